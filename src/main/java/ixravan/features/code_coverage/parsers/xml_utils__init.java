/*
 * Loads the namespace ixravan.features.code-coverage.parsers.xml-utils on class initialization and
 * defines five public helper vars: filter-on-tag, sub-nodes, sub-node, sub-nodes-rec and
 * sub-nodes-in. __init0 interns each var and builds its metadata. The second static block then
 * binds *ns* and the loader, switches namespace, and runs the loading step and the guarded
 * transaction. Finally it gives each var its metadata and a fresh function root in declaration
 * order. None of the metadata maps here has a :private entry, unlike most vars of the open-cover
 * parser namespace.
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

public class xml_utils__init {
    
static public Var inNsVar;
static public AFn nsSymbol;
static public AFn clojureCoreSymbol;

static public Var filterOnTagVar;
static public AFn filterOnTagMeta;

static public Var subNodesVar;
static public AFn subNodesMeta;

static public Var subNodeVar;
static public AFn subNodeMeta;

static public Var subNodesRecVar;
static public AFn subNodesRecMeta;

static public Var subNodesInVar;
static public AFn subNodesInMeta;

static { __init0(); }

static public void __init0() {
  inNsVar = RT.var("clojure.core", "in-ns");
	nsSymbol = (AFn) Symbol.intern(null, "ixravan.features.code-coverage.parsers.xml-utils");
	clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");

  filterOnTagVar = RT.var("ixravan.features.code-coverage.parsers.xml-utils", "filter-on-tag");
	
  // filter-on-tag and sub-nodes take the tag first, before the collection or element, whereas
  // sub-nodes-in takes the element first and then a collection of tags.
  filterOnTagMeta = (AFn) RT.map(
    RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
        Tuple.create(Symbol.intern(null, "tag"), Symbol.intern(null, "coll"))
    })),
    RT.keyword(null, "line"), 3,
    RT.keyword(null, "column"), 1,
    RT.keyword(null, "file"), "ixravan/features/code_coverage/parsers/xml_utils.clj"
  );
  
  subNodesVar = RT.var("ixravan.features.code-coverage.parsers.xml-utils", "sub-nodes");
	
  subNodesMeta = (AFn) RT.map(
    RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
        Tuple.create(Symbol.intern(null, "tag"), Symbol.intern(null, "el"))
    })),
    RT.keyword(null, "line"), 7,
    RT.keyword(null, "column"), 1,
    RT.keyword(null, "file"), "ixravan/features/code_coverage/parsers/xml_utils.clj"
  );
  
  subNodeVar = RT.var("ixravan.features.code-coverage.parsers.xml-utils", "sub-node");
	
  // sub-node records the same (tag el) arglist as sub-nodes.
  subNodeMeta = (AFn) RT.map(
    RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
        Tuple.create(Symbol.intern(null, "tag"), Symbol.intern(null, "el"))
    })),
    RT.keyword(null, "line"), 12,
    RT.keyword(null, "column"), 1,
    RT.keyword(null, "file"), "ixravan/features/code_coverage/parsers/xml_utils.clj"
  );
  
  subNodesRecVar = RT.var("ixravan.features.code-coverage.parsers.xml-utils", "sub-nodes-rec");
	
  // The only var here with two arities and a :doc string: (tag el) and (tag el parents). The
  // docstring says each returned element also carries a :parents vector of its ancestors.
  subNodesRecMeta = (AFn) RT.map(
    RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
        Tuple.create(Symbol.intern(null, "tag"), Symbol.intern(null, "el")), Tuple.create(Symbol.intern(null, "tag"), Symbol.intern(null, "el"), Symbol.intern(null, "parents"))
    })),
    RT.keyword(null, "doc"),
    "Returns sub-elements of element `el` that match `tag`, recursively.\n  Apart from triditional attributes added by clojure.data.xml,\n  each element also contains `:parents` key - a vector of all the parents in the hierarchy",
    RT.keyword(null, "line"), 16,
    RT.keyword(null, "column"), 1,
    RT.keyword(null, "file"), "ixravan/features/code_coverage/parsers/xml_utils.clj"
  );
  
  subNodesInVar = RT.var("ixravan.features.code-coverage.parsers.xml-utils", "sub-nodes-in");
	
  subNodesInMeta = (AFn) RT.map(
    RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
        Tuple.create(Symbol.intern(null, "el"), Symbol.intern(null, "tags"))
    })),
    RT.keyword(null, "line"), 33,
    RT.keyword(null, "column"), 1,
    RT.keyword(null, "file"), "ixravan/features/code_coverage/parsers/xml_utils.clj"
  );
  
}

static {
  // Thread-binds *ns* and the loader so that in-ns inside load can assign *ns*. The finally pops
  // these bindings whether or not load throws.
  clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.code_coverage.parsers.xml_utils__init").getClassLoader());
  try { load(); }
  finally { Var.popThreadBindings(); }
}

/**
 * Any Throwable raised while binding the five vars leaves through rethrow as the same object. Vars
 * bound before the failure keep their roots, and later vars stay unbound.
 */
static public void load() { try{{
      ((IFn) (inNsVar.getRawRoot())).invoke(nsSymbol);
      new xml_utils$loading__6812__auto____111918().invoke();

if(!((Symbol)nsSymbol).equals(clojureCoreSymbol)) LockingTransaction.runInTransaction(new xml_utils$fn__111920());
    {
        Var v = filterOnTagVar;
        v.setMeta((IPersistentMap) filterOnTagMeta);
        v.bindRoot((new xml_utils$filter_on_tag()));
    }
    {
        Var v = subNodesVar;
        v.setMeta((IPersistentMap) subNodesMeta);
        v.bindRoot((new xml_utils$sub_nodes()));
    }
    {
        Var v = subNodeVar;
        v.setMeta((IPersistentMap) subNodeMeta);
        v.bindRoot((new xml_utils$sub_node()));
    }
    {
        Var v = subNodesRecVar;
        v.setMeta((IPersistentMap) subNodesRecMeta);
        // Once this block runs, the var carries the docstring metadata set just above, so doc
        // lookups of sub-nodes-rec find it.
        v.bindRoot((new xml_utils$sub_nodes_rec()));
    }
    {
        Var v = subNodesInVar;
        v.setMeta((IPersistentMap) subNodesInMeta);
        v.bindRoot((new xml_utils$sub_nodes_in()));
    }
      }}catch (Throwable t) { throw rethrow(t); }
}

// Rethrows any throwable without having to declare checked exceptions.
static private<T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }

}
