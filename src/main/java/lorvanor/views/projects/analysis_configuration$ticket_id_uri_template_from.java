package lorvanor.views.projects;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class analysis_configuration$ticket_id_uri_template_from extends AFunction {
  // The trimmed :ticket-id-uri-template param (a URI with {id} for the ticket id), nil when blank
  @Override
  public Object invoke(final Object params) {
    Object v = RT.get(params, RT.keyword(null, "ticket-id-uri-template"));
    String s = v == null ? "" : v.toString().strip();
    return s.isEmpty() ? null : s;
  }
}
