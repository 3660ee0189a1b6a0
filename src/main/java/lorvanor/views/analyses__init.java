/*
 * Loads the Clojure namespace lorvanor.views.analyses: the static initializer fills every constant
 * field through __init0 and then __init1, pushes thread bindings for the namespace and class
 * loader, and runs load. Inside load, in-ns makes the namespace current, the loading function
 * runs, and each Var then gets its metadata map and then its root function object. The Vars mostly
 * hold response helpers, redirects and per-area route builders taking a project id. The last Var,
 * sub-routes, is bound to a Compojure handler that matches "/:project-id" and hands the rest of
 * the path on. Fields are shared static state, so load must only run after both init methods have
 * filled them.
 */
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

import clout.core.CompiledRoute;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * Holds the namespace's Vars, their metadata maps and one compiled route as public static fields;
 * nothing here is instance state, so all work happens once, when the JVM initializes the class.
 */
public class analyses__init {
/**
 * The clojure.core/in-ns Var; load invokes its root with const__1 to switch the current namespace
 * before any Var of this namespace is bound.
 */
public static Var const__0;
/**
 * Namespace-less symbol naming this namespace; passed to in-ns and compared against const__2 to
 * decide whether the transaction in load runs.
 */
public static AFn const__1;
/**
 * Symbol for clojure.core, used only in the equality test in load; because the two symbols differ
 * by name, that test always takes the transaction branch.
 */
public static AFn const__2;
/**
 * Var fields and AFn fields come in pairs: the Var is looked up in __init0 or __init1, and the map
 * right after it is the metadata attached to that Var in load just before its root is bound.
 */
public static Var const__3;
/**
 * Metadata for response-ok-json-with: marked private, one arity with a single parameter, plus
 * source line, column and file.
 */
public static AFn const__12;
public static Var const__13;
public static AFn const__16;
public static Var const__17;
public static AFn const__20;
public static Var const__21;
public static AFn const__24;
/**
 * Metadata of the Vars bound at const__29, const__33 and const__37 carries no private flag, so
 * those Vars stay public while their route-building neighbours are private.
 */
public static Var const__25;
public static AFn const__28;
public static Var const__29;
public static AFn const__32;
public static Var const__33;
public static AFn const__36;
public static Var const__37;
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
public static Var const__78;
public static AFn const__81;
public static Var const__82;
public static AFn const__85;
public static Var const__86;
public static AFn const__89;
public static Var const__90;
public static AFn const__93;
public static Var const__94;
public static AFn const__97;
public static Var const__98;
public static AFn const__101;
public static Var const__102;
public static AFn const__105;
public static Var const__106;
public static AFn const__109;
public static Var const__110;
public static AFn const__113;
public static Var const__114;
public static AFn const__117;
public static Var const__118;
public static AFn const__121;
public static Var const__122;
public static AFn const__125;
public static Var const__126;
public static AFn const__129;
public static Var const__130;
public static AFn const__133;
public static Var const__134;
public static AFn const__137;
public static Var const__138;
public static AFn const__141;
public static Var const__142;
public static AFn const__145;
public static Var const__146;
public static AFn const__149;
public static Var const__150;
public static AFn const__153;
public static Var const__154;
public static AFn const__157;
public static Var const__158;
public static AFn const__161;
public static Var const__162;
public static AFn const__165;
public static Var const__166;
public static AFn const__169;
/**
 * Holds compojure.core/routes; its root is invoked in load with the single context handler, and
 * the result becomes the root of sub-routes.
 */
public static Var const__170;
/**
 * Holds compojure.core/make-context, invoked in load with the compiled route, the "/:project-id"
 * source text and a function object.
 */
public static Var const__171;
/**
 * Typed Object, not AFn, because it holds a clout CompiledRoute built in __init1 rather than a
 * metadata map.
 */
public static Object const__172;

static {
    // Must run first: load reads const__0 through const__98, and it is also where const__98 is
    // looked up even though its metadata comes later.
    __init0();
    // Fills const__101 onward, including const__101, the metadata for the Var set at the end of
    // __init0, so both init methods must have finished before load pairs them.
    __init1();
    // Pushes thread-local bindings that include the current namespace and the class loader of this
    // class, so that in-ns inside load changes this thread's binding instead of the global root.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("lorvanor.views.analyses__init").getClassLoader());
    try {
      // Reads every field filled above; calling load before __init0 and __init1 would dereference
      // null Vars.
      load();
    }
    finally {
      // Runs even when load throws, undoing the bindings pushed at class setup so the calling
      // thread's namespace is restored.
      Var.popThreadBindings();
    }
  }

  /**
   * Public so it can be called again to rebind every Var; each call repeats in-ns, the loading
   * function, the transaction and every setMeta and bindRoot pair in the same order.
   */
  public static void load() {
     // Wraps the whole load so any Throwable, checked or not, thrown by an invoke or by a function
     // constructor reaches rethrow$ and leaves without being wrapped.
     try{
     ((IFn)const__0.getRawRoot()).invoke(const__1);
// Runs after in-ns so that it executes with this namespace current; it is invoked with no
// arguments, and its result is discarded.
new analyses$loading__6812__auto____98751().invoke();
// Compares the namespace symbol with clojure.core; with the values set in __init0 they never
// match, so the transaction below always runs.
if(!(((Symbol)const__1).equals(const__2))) {
     // Runs the function object inside an STM transaction via LockingTransaction, which may retry
     // it when it conflicts with another transaction.
     LockingTransaction.runInTransaction(new analyses$fn__98753());
}
     (const__3).setMeta((IPersistentMap)const__12);
     (const__3).bindRoot(new analyses$response_ok_json_with());
     (const__13).setMeta((IPersistentMap)const__16);
     (const__13).bindRoot(new analyses$response_ok_csv_with());
     (const__17).setMeta((IPersistentMap)const__20);
     (const__17).bindRoot(new analyses$redirect_to_latest_delta());
     (const__21).setMeta((IPersistentMap)const__24);
     (const__21).bindRoot(new analyses$delta_analysis_routes());
     (const__25).setMeta((IPersistentMap)const__28);
     (const__25).bindRoot(new analyses$analysis_code_biomarkers_routes());
     (const__29).setMeta((IPersistentMap)const__32);
     (const__29).bindRoot(new analyses$performed_refactorings());
     (const__33).setMeta((IPersistentMap)const__36);
     (const__33).bindRoot(new analyses$performed_refactorings_json());
     (const__37).setMeta((IPersistentMap)const__41);
     (const__37).bindRoot(new analyses$improvements_feed_json());
     (const__42).setMeta((IPersistentMap)const__45);
     (const__42).bindRoot(new analyses$performed_refactorings_routes());
     (const__46).setMeta((IPersistentMap)const__49);
     (const__46).bindRoot(new analyses$team_code_alignment_explorer_redirect());
     (const__50).setMeta((IPersistentMap)const__53);
     (const__50).bindRoot(new analyses$analysis_social_networks_routes());
     (const__54).setMeta((IPersistentMap)const__57);
     (const__54).bindRoot(new analyses$analysis_social_modus_operandi_routes());
     (const__58).setMeta((IPersistentMap)const__61);
     (const__58).bindRoot(new analyses$analysis_social_knowledge_routes());
     (const__62).setMeta((IPersistentMap)const__65);
     (const__62).bindRoot(new analyses$analysis_social_team_routes());
     (const__66).setMeta((IPersistentMap)const__69);
     (const__66).bindRoot(new analyses$analysis_social_parallel_development_routes());
     (const__70).setMeta((IPersistentMap)const__73);
     (const__70).bindRoot(new analyses$analysis_social_code_churn_by_author_routes());
     (const__74).setMeta((IPersistentMap)const__77);
     (const__74).bindRoot(new analyses$analysis_social_code_churn_by_team_routes());
     (const__78).setMeta((IPersistentMap)const__81);
     (const__78).bindRoot(new analyses$analysis_code_warnings_routes_cloud_compat());
     (const__82).setMeta((IPersistentMap)const__85);
     (const__82).bindRoot(new analyses$analysis_social_warnings_routes());
     (const__86).setMeta((IPersistentMap)const__89);
     (const__86).bindRoot(new analyses$analysis_architectural_routes());
     (const__90).setMeta((IPersistentMap)const__93);
     (const__90).bindRoot(new analyses$analysis_architectural_hotspots_routes());
     (const__94).setMeta((IPersistentMap)const__97);
     (const__94).bindRoot(new analyses$analysis_architectural_organization_routes());
     (const__98).setMeta((IPersistentMap)const__101);
     (const__98).bindRoot(new analyses$analysis_architectural_temporal_coupling_routes());
     (const__102).setMeta((IPersistentMap)const__105);
     (const__102).bindRoot(new analyses$analysis_project_management_routes());
     (const__106).setMeta((IPersistentMap)const__109);
     (const__106).bindRoot(new analyses$commit_details_for());
     (const__110).setMeta((IPersistentMap)const__113);
     (const__110).bindRoot(new analyses$commit_details_as_json_for());
     (const__114).setMeta((IPersistentMap)const__117);
     (const__114).bindRoot(new analyses$analysis_project_management_risk_routes());
     (const__118).setMeta((IPersistentMap)const__121);
     (const__118).bindRoot(new analyses$pr_statistics_routes());
     (const__122).setMeta((IPersistentMap)const__125);
     (const__122).bindRoot(new analyses$simulation_routes());
     (const__126).setMeta((IPersistentMap)const__129);
     (const__126).bindRoot(new analyses$redirect_to_latest_analysis());
     (const__130).setMeta((IPersistentMap)const__133);
     (const__130).bindRoot(new analyses$file_content_of());
     (const__134).setMeta((IPersistentMap)const__137);
     (const__134).bindRoot(new analyses$analysis_code_hotspots_view_code());
     (const__138).setMeta((IPersistentMap)const__141);
     (const__138).bindRoot(new analyses$analysis_code_hotspots_source_code());
     (const__142).setMeta((IPersistentMap)const__145);
     (const__142).bindRoot(new analyses$analysis_process_measures());
     (const__146).setMeta((IPersistentMap)const__149);
     (const__146).bindRoot(new analyses$code_churn_routes());
     (const__150).setMeta((IPersistentMap)const__153);
     (const__150).bindRoot(new analyses$hotspots_routes());
     (const__154).setMeta((IPersistentMap)const__157);
     (const__154).bindRoot(new analyses$coupling_routes());
     (const__158).setMeta((IPersistentMap)const__161);
     (const__158).bindRoot(new analyses$code_coverage_routes());
     (const__162).setMeta((IPersistentMap)const__165);
     (const__162).bindRoot(new analyses$analysis_routes());
     (const__166).setMeta((IPersistentMap)const__169);
     (const__166).bindRoot(((IFn)const__170.getRawRoot()).invoke(((IFn)const__171.getRawRoot()).invoke(const__172, "/:project-id", new analyses$fn__98935())));
     }
    catch (Throwable undeclared$) {
      // rethrow$ throws before it can return, so this outer throw is never reached; it only lets
      // the method end on a throw statement.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Fills const__0 through const__98 in order; each RT.var call finds or creates the named Var in
   * its namespace, so only the name is resolved here and no root value is read.
   */
  public static void __init0() {
// The Var is resolved now, but its root is fetched with getRawRoot only when load runs, so a
// rebinding of in-ns between the two is seen.
const__0 = (Var)RT.var("clojure.core", "in-ns");
const__1 = (AFn)Symbol.intern(null, "lorvanor.views.analyses");
const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
// Var that load binds to the JSON response helper; its metadata in const__12 describes one arity,
// one parameter named body.
const__3 = (Var)RT.var("lorvanor.views.analyses", "response-ok-json-with");
const__12 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "body")))), RT.keyword((String)null, "line"), Integer.valueOf(50), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__13 = (Var)RT.var("lorvanor.views.analyses", "response-ok-csv-with");
// Same shape as const__12, but the single parameter is data and the source line is 55.
const__16 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "data")))), RT.keyword((String)null, "line"), Integer.valueOf(55), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__17 = (Var)RT.var("lorvanor.views.analyses", "redirect-to-latest-delta");
// The arglists hold one arity of four parameters, so redirect-to-latest-delta is described as
// taking project-id, repo, review-id and other-params together.
const__20 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id"), Symbol.intern((String)null, "repo"), Symbol.intern((String)null, "review-id"), Symbol.intern((String)null, "other-params")))), RT.keyword((String)null, "line"), Integer.valueOf(60), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__21 = (Var)RT.var("lorvanor.views.analyses", "delta-analysis-routes");
const__24 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(68), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__25 = (Var)RT.var("lorvanor.views.analyses", "analysis-code-biomarkers-routes");
const__28 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(77), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__29 = (Var)RT.var("lorvanor.views.analyses", "performed-refactorings");
// Built with no :private key, unlike its neighbours, so performed-refactorings stays reachable
// from other namespaces.
const__32 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(88), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__33 = (Var)RT.var("lorvanor.views.analyses", "performed-refactorings-json");
const__36 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(102), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__37 = (Var)RT.var("lorvanor.views.analyses", "improvements-feed-json");
// Adds a :doc entry next to the usual keys; improvements-feed-json is public and documented, while
// most route builders here are private and undocumented.
const__41 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "doc"), "Present code health improvements in a newsfeed style for the four factors dashboard", RT.keyword((String)null, "line"), Integer.valueOf(111), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__42 = (Var)RT.var("lorvanor.views.analyses", "performed-refactorings-routes");
const__45 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(123), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__46 = (Var)RT.var("lorvanor.views.analyses", "team-code-alignment-explorer-redirect");
// Private, two-parameter arity (project-id, path), with a :doc string kept as metadata on the Var.
const__49 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id"), Symbol.intern((String)null, "path")))), RT.keyword((String)null, "doc"), "We're redirecting any existing old links for the social networks to the team code alignment explorer instead.", RT.keyword((String)null, "line"), Integer.valueOf(130), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__50 = (Var)RT.var("lorvanor.views.analyses", "analysis-social-networks-routes");
const__53 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(136), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__54 = (Var)RT.var("lorvanor.views.analyses", "analysis-social-modus-operandi-routes");
const__57 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(147), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__58 = (Var)RT.var("lorvanor.views.analyses", "analysis-social-knowledge-routes");
const__61 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(154), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__62 = (Var)RT.var("lorvanor.views.analyses", "analysis-social-team-routes");
const__65 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(169), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__66 = (Var)RT.var("lorvanor.views.analyses", "analysis-social-parallel-development-routes");
const__69 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(179), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__70 = (Var)RT.var("lorvanor.views.analyses", "analysis-social-code-churn-by-author-routes");
const__73 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(196), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__74 = (Var)RT.var("lorvanor.views.analyses", "analysis-social-code-churn-by-team-routes");
const__77 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(207), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__78 = (Var)RT.var("lorvanor.views.analyses", "analysis-code-warnings-routes-cloud-compat");
// The :doc value spans two lines with an embedded newline and indentation, stored as-is in the
// metadata.
const__81 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "doc"), "This enables sharing alert/notification links for cloud and onprem. Historically all the\n  links for inspecting warnings are different between the products.", RT.keyword((String)null, "line"), Integer.valueOf(219), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__82 = (Var)RT.var("lorvanor.views.analyses", "analysis-social-warnings-routes");
const__85 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(240), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__86 = (Var)RT.var("lorvanor.views.analyses", "analysis-architectural-routes");
const__89 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(271), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__90 = (Var)RT.var("lorvanor.views.analyses", "analysis-architectural-hotspots-routes");
const__93 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(295), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__94 = (Var)RT.var("lorvanor.views.analyses", "analysis-architectural-organization-routes");
const__97 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(315), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
// Last step of __init0; the matching metadata map is const__101, filled at the start of __init1.
const__98 = (Var)RT.var("lorvanor.views.analyses", "analysis-architectural-temporal-coupling-routes");
  }

  public static void __init1() {
// Completes the pair begun by const__98 in __init0; load attaches this map to that Var before
// binding its root.
const__101 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(324), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__102 = (Var)RT.var("lorvanor.views.analyses", "analysis-project-management-routes");
const__105 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(351), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__106 = (Var)RT.var("lorvanor.views.analyses", "commit-details-for");
// Three-parameter arity (project-id, repository-name, commit-hash) and private.
const__109 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id"), Symbol.intern((String)null, "repository-name"), Symbol.intern((String)null, "commit-hash")))), RT.keyword((String)null, "line"), Integer.valueOf(366), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__110 = (Var)RT.var("lorvanor.views.analyses", "commit-details-as-json-for");
// Same three parameters as commit-details-for but without :private, so the JSON variant is public
// while the other is not.
const__113 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id"), Symbol.intern((String)null, "repository-name"), Symbol.intern((String)null, "commit-hash")))), RT.keyword((String)null, "line"), Integer.valueOf(371), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__114 = (Var)RT.var("lorvanor.views.analyses", "analysis-project-management-risk-routes");
const__117 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(380), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__118 = (Var)RT.var("lorvanor.views.analyses", "pr-statistics-routes");
const__121 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(390), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__122 = (Var)RT.var("lorvanor.views.analyses", "simulation-routes");
const__125 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(398), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__126 = (Var)RT.var("lorvanor.views.analyses", "redirect-to-latest-analysis");
// The arglists list holds two tuples, so redirect-to-latest-analysis is described with two
// arities: one taking only project-id, and one taking project-id, sub-path and query-string.
const__129 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")), Tuple.create(Symbol.intern((String)null, "project-id"), Symbol.intern((String)null, "sub-path"), Symbol.intern((String)null, "query-string")))), RT.keyword((String)null, "line"), Integer.valueOf(406), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__130 = (Var)RT.var("lorvanor.views.analyses", "file-content-of");
// Public and three-parameter (project-id, analysis-id, filename), unlike the single project-id
// route builders around it.
const__133 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id"), Symbol.intern((String)null, "analysis-id"), Symbol.intern((String)null, "filename")))), RT.keyword((String)null, "line"), Integer.valueOf(416), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__134 = (Var)RT.var("lorvanor.views.analyses", "analysis-code-hotspots-view-code");
const__137 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(425), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__138 = (Var)RT.var("lorvanor.views.analyses", "analysis-code-hotspots-source-code");
const__141 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(434), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__142 = (Var)RT.var("lorvanor.views.analyses", "analysis-process-measures");
const__145 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(452), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__146 = (Var)RT.var("lorvanor.views.analyses", "code-churn-routes");
const__149 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(457), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__150 = (Var)RT.var("lorvanor.views.analyses", "hotspots-routes");
const__153 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(464), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__154 = (Var)RT.var("lorvanor.views.analyses", "coupling-routes");
const__157 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(474), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__158 = (Var)RT.var("lorvanor.views.analyses", "code-coverage-routes");
const__161 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(482), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
const__162 = (Var)RT.var("lorvanor.views.analyses", "analysis-routes");
// Metadata for analysis-routes, the last route builder bound before sub-routes.
const__165 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "project-id")))), RT.keyword((String)null, "line"), Integer.valueOf(489), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
// The Var sub-routes is bound in load to a value rather than a function object: the result of
// calling compojure.core/routes with one context handler built by make-context.
const__166 = (Var)RT.var("lorvanor.views.analyses", "sub-routes");
// Carries only :line, :column and :file, with no :arglists and no :private, since sub-routes is a
// public value, not a function; column 3 differs from the column 1 of the other definitions.
const__169 = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(563), RT.keyword((String)null, "column"), Integer.valueOf(3), RT.keyword((String)null, "file"), "lorvanor/views/analyses.clj");
// Resolved here and dereferenced in load; routes combines handlers, and here it is given exactly
// one.
const__170 = (Var)RT.var("compojure.core", "routes");
// Resolved here and called in load before routes, so the context handler exists before it is
// wrapped.
const__171 = (Var)RT.var("compojure.core", "make-context");
// Matches "/" then a project id of one or more chars other than slash, comma, semicolon or
// question mark, then an empty rest or "/" followed by anything: for "/42/analyses/7", :project-id
// is "42" and :__path-info is "/analyses/7"; for "/42", :__path-info is empty; "/" alone fails
// because the id needs at least one char.
const__172 = CompiledRoute.create(RT.map(RT.keyword((String)null, "re"), Pattern.compile("/([^/,;?]+)(|/.*)"), RT.keyword((String)null, "source"), "/:project-id:__path-info", RT.keyword((String)null, "keys"), Tuple.create(RT.keyword((String)null, "project-id"), RT.keyword((String)null, "__path-info")), RT.keyword((String)null, "absolute?"), Boolean.FALSE));
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown
    // unchanged whatever its type; the declared RuntimeException return type lets callers write
    // throw in front, but the method never returns.
    throw (T) thrown;
  }
}
