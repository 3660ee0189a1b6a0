package ixravan.cache;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class core__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static AFn const__3;
    public static Var const__4;
    public static AFn const__5;
    public static Var const__6;
    public static AFn const__7;
    public static Var const__8;
    public static AFn const__9;
    public static Var const__10;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__13;
    public static Var const__14;
    public static AFn const__15;

    public static AFn meta(final int line, final Object... more) {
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

    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__2 = (AFn) RT.map(RT.keyword(null, "doc"), "Caches of function results: a TTL memo configured in a var's metadata,\n  and a memo that holds only within a scope (one per incoming webhook).");
        const__1 = (AFn) ((IObj) sym("ixravan.cache.core")).withMeta((IPersistentMap) const__2);
        const__3 = (AFn) sym("clojure.core");
        const__4 = RT.var("ixravan.cache.core", "conf");
        const__5 = meta(6, RT.keyword(null, "doc"), "The metadata key of a var's cache config (see ttl and memo).");
        const__6 = RT.var("ixravan.cache.core", "*scope*");
        const__7 = meta(10, RT.keyword(null, "dynamic"), Boolean.TRUE, RT.keyword(null, "doc"), "The memo of the current scope, an atom of {[f key] result}; nil outside a scope.");
        const__8 = RT.var("ixravan.cache.core", "ttl");
        const__9 = meta(14, RT.keyword(null, "arglists"), arglists(Tuple.create(Tuple.create(sym("n"), sym("unit")), sym("key-fn"))),
            RT.keyword(null, "doc"), "A cache config: results kept n units (:ms :s :min :h), keyed by (apply key-fn args).");
        const__10 = RT.var("ixravan.cache.core", "memo");
        const__11 = meta(21, RT.keyword(null, "arglists"), arglists(Tuple.create(sym("v"))),
            RT.keyword(null, "doc"), "Replaces the root of the var v with a memo of it per the config under conf in its metadata.");
        const__12 = RT.var("ixravan.cache.core", "call-in-scope");
        const__13 = meta(30, RT.keyword(null, "arglists"), arglists(Tuple.create(sym("f"))),
            RT.keyword(null, "doc"), "Calls f with a scope open: memo-scoped fns memoize within it. Nested calls share the outer scope.");
        const__14 = RT.var("ixravan.cache.core", "memo-scoped");
        const__15 = meta(38, RT.keyword(null, "arglists"), arglists(Tuple.create(sym("f-or-var")), Tuple.create(sym("f-or-var"), sym("key-fn"))),
            RT.keyword(null, "doc"), "Memoizes f inside a scope (call-in-scope), keyed by (apply key-fn args), the args by default;\n  calls straight through outside one. Given a var, replaces its root.");
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__2);
            ((IFn) new core$loading__6812__auto____2150()).invoke();
            if (!((Symbol) const__1).equals(const__3)) {
                LockingTransaction.runInTransaction((Callable) new core$fn__2152());
            }
            {
                Var v = const__4;
                v.setMeta((IPersistentMap) const__5);
                v.bindRoot(RT.keyword("ixravan.cache.core", "conf"));
            }
            {
                Var v = const__6;
                v.setMeta((IPersistentMap) const__7);
                v.setDynamic(true);
                v.bindRoot(null);
            }
            {
                Var v = const__8;
                v.setMeta((IPersistentMap) const__9);
                v.bindRoot(new core$ttl());
            }
            {
                Var v = const__10;
                v.setMeta((IPersistentMap) const__11);
                v.bindRoot(new core$memo());
            }
            {
                Var v = const__12;
                v.setMeta((IPersistentMap) const__13);
                v.bindRoot(new core$call_in_scope());
            }
            {
                Var v = const__14;
                v.setMeta((IPersistentMap) const__15);
                v.bindRoot(new core$memo_scoped());
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.cache.core__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
