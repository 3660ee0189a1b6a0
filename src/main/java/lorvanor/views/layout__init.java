package lorvanor.views;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class layout__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__6;

    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "lorvanor.views.layout");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = RT.var("lorvanor.views.layout", "render");
        const__4 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "title"), Symbol.intern(null, "data"))})),
            RT.keyword(null, "doc"), "A 200 ring response with the page `title` over `data`, plain HTML: rows (header first) or maps\n  become a table, a map a two-column table, a string a <pre> block.",
            RT.keyword(null, "line"), 4, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/views/layout.clj");
        const__5 = RT.var("lorvanor.views.layout", "result-table");
        const__6 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "file"), Symbol.intern(null, "title")),
            Tuple.create(Symbol.intern(null, "file"), Symbol.intern(null, "title"), Symbol.intern(null, "request"))})),
            RT.keyword(null, "doc"), "The route handler of the result table `file` (CSV) of the request's :analysis: CSV or JSON by the\n  route's :ext, else a page titled `title`.",
            RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/views/layout.clj");
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new layout$loading__6812__auto____98745()).invoke();
            if (!((Symbol) const__1).equals(const__2)) {
                LockingTransaction.runInTransaction(new layout$fn__98747());
            }
            {
                Var v = const__3;
                v.setMeta((IPersistentMap) const__4);
                v.bindRoot(new layout$render());
            }
            {
                Var v = const__5;
                v.setMeta((IPersistentMap) const__6);
                v.bindRoot(new layout$result_table());
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("lorvanor.views.layout__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    // Rethrows any throwable without having to declare checked exceptions.
    static private <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
