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
import java.net.URL;

public final class pdf_reports$write_document extends AFunction {
  public static final Keyword colorThemeKey = RT.keyword(null, "color-theme");

  // Opens the document with the :font resource, adds the :img-dir logo, :title, :date and :timespan under a rule in the
  // theme's colours, lets add-content add the rest with the style {:font :title-color :heading-color}, closes it
  @Override
  public Object invoke(final Object fileName, final Object options, final Object addContent) {
    File file = new File((String) fileName);
    file.getParentFile().mkdirs();
    Document document = new Document();
    try (InputStream fontIn = resource((String) RT.get(options, RT.keyword(null, "font"))).openStream()) {
      PdfWriter.getInstance(document, new FileOutputStream(file));
      BaseFont font = BaseFont.createFont("report-font.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED, false, fontIn.readAllBytes(), null);
      Color titleColor = color(RT.get(RT.get(options, colorThemeKey), RT.keyword(null, "title-decoration-1")));
      Color headingColor = color(RT.get(RT.get(options, colorThemeKey), RT.keyword(null, "title-decoration-2")));
      document.open();
      Image logo = Image.getInstance(resource(RT.get(options, RT.keyword(null, "img-dir")) + "/logo.png"));
      logo.scaleToFit(120f, 40f);
      document.add(logo);
      document.add(new Paragraph((String) RT.get(options, RT.keyword(null, "title")), new Font(font, 22f, Font.NORMAL, titleColor)));
      Object timespan = RT.get(options, RT.keyword(null, "timespan"));
      document.add(new Paragraph(RT.get(options, RT.keyword(null, "date"))
          + (timespan == null ? "" : ", trends of the last " + ((Keyword) timespan).getName()), new Font(font, 10f)));
      document.add(new Chunk(new LineSeparator(2f, 100f, headingColor, 0, -4f)));
      ((IFn) addContent).invoke(document, RT.mapUniqueKeys(RT.keyword(null, "font"), font,
          RT.keyword(null, "title-color"), titleColor, RT.keyword(null, "heading-color"), headingColor));
      document.close();
    } catch (Exception e) {
      throw Util.sneakyThrow(e);
    }
    return fileName;
  }

  static URL resource(final String path) {
    return pdf_reports$write_document.class.getClassLoader().getResource(path);
  }

  static Color color(final Object rgb) {
    return new Color(RT.intCast(RT.nth(rgb, 0)), RT.intCast(RT.nth(rgb, 1)), RT.intCast(RT.nth(rgb, 2)));
  }
}
