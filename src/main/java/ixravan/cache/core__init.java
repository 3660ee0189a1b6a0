/*
 * Loads the ixravan.cache.core namespace in two steps. First it builds the vars and their metadata
 * maps. Then it switches into the namespace, runs its setup, records it as loaded and binds each
 * var's root to its function object. The static initializer runs both steps once per class load,
 * with namespace and loader bindings pushed around them. Each var gets its metadata before its
 * root. *scope* is marked dynamic with a nil root, which call-in-scope and memo-scoped read to
 * tell whether a scope is open.
 */
package ixravan.cache;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class core__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn nsMeta;
    public static AFn clojureCoreSymbol;
    public static Var confVar;
    public static AFn confMeta;
    public static Var scopeVar;
    public static AFn scopeMeta;
    public static Var ttlVar;
    public static AFn ttlMeta;
    public static Var memoVar;
    public static AFn memoMeta;
    public static Var callInScopeVar;
    public static AFn callInScopeMeta;
    public static Var memoScopedVar;
    public static AFn memoScopedMeta;

    public static AFn meta(final int line, final Object... more) {
        // Copies the caller's key/value pairs and appends :line, :column and :file. For example,
        // meta(6, :doc, "...") yields a four-entry map. Callers must pass an even number of extra
        // args.
        Object[] kvs = Arrays.copyOf(more, more.length + 6);
        System.arraycopy(new Object[]{RT.keyword(null, "line"), line, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "ixravan/cache/core.clj"}, 0, kvs, more.length, 6);
        return (AFn) RT.map(kvs);
    }

    public static Object arglists(final Object... lists) {
        return PersistentList.create(Arrays.asList(lists));
    }

    public static Symbol sym(final String name) {
        return Symbol.intern(null, name);
    }

    /**
     * Only creates vars and metadata values; nothing is bound until load runs.
     */
    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsMeta = (AFn) RT.map(RT.keyword(null, "doc"), "Caches of function results: a TTL memo configured in a var's metadata,\n  and a memo that holds only within a scope (one per incoming webhook).");
        nsSymbol = (AFn) sym("ixravan.cache.core").withMeta((IPersistentMap) nsMeta);
        clojureCoreSymbol = sym("clojure.core");
        confVar = RT.var("ixravan.cache.core", "conf");
        confMeta = meta(6, RT.keyword(null, "doc"), "The metadata key of a var's cache config (see ttl and memo).");
        scopeVar = RT.var("ixravan.cache.core", "*scope*");
        scopeMeta = meta(10, RT.keyword(null, "dynamic"), Boolean.TRUE, RT.keyword(null, "doc"), "The memo of the current scope, an atom of {[f key] result}; nil outside a scope.");
        ttlVar = RT.var("ixravan.cache.core", "ttl");
        ttlMeta = meta(14, RT.keyword(null, "arglists"), arglists(Tuple.create(Tuple.create(sym("n"), sym("unit")), sym("key-fn"))),
            RT.keyword(null, "doc"), "A cache config: results kept n units (:ms :s :min :h), keyed by (apply key-fn args).");
        memoVar = RT.var("ixravan.cache.core", "memo");
        memoMeta = meta(21, RT.keyword(null, "arglists"), arglists(Tuple.create(sym("v"))),
            RT.keyword(null, "doc"), "Replaces the root of the var v with a memo of it per the config under conf in its metadata.");
        callInScopeVar = RT.var("ixravan.cache.core", "call-in-scope");
        callInScopeMeta = meta(30, RT.keyword(null, "arglists"), arglists(Tuple.create(sym("f"))),
            RT.keyword(null, "doc"), "Calls f with a scope open: memo-scoped fns memoize within it. Nested calls share the outer scope.");
        memoScopedVar = RT.var("ixravan.cache.core", "memo-scoped");
        memoScopedMeta = meta(38, RT.keyword(null, "arglists"), arglists(Tuple.create(sym("f-or-var")), Tuple.create(sym("f-or-var"), sym("key-fn"))),
            RT.keyword(null, "doc"), "Memoizes f inside a scope (call-in-scope), keyed by (apply key-fn args), the args by default;\n  calls straight through outside one. Given a var, replaces its root.");
    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            Namespace.find((Symbol) nsSymbol).resetMeta((IPersistentMap) nsMeta);
            new core$loading__6812__auto____2150().invoke();
            // The commute in core$fn__2152 must run inside a transaction, hence runInTransaction.
            if (!nsSymbol.equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new core$fn__2152());
            }
            confVar.setMeta((IPersistentMap) confMeta);
            // The root of conf is the namespaced keyword :ixravan.cache.core/conf, which is the
            // metadata key memo looks up on a var.
            confVar.bindRoot(RT.keyword("ixravan.cache.core", "conf"));
            scopeVar.setMeta((IPersistentMap) scopeMeta);
            // pushThreadBindings on a var that is not dynamic throws, so call-in-scope can only
            // bind *scope* after this. The nil root means no scope is open.
            scopeVar.setDynamic(true);
            scopeVar.bindRoot(null);
            ttlVar.setMeta((IPersistentMap) ttlMeta);
            ttlVar.bindRoot(new core$ttl());
            memoVar.setMeta((IPersistentMap) memoMeta);
            memoVar.bindRoot(new core$memo());
            callInScopeVar.setMeta((IPersistentMap) callInScopeMeta);
            callInScopeVar.bindRoot(new core$call_in_scope());
            memoScopedVar.setMeta((IPersistentMap) memoScopedMeta);
            memoScopedVar.bindRoot(new core$memo_scoped());
        } catch (Throwable t) {
            // Throwables from loading, checked ones included, pass through unchanged instead of
            // being wrapped.
            throw rethrow(t);
        }
    }

    static {
        __init0();
        // pushNSandLoader rebinds *ns* and the loader. Popping them in the finally undoes the
        // in-ns switch made by load, whether load succeeds or throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.cache.core__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast is unchecked, so the throwable leaves as itself. The declared RuntimeException
        // return type only lets callers write throw rethrow(t).
        throw (T) t;
    }
}
