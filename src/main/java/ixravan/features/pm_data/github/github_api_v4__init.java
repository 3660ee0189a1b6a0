/*
 * Builds a Clojure namespace for GitHub GraphQL fetching when this class is initialised. A static
 * block fills the constant fields, pushes thread bindings for the current namespace and class
 * loader, runs load, and always pops those bindings afterwards. load enters the namespace and
 * gives it its doc metadata. It then runs two setup function objects, attaches metadata to each
 * var and binds each root to a function object or, in one case, a string. The only shared state is
 * the public static fields, which __init0 must fill before load reads them; any failure escapes
 * the static initializer unchecked.
 */
package ixravan.features.pm_data.github;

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
 * Holds the namespace's constants in static fields, and initialising the class is what loads the
 * namespace; the JVM initialises a class once, so further references to it do not reload anything.
 */
public class github_api_v4__init {
    /**
     * Fields mostly come in pairs: each Var names a var in the namespace, and the AFn field after
     * it is the metadata map that load gives that var. const__0 is clojure.core/in-ns, and
     * const__1, const__3 and const__4 serve the namespace switch.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__3;
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__14;
    public static Var const__15;
    public static AFn const__18;
    public static Var const__19;
    public static AFn const__22;
    public static Var const__23;
    public static AFn const__26;
    public static Var const__27;
    public static AFn const__30;
    public static Var const__31;
    public static AFn const__34;
    public static Var const__35;
    public static AFn const__38;
    public static Var const__39;
    public static AFn const__42;
    public static Var const__43;
    public static AFn const__46;
    public static Var const__47;
    public static AFn const__50;
    public static Var const__51;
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

    /**
     * Fills every static field and must run before load, which dereferences them without null
     * checks. RT.var finds or creates each var under the namespace name, which is spelled with
     * hyphens where the Java package uses underscores.
     */
    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        // The namespace symbol carries the doc string as its metadata; an equal map is built
        // separately in const__3 for the namespace object itself.
        const__1 = ((AFn) ((IObj) Symbol.intern(null, "ixravan.features.pm-data.github.github-api-v4")).withMeta(RT.map(RT.keyword(null, "doc"), "Contains methods for fetching data over the GitHub Graph QL API.\n   Queries and paging but nothing more is handled here, with the requested json data returned as clojure collections")));
        const__3 = (AFn) RT.map(RT.keyword(null, "doc"), "Contains methods for fetching data over the GitHub Graph QL API.\n   Queries and paging but nothing more is handled here, with the requested json data returned as clojure collections");
        // Plain symbol for clojure.core, used only for the comparison in load that decides whether
        // the transaction runs.
        const__4 = (AFn) Symbol.intern(null, "clojure.core");
        const__5 = RT.var("ixravan.features.pm-data.github.github-api-v4", "join-double-quoted");
        // Each metadata map records a private flag, argument lists, and source line, column and
        // file; the line numbers rise in the same order in which load binds the vars.
        const__14 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol.intern(null, "separator")), (Symbol.intern(null, "labels")))})), RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        const__15 = RT.var("ixravan.features.pm-data.github.github-api-v4", "get-data");
        const__18 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol.intern(null, "api-client")), (Symbol.intern(null, "query")))})), RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        const__19 = RT.var("ixravan.features.pm-data.github.github-api-v4", "continue?");
        const__22 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol.intern(null, "data")))})), RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        const__23 = RT.var("ixravan.features.pm-data.github.github-api-v4", "get-paged-data");
        // get-paged-data is given two arglists: one with three parameters and one that adds
        // continue-fn as a fourth.
        const__26 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol.intern(null, "api-client")), (Symbol.intern(null, "query-fn")), (Symbol.intern(null, "data-fn"))), Tuple.create((Symbol.intern(null, "api-client")), (Symbol.intern(null, "query-fn")), (Symbol.intern(null, "data-fn")), (Symbol.intern(null, "continue-fn")))})), RT.keyword(null, "doc"), "Does a paged graphQL query", RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        const__27 = RT.var("ixravan.features.pm-data.github.github-api-v4", "make-issues-query-fn");
        const__30 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol.intern(null, "owner")), (Symbol.intern(null, "repo")), (Symbol.intern(null, "filters")), (Symbol.intern(null, "order-by")))})), RT.keyword(null, "doc"), "Creates a fn that takes the paging part as input and creates an issues query", RT.keyword(null, "line"), 50, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        const__31 = RT.var("ixravan.features.pm-data.github.github-api-v4", "make-labels-query-fn");
        const__34 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol.intern(null, "owner")), (Symbol.intern(null, "repo")))})), RT.keyword(null, "doc"), "Creates a fn that takes the paging part as input and creates an projects query", RT.keyword(null, "line"), 80, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        const__35 = RT.var("ixravan.features.pm-data.github.github-api-v4", "make-pull-requests-query-fn");
        const__38 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol.intern(null, "owner")), (Symbol.intern(null, "repo")), (Symbol.intern(null, "order-by")))})), RT.keyword(null, "doc"), "Creates a fn that takes the paging part as input and creates an pull requests query.\n  Use 50-item pages (instead of 100) to try to workaround occasional timeouts - see https://app.clickup.com/t/0000000000/CS-4251", RT.keyword(null, "line"), 103, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        const__39 = RT.var("ixravan.features.pm-data.github.github-api-v4", "make-pull-requests-numbers-query-fn");
        const__42 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol.intern(null, "owner")), (Symbol.intern(null, "repo")), (Symbol.intern(null, "order-by")))})), RT.keyword(null, "doc"), "Creates a fn that takes the paging part as input and creates an pull requests query", RT.keyword(null, "line"), 137, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        const__43 = RT.var("ixravan.features.pm-data.github.github-api-v4", "make-pull-requests-count-query");
        const__46 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol.intern(null, "owner")), (Symbol.intern(null, "repo")))})), RT.keyword(null, "doc"), "Creates a pull requests count query", RT.keyword(null, "line"), 159, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        const__47 = RT.var("ixravan.features.pm-data.github.github-api-v4", "make-specific-issues-query-fn");
        const__50 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol.intern(null, "owner")), (Symbol.intern(null, "repo")), (Symbol.intern(null, "ticket-ids")))})), RT.keyword(null, "doc"), "Creates a fn that takes the paging part as input and creates an issues query.\n   Actually searches for the ticked ids in the default fields, meaning that it will\n   return issues having the nbrs in titles/comments and not just the issues with those nbrs", RT.keyword(null, "line"), 171, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        const__51 = RT.var("ixravan.features.pm-data.github.github-api-v4", "order-by-update-at-desc");
        // Holds only line, column and file, because this var holds a string rather than a function
        // and has no private flag.
        const__53 = (AFn) RT.map(RT.keyword(null, "line"), 202, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        const__54 = RT.var("ixravan.features.pm-data.github.github-api-v4", "fetch-specific-issues");
        // The fetch vars from here on carry no private flag, so unlike the helpers above they are
        // public; ->not-old-enough-fn is the one private var among them.
        const__57 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol.intern(null, "api-client")), (Symbol.intern(null, "owner")), (Symbol.intern(null, "repo")), (Symbol.intern(null, "ticket-ids")))})), RT.keyword(null, "doc"), "Fetches issues from the remote GitHub API. Throws when the API calls fail.", RT.keyword(null, "line"), 204, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        const__58 = RT.var("ixravan.features.pm-data.github.github-api-v4", "fetch-issues");
        const__61 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol.intern(null, "api-client")), (Symbol.intern(null, "owner")), (Symbol.intern(null, "repo")), (Symbol.intern(null, "search-options")))})), RT.keyword(null, "doc"), "Fetches issues from the remote GitHub API. Throws when the API calls fail.", RT.keyword(null, "line"), 211, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        const__62 = RT.var("ixravan.features.pm-data.github.github-api-v4", "fetch-labels");
        const__65 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol.intern(null, "api-client")), (Symbol.intern(null, "owner")), (Symbol.intern(null, "repo")))})), RT.keyword(null, "doc"), "Fetches labels from the remote GitHub API. Throws when the API calls fail.", RT.keyword(null, "line"), 222, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        const__66 = RT.var("ixravan.features.pm-data.github.github-api-v4", "->not-old-enough-fn");
        const__69 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol.intern(null, "since")))})), RT.keyword(null, "line"), 229, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        const__70 = RT.var("ixravan.features.pm-data.github.github-api-v4", "fetch-pull-requests");
        const__73 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol.intern(null, "api-client")), (Symbol.intern(null, "owner")), (Symbol.intern(null, "repo")), (Symbol.intern(null, "search-options")))})), RT.keyword(null, "doc"), "Fetches pull requests from the remote GitHub API. Throws when the API calls fail.", RT.keyword(null, "line"), 235, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        const__74 = RT.var("ixravan.features.pm-data.github.github-api-v4", "fetch-pull-request-numbers");
        const__77 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol.intern(null, "api-client")), (Symbol.intern(null, "owner")), (Symbol.intern(null, "repo")), (Symbol.intern(null, "search-options")))})), RT.keyword(null, "doc"), "Fetches pull requests from the remote GitHub API. Throws when the API calls fail.", RT.keyword(null, "line"), 248, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
        const__78 = RT.var("ixravan.features.pm-data.github.github-api-v4", "fetch-pull-request-count");
        const__81 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol.intern(null, "api-client")), (Symbol.intern(null, "owner")), (Symbol.intern(null, "repo")))})), RT.keyword(null, "doc"), "Fetches pull requests count from the remote GitHub API. Throws when the API calls fail.", RT.keyword(null, "line"), 259, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/pm_data/github/github_api_v4.clj");
    }

    /**
     * Enters the namespace and then binds each var's metadata and root in source order. A
     * Throwable from any step stops the remaining bindings and leaves through rethrow$.
     */
    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            // in-ns has just created or found the namespace, so find returns it here; resetMeta
            // replaces any earlier namespace metadata with the doc map rather than merging into
            // it.
            Namespace.find((Symbol) const__1).resetMeta((IPersistentMap) const__3);
            // Invokes the namespace's loading function object once, before any var is bound.
            new github_api_v4$loading__6812__auto____74353().invoke();
            // Both symbols are fixed constants with different names, so this condition always
            // holds here and the transaction always runs.
            if (!(((Symbol) const__1).equals(const__4))) {
                // runInTransaction runs the function inside a ref transaction and retries it if
                // the transaction conflicts.
                LockingTransaction.runInTransaction(new github_api_v4$fn__74355());
            }

            {
                Var v = const__5;
                // Metadata is set before the root is bound, so the var already reports private and
                // its arglists by the time its value appears.
                v.setMeta((IPersistentMap) const__14);
                // bindRoot replaces the root value seen by every thread that has no thread binding
                // of its own.
                v.bindRoot((new github_api_v4$join_double_quoted()));
            }

            {
                Var v = const__15;
                v.setMeta((IPersistentMap) const__18);
                v.bindRoot((new github_api_v4$get_data()));
            }

            {
                Var v = const__19;
                v.setMeta((IPersistentMap) const__22);
                v.bindRoot((new github_api_v4$continue_QMARK_()));
            }

            {
                Var v = const__23;
                v.setMeta((IPersistentMap) const__26);
                // Follows the same setMeta-then-bindRoot order; this var's metadata lists both the
                // three-argument and four-argument forms.
                v.bindRoot((new github_api_v4$get_paged_data()));
            }

            {
                Var v = const__27;
                v.setMeta((IPersistentMap) const__30);
                // Binds a function that takes owner, repo, filters and order-by, according to its
                // arglists.
                v.bindRoot((new github_api_v4$make_issues_query_fn()));
            }

            {
                Var v = const__31;
                v.setMeta((IPersistentMap) const__34);
                v.bindRoot((new github_api_v4$make_labels_query_fn()));
            }

            {
                Var v = const__35;
                v.setMeta((IPersistentMap) const__38);
                v.bindRoot((new github_api_v4$make_pull_requests_query_fn()));
            }

            {
                Var v = const__39;
                v.setMeta((IPersistentMap) const__42);
                v.bindRoot((new github_api_v4$make_pull_requests_numbers_query_fn()));
            }

            {
                Var v = const__43;
                v.setMeta((IPersistentMap) const__46);
                // Unlike the neighbouring query builders, this var's metadata gives it only owner
                // and repo, with no paging input.
                v.bindRoot((new github_api_v4$make_pull_requests_count_query()));
            }

            {
                Var v = const__47;
                v.setMeta((IPersistentMap) const__50);
                v.bindRoot((new github_api_v4$make_specific_issues_query_fn()));
            }

            {
                Var v = const__51;
                v.setMeta((IPersistentMap) const__53);
                // Bound directly to a GraphQL order-by literal instead of a function, so
                // dereferencing the var yields this string itself.
                v.bindRoot("{field: UPDATED_AT, direction: DESC}");
            }

            {
                Var v = const__54;
                v.setMeta((IPersistentMap) const__57);
                // Public entry point whose arglists take an api-client plus owner, repo and
                // ticket-ids.
                v.bindRoot((new github_api_v4$fetch_specific_issues()));
            }

            {
                Var v = const__58;
                v.setMeta((IPersistentMap) const__61);
                v.bindRoot((new github_api_v4$fetch_issues()));
            }

            {
                Var v = const__62;
                v.setMeta((IPersistentMap) const__65);
                // Public entry point that takes no search-options, only the api-client, owner and
                // repo.
                v.bindRoot((new github_api_v4$fetch_labels()));
            }

            {
                Var v = const__66;
                v.setMeta((IPersistentMap) const__69);
                // Private var whose single parameter is named since.
                v.bindRoot((new github_api_v4$__GT_not_old_enough_fn()));
            }

            {
                Var v = const__70;
                v.setMeta((IPersistentMap) const__73);
                v.bindRoot((new github_api_v4$fetch_pull_requests()));
            }

            {
                Var v = const__74;
                v.setMeta((IPersistentMap) const__77);
                // Its metadata carries the same doc string as fetch-pull-requests while binding a
                // different function object.
                v.bindRoot((new github_api_v4$fetch_pull_request_numbers()));
            }

            {
                Var v = const__78;
                v.setMeta((IPersistentMap) const__81);
                // Last binding in load; the arglists take the api-client, owner and repo only.
                v.bindRoot((new github_api_v4$fetch_pull_request_count()));
            }

        } catch (Throwable undeclared$) {
            // Throws the original Throwable unchanged, whether it is checked or not. rethrow$
            // never returns, and the throw keyword here only lets the catch block end without a
            // normal exit path.
            throw rethrow$(undeclared$);
        }
    }

    static {
        // Constants come first because load reads every field; reversing these two calls would
        // make load fail on null fields.
        __init0();

        // Binds the current namespace and loader for this thread, using this class's own loader so
        // that loading resolves classes from the same place; this frame is the one popped below.
        clojure.lang.Compiler.pushNSandLoader((RT.classForName("ixravan.features.pm_data.github.github_api_v4__init")).getClassLoader());
        try {
            // If load throws, the error leaves the static initializer, the JVM reports it as
            // ExceptionInInitializerError, and the class cannot be used afterwards.
            load();
        } finally {
            // Runs in finally so that a failing load still restores the thread's earlier bindings.
            Var.popThreadBindings();
        }
    }

    // Rethrows any Throwable without declaring it (sneaky throw)
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the Throwable is thrown as it is
        // without being wrapped; the RuntimeException return type exists only so that callers can
        // write throw before the call.
        throw (T) thrown;
    }
}
