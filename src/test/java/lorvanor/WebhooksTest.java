package lorvanor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Arrays;
import java.util.Base64;
import java.util.HexFormat;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WebhooksTest {
  static final String WF = "lorvanor.features.webhooks.webhooks-feature";
  static final String GH = "github.server";
  static Object gh;
  static String api;
  static Object db;
  static IFn handler;
  static KeyPair keys;
  static String headSha;

  static Object at(final Object m, final String path) {
    return Clj.fn("clojure.core", "get-in").invoke(m, Clj.edn(path));
  }

  static Object stored(final String path) {
    return at(Clj.fn(GH, "stored").invoke(gh), path);
  }

  static String git(final File dir, final String... args) throws Exception {
    String[] command = new String[args.length + 3];
    command[0] = "git";
    command[1] = "-C";
    command[2] = dir.getPath();
    System.arraycopy(args, 0, command, 3, args.length);
    Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
    assertEquals(0, p.waitFor(), out);
    return out;
  }

  static String hmac(final String secret, final String body) throws Exception {
    Mac mac = Mac.getInstance("HmacSHA1");
    mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
    return "sha1=" + HexFormat.of().formatHex(mac.doFinal(body.getBytes(StandardCharsets.UTF_8)));
  }

  // Posts the hook body (EDN, sent as JSON) as GitHub does: event header, signed with secret
  static Object post(final String uri, final String event, final String secret, final Object body) throws Exception {
    String json = (String) Clj.fn("clojure.data.json", "write-str").invoke(body);
    return handler.invoke(RT.map(Clj.kw("request-method"), Clj.kw("post"), Clj.kw("uri"), uri,
        Clj.kw("headers"), RT.map("x-github-event", event, "x-hub-signature", hmac(secret, json)),
        Clj.kw("body"), new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8))));
  }

  static Object hookBody(final String action, final Object key, final Object payload) {
    return RT.map(Clj.kw("action"), action, key, payload, Clj.kw("installation"), RT.map(Clj.kw("id"), 1L),
        Clj.kw("repository"), RT.map(Clj.kw("url"), api + "/repos/acme/app", Clj.kw("html_url"), api + "/acme/app",
            Clj.kw("owner"), RT.map(Clj.kw("login"), "acme")));
  }

  static Object pull(final int number) {
    return Clj.fn("ixravan.features.repository-provider.github.rest", "request").invoke(
        RT.map(Clj.kw("api-url"), api), Clj.kw("get"), "/repos/acme/app/pulls/" + number);
  }

  static Object run(final long id) {
    return stored("[:repos \"acme/app\" :check-runs " + id + "]");
  }

  static long latestRun() {
    return (Long) Clj.fn("clojure.core", "apply").invoke(Clj.fn("clojure.core", "max"),
        RT.keys(stored("[:repos \"acme/app\" :check-runs]")));
  }

  static Object completed(final long id) throws Exception {
    for (int i = 0; i < 300 && !"completed".equals(RT.get(run(id), Clj.kw("status"))); i++) {
      Thread.sleep(100);
    }
    return run(id);
  }

  static Object checkRunCreated(final long id) throws Exception {
    Object checkRun = RT.assoc(run(id), Clj.kw("app"), RT.map(Clj.kw("id"), 42L));
    return post("/hooks/github-app/42", "check_run", "s3cret", hookBody("created", Clj.kw("check_run"), checkRun));
  }

  static void eq(final Object expected, final Object actual) {
    assertTrue(Util.equiv(expected, actual), () -> "expected " + RT.printString(expected) + " but was " + RT.printString(actual));
  }

  @BeforeAll
  static void start() throws Exception {
    gh = Clj.fn(GH, "start").invoke();
    api = (String) RT.get(gh, Clj.kw("url"));
    File clone = new File("target/webhooks-test/app");
    Clj.fn("clojure.java.shell", "sh").invoke("rm", "-rf", clone.getPath());
    new File(clone, "src").mkdirs();
    git(clone, "init", "-q", "-b", "main");
    String calc = "class Calc {\n  int add(int a, int b) {\n    return a + b;\n  }\n}\n";
    Files.writeString(new File(clone, "src/Calc.java").toPath(), calc);
    git(clone, "add", "-A");
    git(clone, "-c", "user.name=Ann", "-c", "user.email=ann@x.org", "commit", "-qm", "calc");
    git(clone, "checkout", "-qb", "feature");
    Files.writeString(new File(clone, "src/Calc.java").toPath(), calc.replace("}\n}\n", "}\n  int deep(int x) {\n"
        + "    if (x > 0) {\n      if (x > 1) {\n        if (x > 2) {\n          if (x > 3) {\n            return 4;\n"
        + "          }\n        }\n      }\n    }\n    return 0;\n  }\n}\n"));
    Files.writeString(new File(clone, "src/Util.java").toPath(), "class Util {\n  int many(int a, int b, int c, int d, int e) {\n"
        + "    return a;\n  }\n}\n");
    git(clone, "add", "-A");
    git(clone, "-c", "user.name=Bob", "-c", "user.email=bob@x.org", "commit", "-qm", "deep");
    headSha = git(clone, "rev-parse", "HEAD");

    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
    generator.initialize(2048);
    keys = generator.generateKeyPair();
    byte[] pkcs8 = keys.getPrivate().getEncoded();
    String pkcs1Pem = "-----BEGIN RSA PRIVATE KEY-----\n" + Base64.getMimeEncoder().encodeToString(
        Arrays.copyOfRange(pkcs8, 26, pkcs8.length)) + "\n-----END RSA PRIVATE KEY-----\n";

    Object system = Main.start((clojure.lang.IPersistentMap) RT.assoc(Main.system("jdbc:h2:mem:webhooks-test;DB_CLOSE_DELAY=-1", "target/webhooks-test"),
        Clj.kw("github-api-url"), api));
    db = RT.get(system, Clj.kw("db-spec"));
    IFn insert = Clj.fn("clojure.java.jdbc", "insert!");
    String provider = RT.printString(RT.map(Clj.kw("app-id"), "42", Clj.kw("secret"), "s3cret", Clj.kw("private-key"), pkcs1Pem,
        Clj.kw("api-url"), api));
    for (String repo : new String[] {"app", "ghost"}) {
      Object project = RT.first(insert.invoke(db, Clj.kw("projects"), RT.map(Clj.kw("name"), repo,
          Clj.kw("repositories"), "[{:name \"" + repo + "\" :url \"https://github.com/acme/" + repo + ".git\" :path \""
              + clone.getAbsolutePath() + "\"}]", Clj.kw("config"), "{:qg-preset \"all\"}")));
      insert.invoke(db, Clj.kw("pr_integrations"), RT.map(Clj.kw("project_id"), RT.first(Clj.fn("clojure.core", "vals")
          .invoke(project)), Clj.kw("type"), "github-app", Clj.kw("active"), true, Clj.kw("config"), provider));
    }
    Clj.fn(GH, "add-installation!").invoke(gh, "acme", Clj.edn("[\"acme/app\"]"));
    Clj.fn(GH, "add-pull!").invoke(gh, "acme/app", Clj.edn("{:title \"Deep\" :author \"bob\" :head-sha \"" + headSha
        + "\" :files {\"src/Calc.java\" [5 6 7 8 9 10] \"src/Util.java\" [1 2 3 4 5]}"
        + " :commits [{:sha \"" + headSha + "\" :name \"Bob\" :email \"bob@x.org\" :login \"bob\"}]}"));
    Clj.fn(GH, "add-pull!").invoke(gh, "acme/app", Clj.edn("{:title \"Lost\" :head-sha \"0123456789abcdef\"}"));
    handler = Main.handler();
  }

  @AfterAll
  static void stop() {
    Clj.fn(GH, "stop").invoke(gh);
  }

  @Test
  void pullRequestHookCreatesACheckRunThatTheDeltaAnalysisCompletesWithAReview() throws Exception {
    Object created = post("/projects/1/hooks/github-app", "pull_request", "t3st-hook-secret",
        RT.dissoc(hookBody("opened", Clj.kw("pull_request"), pull(1)), Clj.kw("installation")));
    assertEquals(201L, RT.get(created, Clj.kw("status")));
    long id = latestRun();
    eq(Clj.edn("{:name \"IxraVan OnPrem Delta Analysis (main)\" :status \"queued\" :head_sha \"" + headSha + "\"}"),
        Clj.fn("clojure.core", "select-keys").invoke(run(id), Clj.edn("[:name :status :head_sha]")));

    assertEquals(202L, RT.get(checkRunCreated(id), Clj.kw("status")));
    Object done = completed(id);
    eq(Clj.edn("[\"queued\" \"in_progress\" \"completed\"]"), RT.get(done, Clj.kw("statuses")));
    assertEquals("failure", RT.get(done, Clj.kw("conclusion")));
    eq("Quality Gates: failed", at(done, "[:output :title]"));
    String summary = (String) at(done, "[:output :summary]");
    assertTrue(summary.contains("- **failed** Hotspot Code Health") && summary.contains("- **failed** Critical Code Health Rules")
        && summary.contains("- **failed** Advisory Code Health Rules") && summary.contains("- **passed** New Code Health"), summary);
    Object review = RT.first(stored("[:repos \"acme/app\" :reviews]"));
    assertEquals("COMMENT", RT.get(review, Clj.kw("event")));
    eq(Clj.edn("[[\"src/Calc.java\" 5 \"**Deep, Nested Complexity**: deep: deep-nesting 4 (threshold 4)\"]"
        + " [\"src/Util.java\" 2 \"**Excess Number of Function Arguments**: many: many-arguments 5 (threshold 5)\"]]"),
        Clj.fn("clojure.core", "mapv").invoke(Clj.fn("clojure.core", "juxt").invoke(Clj.kw("path"), Clj.kw("line"), Clj.kw("body")),
            RT.get(review, Clj.kw("comments"))));
    Object latest = handler.invoke(Clj.edn("{:request-method :get :uri \"/projects/1/delta/app/1/latest\" :headers {}}"));
    String page = (String) at(latest, "[:headers \"Location\"]");
    assertTrue(((String) RT.get(done, Clj.kw("details_url"))).endsWith(page));
    assertEquals(200, RT.get(handler.invoke(RT.map(Clj.kw("request-method"), Clj.kw("get"), Clj.kw("uri"), page)), Clj.kw("status")));
  }

  @Test
  void refusesBadSignaturesAndOtherAppsAndIgnoresUnhandledActions() throws Exception {
    int runs = RT.count(stored("[:repos \"acme/app\" :check-runs]"));
    Object bad = post("/hooks/github-app/42", "pull_request", "guess", hookBody("opened", Clj.kw("pull_request"), pull(1)));
    eq(Clj.edn("[400 \"Invalid X-Hub-Signature in request.\"]"), RT.vector(RT.get(bad, Clj.kw("status")), RT.get(bad, Clj.kw("body"))));
    Object other = post("/hooks/github-app/7", "pull_request", "s3cret", hookBody("opened", Clj.kw("pull_request"), pull(1)));
    assertEquals(404, RT.get(other, Clj.kw("status")));
    Object closed = post("/hooks/github-app/42", "pull_request", "s3cret", hookBody("closed", Clj.kw("pull_request"), pull(1)));
    eq(Clj.edn("[200 \"Ignored GitHub event pull_request (project 1)\"]"),
        RT.vector(RT.get(closed, Clj.kw("status")), RT.get(closed, Clj.kw("body"))));
    Object foreignRun = post("/hooks/github-app/42", "check_run", "s3cret",
        hookBody("created", Clj.kw("check_run"), Clj.edn("{:app {:id 9} :external_id \"x\"}")));
    assertEquals(200L, RT.get(foreignRun, Clj.kw("status")));
    assertEquals(runs, RT.count(stored("[:repos \"acme/app\" :check-runs]")));
  }

  @Test
  void rerequestedCheckSuiteMakesACheckRunWhoseFailingAnalysisIsReported() throws Exception {
    Object pr = pull(2);
    Object suite = RT.map(Clj.kw("app"), RT.map(Clj.kw("id"), 42L), Clj.kw("pull_requests"), RT.vector(RT.map(
        Clj.kw("url"), RT.get(pr, Clj.kw("url")), Clj.kw("head"), RT.get(pr, Clj.kw("head")), Clj.kw("base"),
        RT.map(Clj.kw("ref"), "main"))));
    Object reply = post("/hooks/github-app/42", "check_suite", "s3cret", hookBody("rerequested", Clj.kw("check_suite"), suite));
    assertEquals("1 check run(s) created", RT.get(reply, Clj.kw("body")));
    long id = latestRun();
    checkRunCreated(id);
    eq(Clj.edn("[\"failure\" \"Delta analysis failed\"]"), RT.vector(RT.get(completed(id), Clj.kw("conclusion")),
        at(run(id), "[:output :title]")));
  }

  @Test
  void updateWebhooksReplacesTheProjectHooksAndThrowsWhenOneCannotBeAdded() throws Exception {
    IFn request = Clj.fn("ixravan.features.repository-provider.github.rest", "request");
    Object client = RT.map(Clj.kw("api-url"), api);
    request.invoke(client, Clj.kw("post"), "/repos/acme/app/hooks", Clj.edn("{:config {:url \"https://ci.example/hook\"}}"));
    request.invoke(client, Clj.kw("post"), "/repos/acme/app/hooks", Clj.edn("{:config {:url \"http://old/projects/1/hooks/github-app\"}}"));
    request.invoke(client, Clj.kw("post"), "/repos/acme/app/hooks", Clj.edn("{:config {:url \"http://localhost:8080/projects/1/hooks/github-app\"}}"));
    IFn context = Clj.fn(WF, "get-hook-context");
    Clj.fn(WF, "update-webhooks").invoke(db, 1L, RT.get(context.invoke(db, 1L), Clj.kw("providers")));
    eq(Clj.edn("[[\"https://ci.example/hook\" nil] [\"http://old/projects/1/hooks/github-app\" nil]"
        + " [\"http://localhost:8080/projects/1/hooks/github-app\" \"t3st-hook-secret\"]]"),
        Clj.fn("clojure.core", "mapv").invoke(Clj.fn("clojure.core", "eval").invoke(Clj.edn("(juxt (comp :url :config) (comp :secret :config))")),
            Clj.fn("clojure.core", "sort-by").invoke(Clj.kw("id"), RT.vals(stored("[:repos \"acme/app\" :hooks]")))));
    ExceptionInfo e = assertThrows(ExceptionInfo.class,
        () -> Clj.fn(WF, "update-webhooks").invoke(db, 2L, RT.get(context.invoke(db, 2L), Clj.kw("providers"))));
    assertEquals(404, RT.get(e.getData(), Clj.kw("status")));
  }

  @Test
  void appJwtIsSignedWithThePkcs1Key() throws Exception {
    Object provider = RT.first(Clj.fn(WF, "active-providers-for-type").invoke(db, "github-app"));
    Object client = Clj.fn("lorvanor.features.webhooks.github-app", "checkrun-authed-client").invoke(provider, "https://gh/repos/a/b", null);
    String[] jwt = ((String) RT.get(client, Clj.kw("token"))).split("\\.");
    Signature signature = Signature.getInstance("SHA256withRSA");
    signature.initVerify(keys.getPublic());
    signature.update((jwt[0] + "." + jwt[1]).getBytes(StandardCharsets.UTF_8));
    assertTrue(signature.verify(Base64.getUrlDecoder().decode(jwt[2])));
    assertTrue(new String(Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8).contains("\"iss\":\"42\""));
    assertEquals(api, RT.get(client, Clj.kw("api-url")));
  }
}
