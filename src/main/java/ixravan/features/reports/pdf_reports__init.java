package ixravan.features.reports;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.concurrent.Callable;

public class pdf_reports__init {
    public static final String ns = "ixravan.features.reports.pdf-reports";
    public static Var const__0;
    public static AFn const__1;
    public static Var const__2;
    public static AFn const__3;
    public static Var const__4;
    public static AFn const__5;
    public static Var const__6;
    public static AFn const__7;
    public static Var const__8;
    public static AFn const__9;

    // The var meta {:arglists ([args]) :private p}
    public static AFn meta(final boolean isPrivate, final String... args) {
        Object[] syms = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            syms[i] = Symbol.intern(null, args[i]);
        }
        return (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.List.of(PersistentVector.create(syms))),
            RT.keyword(null, "private"), isPrivate);
    }

    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, ns);
        const__2 = RT.var(ns, "add-section");
        const__3 = meta(true, "document", "style", "level", "title", "value");
        const__4 = RT.var(ns, "write-document");
        const__5 = meta(true, "file-name", "options", "add-content");
        const__6 = RT.var(ns, "project-report");
        const__7 = meta(false, "report-data", "options", "file-name");
        const__8 = RT.var(ns, "management-report");
        const__9 = meta(false, "report-datas-by-project", "options", "file-name");
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new pdf_reports$loading__6812__auto____105010()).invoke();
            LockingTransaction.runInTransaction((Callable) new pdf_reports$fn__105012());
            bind(const__2, const__3, new pdf_reports$add_section());
            bind(const__4, const__5, new pdf_reports$write_document());
            bind(const__6, const__7, new pdf_reports$project_report());
            bind(const__8, const__9, new pdf_reports$management_report());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static void bind(final Var v, final AFn meta, final Object root) {
        v.setMeta((IPersistentMap) meta);
        v.bindRoot(root);
    }

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.reports.pdf_reports__init").getClassLoader());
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
