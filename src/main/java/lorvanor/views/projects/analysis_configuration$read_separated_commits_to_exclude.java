package lorvanor.views.projects;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;

public final class analysis_configuration$read_separated_commits_to_exclude extends AFunction {
  // The commit hashes of user-input separated by commas, semicolons, spaces or new lines, as a vector
  @Override
  public Object invoke(final Object userInput) {
    PersistentVector commits = PersistentVector.EMPTY;
    for (String c : (userInput == null ? "" : userInput.toString()).split("[,;\\s]+")) {
      commits = c.isEmpty() ? commits : commits.cons(c);
    }
    return commits;
  }
}
