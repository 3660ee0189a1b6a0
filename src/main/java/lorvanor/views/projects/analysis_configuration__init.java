/*
 * Sets up a Clojure namespace of request handlers for changing a project's analysis configuration,
 * binding each of its functions to a Var when the class is initialized. The static initializer
 * fills the static fields with interned Vars and metadata maps through __init0 and __init1, pushes
 * namespace and class loader bindings, then calls load. load switches to the namespace through
 * in-ns, resets its metadata, invokes two setup function objects, and then for each Var sets
 * metadata before binding a fresh function instance as its root. The fields are written during
 * initialization and read by load, so the init methods must finish before load runs.
 */
package lorvanor.views.projects;

import clojure.lang.AFn;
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

/**
 * Holds only static state and methods. The first active use of the class, such as reading one of
 * its fields or calling load, runs the static initializer and so loads the whole namespace once
 * per class loader.
 */
public class analysis_configuration__init {
    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so it does no runtime check. Callers infer T as
        // RuntimeException, which lets a checked Throwable escape without a throws clause. The
        // declared return value is never produced.
        throw (T) t;
    }

    /**
     * Each namespace function has a pair of fields: a Var interned in the namespace and an AFn
     * holding that Var's metadata map. inNsVar, nsName, nsMeta and clojureCoreSymbol serve the
     * namespace switch in load. All of them are public static and non-final, are assigned in
     * __init0 or __init1, and stay null until then.
     */
    public static Var inNsVar;
    public static AFn nsName;
    public static AFn nsMeta;
    public static AFn clojureCoreSymbol;
    public static Var trimmedDefaultStringVar;
    public static AFn trimmedDefaultStringMeta;
    /**
     * Unlike the others, qg-config, configure-project and update-project get metadata without the
     * private flag, so they stay visible to other namespaces. Every other function Var here is
     * marked private.
     */
    public static Var qgConfigVar;
    public static AFn qgConfigMeta;
    public static Var configureProjectVar;
    public static AFn configureProjectMeta;
    public static Var blankTemporalCouplingFilterVar;
    public static AFn blankTemporalCouplingFilterMeta;
    public static Var readSeparatedCommitsVar;
    public static AFn readSeparatedCommitsMeta;
    public static Var specificCodeCommentsVar;
    public static AFn specificCodeCommentsMeta;
    public static Var ensureVectorVar;
    public static AFn ensureVectorMeta;
    public static Var codeCommentsVar;
    public static AFn codeCommentsMeta;
    public static Var exclusionsFiltersVar;
    public static AFn exclusionsFiltersMeta;
    public static Var hotspotsParamsVar;
    public static AFn hotspotsParamsMeta;
    public static Var deltaParamsVar;
    public static AFn deltaParamsMeta;
    public static Var branchParamsVar;
    public static AFn branchParamsMeta;
    public static Var pairProgrammingParamsVar;
    public static AFn pairProgrammingParamsMeta;
    public static Var pmAndDeliveryParamsVar;
    public static AFn pmAndDeliveryParamsMeta;
    public static Var csvArchitecturalImportVar;
    public static AFn csvArchitecturalImportMeta;
    public static Var temporalCouplingFiltersVar;
    public static AFn temporalCouplingFiltersMeta;
    public static Var ticketIdUriTemplateVar;
    public static AFn ticketIdUriTemplateMeta;
    public static Var repositoriesFromVar;
    public static AFn repositoriesFromMeta;
    public static Var projectConfigFromVar;
    public static AFn projectConfigFromMeta;
    public static Var logProjectConfigErrorsVar;
    public static AFn logProjectConfigErrorsMeta;
    public static Var updateProjectWithErrorsVar;
    public static AFn updateProjectWithErrorsMeta;
    public static Var updateProjectErrorsInVar;
    public static AFn updateProjectErrorsInMeta;
    public static Var updateProjectVar;
    public static AFn updateProjectMeta;

    /**
     * Interns each Var with RT.var, which finds or creates the Var in the named namespace, and
     * builds the metadata maps. No Var gets a root binding here. This must run before load, which
     * casts these fields and would fail on a null.
     */
    public static void __init0() {
        // Only in-ns from clojure.core is needed from outside the namespace; load calls its raw
        // root to switch namespaces.
        inNsVar = RT.var("clojure.core", "in-ns");
        // The namespace symbol carries the doc string as metadata. nsMeta repeats the same map so
        // that load can also set it on the Namespace object itself through resetMeta.
        nsName = ((AFn) ((IObj) Symbol.intern(null, "lorvanor.views.projects.analysis-configuration")).withMeta(RT.map(RT.keyword(null, "doc"), "Handlers for changes to the core analysis configuration options.")));
        nsMeta = ((AFn) RT.map(RT.keyword(null, "doc"), "Handlers for changes to the core analysis configuration options."));
        clojureCoreSymbol = ((AFn) Symbol.intern(null, "clojure.core"));
        trimmedDefaultStringVar = RT.var("lorvanor.views.projects.analysis-configuration", "trimmed-default-string");
        // Every metadata map has the same shape: an optional private flag, :arglists as a list of
        // argument vectors built from Tuple and Symbol, an optional :doc string, and
        // source-position keys for column and file. Here the single arity records two arguments,
        // params and kv.
        trimmedDefaultStringMeta = ((AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "params"), Symbol.intern(null, "kv"))})), RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/views/projects/analysis_configuration.clj"));
        qgConfigVar = RT.var("lorvanor.views.projects.analysis-configuration", "qg-config");
        qgConfigMeta = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "props"))})), RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/views/projects/analysis_configuration.clj"));
        configureProjectVar = RT.var("lorvanor.views.projects.analysis-configuration", "configure-project");
        configureProjectMeta = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "project-id"), Symbol.intern(null, "request-map"))})), RT.keyword(null, "doc"), "Note that only some configuration parameters are allowed to be\n  changed - if you want to change the rest you have to create a\n  new project.", RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/views/projects/analysis_configuration.clj"));
        blankTemporalCouplingFilterVar = RT.var("lorvanor.views.projects.analysis-configuration", "blank-temporal-coupling-filter?");
        // This arglist records one argument destructured as a map, {:keys [name pattern-1
        // pattern-2]}, rather than a plain symbol, so the function takes a single map and binds
        // those three keys from it.
        blankTemporalCouplingFilterMeta = ((AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "name"), Symbol.intern(null, "pattern-1"), Symbol.intern(null, "pattern-2"))))})), RT.keyword(null, "line"), 63, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/views/projects/analysis_configuration.clj"));
        readSeparatedCommitsVar = RT.var("lorvanor.views.projects.analysis-configuration", "read-separated-commits-to-exclude");
        readSeparatedCommitsMeta = ((AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "user-input"))})), RT.keyword(null, "line"), 66, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/views/projects/analysis_configuration.clj"));
        specificCodeCommentsVar = RT.var("lorvanor.views.projects.analysis-configuration", "specific-code-comments-biomarker-config-from");
        specificCodeCommentsMeta = ((AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "params"), Symbol.intern(null, "pattern"))})), RT.keyword(null, "line"), 74, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/views/projects/analysis_configuration.clj"));
        ensureVectorVar = RT.var("lorvanor.views.projects.analysis-configuration", "ensure-vector");
        ensureVectorMeta = ((AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "param-vector-or-string"))})), RT.keyword(null, "doc"), "When the same request parameter has more than one value, it becomes a\n  vector. However, a single value will always be a string, which needs\n  to be wrapped in a vector.", RT.keyword(null, "line"), 83, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/views/projects/analysis_configuration.clj"));
        codeCommentsVar = RT.var("lorvanor.views.projects.analysis-configuration", "code-comments-biomarker-config-from");
        codeCommentsMeta = ((AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "params"))})), RT.keyword(null, "doc"), "Known patterns are created with a distinct pre-fix from dynamically grown ones.\n   This is done in order to avoid overlapping names in the input elements.", RT.keyword(null, "line"), 92, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/views/projects/analysis_configuration.clj"));
        exclusionsFiltersVar = RT.var("lorvanor.views.projects.analysis-configuration", "exclusions-filters-params");
        exclusionsFiltersMeta = ((AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "params"))})), RT.keyword(null, "line"), 100, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/views/projects/analysis_configuration.clj"));
        hotspotsParamsVar = RT.var("lorvanor.views.projects.analysis-configuration", "hotspots-params");
        hotspotsParamsMeta = ((AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "params"))})), RT.keyword(null, "line"), 111, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/views/projects/analysis_configuration.clj"));
        deltaParamsVar = RT.var("lorvanor.views.projects.analysis-configuration", "delta-params");
        deltaParamsMeta = ((AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "params"))})), RT.keyword(null, "line"), 124, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/views/projects/analysis_configuration.clj"));
        branchParamsVar = RT.var("lorvanor.views.projects.analysis-configuration", "branch-params");
        branchParamsMeta = ((AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "params"))})), RT.keyword(null, "line"), 139, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/views/projects/analysis_configuration.clj"));
        pairProgrammingParamsVar = RT.var("lorvanor.views.projects.analysis-configuration", "pair-programming-params");
        pairProgrammingParamsMeta = ((AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "params"))})), RT.keyword(null, "line"), 145, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/views/projects/analysis_configuration.clj"));
        pmAndDeliveryParamsVar = RT.var("lorvanor.views.projects.analysis-configuration", "pm-and-delivery-params");
        pmAndDeliveryParamsMeta = ((AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "params"))})), RT.keyword(null, "line"), 151, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/views/projects/analysis_configuration.clj"));
        csvArchitecturalImportVar = RT.var("lorvanor.views.projects.analysis-configuration", "csv-architectural-import");
        csvArchitecturalImportMeta = ((AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "params"))})), RT.keyword(null, "line"), 157, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/views/projects/analysis_configuration.clj"));
        temporalCouplingFiltersVar = RT.var("lorvanor.views.projects.analysis-configuration", "temporal-coupling-filters-from");
        temporalCouplingFiltersMeta = ((AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "params"))})), RT.keyword(null, "line"), 163, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/views/projects/analysis_configuration.clj"));
        ticketIdUriTemplateVar = RT.var("lorvanor.views.projects.analysis-configuration", "ticket-id-uri-template-from");
        ticketIdUriTemplateMeta = ((AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "params"))})), RT.keyword(null, "line"), 168, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/views/projects/analysis_configuration.clj"));
        repositoriesFromVar = RT.var("lorvanor.views.projects.analysis-configuration", "repositories-from");
        // Most helpers record the single argument params. This one and
        // specific-code-comments-biomarker-config-from take a second argument, repository-specs
        // and pattern respectively.
        repositoriesFromMeta = ((AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "params"), Symbol.intern(null, "repository-specs"))})), RT.keyword(null, "line"), 174, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/views/projects/analysis_configuration.clj"));
        projectConfigFromVar = RT.var("lorvanor.views.projects.analysis-configuration", "project-config-from");
        projectConfigFromMeta = ((AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "params"))})), RT.keyword(null, "line"), 181, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/views/projects/analysis_configuration.clj"));
        logProjectConfigErrorsVar = RT.var("lorvanor.views.projects.analysis-configuration", "log-project-config-errors");
        logProjectConfigErrorsMeta = ((AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "errors"))})), RT.keyword(null, "line"), 230, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/views/projects/analysis_configuration.clj"));
        updateProjectWithErrorsVar = RT.var("lorvanor.views.projects.analysis-configuration", "update-project-with-errors");
        // update-project-with-errors records four arguments in order: req, project-id,
        // project-spec and errors. Callers must pass them positionally in that order.
        updateProjectWithErrorsMeta = ((AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "req"), Symbol.intern(null, "project-id"), Symbol.intern(null, "project-spec"), Symbol.intern(null, "errors"))})), RT.keyword(null, "line"), 235, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/views/projects/analysis_configuration.clj"));
        updateProjectErrorsInVar = RT.var("lorvanor.views.projects.analysis-configuration", "update-project-errors-in");
        updateProjectErrorsInMeta = ((AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "project-spec"), Symbol.intern(null, "converted-project-params"))})), RT.keyword(null, "line"), 264, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/views/projects/analysis_configuration.clj"));
        // The Var for update-project is interned here, but its metadata is only built in __init1.
        // Both init methods must have run before load sets the two together.
        updateProjectVar = RT.var("lorvanor.views.projects.analysis-configuration", "update-project");
    }

    /**
     * Completes the field setup that __init0 leaves open. The static initializer calls it right
     * after __init0 and before load.
     */
    public static void __init1() {
        updateProjectMeta = ((AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "project-id"), Symbol.intern(null, "req"))})), RT.keyword(null, "line"), 274, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/views/projects/analysis_configuration.clj"));
    }

    /**
     * Runs the namespace setup in a fixed order: switch the current namespace, reset its metadata,
     * invoke the setup function objects, then bind every Var. Any Throwable, checked or not, is
     * rethrown unchanged through sneakyThrow, so callers see the original exception rather than a
     * wrapper.
     */
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsName);
            // Namespace.find returns the namespace that in-ns just created or reused. resetMeta
            // replaces that namespace's metadata with the doc map held in nsMeta.
            Namespace.find((Symbol) nsName).resetMeta((IPersistentMap) nsMeta);
            // Invokes a new instance of this class with no arguments. This happens before any Var
            // below is bound, so it cannot rely on those function roots.
            new analysis_configuration$loading__6812__auto____76155().invoke();
            // nsName is always a different symbol from clojure.core, so this branch always runs.
            // runInTransaction executes the function object inside an STM transaction and retries
            // it on conflicting writes.
            if(!(((Symbol) nsName).equals(clojureCoreSymbol))) {
                LockingTransaction.runInTransaction(new analysis_configuration$fn__76693());
            }
            // Each block sets metadata before bindRoot, so the private flag, arglists and docs are
            // already in place once the function is reachable through the Var. The local var is
            // reused for every pair, and each root is a fresh instance of the matching function
            // class.
            Var var = trimmedDefaultStringVar;
            var.setMeta((IPersistentMap) trimmedDefaultStringMeta);
            var.bindRoot(new analysis_configuration$trimmed_default_string());
            var = qgConfigVar;
            var.setMeta((IPersistentMap) qgConfigMeta);
            var.bindRoot(new analysis_configuration$qg_config());
            var = configureProjectVar;
            var.setMeta((IPersistentMap) configureProjectMeta);
            var.bindRoot(new analysis_configuration$configure_project());
            var = blankTemporalCouplingFilterVar;
            var.setMeta((IPersistentMap) blankTemporalCouplingFilterMeta);
            var.bindRoot(new analysis_configuration$blank_temporal_coupling_filter_QMARK_());
            var = readSeparatedCommitsVar;
            var.setMeta((IPersistentMap) readSeparatedCommitsMeta);
            var.bindRoot(new analysis_configuration$read_separated_commits_to_exclude());
            var = specificCodeCommentsVar;
            var.setMeta((IPersistentMap) specificCodeCommentsMeta);
            var.bindRoot(new analysis_configuration$specific_code_comments_biomarker_config_from());
            var = ensureVectorVar;
            var.setMeta((IPersistentMap) ensureVectorMeta);
            var.bindRoot(new analysis_configuration$ensure_vector());
            var = codeCommentsVar;
            var.setMeta((IPersistentMap) codeCommentsMeta);
            var.bindRoot(new analysis_configuration$code_comments_biomarker_config_from());
            var = exclusionsFiltersVar;
            var.setMeta((IPersistentMap) exclusionsFiltersMeta);
            var.bindRoot(new analysis_configuration$exclusions_filters_params());
            var = hotspotsParamsVar;
            var.setMeta((IPersistentMap) hotspotsParamsMeta);
            var.bindRoot(new analysis_configuration$hotspots_params());
            var = deltaParamsVar;
            var.setMeta((IPersistentMap) deltaParamsMeta);
            var.bindRoot(new analysis_configuration$delta_params());
            var = branchParamsVar;
            var.setMeta((IPersistentMap) branchParamsMeta);
            var.bindRoot(new analysis_configuration$branch_params());
            var = pairProgrammingParamsVar;
            var.setMeta((IPersistentMap) pairProgrammingParamsMeta);
            var.bindRoot(new analysis_configuration$pair_programming_params());
            var = pmAndDeliveryParamsVar;
            var.setMeta((IPersistentMap) pmAndDeliveryParamsMeta);
            var.bindRoot(new analysis_configuration$pm_and_delivery_params());
            var = csvArchitecturalImportVar;
            var.setMeta((IPersistentMap) csvArchitecturalImportMeta);
            var.bindRoot(new analysis_configuration$csv_architectural_import());
            var = temporalCouplingFiltersVar;
            var.setMeta((IPersistentMap) temporalCouplingFiltersMeta);
            var.bindRoot(new analysis_configuration$temporal_coupling_filters_from());
            var = ticketIdUriTemplateVar;
            var.setMeta((IPersistentMap) ticketIdUriTemplateMeta);
            var.bindRoot(new analysis_configuration$ticket_id_uri_template_from());
            var = repositoriesFromVar;
            var.setMeta((IPersistentMap) repositoriesFromMeta);
            var.bindRoot(new analysis_configuration$repositories_from());
            var = projectConfigFromVar;
            var.setMeta((IPersistentMap) projectConfigFromMeta);
            var.bindRoot(new analysis_configuration$project_config_from());
            var = logProjectConfigErrorsVar;
            var.setMeta((IPersistentMap) logProjectConfigErrorsMeta);
            var.bindRoot(new analysis_configuration$log_project_config_errors());
            var = updateProjectWithErrorsVar;
            var.setMeta((IPersistentMap) updateProjectWithErrorsMeta);
            var.bindRoot(new analysis_configuration$update_project_with_errors());
            var = updateProjectErrorsInVar;
            var.setMeta((IPersistentMap) updateProjectErrorsInMeta);
            var.bindRoot(new analysis_configuration$update_project_errors_in());
            // update-project is bound last. If any earlier step throws, this Var and every other
            // Var not yet reached keep no root binding, and the exception leaves load and then the
            // static initializer.
            var = updateProjectVar;
            var.setMeta((IPersistentMap) updateProjectMeta);
            var.bindRoot(new analysis_configuration$update_project());
            return;
        }
        catch(Throwable banana) {
            // sneakyThrow always throws, so it never returns. The throw keyword here only lets the
            // method end without a return statement; the caught object itself is rethrown as is.
            throw sneakyThrow(banana);
        }
    }

    static {
        // The two init methods run first so every field is filled before load reads it.
        __init0();
        __init1();
        // pushNSandLoader pushes thread bindings that include the current namespace and the class
        // loader of this class, found through RT.classForName. As a result, code run during load
        // resolves classes through the same loader that loaded this class.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("lorvanor.views.projects.analysis_configuration__init").getClassLoader());
        try {
            load();
        }
        finally {
            // Pops exactly the binding frame pushed above, even when load throws. Without this,
            // those bindings would stay on the thread that ran the initializer.
            Var.popThreadBindings();
        }
    }
}
