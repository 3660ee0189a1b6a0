;; Stand-in for HugSQL's hugsql.expr-run: the compiled Clojure expressions.
(ns hugsql.expr-run)

(def exprs
  "Expression fns `(fn [params options])` by key `:expr-<hash of the pr-str of the parsed expression>`."
  (atom {}))
