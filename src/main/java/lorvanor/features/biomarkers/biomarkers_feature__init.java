/*
 * Loads the Clojure namespace lorvanor.features.biomarkers.biomarkers-feature into the runtime by
 * interning its vars and installing a function object as the root of each. The static initializer
 * first fills the static fields through __init0, then pushes thread bindings for the current
 * namespace and class loader, runs load, and pops those bindings in a finally block. load switches
 * into the namespace, runs its loading function, and then, for each of the 17 vars, sets the
 * metadata map held in the AFn field that follows it before binding its root. The fields are
 * shared state written once by __init0 and read by load, so that order must hold.
 */
package lorvanor.features.biomarkers;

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

/**
 * Holds the interned vars and their metadata maps as public statics; there is no instance state,
 * and all the work happens once, when the class is initialized.
 */
public class biomarkers_feature__init {
   /**
    * Var for clojure.core/in-ns; load takes its raw root and invokes it directly to switch the
    * current namespace.
    */
   public static Var const__0;
   /**
    * Symbol naming this namespace, passed to in-ns and compared against const__2 in load.
    */
   public static AFn const__1;
   /**
    * Symbol for clojure.core; the transaction in load runs only when the namespace symbol differs
    * from this one.
    */
   public static AFn const__2;
   /**
    * From here on, each Var field is followed by an AFn holding that var's metadata map, and load
    * pairs them: const__3 with const__11, const__12 with const__16, and so on through const__74
    * with const__77.
    */
   public static Var const__3;
   public static AFn const__11;
   public static Var const__12;
   public static AFn const__16;
   public static Var const__17;
   public static AFn const__20;
   public static Var const__21;
   public static AFn const__24;
   public static Var const__25;
   public static AFn const__29;
   public static Var const__30;
   public static AFn const__33;
   public static Var const__34;
   public static AFn const__37;
   public static Var const__38;
   public static AFn const__41;
   public static Var const__42;
   public static AFn const__45;
   public static Var const__46;
   public static AFn const__49;
   public static Var const__50;
   public static AFn const__53;
   public static Var const__54;
   public static AFn const__57;
   public static Var const__58;
   public static AFn const__61;
   public static Var const__62;
   public static AFn const__65;
   public static Var const__66;
   public static AFn const__69;
   public static Var const__70;
   public static AFn const__73;
   public static Var const__74;
   public static AFn const__77;

   static {
      // __init0 must run first because load dereferences every const field, and each is null until
      // this call fills it.
      __init0();
      // pushNSandLoader gives the current namespace and the loader thread-local bindings, so in-ns
      // in load can change the namespace without altering the root value; the class loader comes
      // from this same class, looked up by name.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("lorvanor.features.biomarkers.biomarkers_feature__init").getClassLoader());

      try {
         load();
      } finally {
         // Pops the bindings pushed above even when load throws, so the thread's current namespace
         // returns to what it was before loading.
         Var.popThreadBindings();
      }

   }

   /**
    * Expects __init0 to have filled the fields and the thread bindings to be in place, which the
    * static initializer arranges before calling it.
    */
   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         // Runs the namespace's loading function while this namespace is the current one, before
         // any var is bound below.
         new biomarkers_feature$loading__6812__auto____68499().invoke();
         // Both operands are constant symbols that differ, so this branch is always taken for this
         // namespace; runInTransaction runs the function object inside an STM transaction, which
         // may retry its body on conflict.
         if (!((Symbol)const__1).equals(const__2)) {
            LockingTransaction.runInTransaction(new biomarkers_feature$fn__68606());
         }

         // Each block below has the same two steps: replace the var's metadata with its map, then
         // bind the root to a new function object. supported-file-types takes no arguments
         // according to its arglists.
         Var supportedFileTypesVar = const__3;
         supportedFileTypesVar.setMeta((IPersistentMap)const__11);
         supportedFileTypesVar.bindRoot(new biomarkers_feature$supported_file_types());
         // all-markers-for is marked private and takes one map, destructured for analysis-path-fn.
         Var allMarkersForVar = const__12;
         allMarkersForVar.setMeta((IPersistentMap)const__16);
         allMarkersForVar.bindRoot(new biomarkers_feature$all_markers_for());
         Var makeSourceCodeUrlFnVar = const__17;
         makeSourceCodeUrlFnVar.setMeta((IPersistentMap)const__20);
         makeSourceCodeUrlFnVar.bindRoot(new biomarkers_feature$make_source_code_url_fn());
         Var getRefactoringsVar = const__21;
         getRefactoringsVar.setMeta((IPersistentMap)const__24);
         getRefactoringsVar.bindRoot(new biomarkers_feature$get_refactorings());
         Var addRefactoringsVar = const__25;
         addRefactoringsVar.setMeta((IPersistentMap)const__29);
         addRefactoringsVar.bindRoot(new biomarkers_feature$add_refactorings());
         // ->presentation is private and takes six arguments; the fourth is a map destructured for
         // three score keys and also bound whole as markers.
         Var presentationVar = const__30;
         presentationVar.setMeta((IPersistentMap)const__33);
         presentationVar.bindRoot(new biomarkers_feature$__GT_presentation());
         Var codeCommentsBiomarkerConfigForVar = const__34;
         codeCommentsBiomarkerConfigForVar.setMeta((IPersistentMap)const__37);
         codeCommentsBiomarkerConfigForVar.bindRoot(new biomarkers_feature$code_comments_biomarker_config_for());
         Var lastCommitTimeFromAnalysisVar = const__38;
         lastCommitTimeFromAnalysisVar.setMeta((IPersistentMap)const__41);
         lastCommitTimeFromAnalysisVar.bindRoot(new biomarkers_feature$last_commit_time_from_analysis());
         // calculate-code-health-on-demand is private; its fourth argument is a context map,
         // destructured for analysis-path-fn and kept whole as context.
         Var calculateCodeHealthOnDemandVar = const__42;
         calculateCodeHealthOnDemandVar.setMeta((IPersistentMap)const__45);
         calculateCodeHealthOnDemandVar.bindRoot(new biomarkers_feature$calculate_code_health_on_demand());
         Var recreateAnalysisContextFromVar = const__46;
         recreateAnalysisContextFromVar.setMeta((IPersistentMap)const__49);
         recreateAnalysisContextFromVar.bindRoot(new biomarkers_feature$recreate_analysis_context_from());
         // recommendations-for is public and takes db-spec, project-id, analysis-id and
         // hotspot-name.
         Var recommendationsForVar = const__50;
         recommendationsForVar.setMeta((IPersistentMap)const__53);
         recommendationsForVar.bindRoot(new biomarkers_feature$recommendations_for());
         Var humanReadableVar = const__54;
         humanReadableVar.setMeta((IPersistentMap)const__57);
         humanReadableVar.bindRoot(new biomarkers_feature$__GT_human_readable());
         Var recommendationsForAllBiomarkersVar = const__58;
         recommendationsForAllBiomarkersVar.setMeta((IPersistentMap)const__61);
         recommendationsForAllBiomarkersVar.bindRoot(new biomarkers_feature$recommendations_for_all_biomarkers());
         // hotspot-recommendations-by-file and hotspot-scores below take the same four arguments,
         // ending with team.
         Var hotspotRecommendationsByFileVar = const__62;
         hotspotRecommendationsByFileVar.setMeta((IPersistentMap)const__65);
         hotspotRecommendationsByFileVar.bindRoot(new biomarkers_feature$hotspot_recommendations_by_file());
         Var hotspotScoresVar = const__66;
         hotspotScoresVar.setMeta((IPersistentMap)const__69);
         hotspotScoresVar.bindRoot(new biomarkers_feature$hotspot_scores());
         Var recommendationsForArchitecturalComponentVar = const__70;
         recommendationsForArchitecturalComponentVar.setMeta((IPersistentMap)const__73);
         recommendationsForArchitecturalComponentVar.bindRoot(new biomarkers_feature$recommendations_for_architectural_component());
         Var teamsVar = const__74;
         teamsVar.setMeta((IPersistentMap)const__77);
         // teams is the last var bound; if any earlier step throws, this var and every var after
         // the failing one stay without a root.
         teamsVar.bindRoot(new biomarkers_feature$teams());
      } catch (Throwable undeclared) {
         // rethrow$ never returns normally; putting throw in front tells the Java compiler the
         // catch block ends here, while the original Throwable propagates unwrapped.
         throw rethrow$(undeclared);
      }
   }

   /**
    * Fills every static field; RT.var interns each var in the namespace, creating it if absent, so
    * after this call the vars exist but have no root value until load binds one.
    */
   public static void __init0() {
      const__0 = RT.var("clojure.core", "in-ns");
      const__1 = Symbol.intern(null, "lorvanor.features.biomarkers.biomarkers-feature");
      const__2 = Symbol.intern(null, "clojure.core");
      const__3 = RT.var("lorvanor.features.biomarkers.biomarkers-feature", "supported-file-types");
      // Metadata for a zero-argument function, since arglists holds a single empty vector; the
      // column and file entries record the var's source position.
      const__11 = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/biomarkers/biomarkers_feature.clj"}));
      const__12 = RT.var("lorvanor.features.biomarkers.biomarkers-feature", "all-markers-for");
      // The private entry keeps this var out of the namespace's public mappings; the other seven
      // private vars carry the same entry.
      const__16 = ((AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "analysis-path-fn"))})))), RT.keyword(null, "line"), 26, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/biomarkers/biomarkers_feature.clj"}));
      const__17 = RT.var("lorvanor.features.biomarkers.biomarkers-feature", "make-source-code-url-fn");
      const__20 = ((AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "hotspot-name")))), RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/biomarkers/biomarkers_feature.clj"}));
      const__21 = RT.var("lorvanor.features.biomarkers.biomarkers-feature", "get-refactorings");
      // get-refactorings has no private entry, so it is public, and takes three positional
      // arguments.
      const__24 = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "project-id"), Symbol.intern(null, "improvement-type"), Symbol.intern(null, "language")))), RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/biomarkers/biomarkers_feature.clj"}));
      const__25 = RT.var("lorvanor.features.biomarkers.biomarkers-feature", "add-refactorings");
      // Besides arglists, this map carries a doc string; a doc entry appears only on vars that
      // have one, as on last-commit-time-from-analysis and recommendations-for below.
      const__29 = ((AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "project-id"), Symbol.intern(null, "language"), Symbol.intern(null, "recommendations")))), RT.keyword(null, "doc"), "Find mined code improvements that we can present alongside the other recommendations\n  for a particular code smell, as refactoring inspiration that can be made to improve code health.", RT.keyword(null, "line"), 45, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/biomarkers/biomarkers_feature.clj"}));
      const__30 = RT.var("lorvanor.features.biomarkers.biomarkers-feature", "->presentation");
      // The fourth arglist element destructures three score keys and binds the whole map as
      // markers through the as key.
      const__33 = ((AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "project-id"), Symbol.intern(null, "source-code-url-fn"), RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "high-resolution-score"), Symbol.intern(null, "last-month-high-resolution-score"), Symbol.intern(null, "last-year-high-resolution-score")), RT.keyword(null, "as"), Symbol.intern(null, "markers")}), Symbol.intern(null, "extensions"), Symbol.intern(null, "hotspot-name")))), RT.keyword(null, "line"), 55, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/biomarkers/biomarkers_feature.clj"}));
      const__34 = RT.var("lorvanor.features.biomarkers.biomarkers-feature", "code-comments-biomarker-config-for");
      // The single map argument is destructured for one key and also bound whole under a name
      // starting with an underscore.
      const__37 = ((AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "code-comments-biomarker-config")), RT.keyword(null, "as"), Symbol.intern(null, "_p")})))), RT.keyword(null, "line"), 73, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/biomarkers/biomarkers_feature.clj"}));
      const__38 = RT.var("lorvanor.features.biomarkers.biomarkers-feature", "last-commit-time-from-analysis");
      const__41 = ((AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "git-client"), Symbol.intern(null, "path-maker-fn"), Symbol.intern(null, "analysis-time")))), RT.keyword(null, "doc"), "Sometimes we analyse code that hasn't been touched for months. In such scenarios, the\n   time of the last commit makes a good time reference for trends.", RT.keyword(null, "line"), 79, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/biomarkers/biomarkers_feature.clj"}));
      const__42 = RT.var("lorvanor.features.biomarkers.biomarkers-feature", "calculate-code-health-on-demand");
      // Doc string and arglists are stored together, so both change together if this var's
      // signature changes.
      const__45 = ((AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "project-id"), Symbol.intern(null, "analysis-id"), RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "analysis-path-fn")), RT.keyword(null, "as"), Symbol.intern(null, "context")}), Symbol.intern(null, "hotspot-name")))), RT.keyword(null, "doc"), "Calculate the biomarkers on demand. This might take some time\n   from a run time perspective.", RT.keyword(null, "line"), 88, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/biomarkers/biomarkers_feature.clj"}));
      const__46 = RT.var("lorvanor.features.biomarkers.biomarkers-feature", "recreate-analysis-context-from");
      const__49 = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "project-id"), Symbol.intern(null, "analysis-id")))), RT.keyword(null, "line"), 107, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/biomarkers/biomarkers_feature.clj"}));
      const__50 = RT.var("lorvanor.features.biomarkers.biomarkers-feature", "recommendations-for");
      const__53 = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "project-id"), Symbol.intern(null, "analysis-id"), Symbol.intern(null, "hotspot-name")))), RT.keyword(null, "doc"), "Fetches the pre-calculated biomarkers or calculates them on-demand, and then\n   makes them presentable and add recommendations from extensions.\n\n   When Full Scan is enabled, we will always have a pre-calculated result. Without that option, we\n   still need the on-demand calculation.", RT.keyword(null, "line"), 114, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/biomarkers/biomarkers_feature.clj"}));
      const__54 = RT.var("lorvanor.features.biomarkers.biomarkers-feature", "->human-readable");
      // ->human-readable is public and takes a context and markers, the same pair of names that
      // ->presentation receives among its arguments.
      const__57 = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "markers")))), RT.keyword(null, "line"), 130, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/biomarkers/biomarkers_feature.clj"}));
      const__58 = RT.var("lorvanor.features.biomarkers.biomarkers-feature", "recommendations-for-all-biomarkers");
      // recommendations-for-all-biomarkers is private and takes only a context.
      const__61 = ((AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "context")))), RT.keyword(null, "line"), 139, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/biomarkers/biomarkers_feature.clj"}));
      const__62 = RT.var("lorvanor.features.biomarkers.biomarkers-feature", "hotspot-recommendations-by-file");
      const__65 = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "project-id"), Symbol.intern(null, "analysis-id"), Symbol.intern(null, "team")))), RT.keyword(null, "doc"), "Get the recommendation for all hotspots, \n   or when a team is specified, for that teams hotspots", RT.keyword(null, "line"), 144, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/biomarkers/biomarkers_feature.clj"}));
      const__66 = RT.var("lorvanor.features.biomarkers.biomarkers-feature", "hotspot-scores");
      const__69 = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "project-id"), Symbol.intern(null, "analysis-id"), Symbol.intern(null, "team")))), RT.keyword(null, "doc"), "Get the scores for all hotspots, \n   or when a team is specified, for that teams hotspots", RT.keyword(null, "line"), 153, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/biomarkers/biomarkers_feature.clj"}));
      const__70 = RT.var("lorvanor.features.biomarkers.biomarkers-feature", "recommendations-for-architectural-component");
      // This var takes a context and component-markers, and its doc string says what form the
      // markers are expected in.
      const__73 = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "component-markers")))), RT.keyword(null, "doc"), "`component-markers` should be the parsed json output from an\n  archibiomarker result file.", RT.keyword(null, "line"), 162, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/biomarkers/biomarkers_feature.clj"}));
      const__74 = RT.var("lorvanor.features.biomarkers.biomarkers-feature", "teams");
      // teams is public and takes the same three arguments as recreate-analysis-context-from.
      const__77 = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "project-id"), Symbol.intern(null, "analysis-id")))), RT.keyword(null, "line"), 168, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/biomarkers/biomarkers_feature.clj"}));
   }

   // Rethrows any throwable unchecked, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast is unchecked because T is erased, so no ClassCastException can arise and checked
      // exceptions pass through without being wrapped.
      throw (T)thrown;
   }
}
