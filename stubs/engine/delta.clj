;; Stand-in for the product's delta analysis engine: the delta result of a pull request, from the
;; project's local clone (`git`: the files changed between the merge base of the target branch and the head commit),
;; each old and new version scored with engine.core's score-text, and quality-gates deciding the gates.
;;
;; (delta-analysis-fn-maker db-spec context pr-info) -> (fn [] result), the delta-analysis-fn-maker of the webhooks:
;;   context {:project {:id :repositories :config}}; pr-info {:repository {:name :url :path} :target-branch :head-sha ...}.
;;   result: the delta result presentable (its keys in the header of delta$result__GT_checkrun_data.java), stored as
;;   JSON in delta_analyses (repository name, pull request number) with its :result-url (the analysis views' page), or
;;   {:skipped :no-supported-files} when the pull request changes no file type the engine scores.
;; File results (qg-summary's header): :review holds the findings of the new version that the old one lacked (same
;; biomarker and function); failed gates: :qg-critical-health-rules? (a new long-function or deep-nesting finding),
;; :qg-advisory-health-rules? (a new many-arguments or code-comments finding), :qg-hotspot-decline? (the score of a
;; changed file went down: every changed file counts as a hotspot here), :qg-new-code-health? (a new file below
;; new-code-threshold); the goal gates never fail (no goals here). :disabled-gates: the gates quality-gates/enabled-gates
;; leaves out for the project config (scope: global settings). The project config's :code-comments-biomarker-config
;; (regexes) is the comment patterns. No suppressions.
(ns engine.delta
  (:require [clojure.data.json :as json]
            [clojure.java.jdbc :as jdbc]
            [clojure.set :as set]
            [clojure.string :as str]
            [engine.core :as engine]
            [ixravan.features.config.pr-config :as pr-config]
            [ixravan.features.delta.quality-gates :as qg]))

(def new-code-threshold 9.0)

(def ^:private rules
  {"long-function" ["Large Method" :qg-critical-health-rules?]
   "deep-nesting" ["Deep, Nested Complexity" :qg-critical-health-rules?]
   "many-arguments" ["Excess Number of Function Arguments" :qg-advisory-health-rules?]
   "code-comments" ["Code Comment" :qg-advisory-health-rules?]})

(defn- show [path rev file]
  (try (engine/git path "show" (str rev ":" file)) (catch Exception _ nil)))

(defn- finding [file {:keys [biomarker function start-line end-line value threshold pattern]}]
  (let [[category gate] (rules biomarker)]
    {:file file :category category :gate gate
     :description (if pattern
                    (str "a comment matches " pattern)
                    (str (or function "code") ": " biomarker " " value " (threshold " threshold ")"))
     :locations [{:function function :start-line start-line :end-line end-line}]}))

(defn- file-result [path base head file config disabled]
  (when-let [new (some-> (show path head file) (engine/score-text file config))]
    (let [old (some-> (show path base file) (engine/score-text file config))
          known (set (map (juxt :biomarker :function) (:findings old)))
          review (mapv #(finding file %) (remove #(known [(:biomarker %) (:function %)]) (:findings new)))
          gates (set (map :gate review))]
      {:file file :old-score (:score old) :new-score (:score new) :review review
       :failed-gates (cond-> gates
                       (and old (< (:score new) (:score old))) (conj :qg-hotspot-decline?)
                       (and (nil? old) (< (:score new) new-code-threshold)) (conj :qg-new-code-health?))
       :disabled-gates disabled})))

(defn delta-result
  "The delta result of head against target-branch in the clone at path, for the project config."
  [db-spec project-config path target-branch head-sha]
  (let [base (str/trim (engine/git path "merge-base" target-branch head-sha))
        files (remove str/blank? (str/split-lines (engine/git path "diff" "--name-only" "--diff-filter=d" base head-sha)))
        disabled (set/difference (set pr-config/qg-properties-keys-wo-preset)
                                 (qg/enabled-gates db-spec project-config nil))
        config {:code-comment-patterns (vec (:code-comments-biomarker-config project-config))}
        results (vec (keep #(file-result path base head-sha % config disabled) files))]
    (if (empty? results)
      {:skipped :no-supported-files}
      {:file-results results
       :filtered-findings (vec (for [r results f (:review r) :when (not (disabled (:gate f)))] f))
       :qg-summary (qg/qg-summary nil results)
       :result-url nil
       :new-file-threshold new-code-threshold})))

(defn- store!
  "Stores a result in delta_analyses under the repository and pull request number, with its :result-url."
  [db-spec project-id repository review-id result]
  (let [id (:id (jdbc/db-do-prepared-return-keys
                 db-spec ["INSERT INTO delta_analyses (project_id, repository, review_id, analysis_time, result) VALUES (?, ?, ?, ?, ?)"
                          project-id (:name repository) (str review-id) (java.sql.Timestamp. (System/currentTimeMillis)) ""]))
        result (assoc result :result-url (str (lorvanor.Main/publicUrl) "/projects/" project-id "/delta/analyses/" id))]
    (jdbc/execute! db-spec ["UPDATE delta_analyses SET result = ? WHERE id = ?" (json/write-str result) id])
    result))

(defn delta-analysis-fn-maker
  "The delta analysis of a pull request of the project, as a fn of no args (run by the webhooks in a future)."
  [db-spec {:keys [project]} {:keys [repository pull-request target-branch head-sha]}]
  (fn [] (let [result (delta-result db-spec (:config project) (:path repository) target-branch head-sha)]
           (cond->> result
             (not (:skipped result)) (store! db-spec (:id project) repository (:number pull-request))))))
