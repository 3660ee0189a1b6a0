/*
 * Initialises the properties namespace when this class is loaded. __init0 first creates the vars
 * and their metadata maps. The static block then pushes the namespace and class loader and calls
 * load. load switches to the namespace, runs its setup, records it in *loaded-libs* inside a
 * transaction, and gives each var its metadata and root function. The static fields are shared by
 * __init0 and load, so __init0 has to run first.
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

public class properties__init {

    /**
     * Var for clojure.core/in-ns, used by load to make this namespace current.
     */
    static public Var inNsVar;
    static public AFn nsSymbol;
    static public AFn clojureCoreSymbol;
    /**
     * Each Var/Meta pair below is one public function of the namespace: the var it is bound to,
     * and the metadata map (arglists, optional doc, source line, column and file) that load sets
     * on it.
     */
    static public Var propertyVar;
    static public AFn propertyMeta;
    static public Var enumVar;
    static public AFn enumMeta;
    static public Var boolVar;
    static public AFn boolMeta;
    static public Var svalVar;
    static public AFn svalMeta;
    static public Var ivalVar;
    static public AFn ivalMeta;
    static public Var fileStringVar;
    static public AFn fileStringMeta;
    static public Var typedValueVar;
    static public AFn typedValueMeta;
    static public Var typedConfigVar;
    static public AFn typedConfigMeta;

    /**
     * Only creates vars and metadata. RT.var interns each var, creating its namespace if needed,
     * but binds no root, so the functions cannot be called until load runs.
     */
    static public void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "ixravan.features.config.properties");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        propertyVar = RT.var("ixravan.features.config.properties", "property");
        // The arglists list both arities, three arguments or four with a default, matching the two
        // invoke methods of properties$property.
        propertyMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "db-key"), Symbol.intern(null, "type")), Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "db-key"), Symbol.intern(null, "type"), Symbol.intern(null, "default")))), RT.keyword(null, "doc"), "A configuration property: its id in typed configs and UI params, its key in stored data, its type and default.", RT.keyword(null, "line"), 4, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/properties.clj");
        enumVar = RT.var("ixravan.features.config.properties", "enum");
        enumMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "spec-kw")))), RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/properties.clj");
        boolVar = RT.var("ixravan.features.config.properties", "bool");
        boolMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/properties.clj");
        svalVar = RT.var("ixravan.features.config.properties", "sval");
        svalMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(), Tuple.create(Symbol.intern(null, "secret?")))), RT.keyword(null, "line"), 16, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/properties.clj");
        ivalVar = RT.var("ixravan.features.config.properties", "ival");
        ivalMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/properties.clj");
        fileStringVar = RT.var("ixravan.features.config.properties", "file-string");
        fileStringMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "secret?")))), RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/properties.clj");
        typedValueVar = RT.var("ixravan.features.config.properties", "typed-value");
        typedValueMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "property"), Symbol.intern(null, "v")))), RT.keyword(null, "doc"), "A stored or UI param value as the property's type, through its :fix-fn.", RT.keyword(null, "line"), 27, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/properties.clj");
        typedConfigVar = RT.var("ixravan.features.config.properties", "typed-config");
        typedConfigMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "properties"), Symbol.intern(null, "data"), Symbol.intern(null, "key-fn")))), RT.keyword(null, "doc"), "Typed config by property id, each read from data under (key-fn property), else its default.", RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/properties.clj");
    }

    static {
        __init0();
        // Pushes bindings for the current namespace and for the compiler loader set to this
        // class's loader, so code run by load resolves classes through it. The finally pops them
        // even when load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.config.properties__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            // Runs the namespace setup, which refers clojure.core into it.
            new properties$loading__6812__auto____55589().invoke();
            // nsSymbol names this namespace, not clojure.core, so the test passes and the
            // namespace is recorded. The commute inside needs the transaction.
            if(!nsSymbol.equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new properties$fn__55591());
            }

            // Metadata is set before each root is bound, so every var carries its arglists and doc
            // by the time it holds a function.
            propertyVar.setMeta((IPersistentMap)propertyMeta);
            propertyVar.bindRoot(new properties$property());
            enumVar.setMeta((IPersistentMap)enumMeta);
            enumVar.bindRoot(new properties$enum());
            boolVar.setMeta((IPersistentMap)boolMeta);
            boolVar.bindRoot(new properties$bool());
            svalVar.setMeta((IPersistentMap)svalMeta);
            svalVar.bindRoot(new properties$sval());
            ivalVar.setMeta((IPersistentMap)ivalMeta);
            ivalVar.bindRoot(new properties$ival());
            fileStringVar.setMeta((IPersistentMap)fileStringMeta);
            fileStringVar.bindRoot(new properties$file_string());
            typedValueVar.setMeta((IPersistentMap)typedValueMeta);
            typedValueVar.bindRoot(new properties$typed_value());
            typedConfigVar.setMeta((IPersistentMap)typedConfigMeta);
            typedConfigVar.bindRoot(new properties$typed_config());
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, checked exceptions included, without wrapping it.
            throw rethrow$(thrown);
        }
    }

    /**
     * Where it is called, T is inferred as RuntimeException, so no checked exception has to be
     * declared. The cast to the erased T never fails, so the original throwable propagates as it
     * is. The RuntimeException return type only lets callers write throw; the method itself never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
