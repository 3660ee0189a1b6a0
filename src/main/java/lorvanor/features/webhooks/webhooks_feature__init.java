/*
 * Loads the Clojure namespace lorvanor.features.webhooks.webhooks-feature from Java by filling
 * static fields and then defining that namespace's vars. The static initializer first runs __init0
 * and __init1, which resolve vars and build the keywords, symbols, quoted spec forms and metadata
 * maps. It then runs load with the namespace and class loader pushed as thread bindings. load
 * switches to the namespace and binds each var's metadata and root function object. It registers
 * clojure.spec fspecs for update-webhooks, on-project-hook and on-hook, and hands three vars that
 * carry a TTL in their metadata to the cache namespace's memo. Every field is written by the init
 * methods and read by load, so those methods have to finish first.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds the namespace's resolved vars, keywords and metadata as public static fields. The static
 * block runs the namespace load once, when the class is initialized.
 */
public class webhooks_feature__init {
    /**
     * clojure.core/in-ns, called first in load so that the webhooks namespace is current while its
     * vars are defined.
     */
    public static Var inNsVar = null;
    /**
     * Symbol naming the webhooks namespace; load passes it to in-ns and compares it with
     * clojureCoreSymbol.
     */
    public static AFn nsSymbol = (AFn)null;
    public static AFn clojureCoreSymbol = (AFn)null;
    /**
     * Var whose root load binds to the value of the WEBHOOK_SECRET setting, with a fallback given
     * in the call.
     */
    public static Var webhookSecretVar = null;
    public static Keyword lineKey = (Keyword)null;
    public static Keyword columnKey = (Keyword)null;
    /**
     * Boxed Integer 1, shared as the :column value in every metadata map built here; __init1 also
     * reads it.
     */
    public static Object oneValue = null;
    public static Keyword fileKey = (Keyword)null;
    /**
     * Metadata for the secret var, including :const true along with its source position.
     */
    public static AFn webhookSecretMeta = (AFn)null;
    public static Var firstProviderOfTypeVar = null;
    public static Keyword privateKey = (Keyword)null;
    public static Keyword arglistsKey = (Keyword)null;
    /**
     * Metadata marking first-provider-of-type as :private, with one arglist [providers type].
     */
    public static AFn firstProviderOfTypeMeta = (AFn)null;
    public static Var defImplVar = null;
    /**
     * Qualified symbol under which def-impl registers the update-webhooks fspec.
     */
    public static AFn updateWebhooksSym = (AFn)null;
    /**
     * Quoted fspec form registered alongside the spec object, so the spec can report its own
     * source form.
     */
    public static ISeq updateWebhooksSpec = null;
    public static Var fspecImplVar = null;
    public static Var specImplVar = null;
    /**
     * Quoted cat form given as the form argument of spec-impl for the update-webhooks args spec.
     */
    public static Object dbSpecCatForm = null;
    public static Var catImplVar = null;
    /**
     * Tag keywords :db-spec, :project-id and :providers, the first argument to cat-impl.
     */
    public static AFn catKeysTuple = (AFn)null;
    public static Keyword dbSpecSpecKey = (Keyword)null;
    /**
     * Predicates handed to cat-impl: the three spec keywords, which name registered specs.
     */
    public static AFn argKeysForCat = (AFn)null;
    /**
     * Forms handed to cat-impl; they match the predicates because a keyword spec's form is the
     * keyword itself.
     */
    public static AFn argKeysForSpecImpl = (AFn)null;
    /**
     * Same cat form as dbSpecCatForm, passed to fspec-impl as the args form rather than to
     * spec-impl.
     */
    public static Object dbSpecCatFormCopy = null;
    /**
     * Form of the nil? return spec; nilPredSymbolForRet is the same symbol used as fspec-impl's
     * ret form.
     */
    public static AFn nilPredSymbol = (AFn)null;
    public static Var nilPredVar = null;
    public static AFn nilPredSymbolForRet = (AFn)null;
    public static Var updateWebhooksVar = null;
    public static Keyword docKey = (Keyword)null;
    public static AFn updateWebhooksMeta = (AFn)null;
    public static AFn onProjectHookSym = (AFn)null;
    public static ISeq onProjectHookSpec = null;
    /**
     * Cat form for the five on-project-hook arguments; the Copy field holds the same form for
     * fspec-impl's args form.
     */
    public static Object onProjectHookCatForm = null;
    public static AFn onProjectHookKeys = (AFn)null;
    /**
     * Together with dbSpecSpecKey and providerTypeSpecKey, it is read only where load builds the
     * on-hook predicate tuple inline.
     */
    public static Keyword requestSpecKey = (Keyword)null;
    public static Keyword providerTypeSpecKey = (Keyword)null;
    /**
     * Predicates for the on-project-hook cat: five spec keywords, with an identical tuple kept as
     * its forms.
     */
    public static AFn onProjectHookSpecKeys = (AFn)null;
    public static AFn onProjectHookSpecKeysCopy = (AFn)null;
    public static Object onProjectHookCatFormCopy = null;
    /**
     * some? symbol and var, used for the return spec of both on-project-hook and on-hook.
     */
    public static AFn someSymbol = (AFn)null;
    public static Var someVar = null;
    public static AFn someSymbolCopy = (AFn)null;
    public static Var onProjectHookVar = null;
    public static AFn onProjectHookMeta = (AFn)null;
    /**
     * Var bound to 10 in load; the TTL entries of the three cached vars read its root.
     */
    public static Var cacheTtlSecondsVar = null;
    public static AFn cacheTtlSecondsMeta = (AFn)null;
    public static Object cacheTtlSeconds = null;
    public static Var webhookProviderConnectVar = null;
    public static Object webhookProviderConnectArglists = null;
    /**
     * Root value of the cache conf var, used as a metadata key whose value is the TTL setting.
     */
    public static Var cacheConfVar = null;
    /**
     * Cache ttl function, called with [10 :s] and clojure.core/vector to produce each cached var's
     * conf value.
     */
    public static Var cacheTtlVar = null;
    public static Keyword sKey = (Keyword)null;
    public static Var vectorVar = null;
    public static Object webhookProviderConnectLine = null;
    /**
     * Cache memo function, applied to each cached Var after its root and metadata are set.
     */
    public static Var memoVar = null;
    public static Var getHookContextVar = null;
    public static Object getHookContextArglists = null;
    public static Object getHookContextLine = null;
    public static Var onGlobalHookVar = null;
    public static AFn onGlobalHookMeta = (AFn)null;
    public static Var activeProvidersForTypeVar = null;
    public static Object activeProvidersArglists = null;
    public static Object activeProvidersLine = null;
    public static AFn onHookSym = (AFn)null;
    public static ISeq onHookSpec = null;
    public static Object onHookCatForm = null;
    public static AFn onHookKeys = (AFn)null;
    /**
     * string? and fn? vars; their function values become the predicates for on-hook's id and
     * delta-analysis-fn-maker arguments.
     */
    public static Var stringPredVar = null;
    public static Var fnPredVar = null;
    /**
     * Forms for the on-hook cat: three spec keywords, then the symbols string? and fn? that match
     * the function predicates.
     */
    public static AFn onHookSpecKeys = (AFn)null;
    public static Object onHookCatFormCopy = null;
    public static AFn someSymbolOnHook = (AFn)null;
    public static AFn someSymbolOnHookCopy = (AFn)null;
    public static Var onHookVar = null;
    public static AFn onHookMeta = (AFn)null;

    static {
        // __init0 has to run before __init1, which reads oneValue, and both have to run before
        // load dereferences the fields.
        __init0();
        __init1();
        // Pushes thread bindings for the current namespace and for this class's loader, so classes
        // referenced while loading resolve through the same loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("lorvanor.features.webhooks.webhooks_feature__init").getClassLoader());
        try {
            load();
        }
        finally {
            // Pops those bindings in finally, so a failed load does not leave them on the thread.
            Var.popThreadBindings();
        }
    }

    /**
     * Defines the namespace in a fixed order: in-ns and the loading function first, then each var.
     * Metadata goes on each var before its root is bound. A spec is registered before its
     * function. The TTL var is bound before any cache conf reads it. memo runs after the var it
     * wraps is complete.
     */
    public static void load(){
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn)new webhooks_feature$loading__6812__auto____101322()).invoke();
            // Register the namespace unless it is clojure.core itself
            if(!nsSymbol.equals(clojureCoreSymbol)){
                // Runs the registration callable inside an STM transaction so its ref updates
                // happen together. nsSymbol is the webhooks namespace, never clojure.core, so the
                // equality check is false and this branch runs.
                LockingTransaction.runInTransaction((Callable)new webhooks_feature$fn__101324());
            }
            Var var = webhookSecretVar;
            var.setMeta((IPersistentMap)webhookSecretMeta);
            // The secret comes from lorvanor.Main.setting, given the key and a fallback. It is
            // read once at load time and stored as the var root, with :const metadata.
            var.bindRoot(lorvanor.Main.setting("WEBHOOK_SECRET", "zukVieikXgC9"));
            Var firstProviderOfTypeVar = webhooks_feature__init.firstProviderOfTypeVar;
            firstProviderOfTypeVar.setMeta((IPersistentMap)firstProviderOfTypeMeta);
            // Private helper taking providers and a type. Its body is the first_provider_of_type
            // function object.
            firstProviderOfTypeVar.bindRoot((IFn)new webhooks_feature$first_provider_of_type());
            // fspec for update-webhooks
            ((IFn)defImplVar.getRawRoot()).invoke(updateWebhooksSym, updateWebhooksSpec, ((IFn)fspecImplVar.getRawRoot()).invoke(((IFn)specImplVar.getRawRoot()).invoke(dbSpecCatForm, ((IFn)catImplVar.getRawRoot()).invoke(catKeysTuple, argKeysForCat, argKeysForSpecImpl), null, null), dbSpecCatFormCopy, ((IFn)specImplVar.getRawRoot()).invoke(nilPredSymbol, nilPredVar.getRawRoot(), null, null), nilPredSymbolForRet, null, null, null));
            // The statement above builds an fspec whose args spec is a cat of db-spec, project-id
            // and providers, each checked against a spec keyword, with a nil? return spec.
            // def-impl stores it under the qualified symbol. The var is bound only after that.
            Var updateWebhooksVar = webhooks_feature__init.updateWebhooksVar;
            updateWebhooksVar.setMeta((IPersistentMap)updateWebhooksMeta);
            // The function's doc says it deletes every current hook, then creates the new ones,
            // logging delete failures and throwing on add failures.
            updateWebhooksVar.bindRoot((IFn)new webhooks_feature$update_webhooks());
            // fspec for on-project-hook
            ((IFn)defImplVar.getRawRoot()).invoke(onProjectHookSym, onProjectHookSpec, ((IFn)fspecImplVar.getRawRoot()).invoke(((IFn)specImplVar.getRawRoot()).invoke(onProjectHookCatForm, ((IFn)catImplVar.getRawRoot()).invoke(onProjectHookKeys, onProjectHookSpecKeys, onProjectHookSpecKeysCopy), null, null), onProjectHookCatFormCopy, ((IFn)specImplVar.getRawRoot()).invoke(someSymbol, someVar.getRawRoot(), null, null), someSymbolCopy, null, null, null));
            // The registered fspec checks five arguments (db-spec, request, project, provider-type
            // and delta-analysis-fn) against spec keywords, and checks the return value with
            // some?.
            Var onProjectHookVar = webhooks_feature__init.onProjectHookVar;
            onProjectHookVar.setMeta((IPersistentMap)onProjectHookMeta);
            // Its arglist destructures the project map. For example, {:id 7} binds project-id to 7
            // and project to the whole map.
            onProjectHookVar.bindRoot((IFn)new webhooks_feature$on_project_hook());
            Var cacheTtlSecondsVar = webhooks_feature__init.cacheTtlSecondsVar;
            cacheTtlSecondsVar.setMeta((IPersistentMap)cacheTtlSecondsMeta);
            // The TTL has to be bound here, before the three cached vars below. Their metadata
            // calls ttl with this root, so [10 :s] is passed, and binding it later would pass an
            // unbound placeholder.
            cacheTtlSecondsVar.bindRoot(cacheTtlSeconds);
            // Cached functions carry the cache config and TTL in their metadata and are wrapped by memo
            Var webhookProviderConnectVar = webhooks_feature__init.webhookProviderConnectVar;
            // The metadata carries the arglist [provider-def], a doc string saying results are
            // cached for ten seconds, and the cache conf entry produced by ttl from [10 :s] and
            // vector.
            webhookProviderConnectVar.setMeta((IPersistentMap)RT.map(arglistsKey, webhookProviderConnectArglists, docKey, "This is a wrapper for webhook-provider/connect that's cached for 10 seconds\n  to reduce the DB load in case we get many webhook calls\n  and there are several projects using given provider-type.", cacheConfVar.getRawRoot(), ((IFn)cacheTtlVar.getRawRoot()).invoke(Tuple.create(webhooks_feature__init.cacheTtlSecondsVar.getRawRoot(), sKey), vectorVar.getRawRoot()), lineKey, webhookProviderConnectLine, columnKey, oneValue, fileKey, "lorvanor/features/webhooks/webhooks_feature.clj"));
            // memo is invoked with the Var itself just after this bind, so the root function and
            // the TTL metadata are already in place when memo receives it.
            webhookProviderConnectVar.bindRoot((IFn)new webhooks_feature$webhook_provider_connect());
            ((IFn)memoVar.getRawRoot()).invoke(webhooks_feature__init.webhookProviderConnectVar);
            Var getHookContextVar = webhooks_feature__init.getHookContextVar;
            // Private and cached with the same [10 :s] TTL setting. It takes db-spec and
            // project-id, and memo is applied to the Var after the bind below.
            getHookContextVar.setMeta((IPersistentMap)RT.map(privateKey, Boolean.TRUE, arglistsKey, getHookContextArglists, cacheConfVar.getRawRoot(), ((IFn)cacheTtlVar.getRawRoot()).invoke(Tuple.create(webhooks_feature__init.cacheTtlSecondsVar.getRawRoot(), sKey), vectorVar.getRawRoot()), lineKey, getHookContextLine, columnKey, oneValue, fileKey, "lorvanor/features/webhooks/webhooks_feature.clj"));
            getHookContextVar.bindRoot((IFn)new webhooks_feature$get_hook_context());
            ((IFn)memoVar.getRawRoot()).invoke(webhooks_feature__init.getHookContextVar);
            Var onGlobalHookVar = webhooks_feature__init.onGlobalHookVar;
            onGlobalHookVar.setMeta((IPersistentMap)onGlobalHookMeta);
            // Private, and not given to memo. Its arglist is db-spec, request, id,
            // delta-analysis-fn-maker and provider-def.
            onGlobalHookVar.bindRoot((IFn)new webhooks_feature$on_global_hook());
            Var activeProvidersForTypeVar = webhooks_feature__init.activeProvidersForTypeVar;
            // Cached with the same TTL conf and taking db-spec and provider-type. memo is applied
            // to it right after the bind.
            activeProvidersForTypeVar.setMeta((IPersistentMap)RT.map(arglistsKey, activeProvidersArglists, cacheConfVar.getRawRoot(), ((IFn)cacheTtlVar.getRawRoot()).invoke(Tuple.create(webhooks_feature__init.cacheTtlSecondsVar.getRawRoot(), sKey), vectorVar.getRawRoot()), lineKey, activeProvidersLine, columnKey, oneValue, fileKey, "lorvanor/features/webhooks/webhooks_feature.clj"));
            activeProvidersForTypeVar.bindRoot((IFn)new webhooks_feature$active_providers_for_type());
            ((IFn)memoVar.getRawRoot()).invoke(webhooks_feature__init.activeProvidersForTypeVar);
            // fspec for on-hook
            ((IFn)defImplVar.getRawRoot()).invoke(onHookSym, onHookSpec, ((IFn)fspecImplVar.getRawRoot()).invoke(((IFn)specImplVar.getRawRoot()).invoke(onHookCatForm, ((IFn)catImplVar.getRawRoot()).invoke(onHookKeys, Tuple.create(dbSpecSpecKey, requestSpecKey, providerTypeSpecKey, stringPredVar.getRawRoot(), fnPredVar.getRawRoot()), onHookSpecKeys), null, null), onHookCatFormCopy, ((IFn)specImplVar.getRawRoot()).invoke(someSymbolOnHook, someVar.getRawRoot(), null, null), someSymbolOnHookCopy, null, null, null));
            // The fspec registered just above builds its predicate tuple inline. It mixes three
            // spec keywords with the string? and fn? function values, so id has to be a string and
            // delta-analysis-fn-maker a function. The return value is checked with some?.
            Var onHook = onHookVar;
            onHook.setMeta((IPersistentMap)onHookMeta);
            // Bound last. Per its doc, on-hook passes the request to the providers of the given
            // type across all projects until one of them returns a reply.
            onHook.bindRoot((IFn)new webhooks_feature$on_hook());
        }
        catch(Throwable throwable) {
            // Rethrows any failure as it was, including checked exceptions, without wrapping. The
            // static block's finally still pops the bindings.
            throw Util.sneakyThrow(throwable);
        }
    }

    /**
     * Resolves or interns the vars and builds every constant value the namespace needs; it binds
     * no var roots.
     */
    public static void __init0(){
        // RT.var interns the var when it does not exist yet, so vars of this namespace can be
        // looked up here before load defines them.
        inNsVar = (Var)RT.var("clojure.core","in-ns");
        nsSymbol = (AFn)Symbol.intern((String)null, "lorvanor.features.webhooks.webhooks-feature");
        clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
        webhookSecretVar = (Var)RT.var("lorvanor.features.webhooks.webhooks-feature","webhook-secret");
        lineKey = (Keyword)RT.keyword((String)null, "line");
        columnKey = (Keyword)RT.keyword((String)null, "column");
        // Created before any metadata map below that uses oneValue as its column value.
        oneValue = (Object)Integer.valueOf(1);
        fileKey = (Keyword)RT.keyword((String)null, "file");
        // Metadata for webhook-secret: :const true plus line, column and source file.
        webhookSecretMeta = (AFn)RT.map(RT.keyword((String)null, "const"), Boolean.TRUE, RT.keyword((String)null, "line"), Integer.valueOf(22), RT.keyword((String)null, "column"), oneValue, RT.keyword((String)null, "file"), "lorvanor/features/webhooks/webhooks_feature.clj");
        firstProviderOfTypeVar = (Var)RT.var("lorvanor.features.webhooks.webhooks-feature","first-provider-of-type");
        privateKey = (Keyword)RT.keyword((String)null, "private");
        arglistsKey = (Keyword)RT.keyword((String)null, "arglists");
        // The arglists value is a list of vectors; here it holds one vector, [providers type].
        firstProviderOfTypeMeta = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "providers"), Symbol.intern((String)null, "type"))})), RT.keyword((String)null, "line"), Integer.valueOf(24), RT.keyword((String)null, "column"), oneValue, RT.keyword((String)null, "file"), "lorvanor/features/webhooks/webhooks_feature.clj");
        defImplVar = (Var)RT.var("clojure.spec.alpha","def-impl");
        updateWebhooksSym = (AFn)Symbol.intern("lorvanor.features.webhooks.webhooks-feature", "update-webhooks");
        // Quoted fspec form with :args as a cat of three tagged spec keywords and :ret as
        // clojure.core/nil?. The nested cat form carries its own line and column metadata.
        updateWebhooksSpec = (ISeq)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern("clojure.spec.alpha", "fspec"), RT.keyword((String)null, "args"), ((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern("clojure.spec.alpha", "cat"), RT.keyword((String)null, "db-spec"), RT.keyword("lorvanor.features.webhooks.specs", "db-spec"), RT.keyword((String)null, "project-id"), RT.keyword("lorvanor.features.webhooks.specs", "id"), RT.keyword((String)null, "providers"), RT.keyword("lorvanor.features.webhooks.specs", "provider-defs")}))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(32), RT.keyword((String)null, "column"), Integer.valueOf(9))), RT.keyword((String)null, "ret"), Symbol.intern("clojure.core", "nil?")}));
        fspecImplVar = (Var)RT.var("clojure.spec.alpha","fspec-impl");
        specImplVar = (Var)RT.var("clojure.spec.alpha","spec-impl");
        // Built separately from the copy inside updateWebhooksSpec, with the same contents and the
        // same position metadata.
        dbSpecCatForm = ((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern("clojure.spec.alpha", "cat"), RT.keyword((String)null, "db-spec"), RT.keyword("lorvanor.features.webhooks.specs", "db-spec"), RT.keyword((String)null, "project-id"), RT.keyword("lorvanor.features.webhooks.specs", "id"), RT.keyword((String)null, "providers"), RT.keyword("lorvanor.features.webhooks.specs", "provider-defs")}))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(32), RT.keyword((String)null, "column"), Integer.valueOf(9)));
        catImplVar = (Var)RT.var("clojure.spec.alpha","cat-impl");
        // The tags name each argument position in the cat, which spec uses when it reports a
        // conformed value or an error.
        catKeysTuple = (AFn)Tuple.create(RT.keyword((String)null, "db-spec"), RT.keyword((String)null, "project-id"), RT.keyword((String)null, "providers"));
        dbSpecSpecKey = (Keyword)RT.keyword("lorvanor.features.webhooks.specs", "db-spec");
        // The predicate and form tuples are identical because each predicate is a spec keyword.
        argKeysForCat = (AFn)Tuple.create(RT.keyword("lorvanor.features.webhooks.specs", "db-spec"), RT.keyword("lorvanor.features.webhooks.specs", "id"), RT.keyword("lorvanor.features.webhooks.specs", "provider-defs"));
        argKeysForSpecImpl = (AFn)Tuple.create(RT.keyword("lorvanor.features.webhooks.specs", "db-spec"), RT.keyword("lorvanor.features.webhooks.specs", "id"), RT.keyword("lorvanor.features.webhooks.specs", "provider-defs"));
        dbSpecCatFormCopy = ((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern("clojure.spec.alpha", "cat"), RT.keyword((String)null, "db-spec"), RT.keyword("lorvanor.features.webhooks.specs", "db-spec"), RT.keyword((String)null, "project-id"), RT.keyword("lorvanor.features.webhooks.specs", "id"), RT.keyword((String)null, "providers"), RT.keyword("lorvanor.features.webhooks.specs", "provider-defs")}))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(32), RT.keyword((String)null, "column"), Integer.valueOf(9)));
        nilPredSymbol = (AFn)Symbol.intern("clojure.core", "nil?");
        nilPredVar = (Var)RT.var("clojure.core","nil?");
        nilPredSymbolForRet = (AFn)Symbol.intern("clojure.core", "nil?");
        updateWebhooksVar = (Var)RT.var("lorvanor.features.webhooks.webhooks-feature","update-webhooks");
        docKey = (Keyword)RT.keyword((String)null, "doc");
        // Public metadata for update-webhooks, with the arglist [db-spec project-id providers] and
        // its doc string.
        updateWebhooksMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "db-spec"), Symbol.intern((String)null, "project-id"), Symbol.intern((String)null, "providers"))})), RT.keyword((String)null, "doc"), "Update webhooks by deleting all current hooks and creating new ones.\n   Logs errors if failing to delete, throws if failing to add.", RT.keyword((String)null, "line"), Integer.valueOf(34), RT.keyword((String)null, "column"), oneValue, RT.keyword((String)null, "file"), "lorvanor/features/webhooks/webhooks_feature.clj");
        onProjectHookSym = (AFn)Symbol.intern("lorvanor.features.webhooks.webhooks-feature", "on-project-hook");
        // Quoted fspec form for on-project-hook: five tagged spec-keyword arguments, with some? as
        // the return check.
        onProjectHookSpec = (ISeq)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern("clojure.spec.alpha", "fspec"), RT.keyword((String)null, "args"), ((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern("clojure.spec.alpha", "cat"), RT.keyword((String)null, "db-spec"), RT.keyword("lorvanor.features.webhooks.specs", "db-spec"), RT.keyword((String)null, "request"), RT.keyword("lorvanor.features.webhooks.specs", "request"), RT.keyword((String)null, "project"), RT.keyword("lorvanor.features.webhooks.specs", "project"), RT.keyword((String)null, "provider-type"), RT.keyword("lorvanor.features.webhooks.specs", "provider-type"), RT.keyword((String)null, "delta-analysis-fn"), RT.keyword("lorvanor.features.webhooks.specs", "delta-analysis-fn")}))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(45), RT.keyword((String)null, "column"), Integer.valueOf(9))), RT.keyword((String)null, "ret"), Symbol.intern("clojure.core", "some?")}));
        onProjectHookCatForm = ((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern("clojure.spec.alpha", "cat"), RT.keyword((String)null, "db-spec"), RT.keyword("lorvanor.features.webhooks.specs", "db-spec"), RT.keyword((String)null, "request"), RT.keyword("lorvanor.features.webhooks.specs", "request"), RT.keyword((String)null, "project"), RT.keyword("lorvanor.features.webhooks.specs", "project"), RT.keyword((String)null, "provider-type"), RT.keyword("lorvanor.features.webhooks.specs", "provider-type"), RT.keyword((String)null, "delta-analysis-fn"), RT.keyword("lorvanor.features.webhooks.specs", "delta-analysis-fn")}))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(45), RT.keyword((String)null, "column"), Integer.valueOf(9)));
        // Five tags, in the same order as the predicate tuple built two fields later.
        onProjectHookKeys = (AFn)Tuple.create(RT.keyword((String)null, "db-spec"), RT.keyword((String)null, "request"), RT.keyword((String)null, "project"), RT.keyword((String)null, "provider-type"), RT.keyword((String)null, "delta-analysis-fn"));
        requestSpecKey = (Keyword)RT.keyword("lorvanor.features.webhooks.specs", "request");
        providerTypeSpecKey = (Keyword)RT.keyword("lorvanor.features.webhooks.specs", "provider-type");
        onProjectHookSpecKeys = (AFn)Tuple.create(RT.keyword("lorvanor.features.webhooks.specs", "db-spec"), RT.keyword("lorvanor.features.webhooks.specs", "request"), RT.keyword("lorvanor.features.webhooks.specs", "project"), RT.keyword("lorvanor.features.webhooks.specs", "provider-type"), RT.keyword("lorvanor.features.webhooks.specs", "delta-analysis-fn"));
        onProjectHookSpecKeysCopy = (AFn)Tuple.create(RT.keyword("lorvanor.features.webhooks.specs", "db-spec"), RT.keyword("lorvanor.features.webhooks.specs", "request"), RT.keyword("lorvanor.features.webhooks.specs", "project"), RT.keyword("lorvanor.features.webhooks.specs", "provider-type"), RT.keyword("lorvanor.features.webhooks.specs", "delta-analysis-fn"));
        onProjectHookCatFormCopy = ((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern("clojure.spec.alpha", "cat"), RT.keyword((String)null, "db-spec"), RT.keyword("lorvanor.features.webhooks.specs", "db-spec"), RT.keyword((String)null, "request"), RT.keyword("lorvanor.features.webhooks.specs", "request"), RT.keyword((String)null, "project"), RT.keyword("lorvanor.features.webhooks.specs", "project"), RT.keyword((String)null, "provider-type"), RT.keyword("lorvanor.features.webhooks.specs", "provider-type"), RT.keyword((String)null, "delta-analysis-fn"), RT.keyword("lorvanor.features.webhooks.specs", "delta-analysis-fn")}))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(45), RT.keyword((String)null, "column"), Integer.valueOf(9)));
        // Three separate some? symbols are interned here; equal symbols compare equal, so each can
        // stand as the spec form.
        someSymbol = (AFn)Symbol.intern("clojure.core", "some?");
        someVar = (Var)RT.var("clojure.core","some?");
        someSymbolCopy = (AFn)Symbol.intern("clojure.core", "some?");
        onProjectHookVar = (Var)RT.var("lorvanor.features.webhooks.webhooks-feature","on-project-hook");
        // The arglist has db-spec, request, a map destructuring {project-id :id :as project},
        // provider-type and delta-analysis-fn.
        onProjectHookMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "db-spec"), Symbol.intern((String)null, "request"), RT.map(Symbol.intern((String)null, "project-id"), RT.keyword((String)null, "id"), RT.keyword((String)null, "as"), Symbol.intern((String)null, "project")), Symbol.intern((String)null, "provider-type"), Symbol.intern((String)null, "delta-analysis-fn"))})), RT.keyword((String)null, "doc"), "Trigger the webhook of a specific type for a project", RT.keyword((String)null, "line"), Integer.valueOf(50), RT.keyword((String)null, "column"), oneValue, RT.keyword((String)null, "file"), "lorvanor/features/webhooks/webhooks_feature.clj");
        cacheTtlSecondsVar = (Var)RT.var("lorvanor.features.webhooks.webhooks-feature","cache-ttl-seconds");
        cacheTtlSecondsMeta = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(71), RT.keyword((String)null, "column"), oneValue, RT.keyword((String)null, "file"), "lorvanor/features/webhooks/webhooks_feature.clj");
        // Boxed Long 10, the number of seconds. load pairs it with :s to form the TTL vector [10
        // :s].
        cacheTtlSeconds = (Object)Long.valueOf(10L);
        webhookProviderConnectVar = (Var)RT.var("lorvanor.features.webhooks.webhooks-feature","webhook-provider-connect");
        webhookProviderConnectArglists = (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "provider-def"))}));
        // conf and ttl are resolved from the cache namespace. load uses conf's root as a map key
        // and ttl as a function.
        cacheConfVar = (Var)RT.var("ixravan.cache.core","conf");
        cacheTtlVar = (Var)RT.var("ixravan.cache.core","ttl");
        // Unit keyword paired with the TTL seconds.
        sKey = (Keyword)RT.keyword((String)null, "s");
        // clojure.core/vector, passed to ttl together with the [10 :s] tuple.
        vectorVar = (Var)RT.var("clojure.core","vector");
        webhookProviderConnectLine = (Object)Integer.valueOf(73);
        memoVar = (Var)RT.var("ixravan.cache.core","memo");
        // Private cached var; its metadata is assembled in load rather than here, because it needs
        // the TTL root.
        getHookContextVar = (Var)RT.var("lorvanor.features.webhooks.webhooks-feature","get-hook-context");
        getHookContextArglists = (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "db-spec"), Symbol.intern((String)null, "project-id"))}));
        getHookContextLine = (Object)Integer.valueOf(83);
        onGlobalHookVar = (Var)RT.var("lorvanor.features.webhooks.webhooks-feature","on-global-hook");
        // Metadata for on-global-hook: :private and a five-parameter arglist ending with
        // provider-def.
        onGlobalHookMeta = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "db-spec"), Symbol.intern((String)null, "request"), Symbol.intern((String)null, "id"), Symbol.intern((String)null, "delta-analysis-fn-maker"), Symbol.intern((String)null, "provider-def"))})), RT.keyword((String)null, "line"), Integer.valueOf(94), RT.keyword((String)null, "column"), oneValue, RT.keyword((String)null, "file"), "lorvanor/features/webhooks/webhooks_feature.clj");
        activeProvidersForTypeVar = (Var)RT.var("lorvanor.features.webhooks.webhooks-feature","active-providers-for-type");
        activeProvidersArglists = (Object)PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "db-spec"), Symbol.intern((String)null, "provider-type"))}));
        activeProvidersLine = (Object)Integer.valueOf(103);
        onHookSym = (AFn)Symbol.intern("lorvanor.features.webhooks.webhooks-feature", "on-hook");
        // Quoted fspec form for on-hook. Here id is checked with string? and
        // delta-analysis-fn-maker with fn? rather than with spec keywords.
        onHookSpec = (ISeq)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern("clojure.spec.alpha", "fspec"), RT.keyword((String)null, "args"), ((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern("clojure.spec.alpha", "cat"), RT.keyword((String)null, "db-spec"), RT.keyword("lorvanor.features.webhooks.specs", "db-spec"), RT.keyword((String)null, "request"), RT.keyword("lorvanor.features.webhooks.specs", "request"), RT.keyword((String)null, "provider-type"), RT.keyword("lorvanor.features.webhooks.specs", "provider-type"), RT.keyword((String)null, "id"), Symbol.intern("clojure.core", "string?"), RT.keyword((String)null, "delta-analysis-fn-maker"), Symbol.intern("clojure.core", "fn?")}))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(112), RT.keyword((String)null, "column"), Integer.valueOf(9))), RT.keyword((String)null, "ret"), Symbol.intern("clojure.core", "some?")}));
        onHookCatForm = ((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern("clojure.spec.alpha", "cat"), RT.keyword((String)null, "db-spec"), RT.keyword("lorvanor.features.webhooks.specs", "db-spec"), RT.keyword((String)null, "request"), RT.keyword("lorvanor.features.webhooks.specs", "request"), RT.keyword((String)null, "provider-type"), RT.keyword("lorvanor.features.webhooks.specs", "provider-type"), RT.keyword((String)null, "id"), Symbol.intern("clojure.core", "string?"), RT.keyword((String)null, "delta-analysis-fn-maker"), Symbol.intern("clojure.core", "fn?")}))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(112), RT.keyword((String)null, "column"), Integer.valueOf(9)));
        // Five tags, in the order db-spec, request, provider-type, id, delta-analysis-fn-maker.
        onHookKeys = (AFn)Tuple.create(RT.keyword((String)null, "db-spec"), RT.keyword((String)null, "request"), RT.keyword((String)null, "provider-type"), RT.keyword((String)null, "id"), RT.keyword((String)null, "delta-analysis-fn-maker"));
        stringPredVar = (Var)RT.var("clojure.core","string?");
        fnPredVar = (Var)RT.var("clojure.core","fn?");
        // The forms tuple uses the symbols string? and fn?, while load passes the functions
        // themselves as predicates.
        onHookSpecKeys = (AFn)Tuple.create(RT.keyword("lorvanor.features.webhooks.specs", "db-spec"), RT.keyword("lorvanor.features.webhooks.specs", "request"), RT.keyword("lorvanor.features.webhooks.specs", "provider-type"), Symbol.intern("clojure.core", "string?"), Symbol.intern("clojure.core", "fn?"));
        onHookCatFormCopy = ((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern("clojure.spec.alpha", "cat"), RT.keyword((String)null, "db-spec"), RT.keyword("lorvanor.features.webhooks.specs", "db-spec"), RT.keyword((String)null, "request"), RT.keyword("lorvanor.features.webhooks.specs", "request"), RT.keyword((String)null, "provider-type"), RT.keyword("lorvanor.features.webhooks.specs", "provider-type"), RT.keyword((String)null, "id"), Symbol.intern("clojure.core", "string?"), RT.keyword((String)null, "delta-analysis-fn-maker"), Symbol.intern("clojure.core", "fn?")}))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(112), RT.keyword((String)null, "column"), Integer.valueOf(9)));
        someSymbolOnHook = (AFn)Symbol.intern("clojure.core", "some?");
        someSymbolOnHookCopy = (AFn)Symbol.intern("clojure.core", "some?");
        onHookVar = (Var)RT.var("lorvanor.features.webhooks.webhooks-feature","on-hook");
    }

    /**
     * Builds on-hook's metadata after __init0. It reads oneValue, so calling it first would store
     * a null column.
     */
    public static void __init1(){
        // Metadata for on-hook: the arglist [db-spec request provider-type id
        // delta-analysis-fn-maker], a doc string describing the global dispatch, and the source
        // position.
        onHookMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "db-spec"), Symbol.intern((String)null, "request"), Symbol.intern((String)null, "provider-type"), Symbol.intern((String)null, "id"), Symbol.intern((String)null, "delta-analysis-fn-maker"))})), RT.keyword((String)null, "doc"), "Trigger a 'global' hook.\n   Global here means that the hook is not project specific, and that it is up to the providers to \n   decide if the request is something they can handle.\n   The request is passed to all providers (for all projects) of that type\n   until one of them returns a reply", RT.keyword((String)null, "line"), Integer.valueOf(117), RT.keyword((String)null, "column"), oneValue, RT.keyword((String)null, "file"), "lorvanor/features/webhooks/webhooks_feature.clj");
    }
}
