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

import java.util.concurrent.Callable;

public class reports_feature__init {
    public static final String ns = "lorvanor.features.reports.reports-feature";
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
    public static Var const__10;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__13;
    public static Var const__14;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__17;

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
        const__2 = RT.var(ns, "project-by-id");
        const__3 = meta(false, "db-spec", "project-id");
        const__4 = RT.var(ns, "latest-analysis");
        const__5 = meta(false, "db-spec", "project-id");
        const__6 = RT.var(ns, "result-file");
        const__7 = meta(true, "analysis", "file-name");
        const__8 = RT.var(ns, "system-health");
        const__9 = meta(false, "project", "analysis");
        const__10 = RT.var(ns, "system-trends");
        const__11 = meta(false, "project", "analysis");
        const__12 = RT.var(ns, "system-hotspots");
        const__13 = meta(false, "db-spec", "project", "analysis");
        const__14 = RT.var(ns, "early-warnings");
        const__15 = meta(false, "project", "analysis");
        const__16 = RT.var(ns, "architectural-components");
        const__17 = meta(false, "db-spec", "project", "analysis");
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new reports_feature$loading__6812__auto____70010()).invoke();
            LockingTransaction.runInTransaction((Callable) new reports_feature$fn__70012());
            bind(const__2, const__3, new reports_feature$project_by_id());
            bind(const__4, const__5, new reports_feature$latest_analysis());
            bind(const__6, const__7, new reports_feature$result_file());
            bind(const__8, const__9, new reports_feature$system_health());
            bind(const__10, const__11, new reports_feature$system_trends());
            bind(const__12, const__13, new reports_feature$system_hotspots());
            bind(const__14, const__15, new reports_feature$early_warnings());
            bind(const__16, const__17, new reports_feature$architectural_components());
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
