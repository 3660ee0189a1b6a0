/*
 * Sets up the Clojure namespace lorvanor.features.webhooks.github-app, which reacts to webhook
 * events about check runs, check suites and pull requests. The static block fills the public
 * static fields through initConstants0 and then initConstants1, and then calls load. load makes
 * the namespace current, runs its loading step, and gives each Var its metadata and then its root
 * value, in the order they appear. The fields hold the Vars, metadata maps and constant values
 * that load reads, so both init methods must finish before load starts. Any failure inside load is
 * rethrown unchanged and aborts initialization of the class.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class github_app__init {
    /**
     * Points at clojure.core/in-ns; load calls its root function directly, so any thread-local
     * binding of in-ns is ignored.
     */
    public static Var inNsVar;
    /**
     * The namespace symbol, which also carries the doc map as metadata; load casts it to Symbol
     * both for in-ns and for the namespace lookup.
     */
    public static AFn nsSymbol;
    /**
     * Same doc map as on nsSymbol, kept separately so load can install it as the namespace's own
     * metadata.
     */
    public static AFn nsMeta;
    /**
     * Used only in load's comparison, which decides whether the transaction step runs.
     */
    public static AFn clojureCoreSymbol;
    public static Var handledActionsVar;
    public static AFn handledActionsMeta;
    /**
     * Set of [event action] pairs; a pair is a member only if both strings match, so pull_request
     * with action closed is not in it.
     */
    public static AFn handledActionsSet;
    public static Var defaultInvalidResponseVar;
    public static AFn defaultInvalidResponseMeta;
    /**
     * Response map with status 400, a text/plain content type and a fixed body; it becomes the
     * root of default-invalid-response.
     */
    public static AFn invalidSignatureResponse;
    public static Var repoUrlToApiUrlVar;
    public static AFn repoUrlToApiUrlMeta;
    public static Var configuredAppIdVar;
    public static AFn configuredAppIdMeta;
    public static Var authedClientVar;
    public static AFn authedClientMeta;
    public static Var checkNameTemplateVar;
    public static AFn checkNameTemplateMeta;
    public static Var checkrunAuthedClientVar;
    public static AFn checkrunAuthedClientMeta;
    public static Var prHtmlUrlVar;
    public static AFn prHtmlUrlMeta;
    public static Var targetBranchVar;
    public static AFn targetBranchMeta;
    public static Var handlePullRequestVar;
    public static AFn handlePullRequestMeta;
    public static Var repostResultsVar;
    public static AFn repostResultsMeta;
    public static Var pullRequestToFullNameVar;
    public static AFn pullRequestToFullNameMeta;
    public static Var isConfiguredVar;
    public static AFn isConfiguredMeta;
    public static Var createCheckRunVar;
    public static AFn createCheckRunMeta;
    /**
     * Var of the memo-scoped function from a cache namespace; its root is read when load runs, so
     * that namespace must already be loaded by then.
     */
    public static Var memoScopedVar;
    /**
     * Var of create-check-run in the GitHub delta namespace; only its root value at load time is
     * used, as the first argument to memo-scoped.
     */
    public static Var deltaCreateCheckRunVar;
    public static Var handledEventActionVar;
    public static AFn handledEventActionMeta;
    public static Var onCheckRunVar;
    public static AFn onCheckRunMeta;
    public static Var onCheckSuiteVar;
    public static AFn onCheckSuiteMeta;
    public static Var onPullRequestVar;
    public static AFn onPullRequestMeta;
    public static Var onUnhandledVar;
    public static AFn onUnhandledMeta;
    public static Var handleEventVar;
    public static AFn handleEventMeta;
    public static Var onGlobalHookVar;
    public static AFn onGlobalHookMeta;
    public static Var potentiallyValidAppIdVar;
    public static AFn potentiallyValidAppIdMeta;


    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            // Replaces the namespace metadata with the doc map; find cannot return null here
            // because in-ns has just created or found the namespace.
            Namespace.find((Symbol) nsSymbol).resetMeta((IPersistentMap) nsMeta);
            // Runs the namespace's loading step; the Vars from other namespaces read later in load
            // depend on this having happened.
            new github_app$loading__6812__auto____100206().invoke();
            // Compares symbols by value, so the transaction runs for every namespace except
            // clojure.core itself, which includes this one.
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new github_app$fn__101123());
            }
            // Every definition below follows the same order: set the metadata, then bind the root.
            // That way readers of the Var see the source location, arglists and the private flag
            // once the value exists.
            handledActionsVar.setMeta((IPersistentMap) handledActionsMeta);
            // The root is the immutable set itself, so every caller shares one instance and cannot
            // change it.
            handledActionsVar.bindRoot(handledActionsSet);
            defaultInvalidResponseVar.setMeta((IPersistentMap) defaultInvalidResponseMeta);
            defaultInvalidResponseVar.bindRoot(invalidSignatureResponse);
            repoUrlToApiUrlVar.setMeta((IPersistentMap) repoUrlToApiUrlMeta);
            // Each bindRoot below stores a new instance of the matching function class as the
            // Var's value, replacing any previous root.
            repoUrlToApiUrlVar.bindRoot(new github_app$repo_url__GT_api_url());
            configuredAppIdVar.setMeta((IPersistentMap) configuredAppIdMeta);
            configuredAppIdVar.bindRoot(new github_app$configured_app_id());
            authedClientVar.setMeta((IPersistentMap) authedClientMeta);
            authedClientVar.bindRoot(new github_app$authed_client());
            checkNameTemplateVar.setMeta((IPersistentMap) checkNameTemplateMeta);
            // Format string with a single %s slot; with the value "main" the check name ends in
            // "(main)".
            checkNameTemplateVar.bindRoot("IxraVan OnPrem Delta Analysis (%s)");
            checkrunAuthedClientVar.setMeta((IPersistentMap) checkrunAuthedClientMeta);
            checkrunAuthedClientVar.bindRoot(new github_app$checkrun_authed_client());
            prHtmlUrlVar.setMeta((IPersistentMap) prHtmlUrlMeta);
            prHtmlUrlVar.bindRoot(new github_app$pr_html_url());
            targetBranchVar.setMeta((IPersistentMap) targetBranchMeta);
            targetBranchVar.bindRoot(new github_app$target_branch());
            handlePullRequestVar.setMeta((IPersistentMap) handlePullRequestMeta);
            handlePullRequestVar.bindRoot(new github_app$handle_pull_request());
            repostResultsVar.setMeta((IPersistentMap) repostResultsMeta);
            repostResultsVar.bindRoot(new github_app$repost_results());
            pullRequestToFullNameVar.setMeta((IPersistentMap) pullRequestToFullNameMeta);
            pullRequestToFullNameVar.bindRoot(new github_app$pull_request__GT_full_name());
            isConfiguredVar.setMeta((IPersistentMap) isConfiguredMeta);
            isConfiguredVar.bindRoot(new github_app$is_configured_QMARK_());
            createCheckRunVar.setMeta((IPersistentMap) createCheckRunMeta);
            // create-check-run is bound to whatever memo-scoped returns for the delta
            // create-check-run function and a helper function. Because the delta function is taken
            // by value, a later redefinition of the delta Var is not seen through this binding.
            createCheckRunVar.bindRoot(((IFn) memoScopedVar.getRawRoot()).invoke(deltaCreateCheckRunVar.getRawRoot(), new github_app$fn__101156()));
            ((IFn) memoScopedVar.getRawRoot()).invoke(handlePullRequestVar, new github_app$fn__101158());
            handledEventActionVar.setMeta((IPersistentMap) handledEventActionMeta);
            handledEventActionVar.bindRoot(new github_app$handled_event_action());
            onCheckRunVar.setMeta((IPersistentMap) onCheckRunMeta);
            onCheckRunVar.bindRoot(new github_app$on_check_run());
            onCheckSuiteVar.setMeta((IPersistentMap) onCheckSuiteMeta);
            onCheckSuiteVar.bindRoot(new github_app$on_check_suite());
            onPullRequestVar.setMeta((IPersistentMap) onPullRequestMeta);
            onPullRequestVar.bindRoot(new github_app$on_pull_request());
            onUnhandledVar.setMeta((IPersistentMap) onUnhandledMeta);
            onUnhandledVar.bindRoot(new github_app$on_unhandled());
            handleEventVar.setMeta((IPersistentMap) handleEventMeta);
            handleEventVar.bindRoot(new github_app$handle_event());
            onGlobalHookVar.setMeta((IPersistentMap) onGlobalHookMeta);
            onGlobalHookVar.bindRoot(new github_app$on_global_hook());
            potentiallyValidAppIdVar.setMeta((IPersistentMap) potentiallyValidAppIdMeta);
            // Last definition; the names listed after it in the source have no root until this
            // point is reached.
            potentiallyValidAppIdVar.bindRoot(new github_app$potentially_valid_app_id_QMARK_());
        } catch (Throwable t) {
            // rethrow never returns normally; writing throw keeps the compiler satisfied that the
            // catch block ends, so load needs no throws clause.
            throw rethrow(t);
        }
    }

    public static void initConstants0() {
        // RT.var interns the Var, creating it in the named namespace if needed, so these lookups
        // succeed before load runs.
        inNsVar = RT.var("clojure.core", "in-ns");
        // The symbol gets the doc text as metadata through withMeta, which returns a new symbol;
        // the interned symbol is left without metadata.
        nsSymbol = (AFn) ((IObj) Symbol.intern(null, "lorvanor.features.webhooks.github-app")).withMeta(RT.map(RT.keyword(null, "doc"), "Functionality for handling webhooks from GitHook to trigger IxraVan's\n  delta analysis and attach the results as comments on commits and PRs.\n\n  See user-facing docs: https://docs.example/latest/integrations/pr-integration/github.html?highlight=github+app"));
        nsMeta = (AFn) RT.map(RT.keyword(null, "doc"), "Functionality for handling webhooks from GitHook to trigger IxraVan's\n  delta analysis and attach the results as comments on commits and PRs.\n\n  See user-facing docs: https://docs.example/latest/integrations/pr-integration/github.html?highlight=github+app");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        handledActionsVar = RT.var("lorvanor.features.webhooks.github-app", "handled-actions");
        // Metadata maps with only line, column and file record where the definition sits in
        // github_app.clj; they carry no arglists and no private flag.
        handledActionsMeta = (AFn) RT.map(RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/webhooks/github_app.clj");
        // Six pairs: check_run created or rerequested, check_suite rerequested, and pull_request
        // opened, reopened or synchronize. Duplicate pairs would collapse into one, and order does
        // not matter.
        handledActionsSet = (AFn) PersistentHashSet.create(Tuple.create("check_run", "created"), Tuple.create("check_suite", "rerequested"), Tuple.create("pull_request", "reopened"), Tuple.create("pull_request", "opened"), Tuple.create("check_run", "rerequested"), Tuple.create("pull_request", "synchronize"));
        defaultInvalidResponseVar = RT.var("lorvanor.features.webhooks.github-app", "default-invalid-response");
        defaultInvalidResponseMeta = (AFn) RT.map(RT.keyword(null, "line"), 27, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/webhooks/github_app.clj");
        // The status is a long 400 and the headers are a map from string to string.
        invalidSignatureResponse = (AFn) RT.map(RT.keyword(null, "status"), 400L, RT.keyword(null, "headers"), RT.map("Content-Type", "text/plain"), RT.keyword(null, "body"), "Invalid X-Hub-Signature in request.");
        repoUrlToApiUrlVar = RT.var("lorvanor.features.webhooks.github-app", "repo-url->api-url");
        // A private flag together with an arglists list of one vector means one arity that takes
        // repo-url; the private flag hides the Var from other namespaces' unqualified references.
        repoUrlToApiUrlMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "repo-url"))})), RT.keyword(null, "line"), 32, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/webhooks/github_app.clj");
        configuredAppIdVar = RT.var("lorvanor.features.webhooks.github-app", "configured-app-id");
        configuredAppIdMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "provider-def"))})), RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/webhooks/github_app.clj");
        authedClientVar = RT.var("lorvanor.features.webhooks.github-app", "authed-client");
        // The single arglist takes two maps. From the first it destructures config and keeps the
        // whole map as provider-def; from the second it takes url and owner-login.
        authedClientMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
            Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "config")), RT.keyword(null, "as"), Symbol.intern(null, "provider-def")), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "url"), Symbol.intern(null, "owner-login"))))
        })), RT.keyword(null, "line"), 39, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/webhooks/github_app.clj");
        checkNameTemplateVar = RT.var("lorvanor.features.webhooks.github-app", "check-name-template");
        checkNameTemplateMeta = (AFn) RT.map(RT.keyword(null, "line"), 49, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/webhooks/github_app.clj");
        checkrunAuthedClientVar = RT.var("lorvanor.features.webhooks.github-app", "checkrun-authed-client");
        // Two arglists describe two arities: one takes provider-def and hook-body, the other takes
        // provider-def, url and app-installation-id.
        checkrunAuthedClientMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "provider-def"), Symbol.intern(null, "hook-body")), Tuple.create(Symbol.intern(null, "provider-def"), Symbol.intern(null, "url"), Symbol.intern(null, "app-installation-id"))
        })), RT.keyword(null, "line"), 51, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/webhooks/github_app.clj");
        prHtmlUrlVar = RT.var("lorvanor.features.webhooks.github-app", "pr-html-url");
        prHtmlUrlMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "pull-request"))
        })), RT.keyword(null, "line"), 59, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/webhooks/github_app.clj");
        targetBranchVar = RT.var("lorvanor.features.webhooks.github-app", "target-branch");
        targetBranchMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "pull-request"))
        })), RT.keyword(null, "line"), 64, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/webhooks/github_app.clj");
        handlePullRequestVar = RT.var("lorvanor.features.webhooks.github-app", "handle-pull-request");
        // Six parameters, the fifth being a context map from which project and provider-def are
        // destructured; the doc text describes the work as partly synchronous and partly
        // asynchronous.
        handlePullRequestMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "request"), Symbol.intern(null, "pull-request"), Symbol.intern(null, "check-run"), Symbol.intern(null, "authed-client"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "project"), Symbol.intern(null, "provider-def")), RT.keyword(null, "as"), Symbol.intern(null, "context")), Symbol.intern(null, "delta-analysis-fn-maker"))
        })), RT.keyword(null, "doc"), "Handles as much of the setup as possible synchronously, and then fires off\n   an asynchronuous delta analysis", RT.keyword(null, "line"), 66, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/webhooks/github_app.clj");
        repostResultsVar = RT.var("lorvanor.features.webhooks.github-app", "repost-results");
        repostResultsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "provider-def"), Symbol.intern(null, "provider-ref"), Symbol.intern(null, "presentable"))
        })), RT.keyword(null, "line"), 120, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/webhooks/github_app.clj");
        pullRequestToFullNameVar = RT.var("lorvanor.features.webhooks.github-app", "pull-request->full-name");
        pullRequestToFullNameMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "pull-request"))
        })), RT.keyword(null, "line"), 128, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/webhooks/github_app.clj");
        isConfiguredVar = RT.var("lorvanor.features.webhooks.github-app", "is-configured?");
        isConfiguredMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "pull-request"), Symbol.intern(null, "context"))
        })), RT.keyword(null, "line"), 132, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/webhooks/github_app.clj");
        createCheckRunVar = RT.var("lorvanor.features.webhooks.github-app", "create-check-run");
        createCheckRunMeta = (AFn) RT.map(RT.keyword(null, "line"), 139, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/webhooks/github_app.clj");
        // The first Var here from another namespace; it is only resolved now, and its value is
        // read later in load.
        memoScopedVar = RT.var("ixravan.cache.core", "memo-scoped");
        deltaCreateCheckRunVar = RT.var("ixravan.features.repository-provider.github.delta", "create-check-run");
        handledEventActionVar = RT.var("lorvanor.features.webhooks.github-app", "handled-event-action");
        // The arglist destructures check_run, check_suite and action from the request's body and
        // keeps the whole request as req; route-app-id is the second argument.
        handledEventActionMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
            Tuple.create(RT.map(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "check_run"), Symbol.intern(null, "check_suite"), Symbol.intern(null, "action"))), RT.keyword(null, "body"), RT.keyword(null, "as"), Symbol.intern(null, "req")), Symbol.intern(null, "route-app-id"))
        })), RT.keyword(null, "doc"), "Returns nil if event and action are unhandled or if app in the event payload is not\n  the same as the app we expect, else returns the pair", RT.keyword(null, "line"), 144, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/webhooks/github_app.clj");
        onCheckRunVar = RT.var("lorvanor.features.webhooks.github-app", "on-check-run");
        // The handler Vars from here on are private, and their arglists share the shape request,
        // provider-def (project-id destructured), context, plus an optional
        // delta-analysis-fn-maker.
        onCheckRunMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "request"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "project-id")), RT.keyword(null, "as"), Symbol.intern(null, "provider-def")), Symbol.intern(null, "context"), Symbol.intern(null, "delta-analysis-fn-maker"))
        })), RT.keyword(null, "doc"), "Fires off a delta analysis when check run is created\n   or creates a new check run when rerequested", RT.keyword(null, "line"), 156, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/webhooks/github_app.clj");
        onCheckSuiteVar = RT.var("lorvanor.features.webhooks.github-app", "on-check-suite");
        onCheckSuiteMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "request"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "project-id")), RT.keyword(null, "as"), Symbol.intern(null, "provider-def")), Symbol.intern(null, "context"))
        })), RT.keyword(null, "doc"), "Creates check runs for pull requests in check suite when rerequested", RT.keyword(null, "line"), 193, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/webhooks/github_app.clj");
        onPullRequestVar = RT.var("lorvanor.features.webhooks.github-app", "on-pull-request");
        onPullRequestMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "request"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "project-id")), RT.keyword(null, "as"), Symbol.intern(null, "provider-def")), Symbol.intern(null, "context"))
        })), RT.keyword(null, "doc"), "Creates a check run as response to a pull request event", RT.keyword(null, "line"), 208, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/webhooks/github_app.clj");
        onUnhandledVar = RT.var("lorvanor.features.webhooks.github-app", "on-unhandled");
        onUnhandledMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "event"), Symbol.intern(null, "project-id"))
        })), RT.keyword(null, "line"), 225, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/webhooks/github_app.clj");
        // The Var is created in initConstants0, but its metadata is built in initConstants1, so
        // both must run before load uses handleEventMeta.
        handleEventVar = RT.var("lorvanor.features.webhooks.github-app", "handle-event");
    }

    /**
     * Continues initConstants0 for the last three definitions; it must run after initConstants0
     * because handleEventVar is assigned there.
     */
    public static void initConstants1() {
        handleEventMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "request"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "project-id")), RT.keyword(null, "as"), Symbol.intern(null, "provider-def")), Symbol.intern(null, "context"), Symbol.intern(null, "delta-analysis-fn-maker"))
        })), RT.keyword(null, "line"), 229, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/webhooks/github_app.clj");
        onGlobalHookVar = RT.var("lorvanor.features.webhooks.github-app", "on-global-hook");
        // on-global-hook takes an extra id argument between the request and provider-def, in
        // addition to the common handler parameters.
        onGlobalHookMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "request"), Symbol.intern(null, "id"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "project-id")), RT.keyword(null, "as"), Symbol.intern(null, "provider-def")), Symbol.intern(null, "context"), Symbol.intern(null, "delta-analysis-fn-maker"))
        })), RT.keyword(null, "line"), 250, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/webhooks/github_app.clj");
        potentiallyValidAppIdVar = RT.var("lorvanor.features.webhooks.github-app", "potentially-valid-app-id?");
        // Arity of two: a db-spec and an id.
        potentiallyValidAppIdMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "id"))
        })), RT.keyword(null, "line"), 271, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/webhooks/github_app.clj");
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable, including checked exceptions, pass through
        // unwrapped; the declared RuntimeException return type is never produced.
        throw (T) thrown;
    }

    /**
     * Instances hold no state; all the work happens in the static block when the class is first
     * initialized.
     */
    public github_app__init() {
    }

    static {
        // Both init methods fill fields that load reads, so this order cannot be swapped with the
        // call to load.
        initConstants0();
        initConstants1();
        // Pushes thread bindings that make this class's loader the one used while the namespace
        // loads.
        Compiler.pushNSandLoader(RT.classForName("lorvanor.features.webhooks.github_app__init").getClassLoader());
        try {
            // Runs once per class loader, when the class is initialized.
            load();
        } finally {
            // Pops the bindings pushed above even when load throws, so the thread's binding stack
            // stays balanced.
            Var.popThreadBindings();
        }
    }
}
