/*
 * Loads the presets namespace when this class is initialized. It fills static constants with vars,
 * symbols, a keyword and metadata maps, then switches into the namespace and runs its setup
 * functions. It registers one method on each of two multimethods and binds each public var's root
 * together with its metadata. The vars delete-settings and list-settings take their roots from the
 * same-named vars of presets-db, so that namespace must be loaded before this one reaches them.
 * Any error from load leaves the static initializer unwrapped.
 */
package ixravan.features.config;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Never instantiated: all state sits in static fields that __init0 writes and load then reads, in
 * that order.
 */
public class presets__init {

    /**
     * Each const field is set once by __init0; load dereferences them, so a field read before
     * __init0 runs would be null.
     */
    static public Var const__0;
    static public AFn const__1;
    static public AFn const__2;
    static public Var const__3;
    static public Keyword const__4;
    static public Var const__5;
    static public AFn const__13;
    static public Var const__14;
    static public AFn const__16;
    static public Var const__17;
    static public Var const__18;
    static public AFn const__21;
    static public Var const__22;
    static public AFn const__25;
    static public Var const__26;
    static public AFn const__28;
    static public Var const__29;
    static public Var const__30;
    static public AFn const__33;
    static public Var const__34;
    static public AFn const__38;
    static public Var const__39;
    static public AFn const__42;
    static public Var const__43;
    static public AFn const__46;
    static public Var const__47;
    static public Var const__48;
    static public AFn const__51;

    /**
     * RT.var interns a var by namespace and name if it does not exist yet, so naming presets-db
     * vars here does not need that namespace loaded; only their roots, read later in load, depend
     * on it.
     */
    static public void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "ixravan.features.config.presets");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = RT.var("ixravan.features.config.presets", "find-uses");
        const__4 = RT.keyword(null, "default");
        const__5 = RT.var("ixravan.features.config.presets", "get-settings");
        // Metadata maps hold :arglists, source :line, :column and :file, and :doc for
        // settings-ids-by-category; load attaches each map to its var.
        const__13 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "id"), Symbol.intern(null, "scope")))), RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/presets.clj");
        const__14 = RT.var("ixravan.features.config.presets", "delete-settings");
        const__16 = (AFn) RT.map(RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/presets.clj");
        // A reference to the presets-db var itself; load copies its current root rather than
        // keeping this reference.
        const__17 = RT.var("ixravan.features.config.presets-db", "delete-settings");
        const__18 = RT.var("ixravan.features.config.presets", "params->bool");
        const__21 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "s")))), RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/presets.clj");
        const__22 = RT.var("ixravan.features.config.presets", "create-settings");
        const__25 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "scope"), Symbol.intern(null, "encryptor"), Symbol.intern(null, "params")))), RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/presets.clj");
        const__26 = RT.var("ixravan.features.config.presets", "list-settings");
        const__28 = (AFn) RT.map(RT.keyword(null, "line"), 41, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/presets.clj");
        const__29 = RT.var("ixravan.features.config.presets-db", "list-settings");
        const__30 = RT.var("ixravan.features.config.presets", "available-settings");
        const__33 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "scope"), Symbol.intern(null, "types")))), RT.keyword(null, "line"), 43, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/presets.clj");
        const__34 = RT.var("ixravan.features.config.presets", "settings-ids-by-category");
        const__38 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "category")))), RT.keyword(null, "doc"), "Returns list of {:id, :active? } of settings by category", RT.keyword(null, "line"), 47, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/presets.clj");
        const__39 = RT.var("ixravan.features.config.presets", "update-settings");
        const__42 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "scope"), Symbol.intern(null, "encryptor"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "setting-id"), Symbol.intern(null, "label"), Symbol.intern(null, "active")), RT.keyword(null, "as"), Symbol.intern(null, "params"))))), RT.keyword(null, "line"), 52, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/presets.clj");
        const__43 = RT.var("ixravan.features.config.presets", "invert-active");
        const__46 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "id")))), RT.keyword(null, "line"), 70, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/presets.clj");
        const__47 = RT.var("ixravan.features.config.presets", "properties");
        const__48 = RT.var("ixravan.features.config.presets", "new-properties");
        const__51 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "category")))), RT.keyword(null, "line"), 82, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/presets.clj");
    }

    static {
        // __init0 must come first because load reads every const field it sets.
        __init0();
        // Pushes thread bindings for the current namespace and loader, taking the loader from this
        // class; the finally block pops them even when load throws, keeping the thread's binding
        // stack balanced.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.config.presets__init").getClassLoader());
        try {
            // A throw here reaches the class's first user as ExceptionInInitializerError, and the
            // class stays unusable afterwards.
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            // Runs the namespace's loading setup after in-ns has made this namespace current.
            new presets$loading__6812__auto____60687().invoke();
            // The namespace symbol differs from clojure.core, so the branch always runs;
            // runInTransaction retries the function if the transaction conflicts.
            if(!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction(new presets$fn__61522());
            }

            new presets$fn__61524().invoke();
            // After this call find-uses must hold a MultiFn root, because the next statement casts
            // it and adds a method for :default, which any dispatch value without its own method
            // reaches.
            new presets$fn__61532().invoke();
            ((MultiFn)const__3.getRawRoot()).addMethod(const__4, new presets$fn__61540());
            Var target = const__5;

            // setMeta replaces the var's metadata with this map rather than merging it, then the
            // root is bound to a fresh function object.
            target.setMeta((IPersistentMap)const__13);
            target.bindRoot(new presets$get_settings());
            target = const__14;
            target.setMeta((IPersistentMap)const__16);
            // Copies the function now rooted in presets-db's delete-settings, so a later rebinding
            // there is not seen here; with presets-db not yet loaded the copied value is an
            // unbound marker that throws when called.
            target.bindRoot(const__17.getRawRoot());
            target = const__18;

            target.setMeta((IPersistentMap)const__21);
            target.bindRoot(new presets$params__GT_bool());
            target = const__22;
            target.setMeta((IPersistentMap)const__25);
            target.bindRoot(new presets$create_settings());
            target = const__26;
            target.setMeta((IPersistentMap)const__28);
            // Same copying as for delete-settings: list-settings shares the root that presets-db's
            // list-settings holds at this moment.
            target.bindRoot(const__29.getRawRoot());
            target = const__30;
            target.setMeta((IPersistentMap)const__33);
            target.bindRoot(new presets$available_settings());
            target = const__34;
            target.setMeta((IPersistentMap)const__38);
            target.bindRoot(new presets$settings_ids_by_category());
            target = const__39;
            target.setMeta((IPersistentMap)const__42);
            target.bindRoot(new presets$update_settings());
            target = const__43;
            target.setMeta((IPersistentMap)const__46);
            // Next, properties gets a method for the string dispatch value pr-quality-gates, so
            // only a dispatch result equal to that string, not a keyword, selects it; its root
            // must already be a MultiFn or the cast throws ClassCastException.
            target.bindRoot(new presets$invert_active());
            ((MultiFn)const__47.getRawRoot()).addMethod("pr-quality-gates", new presets$fn__61612());
            target = const__48;
            target.setMeta((IPersistentMap)const__51);
            target.bindRoot(new presets$new_properties());
        } catch (Throwable thrown) {
            // rethrow$ never returns; the throw keyword only lets the catch block end without
            // falling through.
            throw rethrow$(thrown);
        }
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping: the cast to T is erased at
     * runtime, so the original exception reaches the caller unchanged although load declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
