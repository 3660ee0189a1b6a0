/*
 * Loads the presets-db namespace when this class is initialized, defining eleven settings access
 * functions, each taking a db-spec first. __init0 fills static constants with vars, symbols and
 * metadata maps; the static block then pushes namespace and loader bindings, runs load and pops
 * them. load switches into the namespace, runs its setup functions, and binds each var's metadata
 * and root in a fixed sequence. The presets namespace copies the roots of list-settings and
 * delete-settings from here, so this class must finish loading before presets binds those two
 * vars.
 */
package ixravan.features.config;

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
 * Never instantiated: static fields written by __init0 feed load, which runs once from the static
 * block.
 */
public class presets_db__init {

    /**
     * Set once by __init0; load reads them, so each must be set before load starts.
     */
    static public Var const__0;
    static public AFn const__1;
    static public AFn const__2;
    static public Var const__4;
    static public AFn const__12;
    static public Var const__13;
    static public AFn const__16;
    static public Var const__17;
    static public AFn const__20;
    static public Var const__21;
    static public AFn const__25;
    static public Var const__26;
    static public AFn const__29;
    static public Var const__30;
    static public AFn const__33;
    static public Var const__34;
    static public AFn const__37;
    static public Var const__38;
    static public AFn const__41;
    static public Var const__42;
    static public AFn const__45;
    static public Var const__46;
    static public AFn const__49;
    static public Var const__50;
    static public AFn const__53;

    /**
     * RT.var interns each var in presets-db if absent, so these references exist before any root
     * is bound.
     */
    static public void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "ixravan.features.config.presets-db");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__4 = RT.var("ixravan.features.config.presets-db", "list-settings");
        // list-settings takes page and pagelen after db-spec and scope; the arglists recorded here
        // describe the call but do not enforce it.
        const__12 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "scope"), Symbol.intern(null, "page"), Symbol.intern(null, "pagelen")))), RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/presets_db.clj");
        const__13 = RT.var("ixravan.features.config.presets-db", "delete-settings");
        const__16 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "id")))), RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/presets_db.clj");
        const__17 = RT.var("ixravan.features.config.presets-db", "active-settings-by-categories");
        const__20 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "categories"), Symbol.intern(null, "scope")))), RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/presets_db.clj");
        const__21 = RT.var("ixravan.features.config.presets-db", "get-settings");
        // get-settings carries a :doc string saying scope is something like a group ID or account
        // ID.
        const__25 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "id"), Symbol.intern(null, "scope")))), RT.keyword(null, "doc"), "Scope is something like group ID or account ID", RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/presets_db.clj");
        const__26 = RT.var("ixravan.features.config.presets-db", "get-settings-kv");
        const__29 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "id")))), RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/presets_db.clj");
        const__30 = RT.var("ixravan.features.config.presets-db", "insert-settings");
        const__33 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "params")))), RT.keyword(null, "line"), 34, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/presets_db.clj");
        const__34 = RT.var("ixravan.features.config.presets-db", "update-settings");
        // update-settings destructures label, active? and id from its second argument, a map, so
        // callers pass one map rather than positional values.
        const__37 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db-spec"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "label"), Symbol.intern(null, "active?"), Symbol.intern(null, "id")))))), RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/presets_db.clj");
        const__38 = RT.var("ixravan.features.config.presets-db", "update-settings-kv");
        // The kv functions (update, insert) take an id, a key k and a value v; delete-settings-kv
        // takes only id and k.
        const__41 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "id"), Symbol.intern(null, "k"), Symbol.intern(null, "v")))), RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/presets_db.clj");
        const__42 = RT.var("ixravan.features.config.presets-db", "insert-settings-kv");
        const__45 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "id"), Symbol.intern(null, "k"), Symbol.intern(null, "v")))), RT.keyword(null, "line"), 45, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/presets_db.clj");
        const__46 = RT.var("ixravan.features.config.presets-db", "delete-settings-kv");
        const__49 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "id"), Symbol.intern(null, "k")))), RT.keyword(null, "line"), 50, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/presets_db.clj");
        // get-settings-ids-by-category is documented to return a list of maps holding :id and
        // :active?.
        const__50 = RT.var("ixravan.features.config.presets-db", "get-settings-ids-by-category");
        const__53 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "category")))), RT.keyword(null, "doc"), "Returns list of {:id, :active? }.", RT.keyword(null, "line"), 54, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/presets_db.clj");
    }

    static {
        // __init0 must run first because load dereferences every const field it sets.
        __init0();
        // Pushes thread bindings for the current namespace and loader, using this class's loader;
        // the finally pops them even if load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.config.presets_db__init").getClassLoader());
        try {
            // A throw here reaches the first user of the class as ExceptionInInitializerError, and
            // the class cannot be initialized again.
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            // Runs the namespace loading setup once in-ns has made presets-db the current
            // namespace.
            new presets_db$loading__6812__auto____60689().invoke();
            // The namespace symbol differs from clojure.core, so the transaction always runs;
            // runInTransaction retries its function on conflict.
            if(!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction(new presets_db$fn__61358());
            }

            // One more setup function runs before any var below is bound.
            new presets_db$fn__61364().invoke();
            Var target = const__4;

            // setMeta replaces the var's metadata with this map, and bindRoot then installs a
            // fresh function object as the root.
            target.setMeta((IPersistentMap)const__12);
            target.bindRoot(new presets_db$list_settings());
            target = const__13;

            target.setMeta((IPersistentMap)const__16);
            // presets copies this root into its own delete-settings, so rebinding it later does
            // not change what presets calls.
            target.bindRoot(new presets_db$delete_settings());
            target = const__17;
            target.setMeta((IPersistentMap)const__20);
            // Takes a collection of categories and a scope, per its arglists.
            target.bindRoot(new presets_db$active_settings_by_categories());
            target = const__21;
            target.setMeta((IPersistentMap)const__25);
            target.bindRoot(new presets_db$get_settings());
            target = const__26;
            target.setMeta((IPersistentMap)const__29);
            target.bindRoot(new presets_db$get_settings_kv());
            target = const__30;
            target.setMeta((IPersistentMap)const__33);
            // insert-settings takes a single params value after db-spec.
            target.bindRoot(new presets_db$insert_settings());
            target = const__34;
            target.setMeta((IPersistentMap)const__37);
            target.bindRoot(new presets_db$update_settings());
            target = const__38;
            target.setMeta((IPersistentMap)const__41);
            target.bindRoot(new presets_db$update_settings_kv());
            target = const__42;
            target.setMeta((IPersistentMap)const__45);
            target.bindRoot(new presets_db$insert_settings_kv());
            target = const__46;
            target.setMeta((IPersistentMap)const__49);
            target.bindRoot(new presets_db$delete_settings_kv());
            target = const__50;
            target.setMeta((IPersistentMap)const__53);
            // Bound last; presets' settings-ids-by-category has the same category argument and a
            // matching doc.
            target.bindRoot(new presets_db$get_settings_ids_by_category());
        } catch (Throwable thrown) {
            // rethrow$ never returns; the throw keyword only lets the catch block end without
            // falling through.
            throw rethrow$(thrown);
        }
    }

    /**
     * Throws any Throwable unwrapped, checked ones included, since the cast to T is erased at
     * runtime and load needs no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
