package lorvanor.features.reports;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class reports_feature__init {
    public static final String ns = "lorvanor.features.reports.reports-feature";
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
    public static Var const__16;
    public static AFn const__17;
    public static Var const__18;
    public static AFn const__19;
    public static Var const__20;
    public static AFn const__21;
    public static Var const__22;
    public static AFn const__23;
    public static Var const__24;
    public static AFn const__25;

    public static AFn meta(final int line, final Object... more) {
        Object[] kvs = Arrays.copyOf(more, more.length + 6);
        System.arraycopy(new Object[]{RT.keyword(null, "line"), line, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "lorvanor/features/reports/reports_feature.clj"}, 0, kvs, more.length, 6);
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
        const__2 = (AFn) RT.map(RT.keyword(null, "doc"), "The reports' components over the system's database and analyses:"
            + " projects, their latest analyses and the report sections read from them, the analyses' URLs, custom report rows.");
        const__1 = (AFn) ((IObj) sym(ns)).withMeta((IPersistentMap) const__2);
        const__3 = (AFn) sym("clojure.core");
        const__4 = (Var) RT.var(ns, "project-by-id");
        const__5 = meta(12, RT.keyword(null, "arglists"), arglists(sym("db-spec"), sym("project-id")),
            RT.keyword(null, "doc"), "The project row {:id :name :repositories :config} (EDN read), nil for none.");
        const__6 = (Var) RT.var(ns, "latest-analysis");
        const__7 = meta(24, RT.keyword(null, "arglists"), arglists(sym("db-spec"), sym("project-id")),
            RT.keyword(null, "doc"), "The project's latest analysis {:id :analysis-time :dir}, nil for none.");
        const__8 = (Var) RT.var(ns, "analysis-url");
        const__9 = meta(36, RT.keyword(null, "arglists"), arglists(sym("project-id"), sym("analysis-id")),
            RT.keyword(null, "doc"), "The path of the analysis' pages.");
        const__10 = (Var) RT.var(ns, "result-file");
        const__11 = meta(48, RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), arglists(sym("analysis"), sym("file-name")),
            RT.keyword(null, "doc"), "A result file of the analysis, read: JSON with keyword keys, CSV as maps by its header; nil when missing.");
        const__12 = (Var) RT.var(ns, "system-health");
        const__13 = meta(60, RT.keyword(null, "arglists"), arglists(sym("project"), sym("analysis")),
            RT.keyword(null, "doc"), "The ::system-health of the analysis: code health now, a month and a year ago, authors, commits, size.");
        const__14 = (Var) RT.var(ns, "system-trends");
        const__15 = meta(72, RT.keyword(null, "arglists"), arglists(sym("project"), sym("analysis")),
            RT.keyword(null, "doc"), "The ::system-trends of the analysis: its delivery samples as weekly output, monthly authors and velocity.");
        const__16 = (Var) RT.var(ns, "system-hotspots");
        const__17 = meta(84, RT.keyword(null, "arglists"), arglists(sym("db-spec"), sym("project"), sym("analysis")),
            RT.keyword(null, "doc"), "The ::system-hotspots of the analysis: each hotspot's code health with its biomarkers' findings.");
        const__18 = (Var) RT.var(ns, "early-warnings");
        const__19 = meta(96, RT.keyword(null, "arglists"), arglists(sym("project"), sym("analysis")),
            RT.keyword(null, "doc"), "The analysis' warnings (warnings.csv by type) and its hotspots whose code health declined last month.");
        const__20 = (Var) RT.var(ns, "architectural-components");
        const__21 = meta(108, RT.keyword(null, "arglists"), arglists(sym("db-spec"), sym("project"), sym("analysis")),
            RT.keyword(null, "doc"), "The project's architectural components as ::subsystem-health items of the analysis, with their :hotspots.");
        const__22 = (Var) RT.var(ns, "project-rows");
        const__23 = meta(120, RT.keyword(null, "arglists"), arglists(sym("project-report-def")),
            RT.keyword(null, "doc"), "A custom report's rows of a project report def: its system health.");
        const__24 = (Var) RT.var(ns, "hotspot-rows");
        const__25 = meta(132, RT.keyword(null, "arglists"), arglists(sym("project-report-def")),
            RT.keyword(null, "doc"), "A custom report's rows of a project report def: its hotspots.");
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__2);
            ((IFn) new reports_feature$loading__6812__auto____70010()).invoke();
            if (!((Symbol) const__1).equals(const__3)) {
                LockingTransaction.runInTransaction((Callable) new reports_feature$fn__70012());
            }
            bind(const__4, const__5, new reports_feature$project_by_id());
            bind(const__6, const__7, new reports_feature$latest_analysis());
            bind(const__8, const__9, new reports_feature$analysis_url());
            bind(const__10, const__11, new reports_feature$result_file());
            bind(const__12, const__13, new reports_feature$system_health());
            bind(const__14, const__15, new reports_feature$system_trends());
            bind(const__16, const__17, new reports_feature$system_hotspots());
            bind(const__18, const__19, new reports_feature$early_warnings());
            bind(const__20, const__21, new reports_feature$architectural_components());
            bind(const__22, const__23, new reports_feature$project_rows());
            bind(const__24, const__25, new reports_feature$hotspot_rows());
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
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("lorvanor.features.reports.reports_feature__init").getClassLoader());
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
