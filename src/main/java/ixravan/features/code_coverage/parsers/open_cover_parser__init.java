/*
 * Loads the Clojure namespace ixravan.features.code-coverage.parsers.open-cover-parser when this
 * class is initialized. The first static block interns every var of the namespace and builds its
 * metadata maps and constant values. The second static block switches to the namespace and gives
 * each var its root. The vars hold a vector of supported metric keywords, a set of summary
 * attribute keys, and function objects for per-element coverage, lookups, reading coverage and a
 * no-argument ->Parser. Java runs static initializers in textual order, so every field is filled
 * before load reads it.
 */
package ixravan.features.code_coverage.parsers;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Holds only static state, and all interning happens when the class is first initialized, so
 * loading the class by name is what loads the namespace.
 */
public class open_cover_parser__init {
    
/**
 * Resolved once to clojure.core/in-ns. Load calls its raw root with nsSymbol so the namespace is
 * current before any var gets a root.
 */
static public Var inNsVar;
static public AFn nsSymbol;
/**
 * Compared with nsSymbol in load, and the two symbols differ, so the guarded transaction runs for
 * this namespace.
 */
static public AFn clojureCoreSymbol;

/**
 * This var holds data rather than a function: its root becomes supportedMetricsValue, not a
 * function instance.
 */
static public Var supportedMetrics;
static public AFn supportedMetricsMeta;
/**
 * Four keywords, each spelled like one of the coverage function vars interned below:
 * line-coverage, sequence-point-coverage, method-coverage and branch-coverage.
 */
static public AFn supportedMetricsValue;

static public Var coveredSeqPointQVar;
static public AFn coveredSeqPointQMeta;

static public Var lineNumVar;
static public AFn lineNumMeta;

static public Var branchCoverageVar;
static public AFn branchCoverageMeta;

static public Var methodCoverageVar;
static public AFn methodCoverageMeta;

static public Var sequencePointCoverageVar;
static public AFn sequencePointCoverageMeta;

static public Var lineCoverageVar;
static public AFn lineCoverageMeta;

static public Var parseFileElVar;
static public AFn parseFileElMeta;

/**
 * Bound to the summaryKeys set itself, so calling it as a predicate returns the key for members
 * and nil otherwise: :numMethods yields :numMethods, while :name yields nil.
 */
static public Var usedSummaryKeyQVar;
/**
 * Unlike its neighbours, this metadata has no :private entry, so the var stays public.
 */
static public AFn usedSummaryKeyQMeta;

/**
 * Exactly the six keys that the branch, method and sequence-point coverage arglists destructure,
 * one num/visited pair per metric.
 */
static public AFn summaryKeys;

static public Var mergeSummaryAttrsVar;
static public AFn mergeSummaryAttrsMeta;

static public Var summaryLookupVar;
static public AFn summaryLookupMeta;

static public Var seqPointsLookupVar;
static public AFn seqPointsLookupMeta;

static public Var readCoverageStarVar;
static public AFn readCoverageStarMeta;

static public Var readCoverageVar;
static public AFn readCoverageMeta;

/**
 * This var and used-summary-key? are the only vars here interned without :private, so they form
 * the namespace's public entries. The arglist recorded for ->Parser is empty.
 */
static public Var parserCtorVar;
static public AFn parserCtorMeta;

static { __init0(); }

/**
 * Builds values but binds nothing. RT.var finds or creates the namespace and the var, and each var
 * interned here stays unbound until load gives it a root.
 */
static public void __init0() {
  inNsVar = RT.var("clojure.core", "in-ns");
	nsSymbol = (AFn) Symbol.intern(null, "ixravan.features.code-coverage.parsers.open-cover-parser");
	clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
  
  supportedMetrics = RT.var("ixravan.features.code-coverage.parsers.open-cover-parser", "supported-metrics");
	
  // Each metadata map carries :private where set, the source file and position, and for functions
  // an :arglists list. All of these are attached by setMeta in load.
  supportedMetricsMeta = (AFn) RT.map(
    RT.keyword(null, "private"), Boolean.TRUE,
    RT.keyword(null, "line"), 10,
    RT.keyword(null, "column"), 1,
    RT.keyword(null, "file"), "ixravan/features/code_coverage/parsers/open_cover_parser.clj"
  );
  
  supportedMetricsValue = (AFn) Tuple.create(
    RT.keyword(null, "line-coverage"),
    RT.keyword(null, "sequence-point-coverage"),
    RT.keyword(null, "method-coverage"),
    RT.keyword(null, "branch-coverage")
  );

  coveredSeqPointQVar = RT.var("ixravan.features.code-coverage.parsers.open-cover-parser", "covered-seq-point?");
	
  // The recorded arglist destructures one map argument by its :attrs key while keeping the whole
  // map as line-el. line-num records the same shape.
  coveredSeqPointQMeta = (AFn) RT.map(
    RT.keyword(null, "private"), Boolean.TRUE,
    RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
        Tuple.create(RT.map(
          RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "attrs")),
          RT.keyword(null, "as"), Symbol.intern(null, "line-el")
        ))
    })),
    RT.keyword(null, "line"), 15,
    RT.keyword(null, "column"), 1,
    RT.keyword(null, "file"), "ixravan/features/code_coverage/parsers/open_cover_parser.clj"
  );
  
  lineNumVar = RT.var("ixravan.features.code-coverage.parsers.open-cover-parser", "line-num");
	
  lineNumMeta = (AFn) RT.map(
    RT.keyword(null, "private"), Boolean.TRUE,
    RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
        Tuple.create(RT.map(
          RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "attrs")),
          RT.keyword(null, "as"), Symbol.intern(null, "line-el")
        ))
    })),
    RT.keyword(null, "line"), 18,
    RT.keyword(null, "column"), 1,
    RT.keyword(null, "file"), "ixravan/features/code_coverage/parsers/open_cover_parser.clj"
  );
  
  // The recorded arglist destructures a summary map by numBranchPoints and visitedBranchPoints and
  // keeps the whole map as _summary. method-coverage and sequence-point-coverage record the same
  // shape with their own key pairs.
  branchCoverageVar = RT.var("ixravan.features.code-coverage.parsers.open-cover-parser", "branch-coverage");
	
  branchCoverageMeta = (AFn) RT.map(
    RT.keyword(null, "private"), Boolean.TRUE,
    RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
        Tuple.create(RT.map(
          RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "numBranchPoints"), Symbol.intern(null, "visitedBranchPoints")),
          RT.keyword(null, "as"), Symbol.intern(null, "_summary")
        ))
    })),
    RT.keyword(null, "line"), 21,
    RT.keyword(null, "column"), 1,
    RT.keyword(null, "file"), "ixravan/features/code_coverage/parsers/open_cover_parser.clj"
  );
  
  methodCoverageVar = RT.var("ixravan.features.code-coverage.parsers.open-cover-parser", "method-coverage");
	
  methodCoverageMeta = (AFn) RT.map(
    RT.keyword(null, "private"), Boolean.TRUE,
    RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
        Tuple.create(RT.map(
          RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "numMethods"), Symbol.intern(null, "visitedMethods")),
          RT.keyword(null, "as"), Symbol.intern(null, "_summary")
        ))
    })),
    RT.keyword(null, "line"), 25,
    RT.keyword(null, "column"), 1,
    RT.keyword(null, "file"), "ixravan/features/code_coverage/parsers/open_cover_parser.clj"
  );
  
  sequencePointCoverageVar = RT.var("ixravan.features.code-coverage.parsers.open-cover-parser", "sequence-point-coverage");
	
  sequencePointCoverageMeta = (AFn) RT.map(
    RT.keyword(null, "private"), Boolean.TRUE,
    RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
        Tuple.create(RT.map(
          RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "numSequencePoints"), Symbol.intern(null, "visitedSequencePoints")),
          RT.keyword(null, "as"), Symbol.intern(null, "_summary")
        ))
    })),
    RT.keyword(null, "line"), 29,
    RT.keyword(null, "column"), 1,
    RT.keyword(null, "file"), "ixravan/features/code_coverage/parsers/open_cover_parser.clj"
  );
  
  lineCoverageVar = RT.var("ixravan.features.code-coverage.parsers.open-cover-parser", "line-coverage");
	
  // Unlike the three summary-map metrics, line-coverage is recorded as taking the seq-point-els
  // collection.
  lineCoverageMeta = (AFn) RT.map(
    RT.keyword(null, "private"), Boolean.TRUE,
    RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
        Tuple.create(Symbol.intern(null, "seq-point-els"))
    })),
    RT.keyword(null, "line"), 33,
    RT.keyword(null, "column"), 1,
    RT.keyword(null, "file"), "ixravan/features/code_coverage/parsers/open_cover_parser.clj"
  );
  
  parseFileElVar = RT.var("ixravan.features.code-coverage.parsers.open-cover-parser", "parse-file-el");
	
  // The recorded arglist takes two leading arguments named ->summary and ->seq-points, then an
  // element map destructured by :attrs.
  parseFileElMeta = (AFn) RT.map(
    RT.keyword(null, "private"), Boolean.TRUE,
    RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
        Tuple.create(Symbol.intern(null, "->summary"), Symbol.intern(null, "->seq-points"), RT.map(
          RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "attrs")),
          RT.keyword(null, "as"), Symbol.intern(null, "_el")
        ))
    })),
    RT.keyword(null, "line"), 39,
    RT.keyword(null, "column"), 1,
    RT.keyword(null, "file"), "ixravan/features/code_coverage/parsers/open_cover_parser.clj"
  );
  
  usedSummaryKeyQVar = RT.var("ixravan.features.code-coverage.parsers.open-cover-parser", "used-summary-key?");
	
  usedSummaryKeyQMeta = (AFn) RT.map(
    RT.keyword(null, "line"), 52,
    RT.keyword(null, "column"), 2,
    RT.keyword(null, "file"), "ixravan/features/code_coverage/parsers/open_cover_parser.clj"
  );
  
  summaryKeys = (AFn) PersistentHashSet.create(
        RT.keyword(null, "visitedSequencePoints"),
        RT.keyword(null, "visitedBranchPoints"),
        RT.keyword(null, "visitedMethods"),
        RT.keyword(null, "numBranchPoints"),
        RT.keyword(null, "numSequencePoints"),
        RT.keyword(null, "numMethods")
  );
  
  mergeSummaryAttrsVar = RT.var("ixravan.features.code-coverage.parsers.open-cover-parser", "merge-summary-attrs");
	
  // Recorded as taking two arguments: an accumulator acc and a method-el.
  mergeSummaryAttrsMeta = (AFn) RT.map(
    RT.keyword(null, "private"), Boolean.TRUE,
    RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
        Tuple.create(Symbol.intern(null, "acc"), Symbol.intern(null, "method-el"))
    })),
    RT.keyword(null, "line"), 57,
    RT.keyword(null, "column"), 1,
    RT.keyword(null, "file"), "ixravan/features/code_coverage/parsers/open_cover_parser.clj"
  );
  
  summaryLookupVar = RT.var("ixravan.features.code-coverage.parsers.open-cover-parser", "->summary-lookup");
	
  summaryLookupMeta = (AFn) RT.map(
    RT.keyword(null, "private"), Boolean.TRUE,
    RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
        Tuple.create(Symbol.intern(null, "method-els"))
    })),
    RT.keyword(null, "line"), 67,
    RT.keyword(null, "column"), 1,
    RT.keyword(null, "file"), "ixravan/features/code_coverage/parsers/open_cover_parser.clj"
  );
  
  seqPointsLookupVar = RT.var("ixravan.features.code-coverage.parsers.open-cover-parser", "->seq-points-lookup");
	
  seqPointsLookupMeta = (AFn) RT.map(
    RT.keyword(null, "private"), Boolean.TRUE,
    RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
        Tuple.create(Symbol.intern(null, "seq-point-els"))
    })),
    RT.keyword(null, "line"), 70,
    RT.keyword(null, "column"), 1,
    RT.keyword(null, "file"), "ixravan/features/code_coverage/parsers/open_cover_parser.clj"
  );
  
  readCoverageStarVar = RT.var("ixravan.features.code-coverage.parsers.open-cover-parser", "read-coverage*");
	
  readCoverageStarMeta = (AFn) RT.map(
    RT.keyword(null, "private"), Boolean.TRUE,
    RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
        Tuple.create(Symbol.intern(null, "reader"))
    })),
    RT.keyword(null, "line"), 73,
    RT.keyword(null, "column"), 1,
    RT.keyword(null, "file"), "ixravan/features/code_coverage/parsers/open_cover_parser.clj"
  );
  
  readCoverageVar = RT.var("ixravan.features.code-coverage.parsers.open-cover-parser", "read-coverage");
	
  readCoverageMeta = (AFn) RT.map(
    RT.keyword(null, "private"), Boolean.TRUE,
    RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
        Tuple.create(Symbol.intern(null, "f"))
    })),
    RT.keyword(null, "line"), 82,
    RT.keyword(null, "column"), 1,
    RT.keyword(null, "file"), "ixravan/features/code_coverage/parsers/open_cover_parser.clj"
  );
  
  parserCtorVar = RT.var("ixravan.features.code-coverage.parsers.open-cover-parser", "->Parser");
	
  parserCtorMeta = (AFn) RT.map(
    RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
        Tuple.create()
    })),
    RT.keyword(null, "line"), 86,
    RT.keyword(null, "column"), 1,
    RT.keyword(null, "file"), "ixravan/features/code_coverage/parsers/open_cover_parser.clj"
  );
}

static {
  // pushNSandLoader thread-binds *ns* and the class loader. The in-ns call in load assigns *ns*,
  // which needs that thread binding. The finally pops the bindings even when load throws.
  clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.code_coverage.parsers.open_cover_parser__init").getClassLoader());
  try { load(); }
  finally { Var.popThreadBindings(); }
}

/**
 * Steps run in a fixed order: switch namespace, run the loading step, run the guarded transaction,
 * then attach metadata and bind roots var by var. Any Throwable leaves through rethrow as the same
 * object, and vars bound before a failure keep their roots.
 */
static public void load() { try{{
      ((IFn) (inNsVar.getRawRoot())).invoke(nsSymbol);
      // Runs before any root below is bound, so its work is finished by the time the namespace's
      // vars get values.
      new open_cover_parser$loading__6812__auto____112150().invoke();

// Runs the function inside an STM transaction through LockingTransaction.runInTransaction. The
// guard skips it only when the namespace being loaded is clojure.core, which never holds for the
// fixed symbol here.
if(!((Symbol)nsSymbol).equals(clojureCoreSymbol)) LockingTransaction.runInTransaction(new open_cover_parser$fn__112152());
    {
        // Each block attaches metadata first and then sets the root. supportedMetrics and
        // used-summary-key? get data roots (a vector and a set), and every other var gets a fresh
        // function instance.
        Var v = supportedMetrics;
        v.setMeta((IPersistentMap) supportedMetricsMeta);
        v.bindRoot(supportedMetricsValue);
    }
    {
        Var v = coveredSeqPointQVar;
        v.setMeta((IPersistentMap) coveredSeqPointQMeta);
        v.bindRoot((new open_cover_parser$covered_seq_point_QMARK_()));
    }
    {
        Var v = lineNumVar;
        v.setMeta((IPersistentMap) lineNumMeta);
        v.bindRoot((new open_cover_parser$line_num()));
    }
    {
        Var v = branchCoverageVar;
        v.setMeta((IPersistentMap) branchCoverageMeta);
        v.bindRoot((new open_cover_parser$branch_coverage()));
    }
    {
        Var v = methodCoverageVar;
        v.setMeta((IPersistentMap) methodCoverageMeta);
        v.bindRoot((new open_cover_parser$method_coverage()));
    }
    {
        Var v = sequencePointCoverageVar;
        v.setMeta((IPersistentMap) sequencePointCoverageMeta);
        v.bindRoot((new open_cover_parser$sequence_point_coverage()));
    }
    {
        Var v = lineCoverageVar;
        v.setMeta((IPersistentMap) lineCoverageMeta);
        v.bindRoot((new open_cover_parser$line_coverage()));
    }
    {
        Var v = parseFileElVar;
        v.setMeta((IPersistentMap) parseFileElMeta);
        v.bindRoot((new open_cover_parser$parse_file_el()));
    }
    {
        Var v = usedSummaryKeyQVar;
        v.setMeta((IPersistentMap) usedSummaryKeyQMeta);
        // Binds the set built in __init0, so the root is the same object held in summaryKeys.
        v.bindRoot(summaryKeys);
    }
    {
        Var v = mergeSummaryAttrsVar;
        v.setMeta((IPersistentMap) mergeSummaryAttrsMeta);
        v.bindRoot((new open_cover_parser$merge_summary_attrs()));
    }
    {
        Var v = summaryLookupVar;
        v.setMeta((IPersistentMap) summaryLookupMeta);
        v.bindRoot((new open_cover_parser$__GT_summary_lookup()));
    }
    {
        Var v = seqPointsLookupVar;
        v.setMeta((IPersistentMap) seqPointsLookupMeta);
        v.bindRoot((new open_cover_parser$__GT_seq_points_lookup()));
    }
    {
        Var v = readCoverageStarVar;
        v.setMeta((IPersistentMap) readCoverageStarMeta);
        v.bindRoot((new open_cover_parser$read_coverage_STAR_()));
    }
    {
        Var v = readCoverageVar;
        v.setMeta((IPersistentMap) readCoverageMeta);
        v.bindRoot((new open_cover_parser$read_coverage()));
    }
    {
        Var v = parserCtorVar;
        v.setMeta((IPersistentMap) parserCtorMeta);
        // Bound last, so ->Parser gets its root only after every other var in this namespace has
        // one.
        v.bindRoot((new open_cover_parser$__GT_Parser()));
    }
      }}catch (Throwable t) { throw rethrow(t); }
}

// Rethrows any throwable without having to declare checked exceptions.
static private<T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }

}
