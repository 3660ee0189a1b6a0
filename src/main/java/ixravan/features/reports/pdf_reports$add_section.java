/*
 * Renders nested report data into an OpenPDF document, recursing through the add-section var. In a
 * map, the scalar entries form a two-column key/value table, and each collection-valued entry then
 * becomes its own section one level deeper. A sequence of maps becomes a full-width table whose
 * header row comes from the first map's keys. The helpers label and text turn keys and values into
 * cell strings.
 */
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
  public static final Var addSectionVar = RT.var("ixravan.features.reports.pdf-reports", "add-section");
  /**
   * Sets the order of nested sections. A key not in this vector gets index -1 and sorts before all
   * listed ones, and the stable sort keeps such keys in map order.
   */
  public static final PersistentVector sections = (PersistentVector) RT.readString("[:system-health :early-warnings"
      + " :delivery-risks :goals :system-trends :subsystem-health :system-hotspots :hotspots-by-subsystem]");

  // A heading (none at level 0), then a map's plain entries as a table and its collections as sections, or a table of maps
  @Override
  public Object invoke(final Object document, final Object style, final Object level, final Object title, final Object value) {
    Document doc = (Document) document;
    BaseFont font = (BaseFont) RT.get(style, RT.keyword(null, "font"));
    int depth = RT.intCast(level);
    if (depth > 0) {
      // The heading size drops 3 points per level and stops at level 3: level 1 gives 15, level 2
      // gives 12, and level 3 or deeper gives 9. Level 1 uses :title-color and deeper levels use
      // :heading-color.
      Paragraph heading = new Paragraph(label(title), new Font(font, 18f - 3 * Math.min(depth, 3), Font.NORMAL,
          (Color) RT.get(style, RT.keyword(null, depth == 1 ? "title-color" : "heading-color"))));
      heading.setSpacingBefore(8f);
      doc.add(heading);
    }
    Font cellFont = new Font(font, 8f);
    PdfPTable table;
    if (value instanceof IPersistentMap) {
      table = new PdfPTable(2);
      List<Map.Entry<?, ?>> nested = new ArrayList<>();
      for (ISeq s = RT.seq(value); s != null; s = s.next()) {
        Map.Entry<?, ?> e = (Map.Entry<?, ?>) s.first();
        // Collection values, including maps and empty vectors, are set aside for their own
        // sections. Nil and scalar values become table rows.
        if (e.getValue() instanceof IPersistentCollection) {
          nested.add(e);
        } else {
          table.addCell(new Phrase(label(e.getKey()), cellFont));
          table.addCell(new Phrase(text(e.getValue()), cellFont));
        }
      }
      // The key/value table is added before any subsection, so scalar facts appear above the
      // nested sections.
      doc.add(table);
      nested.sort((a, b) -> sections.indexOf(a.getKey()) - sections.indexOf(b.getKey()));
      // Each subsection goes through the var at depth + 1. Recursion ends at maps without
      // collection values and at sequences.
      for (Map.Entry<?, ?> e : nested) {
        ((IFn) addSectionVar.getRawRoot()).invoke(doc, style, depth + 1, e.getKey(), e.getValue());
      }
      return doc;
    } else if (RT.seq(value) == null) {
      return doc.add(new Paragraph("None", cellFont));
    }
    // Columns come only from the first item's keys. Keys found only in later maps are dropped, and
    // a key missing from a later map shows as "-".
    Object columns = RT.keys(RT.first(value));
    table = new PdfPTable(RT.count(columns));
    table.setWidthPercentage(100f);
    for (ISeq c = RT.seq(columns); c != null; c = c.next()) {
      table.addCell(new Phrase(label(c.first()), new Font(font, 8f, Font.NORMAL, Color.GRAY)));
    }
    for (ISeq s = RT.seq(value); s != null; s = s.next()) {
      for (ISeq c = RT.seq(columns); c != null; c = c.next()) {
        table.addCell(new Phrase(text(RT.get(s.first(), c.first())), cellFont));
      }
    }
    return doc.add(table);
  }

  // A key as a title: :system-health as "System health", a string as it is
  static String label(final Object k) {
    // Keys must be keywords or strings. A keyword's dashes become spaces and its first letter is
    // capitalised, while a string is returned unchanged.
    String name = k instanceof Keyword ? ((Keyword) k).getName().replace('-', ' ') : (String) k;
    return k instanceof Keyword ? Character.toUpperCase(name.charAt(0)) + name.substring(1) : name;
  }

  // A cell: "-" for none, fractions as decimals, a collection's items joined by "; ", a map's values by ": "
  static String text(final Object v) {
    if (v == null) {
      return "-";
    } else if (v instanceof Keyword || v instanceof Ratio) {
      // Ratios round to two decimals, so 2/3 gives 0.67 and 1/2 gives 0.5. A keyword shows its
      // name without the colon.
      return v instanceof Ratio ? String.valueOf(Math.round(((Ratio) v).doubleValue() * 100) / 100.0) : ((Keyword) v).getName();
    } else if (v instanceof IPersistentCollection) {
      List<String> items = new ArrayList<>();
      // Items are formatted recursively and a map contributes only its values. For example, {:a 1
      // :b 2} gives "1: 2", [1 nil] gives "1; -", and an empty collection gives an empty string.
      for (ISeq s = RT.seq(v instanceof IPersistentMap ? RT.vals(v) : v); s != null; s = s.next()) {
        items.add(text(s.first()));
      }
      return String.join(v instanceof IPersistentMap ? ": " : "; ", items);
    }
    // Numbers, strings and other values print through toString, and doubles are not rounded here.
    return String.valueOf(v);
  }
}
