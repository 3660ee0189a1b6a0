/*
 * Loads the Clojure namespace ixravan.features.reports.legacy-reports. The static initializer
 * fills the static fields with interned vars, symbols, keywords, quoted spec forms and var
 * metadata maps, and then load() uses them. load() switches into the namespace, registers
 * clojure.spec.alpha specs and binds each of the namespace's vars to a function object or
 * constant. The specs describe report-file maps with string fields and a keyword-to-boolean
 * feature-flag map. They also give the argument and return shapes of three report functions, each
 * declared to return a ::file-report-spec map. All field setup has to finish before load() runs,
 * because load() only reads these fields and would fail on a null one.
 */
package ixravan.features.reports;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * All state is static and written once, during class initialization. load() reads the fields and
 * never reassigns them, so they serve as constants for setting up the namespace.
 */
public class legacy_reports__init {

	//
	//  Fields.
	//

	public static Var inNsVar;

	/**
	 * Unqualified symbol naming the namespace. It is passed to clojure.core/in-ns so that later
	 * defs land in this namespace, and it is compared with coreSym to decide whether the
	 * transaction step in load() runs.
	 */
	public static AFn nsLegacyReportsSym;

	/**
	 * Compared with nsLegacyReportsSym in load(). The two symbols are fixed and differ, so that
	 * comparison is false and the transaction branch runs on every load.
	 */
	public static AFn coreSym;

	/**
	 * Var for clojure.spec.alpha/def-impl. load() calls its root with three arguments: a registry
	 * key (a qualified keyword, or a qualified symbol for function specs), the quoted form used
	 * when describing the spec, and the built spec object.
	 */
	public static Var defImplVar;

	public static Keyword reportDirKey;

	/**
	 * Quoted symbol clojure.core/string?, kept as the describing form for ::report-dir. The
	 * predicate that actually runs is the root of stringPredVar. The other *Pred symbols below
	 * play the same form-only role for their keys.
	 */
	public static AFn reportDirPred;

	/**
	 * Its root is read at registration time, so each of the five string specs holds whatever
	 * string? function is bound when load() runs.
	 */
	public static Var stringPredVar;

	public static Keyword fileNameKey;

	public static AFn fileNamePred;

	public static Keyword fullFileNameKey;

	public static AFn fullFileNamePred;

	public static Keyword contentTypeKey;

	public static AFn contentTypePred;

	public static Keyword nameKey;

	public static AFn namePred;

	/**
	 * Key for the report-file map spec. load() registers it before the three function specs, and
	 * each of those names it as its :ret. spec-impl resolves the keyword through the registry and
	 * fails when nothing is registered under it.
	 */
	public static Keyword fileReportSpecKey;

	/**
	 * Quoted s/keys form kept as the description of ::file-report-spec. Example: {:report-dir
	 * "out" :file-name "a.pdf" :full-file-name "out/a.pdf" :content-type "text/csv"} satisfies it.
	 * Dropping :content-type fails the matching contains? check. A :name entry may be left out,
	 * but when present it must be a string, because ::name is registered with string?.
	 */
	public static Object fileReportSpecForm;

	/**
	 * Var for clojure.spec.alpha/map-spec-impl. load() calls it with an option map whose entries
	 * hold what an s/keys form expands to: the required and optional keys, their spec names, the
	 * predicate functions and the predicate forms.
	 */
	public static Var mapSpecImplVar;

	public static Keyword reqUnKey;

	/**
	 * Qualified spec names listed under :req-un. Because of the -un suffix, a checked map carries
	 * the same names without the namespace part.
	 */
	public static AFn reqUnKeys;

	public static Keyword optUnKey;

	public static AFn optUnKeys;

	public static Keyword gfnKey;

	public static Keyword predExprsKey;

	public static Keyword keysPredKey;

	public static Keyword optKeysKey;

	public static AFn optKeyNames;

	public static Keyword reqSpecsKey;

	/**
	 * The same four qualified keys as reqUnKeys, passed as :req-specs. Each required entry is
	 * therefore validated against its registered string? spec.
	 */
	public static AFn keyedFileKeys;

	public static Keyword reqKey;

	public static Keyword reqKeysKey;

	/**
	 * The unqualified keywords that are actually looked up in a checked map, passed as :req-keys.
	 * They pair by position with keyedFileKeys, so the value under :report-dir is checked by
	 * ::report-dir.
	 */
	public static AFn reqKeySymbols;

	public static Keyword optSpecsKey;

	/**
	 * Spec names for the optional keys. They pair with optKeyNames, so an optional :name entry is
	 * checked by ::name.
	 */
	public static AFn optSpecNames;

	public static Keyword predFormsKey;

	/**
	 * Quoted forms of the five checks run on a candidate map: map?, then one contains? per
	 * required unqualified key. They pair by position with the five function objects passed as
	 * :pred-exprs in load(). The forms are what explain output reports when a check fails, for
	 * example (contains? % :file-name) for a map that lacks :file-name.
	 */
	public static AFn predForms;

	public static Keyword optKey;

	public static Keyword featureFlagsKey;

	/**
	 * Quoted (s/map-of keyword? boolean?) form, stored as the registered description of
	 * ::feature-flags. It carries :line and :column metadata.
	 */
	public static Object featureFlagsForm;

	/**
	 * Var for clojure.spec.alpha/every-impl, the constructor behind map-of and coll-of. Every call
	 * here passes a form, an element spec, an option map and a nil generator.
	 */
	public static Var everyImplVar;

	/**
	 * Describing form for the element spec of ::feature-flags. A map is seen as a sequence of [key
	 * value] entries, and each entry is checked as a two-element tuple.
	 */
	public static Object tupleSpecForm;

	public static Var tupleImplVar;

	/**
	 * Forms given to tuple-impl together with the keyword? and boolean? predicates. With these,
	 * {:beta true} conforms, while {:beta "yes"} and {"beta" true} each fail one tuple position.
	 */
	public static AFn keywordBooleanTuple;

	public static Var keywordPredVar;

	public static Var booleanPredVar;

	/**
	 * Option key for the function that picks the key out of each conformed entry. load() supplies
	 * a function object for it.
	 */
	public static Keyword kfnKey;

	public static Keyword intoKey;

	/**
	 * Set to true in each every-impl option map here, so conforming walks all elements rather than
	 * a bounded sample.
	 */
	public static Keyword conformAllKey;

	/**
	 * The :kind option. For ::feature-flags it is map?, so a vector of [keyword boolean] pairs is
	 * rejected even when each pair would pass the tuple check.
	 */
	public static Keyword kindKey;

	public static Var mapPredVar;

	public static Keyword kindFormKey;

	public static AFn mapPredSym;

	public static Keyword describeKey;

	public static Object mapOfForm;

	/**
	 * Option key for the combined collection predicate. load() passes a separate function object
	 * for it in each every-impl call.
	 */
	public static Keyword cpredKey;

	/**
	 * Bound in load() to a function object. Its arglist metadata shows a single system argument.
	 */
	public static Var reportComponentVar;

	public static AFn reportComponentMeta;

	/**
	 * Bound to a relative path string ending in .ttf. Nothing in load() checks that the file
	 * exists.
	 */
	public static Var matterSqVar;

	public static AFn matterSqMeta;

	public static Var imgDirVar;

	public static AFn imgDirMeta;

	public static Var colorThemeVar;

	public static AFn colorThemeMeta;

	/**
	 * Map from two unqualified keywords to three-element vectors of longs. It becomes the root
	 * value of the color-theme var.
	 */
	public static AFn titleDecorationMap;

	/**
	 * Private var bound to a function object. Its arglist metadata shows a single file-name
	 * parameter.
	 */
	public static Var contentTypeVar;

	public static AFn contentTypeMeta;

	public static Var fileReportSpecVar;

	public static AFn fileReportSpecMeta;

	/**
	 * Private var. Its arglist destructures a map for the analysis, project and navigation
	 * components, followed by feature-flags and project-id.
	 */
	public static Var projectToReportSpecVar;

	public static AFn projectToReportSpecMeta;

	public static Var generateProjectReportFileVar;

	public static AFn generateProjectReportFileMeta;

	/**
	 * Fully qualified symbol used as the registry key of the function spec for
	 * generate-project-report. Function specs are looked up by qualified symbol, not by var.
	 */
	public static AFn generateProjectReportSym;

	/**
	 * The whole quoted fspec form, stored as the description of generate-project-report's spec.
	 * Its :args part is repeated in catDuctSystemForm and projectCatForm.
	 */
	public static ISeq generateProjectReportFspec;

	public static Var fspecImplVar;

	/**
	 * Var for clojure.spec.alpha/spec-impl. Given a keyword as its predicate, it fetches the
	 * registered spec and throws if there is none. This is why ::file-report-spec has to be
	 * registered before any of the three function specs.
	 */
	public static Var specImplVar;

	public static Object catDuctSystemForm;

	/**
	 * Var for clojure.spec.alpha/cat-impl. It is called with three parallel vectors: tag keywords,
	 * the predicates or specs, and their quoted forms. All three must have the same length and
	 * order.
	 */
	public static Var catImplVar;

	public static AFn ductSystemProjectIdKeys;

	/**
	 * Wraps ::feature-flags for the project report only, so that argument position accepts nil as
	 * well as a valid flag map.
	 */
	public static Var nilableImplVar;

	/**
	 * Spec key from the commons namespace, used directly as the cat element for :project-id. The
	 * cat spec refers to it by keyword, so it has to be in the registry by the time arguments are
	 * checked.
	 */
	public static Keyword commonsIdKey;

	/**
	 * Forms paired by position with the four cat predicates for :duct-system, :feature-flags,
	 * :project-id and :report-type.
	 */
	public static AFn projectSpecTuple;

	public static Object projectCatForm;

	public static Var generateProjectReportVar;

	public static AFn generateProjectReportMeta;

	public static Var generateManagementReportFileVar;

	public static AFn generateManagementReportFileMeta;

	public static AFn generateManagementReportSym;

	public static ISeq generateManagementReportFspec;

	/**
	 * Quoted args form for generate-management-report. It is the form argument of the inner
	 * spec-impl; managementCatSpec, with the same contents, is the fspec's args form.
	 */
	public static Object managementCatForm;

	public static AFn managementKeysTuple;

	/**
	 * Describing form for each element of :projects. It is given to every-impl as its form, next
	 * to the map spec built in load().
	 */
	public static Object sKeysForm;

	/**
	 * Together with idKeyTuple2 and idKeyTuple3, this configures the per-project map spec: this
	 * one is :req-un, idKeyTuple2 is :req-specs, and idKeyTuple3 is the unqualified :req-keys.
	 * Each project map must hold :id, and its value is checked by the commons id spec.
	 */
	public static AFn idKeyTuple;

	public static AFn idKeyTuple2;

	public static AFn idKeyTuple3;

	/**
	 * Forms for the two project-map checks, map? and contains? :id. They pair with the two
	 * :pred-exprs functions created in load().
	 */
	public static AFn mapContainsTuple;

	public static Object collOfForm;

	/**
	 * Forms for the three management cat elements. Unlike the project report, :feature-flags here
	 * is ::feature-flags without nilable, so passing nil for flags fails this spec.
	 */
	public static AFn projectsCollOfTuple;

	/**
	 * Same contents as managementCatForm, passed as the fspec's args form.
	 */
	public static Object managementCatSpec;

	public static Var generateManagementReportVar;

	public static AFn generateManagementReportMeta;

	public static Var addWithHeaderToVar;

	public static AFn addWithHeaderToMeta;

	public static Var writeToVar;

	public static AFn writeToMeta;

	public static Var generateCustomReportFileVar;

	public static AFn generateCustomReportFileMeta;

	public static AFn generateCustomReportSym;

	/**
	 * Quoted fspec for generate-custom-report. Its arguments are a map, a collection of maps that
	 * each hold :id, and a keyword report name; it returns ::file-report-spec. No feature-flag
	 * argument appears in this signature.
	 */
	public static ISeq customFspec;

	public static Object customCatForm;

	public static AFn customKeysTuple;

	public static Object customSKeysForm;

	/**
	 * Plays the same :req-un role as idKeyTuple. idKeyTuple5 and idKeyTuple6 give the :req-specs
	 * and the unqualified :req-keys, so each custom-report project map must hold :id.
	 */
	public static AFn idKeyTuple4;

	public static AFn idKeyTuple5;

	public static AFn idKeyTuple6;

	public static AFn mapContainsTuple2;

	public static Object customCollOf;

	/**
	 * Forms for the three custom cat elements, in call order: map?, the coll-of form and keyword?.
	 */
	public static AFn customMapTuple;

	public static Object customCatSpec;

	public static Var generateCustomReportVar;

	public static AFn generateCustomReportMeta;

	static {
		// Constants are filled in two passes before load(). Neither pass reads fields set by the
		// other, but load() needs both to be complete.
		initConstants0();
		initConstants1();
		// Pushes thread bindings for the current namespace and for the loader of this class, so
		// the namespace's classes resolve through the same loader. The finally block pops these
		// bindings even when load() throws.
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.reports.legacy_reports__init").getClassLoader());
		try {
			load();
		}
		finally {
			Var.popThreadBindings();
		}
	}

	public static void load() {
		// First switches into the namespace with in-ns and runs its loading function, so later
		// lookups and defs resolve here. The calls that follow register five string? specs for the
		// report keys, then ::file-report-spec built with map-spec-impl, then ::feature-flags
		// built with every-impl over a keyword/boolean tuple. These registrations must come before
		// the function specs further down, which refer to both keys.
		try {
			((IFn)inNsVar.getRawRoot()).invoke((AFn)nsLegacyReportsSym);
			((IFn)new legacy_reports$loading__6812__auto____104964()).invoke();
			// The body passed to runInTransaction executes inside a Clojure STM transaction, which
			// the runtime may retry on conflict.
			if (!((Symbol)nsLegacyReportsSym).equals(coreSym)) {
				LockingTransaction.runInTransaction(new legacy_reports$fn__105724());
			}
			((IFn)defImplVar.getRawRoot()).invoke(reportDirKey, reportDirPred, stringPredVar.getRawRoot());
			((IFn)defImplVar.getRawRoot()).invoke(fileNameKey, fileNamePred, stringPredVar.getRawRoot());
			((IFn)defImplVar.getRawRoot()).invoke(fullFileNameKey, fullFileNamePred, stringPredVar.getRawRoot());
			((IFn)defImplVar.getRawRoot()).invoke(contentTypeKey, contentTypePred, stringPredVar.getRawRoot());
			((IFn)defImplVar.getRawRoot()).invoke(nameKey, namePred, stringPredVar.getRawRoot());
			((IFn)defImplVar.getRawRoot()).invoke(fileReportSpecKey, fileReportSpecForm, ((IFn)mapSpecImplVar.getRawRoot()).invoke(
			RT.mapUniqueKeys(reqUnKey, reqUnKeys, optUnKey, optUnKeys, gfnKey, null, predExprsKey,
					Tuple.create(new legacy_reports$fn__105727(),
							new legacy_reports$fn__105729(),
							new legacy_reports$fn__105731(),
							new legacy_reports$fn__105733(),
							new legacy_reports$fn__105735()), keysPredKey, new legacy_reports$fn__105737(), optKeysKey, optKeyNames, reqSpecsKey,
					keyedFileKeys, reqKey, null, reqKeysKey, reqKeySymbols, optSpecsKey, optSpecNames, predFormsKey, predForms, optKey,
					null)));
			((IFn)defImplVar.getRawRoot()).invoke(featureFlagsKey, featureFlagsForm, ((IFn)everyImplVar.getRawRoot()).invoke((Object)tupleSpecForm,
			((IFn)tupleImplVar.getRawRoot()).invoke(keywordBooleanTuple, Tuple.create(keywordPredVar.getRawRoot(), booleanPredVar.getRawRoot())),
			RT.mapUniqueKeys(kfnKey, new legacy_reports$fn__105744(), intoKey, PersistentArrayMap.EMPTY, conformAllKey, Boolean.TRUE,
					kindKey, mapPredVar.getRawRoot(), kindFormKey, mapPredSym, describeKey, mapOfForm, cpredKey, new legacy_reports$fn__105746()),
			null));
			// Each var gets its metadata before its root value. setMeta replaces any earlier
			// metadata, so the :private flags and arglists set here are what tools and other
			// namespaces see, and bindRoot replaces any earlier root when the namespace is loaded
			// again.
			Var reportComponentVar = legacy_reports__init.reportComponentVar;
			reportComponentVar.setMeta((IPersistentMap)reportComponentMeta);
			reportComponentVar.bindRoot(new legacy_reports$report_component());
			Var matterSqVar = legacy_reports__init.matterSqVar;
			matterSqVar.setMeta((IPersistentMap)matterSqMeta);
			matterSqVar.bindRoot("public/vendor/matter-sq/MatterSQ-Regular.ttf");
			Var imgDirVar = legacy_reports__init.imgDirVar;
			imgDirVar.setMeta((IPersistentMap)imgDirMeta);
			imgDirVar.bindRoot("public/imgs");
			Var colorThemeVar = legacy_reports__init.colorThemeVar;
			colorThemeVar.setMeta((IPersistentMap)colorThemeMeta);
			// Binds the map from titleDecorationMap, built once in initConstants0.
			colorThemeVar.bindRoot(titleDecorationMap);
			Var contentTypeVar = legacy_reports__init.contentTypeVar;
			contentTypeVar.setMeta((IPersistentMap)contentTypeMeta);
			contentTypeVar.bindRoot(new legacy_reports$content_type());
			Var fileReportSpecVar = legacy_reports__init.fileReportSpecVar;
			fileReportSpecVar.setMeta((IPersistentMap)fileReportSpecMeta);
			fileReportSpecVar.bindRoot(new legacy_reports$file_report_spec());
			Var projectToReportSpecVar = legacy_reports__init.projectToReportSpecVar;
			projectToReportSpecVar.setMeta((IPersistentMap)projectToReportSpecMeta);
			projectToReportSpecVar.bindRoot(new legacy_reports$project__GT_report_spec());
			Var generateProjectReportFileVar = legacy_reports__init.generateProjectReportFileVar;
			generateProjectReportFileVar.setMeta((IPersistentMap)generateProjectReportFileMeta);
			// After this var is bound, the next call registers the spec for
			// generate-project-report. Its args are a cat over :duct-system map?, :feature-flags
			// (nilable ::feature-flags), :project-id ::commons/id and :report-type keyword?, and
			// its ret is ::file-report-spec. Example: (system nil 42 :pdf) matches the args when
			// 42 satisfies the commons id spec, while {:a 1} as flags fails because 1 is not
			// boolean.
			generateProjectReportFileVar.bindRoot(new legacy_reports$generate_project_report_file());
			((IFn)defImplVar.getRawRoot()).invoke(generateProjectReportSym, generateProjectReportFspec, ((IFn)fspecImplVar.getRawRoot()).invoke(
			((IFn)specImplVar.getRawRoot()).invoke(catDuctSystemForm,
			((IFn)catImplVar.getRawRoot()).invoke(ductSystemProjectIdKeys, Tuple.create(
					mapPredVar.getRawRoot(),
					((IFn)nilableImplVar.getRawRoot()).invoke(featureFlagsKey, featureFlagsKey, null),
					commonsIdKey,
					keywordPredVar.getRawRoot()), projectSpecTuple),
					null, null),
					projectCatForm,
					((IFn)specImplVar.getRawRoot()).invoke(fileReportSpecKey, fileReportSpecKey, null, null),
					fileReportSpecKey,
					null, null, null));
			// The function spec for this symbol was registered just above. def-impl stores it by
			// symbol, so it does not need the var to be bound first.
			Var generateProjectReportVar = legacy_reports__init.generateProjectReportVar;
			generateProjectReportVar.setMeta((IPersistentMap)generateProjectReportMeta);
			generateProjectReportVar.bindRoot(new legacy_reports$generate_project_report());
			Var generateManagementReportFileVar = legacy_reports__init.generateManagementReportFileVar;
			generateManagementReportFileVar.setMeta((IPersistentMap)generateManagementReportFileMeta);
			// After this var is bound, the next call registers the spec for
			// generate-management-report. Its args are a map, a non-nil ::feature-flags map, and a
			// collection of project maps checked by an inner map spec that requires :id. For
			// instance [{:id 1} {:id 2}] passes when those ids satisfy the commons id spec, while
			// [{:name "x"}] fails the contains? :id check.
			generateManagementReportFileVar.bindRoot(new legacy_reports$generate_management_report_file());
			((IFn)defImplVar.getRawRoot()).invoke(generateManagementReportSym, generateManagementReportFspec, ((IFn)fspecImplVar.getRawRoot()).invoke(
			((IFn)specImplVar.getRawRoot()).invoke((Object)managementCatForm,
					((IFn)catImplVar.getRawRoot()).invoke(managementKeysTuple, Tuple.create(mapPredVar.getRawRoot(), featureFlagsKey, ((IFn)everyImplVar.getRawRoot()).invoke(sKeysForm,
					((IFn)mapSpecImplVar.getRawRoot()).invoke(RT
							.mapUniqueKeys(reqUnKey, idKeyTuple,
									optUnKey, null,
									gfnKey, null,
									predExprsKey, Tuple.create(new legacy_reports$fn__105773(), new legacy_reports$fn__105775()),
									keysPredKey, new legacy_reports$fn__105777(),
									optKeysKey,
									PersistentVector.EMPTY,
									reqSpecsKey, idKeyTuple2,
									reqKey, null,
									reqKeysKey, idKeyTuple3,
									optSpecsKey, PersistentVector.EMPTY,
									predFormsKey, mapContainsTuple,
									optKey, null)),
							RT.mapUniqueKeys(conformAllKey, Boolean.TRUE, kindFormKey, null, describeKey, collOfForm, cpredKey,
									new legacy_reports$fn__105780()),
							null)), projectsCollOfTuple), null, null),
									managementCatSpec,
									((IFn)specImplVar.getRawRoot()).invoke(fileReportSpecKey, fileReportSpecKey, null, null),
									fileReportSpecKey, null, null, null));
			Var generateManagementReportVar = legacy_reports__init.generateManagementReportVar;
			generateManagementReportVar.setMeta((IPersistentMap)generateManagementReportMeta);
			generateManagementReportVar.bindRoot(new legacy_reports$generate_management_report());
			// add-with-header-to and write-to are bound as private helpers. Their metadata records
			// the arglists [coll] and [out custom-report-component custom-report
			// project-report-defs].
			Var addWithHeaderToVar = legacy_reports__init.addWithHeaderToVar;
			addWithHeaderToVar.setMeta((IPersistentMap)addWithHeaderToMeta);
			addWithHeaderToVar.bindRoot(new legacy_reports$add_with_header_to());
			Var writeToVar = legacy_reports__init.writeToVar;
			writeToVar.setMeta((IPersistentMap)writeToMeta);
			writeToVar.bindRoot(new legacy_reports$write_to());
			Var generateCustomReportFileVar = legacy_reports__init.generateCustomReportFileVar;
			generateCustomReportFileVar.setMeta((IPersistentMap)generateCustomReportFileMeta);
			// After this var is bound, the next call registers the spec for
			// generate-custom-report. Its args are a map, a collection of :id-bearing project maps
			// built the same way as in the management spec, and a keyword report name, with
			// ::file-report-spec as the return.
			generateCustomReportFileVar.bindRoot(new legacy_reports$generate_custom_report_file());
			((IFn)defImplVar.getRawRoot()).invoke(generateCustomReportSym, customFspec, ((IFn)fspecImplVar.getRawRoot()).invoke(
			((IFn)specImplVar.getRawRoot()).invoke(customCatForm,
			((IFn)catImplVar.getRawRoot()).invoke(customKeysTuple, Tuple.create(mapPredVar.getRawRoot(),
					((IFn)everyImplVar.getRawRoot()).invoke(customSKeysForm,
							((IFn)mapSpecImplVar.getRawRoot()).invoke(RT.mapUniqueKeys(reqUnKey, idKeyTuple4,
									optUnKey, null,
									gfnKey, null,
									predExprsKey, Tuple.create(new legacy_reports$fn__105812(), new legacy_reports$fn__105814()),
									keysPredKey, new legacy_reports$fn__105816(), optKeysKey,
									PersistentVector.EMPTY,
									reqSpecsKey, idKeyTuple5,
									reqKey, null,
									reqKeysKey, idKeyTuple6,
									optSpecsKey, PersistentVector.EMPTY,
									predFormsKey, mapContainsTuple2,
									optKey, null)),
									RT.mapUniqueKeys(conformAllKey, Boolean.TRUE,
											kindFormKey, null,
											describeKey, customCollOf,
											cpredKey, new legacy_reports$fn__105819()),
									null), keywordPredVar.getRawRoot()), customMapTuple),
											null, null), customCatSpec,
											((IFn)specImplVar.getRawRoot()).invoke(fileReportSpecKey, fileReportSpecKey, null, null),
											fileReportSpecKey, null, null, null));
			Var generateCustomReportVar = legacy_reports__init.generateCustomReportVar;
			generateCustomReportVar.setMeta((IPersistentMap)generateCustomReportMeta);
			generateCustomReportVar.bindRoot((new legacy_reports$generate_custom_report()));
		}
		catch (Throwable thrown) {
			// rethrow lets the caught throwable escape unchanged, checked exceptions included,
			// instead of wrapping it.
			throw rethrow(thrown);
		}
	}

	/**
	 * First pass of constants, from in-ns's var through the var for generate-project-report-file.
	 * RT.var interns a var when it is absent, so the namespace's vars exist as unbound vars before
	 * load() gives them roots.
	 */
	public static void initConstants0() {
		inNsVar = (Var)RT.var("clojure.core", "in-ns");
		nsLegacyReportsSym = (AFn)Symbol.intern(null, "ixravan.features.reports.legacy-reports");
		coreSym = (AFn)Symbol.intern(null, "clojure.core");
		defImplVar = (Var)RT.var("clojure.spec.alpha", "def-impl");
		reportDirKey = (Keyword)RT.keyword("ixravan.features.reports.legacy-reports", "report-dir");
		reportDirPred = (AFn)Symbol.intern("clojure.core", "string?");
		stringPredVar = (Var)RT.var("clojure.core", "string?");
		fileNameKey = (Keyword)RT.keyword("ixravan.features.reports.legacy-reports", "file-name");
		fileNamePred = (AFn)Symbol.intern("clojure.core", "string?");
		fullFileNameKey = (Keyword)RT.keyword("ixravan.features.reports.legacy-reports", "full-file-name");
		fullFileNamePred = (AFn)Symbol.intern("clojure.core", "string?");
		contentTypeKey = (Keyword)RT.keyword("ixravan.features.reports.legacy-reports", "content-type");
		contentTypePred = (AFn)Symbol.intern("clojure.core", "string?");
		nameKey = (Keyword)RT.keyword("ixravan.features.reports.legacy-reports", "name");
		namePred = (AFn)Symbol.intern("clojure.core", "string?");
		fileReportSpecKey = (Keyword)RT.keyword("ixravan.features.reports.legacy-reports", "file-report-spec");
		// withMeta attaches :line and :column to the quoted form, so the stored description
		// carries its position in the namespace's source file.
		fileReportSpecForm = ((IObj)PersistentList.create(Arrays.asList(new Object[] {
				Symbol.intern("clojure.spec.alpha", "keys"), RT.keyword(null, "req-un"),
				Tuple.create(RT.keyword("ixravan.features.reports.legacy-reports", "report-dir"),
						RT.keyword("ixravan.features.reports.legacy-reports", "file-name"),
						RT.keyword("ixravan.features.reports.legacy-reports", "full-file-name"),
						RT.keyword("ixravan.features.reports.legacy-reports", "content-type")),
				RT.keyword(null, "opt-un"), Tuple.create(RT.keyword("ixravan.features.reports.legacy-reports", "name")) })))
				.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 27));
		mapSpecImplVar = (Var)RT.var("clojure.spec.alpha", "map-spec-impl");
		reqUnKey = (Keyword)RT.keyword(null, "req-un");
		reqUnKeys = (AFn)Tuple.create(
				RT.keyword("ixravan.features.reports.legacy-reports", "report-dir"),
				RT.keyword("ixravan.features.reports.legacy-reports", "file-name"),
				RT.keyword("ixravan.features.reports.legacy-reports", "full-file-name"),
				RT.keyword("ixravan.features.reports.legacy-reports", "content-type"));
		optUnKey = (Keyword)RT.keyword(null, "opt-un");
		optUnKeys = (AFn)Tuple.create(RT.keyword("ixravan.features.reports.legacy-reports", "name"));
		gfnKey = (Keyword)RT.keyword(null, "gfn");
		predExprsKey = (Keyword)RT.keyword(null, "pred-exprs");
		keysPredKey = (Keyword)RT.keyword(null, "keys-pred");
		optKeysKey = (Keyword)RT.keyword(null, "opt-keys");
		// Unqualified :name, the key an optional entry uses in a checked map.
		optKeyNames = (AFn)Tuple.create((Keyword)RT.keyword(null, "name"));
		reqSpecsKey = (Keyword)RT.keyword(null, "req-specs");
		keyedFileKeys = (AFn)Tuple.create(RT.keyword("ixravan.features.reports.legacy-reports", "report-dir"),
				RT.keyword("ixravan.features.reports.legacy-reports", "file-name"),
				RT.keyword("ixravan.features.reports.legacy-reports", "full-file-name"),
				RT.keyword("ixravan.features.reports.legacy-reports", "content-type"));
		reqKey = (Keyword)RT.keyword(null, "req");
		reqKeysKey = (Keyword)RT.keyword(null, "req-keys");
		reqKeySymbols = (AFn)Tuple.create((Keyword)RT.keyword(null, "report-dir"),
				(Keyword)RT.keyword(null, "file-name"),
				(Keyword)RT.keyword(null, "full-file-name"),
				(Keyword)RT.keyword(null, "content-type"));
		optSpecsKey = (Keyword)RT.keyword(null, "opt-specs");
		optSpecNames = (AFn)Tuple.create(RT.keyword("ixravan.features.reports.legacy-reports", "name"));
		predFormsKey = (Keyword)RT.keyword(null, "pred-forms");
		// Each element is a (fn [%] ...) list built from interned symbols. It is only data for
		// describing and explaining; the runnable checks are the separate function objects created
		// in load().
		predForms = (AFn)Tuple.create(
				PersistentList.create(Arrays.asList(new Object[] {
						Symbol.intern("clojure.core", "fn"),
						Tuple.create(Symbol.intern(null, "%")),
						PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.core", "map?"), Symbol.intern(null, "%") })) })),
				PersistentList.create(Arrays.asList(new Object[] {
						Symbol.intern("clojure.core", "fn"),
						Tuple.create(Symbol.intern(null, "%")),
						PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.core", "contains?"), Symbol.intern(null, "%"), RT.keyword(null, "report-dir") })) })),
				PersistentList.create(Arrays.asList(new Object[] {
						Symbol.intern("clojure.core", "fn"),
						Tuple.create(Symbol.intern(null, "%")),
						PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.core", "contains?"), Symbol.intern(null, "%"), RT.keyword(null, "file-name") })) })),
				PersistentList.create(Arrays.asList(new Object[] {
						Symbol.intern("clojure.core", "fn"),
						Tuple.create(Symbol.intern(null, "%")),
						PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.core", "contains?"), Symbol.intern(null, "%"), RT.keyword(null, "full-file-name") })) })),
				PersistentList.create(Arrays.asList(new Object[] {
						Symbol.intern("clojure.core", "fn"),
						Tuple.create(Symbol.intern(null, "%")),
						PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.core", "contains?"), Symbol.intern(null, "%"), RT.keyword(null, "content-type") })) })));
		optKey = (Keyword)RT.keyword(null, "opt");
		featureFlagsKey = (Keyword)RT.keyword("ixravan.features.reports.legacy-reports", "feature-flags");
		// Same contents as mapOfForm, but carrying position metadata. This copy is the one
		// registered as the ::feature-flags description.
		featureFlagsForm = ((IObj)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "map-of"), Symbol.intern("clojure.core", "keyword?"),
				Symbol.intern("clojure.core", "boolean?") }))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 24));
		everyImplVar = (Var)RT.var("clojure.spec.alpha", "every-impl");
		tupleSpecForm = PersistentList
				.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "tuple"), Symbol.intern(null, "keyword?"), Symbol.intern(null, "boolean?") }));
		tupleImplVar = (Var)RT.var("clojure.spec.alpha", "tuple-impl");
		keywordBooleanTuple = (AFn)Tuple.create(Symbol.intern("clojure.core", "keyword?"), Symbol.intern("clojure.core", "boolean?"));
		keywordPredVar = (Var)RT.var("clojure.core", "keyword?");
		booleanPredVar = (Var)RT.var("clojure.core", "boolean?");
		kfnKey = (Keyword)RT.keyword("clojure.spec.alpha", "kfn");
		intoKey = (Keyword)RT.keyword(null, "into");
		conformAllKey = (Keyword)RT.keyword("clojure.spec.alpha", "conform-all");
		kindKey = (Keyword)RT.keyword(null, "kind");
		mapPredVar = (Var)RT.var("clojure.core", "map?");
		kindFormKey = (Keyword)RT.keyword("clojure.spec.alpha", "kind-form");
		mapPredSym = (AFn)Symbol.intern("clojure.core", "map?");
		describeKey = (Keyword)RT.keyword("clojure.spec.alpha", "describe");
		mapOfForm = PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "map-of"), Symbol.intern("clojure.core", "keyword?"),
				Symbol.intern("clojure.core", "boolean?") }));
		cpredKey = (Keyword)RT.keyword("clojure.spec.alpha", "cpred");
		reportComponentVar = (Var)RT.var("ixravan.features.reports.legacy-reports", "report-component");
		reportComponentMeta = (AFn)RT.map(RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "system")) })), RT.keyword(null, "line"), 24,
				RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/reports/legacy_reports.clj");
		matterSqVar = (Var)RT.var("ixravan.features.reports.legacy-reports", "matter-sq");
		matterSqMeta = (AFn)RT.map(RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"ixravan/features/reports/legacy_reports.clj");
		imgDirVar = (Var)RT.var("ixravan.features.reports.legacy-reports", "img-dir");
		imgDirMeta = (AFn)RT.map(RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"ixravan/features/reports/legacy_reports.clj");
		colorThemeVar = (Var)RT.var("ixravan.features.reports.legacy-reports", "color-theme");
		colorThemeMeta = (AFn)RT.map(RT.keyword(null, "line"), 32, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"ixravan/features/reports/legacy_reports.clj");
		// Two keyword entries, each a vector of three boxed Long values.
		titleDecorationMap = (AFn)RT.map(RT.keyword(null, "title-decoration-1"), Tuple.create(Long.valueOf(57L), Long.valueOf(133L), Long.valueOf(152L)),
				RT.keyword(null, "title-decoration-2"), Tuple.create(Long.valueOf(94L), Long.valueOf(213L), Long.valueOf(217L)));
		contentTypeVar = (Var)RT.var("ixravan.features.reports.legacy-reports", "content-type");
		// The :private flag keeps content-type from being referred into other namespaces. The
		// arglists entry records its one file-name parameter.
		contentTypeMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "file-name")) })), RT.keyword(null, "line"), 35,
				RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/reports/legacy_reports.clj");
		fileReportSpecVar = (Var)RT.var("ixravan.features.reports.legacy-reports", "file-report-spec");
		fileReportSpecMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "report-dir"), Symbol.intern(null, "file-name")) })),
				RT.keyword(null, "line"), 47, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/reports/legacy_reports.clj");
		projectToReportSpecVar = (Var)RT.var("ixravan.features.reports.legacy-reports", "project->report-spec");
		projectToReportSpecMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword(null, "keys"),
						Tuple.create(Symbol.intern(null, "analysis-component"), Symbol.intern(null, "project-component"), Symbol.intern(null, "navigation-component"))),
						Symbol.intern(null, "feature-flags"), Symbol.intern(null, "project-id")) })),
				RT.keyword(null, "line"), 54, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/reports/legacy_reports.clj");
		generateProjectReportFileVar = (Var)RT.var("ixravan.features.reports.legacy-reports", "generate-project-report-file");
	}

	/**
	 * Second pass of constants, from the metadata of generate-project-report-file through that of
	 * generate-custom-report. Nothing here depends on fields set in initConstants0.
	 */
	public static void initConstants1() {
		generateProjectReportFileMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
				PersistentList.create(
						Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "report-type"), Symbol.intern(null, "report-spec"), Symbol.intern(null, "early-warnings"),
								Symbol.intern(null, "architectural-components"), Symbol.intern(null, "feature-flags")) })),
				RT.keyword(null, "line"), 75, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/reports/legacy_reports.clj");
		generateProjectReportSym = (AFn)Symbol.intern("ixravan.features.reports.legacy-reports", "generate-project-report");
		generateProjectReportFspec = (ISeq)PersistentList.create(Arrays.asList(new Object[] {
				Symbol.intern("clojure.spec.alpha", "fspec"), RT.keyword(null, "args"),
				((IObj)PersistentList.create(Arrays.asList(new Object[] {
						Symbol.intern("clojure.spec.alpha", "cat"), RT.keyword(null, "duct-system"), Symbol.intern("clojure.core", "map?"),
						RT.keyword(null, "feature-flags"),
						((IObj)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "nilable"),
								RT.keyword("ixravan.features.reports.legacy-reports", "feature-flags") })))
								.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 101, RT.keyword(null, "column"), 31)),
						RT.keyword(null, "project-id"), RT.keyword("ixravan.features.spec.commons", "id"), RT.keyword(null, "report-type"),
						Symbol.intern("clojure.core", "keyword?") })))
						.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 100, RT.keyword(null, "column"), 9)),
				RT.keyword(null, "ret"), RT.keyword("ixravan.features.reports.legacy-reports", "file-report-spec") }));
		fspecImplVar = (Var)RT.var("clojure.spec.alpha", "fspec-impl");
		specImplVar = (Var)RT.var("clojure.spec.alpha", "spec-impl");
		// Identical in content to the :args part of generateProjectReportFspec. This object is the
		// form argument of the inner spec-impl call.
		catDuctSystemForm = ((IObj)PersistentList.create(Arrays.asList(new Object[] {
				Symbol.intern("clojure.spec.alpha", "cat"), RT.keyword(null, "duct-system"), Symbol.intern("clojure.core", "map?"),
				RT.keyword(null, "feature-flags"),
				((IObj)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "nilable"),
						RT.keyword("ixravan.features.reports.legacy-reports", "feature-flags") })))
						.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 101, RT.keyword(null, "column"), 31)),
				RT.keyword(null, "project-id"), RT.keyword("ixravan.features.spec.commons", "id"), RT.keyword(null, "report-type"),
				Symbol.intern("clojure.core", "keyword?") })))
				.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 100, RT.keyword(null, "column"), 9));
		catImplVar = (Var)RT.var("clojure.spec.alpha", "cat-impl");
		// Tag names for the four cat positions. Conformed arguments come back as a map under these
		// tags, and explain output uses them to name a failing argument.
		ductSystemProjectIdKeys = (AFn)Tuple.create((Keyword)RT.keyword(null, "duct-system"), (Keyword)RT.keyword(null, "feature-flags"),
				(Keyword)RT.keyword(null, "project-id"), (Keyword)RT.keyword(null, "report-type"));
		nilableImplVar = (Var)RT.var("clojure.spec.alpha", "nilable-impl");
		commonsIdKey = (Keyword)RT.keyword("ixravan.features.spec.commons", "id");
		projectSpecTuple = (AFn)Tuple.create(Symbol.intern("clojure.core", "map?"),
				((IObj)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "nilable"),
						RT.keyword("ixravan.features.reports.legacy-reports", "feature-flags") })))
						.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), Integer.valueOf(101), RT.keyword(null, "column"), Integer.valueOf(31))),
				RT.keyword("ixravan.features.spec.commons", "id"),
				Symbol.intern("clojure.core", "keyword?"));
		projectCatForm = ((IObj)PersistentList.create(Arrays.asList(new Object[] {
				Symbol.intern("clojure.spec.alpha", "cat"), RT.keyword(null, "duct-system"), Symbol.intern("clojure.core", "map?"),
				RT.keyword(null, "feature-flags"),
				((IObj)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "nilable"),
						RT.keyword("ixravan.features.reports.legacy-reports", "feature-flags") })))
						.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 101, RT.keyword(null, "column"), 31)),
				RT.keyword(null, "project-id"), RT.keyword("ixravan.features.spec.commons", "id"), RT.keyword(null, "report-type"),
				Symbol.intern("clojure.core", "keyword?") })))
				.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 100, RT.keyword(null, "column"), 9));
		generateProjectReportVar = (Var)RT.var("ixravan.features.reports.legacy-reports", "generate-project-report");
		generateProjectReportMeta = (AFn)RT.map(RT.keyword(null, "arglists"),
				PersistentList.create(Arrays
						.asList(new Object[] { Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "feature-flags"), Symbol.intern(null, "project-id"), Symbol.intern(null, "report-type")) })),
				RT.keyword(null, "line"), 105, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/reports/legacy_reports.clj");
		generateManagementReportFileVar = (Var)RT.var("ixravan.features.reports.legacy-reports", "generate-management-report-file");
		generateManagementReportFileMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
				PersistentList.create(Arrays
						.asList(new Object[] { Tuple.create(Symbol.intern(null, "report-dir"), Symbol.intern(null, "project-report-defs")) })),
				RT.keyword(null, "line"), 133, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/reports/legacy_reports.clj");
		generateManagementReportSym = (AFn)Symbol.intern("ixravan.features.reports.legacy-reports", "generate-management-report");
		generateManagementReportFspec = (ISeq)PersistentList.create(Arrays.asList(new Object[] {
				Symbol.intern("clojure.spec.alpha", "fspec"), RT.keyword(null, "args"),
				((IObj)PersistentList.create(Arrays.asList(new Object[] {
						Symbol.intern("clojure.spec.alpha", "cat"), RT.keyword(null, "duct-system"), Symbol.intern("clojure.core", "map?"),
						RT.keyword(null, "feature-flags"),
						RT.keyword("ixravan.features.reports.legacy-reports", "feature-flags"),
						RT.keyword(null, "projects"),
						((IObj)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "coll-of"),
								((IObj)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "keys"), RT.keyword(null, "req-un"),
										Tuple.create((Keyword)RT.keyword("ixravan.features.spec.commons", "id")) })))
										.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 148, RT.keyword(null, "column"), 92)) })))
								.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 148, RT.keyword(null, "column"), 81)) })))
						.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 148, RT.keyword(null, "column"), 15)),
				RT.keyword(null, "ret"), RT.keyword("ixravan.features.reports.legacy-reports", "file-report-spec") }));
		managementCatForm = ((IObj)PersistentList.create(Arrays.asList(new Object[] {
				Symbol.intern("clojure.spec.alpha", "cat"), RT.keyword(null, "duct-system"),
				Symbol.intern("clojure.core", "map?"), RT.keyword(null, "feature-flags"), RT.keyword("ixravan.features.reports.legacy-reports", "feature-flags"),
				RT.keyword(null, "projects"),
				((IObj)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "coll-of"),
						((IObj)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "keys"), RT.keyword(null, "req-un"),
								Tuple.create((Keyword)RT.keyword("ixravan.features.spec.commons", "id")) })))
								.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 148, RT.keyword(null, "column"), 92)) })))
						.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 148, RT.keyword(null, "column"), 81)) })))
				.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 148, RT.keyword(null, "column"), 15));
		managementKeysTuple = (AFn)Tuple.create((Keyword)RT.keyword(null, "duct-system"), (Keyword)RT.keyword(null, "feature-flags"),
				(Keyword)RT.keyword(null, "projects"));
		sKeysForm = ((IObj)PersistentList.create(
				Arrays.asList(new Object[] { Symbol.intern("s", "keys"), RT.keyword(null, "req-un"), Tuple.create((Keyword)RT.keyword("ixravan.features.spec.commons", "id")) })))
				.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 148, RT.keyword(null, "column"), 92));
		idKeyTuple = (AFn)Tuple.create((Keyword)RT.keyword("ixravan.features.spec.commons", "id"));
		idKeyTuple2 = (AFn)Tuple.create((Keyword)RT.keyword("ixravan.features.spec.commons", "id"));
		// Unqualified :id, the key a project map must actually contain.
		idKeyTuple3 = (AFn)Tuple.create((Keyword)RT.keyword(null, "id"));
		mapContainsTuple = (AFn)Tuple.create(
				PersistentList.create(Arrays.asList(new Object[] {
						Symbol.intern("clojure.core", "fn"),
						Tuple.create(Symbol.intern(null, "%")),
						PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.core", "map?"), Symbol.intern(null, "%") })) })),
				PersistentList.create(Arrays.asList(new Object[] {
						Symbol.intern("clojure.core", "fn"),
						Tuple.create(Symbol.intern(null, "%")),
						PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.core", "contains?"), Symbol.intern(null, "%"),
								RT.keyword(null, "id") })) })));
		collOfForm = PersistentList.create(Arrays.asList(new Object[] {
				Symbol.intern("clojure.spec.alpha", "coll-of"),
				((IObj)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "keys"), RT.keyword(null, "req-un"),
						Tuple.create((Keyword)RT.keyword("ixravan.features.spec.commons", "id")) })))
						.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 148, RT.keyword(null, "column"), 92)) }));
		projectsCollOfTuple = (AFn)Tuple.create(Symbol.intern("clojure.core", "map?"),
				RT.keyword("ixravan.features.reports.legacy-reports", "feature-flags"),
				((IObj)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "coll-of"),
						((IObj)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "keys"), RT.keyword(null, "req-un"),
								Tuple.create((Keyword)RT.keyword("ixravan.features.spec.commons", "id")) })))
								.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), Integer.valueOf(148), RT.keyword(null, "column"), Integer.valueOf(92))) })))
						.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), Integer.valueOf(148), RT.keyword(null, "column"), Integer.valueOf(81))));
		managementCatSpec = ((IObj)PersistentList.create(Arrays.asList(new Object[] {
				Symbol.intern("clojure.spec.alpha", "cat"), RT.keyword(null, "duct-system"),
				Symbol.intern("clojure.core", "map?"), RT.keyword(null, "feature-flags"), RT.keyword("ixravan.features.reports.legacy-reports", "feature-flags"),
				RT.keyword(null, "projects"),
				((IObj)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "coll-of"),
						((IObj)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "keys"), RT.keyword(null, "req-un"),
								Tuple.create((Keyword)RT.keyword("ixravan.features.spec.commons", "id")) })))
								.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 148, RT.keyword(null, "column"), 92)) })))
						.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 148, RT.keyword(null, "column"), 81)) })))
				.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 148, RT.keyword(null, "column"), 15));
		generateManagementReportVar = (Var)RT.var("ixravan.features.reports.legacy-reports", "generate-management-report");
		generateManagementReportMeta = (AFn)RT.map(RT.keyword(null, "arglists"),
				PersistentList.create(Arrays
						.asList(new Object[] { Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "feature-flags"), Symbol.intern(null, "projects")) })),
				RT.keyword(null, "line"), 150, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/reports/legacy_reports.clj");
		addWithHeaderToVar = (Var)RT.var("ixravan.features.reports.legacy-reports", "add-with-header-to");
		addWithHeaderToMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "coll")) })), RT.keyword(null, "line"), 167,
				RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/reports/legacy_reports.clj");
		writeToVar = (Var)RT.var("ixravan.features.reports.legacy-reports", "write-to");
		writeToMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "out"), Symbol.intern(null, "custom-report-component"),
						Symbol.intern(null, "custom-report"), Symbol.intern(null, "project-report-defs")) })),
				RT.keyword(null, "line"), 170, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/reports/legacy_reports.clj");
		generateCustomReportFileVar = (Var)RT.var("ixravan.features.reports.legacy-reports", "generate-custom-report-file");
		// The arglist shows the fourth parameter destructured for :full-file-name while the whole
		// map is kept as file-report-spec.
		generateCustomReportFileMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[] {
						Tuple.create(Symbol.intern(null, "custom-report-component"), Symbol.intern(null, "custom-report"),
								Symbol.intern(null, "project-report-defs"),
								RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "full-file-name")), RT.keyword(null, "as"),
										Symbol.intern(null, "file-report-spec"))) })),
				RT.keyword(null, "line"), 181, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/reports/legacy_reports.clj");
		generateCustomReportSym = (AFn)Symbol.intern("ixravan.features.reports.legacy-reports", "generate-custom-report");
		customFspec = (ISeq)PersistentList.create(Arrays.asList(new Object[] {
				Symbol.intern("clojure.spec.alpha", "fspec"), RT.keyword(null, "args"),
				((IObj)PersistentList.create(Arrays.asList(new Object[] {
						Symbol.intern("clojure.spec.alpha", "cat"), RT.keyword(null, "duct-system"), Symbol.intern("clojure.core", "map?"),
						RT.keyword(null, "projects"),
						((IObj)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "coll-of"),
								((IObj)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "keys"),
										RT.keyword(null, "req-un"), Tuple.create((Keyword)RT.keyword("ixravan.features.spec.commons", "id")) })))
										.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 191, RT.keyword(null, "column"), 43)) })))
								.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 191, RT.keyword(null, "column"), 32)),
						RT.keyword(null, "custom-report-name"), Symbol.intern("clojure.core", "keyword?") })))
						.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 190, RT.keyword(null, "column"), 15)),
				RT.keyword(null, "ret"), RT.keyword("ixravan.features.reports.legacy-reports", "file-report-spec") }));
		customCatForm = ((IObj)PersistentList.create(Arrays.asList(new Object[] {
				Symbol.intern("clojure.spec.alpha", "cat"), RT.keyword(null, "duct-system"), Symbol.intern("clojure.core", "map?"),
				RT.keyword(null, "projects"),
				((IObj)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "coll-of"),
						((IObj)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "keys"), RT.keyword(null, "req-un"),
								Tuple.create((Keyword)RT.keyword("ixravan.features.spec.commons", "id")) })))
								.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 191, RT.keyword(null, "column"), 43)) })))
						.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 191, RT.keyword(null, "column"), 32)),
				RT.keyword(null, "custom-report-name"), Symbol.intern("clojure.core", "keyword?") })))
				.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 190, RT.keyword(null, "column"), 15));
		// Tag names for the custom report's three arguments, in call order.
		customKeysTuple = (AFn)Tuple.create((Keyword)RT.keyword(null, "duct-system"), (Keyword)RT.keyword(null, "projects"),
				(Keyword)RT.keyword(null, "custom-report-name"));
		customSKeysForm = ((IObj)PersistentList.create(
				Arrays.asList(new Object[] { Symbol.intern("s", "keys"), RT.keyword(null, "req-un"), Tuple.create((Keyword)RT.keyword("ixravan.features.spec.commons", "id")) })))
				.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 191, RT.keyword(null, "column"), 43));
		idKeyTuple4 = (AFn)Tuple.create((Keyword)RT.keyword("ixravan.features.spec.commons", "id"));
		idKeyTuple5 = (AFn)Tuple.create((Keyword)RT.keyword("ixravan.features.spec.commons", "id"));
		idKeyTuple6 = (AFn)Tuple.create((Keyword)RT.keyword(null, "id"));
		mapContainsTuple2 = (AFn)Tuple.create(
				PersistentList.create(Arrays.asList(new Object[] {
						Symbol.intern("clojure.core", "fn"),
						Tuple.create(Symbol.intern(null, "%")),
						PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.core", "map?"), Symbol.intern(null, "%") })) })),
				PersistentList.create(Arrays.asList(new Object[] {
						Symbol.intern("clojure.core", "fn"),
						Tuple.create(Symbol.intern(null, "%")),
						PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.core", "contains?"), Symbol.intern(null, "%"),
								RT.keyword(null, "id") })) })));
		customCollOf = PersistentList.create(Arrays.asList(new Object[] {
				Symbol.intern("clojure.spec.alpha", "coll-of"),
				((IObj)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "keys"), RT.keyword(null, "req-un"),
						Tuple.create((Keyword)RT.keyword("ixravan.features.spec.commons", "id")) })))
						.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 191, RT.keyword(null, "column"), 43)) }));
		customMapTuple = (AFn)Tuple.create(Symbol.intern("clojure.core", "map?"),
				((IObj)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "coll-of"),
						((IObj)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "keys"), RT.keyword(null, "req-un"),
								Tuple.create((Keyword)RT.keyword("ixravan.features.spec.commons", "id")) })))
								.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), Integer.valueOf(191), RT.keyword(null, "column"), Integer.valueOf(43))) })))
						.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), Integer.valueOf(191), RT.keyword(null, "column"), Integer.valueOf(32))),
				Symbol.intern("clojure.core", "keyword?"));
		customCatSpec = ((IObj)PersistentList.create(Arrays.asList(new Object[] {
				Symbol.intern("clojure.spec.alpha", "cat"), RT.keyword(null, "duct-system"),
				Symbol.intern("clojure.core", "map?"), RT.keyword(null, "projects"),
				((IObj)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "coll-of"),
						((IObj)PersistentList.create(Arrays.asList(new Object[] { Symbol.intern("clojure.spec.alpha", "keys"), RT.keyword(null, "req-un"),
								Tuple.create((Keyword)RT.keyword("ixravan.features.spec.commons", "id")) })))
								.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 191, RT.keyword(null, "column"), 43)) })))
						.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 191, RT.keyword(null, "column"), 32)),
				RT.keyword(null, "custom-report-name"), Symbol.intern("clojure.core", "keyword?") })))
				.withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 190, RT.keyword(null, "column"), 15));
		generateCustomReportVar = (Var)RT.var("ixravan.features.reports.legacy-reports", "generate-custom-report");
		generateCustomReportMeta = (AFn)RT.map(RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[] {
						Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "projects"), Symbol.intern(null, "custom-report-name")) })),
				RT.keyword(null, "line"), 195, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/reports/legacy_reports.clj");
	}

	// Rethrows any throwable without it having to be declared.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked throwable pass through a method that declares
		// only RuntimeException. Callers write throw rethrow(x) so the calling code still ends
		// there.
		throw (T)thrown;
	}
}
