/*
 * Starts the on-prem web server. It reads settings from environment variables, builds the system
 * map and creates the database tables. It then publishes the map in the lorvanor.main/system var
 * and serves the ring handler through Jetty. Handlers deref that var at request time, so start
 * must run before any route receives traffic. Each Var field is interned by name when the class
 * loads but stays unbound until its namespace is required, which is why start and handler call
 * require before taking any root.
 */
package lorvanor;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public final class Main {
  /**
   * Holds the system map; bound by start and read by the report and hook handlers on every
   * request.
   */
  public static final Var systemVar = RT.var("lorvanor.main", "system");
  public static final Var requireFn = RT.var("clojure.core", "require");
  public static final Var dbDoCommandsFn = RT.var("clojure.java.jdbc", "db-do-commands");
  public static final Var runJettyFn = RT.var("ring.adapter.jetty", "run-jetty");
  public static final Var routesFn = RT.var("compojure.core", "routes");
  public static final Var makeRouteFn = RT.var("compojure.core", "make-route");
  public static final Var updateProjectVar = RT.var("lorvanor.views.projects.analysis-configuration", "update-project");
  public static final Var configureProjectVar = RT.var("lorvanor.views.projects.analysis-configuration", "configure-project");
  public static final Var makeContextFn = RT.var("compojure.core", "make-context");
  public static final Var routeCompileFn = RT.var("clout.core", "route-compile");
  public static final Var constantlyFn = RT.var("clojure.core", "constantly");
  public static final Var analysesRoutesVar = RT.var("lorvanor.views.analyses", "sub-routes");
  public static final Var wrapParamsFn = RT.var("ring.middleware.params", "wrap-params");
  public static final Var wrapKeywordParamsFn = RT.var("ring.middleware.keyword-params", "wrap-keyword-params");
  public static final Var onHookVar = RT.var("lorvanor.features.webhooks.webhooks-feature", "on-hook");
  public static final Var onProjectHookVar = RT.var("lorvanor.features.webhooks.webhooks-feature", "on-project-hook");
  public static final Var potentiallyValidAppIdVar = RT.var("lorvanor.features.webhooks.github-app", "potentially-valid-app-id?");
  public static final Var deltaAnalysisFnMakerVar = RT.var("engine.delta", "delta-analysis-fn-maker");
  public static final Var readStrFn = RT.var("clojure.data.json", "read-str");
  public static final Var partialFn = RT.var("clojure.core", "partial");
  public static final String reportsFeature = "lorvanor.features.reports.reports-feature";
  public static final String legacyReports = "ixravan.features.reports.legacy-reports";
  public static final Keyword dbSpecKey = RT.keyword(null, "db-spec");
  public static final Keyword getKey = RT.keyword(null, "get");

  // A setting from the environment, or its default on this machine
  public static String setting(final String name, final String defaultValue) {
    String value = System.getenv(name);
    // A blank value counts as unset: PORT="" gives the default "8080".
    return value == null || value.isBlank() ? defaultValue : value;
  }

  // The program's URL as others reach it (hook callbacks, result links)
  public static String publicUrl() {
    return setting("PUBLIC_URL", "http://" + setting("HOST", "localhost") + ":" + setting("PORT", "8080"));
  }

  // The system map over the H2 database at jdbcUrl and the directories under dataDir
  public static IPersistentMap system(final String jdbcUrl, final String dataDir) {
    // dbSpec is shared: the same map is stored under :db-spec and pre-bound as the first argument
    // of the report functions that query the database.
    Object dbSpec = RT.mapUniqueKeys(RT.keyword(null, "connection-uri"), jdbcUrl);
    IFn partial = (IFn) partialFn.getRawRoot();
    // partial pre-binds dbSpec for latest-analysis, system-hotspots, architectural-components and
    // project-by-id; the other report functions stay vars called through their current root.
    // analysis-url is format with its path template pre-bound, so (analysis-url 3 17) gives
    // "/projects/3/analyses/17". The custom reports come from EDN text: two CSV reports, each
    // giving a file name, the :rows path into the report data and its column order.
    return RT.mapUniqueKeys(
        dbSpecKey, dbSpec,
        RT.keyword(null, "data-dir"), dataDir,
        RT.keyword(null, "reports-dir"), new File(dataDir, "reports").getPath(),
        RT.keyword(null, "github-api-url"), setting("GITHUB_API_URL", "http://localhost:8090"),
        RT.keyword(null, "report-component"), RT.mapUniqueKeys(
            RT.keyword(null, "analysis-component"), RT.mapUniqueKeys(
                RT.keyword(null, "latest-analysis"), partial.invoke(RT.var(reportsFeature, "latest-analysis"), dbSpec),
                RT.keyword(null, "system-health"), RT.var(reportsFeature, "system-health"),
                RT.keyword(null, "system-trends"), RT.var(reportsFeature, "system-trends"),
                RT.keyword(null, "system-hotspots"), partial.invoke(RT.var(reportsFeature, "system-hotspots"), dbSpec),
                RT.keyword(null, "early-warnings"), RT.var(reportsFeature, "early-warnings"),
                RT.keyword(null, "architectural-components"), partial.invoke(RT.var(reportsFeature, "architectural-components"), dbSpec)),
            RT.keyword(null, "project-component"), RT.mapUniqueKeys(
                RT.keyword(null, "project-by-id"), partial.invoke(RT.var(reportsFeature, "project-by-id"), dbSpec)),
            RT.keyword(null, "navigation-component"), RT.mapUniqueKeys(
                RT.keyword(null, "analysis-url"), partial.invoke(RT.var("clojure.core", "format"), "/projects/%s/analyses/%s"))),
        RT.keyword(null, "custom-report-component"), RT.mapUniqueKeys(RT.keyword(null, "reports"), RT.readString(
            "{:project-kpis {:file-name \"project-kpis.csv\" :rows [:report-data :system-health] :columns [:project"
                + " :analysis-time :code-health :last-month-code-health :last-year-code-health :active-authors :former-developers"
                + " :commits-last-month :lines-of-code :analysis-url]} :hotspots {:file-name \"hotspots.csv\""
                + " :rows [:report-data :system-hotspots] :columns [:project :file :code-health :last-month-code-health"
                + " :last-year-code-health :comment]}}")));
  }

  // Creates the tables of lorvanor/schema.sql, binds the system map as lorvanor.main/system and returns it
  public static IPersistentMap start(final IPersistentMap system) throws IOException {
    ((IFn) requireFn.getRawRoot()).invoke(Symbol.intern(null, "clojure.java.jdbc"),
        Symbol.intern(null, "compojure.core"), Symbol.intern(null, "ring.middleware.params"),
        Symbol.intern(null, "ring.middleware.keyword-params"));
    // If the schema resource is absent, in is null and readAllBytes throws NullPointerException;
    // otherwise try-with-resources closes the stream even when a command fails.
    try (InputStream in = Main.class.getResourceAsStream("/lorvanor/schema.sql")) {
      // The script is split at a semicolon followed by optional whitespace and then a newline or
      // the end. "CREATE TABLE a(x INT);\nCREATE TABLE b(y INT);" gives two statements, and split
      // drops trailing empty pieces. A semicolon followed by more text on its line stays inside
      // its statement.
      String schema = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      ((IFn) dbDoCommandsFn.getRawRoot()).invoke(system.valAt(dbSpecKey), RT.seq(schema.split(";\\s*(\\n|$)")));
    }
    // Bound only after the schema commands have run, so the system is published once its tables
    // exist.
    systemVar.bindRoot(system);
    return system;
  }

  // The program's ring handler: every namespace's entry points, with query and form params as keywords
  public static IFn handler() {
    IFn home = (IFn) ((IFn) makeRouteFn.getRawRoot()).invoke(getKey, "/", new AFunction() {
      @Override
      public Object invoke(final Object request) {
        return RT.mapUniqueKeys(RT.keyword(null, "status"), 200,
            RT.keyword(null, "headers"), RT.mapUniqueKeys("Content-Type", "text/plain"),
            RT.keyword(null, "body"), "IxraVan OnPrem");
      }
    });
    // notFound answers any request; it must stay last in routes, since every route after it would
    // be unreachable.
    IFn notFound = new AFunction() {
      @Override
      public Object invoke(final Object request) {
        return RT.mapUniqueKeys(RT.keyword(null, "status"), 404,
            RT.keyword(null, "headers"), RT.mapUniqueKeys("Content-Type", "text/plain"),
            RT.keyword(null, "body"), "Not found");
      }
    };
    ((IFn) requireFn.getRawRoot()).invoke(Symbol.intern(null, "lorvanor.views.projects.analysis-configuration"),
        Symbol.intern(null, "lorvanor.views.analyses"));
    // The analysis-configuration namespace has just been required; projectHandler reads
    // updateProjectVar and configureProjectVar's roots at request time.
    IFn configuration = (IFn) ((IFn) makeRouteFn.getRawRoot()).invoke(RT.keyword(null, "post"),
        "/projects/:project-id/configuration", projectHandler(updateProjectVar));
    IFn apiConfiguration = (IFn) ((IFn) makeRouteFn.getRawRoot()).invoke(RT.keyword(null, "post"),
        "/api/projects/:project-id/configuration", projectHandler(configureProjectVar));
    ((IFn) requireFn.getRawRoot()).invoke(Symbol.intern(null, "lorvanor.features.webhooks.webhooks-feature"),
        Symbol.intern(null, "engine.delta"), Symbol.intern(null, "clojure.data.json"));
    // Global hooks carry a provider id, project hooks a numeric project id; hookHandler's flag
    // picks which route parameter it reads and which webhooks entry point it calls.
    IFn globalHooks = (IFn) ((IFn) makeRouteFn.getRawRoot()).invoke(RT.keyword(null, "post"), "/hooks/:provider-type/:id",
        hookHandler(false));
    IFn projectHooks = (IFn) ((IFn) makeRouteFn.getRawRoot()).invoke(RT.keyword(null, "post"),
        "/projects/:project-id/hooks/:provider-type", hookHandler(true));
    // The context matches "/projects" exactly or anything below "/projects/", because :__path-info
    // must be empty or start with a slash; "/projectsX" falls through. constantly returns the
    // sub-routes root read now, when the handler is built, not looked up per request.
    Object projects = ((IFn) makeContextFn.getRawRoot()).invoke(((IFn) routeCompileFn.getRawRoot()).invoke(
        "/projects:__path-info", RT.map(RT.keyword(null, "__path-info"), "|/.*")), "/projects",
        ((IFn) constantlyFn.getRawRoot()).invoke(analysesRoutesVar.getRawRoot()));
    ((IFn) requireFn.getRawRoot()).invoke(Symbol.intern(null, legacyReports), Symbol.intern(null, reportsFeature));
    // The regex constraints filter paths: /reports/projects/12/month matches, while
    // /reports/projects/abc/month or /reports/projects/12/day fall through to notFound.
    IFn projectReport = reportRoute(((IFn) routeCompileFn.getRawRoot()).invoke("/reports/projects/:project-id/:report-type",
        RT.mapUniqueKeys(RT.keyword(null, "project-id"), Pattern.compile("\\d{1,9}"), RT.keyword(null, "report-type"),
            Pattern.compile("week|month|year"))), new AFunction() {
          @Override
          public Object invoke(final Object params) {
            // The project id already matched one to nine digits, so Long.valueOf cannot fail; the
            // report type becomes a keyword such as :week.
            return RT.var(legacyReports, "generate-project-report").invoke(systemVar.deref(), featureFlags(params),
                Long.valueOf((String) RT.get(params, RT.keyword(null, "project-id"))),
                RT.keyword(null, (String) RT.get(params, RT.keyword(null, "report-type"))));
          }
        });
    IFn managementReport = reportRoute("/reports/management", new AFunction() {
      @Override
      public Object invoke(final Object params) {
        return RT.var(legacyReports, "generate-management-report").invoke(systemVar.deref(), featureFlags(params), projectIds(params));
      }
    });
    IFn customReport = reportRoute("/reports/custom/:report-name", new AFunction() {
      @Override
      public Object invoke(final Object params) {
        return RT.var(legacyReports, "generate-custom-report").invoke(systemVar.deref(), projectIds(params),
            RT.keyword(null, (String) RT.get(params, RT.keyword(null, "report-name"))));
      }
    });
    // Compojure tries these in order and the first non-nil response wins. The hook and
    // configuration routes therefore precede the /projects context, and notFound comes last.
    Object routes = ((IFn) routesFn.getRawRoot()).invoke(home, globalHooks, projectHooks, configuration, apiConfiguration,
        projects, projectReport, managementReport, customReport, notFound);
    // wrap-params is outermost, so it first adds string-keyed :params from query and form;
    // wrap-keyword-params then turns those keys into keywords. Nested the other way, there would
    // be no params yet to convert.
    return (IFn) ((IFn) wrapParamsFn.getRawRoot()).invoke(((IFn) wrapKeywordParamsFn.getRawRoot()).invoke(routes));
  }

  // A webhook route: the raw body kept as :raw-body (for the signature) and parsed as JSON into :body, then on-project-hook
  // (project) or on-hook (github-app ids checked first) with the system's db-spec and engine.delta's delta-analysis-fn-maker
  static IFn hookHandler(final boolean project) {
    return new AFunction() {
      @Override
      public Object invoke(final Object request) {
        Object params = RT.get(request, RT.keyword(null, "route-params"));
        Object type = RT.get(params, RT.keyword(null, "provider-type"));
        Object id = RT.get(params, RT.keyword(null, project ? "project-id" : "id"));
        Object dbSpec = RT.get(systemVar.deref(), dbSpecKey);
        // Project hooks need a project id of one to nine digits. Global hooks are checked against
        // the database only for the github-app provider type; any other type passes. A nil answer
        // lets the remaining routes run and ends at notFound's 404.
        if (project ? !String.valueOf(id).matches("\\d{1,9}") : "github-app".equals(type)
            && !RT.booleanCast(((IFn) potentiallyValidAppIdVar.getRawRoot()).invoke(dbSpec, id))) {
          return null;
        }
        String raw;
        try {
          // The body stream can be read only once, so it is read here in full and kept as
          // :raw-body next to the parsed :body.
          raw = new String(((InputStream) RT.get(request, RT.keyword(null, "body"))).readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
          throw Util.sneakyThrow(e);
        }
        // JSON keys become keywords, e.g. {"action":"opened"} parses to {:action "opened"}; a body
        // that is not JSON makes read-str throw.
        Object hook = RT.assoc(RT.assoc(request, RT.keyword(null, "raw-body"), raw), RT.keyword(null, "body"),
            ((IFn) readStrFn.getRawRoot()).invoke(raw, RT.keyword(null, "key-fn"), RT.var("clojure.core", "keyword").getRawRoot()));
        Object maker = ((IFn) partialFn.getRawRoot()).invoke(deltaAnalysisFnMakerVar.getRawRoot(), dbSpec);
        // Nine digits at most keep Long.valueOf in range; the project id is passed as {:id n}, the
        // same shape projectIds builds.
        return project ? ((IFn) onProjectHookVar.getRawRoot()).invoke(dbSpec, hook,
            RT.mapUniqueKeys(RT.keyword(null, "id"), Long.valueOf((String) id)), type, maker)
            : ((IFn) onHookVar.getRawRoot()).invoke(dbSpec, hook, type, id, maker);
      }
    };
  }

  // A route handler calling (f project-id request) with the route's :project-id as a number, nil when it is none
  static IFn projectHandler(final Var f) {
    return new AFunction() {
      @Override
      public Object invoke(final Object request) {
        Object id = RT.get(RT.get(request, RT.keyword(null, "route-params")), RT.keyword(null, "project-id"));
        // An absent id becomes "null" through String.valueOf and fails the pattern, so the route
        // answers nil and routing moves on.
        return String.valueOf(id).matches("\\d{1,9}") ? ((IFn) f.getRawRoot()).invoke(Long.valueOf((String) id), request) : null;
      }
    };
  }

  // A GET route answering with the file of the ::file-report-spec that generate makes of the request's params, nil when none
  static IFn reportRoute(final Object route, final IFn generate) {
    return (IFn) ((IFn) makeRouteFn.getRawRoot()).invoke(getKey, route, new AFunction() {
      @Override
      public Object invoke(final Object request) {
        Object spec = generate.invoke(RT.get(request, RT.keyword(null, "params")));
        // The body is a java.io.File, which the ring adapter streams; Content-Disposition makes
        // browsers save it under the spec's :file-name.
        return spec == null ? null : RT.mapUniqueKeys(RT.keyword(null, "status"), 200,
            RT.keyword(null, "headers"), RT.mapUniqueKeys("Content-Type", RT.get(spec, RT.keyword(null, "content-type")),
                "Content-Disposition", "attachment; filename=\"" + RT.get(spec, RT.keyword(null, "file-name")) + "\""),
            RT.keyword(null, "body"), new File((String) RT.get(spec, RT.keyword(null, "full-file-name"))));
      }
    });
  }

  // The report feature flags of the params: those whose value is true or false
  static Object featureFlags(final Object params) {
    Object flags = PersistentArrayMap.EMPTY;
    for (ISeq s = RT.seq(params); s != null; s = s.next()) {
      Object value = RT.nth(s.first(), 1);
      // Only the exact strings "true" and "false" become booleans: {:project-id "3" :trends "true"
      // :x "yes"} gives {:trends true}. Repeated params arrive as vectors and are dropped.
      flags = "true".equals(value) || "false".equals(value) ? RT.assoc(flags, RT.nth(s.first(), 0), Boolean.valueOf((String) value)) : flags;
    }
    return flags;
  }

  // The {:id} of each project-id param (one or several)
  static Object projectIds(final Object params) {
    Object ids = RT.get(params, RT.keyword(null, "project-id"));
    PersistentVector projects = PersistentVector.EMPTY;
    // A single project-id param arrives as a string and is wrapped; repeated ones arrive as a
    // collection. Non-numeric ids are skipped and cons appends, so
    // ?project-id=1&project-id=x&project-id=2 gives [{:id 1} {:id 2}], and no param gives [].
    for (ISeq s = RT.seq(ids instanceof String ? RT.vector(ids) : ids); s != null; s = s.next()) {
      projects = String.valueOf(s.first()).matches("\\d{1,9}")
          ? projects.cons(RT.mapUniqueKeys(RT.keyword(null, "id"), Long.valueOf((String) s.first()))) : projects;
    }
    return projects;
  }

  public static void main(final String[] args) throws IOException {
    // DATA_DIR defaults to "data" under the working directory; the result of mkdirs is not
    // checked, and the directory must exist before H2 opens its default file database inside it.
    String dataDir = setting("DATA_DIR", "data");
    new File(dataDir).mkdirs();
    // By default the database is the H2 file <absolute data dir>/lorvanor. start completes before
    // the handler is built, because handlers deref the system var. Jetty then listens on HOST and
    // PORT, localhost:8080 by default, and a non-numeric PORT makes parseInt throw.
    start(system(setting("DB_URL", "jdbc:h2:file:" + new File(dataDir, "lorvanor").getAbsolutePath()), dataDir));
    ((IFn) requireFn.getRawRoot()).invoke(Symbol.intern(null, "ring.adapter.jetty"));
    ((IFn) runJettyFn.getRawRoot()).invoke(handler(),
        RT.mapUniqueKeys(RT.keyword(null, "port"), Integer.parseInt(setting("PORT", "8080")),
            RT.keyword(null, "host"), setting("HOST", "localhost")));
  }
}
