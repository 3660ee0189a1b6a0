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
import java.util.concurrent.Callable;

public class properties__init {

    static public Var const__0;
    static public AFn const__1;
    static public AFn const__2;
    static public Var const__3;
    static public AFn const__9;
    static public Var const__10;
    static public AFn const__13;
    static public Var const__14;
    static public AFn const__16;
    static public Var const__17;
    static public AFn const__20;
    static public Var const__21;
    static public AFn const__23;
    static public Var const__24;
    static public AFn const__27;
    static public Var const__28;
    static public AFn const__32;
    static public Var const__33;
    static public AFn const__37;

    static public void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "ixravan.features.config.properties");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = RT.var("ixravan.features.config.properties", "property");
        const__9 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "db-key"), Symbol.intern(null, "type")), Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "db-key"), Symbol.intern(null, "type"), Symbol.intern(null, "default")))), RT.keyword(null, "doc"), "A configuration property: its id in typed configs and UI params, its key in stored data, its type and default.", RT.keyword(null, "line"), 4, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/properties.clj");
        const__10 = RT.var("ixravan.features.config.properties", "enum");
        const__13 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "spec-kw")))), RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/properties.clj");
        const__14 = RT.var("ixravan.features.config.properties", "bool");
        const__16 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/properties.clj");
        const__17 = RT.var("ixravan.features.config.properties", "sval");
        const__20 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(), Tuple.create(Symbol.intern(null, "secret?")))), RT.keyword(null, "line"), 16, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/properties.clj");
        const__21 = RT.var("ixravan.features.config.properties", "ival");
        const__23 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/properties.clj");
        const__24 = RT.var("ixravan.features.config.properties", "file-string");
        const__27 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "secret?")))), RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/properties.clj");
        const__28 = RT.var("ixravan.features.config.properties", "typed-value");
        const__32 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "property"), Symbol.intern(null, "v")))), RT.keyword(null, "doc"), "A stored or UI param value as the property's type, through its :fix-fn.", RT.keyword(null, "line"), 27, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/properties.clj");
        const__33 = RT.var("ixravan.features.config.properties", "typed-config");
        const__37 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "properties"), Symbol.intern(null, "data"), Symbol.intern(null, "key-fn")))), RT.keyword(null, "doc"), "Typed config by property id, each read from data under (key-fn property), else its default.", RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/config/properties.clj");
    }

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.config.properties__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)new properties$loading__6812__auto____55589()).invoke();
            if(!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable) new properties$fn__55591());
            }

            Var target = const__3;

            target.setMeta((IPersistentMap)const__9);
            target.bindRoot(new properties$property());
            target = const__10;
            target.setMeta((IPersistentMap)const__13);
            target.bindRoot(new properties$enum());
            target = const__14;
            target.setMeta((IPersistentMap)const__16);
            target.bindRoot(new properties$bool());
            target = const__17;
            target.setMeta((IPersistentMap)const__20);
            target.bindRoot(new properties$sval());
            target = const__21;
            target.setMeta((IPersistentMap)const__23);
            target.bindRoot(new properties$ival());
            target = const__24;
            target.setMeta((IPersistentMap)const__27);
            target.bindRoot(new properties$file_string());
            target = const__28;
            target.setMeta((IPersistentMap)const__32);
            target.bindRoot(new properties$typed_value());
            target = const__33;
            target.setMeta((IPersistentMap)const__37);
            target.bindRoot(new properties$typed_config());
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
