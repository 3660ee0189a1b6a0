;; Stand-in for HugSQL 0.5's hugsql.core, with the clojure.java.jdbc adapter: the
;; five fns the expansion of `(def-db-fns file)` calls. Query files: `-- :name f :cmd :result` (or
;; `-- :snip s`) and `-- :doc ...` headers, then SQL with `:param`, `:v:param`, `:v*:param` (value list) and
;; `--~ expr` lines (Clojure text over `params`/`options` giving a SQL fragment or nil). Commands: `:?` query
;; (default), `:!` execute (update count), `:<!`/`:i!` insert returning the generated keys. Results: `:1`
;; first row, `:*` all rows, `:n` the count, `:raw` (default) as the command gives.
(ns hugsql.core
  (:require [hugsql.expr-run :as expr-run]
            [clojure.java.io :as io]
            [clojure.java.jdbc :as jdbc]
            [clojure.string :as str]))

(def ^:private param-re #"(?<![:\w]):(?:(v\*?):)?([A-Za-z_][\w?-]*)")

(defn- parse-sql
  "SQL text into strings and {:type :name} params."
  [s]
  (let [m (re-matcher param-re s)]
    (loop [pos 0 out []]
      (if (.find m)
        (recur (.end m) (conj out (subs s pos (.start m))
                              {:type (keyword (or (.group m 1) "v")) :name (keyword (.group m 2))}))
        (conj out (subs s pos))))))

(defn- parse-def [lines]
  (reduce (fn [pdef line]
            (let [t (str/trim line)]
              (cond
                (str/starts-with? t "--~") (update pdef :sql conj [(str/trim (subs t 3)) :end])
                (re-find #"^--\s*:" t)
                (let [[k & vs] (str/split (str/replace-first t #"^--\s*:" "") #"\s+")]
                  (assoc-in pdef [:hdr (keyword k)] (if (= k "doc") [(str/join " " vs)] (vec vs))))
                (str/starts-with? t "--") pdef
                :else (update pdef :sql into (parse-sql (str line "\n"))))))
          {:hdr {} :sql []} lines))

(defn parsed-defs-from-file
  "The defs of a query file: a classpath resource path, a URL or a File."
  [file]
  (->> (slurp (if (string? file) (or (io/resource file) (throw (ex-info (str "Can not read file: " file) {}))) file))
       str/split-lines
       (reduce (fn [blocks line]
                 (cond (re-find #"^--\s*:(name|snip)\s" (str/trim line)) (conj blocks [line])
                       (seq blocks) (conj (pop blocks) (conj (peek blocks) line))
                       :else blocks))
               [])
       (mapv parse-def)))

(defn validate-parsed-def! [pdef]
  (when-not (or (seq (:name (:hdr pdef))) (seq (:snip (:hdr pdef))))
    (throw (ex-info (str "HugSQL Header :name or :snip not given.\nSQL: " (pr-str (:sql pdef))) {}))))

(defn snippet-pdef? [pdef] (boolean (:snip (:hdr pdef))))

(defn- expr-key [expr] (keyword (str "expr-" (hash (pr-str expr)))))

(defn- def-expr
  "Registers the fn of a parsed expression as HugSQL does: Clojure text parts are its body, other parts
  a literal vector. The expression that hugsql.ExprRunEval registers runs precompiled."
  [expr]
  (let [k (expr-key expr)]
    (when-not (contains? @expr-run/exprs k)
      (if (= k hugsql.ExprRunEval/exprKey)
        (.invoke (hugsql.ExprRunEval.))
        (let [body (->> (partition-by vector? expr)
                        (mapcat #(if (vector? (first %)) (map first %) [(pr-str (vec %))]))
                        (str/join " "))]
          (binding [*ns* (the-ns 'hugsql.expr-run)]
            (swap! expr-run/exprs assoc k (eval (read-string (str "(fn [params options] " body ")"))))))))))

(defn compile-exprs
  "Registers each expression of a parsed def in hugsql.expr-run/exprs."
  [pdef]
  (doseq [expr (filter vector? (:sql pdef))] (def-expr expr)))

(defn- sqlvec
  "[sql & values] of a parsed def's :sql for params: expressions run, then values substituted."
  [sql params options]
  (let [items (mapcat (fn [x]
                        (if (vector? x)
                          (let [e [x] _ (def-expr e) r ((get @expr-run/exprs (expr-key e)) params options)]
                            (if (string? r) (parse-sql (str " " r " ")) r))
                          [x]))
                      sql)
        ps (filter map? items)]
    (doseq [{n :name} ps]
      (when-not (contains? params n)
        (throw (ex-info (str "Parameter Mismatch: " n " parameter data not found.") {}))))
    (into [(str/trim (apply str (map #(cond (string? %) %
                                            (= :v* (:type %)) (str/join "," (repeat (count (get params (:name %))) "?"))
                                            :else "?")
                                     items)))]
          (mapcat #(if (= :v* (:type %)) (get params (:name %)) [(get params (:name %))]) ps))))

(defn- sym-key [s default] (if s (keyword (subs s 1)) default))

(defn intern-db-fn
  "Interns into *ns* the db fn of a :name def."
  [pdef options]
  (let [{:keys [hdr sql]} pdef
        [nam cmd res] (:name hdr)
        cmd (sym-key cmd :?)
        res (sym-key res :raw)]
    (intern *ns*
            (with-meta (symbol nam) {:doc (or (first (:doc hdr)) "")
                                     :arglists '([db] [db params] [db params options])})
            (fn f
              ([db] (f db {} {}))
              ([db params] (f db params {}))
              ([db params opts]
               (let [sv (sqlvec sql params (merge options opts))
                     r (case cmd
                         (:! :execute) (jdbc/execute! db sv)
                         (:<! :returning-execute) [(jdbc/db-do-prepared-return-keys db sv)]
                         (:i! :insert) (jdbc/db-do-prepared-return-keys db sv)
                         (jdbc/query db sv))]
                 (case res
                   (:1 :one :n :affected) (first r)
                   r)))))))

(defn intern-sqlvec-fn
  "Interns into *ns* the sqlvec fn of a :snip def."
  [pdef options]
  (intern *ns*
          (with-meta (symbol (first (:snip (:hdr pdef)))) {:doc (or (first (:doc (:hdr pdef))) "")})
          (fn ([] (sqlvec (:sql pdef) {} options))
            ([params] (sqlvec (:sql pdef) params options))
            ([params opts] (sqlvec (:sql pdef) params (merge options opts))))))
