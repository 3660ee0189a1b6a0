/*
 * Loads the Clojure namespace ixravan.features.factors.kpi-time-series when this class is
 * initialized. The static block first fills the const__ fields with vars, symbols and metadata
 * maps, then runs load under pushed namespace and loader bindings. load switches to the namespace
 * and runs its setup functions. It then gives four declared vars metadata only, and for every
 * other var attaches metadata and binds the root to a function object or a computed value. The
 * const__ fields are the shared state: __init0 and __init1 write them and load reads them, so both
 * init methods must finish before load runs.
 */
package ixravan.features.factors;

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
 * Holds no per-instance state; every member is static, and the work happens when the JVM
 * initializes the class, which it does at most once per class loader.
 */
public class kpi_time_series__init {
/**
 * The clojure.core/in-ns var, called first in load to make the namespace current.
 */
public static Var const__0;
/**
 * Unqualified symbol naming this namespace; load passes it to in-ns and also compares it with
 * const__2.
 */
public static AFn const__1;
/**
 * Unqualified symbol clojure.core, used only in that comparison.
 */
public static AFn const__2;
/**
 * From here on each Var field pairs with the AFn field declared right after it, which holds the
 * metadata map load sets on that var. The exceptions are const__82, const__86 and const__87, which
 * are library vars read only for their roots.
 */
public static Var const__3;
public static AFn const__10;
public static Var const__11;
public static AFn const__13;
public static Var const__14;
public static AFn const__16;
public static Var const__17;
public static AFn const__19;
public static Var const__20;
public static AFn const__24;
public static Var const__25;
public static AFn const__28;
public static Var const__29;
public static AFn const__33;
public static Var const__34;
public static AFn const__37;
public static Var const__38;
public static AFn const__41;
public static Var const__42;
public static AFn const__45;
public static Var const__46;
public static AFn const__49;
public static Var const__50;
public static AFn const__53;
public static Var const__54;
public static AFn const__58;
public static Var const__59;
public static AFn const__62;
public static Var const__63;
public static AFn const__66;
public static Var const__67;
public static AFn const__70;
public static Var const__71;
public static AFn const__74;
public static Var const__75;
public static AFn const__78;
public static Var const__79;
public static AFn const__81;
/**
 * clj-time.format/formatter, called once in load to build the root of iso-date-formatter.
 */
public static Var const__82;
public static Var const__83;
public static AFn const__85;
/**
 * clojure.core/partial and, on the next line, clj-time.format/unparse; together they build the
 * root of date->string.
 */
public static Var const__86;
public static Var const__87;
public static Var const__88;
public static AFn const__91;
public static Var const__92;
public static AFn const__95;
public static Var const__96;
public static AFn const__99;
public static Var const__100;
public static AFn const__103;
public static Var const__104;
public static AFn const__107;
public static Var const__108;
public static AFn const__111;
public static Var const__112;
public static AFn const__115;

static {
	// Both init methods must run before load, because load dereferences const fields that would
	// otherwise still be null; they write disjoint fields, so their order relative to each other
	// does not matter.
	__init0();
	__init1();
{
	// Pushes thread bindings for the current namespace and a class loader taken from this class's
	// own loader. The namespace switch made by in-ns inside load then changes only this thread's
	// binding.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.factors.kpi_time_series__init").getClassLoader());
	// The finally pops that binding frame whether load completes or throws, so the caller's
	// namespace binding is restored and no frame is left on the thread.
	try
	
		{load();
	} finally
		{Var.popThreadBindings();}}
}

/**
 * Runs the namespace body in source order; later steps depend on earlier ones, since some roots
 * are computed from roots bound before them.
 */
public static void load() {
	// Any throwable, checked or not, is passed through rethrow$ unchanged, so load needs no throws
	// clause.
	try
	
		{((IFn)(const__0.getRawRoot())).invoke(const__1);
	// Runs the loading function object once, after the namespace switch and before any var below
	// gets metadata or a root.
	new kpi_time_series$loading__6812__auto____83167().invoke();
	// The function runs inside a LockingTransaction only when the namespace symbol differs from
	// clojure.core. Here const__1 is ixravan.features.factors.kpi-time-series, which never equals
	// clojure.core, so the branch is always taken.
	if(!((Symbol)(const__1)).equals(const__2))
		{LockingTransaction.runInTransaction(new kpi_time_series$fn__83169());}
	new kpi_time_series$fn__83175().invoke();
	// These four vars carry :declared true and only get metadata; no root is bound for them in
	// this class, so calling one before something else binds it fails as unbound.
	const__3
		.setMeta((IPersistentMap)(const__10));
	const__11
		.setMeta((IPersistentMap)(const__13));
	const__14
		.setMeta((IPersistentMap)(const__16));
	const__17
		.setMeta((IPersistentMap)(const__19));
	// One local is reused for each definition, always setting metadata first and then binding the
	// root.
	Var var = const__20;
	var
		.setMeta((IPersistentMap)(const__24));
	// Until this line runs the var has no root, so nothing earlier in load may call
	// analysis->time-series-record.
	var
		.bindRoot((new kpi_time_series$analysis__GT_time_series_record()));
	// The same metadata-then-root pattern repeats for each var below; each metadata map also
	// records where the definition sits in kpi_time_series.clj.
	var = const__25;
	var
		.setMeta((IPersistentMap)(const__28));
	var
		.bindRoot((new kpi_time_series$__GT_insertable()));
	var = const__29;
	var
		.setMeta((IPersistentMap)(const__33));
	var
		.bindRoot((new kpi_time_series$declob()));
	var = const__34;
	var
		.setMeta((IPersistentMap)(const__37));
	var
		.bindRoot((new kpi_time_series$__GT_readable()));
	var = const__38;
	var
		.setMeta((IPersistentMap)(const__41));
	var
		.bindRoot((new kpi_time_series$replace_time_series()));
	var = const__42;
	var
		.setMeta((IPersistentMap)(const__45));
	var
		.bindRoot((new kpi_time_series$update_time_series()));
	var = const__46;
	var
		.setMeta((IPersistentMap)(const__49));
	var
		.bindRoot((new kpi_time_series$time_series_by_project_id()));
	var = const__50;
	var
		.setMeta((IPersistentMap)(const__53));
	var
		.bindRoot((new kpi_time_series$time_series_by_analysis_id()));
	var = const__54;
	var
		.setMeta((IPersistentMap)(const__58));
	// Its metadata marks by-kpi-type as :private, so code outside the namespace cannot refer to it
	// by name.
	var
		.bindRoot((new kpi_time_series$by_kpi_type()));
	var = const__59;
	var
		.setMeta((IPersistentMap)(const__62));
	var
		.bindRoot((new kpi_time_series$all_kpis_for_project_BANG_()));
	var = const__63;
	var
		.setMeta((IPersistentMap)(const__66));
	// This and the next two definitions carry :private true in their metadata;
	// remove-error-data-points after them does not.
	var
		.bindRoot((new kpi_time_series$remove_delivery_details()));
	var = const__67;
	var
		.setMeta((IPersistentMap)(const__70));
	var
		.bindRoot((new kpi_time_series$remove_sub_kpi_name()));
	var = const__71;
	var
		.setMeta((IPersistentMap)(const__74));
	var
		.bindRoot((new kpi_time_series$remove_details()));
	var = const__75;
	var
		.setMeta((IPersistentMap)(const__78));
	// remove-error-data-points is public and carries a doc string, unlike the three private
	// helpers before it.
	var
		.bindRoot((new kpi_time_series$remove_error_data_points()));
	var = const__79;
	var
		.setMeta((IPersistentMap)(const__81));
	// formatter is called here, once, with the pattern yyyy-MM-dd, and its return value, not a
	// function that builds it, becomes the root of iso-date-formatter.
	var
		.bindRoot((((IFn)(const__82
			.getRawRoot())).invoke("yyyy-MM-dd")));
	var = const__83;
	var
		.setMeta((IPersistentMap)(const__85));
	// Must come after the iso-date-formatter root is bound: getRawRoot is read here only once, and
	// partial captures that value. date->string of a date therefore equals unparse applied to that
	// formatter and the date, giving a ten-character year-month-day string. Rebinding
	// iso-date-formatter later does not change date->string.
	var
		.bindRoot((((IFn)(const__86
			.getRawRoot())).invoke(const__87
			.getRawRoot(), const__79
			.getRawRoot())));
	var = const__88;
	var
		.setMeta((IPersistentMap)(const__91));
	// time-series-start-date is private; its doc gives the rule of roughly a month of data plus
	// one extra point before the cut-off.
	var
		.bindRoot((new kpi_time_series$time_series_start_date()));
	var = const__92;
	var
		.setMeta((IPersistentMap)(const__95));
	var
		.bindRoot((new kpi_time_series$__GT_date_series()));
	var = const__96;
	var
		.setMeta((IPersistentMap)(const__99));
	// The doc of select-data-points-in-scope says dates are compared alphabetically; zero-padded
	// year-first strings such as those in the yyyy-MM-dd pattern sort alphabetically in date
	// order.
	var
		.bindRoot((new kpi_time_series$select_data_points_in_scope()));
	var = const__100;
	var
		.setMeta((IPersistentMap)(const__103));
	var
		.bindRoot((new kpi_time_series$prune_project_keys_for_projects_page()));
	var = const__104;
	var
		.setMeta((IPersistentMap)(const__107));
	// total-lines-of-code and active-authors, bound next, are both private and each take an
	// analysis-directory argument.
	var
		.bindRoot((new kpi_time_series$total_lines_of_code()));
	var = const__108;
	var
		.setMeta((IPersistentMap)(const__111));
	var
		.bindRoot((new kpi_time_series$active_authors()));
	var = const__112;
	var
		.setMeta((IPersistentMap)(const__115));
	// The last definition; its doc lists the keys expected in the analysis job argument.
	var
		.bindRoot((new kpi_time_series$kpis_for_projects_page()));
	// Reached only after every root is bound; a throw partway through leaves earlier vars bound
	// and later ones unbound.
	return ;}
	catch(Throwable undeclared){throw rethrow$(undeclared);}
}

/**
 * Fills the first batch of constants. Each RT.var call finds or creates the var in the named
 * namespace, so these lookups succeed before the namespace has any definitions.
 */
public static void __init0() {
	const__0 = RT.var("clojure.core", "in-ns");
	// A null namespace string yields an unqualified symbol, which is what in-ns expects.
	const__1 = (AFn)(Symbol.intern((String)(null), "ixravan.features.factors.kpi-time-series"));
	const__2 = (AFn)(Symbol.intern((String)(null), "clojure.core"));
	const__3 = RT.var("ixravan.features.factors.kpi-time-series", "time-series-by-project-id*");
	// Maps for the declared vars hold only :declared plus :line, :column and :file, with no
	// :arglists.
	const__10 = (AFn)(RT.map(RT.keyword((String)(null), "declared"), Boolean.TRUE, RT.keyword((String)(null), "line"), 19, RT.keyword((String)(null), "column"), 1, RT.keyword((String)(null), "file"), "ixravan/features/factors/kpi_time_series.clj"));
	const__11 = RT.var("ixravan.features.factors.kpi-time-series", "insert-time-series*");
	const__13 = (AFn)(RT.map(RT.keyword((String)(null), "declared"), Boolean.TRUE, RT.keyword((String)(null), "line"), 20, RT.keyword((String)(null), "column"), 1, RT.keyword((String)(null), "file"), "ixravan/features/factors/kpi_time_series.clj"));
	const__14 = RT.var("ixravan.features.factors.kpi-time-series", "delete-time-series*");
	const__16 = (AFn)(RT.map(RT.keyword((String)(null), "declared"), Boolean.TRUE, RT.keyword((String)(null), "line"), 21, RT.keyword((String)(null), "column"), 1, RT.keyword((String)(null), "file"), "ixravan/features/factors/kpi_time_series.clj"));
	const__17 = RT.var("ixravan.features.factors.kpi-time-series", "time-series-by-analysis-id*");
	const__19 = (AFn)(RT.map(RT.keyword((String)(null), "declared"), Boolean.TRUE, RT.keyword((String)(null), "line"), 22, RT.keyword((String)(null), "column"), 1, RT.keyword((String)(null), "file"), "ixravan/features/factors/kpi_time_series.clj"));
	const__20 = RT.var("ixravan.features.factors.kpi-time-series", "analysis->time-series-record");
	// :arglists is a list with one vector of symbols, meaning a single arity. Here that vector
	// holds four symbols, so analysis->time-series-record takes exactly four parameters.
	const__24 = (AFn)(RT.map(RT.keyword((String)(null), "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)(null), "project-id"), Symbol.intern((String)(null), "analysis-id"), Symbol.intern((String)(null), "results-absolute-path"), Symbol.intern((String)(null), "kpi-type")))), RT.keyword((String)(null), "line"), 24, RT.keyword((String)(null), "column"), 1, RT.keyword((String)(null), "file"), "ixravan/features/factors/kpi_time_series.clj"));
	const__25 = RT.var("ixravan.features.factors.kpi-time-series", "->insertable");
	const__28 = (AFn)(RT.map(RT.keyword((String)(null), "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)(null), "kpi-time-series-record")))), RT.keyword((String)(null), "line"), 35, RT.keyword((String)(null), "column"), 1, RT.keyword((String)(null), "file"), "ixravan/features/factors/kpi_time_series.clj"));
	const__29 = RT.var("ixravan.features.factors.kpi-time-series", "declob");
	const__33 = (AFn)(RT.map(RT.keyword((String)(null), "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)(null), "clob")))), RT.keyword((String)(null), "doc"), "Turn a clob into a String", RT.keyword((String)(null), "line"), 39, RT.keyword((String)(null), "column"), 1, RT.keyword((String)(null), "file"), "ixravan/features/factors/kpi_time_series.clj"));
	const__34 = RT.var("ixravan.features.factors.kpi-time-series", "->readable");
	const__37 = (AFn)(RT.map(RT.keyword((String)(null), "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)(null), "kpi-time-series-from-db")))), RT.keyword((String)(null), "line"), 47, RT.keyword((String)(null), "column"), 1, RT.keyword((String)(null), "file"), "ixravan/features/factors/kpi_time_series.clj"));
	const__38 = RT.var("ixravan.features.factors.kpi-time-series", "replace-time-series");
	const__41 = (AFn)(RT.map(RT.keyword((String)(null), "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)(null), "db-spec"), Symbol.intern((String)(null), "time-series-record")))), RT.keyword((String)(null), "line"), 54, RT.keyword((String)(null), "column"), 1, RT.keyword((String)(null), "file"), "ixravan/features/factors/kpi_time_series.clj"));
	const__42 = RT.var("ixravan.features.factors.kpi-time-series", "update-time-series");
	const__45 = (AFn)(RT.map(RT.keyword((String)(null), "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)(null), "db-spec"), Symbol.intern((String)(null), "project-id"), Symbol.intern((String)(null), "analysis-id"), Symbol.intern((String)(null), "absolute-analysis-path")))), RT.keyword((String)(null), "line"), 63, RT.keyword((String)(null), "column"), 1, RT.keyword((String)(null), "file"), "ixravan/features/factors/kpi_time_series.clj"));
	const__46 = RT.var("ixravan.features.factors.kpi-time-series", "time-series-by-project-id");
	const__49 = (AFn)(RT.map(RT.keyword((String)(null), "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)(null), "db-spec"), Symbol.intern((String)(null), "project-id")))), RT.keyword((String)(null), "line"), 69, RT.keyword((String)(null), "column"), 1, RT.keyword((String)(null), "file"), "ixravan/features/factors/kpi_time_series.clj"));
	const__50 = RT.var("ixravan.features.factors.kpi-time-series", "time-series-by-analysis-id");
	const__53 = (AFn)(RT.map(RT.keyword((String)(null), "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)(null), "db-spec"), Symbol.intern((String)(null), "project-id"), Symbol.intern((String)(null), "analysis-id")))), RT.keyword((String)(null), "line"), 72, RT.keyword((String)(null), "column"), 1, RT.keyword((String)(null), "file"), "ixravan/features/factors/kpi_time_series.clj"));
	const__54 = RT.var("ixravan.features.factors.kpi-time-series", "by-kpi-type");
	// Adding :private true to a metadata map is what makes the matching var private once load sets
	// it.
	const__58 = (AFn)(RT.map(RT.keyword((String)(null), "private"), Boolean.TRUE, RT.keyword((String)(null), "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)(null), "all-kpis"), Symbol.intern((String)(null), "kpi-type")))), RT.keyword((String)(null), "line"), 80, RT.keyword((String)(null), "column"), 1, RT.keyword((String)(null), "file"), "ixravan/features/factors/kpi_time_series.clj"));
	const__59 = RT.var("ixravan.features.factors.kpi-time-series", "all-kpis-for-project!");
	const__62 = (AFn)(RT.map(RT.keyword((String)(null), "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)(null), "db-spec"), Symbol.intern((String)(null), "project-id")))), RT.keyword((String)(null), "doc"), "Returns a single map of kpi-type the corresponding time series data:\n  {:code-health [{:date ... :kpi ... } ... n]\n   :delivery ... n}.", RT.keyword((String)(null), "line"), 84, RT.keyword((String)(null), "column"), 1, RT.keyword((String)(null), "file"), "ixravan/features/factors/kpi_time_series.clj"));
	const__63 = RT.var("ixravan.features.factors.kpi-time-series", "remove-delivery-details");
	const__66 = (AFn)(RT.map(RT.keyword((String)(null), "private"), Boolean.TRUE, RT.keyword((String)(null), "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)(null), "delivery-kpi")))), RT.keyword((String)(null), "line"), 97, RT.keyword((String)(null), "column"), 1, RT.keyword((String)(null), "file"), "ixravan/features/factors/kpi_time_series.clj"));
	const__67 = RT.var("ixravan.features.factors.kpi-time-series", "remove-sub-kpi-name");
	const__70 = (AFn)(RT.map(RT.keyword((String)(null), "private"), Boolean.TRUE, RT.keyword((String)(null), "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)(null), "kpi-time-series")))), RT.keyword((String)(null), "line"), 105, RT.keyword((String)(null), "column"), 1, RT.keyword((String)(null), "file"), "ixravan/features/factors/kpi_time_series.clj"));
	const__71 = RT.var("ixravan.features.factors.kpi-time-series", "remove-details");
	const__74 = (AFn)(RT.map(RT.keyword((String)(null), "private"), Boolean.TRUE, RT.keyword((String)(null), "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)(null), "kpi-time-series")))), RT.keyword((String)(null), "line"), 110, RT.keyword((String)(null), "column"), 1, RT.keyword((String)(null), "file"), "ixravan/features/factors/kpi_time_series.clj"));
	const__75 = RT.var("ixravan.features.factors.kpi-time-series", "remove-error-data-points");
	const__78 = (AFn)(RT.map(RT.keyword((String)(null), "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)(null), "kpi-time-series")))), RT.keyword((String)(null), "doc"), "Remove all data points that are not valid.\n\n  To display misconfiguration we instead use the config diagnostic object, rather than\n  by reading error data points.", RT.keyword((String)(null), "line"), 119, RT.keyword((String)(null), "column"), 1, RT.keyword((String)(null), "file"), "ixravan/features/factors/kpi_time_series.clj"));
	const__79 = RT.var("ixravan.features.factors.kpi-time-series", "iso-date-formatter");
	// Neither this map nor the one for date->string carries :arglists, matching that both roots
	// are computed in load rather than created as named function objects.
	const__81 = (AFn)(RT.map(RT.keyword((String)(null), "line"), 127, RT.keyword((String)(null), "column"), 1, RT.keyword((String)(null), "file"), "ixravan/features/factors/kpi_time_series.clj"));
	const__82 = RT.var("clj-time.format", "formatter");
	const__83 = RT.var("ixravan.features.factors.kpi-time-series", "date->string");
	const__85 = (AFn)(RT.map(RT.keyword((String)(null), "line"), 129, RT.keyword((String)(null), "column"), 1, RT.keyword((String)(null), "file"), "ixravan/features/factors/kpi_time_series.clj"));
	const__86 = RT.var("clojure.core", "partial");
	const__87 = RT.var("clj-time.format", "unparse");
	const__88 = RT.var("ixravan.features.factors.kpi-time-series", "time-series-start-date");
	const__91 = (AFn)(RT.map(RT.keyword((String)(null), "private"), Boolean.TRUE, RT.keyword((String)(null), "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)(null), "time-series-dates")))), RT.keyword((String)(null), "doc"), "The idea is to choose a start date that gives us about a month worth of data.\n  But we also include an extra datapoint before this cut-off date, because\n  we don't want the graph to appear cut off.", RT.keyword((String)(null), "line"), 131, RT.keyword((String)(null), "column"), 1, RT.keyword((String)(null), "file"), "ixravan/features/factors/kpi_time_series.clj"));
	const__92 = RT.var("ixravan.features.factors.kpi-time-series", "->date-series");
	const__95 = (AFn)(RT.map(RT.keyword((String)(null), "private"), Boolean.TRUE, RT.keyword((String)(null), "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)(null), "kpi-time-series")))), RT.keyword((String)(null), "line"), 143, RT.keyword((String)(null), "column"), 1, RT.keyword((String)(null), "file"), "ixravan/features/factors/kpi_time_series.clj"));
	const__96 = RT.var("ixravan.features.factors.kpi-time-series", "select-data-points-in-scope");
	const__99 = (AFn)(RT.map(RT.keyword((String)(null), "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)(null), "kpi-time-series")))), RT.keyword((String)(null), "doc"), "Selects a slice of the time series by deriving a start and end date\n  from the last element.\n\n  Other values are removed, taking into account not everything in the time\n  series may be in order due to historical mishaps.\n\n  Comparisons of dates are done alphabetically.", RT.keyword((String)(null), "line"), 147, RT.keyword((String)(null), "column"), 1, RT.keyword((String)(null), "file"), "ixravan/features/factors/kpi_time_series.clj"));
}
/**
 * Fills the remaining constants, the last four var and metadata pairs, following the same pattern
 * as __init0.
 */
public static void __init1() {
	const__100 = RT.var("ixravan.features.factors.kpi-time-series", "prune-project-keys-for-projects-page");
	const__103 = (AFn)(RT.map(RT.keyword((String)(null), "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)(null), "project")))), RT.keyword((String)(null), "line"), 163, RT.keyword((String)(null), "column"), 1, RT.keyword((String)(null), "file"), "ixravan/features/factors/kpi_time_series.clj"));
	const__104 = RT.var("ixravan.features.factors.kpi-time-series", "total-lines-of-code");
	const__107 = (AFn)(RT.map(RT.keyword((String)(null), "private"), Boolean.TRUE, RT.keyword((String)(null), "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)(null), "analysis-directory")))), RT.keyword((String)(null), "line"), 180, RT.keyword((String)(null), "column"), 1, RT.keyword((String)(null), "file"), "ixravan/features/factors/kpi_time_series.clj"));
	const__108 = RT.var("ixravan.features.factors.kpi-time-series", "active-authors");
	const__111 = (AFn)(RT.map(RT.keyword((String)(null), "private"), Boolean.TRUE, RT.keyword((String)(null), "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)(null), "analysis-directory")))), RT.keyword((String)(null), "line"), 185, RT.keyword((String)(null), "column"), 1, RT.keyword((String)(null), "file"), "ixravan/features/factors/kpi_time_series.clj"));
	const__112 = RT.var("ixravan.features.factors.kpi-time-series", "kpis-for-projects-page");
	const__115 = (AFn)(RT.map(RT.keyword((String)(null), "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)(null), "project"), Symbol.intern((String)(null), "analysis-job-with-dir"), Symbol.intern((String)(null), "kpis")))), RT.keyword((String)(null), "doc"), "Analysis job has keys :id, :analysis-time, :dir.", RT.keyword((String)(null), "line"), 190, RT.keyword((String)(null), "column"), 1, RT.keyword((String)(null), "file"), "ixravan/features/factors/kpi_time_series.clj"));
}

// Rethrows any throwable unchecked, without wrapping it.
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
	// T is erased at runtime, so this cast checks nothing and the original throwable propagates as
	// it is. The RuntimeException return type lets callers write throw rethrow$(...), which ends
	// the control path for the compiler.
	throw (T) thrown;
}
}
