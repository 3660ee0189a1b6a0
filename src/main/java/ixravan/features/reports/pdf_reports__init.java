/*
 * Loads the pdf-reports namespace when the class is initialised. The static block first creates
 * the vars and their metadata, then pushes the namespace and loader bindings and runs load. load
 * switches to the namespace, runs its ns setup and records the namespace in *loaded-libs* inside a
 * transaction. It then binds each var's root to its function object.
 */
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

public class pdf_reports__init {
    public static final String ns = "ixravan.features.reports.pdf-reports";
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static Var addSectionVar;
    public static AFn addSectionMeta;
    public static Var writeDocumentVar;
    public static AFn writeDocumentMeta;
    public static Var projectReportVar;
    public static AFn projectReportMeta;
    public static Var managementReportVar;
    public static AFn managementReportMeta;

    // The var meta {:arglists ([args]) :private p}
    public static AFn meta(final boolean isPrivate, final String... args) {
        Object[] syms = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            syms[i] = Symbol.intern(null, args[i]);
        }
        // The arglists value is a one-element list holding the argument vector. For example,
        // meta(true, "document", "style", "level", "title", "value") gives {:arglists ([document
        // style level title value]) :private true}.
        return (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.List.of(PersistentVector.create(syms))),
            RT.keyword(null, "private"), isPrivate);
    }

    /**
     * Runs before pushNSandLoader and load, so every var and its metadata exist before any root is
     * bound.
     */
    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, ns);
        addSectionVar = RT.var(ns, "add-section");
        // add-section and write-document are marked private, while project-report and
        // management-report are public.
        addSectionMeta = meta(true, "document", "style", "level", "title", "value");
        writeDocumentVar = RT.var(ns, "write-document");
        writeDocumentMeta = meta(true, "file-name", "options", "add-content");
        projectReportVar = RT.var(ns, "project-report");
        projectReportMeta = meta(false, "report-data", "options", "file-name");
        managementReportVar = RT.var(ns, "management-report");
        managementReportMeta = meta(false, "report-datas-by-project", "options", "file-name");
    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            new pdf_reports$loading__6812__auto____105010().invoke();
            LockingTransaction.runInTransaction(new pdf_reports$fn__105012());
            // Each var gets its metadata before its root. The functions read other vars' roots
            // only when they are called, so the order among these bindings does not matter.
            bind(addSectionVar, addSectionMeta, new pdf_reports$add_section());
            bind(writeDocumentVar, writeDocumentMeta, new pdf_reports$write_document());
            bind(projectReportVar, projectReportMeta, new pdf_reports$project_report());
            bind(managementReportVar, managementReportMeta, new pdf_reports$management_report());
        } catch (Throwable t) {
            // Lets any failure, checked or not, leave load unwrapped.
            throw rethrow(t);
        }
    }

    static void bind(final Var v, final AFn meta, final Object root) {
        v.setMeta((IPersistentMap) meta);
        v.bindRoot(root);
    }

    static {
        __init0();
        // pushNSandLoader binds *ns* and the compiler loader for this thread. The finally block
        // pops them so that a failed load does not leave them bound.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.reports.pdf_reports__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The RuntimeException return type lets callers write throw rethrow(t) so the branch is
        // seen to end. No value is ever returned.
        throw (T) t;
    }
}
