/*
 * Loads the sets namespace on class initialization: __init0 fills constants, then load switches
 * into the namespace, runs its setup, and binds three vars' metadata and roots in order, with the
 * namespace and loader bindings pushed around load and popped afterwards.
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

public class sets__init {

    static public Var const__0;
    static public AFn const__1;
    static public AFn const__2;
    static public Var const__3;
    static public AFn const__11;
    static public Var const__12;
    static public AFn const__15;
    static public Var const__16;
    static public AFn const__19;

    /**
     * RT.var interns the three sets vars if absent, so they exist before load binds their roots.
     */
    static public void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "ixravan.features.config.sets");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = RT.var("ixravan.features.config.sets", "config-set");
        // config-set takes metadata, data, properties and state positionally.
        const__11 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "metadata"), Symbol.intern(null, "data"), Symbol.intern(null, "properties"), Symbol.intern(null, "state")))), RT.keyword(null, "line"), 5, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/sets.clj");
        const__12 = RT.var("ixravan.features.config.sets", "to-ui-params");
        // to-ui-params destructures properties, data and state from one map and keeps the whole
        // map as config-set.
        const__15 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "properties"), Symbol.intern(null, "data"), Symbol.intern(null, "state")), RT.keyword(null, "as"), Symbol.intern(null, "config-set"))))), RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/sets.clj");
        const__16 = RT.var("ixravan.features.config.sets", "typed-config-set");
        // typed-config-set takes all-type-options, data and state.
        const__19 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "all-type-options"), Symbol.intern(null, "data"), Symbol.intern(null, "state")))), RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/sets.clj");
    }

    static {
        // __init0 fills the fields load reads, so it must run first.
        __init0();
        // Pushes namespace and loader bindings from this class's loader; the finally pops them
        // even when load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.config.sets__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            new sets$loading__6812__auto____57531().invoke();
            // The namespace symbol differs from clojure.core, so the transaction always runs and
            // retries on conflict.
            if(!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction(new sets$fn__57533());
            }

            Var target = const__3;

            // setMeta replaces the var's metadata with this map before bindRoot installs a fresh
            // function object.
            target.setMeta((IPersistentMap)const__11);
            target.bindRoot(new sets$config_set());
            target = const__12;
            target.setMeta((IPersistentMap)const__15);
            target.bindRoot(new sets$to_ui_params());
            target = const__16;
            target.setMeta((IPersistentMap)const__19);
            target.bindRoot(new sets$typed_config_set());
        } catch (Throwable thrown) {
            // rethrow$ never returns; the throw keyword only ends the catch block.
            throw rethrow$(thrown);
        }
    }

    /**
     * Rethrows any Throwable unwrapped, checked ones included, because the cast to T is erased at
     * runtime.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
