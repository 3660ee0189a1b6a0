;; Stand-in for meta-merge's meta-merge.core (meta-merge is on no registry here): meta-merge without its
;; ^:replace/^:prepend/^:displace hints.
(ns meta-merge.core)

(defn meta-merge
  "Merges deeply: maps merge key by key, vectors and seqs concatenate (a vector stays a vector), other
  values: the right one wins."
  ([] nil)
  ([left] left)
  ([left right]
   (cond (and (map? left) (map? right)) (merge-with meta-merge left right)
         (and (vector? left) (sequential? right)) (into left right)
         (and (sequential? left) (sequential? right)) (concat left right)
         :else right))
  ([left right & more] (reduce meta-merge (meta-merge left right) more)))
