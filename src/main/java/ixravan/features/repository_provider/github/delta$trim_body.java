package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;

public final class delta$trim_body extends AFunction {
  public static final int maxChars = 65535;
  public static final String cutNote = "\n\n_(Cut at GitHub's size limit.)_";

  // The text, cut with a note when longer than GitHub's limit of 65535 characters
  @Override
  public Object invoke(final Object text) {
    String s = (String) text;
    return s.length() <= maxChars ? s : s.substring(0, maxChars - cutNote.length()) + cutNote;
  }
}
