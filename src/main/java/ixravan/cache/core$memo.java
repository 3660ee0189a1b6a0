/*
 * Turns a var into a time-limited memo of its own function. It reads the config map stored in the
 * var's metadata under the key held by conf, then rebinds the root to a variadic wrapper. Every
 * call of that wrapper shares one atom of key to [expiry result].
 */
package ixravan.cache;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Tuple;
import clojure.lang.Var;

public final class core$memo extends AFunction {
  public static final Var confVar = RT.var("ixravan.cache.core", "conf");
  public static final Var assocFn = RT.var("clojure.core", "assoc");
  public static final Keyword ttlMsKey = RT.keyword(null, "ttl-ms");
  public static final Keyword keyFnKey = RT.keyword(null, "key-fn");

  // Replaces the root of v with a memo keeping each result :ttl-ms, per the config under conf in its metadata; returns v
  @Override
  public Object invoke(final Object v) {
    final Var var = (Var) v;
    final Object conf = RT.get(var.meta(), confVar.getRawRoot());
    final long ttlMs = ((Number) RT.get(conf, ttlMsKey)).longValue();
    final IFn keyFn = (IFn) RT.get(conf, keyFnKey);
    // The original fn is taken before bindRoot, so the wrapper calls it rather than itself.
    final IFn f = (IFn) var.getRawRoot();
    final Atom cache = new Atom(PersistentHashMap.EMPTY);
    var.bindRoot(new RestFn() {
      @Override
      public int getRequiredArity() {
        return 0;
      }

      @Override
      protected Object doInvoke(final Object args) {
        Object key = keyFn.applyTo((ISeq) args);
        Object hit = RT.get(cache.deref(), key);
        long now = System.currentTimeMillis();
        // Expiry is strict. With ttl-ms 1000 and a store at time 5000, a call at 5999 hits and a
        // call at 6000 recomputes. Since the stored tuple is never null, a nil result also counts
        // as a hit.
        if (hit != null && ((Number) RT.nth(hit, 0)).longValue() > now) {
          return RT.nth(hit, 1);
        }
        Object result = f.applyTo((ISeq) args);
        // A stale entry is overwritten, not removed, so the atom keeps one entry per distinct key
        // ever seen.
        cache.swap((IFn) assocFn.getRawRoot(), key, Tuple.create(now + ttlMs, result));
        return result;
      }
    });
    return var;
  }
}
