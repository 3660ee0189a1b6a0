/*
 * Starts the whole system on an in-memory H2 database and checks that Main.start publishes it in
 * the lorvanor.main system var, and that the handler answers 200 for the root and 404 for an
 * unknown path.
 */
package lorvanor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.lang.RT;
import org.junit.jupiter.api.Test;

class MainTest {
  @Test
  void startsTheSystemAndAnswersThroughTheHandler() throws Exception {
    Object system = Main.start(Main.system("jdbc:h2:mem:main-test;DB_CLOSE_DELAY=-1", "target/main-test"));
    assertEquals(system, RT.var("lorvanor.main", "system").deref());
    Object request = Clj.edn("{:request-method :get :uri \"/\" :headers {}}");
    assertEquals(200, RT.get(Main.handler().invoke(request), Clj.kw("status")));
    Object missing = Clj.edn("{:request-method :get :uri \"/nowhere\" :headers {}}");
    assertEquals(404, RT.get(Main.handler().invoke(missing), Clj.kw("status")));
  }
}
