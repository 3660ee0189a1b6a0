/*
 * Tests the configuration namespaces: settings presets stored per group with encrypted secret
 * values, conversions of pull-request integration config between stored, on-prem, API and UI
 * shapes, and the defaults of new properties. start boots the system on an in-memory H2 database
 * once; the shared db is used by every test, and the preset tests create and delete their own
 * rows.
 */
package lorvanor;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Util;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConfigTest {
  static final String PRESETS = "ixravan.features.config.presets";
  static final String PR = "ixravan.features.config.pr-config";
  static Object db;
  /**
   * Reverses the text and prefixes "enc:", so stored secrets are recognisable in assertions; for
   * example "abc" is stored as "enc:cba".
   */
  static final IFn encryptor = new AFunction() {
    @Override
    public Object invoke(final Object s) {
      return "enc:" + new StringBuilder((String) s).reverse();
    }
  };

  @BeforeAll
  static void start() throws Exception {
    db = RT.get(Main.start(Main.system("jdbc:h2:mem:config-test;DB_CLOSE_DELAY=-1", "target/config-test")), Clj.kw("db-spec"));
  }

  static void eq(final Object expected, final Object actual) {
    assertTrue(Util.equiv(expected, actual), () -> "expected " + RT.printString(expected) + " but was " + RT.printString(actual));
  }

  static Object call(final String ns, final String name, final Object... args) {
    // The args become a seq applied to the var's function, so a null element reaches it as nil.
    return Clj.fn(ns, name).applyTo(RT.seq(args));
  }

  static Object values(final Object id, final Object scope) {
    // Returns the converted values under :values; when the id is not visible in that scope
    // get-settings gives nil and so does this.
    return RT.get(call(PRESETS, "get-settings", db, id, scope), Clj.kw("values"));
  }

  @Test
  void qualityGateSettingsRoundTripInAGroup() {
    // Both "on" and "true" become true in the values below, and gates not sent default to false.
    Object id = call(PRESETS, "create-settings", db, 7L, encryptor, Clj.edn(
        "{:label \"Strict\" :category \"pr-quality-gates\" :active \"on\" :qg-hotspot-decline \"on\" :qg-new-code-health \"true\"}"));
    Object settings = call(PRESETS, "get-settings", db, id, 7L);
    eq(Clj.edn("[\"Strict\" true 7]"), RT.vector(RT.get(settings, Clj.kw("label")),
        RT.get(settings, Clj.kw("active?")), RT.get(settings, Clj.kw("group_id"))));
    eq(Clj.edn("{:qg-hotspot-decline? true :qg-critical-health-rules? false :qg-advisory-health-rules? false"
        + " :qg-new-code-health? true :qg-refactoring-goals? false :qg-supervise-goals? false :codeowners-for-critical-code? false}"),
        values(id, 7L));
    // Reading the same id under another group id returns nil.
    assertNull(call(PRESETS, "get-settings", db, id, 8L));
    eq(id, RT.get(RT.first(call(PRESETS, "list-settings", db, 7L, 0L, 10L)), Clj.kw("id")));

    // An update from another group returns nil, and the label read back afterwards is still
    // "Strict".
    assertNull(call(PRESETS, "update-settings", db, 8L, encryptor, Clj.edn("{:id " + id + " :label \"Other group\"}")));
    // The label is not sent and stays, while qg-hotspot-decline is omitted and reads back false,
    // like an unticked checkbox.
    call(PRESETS, "update-settings", db, 7L, encryptor, Clj.edn("{:setting-id " + id + " :active \"on\" :qg-codeowners \"on\"}"));
    eq("Strict", RT.get(call(PRESETS, "get-settings", db, id, 7L), Clj.kw("label")));
    eq(Clj.edn("[false true]"), RT.vector(RT.get(values(id, 7L), Clj.kw("qg-hotspot-decline?")),
        RT.get(values(id, 7L), Clj.kw("codeowners-for-critical-code?"))));

    // invert-active returns the new state, false, and the inactive set is then missing from
    // available-settings.
    eq(false, call(PRESETS, "invert-active", db, id));
    assertNull(RT.seq(call(PRESETS, "available-settings", db, 7L, Clj.edn("[\"pr-quality-gates\"]"))));
    // Deleting returns the row count 1 and also leaves no key-value rows for the id.
    eq(1, call(PRESETS, "delete-settings", db, id));
    assertNull(call(PRESETS, "get-settings", db, id, 7L));
    eq(Clj.edn("{}"), call("ixravan.features.config.presets-db", "get-settings-kv", db, id));
  }

  @Test
  void globalSettingsHaveNoGroupAndTheInsertExpressionIsRegistered() {
    // A nil group id creates a global setting whose group_id reads back nil.
    Object id = call(PRESETS, "create-settings", db, null, encryptor, Clj.edn(
        "{:label \"Global\" :category \"pr-quality-gates\" :active \"on\" :qg-critical-health-rules \"on\"}"));
    assertNull(RT.get(call(PRESETS, "get-settings", db, id, null), Clj.kw("group_id")));
    eq(true, RT.get(values(id, null), Clj.kw("qg-critical-health-rules?")));
    // Global sets are listed for a nil group across the given categories, while group 99 gets none
    // here.
    Object global = call(PRESETS, "available-settings", db, null, Clj.edn("[\"pr-quality-gates\" \"other\"]"));
    eq(Clj.edn("[" + id + "]"), Clj.fn("clojure.core", "mapv").invoke(Clj.kw("id"), global));
    assertNull(RT.seq(call(PRESETS, "available-settings", db, 99L, Clj.edn("[\"pr-quality-gates\"]"))));
    // Checks that the hugsql expression registry holds an ExprRunEvalFn under exprKey.
    assertTrue(RT.get(((clojure.lang.IDeref) RT.var("hugsql.expr-run", "exprs").deref()).deref(),
        hugsql.ExprRunEval.exprKey) instanceof hugsql.ExprRunEvalFn);
    // A new set referenced by no project has no uses.
    eq(Clj.edn("[]"), call(PRESETS, "find-uses", db, "pr-quality-gates", id));
    call(PRESETS, "delete-settings", db, id);
  }

  @Test
  void secretValuesAreStoredEncryptedAndABlankSecretKeepsTheStoredOne() {
    // Requiring the namespace first makes sure the properties multimethod var exists before it is
    // dereferenced.
    Clj.fn(PRESETS, "properties");
    ((MultiFn) RT.var(PRESETS, "properties").deref()).addMethod("test-secrets", new AFunction() {
      @Override
      public Object invoke(final Object category) {
        IFn property = Clj.fn("ixravan.features.config.properties", "property");
        IFn sval = Clj.fn("ixravan.features.config.properties", "sval");
        return RT.vector(property.invoke(Clj.kw("token"), Clj.kw("test-token"), sval.invoke(true)),
            property.invoke(Clj.kw("name"), Clj.kw("test-name"), sval.invoke()));
      }
    });
    Object id = call(PRESETS, "create-settings", db, 3L, encryptor,
        Clj.edn("{:label \"S\" :category \"test-secrets\" :test-token \"abc\" :test-name \"n\"}"));
    // Form keys test-token and test-name map to token and name, and only the secret is stored
    // through the encryptor.
    eq(Clj.edn("{:token \"enc:cba\" :name \"n\"}"), values(id, 3L));
    // A blank secret keeps the stored encrypted value, while the name, not sent, reads back nil.
    call(PRESETS, "update-settings", db, 3L, encryptor, Clj.edn("{:id " + id + " :test-token \"\"}"));
    eq(Clj.edn("{:token \"enc:cba\" :name nil}"), values(id, 3L));
  }

  @Test
  void prConfigConvertsStoredDataOnPremSplitsAndApiRepresentation() {
    // Stored strings are converted: "false" to false, "60" to 60 and "on" to true, and report?
    // comes back true although it is absent from the input.
    eq(Clj.edn("[false true 60 \"minimal\" true]"), Clj.fn("clojure.core", "mapv").invoke(
        call(PR, "from-db-cloud", Clj.kw("bitbucket"), Clj.edn(
            "{:bitbucket-build \"false\" :coupling-threshold \"60\" :qg-preset \"minimal\" :delta-analysis-enabled \"on\"}")),
        Clj.edn("[:build? :report? :coupling-threshold :qg-preset :enabled?]")));

    // The api-url is trimmed and its trailing slash replaced by the REST path, build? "on" becomes
    // true, and the other flags default to true.
    Object provider = call(PR, "onprem-provider", Clj.edn(
        "{:id 4 :api-url \" https://bb.example.com/ \" :password \"t\" :build? \"on\"}"), "bitbucket-server", true);
    eq(Clj.edn("{:id 4 :password \"t\" :api-url \"https://bb.example.com/rest/api/1.0\" :active? true"
        + " :type \"bitbucket-server\" :config {:build? true :report? true :annotations? true :preset-id nil :host-url nil}}"), provider);
    // Converting to the stored form and splitting back yields the same provider map.
    eq(provider, call(PR, "onprem-split", call(PR, "from-db-onprem", "bitbucket-server", provider), null));
    // The API representation flattens config into keys prefixed with the type and exposes the
    // password as the token.
    eq(Clj.edn("{:id 4 :type \"bitbucket-server\" :active? true :bitbucket-server-build true"
        + " :bitbucket-server-report true :bitbucket-server-annotations true :bitbucket-server-token \"t\""
        + " :bitbucket-server-api-url \"https://bb.example.com/rest/api/1.0\" :bitbucket-server-preset-id nil"
        + " :bitbucket-server-host-url nil}"),
        call(PR, "->api-representation", RT.var(PR, "onprem-properties").deref(), provider));

    IFn fix = Clj.fn(PR, "bitbucket-server-api-url-fix");
    // nil and "" pass through unchanged, and a trailing slash after the REST path is removed.
    eq(Clj.edn("[nil \"\" \"https://h/rest/api/1.0\"]"),
        RT.vector(fix.invoke(null), fix.invoke(""), fix.invoke("https://h/rest/api/1.0/")));
    Object github = RT.get(call(PR, "api-spec", RT.var(PR, "cloud-properties").deref()), Clj.kw("github"));
    eq(Clj.edn("{:id :file-comments :type :enum :default \"review\" :values [\"annotations\" \"none\" \"review\"]}"),
        RT.first(github));
  }

  @Test
  void uiParamsOfConfigSetsAreKeyedByDbKeyWithDefaultsAndState() {
    Object set = call("ixravan.features.config.sets", "typed-config-set", RT.var(PR, "onprem-properties").deref(),
        Clj.edn("{:type \"gitlab\" :password \"p\" :preset-id 2}"), Clj.edn("{:active? false}"));
    eq(Clj.edn("{:type \"gitlab\"}"), RT.get(set, Clj.kw("metadata")));
    // UI params use type-prefixed keys with defaults for the unset flags, the password as token,
    // an empty api-url, and active? from the state map.
    eq(Clj.edn("{:gitlab-discussions true :gitlab-show-pending false :gitlab-high-risk-active-comment false"
        + " :gitlab-token \"p\" :gitlab-api-url \"\" :gitlab-host-url nil :gitlab-preset-id 2 :active? false}"),
        call("ixravan.features.config.sets", "to-ui-params", set));
    // A new quality-gate properties map defaults qg-codeowners to false.
    eq(false, RT.get(call(PRESETS, "new-properties", "pr-quality-gates"), Clj.kw("qg-codeowners")));
  }
}
