/*
 * Loads the namespace ixravan.features.code-coverage.parsers.utils on class initialization and
 * defines a single public var, ->entry, whose recorded arglist takes covered and total. The first
 * static block interns the var and builds its metadata. The second switches to the namespace, runs
 * its loading step and guarded transaction, then attaches the metadata and binds the function
 * root, popping the thread bindings afterwards even on failure.
 */
package ixravan.features.code_coverage.parsers;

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

public class utils__init {
    
static public Var inNsVar;
static public AFn nsSymbol;
static public AFn clojureCoreSymbol;

static public Var entryVar;
static public AFn entryMeta;

static { __init0(); }

/**
 * Interns ->entry without a root, and it stays unbound until load runs in the second static block.
 */
static public void __init0() {
  inNsVar = RT.var("clojure.core", "in-ns");
	nsSymbol = (AFn) Symbol.intern(null, "ixravan.features.code-coverage.parsers.utils");
	clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");

  entryVar = RT.var("ixravan.features.code-coverage.parsers.utils", "->entry");
	
  entryMeta = (AFn) RT.map(
    RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
        Tuple.create(Symbol.intern(null, "covered"), Symbol.intern(null, "total"))
    })),
    RT.keyword(null, "line"), 3,
    RT.keyword(null, "column"), 1,
    RT.keyword(null, "file"), "ixravan/features/code_coverage/parsers/utils.clj"
  );
  
}

static {
  clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.code_coverage.parsers.utils__init").getClassLoader());
  try { load(); }
  finally { Var.popThreadBindings(); }
}

static public void load() { try{{
      ((IFn) (inNsVar.getRawRoot())).invoke(nsSymbol);
      new utils$loading__6812__auto____111951().invoke();

// The namespace symbol never equals clojure.core, so this transaction always runs here.
if(!((Symbol)nsSymbol).equals(clojureCoreSymbol)) LockingTransaction.runInTransaction(new utils$fn__111953());
    {
        Var v = entryVar;
        v.setMeta((IPersistentMap) entryMeta);
        v.bindRoot((new utils$__GT_entry()));
    }
      }}catch (Throwable t) { throw rethrow(t); }
}

// Rethrows any throwable without having to declare checked exceptions.
static private<T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }

}
