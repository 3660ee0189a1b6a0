package lorvanor.features.webhooks;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class github_app__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn nsMeta;
    public static AFn clojureCoreSymbol;
    public static Var handledActionsVar;
    public static AFn handledActionsMeta;
    public static AFn handledActionsSet;
    public static Var defaultInvalidResponseVar;
    public static AFn defaultInvalidResponseMeta;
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
    public static Var memoScopedVar;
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
            ((clojure.lang.IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((clojure.lang.AReference) clojure.lang.Namespace.find((clojure.lang.Symbol) nsSymbol)).resetMeta((clojure.lang.IPersistentMap) nsMeta);
            ((clojure.lang.IFn) new lorvanor.features.webhooks.github_app$loading__6812__auto____100206()).invoke();
            if (!((clojure.lang.Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                clojure.lang.LockingTransaction.runInTransaction((java.util.concurrent.Callable) new lorvanor.features.webhooks.github_app$fn__101123());
            }
            Var handledActionsVar = lorvanor.features.webhooks.github_app__init.handledActionsVar;
            handledActionsVar.setMeta((IPersistentMap) handledActionsMeta);
            handledActionsVar.bindRoot(handledActionsSet);
            Var defaultInvalidResponseVar = lorvanor.features.webhooks.github_app__init.defaultInvalidResponseVar;
            defaultInvalidResponseVar.setMeta((IPersistentMap) defaultInvalidResponseMeta);
            defaultInvalidResponseVar.bindRoot(invalidSignatureResponse);
            Var repoUrlToApiUrlVar = lorvanor.features.webhooks.github_app__init.repoUrlToApiUrlVar;
            repoUrlToApiUrlVar.setMeta((IPersistentMap) repoUrlToApiUrlMeta);
            repoUrlToApiUrlVar.bindRoot((IFn) new lorvanor.features.webhooks.github_app$repo_url__GT_api_url());
            Var configuredAppIdVar = lorvanor.features.webhooks.github_app__init.configuredAppIdVar;
            configuredAppIdVar.setMeta((IPersistentMap) configuredAppIdMeta);
            configuredAppIdVar.bindRoot((IFn) new lorvanor.features.webhooks.github_app$configured_app_id());
            Var authedClientVar = lorvanor.features.webhooks.github_app__init.authedClientVar;
            authedClientVar.setMeta((IPersistentMap) authedClientMeta);
            authedClientVar.bindRoot((IFn) new lorvanor.features.webhooks.github_app$authed_client());
            Var checkNameTemplateVar = lorvanor.features.webhooks.github_app__init.checkNameTemplateVar;
            checkNameTemplateVar.setMeta((IPersistentMap) checkNameTemplateMeta);
            checkNameTemplateVar.bindRoot("IxraVan OnPrem Delta Analysis (%s)");
            Var checkrunAuthedClientVar = lorvanor.features.webhooks.github_app__init.checkrunAuthedClientVar;
            checkrunAuthedClientVar.setMeta((IPersistentMap) checkrunAuthedClientMeta);
            checkrunAuthedClientVar.bindRoot((IFn) new lorvanor.features.webhooks.github_app$checkrun_authed_client());
            Var prHtmlUrlVar = lorvanor.features.webhooks.github_app__init.prHtmlUrlVar;
            prHtmlUrlVar.setMeta((IPersistentMap) prHtmlUrlMeta);
            prHtmlUrlVar.bindRoot((IFn) new lorvanor.features.webhooks.github_app$pr_html_url());
            Var targetBranchVar = lorvanor.features.webhooks.github_app__init.targetBranchVar;
            targetBranchVar.setMeta((IPersistentMap) targetBranchMeta);
            targetBranchVar.bindRoot((IFn) new lorvanor.features.webhooks.github_app$target_branch());
            Var handlePullRequestVar = lorvanor.features.webhooks.github_app__init.handlePullRequestVar;
            handlePullRequestVar.setMeta((IPersistentMap) handlePullRequestMeta);
            handlePullRequestVar.bindRoot((IFn) new lorvanor.features.webhooks.github_app$handle_pull_request());
            Var repostResultsVar = lorvanor.features.webhooks.github_app__init.repostResultsVar;
            repostResultsVar.setMeta((IPersistentMap) repostResultsMeta);
            repostResultsVar.bindRoot((IFn) new lorvanor.features.webhooks.github_app$repost_results());
            Var pullRequestToFullNameVar = lorvanor.features.webhooks.github_app__init.pullRequestToFullNameVar;
            pullRequestToFullNameVar.setMeta((IPersistentMap) pullRequestToFullNameMeta);
            pullRequestToFullNameVar.bindRoot((IFn) new lorvanor.features.webhooks.github_app$pull_request__GT_full_name());
            Var isConfiguredVar = lorvanor.features.webhooks.github_app__init.isConfiguredVar;
            isConfiguredVar.setMeta((IPersistentMap) isConfiguredMeta);
            isConfiguredVar.bindRoot((IFn) new lorvanor.features.webhooks.github_app$is_configured_QMARK_());
            Var createCheckRunVar = lorvanor.features.webhooks.github_app__init.createCheckRunVar;
            createCheckRunVar.setMeta((IPersistentMap) createCheckRunMeta);
            createCheckRunVar.bindRoot(((IFn) memoScopedVar.getRawRoot()).invoke(deltaCreateCheckRunVar.getRawRoot(), (IFn) new lorvanor.features.webhooks.github_app$fn__101156()));
            ((IFn) memoScopedVar.getRawRoot()).invoke(lorvanor.features.webhooks.github_app__init.handlePullRequestVar, (IFn) new lorvanor.features.webhooks.github_app$fn__101158());
            Var handledEventActionVar = lorvanor.features.webhooks.github_app__init.handledEventActionVar;
            handledEventActionVar.setMeta((IPersistentMap) handledEventActionMeta);
            handledEventActionVar.bindRoot((IFn) new lorvanor.features.webhooks.github_app$handled_event_action());
            Var onCheckRunVar = lorvanor.features.webhooks.github_app__init.onCheckRunVar;
            onCheckRunVar.setMeta((IPersistentMap) onCheckRunMeta);
            onCheckRunVar.bindRoot((IFn) new lorvanor.features.webhooks.github_app$on_check_run());
            Var onCheckSuiteVar = lorvanor.features.webhooks.github_app__init.onCheckSuiteVar;
            onCheckSuiteVar.setMeta((IPersistentMap) onCheckSuiteMeta);
            onCheckSuiteVar.bindRoot((IFn) new lorvanor.features.webhooks.github_app$on_check_suite());
            Var onPullRequestVar = lorvanor.features.webhooks.github_app__init.onPullRequestVar;
            onPullRequestVar.setMeta((IPersistentMap) onPullRequestMeta);
            onPullRequestVar.bindRoot((IFn) new lorvanor.features.webhooks.github_app$on_pull_request());
            Var onUnhandledVar = lorvanor.features.webhooks.github_app__init.onUnhandledVar;
            onUnhandledVar.setMeta((IPersistentMap) onUnhandledMeta);
            onUnhandledVar.bindRoot((IFn) new lorvanor.features.webhooks.github_app$on_unhandled());
            Var handleEventVar = lorvanor.features.webhooks.github_app__init.handleEventVar;
            handleEventVar.setMeta((IPersistentMap) handleEventMeta);
            handleEventVar.bindRoot((IFn) new lorvanor.features.webhooks.github_app$handle_event());
            Var onGlobalHookVar = lorvanor.features.webhooks.github_app__init.onGlobalHookVar;
            onGlobalHookVar.setMeta((IPersistentMap) onGlobalHookMeta);
            onGlobalHookVar.bindRoot((IFn) new lorvanor.features.webhooks.github_app$on_global_hook());
            Var potentiallyValidAppIdVar = lorvanor.features.webhooks.github_app__init.potentiallyValidAppIdVar;
            potentiallyValidAppIdVar.setMeta((IPersistentMap) potentiallyValidAppIdMeta);
            potentiallyValidAppIdVar.bindRoot((IFn) new lorvanor.features.webhooks.github_app$potentially_valid_app_id_QMARK_());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void initConstants0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) ((IObj) Symbol.intern(null, "lorvanor.features.webhooks.github-app")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), (Object) "Functionality for handling webhooks from GitHook to trigger IxraVan's\n  delta analysis and attach the results as comments on commits and PRs.\n\n  See user-facing docs: https://docs.example/latest/integrations/pr-integration/github.html?highlight=github+app"));
        nsMeta = (AFn) RT.map(RT.keyword(null, "doc"), (Object) "Functionality for handling webhooks from GitHook to trigger IxraVan's\n  delta analysis and attach the results as comments on commits and PRs.\n\n  See user-facing docs: https://docs.example/latest/integrations/pr-integration/github.html?highlight=github+app");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        handledActionsVar = (Var) RT.var("lorvanor.features.webhooks.github-app", "handled-actions");
        handledActionsMeta = (AFn) RT.map(RT.keyword(null, "line"), (Object) 20, RT.keyword(null, "column"), (Object) 1, RT.keyword(null, "file"), (Object) "lorvanor/features/webhooks/github_app.clj");
        handledActionsSet = (AFn) PersistentHashSet.create(Tuple.create("check_run", "created"), Tuple.create("check_suite", "rerequested"), Tuple.create("pull_request", "reopened"), Tuple.create("pull_request", "opened"), Tuple.create("check_run", "rerequested"), Tuple.create("pull_request", "synchronize"));
        defaultInvalidResponseVar = (Var) RT.var("lorvanor.features.webhooks.github-app", "default-invalid-response");
        defaultInvalidResponseMeta = (AFn) RT.map(RT.keyword(null, "line"), (Object) 27, RT.keyword(null, "column"), (Object) 1, RT.keyword(null, "file"), (Object) "lorvanor/features/webhooks/github_app.clj");
        invalidSignatureResponse = (AFn) RT.map(RT.keyword(null, "status"), 400L, RT.keyword(null, "headers"), RT.map("Content-Type", "text/plain"), RT.keyword(null, "body"), "Invalid X-Hub-Signature in request.");
        repoUrlToApiUrlVar = (Var) RT.var("lorvanor.features.webhooks.github-app", "repo-url->api-url");
        repoUrlToApiUrlMeta = (AFn) RT.map(RT.keyword(null, "private"), (Object) Boolean.TRUE, RT.keyword(null, "arglists"), (Object) PersistentList.create((java.util.List<?>) Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "repo-url"))})), RT.keyword(null, "line"), (Object) 32, RT.keyword(null, "column"), (Object) 1, RT.keyword(null, "file"), (Object) "lorvanor/features/webhooks/github_app.clj");
        configuredAppIdVar = (Var) RT.var("lorvanor.features.webhooks.github-app", "configured-app-id");
        configuredAppIdMeta = (AFn) RT.map(RT.keyword(null, "private"), (Object) Boolean.TRUE, RT.keyword(null, "arglists"), (Object) PersistentList.create((java.util.List<?>) Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "provider-def"))})), RT.keyword(null, "line"), (Object) 36, RT.keyword(null, "column"), (Object) 1, RT.keyword(null, "file"), (Object) "lorvanor/features/webhooks/github_app.clj");
        authedClientVar = (Var) RT.var("lorvanor.features.webhooks.github-app", "authed-client");
        authedClientMeta = (AFn) RT.map(RT.keyword(null, "arglists"), (Object) PersistentList.create((java.util.List<?>) Arrays.asList(new Object[]{
            Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "config")), RT.keyword(null, "as"), Symbol.intern(null, "provider-def")), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "url"), Symbol.intern(null, "owner-login"))))
        })), RT.keyword(null, "line"), (Object) 39, RT.keyword(null, "column"), (Object) 1, RT.keyword(null, "file"), (Object) "lorvanor/features/webhooks/github_app.clj");
        checkNameTemplateVar = (Var) RT.var("lorvanor.features.webhooks.github-app", "check-name-template");
        checkNameTemplateMeta = (AFn) RT.map(RT.keyword(null, "line"), (Object) 49, RT.keyword(null, "column"), (Object) 1, RT.keyword(null, "file"), (Object) "lorvanor/features/webhooks/github_app.clj");
        checkrunAuthedClientVar = (Var) RT.var("lorvanor.features.webhooks.github-app", "checkrun-authed-client");
        checkrunAuthedClientMeta = (AFn) RT.map(RT.keyword(null, "arglists"), (Object) PersistentList.create((java.util.List<?>) Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "provider-def"), Symbol.intern(null, "hook-body")), Tuple.create(Symbol.intern(null, "provider-def"), Symbol.intern(null, "url"), Symbol.intern(null, "app-installation-id"))
        })), RT.keyword(null, "line"), (Object) 51, RT.keyword(null, "column"), (Object) 1, RT.keyword(null, "file"), (Object) "lorvanor/features/webhooks/github_app.clj");
        prHtmlUrlVar = (Var) RT.var("lorvanor.features.webhooks.github-app", "pr-html-url");
        prHtmlUrlMeta = (AFn) RT.map(RT.keyword(null, "private"), (Object) Boolean.TRUE, RT.keyword(null, "arglists"), (Object) PersistentList.create((java.util.List<?>) Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "pull-request"))
        })), RT.keyword(null, "line"), (Object) 59, RT.keyword(null, "column"), (Object) 1, RT.keyword(null, "file"), (Object) "lorvanor/features/webhooks/github_app.clj");
        targetBranchVar = (Var) RT.var("lorvanor.features.webhooks.github-app", "target-branch");
        targetBranchMeta = (AFn) RT.map(RT.keyword(null, "arglists"), (Object) PersistentList.create((java.util.List<?>) Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "pull-request"))
        })), RT.keyword(null, "line"), (Object) 64, RT.keyword(null, "column"), (Object) 1, RT.keyword(null, "file"), (Object) "lorvanor/features/webhooks/github_app.clj");
        handlePullRequestVar = (Var) RT.var("lorvanor.features.webhooks.github-app", "handle-pull-request");
        handlePullRequestMeta = (AFn) RT.map(RT.keyword(null, "arglists"), (Object) PersistentList.create((java.util.List<?>) Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "request"), Symbol.intern(null, "pull-request"), Symbol.intern(null, "check-run"), Symbol.intern(null, "authed-client"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "project"), Symbol.intern(null, "provider-def")), RT.keyword(null, "as"), Symbol.intern(null, "context")), Symbol.intern(null, "delta-analysis-fn-maker"))
        })), RT.keyword(null, "doc"), (Object) "Handles as much of the setup as possible synchronously, and then fires off\n   an asynchronuous delta analysis", RT.keyword(null, "line"), (Object) 66, RT.keyword(null, "column"), (Object) 1, RT.keyword(null, "file"), (Object) "lorvanor/features/webhooks/github_app.clj");
        repostResultsVar = (Var) RT.var("lorvanor.features.webhooks.github-app", "repost-results");
        repostResultsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), (Object) PersistentList.create((java.util.List<?>) Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "provider-def"), Symbol.intern(null, "provider-ref"), Symbol.intern(null, "presentable"))
        })), RT.keyword(null, "line"), (Object) 120, RT.keyword(null, "column"), (Object) 1, RT.keyword(null, "file"), (Object) "lorvanor/features/webhooks/github_app.clj");
        pullRequestToFullNameVar = (Var) RT.var("lorvanor.features.webhooks.github-app", "pull-request->full-name");
        pullRequestToFullNameMeta = (AFn) RT.map(RT.keyword(null, "private"), (Object) Boolean.TRUE, RT.keyword(null, "arglists"), (Object) PersistentList.create((java.util.List<?>) Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "pull-request"))
        })), RT.keyword(null, "line"), (Object) 128, RT.keyword(null, "column"), (Object) 1, RT.keyword(null, "file"), (Object) "lorvanor/features/webhooks/github_app.clj");
        isConfiguredVar = (Var) RT.var("lorvanor.features.webhooks.github-app", "is-configured?");
        isConfiguredMeta = (AFn) RT.map(RT.keyword(null, "arglists"), (Object) PersistentList.create((java.util.List<?>) Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "pull-request"), Symbol.intern(null, "context"))
        })), RT.keyword(null, "line"), (Object) 132, RT.keyword(null, "column"), (Object) 1, RT.keyword(null, "file"), (Object) "lorvanor/features/webhooks/github_app.clj");
        createCheckRunVar = (Var) RT.var("lorvanor.features.webhooks.github-app", "create-check-run");
        createCheckRunMeta = (AFn) RT.map(RT.keyword(null, "line"), (Object) 139, RT.keyword(null, "column"), (Object) 1, RT.keyword(null, "file"), (Object) "lorvanor/features/webhooks/github_app.clj");
        memoScopedVar = (Var) RT.var("ixravan.cache.core", "memo-scoped");
        deltaCreateCheckRunVar = (Var) RT.var("ixravan.features.repository-provider.github.delta", "create-check-run");
        handledEventActionVar = (Var) RT.var("lorvanor.features.webhooks.github-app", "handled-event-action");
        handledEventActionMeta = (AFn) RT.map(RT.keyword(null, "arglists"), (Object) PersistentList.create((java.util.List<?>) Arrays.asList(new Object[]{
            Tuple.create(RT.map(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "check_run"), Symbol.intern(null, "check_suite"), Symbol.intern(null, "action"))), RT.keyword(null, "body"), RT.keyword(null, "as"), Symbol.intern(null, "req")), Symbol.intern(null, "route-app-id"))
        })), RT.keyword(null, "doc"), (Object) "Returns nil if event and action are unhandled or if app in the event payload is not\n  the same as the app we expect, else returns the pair", RT.keyword(null, "line"), (Object) 144, RT.keyword(null, "column"), (Object) 1, RT.keyword(null, "file"), (Object) "lorvanor/features/webhooks/github_app.clj");
        onCheckRunVar = (Var) RT.var("lorvanor.features.webhooks.github-app", "on-check-run");
        onCheckRunMeta = (AFn) RT.map(RT.keyword(null, "private"), (Object) Boolean.TRUE, RT.keyword(null, "arglists"), (Object) PersistentList.create((java.util.List<?>) Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "request"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "project-id")), RT.keyword(null, "as"), Symbol.intern(null, "provider-def")), Symbol.intern(null, "context"), Symbol.intern(null, "delta-analysis-fn-maker"))
        })), RT.keyword(null, "doc"), (Object) "Fires off a delta analysis when check run is created\n   or creates a new check run when rerequested", RT.keyword(null, "line"), (Object) 156, RT.keyword(null, "column"), (Object) 1, RT.keyword(null, "file"), (Object) "lorvanor/features/webhooks/github_app.clj");
        onCheckSuiteVar = (Var) RT.var("lorvanor.features.webhooks.github-app", "on-check-suite");
        onCheckSuiteMeta = (AFn) RT.map(RT.keyword(null, "private"), (Object) Boolean.TRUE, RT.keyword(null, "arglists"), (Object) PersistentList.create((java.util.List<?>) Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "request"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "project-id")), RT.keyword(null, "as"), Symbol.intern(null, "provider-def")), Symbol.intern(null, "context"))
        })), RT.keyword(null, "doc"), (Object) "Creates check runs for pull requests in check suite when rerequested", RT.keyword(null, "line"), (Object) 193, RT.keyword(null, "column"), (Object) 1, RT.keyword(null, "file"), (Object) "lorvanor/features/webhooks/github_app.clj");
        onPullRequestVar = (Var) RT.var("lorvanor.features.webhooks.github-app", "on-pull-request");
        onPullRequestMeta = (AFn) RT.map(RT.keyword(null, "private"), (Object) Boolean.TRUE, RT.keyword(null, "arglists"), (Object) PersistentList.create((java.util.List<?>) Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "request"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "project-id")), RT.keyword(null, "as"), Symbol.intern(null, "provider-def")), Symbol.intern(null, "context"))
        })), RT.keyword(null, "doc"), (Object) "Creates a check run as response to a pull request event", RT.keyword(null, "line"), (Object) 208, RT.keyword(null, "column"), (Object) 1, RT.keyword(null, "file"), (Object) "lorvanor/features/webhooks/github_app.clj");
        onUnhandledVar = (Var) RT.var("lorvanor.features.webhooks.github-app", "on-unhandled");
        onUnhandledMeta = (AFn) RT.map(RT.keyword(null, "private"), (Object) Boolean.TRUE, RT.keyword(null, "arglists"), (Object) PersistentList.create((java.util.List<?>) Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "event"), Symbol.intern(null, "project-id"))
        })), RT.keyword(null, "line"), (Object) 225, RT.keyword(null, "column"), (Object) 1, RT.keyword(null, "file"), (Object) "lorvanor/features/webhooks/github_app.clj");
        handleEventVar = (Var) RT.var("lorvanor.features.webhooks.github-app", "handle-event");
    }

    public static void initConstants1() {
        handleEventMeta = (AFn) RT.map(RT.keyword(null, "private"), (Object) Boolean.TRUE, RT.keyword(null, "arglists"), (Object) PersistentList.create((java.util.List<?>) Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "request"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "project-id")), RT.keyword(null, "as"), Symbol.intern(null, "provider-def")), Symbol.intern(null, "context"), Symbol.intern(null, "delta-analysis-fn-maker"))
        })), RT.keyword(null, "line"), (Object) 229, RT.keyword(null, "column"), (Object) 1, RT.keyword(null, "file"), (Object) "lorvanor/features/webhooks/github_app.clj");
        onGlobalHookVar = (Var) RT.var("lorvanor.features.webhooks.github-app", "on-global-hook");
        onGlobalHookMeta = (AFn) RT.map(RT.keyword(null, "arglists"), (Object) PersistentList.create((java.util.List<?>) Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "request"), Symbol.intern(null, "id"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "project-id")), RT.keyword(null, "as"), Symbol.intern(null, "provider-def")), Symbol.intern(null, "context"), Symbol.intern(null, "delta-analysis-fn-maker"))
        })), RT.keyword(null, "line"), (Object) 250, RT.keyword(null, "column"), (Object) 1, RT.keyword(null, "file"), (Object) "lorvanor/features/webhooks/github_app.clj");
        potentiallyValidAppIdVar = (Var) RT.var("lorvanor.features.webhooks.github-app", "potentially-valid-app-id?");
        potentiallyValidAppIdMeta = (AFn) RT.map(RT.keyword(null, "arglists"), (Object) PersistentList.create((java.util.List<?>) Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "id"))
        })), RT.keyword(null, "line"), (Object) 271, RT.keyword(null, "column"), (Object) 1, RT.keyword(null, "file"), (Object) "lorvanor/features/webhooks/github_app.clj");
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public github_app__init() {
    }

    static {
        initConstants0();
        initConstants1();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("lorvanor.features.webhooks.github_app__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }
}
