/*
 * Loads the rest namespace when the class is initialized. It builds the namespace's vars and their
 * metadata, switches to the namespace, runs its header and registers it as loaded. Finally it
 * binds request and get-all to their function objects. The static block drives this, and __init0
 * must run before load because load reads every field it sets.
 */
package ixravan.features.repository_provider.github;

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

public class rest__init {
    /**
     * Set by __init0 and read by load.
     */
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn nsMeta;
    public static AFn clojureCoreSymbol;
    public static Var requestVar;
    public static AFn requestMeta;
    public static Var getAllVar;
    public static AFn getAllMeta;

    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsMeta = (AFn) RT.map(RT.keyword(null, "doc"), "GitHub REST calls with a client {:api-url \"<API base URL>\" :token \"<installation or app token>\"}:\n  JSON in and out, keyword keys.");
        nsSymbol = (AFn) Symbol.intern(null, "ixravan.features.repository-provider.github.rest").withMeta((IPersistentMap) nsMeta);
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        requestVar = RT.var("ixravan.features.repository-provider.github.rest", "request");
        // The :arglists record both arities of request; :line, :column and :file point tools such
        // as doc and source at the defining form.
        requestMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "client"), Symbol.intern(null, "method"), Symbol.intern(null, "url")),
            Tuple.create(Symbol.intern(null, "client"), Symbol.intern(null, "method"), Symbol.intern(null, "url"), Symbol.intern(null, "body"))})),
            RT.keyword(null, "doc"), "Sends method (:get :post :patch) to url, absolute or relative to the client's :api-url, with body as JSON.\n  The reply's JSON; throws ex-info {:status :url :body} on a status of 400 or more.",
            RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/rest.clj");
        getAllVar = RT.var("ixravan.features.repository-provider.github.rest", "get-all");
        getAllMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "client"), Symbol.intern(null, "url"), Symbol.intern(null, "items-fn"))})),
            RT.keyword(null, "doc"), "GETs url page by page (100 a page) until a short page; the items (items-fn of each reply) in one vector.",
            RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/rest.clj");
    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            // in-ns creates the namespace if needed, so Namespace.find finds it here; its metadata
            // is replaced with the docstring map.
            Namespace.find((Symbol) nsSymbol).resetMeta((IPersistentMap) nsMeta);
            new rest$loading__6812__auto____100201().invoke();
            if (!nsSymbol.equals(clojureCoreSymbol)) {
                // commute inside rest$fn__100203 needs a running transaction; the guard only skips
                // registration when the namespace is clojure.core itself.
                LockingTransaction.runInTransaction(new rest$fn__100203());
            }
            // Metadata goes on each var before its root is bound; until bindRoot runs, callers
            // fetching requestVar's raw root, such as delta$update_check_run, get the var's
            // unbound placeholder.
            requestVar.setMeta((IPersistentMap) requestMeta);
            requestVar.bindRoot(new rest$request());
            getAllVar.setMeta((IPersistentMap) getAllMeta);
            getAllVar.bindRoot(new rest$get_all());
        } catch (Throwable t) {
            // rethrow throws t itself, checked or not, rather than wrapping it.
            throw rethrow(t);
        }
    }

    static {
        __init0();
        // pushNSandLoader pushes thread bindings for *ns* and the class loader, so the in-ns in
        // load changes only this thread's current namespace; the finally pops them even when load
        // throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.repository_provider.github.rest__init").getClassLoader());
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
