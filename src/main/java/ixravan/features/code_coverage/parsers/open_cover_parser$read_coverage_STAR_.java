/*
 * Parses an OpenCover XML report into a lazy sequence of per-file coverage records. It collects
 * Method elements under Modules/Module/Classes/Class/Methods and SequencePoint elements through
 * sub-nodes-rec. From these it builds the summary and sequence-point lookups once. It then maps
 * parse-file-el over the File elements under Modules/Module/Files and drops files that yield nil.
 */
package ixravan.features.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class open_cover_parser$read_coverage_STAR_ extends AFunction {
  public static final String ns = "ixravan.features.code-coverage.parsers.open-cover-parser";
  public static final Var parseFn = RT.var("clojure.data.xml", "parse");
  public static final Var keepFn = RT.var("clojure.core", "keep");
  public static final Var partialFn = RT.var("clojure.core", "partial");
  public static final Var subNodesInVar = RT.var("ixravan.features.code-coverage.parsers.xml-utils", "sub-nodes-in");
  public static final Var subNodesRecVar = RT.var("ixravan.features.code-coverage.parsers.xml-utils", "sub-nodes-rec");
  public static final Var parseFileElVar = RT.var(ns, "parse-file-el");
  public static final Var summaryLookupVar = RT.var(ns, "->summary-lookup");
  public static final Var seqPointsLookupVar = RT.var(ns, "->seq-points-lookup");
  public static final Object filesPath = RT.vector(RT.keyword(null, "Modules"), RT.keyword(null, "Module"),
      RT.keyword(null, "Files"), RT.keyword(null, "File"));
  public static final Object methodsPath = RT.vector(RT.keyword(null, "Modules"), RT.keyword(null, "Module"),
      RT.keyword(null, "Classes"), RT.keyword(null, "Class"), RT.keyword(null, "Methods"), RT.keyword(null, "Method"));
  public static final Keyword sequencePointTag = RT.keyword(null, "SequencePoint");

  // Parses an OpenCover report into the coverage of each of its files
  @Override
  public Object invoke(final Object reader) {
    Object session = ((IFn) parseFn.getRawRoot()).invoke(reader);
    IFn subNodesIn = (IFn) subNodesInVar.getRawRoot();
    Object methods = subNodesIn.invoke(session, methodsPath);
    Object seqPoints = ((IFn) subNodesRecVar.getRawRoot()).invoke(sequencePointTag, session);
    // partial fixes the two lookups as the first args of parse-file-el, so keep supplies only each
    // File element.
    Object parse = ((IFn) partialFn.getRawRoot()).invoke(parseFileElVar.getRawRoot(),
        ((IFn) summaryLookupVar.getRawRoot()).invoke(methods), ((IFn) seqPointsLookupVar.getRawRoot()).invoke(seqPoints));
    // keep is lazy, so the reader must stay open until the result is realized; read-coverage does
    // this with doall.
    return ((IFn) keepFn.getRawRoot()).invoke(parse, subNodesIn.invoke(session, filesPath));
  }
}
