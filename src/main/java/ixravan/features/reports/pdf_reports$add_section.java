package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Ratio;
import clojure.lang.Var;
import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfPTable;
import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class pdf_reports$add_section extends AFunction {
  public static final Var labelVar = (Var) RT.var("ixravan.features.reports.pdf-reports", "label");
  public static final Var addSectionVar = (Var) RT.var("ixravan.features.reports.pdf-reports", "add-section");
  public static final PersistentVector sections = (PersistentVector) RT.readString("[:system-health :early-warnings"
      + " :delivery-risks :goals :system-trends :subsystem-health :system-hotspots :hotspots-by-subsystem]");

  // Adds the heading, then the map's plain entries as a table and its collections as sections (report sections in
  // the spec's order), or the collection of maps as a table with a row per map
  @Override
  public Object invoke(final Object document, final Object style, final Object level, final Object title, final Object value) {
    final Document doc = (Document) document;
    final BaseFont font = (BaseFont) RT.get(style, RT.keyword(null, "font"));
    final int depth = RT.intCast(level);
    final IFn label = (IFn) labelVar.getRawRoot();
    if (depth > 0) {
      Paragraph heading = new Paragraph((String) title, new Font(font, depth == 1 ? 16f : depth == 2 ? 13f : 11f, Font.NORMAL,
          (Color) RT.get(style, RT.keyword(null, depth == 1 ? "title-color" : "heading-color"))));
      heading.setSpacingBefore(10f);
      heading.setSpacingAfter(4f);
      doc.add(heading);
    }
    Font cellFont = new Font(font, 8f);
    if (value instanceof IPersistentMap) {
      PdfPTable table = new PdfPTable(2);
      List<Map.Entry<?, ?>> nested = new ArrayList<>();
      for (ISeq s = RT.seq(value); s != null; s = s.next()) {
        Map.Entry<?, ?> e = (Map.Entry<?, ?>) s.first();
        if (e.getValue() instanceof IPersistentCollection) {
          nested.add(e);
        } else {
          table.addCell(new Phrase((String) label.invoke(e.getKey()), cellFont));
          table.addCell(new Phrase(text(e.getValue()), cellFont));
        }
      }
      if (table.size() > 0) {
        doc.add(table);
      }
      nested.sort((a, b) -> sections.indexOf(a.getKey()) - sections.indexOf(b.getKey()));
      for (Map.Entry<?, ?> e : nested) {
        ((IFn) addSectionVar.getRawRoot()).invoke(doc, style, depth + 1, label.invoke(e.getKey()), e.getValue());
      }
    } else if (RT.seq(value) == null) {
      doc.add(new Paragraph("None", cellFont));
    } else {
      Object columns = RT.keys(RT.first(value));
      PdfPTable table = new PdfPTable(RT.count(columns));
      table.setWidthPercentage(100f);
      table.setHeaderRows(1);
      for (ISeq c = RT.seq(columns); c != null; c = c.next()) {
        table.addCell(new Phrase((String) label.invoke(c.first()), new Font(font, 8f, Font.NORMAL, Color.GRAY)));
      }
      for (ISeq s = RT.seq(value); s != null; s = s.next()) {
        for (ISeq c = RT.seq(columns); c != null; c = c.next()) {
          table.addCell(new Phrase(text(RT.get(s.first(), c.first())), cellFont));
        }
      }
      doc.add(table);
    }
    return doc;
  }

  // A cell's text: "-" for none, fractions as decimals, a collection's items joined by "; ", a map's values by ": "
  static String text(final Object v) {
    if (v == null) {
      return "-";
    } else if (v instanceof Keyword) {
      return ((Keyword) v).getName();
    } else if (v instanceof Ratio) {
      return String.valueOf(Math.round(((Ratio) v).doubleValue() * 100) / 100.0);
    } else if (v instanceof IPersistentCollection || v instanceof ISeq) {
      List<String> items = new ArrayList<>();
      for (ISeq s = RT.seq(v instanceof IPersistentMap ? RT.vals(v) : v); s != null; s = s.next()) {
        items.add(text(s.first()));
      }
      return String.join(v instanceof IPersistentMap ? ": " : "; ", items);
    }
    return String.valueOf(v);
  }
}
