/*
 * Loads the Clojure namespace ixravan.features.repository-provider.github.delta into the runtime.
 * The static initializer fills the constant fields through __init0, pushes namespace and
 * class-loader thread bindings, runs load, and always pops those bindings again. load switches
 * into the namespace and sets its doc metadata. It then gives each var its metadata and binds its
 * root to a new function object, in a fixed order, and registers a clojure.spec function spec for
 * result->checkrun-data on the way. The fields are shared state written once by __init0 and read
 * by load, so __init0 must run first; any failure during load is rethrown unchanged.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Never instantiated; all work happens in static members when the JVM initializes the class.
 */
public class delta__init {
/**
 * Fields are public, static and non-final; __init0 assigns each one once and load only reads them
 * afterwards. The numeric suffixes skip values, so not every index has a field.
 */
public static Var const__0;
public static AFn const__1;
public static AFn const__3;
public static AFn const__4;
public static Var const__5;
public static AFn const__13;
public static Var const__14;
public static AFn const__17;
public static Var const__18;
public static AFn const__19;
/**
 * Quoted fspec form, kept as data and handed to def-impl as the description of the registered
 * spec.
 */
public static ISeq const__20;
public static Var const__21;
public static Var const__22;
/**
 * The cat form carrying position metadata, passed as the form of the spec-impl that wraps the args
 * regex.
 */
public static Object const__23;
public static Var const__24;
public static AFn const__28;
public static Var const__29;
public static Keyword const__30;
public static Var const__31;
public static AFn const__32;
public static Var const__33;
public static AFn const__34;
/**
 * An equal cat form, given to fspec-impl as the printable form of its args spec.
 */
public static Object const__35;
public static AFn const__36;
public static AFn const__37;
public static Var const__38;
public static AFn const__41;
public static Var const__42;
public static AFn const__45;
public static Var const__46;
public static AFn const__50;
public static Var const__51;
public static AFn const__54;
public static Var const__55;
public static AFn const__58;
public static Var const__59;
public static AFn const__62;
public static Var const__63;
public static AFn const__66;
public static Var const__67;
public static AFn const__70;
public static Var const__71;
public static AFn const__74;
public static Var const__75;
public static AFn const__78;
public static Var const__79;
public static AFn const__82;
public static Var const__83;
public static AFn const__86;
public static Var const__87;
public static AFn const__90;
public static Var const__91;
public static Var const__92;
public static AFn const__95;
public static Var const__96;
public static AFn const__99;


static {
	  // Must come before load, which dereferences every constant field; a field still null there
	  // would make load throw a NullPointerException.
	  __init0();
	  // Pushes thread bindings for the current namespace and the class loader of this class. The
	  // class is looked up by its Java name, where the hyphens of the namespace name appear as
	  // underscores.
	  clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.repository_provider.github.delta__init").getClassLoader());
	  try {
	    // in-ns inside load sets the current-namespace var, which only works while that var is
	    // thread-bound, so this call must follow the push.
	    load();
	  } finally {
	    // Pops exactly the frame pushed above, even when load throws, so the loading thread gets
	    // its previous namespace binding back.
	    Var.popThreadBindings();
	  }
}

	public static void load() {
		try {
((IFn)const__0.getRawRoot()).invoke( const__1 );
// find cannot return null here because in-ns has just created the namespace; resetMeta replaces
// the namespace's metadata wholesale with the doc map.
Namespace.find((Symbol)const__1).resetMeta((IPersistentMap)const__3);
// Invokes the loading function object once, after the namespace exists and before any var is
// bound; keep it in this position.
new delta$loading__6812__auto____100223().invoke();
// Symbol.equals compares namespace and name and ignores metadata. const__1 is unqualified and
// named differently from clojure.core, so the branch always runs for this class.
if (!((Symbol)const__1).equals(const__4)) {
// The function runs inside an STM transaction, so any ref changes it makes commit together, and it
// may be retried if a conflict occurs.
LockingTransaction.runInTransaction(new delta$fn__100994());
}
// Each var below gets the same two steps: setMeta replaces its metadata (arglists, doc, private
// flag, source position), then bindRoot installs a fresh function object as its root.
Var annotationsVar = const__5;
annotationsVar.setMeta((IPersistentMap)const__13);
annotationsVar.bindRoot((new delta$annotations()));
Var trimBodyVar = const__14;
trimBodyVar.setMeta((IPersistentMap)const__17);
// The arglists give text a String type hint, stored as metadata on the parameter symbol.
trimBodyVar.bindRoot((new delta$trim_body()));
// registers the fspec of result->checkrun-data
((IFn)const__18.getRawRoot()).invoke( const__19 , const__20 , ( ((IFn)const__21.getRawRoot()).invoke( ( ((IFn)const__22.getRawRoot()).invoke( const__23 , ( ((IFn)const__24.getRawRoot()).invoke( const__28 , ( Tuple.create( const__29.getRawRoot() , const__30 , ( ((IFn)const__31.getRawRoot()).invoke( const__32 , const__33.getRawRoot() , null ) ) ) ) , const__34 ) ) , null , null ) ) , const__35 , ( ((IFn)const__22.getRawRoot()).invoke( const__36 , const__29.getRawRoot() , null , null ) ) , const__37 , null , null , null ) ) );
// The spec registered just above is keyed by the qualified symbol const__19 and not by this var,
// which is why it can be registered before the var is bound. It checks three positional args (a
// map, a value matching the delta-result-presentable spec, and nil or a boolean) and requires a
// map return.
Var resultToCheckrunDataVar = const__38;
resultToCheckrunDataVar.setMeta((IPersistentMap)const__41);
resultToCheckrunDataVar.bindRoot((new delta$result__GT_checkrun_data()));
Var updateCheckRunVar = const__42;
updateCheckRunVar.setMeta((IPersistentMap)const__45);
updateCheckRunVar.bindRoot((new delta$update_check_run()));
// Its metadata marks close-delta as private; it is bound before the post-delta-* vars that follow.
Var closeDeltaVar = const__46;
closeDeltaVar.setMeta((IPersistentMap)const__50);
closeDeltaVar.bindRoot((new delta$close_delta()));
Var postDeltaSuccessCheckRunVar = const__51;
postDeltaSuccessCheckRunVar.setMeta((IPersistentMap)const__54);
postDeltaSuccessCheckRunVar.bindRoot((new delta$post_delta_success_check_run()));
Var postDeltaSuccessReviewVar = const__55;
postDeltaSuccessReviewVar.setMeta((IPersistentMap)const__58);
postDeltaSuccessReviewVar.bindRoot((new delta$post_delta_success_review()));
Var postDeltaSkippedVar = const__59;
postDeltaSkippedVar.setMeta((IPersistentMap)const__62);
postDeltaSkippedVar.bindRoot((new delta$post_delta_skipped()));
Var postDeltaErrorVar = const__63;
postDeltaErrorVar.setMeta((IPersistentMap)const__66);
postDeltaErrorVar.bindRoot((new delta$post_delta_error()));
Var postDeltaPendingVar = const__67;
postDeltaPendingVar.setMeta((IPersistentMap)const__70);
postDeltaPendingVar.bindRoot((new delta$post_delta_pending()));
Var repoKeyVar = const__71;
repoKeyVar.setMeta((IPersistentMap)const__74);
// repo-key, installed-app-urls and both installed-app-repositories vars are all flagged private by
// their metadata.
repoKeyVar.bindRoot((new delta$repo_key()));
Var installedAppUrlsVar = const__75;
installedAppUrlsVar.setMeta((IPersistentMap)const__78);
installedAppUrlsVar.bindRoot((new delta$installed_app_urls()));
Var installedAppRepositoriesStarVar = const__79;
installedAppRepositoriesStarVar.setMeta((IPersistentMap)const__82);
// The starred var and its unstarred counterpart declare the same parameters, PrIntegrationConfig
// and same-owner-repos.
installedAppRepositoriesStarVar.bindRoot((new delta$installed_app_repositories_STAR_()));
Var installedAppRepositoriesVar = const__83;
installedAppRepositoriesVar.setMeta((IPersistentMap)const__86);
installedAppRepositoriesVar.bindRoot((new delta$installed_app_repositories()));
// Two anonymous top-level functions run once each, here, for their effects, and their return
// values are discarded. They run after the installed-app vars are bound and before
// pr-for-external-id.
new delta$fn__101058().invoke();
new delta$fn__101087().invoke();
Var prForExternalIdVar = const__87;
prForExternalIdVar.setMeta((IPersistentMap)const__90);
prForExternalIdVar.bindRoot((new delta$pr_for_external_id()));
((IFn)const__91.getRawRoot()).invoke( const__87 );
Var createCheckRunVar = const__92;
createCheckRunVar.setMeta((IPersistentMap)const__95);
createCheckRunVar.bindRoot((new delta$create_check_run()));
Var prAuthorsVar = const__96;
prAuthorsVar.setMeta((IPersistentMap)const__99);
// Final binding; load returns nothing once pr-authors holds its function.
prAuthorsVar.bindRoot((new delta$pr_authors()));
		}
		catch (Throwable t) { 
			// sneakyRethrow never returns; the throw keyword only satisfies Java's reachability
			// rules. From the static initializer, an exception surfaces wrapped in
			// ExceptionInInitializerError, while an Error propagates as is.
			throw sneakyRethrow(t); 
		}
	}

/**
 * RT.var interns each var in its namespace when it is absent, so these vars exist with no root
 * until load binds them. Symbols and keywords are interned once and reused.
 */
public static void __init0() {
const__0 =
RT.var("clojure.core", "in-ns");
// Namespace symbol carrying the doc map as its own metadata; withMeta returns a new symbol, and
// equality ignores that metadata.
const__1 =
(AFn)((IObj)(Symbol.intern(null, "ixravan.features.repository-provider.github.delta"))).withMeta(RT.map(RT.keyword(null, "doc"), "Provides a gateway to Github checks system, with functions that\n  match the CI provider protocols.\n\n  The integration is achieved via a specific Github App for delta analysis.\n\n  The provider ref for this provider is a JSON with:\n  - ver, an integer of the version of the provider ref\n  - app-installation-id, which is the id of the particular Delta app installation the repository\n  of the check.\n  - check-run-url, the URL of the API for the particular check run being referenced."));
// Same doc text as a plain map, which resetMeta installs as the namespace's metadata.
const__3 =
(AFn)RT.map(RT.keyword(null, "doc"), "Provides a gateway to Github checks system, with functions that\n  match the CI provider protocols.\n\n  The integration is achieved via a specific Github App for delta analysis.\n\n  The provider ref for this provider is a JSON with:\n  - ver, an integer of the version of the provider ref\n  - app-installation-id, which is the id of the particular Delta app installation the repository\n  of the check.\n  - check-run-url, the URL of the API for the particular check run being referenced.");
// Used only in the equality test that decides whether load runs the transaction.
const__4 =
(AFn)Symbol.intern(null, "clojure.core");
const__5 =
RT.var("ixravan.features.repository-provider.github.delta", "annotations");
// arglists is a list with one vector per arity, here a single arity: a map destructured by :keys
// [filtered-findings], plus locator.
const__13 =
(AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
(Tuple.create(RT.map(RT.keyword(null, "keys"), 
(Tuple.create((Symbol.intern(null, "filtered-findings"))))), (Symbol.intern(null, "locator"))))
})), RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
const__14 =
RT.var("ixravan.features.repository-provider.github.delta", "trim-body");
const__17 =
(AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
(Tuple.create(((IObj)(Symbol.intern(null, "text"))).withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "String")))))
})), RT.keyword(null, "line"), 42, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
// def-impl takes the spec key, its quoted form and the spec object, in that order.
const__18 =
RT.var("clojure.spec.alpha", "def-impl");
const__19 =
(AFn)Symbol.intern("ixravan.features.repository-provider.github.delta", "result->checkrun-data");
// The cat tags :provider-ref, :result and :review-errors? label positions and need not match
// parameter names. The second parameter is named pr-presentable in the arglists of
// result->checkrun-data.
const__20 = 
(ISeq)PersistentList.create(Arrays.asList(new Object[] {
(Symbol.intern("clojure.spec.alpha", "fspec")),
(RT.keyword(null, "args")),
(((IObj)(PersistentList.create(Arrays.asList(new Object[] {
(Symbol.intern("clojure.spec.alpha", "cat")),
(RT.keyword(null, "provider-ref")),
(Symbol.intern("clojure.core", "map?")),
(RT.keyword(null, "result")),
(RT.keyword("ixravan.features.delta.result.pull-request", "delta-result-presentable")),
(RT.keyword(null, "review-errors?")),
((((IObj)(PersistentList.create(Arrays.asList(new Object[] {
(Symbol.intern("clojure.spec.alpha", "nilable")),
(Symbol.intern("clojure.core", "boolean?"))
})))).withMeta(RT.map(RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 38))
))
})))).withMeta(RT.map(RT.keyword(null, "line"), 51, RT.keyword(null, "column"), 15))),
(RT.keyword(null, "ret")),
(Symbol.intern("clojure.core", "map?"))
}));
// The fspec-impl arguments are the args spec, args form, ret spec, ret form, fn spec, fn form and
// generator. load passes null for the last three, so there is no :fn check and no custom
// generator.
const__21 =
RT.var("clojure.spec.alpha", "fspec-impl");
// Used twice in load: once wrapping the cat regex with form const__23, and once wrapping the map?
// function with form const__36.
const__22 =
RT.var("clojure.spec.alpha", "spec-impl");
const__23 = ((IObj)(PersistentList.create(Arrays.asList(new Object[] {
(Symbol.intern("clojure.spec.alpha", "cat")),
(RT.keyword(null, "provider-ref")),
(Symbol.intern("clojure.core", "map?")),
(RT.keyword(null, "result")),
(RT.keyword("ixravan.features.delta.result.pull-request", "delta-result-presentable")),
(RT.keyword(null, "review-errors?")),
((((IObj)(PersistentList.create(Arrays.asList(new Object[] {
(Symbol.intern("clojure.spec.alpha", "nilable")),
(Symbol.intern("clojure.core", "boolean?"))
})))).withMeta(RT.map(RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 38))
))
})))).withMeta(RT.map(RT.keyword(null, "line"), 51, RT.keyword(null, "column"), 15));
// cat-impl takes keys, predicates and forms as three parallel sequences. For example, index 0
// pairs :provider-ref with the map? function and the map? symbol.
const__24 =
RT.var("clojure.spec.alpha", "cat-impl");
const__28 =
(AFn)Tuple.create((RT.keyword(null, "provider-ref")), (RT.keyword(null, "result")), (RT.keyword(null, "review-errors?")));
const__29 =
RT.var("clojure.core", "map?");
// A namespaced keyword passed as a predicate, so cat-impl refers to the spec registered under that
// name rather than holding a predicate function directly.
const__30 =
RT.keyword("ixravan.features.delta.result.pull-request", "delta-result-presentable");
// nilable-impl takes a form, a predicate and a generator (null here). For example, nil, true and
// false all pass, while the string "yes" fails.
const__31 =
RT.var("clojure.spec.alpha", "nilable-impl");
const__32 =
(AFn)Symbol.intern("clojure.core", "boolean?");
// The var itself; load dereferences it so nilable-impl receives the boolean? function, not the
// symbol.
const__33 =
RT.var("clojure.core", "boolean?");
// Forms listed in the same order as the keys in const__28, so each key lines up with its predicate
// form by index.
const__34 =
(AFn)Tuple.create((Symbol.intern("clojure.core", "map?")), (RT.keyword("ixravan.features.delta.result.pull-request", "delta-result-presentable")), ((((IObj)(PersistentList.create(Arrays.asList(new Object[] {
(Symbol.intern("clojure.spec.alpha", "nilable")),
(Symbol.intern("clojure.core", "boolean?"))
})))).withMeta(RT.map(RT.keyword(null, "line"), Integer.valueOf(53), RT.keyword(null, "column"), Integer.valueOf(38))))));
const__35 = ((IObj)(PersistentList.create(Arrays.asList(new Object[] {
(Symbol.intern("clojure.spec.alpha", "cat")),
(RT.keyword(null, "provider-ref")),
(Symbol.intern("clojure.core", "map?")),
(RT.keyword(null, "result")),
(RT.keyword("ixravan.features.delta.result.pull-request", "delta-result-presentable")),
(RT.keyword(null, "review-errors?")),
((((IObj)(PersistentList.create(Arrays.asList(new Object[] {
(Symbol.intern("clojure.spec.alpha", "nilable")),
(Symbol.intern("clojure.core", "boolean?"))
})))).withMeta(RT.map(RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 38))
))
})))).withMeta(RT.map(RT.keyword(null, "line"), 51, RT.keyword(null, "column"), 15));
// const__36 and const__37 are equal symbols. The first is the form inside the ret spec-impl; the
// second is the ret form handed to fspec-impl.
const__36 =
(AFn)Symbol.intern("clojure.core", "map?");
const__37 =
(AFn)Symbol.intern("clojure.core", "map?");
// The var the spec describes; its arglists name three parameters, matching the three cat
// positions.
const__38 =
RT.var("ixravan.features.repository-provider.github.delta", "result->checkrun-data");
const__41 =
(AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
(Tuple.create((Symbol.intern(null, "provider-ref")), (Symbol.intern(null, "pr-presentable")), (Symbol.intern(null, "review-errors?"))))
})), RT.keyword(null, "doc"), "Generate GitHub Check-run information", RT.keyword(null, "line"), 55, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
const__42 =
RT.var("ixravan.features.repository-provider.github.delta", "update-check-run");
const__45 =
(AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
(Tuple.create((Symbol.intern(null, "delta-authed-client-fn")), (Symbol.intern(null, "provider-ref")), (Symbol.intern(null, "body"))))
})), RT.keyword(null, "line"), 75, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
const__46 =
RT.var("ixravan.features.repository-provider.github.delta", "close-delta");
// The private flag keeps close-delta out of the namespace's public mappings.
const__50 =
(AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), 
(PersistentList.create(Arrays.asList(new Object[] {
(Tuple.create((Symbol.intern(null, "delta-authed-client-fn")), (Symbol.intern(null, "provider-ref")), (Symbol.intern(null, "status")), (Symbol.intern(null, "output")), (Symbol.intern(null, "result-url"))))
}))), RT.keyword(null, "doc"), "Close a check run with a status, url and some text. Used for skipped, error results.", RT.keyword(null, "line"), 82, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
const__51 =
RT.var("ixravan.features.repository-provider.github.delta", "post-delta-success-check-run");
const__54 =
(AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
(Tuple.create((Symbol.intern(null, "delta-authed-client-fn")), (Symbol.intern(null, "provider-ref")), (Symbol.intern(null, "pr-presentable")), (Symbol.intern(null, "review-error?"))))
})), RT.keyword(null, "doc"), "Close a check run with the results of the delta analysis. Check run is identified by\n  the provider ref, specifically check-run-url.\n\n  Report is rendered from a markdown template.", RT.keyword(null, "line"), 91, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
const__55 =
RT.var("ixravan.features.repository-provider.github.delta", "post-delta-success-review");
// :keys binds ver, app-installation-id, pull-request-url and result-options, while :as keeps the
// whole map available as provider-ref.
const__58 =
(AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
(Tuple.create((Symbol.intern(null, "delta-authed-client-fn")), (RT.map(RT.keyword(null, "keys"), (Tuple.create((Symbol.intern(null, "ver")), (Symbol.intern(null, "app-installation-id")), (Symbol.intern(null, "pull-request-url")), (Symbol.intern(null, "result-options")))), RT.keyword(null, "as"), (Symbol.intern(null, "provider-ref")))), (Symbol.intern(null, "pr-presentable"))))
})), RT.keyword(null, "doc"), "Posts a review to PR", RT.keyword(null, "line"), 101, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
const__59 =
RT.var("ixravan.features.repository-provider.github.delta", "post-delta-skipped");
const__62 =
(AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
(Tuple.create((Symbol.intern(null, "delta-authed-client-fn")), (Symbol.intern(null, "provider-ref")), (Symbol.intern(null, "reason")), (Symbol.intern(null, "result-url"))))
})), RT.keyword(null, "doc"), "Close a check run with the skipped status and the reason keyword.", RT.keyword(null, "line"), 115, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
const__63 =
RT.var("ixravan.features.repository-provider.github.delta", "post-delta-error");
const__66 =
(AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
(Tuple.create((Symbol.intern(null, "delta-authed-client-fn")), (Symbol.intern(null, "provider-ref")), (Symbol.intern(null, "error")), (Symbol.intern(null, "result-url"))))
})), RT.keyword(null, "doc"), "Close a check run with failure.\n  Some delta analysis errors have their messages publicized in the Check Run result.", RT.keyword(null, "line"), 125, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
const__67 =
RT.var("ixravan.features.repository-provider.github.delta", "post-delta-pending");
const__70 =
(AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
(Tuple.create((Symbol.intern(null, "delta-authed-client-fn")), (Symbol.intern(null, "provider-ref")), (Symbol.intern(null, "result-url"))))
})), RT.keyword(null, "doc"), "Assumes there is already a pending check run, so it only updates URL.", RT.keyword(null, "line"), 137, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
const__71 =
RT.var("ixravan.features.repository-provider.github.delta", "repo-key");
const__74 =
(AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
(Tuple.create((Symbol.intern(null, "repo-info"))))
})), RT.keyword(null, "doc"), "Here we don't use external ID because onprem doesn't know it", RT.keyword(null, "line"), 142, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
const__75 =
RT.var("ixravan.features.repository-provider.github.delta", "installed-app-urls");
const__78 =
(AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
(Tuple.create((Symbol.intern(null, "authed-client")), (Symbol.intern(null, "same-owner-repos"))))
})), RT.keyword(null, "doc"), "To keep cyclomatic complexity happy.", RT.keyword(null, "line"), 147, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
const__79 =
RT.var("ixravan.features.repository-provider.github.delta", "installed-app-repositories*");
const__82 =
(AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
(Tuple.create((Symbol.intern(null, "PrIntegrationConfig")), (Symbol.intern(null, "same-owner-repos"))))
})), RT.keyword(null, "line"), 164, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
const__83 =
RT.var("ixravan.features.repository-provider.github.delta", "installed-app-repositories");
const__86 =
(AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
(Tuple.create((Symbol.intern(null, "PrIntegrationConfig")), (Symbol.intern(null, "same-owner-repos"))))
})), RT.keyword(null, "doc"), "Returns a set of maps [repo-slug owner-login host] of repositories that have the app installed\n  for the provided user.", RT.keyword(null, "line"), 180, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
const__87 =
RT.var("ixravan.features.repository-provider.github.delta", "pr-for-external-id");
const__90 =
(AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
(Tuple.create((Symbol.intern(null, "authed-client")), (Symbol.intern(null, "external-id"))))
})), RT.keyword(null, "doc"), "Returns the pull request referenced by the external ID.", RT.keyword(null, "line"), 249, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
// A var from another namespace. load reads its root with getRawRoot, so that namespace must
// already be loaded; an unbound root fails when invoked.
const__91 =
RT.var("ixravan.cache.core", "memo-scoped");
const__92 =
RT.var("ixravan.features.repository-provider.github.delta", "create-check-run");
const__95 =
(AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
(Tuple.create((Symbol.intern(null, "checkrun-authed-client")), (Symbol.intern(null, "hook-body")), (Symbol.intern(null, "pull-request")), (Symbol.intern(null, "name-template"))))
})), RT.keyword(null, "line"), 261, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
const__96 =
RT.var("ixravan.features.repository-provider.github.delta", "pr-authors");
const__99 =
(AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
(Tuple.create((Symbol.intern(null, "authed-client")), (Symbol.intern(null, "pull-request"))))
})), RT.keyword(null, "line"), 269, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/repository_provider/github/delta.clj");
}

  /**
   * The cast targets the type parameter T, which erasure leaves unchecked at run time. Any
   * Throwable, checked or not, is therefore thrown unchanged without a throws clause on load, and
   * the return type lets callers write throw in front of the call.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
    throw (T)t;
  }
}
