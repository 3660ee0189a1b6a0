package ixravan.features.reports;

import clojure.lang.AFunction;

public final class legacy_reports$content_type extends AFunction {
  // The MIME type of a report file by its extension: PDF, CSV, else a plain byte stream
  @Override
  public Object invoke(final Object fileName) {
    final String name = (String) fileName;
    return name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".csv") ? "text/csv" : "application/octet-stream";
  }
}
