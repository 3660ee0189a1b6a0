package ixravan.features.reports;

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
import clojure.lang.PersistentVector;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class pdf_reports__init {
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

    public static AFn meta(final int line, final Object... more) {
        Object[] kvs = Arrays.copyOf(more, more.length + 6);
        System.arraycopy(new Object[]{RT.keyword(null, "line"), line, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "ixravan/features/reports/pdf_reports.clj"}, 0, kvs, more.length, 6);
        return (AFn) RT.map(kvs);
    }

    public static Object arglists(final Symbol... args) {
        return PersistentList.create(Arrays.asList(new Object[]{PersistentVector.create((Object[]) args)}));
    }

    public static Symbol sym(final String name) {
        return Symbol.intern(null, name);
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__2 = (AFn) RT.map(RT.keyword(null, "doc"), "The PDF reports (OpenPDF): the ::report-data of pdf-reports-spec as titled tables.");
        const__1 = (AFn) ((IObj) sym("ixravan.features.reports.pdf-reports")).withMeta((IPersistentMap) const__2);
        const__3 = (AFn) sym("clojure.core");
        const__4 = (Var) RT.var("ixravan.features.reports.pdf-reports", "label");
        const__5 = meta(8, RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), arglists(sym("k")));
        const__6 = (Var) RT.var("ixravan.features.reports.pdf-reports", "add-section");
        const__7 = meta(12, RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
            arglists(sym("document"), sym("style"), sym("level"), sym("title"), sym("value")),
            RT.keyword(null, "doc"), "Adds title (a heading of level, none at 0) and value: a map as a table of its plain entries\n  and a section per collection entry, a collection of maps as a table.");
        const__8 = (Var) RT.var("ixravan.features.reports.pdf-reports", "write-document");
        const__9 = meta(40, RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
            arglists(sym("file-name"), sym("options"), sym("add-content")),
            RT.keyword(null, "doc"), "Writes a PDF to file-name: the ::report-options' logo, title and date, then (add-content document style).");
        const__10 = (Var) RT.var("ixravan.features.reports.pdf-reports", "project-report");
        const__11 = meta(64, RT.keyword(null, "arglists"), arglists(sym("report-data"), sym("options"), sym("file-name")),
            RT.keyword(null, "doc"), "Writes the PDF of one project's ::report-data to file-name.");
        const__12 = (Var) RT.var("ixravan.features.reports.pdf-reports", "management-report");
        const__13 = meta(70, RT.keyword(null, "arglists"), arglists(sym("report-datas-by-project"), sym("options"), sym("file-name")),
            RT.keyword(null, "doc"), "Writes one PDF of the ::report-datas-by-project to file-name, a chapter per project.");
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__2);
            ((IFn) new pdf_reports$loading__6812__auto____105010()).invoke();
            if (!((Symbol) const__1).equals(const__3)) {
                LockingTransaction.runInTransaction((Callable) new pdf_reports$fn__105012());
            }
            bind(const__4, const__5, new pdf_reports$label());
            bind(const__6, const__7, new pdf_reports$add_section());
            bind(const__8, const__9, new pdf_reports$write_document());
            bind(const__10, const__11, new pdf_reports$project_report());
            bind(const__12, const__13, new pdf_reports$management_report());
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
