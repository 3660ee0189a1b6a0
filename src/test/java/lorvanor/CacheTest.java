/*
 * Exercises the cache namespace: memo-scoped wrappers that memoize only inside call-in-scope, the
 * var form of memo-scoped with a key function, and memo driven by a ttl stored in a var's
 * metadata. counted appends a call counter to its result, so each assertion shows whether the
 * wrapped function really ran again.
 */
package lorvanor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.Test;

class CacheTest {
  static final String cache = "ixravan.cache.core";
  final AtomicInteger calls = new AtomicInteger();
  final IFn counted = new AFunction() {
    @Override
    public Object invoke(final Object a, final Object b) {
      // The counter is per test instance, so every test starts at #1.
      return a + "/" + b + "#" + calls.incrementAndGet();
    }
  };

  static Object inScope(final IFn body) {
    return Clj.fn(cache, "call-in-scope").invoke(body);
  }

  @Test
  void memoScopedCallsThroughOutsideAScopeAndMemoizesPerScopeInside() {
    IFn f = (IFn) Clj.fn(cache, "memo-scoped").invoke(counted);
    // Outside any scope each call reaches counted, giving #1 and then #2.
    assertEquals("a/b#1", f.invoke("a", "b"));
    assertEquals("a/b#2", f.invoke("a", "b"));
    Object inside = inScope(new AFunction() {
      @Override
      public Object invoke() {
        return RT.vector(f.invoke("a", "b"), f.invoke("a", "c"), inScope(new AFunction() {
          @Override
          public Object invoke() {
            return f.invoke("a", "b");
          }
        }));
      }
    });
    // The nested scope returns the cached #3, so it shares the outer scope's cache; the later
    // separate scope starts empty and computes #5.
    assertEquals(RT.vector("a/b#3", "a/c#4", "a/b#3"), inside);
    assertEquals("a/b#5", inScope(new AFunction() {
      @Override
      public Object invoke() {
        return f.invoke("a", "b");
      }
    }));
  }

  @Test
  void memoScopedOfAVarReplacesItsRootAndKeysByTheKeyFn() {
    Var v = RT.var("lorvanor.cache-test", "scoped", counted);
    IFn byFirst = new AFunction() {
      @Override
      public Object invoke(final Object a, final Object b) {
        return a;
      }
    };
    // The var form returns the same var after replacing its root.
    assertSame(v, Clj.fn(cache, "memo-scoped").invoke(v, byFirst));
    // byFirst keys only on the first argument, so the call with "other" hits the cached "a/b#1".
    assertEquals(RT.vector("a/b#1", "a/b#1"), inScope(new AFunction() {
      @Override
      public Object invoke() {
        return RT.vector(v.invoke("a", "b"), v.invoke("a", "other"));
      }
    }));
  }

  @Test
  void ttlMemoKeepsEachResultForTheConfiguredTime() throws InterruptedException {
    Object conf = Clj.fn(cache, "ttl").invoke(Clj.edn("[300 :ms]"), Clj.fn("clojure.core", "vector"));
    assertEquals(Clj.edn("300"), RT.get(conf, Clj.kw("ttl-ms")));
    Var v = RT.var("lorvanor.cache-test", "timed", counted);
    // The ttl config goes into the var's metadata under the key held by the cache's conf var,
    // where memo reads it.
    v.setMeta(RT.map(RT.var(cache, "conf").deref(), conf));
    Clj.fn(cache, "memo").invoke(v);
    assertEquals("a/b#1", v.invoke("a", "b"));
    assertEquals("a/b#1", v.invoke("a", "b"));
    assertEquals("a/c#2", v.invoke("a", "c"));
    // 400 ms is longer than the 300 ms ttl, so the next call recomputes and gives #3.
    Thread.sleep(400);
    assertEquals("a/b#3", v.invoke("a", "b"));
    // A ttl of [10 :s] converts to 10000 ms.
    assertEquals(Clj.edn("{:ttl-ms 10000}"), Clj.fn("clojure.core", "select-keys").invoke(
        Clj.fn(cache, "ttl").invoke(Clj.edn("[10 :s]"), Clj.fn("clojure.core", "vector")), Clj.edn("[:ttl-ms]")));
  }
}
