/*
 * Loads the reports namespace when this class is initialized. __init0 interns its vars and
 * computes their metadata. Then load switches into the namespace, runs the ns setup, records the
 * namespace in *loaded-libs* inside a transaction, and binds each var to a new instance of its
 * function class. The report functions find result-file and each other through these vars when
 * called, not when bound, so the binding order among them does not matter.
 */
package lorvanor.features.reports;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class reports_feature__init {
    public static final String ns = "lorvanor.features.reports.reports-feature";
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static Var projectByIdVar;
    public static AFn projectByIdMeta;
    public static Var latestAnalysisVar;
    public static AFn latestAnalysisMeta;
    public static Var resultFileVar;
    public static AFn resultFileMeta;
    public static Var systemHealthVar;
    public static AFn systemHealthMeta;
    public static Var systemTrendsVar;
    public static AFn systemTrendsMeta;
    public static Var systemHotspotsVar;
    public static AFn systemHotspotsMeta;
    public static Var earlyWarningsVar;
    public static AFn earlyWarningsMeta;
    public static Var architecturalComponentsVar;
    public static AFn architecturalComponentsMeta;

    // The var meta {:arglists ([args]) :private p}
    public static AFn meta(final boolean isPrivate, final String... args) {
        Object[] syms = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            syms[i] = Symbol.intern(null, args[i]);
        }
        // For example, meta(true, "analysis", "file-name") gives {:arglists ([analysis file-name])
        // :private true}, a single arity.
        return (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.List.of(PersistentVector.create(syms))),
            RT.keyword(null, "private"), isPrivate);
    }

    /**
     * Only interns the vars and builds their metadata; nothing is bound until load runs, and load
     * needs these fields set first.
     */
    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, ns);
        projectByIdVar = RT.var(ns, "project-by-id");
        projectByIdMeta = meta(false, "db-spec", "project-id");
        latestAnalysisVar = RT.var(ns, "latest-analysis");
        latestAnalysisMeta = meta(false, "db-spec", "project-id");
        resultFileVar = RT.var(ns, "result-file");
        // result-file alone is marked private; every other var here is public.
        resultFileMeta = meta(true, "analysis", "file-name");
        systemHealthVar = RT.var(ns, "system-health");
        systemHealthMeta = meta(false, "project", "analysis");
        systemTrendsVar = RT.var(ns, "system-trends");
        systemTrendsMeta = meta(false, "project", "analysis");
        systemHotspotsVar = RT.var(ns, "system-hotspots");
        systemHotspotsMeta = meta(false, "db-spec", "project", "analysis");
        earlyWarningsVar = RT.var(ns, "early-warnings");
        earlyWarningsMeta = meta(false, "project", "analysis");
        architecturalComponentsVar = RT.var(ns, "architectural-components");
        architecturalComponentsMeta = meta(false, "db-spec", "project", "analysis");
    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            // The setup runs right after in-ns so the refers and required namespaces exist before
            // any var is bound.
            new reports_feature$loading__6812__auto____70010().invoke();
            // runInTransaction supplies the transaction that the function's commute needs.
            LockingTransaction.runInTransaction(new reports_feature$fn__70012());
            bind(projectByIdVar, projectByIdMeta, new reports_feature$project_by_id());
            bind(latestAnalysisVar, latestAnalysisMeta, new reports_feature$latest_analysis());
            bind(resultFileVar, resultFileMeta, new reports_feature$result_file());
            bind(systemHealthVar, systemHealthMeta, new reports_feature$system_health());
            bind(systemTrendsVar, systemTrendsMeta, new reports_feature$system_trends());
            bind(systemHotspotsVar, systemHotspotsMeta, new reports_feature$system_hotspots());
            bind(earlyWarningsVar, earlyWarningsMeta, new reports_feature$early_warnings());
            bind(architecturalComponentsVar, architecturalComponentsMeta, new reports_feature$architectural_components());
        } catch (Throwable t) {
            // rethrow lets any throwable, checked ones included, leave load unchanged, though load
            // declares none.
            throw rethrow(t);
        }
    }

    /**
     * Metadata is set before the root is bound, so the var has its arglists by the time it holds
     * the function.
     */
    static void bind(final Var v, final AFn meta, final Object root) {
        v.setMeta((IPersistentMap) meta);
        v.bindRoot(root);
    }

    static {
        __init0();
        // in-ns can set *ns* only because pushNSandLoader thread-binds it here. The finally pops
        // these bindings even when load throws, so the caller's namespace is restored.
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
