/*
 * Loads the lorvanor.views.layout namespace during class initialization. The static block first
 * fills the Var and metadata fields in __init0. It then runs load with *ns* and the loader bound.
 * load switches to the namespace, runs its setup, records it in *loaded-libs*, and binds render
 * and result-table, each after its :arglists and :doc metadata is set. __init0 must run first,
 * because load reads every field it fills.
 */
package lorvanor.views;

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

public class layout__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var renderVar;
    public static AFn renderMeta;
    public static Var resultTableVar;
    public static AFn resultTableMeta;

    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "lorvanor.views.layout");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        renderVar = RT.var("lorvanor.views.layout", "render");
        // render's metadata declares a single arity, [title data], together with the doc text that
        // tools read from the Var.
        renderMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "title"), Symbol.intern(null, "data"))})),
            RT.keyword(null, "doc"), "A 200 ring response with the page `title` over `data`, plain HTML: rows (header first) or maps\n  become a table, a map a two-column table, a string a <pre> block.",
            RT.keyword(null, "line"), 4, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/views/layout.clj");
        resultTableVar = RT.var("lorvanor.views.layout", "result-table");
        // result-table's metadata lists two arities, [file title] and [file title request], which
        // match the two invoke overloads of layout$result_table.
        resultTableMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
            Tuple.create(Symbol.intern(null, "file"), Symbol.intern(null, "title")),
            Tuple.create(Symbol.intern(null, "file"), Symbol.intern(null, "title"), Symbol.intern(null, "request"))})),
            RT.keyword(null, "doc"), "The route handler of the result table `file` (CSV) of the request's :analysis: CSV or JSON by the\n  route's :ext, else a page titled `title`.",
            RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/views/layout.clj");
    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            new layout$loading__6812__auto____98745().invoke();
            // nsSymbol is lorvanor.views.layout and never equals clojure.core, so the registration
            // below always runs.
            if (!nsSymbol.equals(clojureCoreSymbol)) {
                // *loaded-libs* is a ref, so conj-ing this namespace onto it has to happen inside
                // a transaction.
                LockingTransaction.runInTransaction(new layout$fn__98747());
            }
            // Metadata is set before the root is bound, so once the function is reachable through
            // the Var, the Var already carries its docs.
            renderVar.setMeta((IPersistentMap) renderMeta);
            renderVar.bindRoot(new layout$render());
            resultTableVar.setMeta((IPersistentMap) resultTableMeta);
            resultTableVar.bindRoot(new layout$result_table());
        } catch (Throwable t) {
            // Rethrows the original throwable, checked or not, without wrapping it in another
            // exception.
            throw rethrow(t);
        }
    }

    static {
        __init0();
        // pushNSandLoader pushes thread bindings for *ns* and the loader, so the in-ns inside load
        // changes only this thread's binding.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("lorvanor.views.layout__init").getClassLoader());
        try {
            load();
        } finally {
            // Popping in finally restores the caller's namespace and loader even if load throws.
            Var.popThreadBindings();
        }
    }

    // Rethrows any throwable without having to declare checked exceptions.
    static private <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
