/*
 * Sets up the Clojure namespace ixravan.features.delta.quality-gates when the class initializes.
 * __init0 first fills the static fields with that namespace's Vars and their metadata maps. The
 * static block then pushes thread bindings for the current namespace and class loader, runs load,
 * and pops those bindings afterwards. load switches into the namespace and runs its loading steps.
 * It then gives each Var its metadata and binds its root to a new function object, so the order of
 * calls is fixed: fields first, then bindings, then load.
 */
package ixravan.features.delta;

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
 * The static fields are written once by __init0 and read by load, and load runs in the static
 * initializer right after __init0, so no field is read before it is set.
 */
public class quality_gates__init {
    /**
     * Holds clojure.core/in-ns; load calls its root value to make the quality-gates namespace
     * current.
     */
    public static Var const__0;
    /**
     * Holds the symbol naming this namespace, with no namespace part of its own, and is passed to
     * in-ns.
     */
    public static AFn const__1;
    /**
     * Holds the clojure.core symbol, used only in the comparison in load.
     */
    public static AFn const__2;
    /**
     * From here on, each Var field is followed by the AFn field holding the metadata map that load
     * attaches to that Var.
     */
    public static Var const__3;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__24;
    public static Var const__25;
    public static AFn const__28;
    public static Var const__29;
    public static AFn const__32;
    public static Var const__33;
    public static AFn const__36;
    public static Var const__37;
    public static AFn const__40;
    public static Var const__41;
    public static AFn const__44;
    public static Var const__45;
    public static AFn const__48;
    public static Var const__49;
    /**
     * The metadata map in this field and in const__57, const__61 and const__69 sets :private to
     * true. const__65, for gather-cd-goal, does not.
     */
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

    static {
        // Runs first because load casts and dereferences these fields; if load ran before them,
        // every field it reads would still be null.
        __init0();
        // Gets this class's own loader through RT.classForName and pushes it together with a
        // namespace binding, so classes loaded during load resolve through the same loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.delta.quality_gates__init").getClassLoader());
        try {
            // in-ns changes the namespace with set!, and set! succeeds only while a thread binding
            // exists, so load must run after the push.
            load();
        } finally {
            // Sits in finally so the bindings pushed above are popped even when load throws, which
            // keeps each thread's binding stack balanced.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        // Each step runs in order inside one try, so a failure in any binding stops the ones after
        // it and is passed on through rethrow.
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            // Runs this namespace's loading function once, after the namespace switch and before
            // any Var is bound.
            new quality_gates$loading__6812__auto____76157().invoke();
            // Symbols compare by namespace and name. Here the names are
            // ixravan.features.delta.quality-gates and clojure.core, so the test is always true
            // and the transaction always runs.
            if (!(((Symbol) const__1).equals(const__2))) {
                // The body runs inside an STM transaction, so its ref changes commit together and
                // it may be retried on conflict.
                LockingTransaction.runInTransaction(new quality_gates$fn__76599());
            }

            Var findingFunctionVar = const__3;
            findingFunctionVar.setMeta((IPersistentMap) const__12);
            // bindRoot replaces any earlier root, so running load again gives the Var a fresh
            // function object, and later callers that dereference the Var get that object.
            findingFunctionVar.bindRoot(new quality_gates$finding_function());

            Var scoreChangeVar = const__13;
            scoreChangeVar.setMeta((IPersistentMap) const__16);
            scoreChangeVar.bindRoot(new quality_gates$score_change());

            Var scoreChangeStrVar = const__17;
            scoreChangeStrVar.setMeta((IPersistentMap) const__20);
            scoreChangeStrVar.bindRoot(new quality_gates$score_change_str());

            // The metadata for description records a destructuring arglist: a map with :keys [gate
            // causes] followed by new-file-threshold.
            Var descriptionVar = const__21;
            descriptionVar.setMeta((IPersistentMap) const__24);
            descriptionVar.bindRoot(new quality_gates$description());

            Var causePrintedVar = const__25;
            causePrintedVar.setMeta((IPersistentMap) const__28);
            causePrintedVar.bindRoot(new quality_gates$cause_printed());

            Var qgSettingsIdVar = const__29;
            qgSettingsIdVar.setMeta((IPersistentMap) const__32);
            qgSettingsIdVar.bindRoot(new quality_gates$qg_settings_id());

            Var qgPresetsVar = const__33;
            qgPresetsVar.setMeta((IPersistentMap) const__36);
            qgPresetsVar.bindRoot(new quality_gates$qg_presets());

            Var enabledGatesStarVar = const__37;
            enabledGatesStarVar.setMeta((IPersistentMap) const__40);
            enabledGatesStarVar.bindRoot(new quality_gates$enabled_gates_STAR_());

            Var enabledGatesVar = const__41;
            enabledGatesVar.setMeta((IPersistentMap) const__44);
            enabledGatesVar.bindRoot(new quality_gates$enabled_gates());

            Var completelyDisabledGatesVar = const__45;
            completelyDisabledGatesVar.setMeta((IPersistentMap) const__48);
            completelyDisabledGatesVar.bindRoot(new quality_gates$completely_disabled_gates());

            // status is the first of the Vars marked :private in their metadata. remove-fr-props,
            // gather-fr-goal and gather-gate are the others.
            Var statusVar = const__49;
            statusVar.setMeta((IPersistentMap) const__53);
            statusVar.bindRoot(new quality_gates$status());

            Var removeFrPropsVar = const__54;
            removeFrPropsVar.setMeta((IPersistentMap) const__57);
            removeFrPropsVar.bindRoot(new quality_gates$remove_fr_props());

            Var gatherFrGoalVar = const__58;
            gatherFrGoalVar.setMeta((IPersistentMap) const__61);
            gatherFrGoalVar.bindRoot(new quality_gates$gather_fr_goal());

            Var gatherCdGoalVar = const__62;
            gatherCdGoalVar.setMeta((IPersistentMap) const__65);
            gatherCdGoalVar.bindRoot(new quality_gates$gather_cd_goal());

            Var gatherGateVar = const__66;
            gatherGateVar.setMeta((IPersistentMap) const__69);
            gatherGateVar.bindRoot(new quality_gates$gather_gate());

            Var qgSummaryVar = const__70;
            qgSummaryVar.setMeta((IPersistentMap) const__73);
            qgSummaryVar.bindRoot(new quality_gates$qg_summary());

            Var ccCodeownersToNotifyVar = const__74;
            ccCodeownersToNotifyVar.setMeta((IPersistentMap) const__77);
            ccCodeownersToNotifyVar.bindRoot(new quality_gates$cc_codeowners_to_notify());

            // The arglists in const__81 is one empty vector, so template-as-string is recorded as
            // taking no arguments.
            Var templateAsStringVar = const__78;
            templateAsStringVar.setMeta((IPersistentMap) const__81);
            templateAsStringVar.bindRoot(new quality_gates$template_as_string());

            Var failedGatesVar = const__82;
            failedGatesVar.setMeta((IPersistentMap) const__85);
            failedGatesVar.bindRoot(new quality_gates$failed_gates());
        } catch (Throwable t) {
            // Passes the original Throwable on unwrapped. The leading throw only satisfies Java's
            // flow analysis, since rethrow never returns.
            throw rethrow(t);
        }
    }

    /**
     * Fills the fields in the same order load reads them, pairing each Var with its metadata map.
     * The :line values rise from 15 to 210 in step with that order.
     */
    public static void __init0() {
        // RT.var returns the Var already interned under this namespace and name, or creates it, so
        // repeated lookups yield the same Var object.
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "ixravan.features.delta.quality-gates");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = RT.var("ixravan.features.delta.quality-gates", "finding-function");
        // Each metadata map is built with RT.map from alternating keys and values: :arglists as a
        // list of argument vectors, an optional :doc string, then :line, :column and :file.
        const__12 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "locations"))})), RT.keyword(null, "doc"), "Some findings refer to multiple functions, and those should return nil,\n  otherwise return the function of the finding.", RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/quality_gates.clj");
        const__13 = RT.var("ixravan.features.delta.quality-gates", "score-change");
        const__16 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "file-result"))})), RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/quality_gates.clj");
        const__17 = RT.var("ixravan.features.delta.quality-gates", "score-change-str");
        const__20 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "file-result"))})), RT.keyword(null, "line"), 26, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/quality_gates.clj");
        const__21 = RT.var("ixravan.features.delta.quality-gates", "description");
        const__24 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "gate"), Symbol.intern(null, "causes"))), Symbol.intern(null, "new-file-threshold"))})), RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/quality_gates.clj");
        const__25 = RT.var("ixravan.features.delta.quality-gates", "cause-printed");
        // The arglist recorded for cause-printed destructures :keys [review] and binds the whole
        // map as file-result, followed by gate, finding-url-fn and provider-url-fn.
        const__28 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "review")), RT.keyword(null, "as"), Symbol.intern(null, "file-result")), Symbol.intern(null, "gate"), Symbol.intern(null, "finding-url-fn"), Symbol.intern(null, "provider-url-fn"))})), RT.keyword(null, "line"), 41, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/quality_gates.clj");
        const__29 = RT.var("ixravan.features.delta.quality-gates", "qg-settings-id");
        const__32 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "scope"))})), RT.keyword(null, "doc"), "Returns ID of QG settings stored at scope", RT.keyword(null, "line"), 64, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/quality_gates.clj");
        const__33 = RT.var("ixravan.features.delta.quality-gates", "qg-presets");
        const__36 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "scope"))})), RT.keyword(null, "doc"), "Returns global or other scoped qg presets", RT.keyword(null, "line"), 75, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/quality_gates.clj");
        const__37 = RT.var("ixravan.features.delta.quality-gates", "enabled-gates*");
        const__40 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "props"), Symbol.intern(null, "global-config"))})), RT.keyword(null, "line"), 81, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/quality_gates.clj");
        const__41 = RT.var("ixravan.features.delta.quality-gates", "enabled-gates");
        const__44 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "props"), Symbol.intern(null, "scope"))})), RT.keyword(null, "doc"), "Returns gates that are enabled given project props and the globals scope.\n  \n  Loads global gate settings and combines with project specific settings.", RT.keyword(null, "line"), 98, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/quality_gates.clj");
        const__45 = RT.var("ixravan.features.delta.quality-gates", "completely-disabled-gates");
        const__48 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "file-results"))})), RT.keyword(null, "doc"), "Returns set of gates that are disabled. These are either disabled for all files in the\n  results or they are disabled for all files with the gate failing in the result.", RT.keyword(null, "line"), 105, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/quality_gates.clj");
        const__49 = RT.var("ixravan.features.delta.quality-gates", "status");
        const__53 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "causes"), Symbol.intern(null, "has-suppressed?"), Symbol.intern(null, "has-disabled?"))})), RT.keyword(null, "line"), 114, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/quality_gates.clj");
        const__54 = RT.var("ixravan.features.delta.quality-gates", "remove-fr-props");
        const__57 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "causes"))})), RT.keyword(null, "line"), 124, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/quality_gates.clj");
        const__58 = RT.var("ixravan.features.delta.quality-gates", "gather-fr-goal");
        const__61 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "gate"), Symbol.intern(null, "file-results"))})), RT.keyword(null, "line"), 127, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/quality_gates.clj");
        const__62 = RT.var("ixravan.features.delta.quality-gates", "gather-cd-goal");
        const__65 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "gate"), Symbol.intern(null, "suppressions"), Symbol.intern(null, "file-results"))})), RT.keyword(null, "line"), 146, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/quality_gates.clj");
        const__66 = RT.var("ixravan.features.delta.quality-gates", "gather-gate");
        // gather-gate is recorded with four parameters, suppressions, disabled-gates and
        // file-results after gate, one more than gather-cd-goal in const__65.
        const__69 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "gate"), Symbol.intern(null, "suppressions"), Symbol.intern(null, "disabled-gates"), Symbol.intern(null, "file-results"))})), RT.keyword(null, "line"), 173, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/quality_gates.clj");
        const__70 = RT.var("ixravan.features.delta.quality-gates", "qg-summary");
        const__73 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "suppressions"), Symbol.intern(null, "file-results"))})), RT.keyword(null, "doc"), "Returns gates with status and active, empty file results reports all gates as disabled.", RT.keyword(null, "line"), 184, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/quality_gates.clj");
        const__74 = RT.var("ixravan.features.delta.quality-gates", "cc-codeowners-to-notify");
        const__77 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "file-results"))})), RT.keyword(null, "line"), 199, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/quality_gates.clj");
        const__78 = RT.var("ixravan.features.delta.quality-gates", "template-as-string");
        const__81 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create()})), RT.keyword(null, "line"), 207, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/quality_gates.clj");
        const__82 = RT.var("ixravan.features.delta.quality-gates", "failed-gates");
        const__85 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "suppressions"), Symbol.intern(null, "file-results"))})), RT.keyword(null, "line"), 210, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/quality_gates.clj");
    }

    /**
     * T is inferred as an unchecked type at the call site, and the cast to T is erased at runtime.
     * So checked and unchecked throwables alike leave this method as they are, with no wrapping
     * and no throws clause needed in load.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
