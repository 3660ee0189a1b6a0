/*
 * Builds a response map whose body is a small HTML page: the escaped title as both the page title
 * and the heading, then data rendered by html. html turns a string into a pre block and other data
 * into a table whose first row is the header. esc escapes every cell, and name strips keywords to
 * their bare names.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IMapEntry;
import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.util.Map;

public final class layout$render extends AFunction {
  public static final Keyword statusKey = RT.keyword(null, "status");
  public static final Keyword headersKey = RT.keyword(null, "headers");
  public static final Keyword bodyKey = RT.keyword(null, "body");

  // A 200 response with the page title over data, as plain HTML
  @Override
  public Object invoke(final Object title, final Object data) {
    return RT.mapUniqueKeys(statusKey, 200, headersKey, RT.mapUniqueKeys("Content-Type", "text/html; charset=utf-8"),
        bodyKey, "<!DOCTYPE html><html><head><title>" + esc(title) + "</title></head><body><h1>" + esc(title)
            + "</h1>" + html(data) + "</body></html>");
  }

  static String esc(final Object x) {
    // Collections print in their Clojure literal form, nil becomes empty, and anything else uses
    // toString; & is replaced first so the entities added afterwards are not escaped again.
    String s = x instanceof IPersistentCollection ? RT.printString(x) : x == null ? "" : x.toString();
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  static String name(final Object k) {
    return k instanceof Named ? ((Named) k).getName() : String.valueOf(k);
  }

  static String html(final Object data) {
    if (data instanceof String) {
      return "<pre>" + esc(data) + "</pre>";
    }
    PersistentVector rows = PersistentVector.EMPTY;
    // A map becomes a two-column name/value table with one row per entry; only keys pass through
    // name, so values keep their printed form.
    if (data instanceof Map) {
      rows = rows.cons(RT.vector("name", "value"));
      for (ISeq s = RT.seq(data); s != null; s = s.next()) {
        IMapEntry e = (IMapEntry) s.first();
        rows = rows.cons(RT.vector(name(e.key()), e.val()));
      }
    } else if (RT.first(data) instanceof Map) {
      // Columns come from the first map's keys only; later maps lacking such a key give nil cells,
      // which esc renders empty.
      ISeq ks = RT.keys(RT.first(data));
      PersistentVector header = PersistentVector.EMPTY;
      for (ISeq k = ks; k != null; k = k.next()) {
        header = header.cons(name(k.first()));
      }
      rows = rows.cons(header);
      for (ISeq s = RT.seq(data); s != null; s = s.next()) {
        PersistentVector cells = PersistentVector.EMPTY;
        for (ISeq k = ks; k != null; k = k.next()) {
          cells = cells.cons(RT.get(s.first(), k.first()));
        }
        rows = rows.cons(cells);
      }
    } else if (RT.first(data) == null || RT.first(data) instanceof IPersistentCollection) {
      // Data whose items are collections is taken as rows as they are, the first one as header,
      // e.g. [["x" "y"] [1 2]] gives header x, y and one row 1, 2; nil or empty data yields an
      // empty table.
      rows = PersistentVector.create(RT.seq(data));
    } else {
      // Scalars become a one-column table under a value header.
      rows = rows.cons(RT.vector("value"));
      for (ISeq s = RT.seq(data); s != null; s = s.next()) {
        rows = rows.cons(RT.vector(s.first()));
      }
    }
    StringBuilder table = new StringBuilder("<table>");
    for (int i = 0; i < rows.count(); i++) {
      // Row 0 is the header and uses th cells.
      String cell = i == 0 ? "th" : "td";
      table.append("<tr>");
      for (ISeq v = RT.seq(rows.nth(i)); v != null; v = v.next()) {
        table.append('<').append(cell).append('>').append(esc(v.first())).append("</").append(cell).append('>');
      }
      table.append("</tr>");
    }
    return table.append("</table>").toString();
  }
}
