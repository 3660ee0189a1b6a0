package ixravan.features.repository_provider.github;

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

public class rest__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static AFn const__3;
    public static Var const__4;
    public static AFn const__5;
    public static Var const__6;
    public static AFn const__7;

    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__2 = (AFn) RT.map(RT.keyword(null, "doc"), "GitHub REST calls with a client {:api-url \"<API base URL>\" :token \"<installation or app token>\"}:\n  JSON in and out, keyword keys.");
        const__1 = (AFn) ((IObj) Symbol.intern(null, "ixravan.features.repository-provider.github.rest")).withMeta((IPersistentMap) const__2);
        const__3 = (AFn) Symbol.intern(null, "clojure.core");
        const__4 = RT.var("ixravan.features.repository-provider.github.rest", "request");
        const__5 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "client"), Symbol.intern(null, "method"), Symbol.intern(null, "url")),
            Tuple.create(Symbol.intern(null, "client"), Symbol.intern(null, "method"), Symbol.intern(null, "url"), Symbol.intern(null, "body"))})),
            RT.keyword(null, "doc"), "Sends method (:get :post :patch) to url, absolute or relative to the client's :api-url, with body as JSON.\n  The reply's JSON; throws ex-info {:status :url :body} on a status of 400 or more.",
            RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/rest.clj");
        const__6 = RT.var("ixravan.features.repository-provider.github.rest", "get-all");
        const__7 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "client"), Symbol.intern(null, "url"), Symbol.intern(null, "items-fn"))})),
            RT.keyword(null, "doc"), "GETs url page by page (100 a page) until a short page; the items (items-fn of each reply) in one vector.",
            RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/rest.clj");
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__2);
            ((IFn) new rest$loading__6812__auto____100201()).invoke();
            if (!((Symbol) const__1).equals(const__3)) {
                LockingTransaction.runInTransaction((Callable) new rest$fn__100203());
            }
            {
                Var v = const__4;
                v.setMeta((IPersistentMap) const__5);
                v.bindRoot(new rest$request());
            }
            {
                Var v = const__6;
                v.setMeta((IPersistentMap) const__7);
                v.bindRoot(new rest$get_all());
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static {
        __init0();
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
