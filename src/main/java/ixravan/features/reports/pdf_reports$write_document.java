/*
 * Opens the output file and builds the font and the two colours that add-section needs, then
 * passes them to add-content as a style map. The document is closed only after add-content
 * returns, and the file name is the result.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.draw.LineSeparator;
import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class pdf_reports$write_document extends AFunction {
  // The PDF with the :font resource: the :img-dir logo, :title, :date and :timespan over a rule, then (add-content document style)
  @Override
  public Object invoke(final Object fileName, final Object options, final Object addContent) {
    // Creates any missing parent directories first, so FileOutputStream can open a path in a new
    // folder.
    new File((String) fileName).getAbsoluteFile().getParentFile().mkdirs();
    ClassLoader loader = getClass().getClassLoader();
    Document document = new Document();
    // Try-with-resources closes both the font stream and the file, even on failure. :font names a
    // classpath resource, and a missing resource gives a null stream, whose read then throws.
    try (InputStream fontIn = loader.getResourceAsStream((String) RT.get(options, RT.keyword(null, "font")));
        FileOutputStream out = new FileOutputStream((String) fileName)) {
      // The writer must be attached before document.open, which is called only after the font and
      // colours are ready.
      PdfWriter.getInstance(document, out);
      // The font bytes are embedded with Identity-H encoding, and "report.ttf" only labels these
      // in-memory bytes as a TrueType font.
      BaseFont font = BaseFont.createFont("report.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED, false, fontIn.readAllBytes(), null);
      Object theme = RT.get(options, RT.keyword(null, "color-theme"));
      Color[] colors = new Color[2];
      for (int i = 0; i < 2; i++) {
        Object rgb = RT.get(theme, RT.keyword(null, "title-decoration-" + (i + 1)));
        // Each :title-decoration-N is an [r g b] sequence of ints from 0 to 255. Decoration 1
        // colours the title and level-1 headings, and decoration 2 colours the rule and deeper
        // headings.
        colors[i] = new Color(RT.intCast(RT.nth(rgb, 0)), RT.intCast(RT.nth(rgb, 1)), RT.intCast(RT.nth(rgb, 2)));
      }
      document.open();
      // The logo is read from the classpath at <:img-dir>/logo.png and scaled to fit within 120 by
      // 40 points, keeping its aspect ratio.
      Image logo = Image.getInstance(loader.getResource(RT.get(options, RT.keyword(null, "img-dir")) + "/logo.png"));
      logo.scaleToFit(120f, 40f);
      document.add(logo);
      document.add(new Paragraph((String) RT.get(options, RT.keyword(null, "title")), new Font(font, 22f, Font.NORMAL, colors[0])));
      Object timespan = RT.get(options, RT.keyword(null, "timespan"));
      // With a :timespan of :month the line reads "<date>, trends of the last month". Without a
      // timespan it shows only the date.
      document.add(new Paragraph(RT.get(options, RT.keyword(null, "date"))
          + (timespan == null ? "" : ", trends of the last " + ((Keyword) timespan).getName()), new Font(font, 10f)));
      document.add(new Chunk(new LineSeparator(2f, 100f, colors[1], 0, -4f)));
      ((IFn) addContent).invoke(document, RT.mapUniqueKeys(RT.keyword(null, "font"), font,
          RT.keyword(null, "title-color"), colors[0], RT.keyword(null, "heading-color"), colors[1]));
      document.close();
    } catch (Exception e) {
      // Checked IO and document exceptions are rethrown unwrapped.
      throw Util.sneakyThrow(e);
    }
    return fileName;
  }
}
