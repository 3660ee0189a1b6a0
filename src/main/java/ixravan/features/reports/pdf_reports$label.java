package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;

public final class pdf_reports$label extends AFunction {
  // A key as a title: :system-health -> "System health"; strings as they are
  @Override
  public Object invoke(final Object k) {
    if (!(k instanceof Keyword)) {
      return String.valueOf(k);
    }
    String name = ((Keyword) k).getName().replace('-', ' ');
    return Character.toUpperCase(name.charAt(0)) + name.substring(1);
  }
}
