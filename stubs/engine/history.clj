;; Stand-in for the product's history analyses behind the analysis views (the engine is not rebuilt), run by
;; engine.core/write-results! with its input ({:repositories [{:name :path}] :team-of fn :components
;; [{:name :pattern}]}, the architectural components with engine.core's globs): computed from each
;; repository's `git log` (through engine.core/git), written into the analysis directory as CSV files, header
;; first. Entities are "<repository>/<path>"; "code" is a file's line count in the clone.
;;   churn.csv               date,added,deleted,commits      per commit day
;;   coupling.csv            entity,coupled,degree,average-revs   pairs changed together at least twice;
;;                           degree = 100 * shared commits / average revisions of the two
;;   author-churn.csv        author,added,deleted,commits
;;   team-churn.csv          team,added,deleted,commits
;;   ownership.csv           entity,author,team,added,ownership    share (%) of the entity's added lines
;;   knowledge.csv           entity,main-author,team,ownership     the author who added the most
;;   knowledge-loss.csv      entity,loss                     share (%) added by former authors (none in the
;;                                                           last 90 days of history)
;;   fragmentation.csv       entity,authors,fragmentation    100 * (1 - sum of squared commit shares)
;;   team-coupling.csv       team,coupled-team,shared-entities
;;   commit-words.csv        word,count                      words (3+ letters, lower case) of commit subjects
;;   warnings.csv            type,entity,value               knowledge-loss >= 50, parallel-development >= 50
;;   architecture.csv        entity,component                the first component whose glob matches
;;   component-hotspots.csv  component,revisions,code
;;   component-teams.csv     component,team,ownership
;;   component-coupling.csv  component,coupled,degree,average-revs
;;   tickets.csv             ticket,commits,added,deleted,authors    ids like ABC-12 in commit messages
;;   commit-risk.csv         repository,commit,author,date,files,added,deleted,risk   risk 1..10
;;   pull-requests.csv       repository,pr,merged,merged-by  "Merge pull request #N" merges
;;   summary.csv             measure,value
;;   opencover.xml           a copy of the opencover.xml (an OpenCover report) at a repository's root, if any
(ns engine.history
  (:require [clojure.data.csv :as csv]
            [clojure.java.io :as io]
            [clojure.string :as str]
            [engine.core :refer [git]]))

(defn- commits
  "The commits of a repository {:name :path}, newest first, with the files each one changed."
  [{:keys [name path]}]
  (for [chunk (rest (str/split (git path "log" "--no-renames" "--numstat" "--format=%x1e%H%x1f%P%x1f%an%x1f%aI%x1f%s")
                               #"\x1e"))
        :let [[head & stats] (str/split-lines chunk)
              [hash parents author date subject] (str/split head #"\x1f" -1)]]
    {:repository name :commit hash :merge? (str/includes? parents " ") :author author :date (subs date 0 10)
     :message subject
     :files (for [l stats :let [[a d f] (str/split l #"\t")] :when f]
              {:entity (str name "/" f) :added (or (parse-long a) 0) :deleted (or (parse-long d) 0)})}))

(defn- pct [part whole] (if (pos? whole) (Math/round (/ (* 100.0 part) whole)) 0))

(defn- sums [k changes]
  (for [[v cs] (sort-by key (group-by k changes))]
    [v (reduce + (map :added cs)) (reduce + (map :deleted cs)) (count (distinct (map :commit cs)))]))

(defn- coupling [sets]
  (let [revs (frequencies (mapcat seq sets))
        shared (frequencies (for [s sets a s b s :when (neg? (compare a b))] [a b]))]
    (->> (for [[[a b] n] shared :when (>= n 2) :let [avg (/ (+ (revs a) (revs b)) 2.0)]]
           [a b (pct n avg) (Math/round avg)])
         (sort-by #(- (nth % 2))))))

(defn- shares [k changes]
  (for [[e cs] (group-by :entity changes)
        :let [total (reduce + (map :added cs))] :when (pos? total)
        [v vs] (group-by k cs) :let [added (reduce + (map :added vs))]]
    [e v added (pct added total)]))

(defn- write! [dir name header rows]
  (with-open [w (io/writer (io/file dir name))] (csv/write-csv w (cons header (map #(map str %) rows)))))

(defn write-results!
  "Writes the history results of `repositories` into `dir`; `team-of` gives an author's team."
  [dir {:keys [repositories team-of components]}]
  (let [all (mapcat commits repositories)
        cs (remove :merge? all)
        changes (for [c cs f (:files c)] (assoc f :commit (:commit c) :date (:date c) :author (:author c) :team (team-of (:author c))))
        code (into {} (for [{:keys [name path]} repositories
                            f (str/split-lines (git path "ls-files"))
                            :let [file (io/file (str path) f)] :when (.isFile file)]
                        [(str name "/" f) (with-open [r (io/reader file)] (count (line-seq r)))]))
        component (memoize (fn [e] (some #(when (re-matches (@#'engine.core/glob->re (:pattern %)) e) (:name %)) components)))
        dates (sort (map :date cs))
        last-date (last dates)
        cutoff (str (.minusDays (java.time.LocalDate/parse last-date) 90))
        former (set (for [[a acs] (group-by :author cs) :when (neg? (compare (last (sort (map :date acs))) cutoff))] a))
        owners (shares :author changes)
        loss (for [[e os] (group-by first owners)
                   :let [l (reduce + (for [[_ a _ p] os :when (former a)] p))] :when (pos? l)] [e l])
        frag (for [[e ecs] (group-by :entity changes) :let [n (count ecs)]]
               [e (count (distinct (map :author ecs)))
                (pct (- n (/ (reduce + (map #(* % %) (vals (frequencies (map :author ecs))))) n)) n)])
        entity-teams (for [[e ecs] (group-by :entity changes)] (set (map :team ecs)))
        tickets (for [c cs id (distinct (re-seq #"\b[A-Z][A-Z0-9]+-\d+\b" (:message c)))] (assoc c :ticket id))
        experience (frequencies (map :author cs))
        prs (for [c all :when (:merge? c) :let [[_ n] (re-find #"Merge pull request #(\d+)" (:message c))] :when n]
              [(:repository c) n (:date c) (:author c)])]
    (write! dir "churn.csv" ["date" "added" "deleted" "commits"] (sums :date changes))
    (write! dir "coupling.csv" ["entity" "coupled" "degree" "average-revs"] (coupling (map #(set (map :entity (:files %))) cs)))
    (write! dir "author-churn.csv" ["author" "added" "deleted" "commits"] (sums :author changes))
    (write! dir "team-churn.csv" ["team" "added" "deleted" "commits"] (sums :team changes))
    (write! dir "ownership.csv" ["entity" "author" "team" "added" "ownership"]
            (for [[e a n p] (sort owners)] [e a (team-of a) n p]))
    (write! dir "knowledge.csv" ["entity" "main-author" "team" "ownership"]
            (for [[e os] (sort-by key (group-by first owners)) :let [[_ a _ p] (apply max-key last os)]] [e a (team-of a) p]))
    (write! dir "knowledge-loss.csv" ["entity" "loss"] (sort loss))
    (write! dir "fragmentation.csv" ["entity" "authors" "fragmentation"] (sort-by #(- (last %)) frag))
    (write! dir "team-coupling.csv" ["team" "coupled-team" "shared-entities"]
            (sort (for [[[a b] n] (frequencies (for [ts entity-teams a ts b ts :when (neg? (compare a b))] [a b]))] [a b n])))
    (write! dir "commit-words.csv" ["word" "count"]
            (sort-by (juxt #(- (second %)) first) (frequencies (mapcat #(map str/lower-case (re-seq #"\b[A-Za-z][a-z]{2,}\b" (:message %))) cs))))
    (write! dir "warnings.csv" ["type" "entity" "value"]
            (concat (for [[e l] (sort loss) :when (>= l 50)] ["knowledge-loss" e l])
                    (for [[e n f] frag :when (and (>= f 50) (>= n 3))] ["parallel-development" e f])))
    (write! dir "architecture.csv" ["entity" "component"] (for [e (sort (keys code)) :when (component e)] [e (component e)]))
    (write! dir "component-hotspots.csv" ["component" "revisions" "code"]
            (for [[k es] (sort-by key (group-by component (keys code))) :when k]
              [k (count (distinct (map :commit (filter #(= k (component (:entity %))) changes)))) (reduce + (map code es))]))
    (write! dir "component-teams.csv" ["component" "team" "ownership"]
            (sort (map #(vector (% 0) (% 1) (% 3)) (shares :team (keep #(some->> (component (:entity %)) (assoc % :entity)) changes)))))
    (write! dir "component-coupling.csv" ["component" "coupled" "degree" "average-revs"]
            (coupling (map #(set (keep (comp component :entity) (:files %))) cs)))
    (write! dir "tickets.csv" ["ticket" "commits" "added" "deleted" "authors"]
            (for [[id tcs] (sort-by key (group-by :ticket tickets)) :let [fs (mapcat :files tcs)]]
              [id (count tcs) (reduce + (map :added fs)) (reduce + (map :deleted fs)) (count (distinct (map :author tcs)))]))
    (write! dir "commit-risk.csv" ["repository" "commit" "author" "date" "files" "added" "deleted" "risk"]
            (for [{:keys [files author] :as c} cs
                  :let [added (reduce + (map :added files)) deleted (reduce + (map :deleted files))]]
              [(:repository c) (:commit c) author (:date c) (count files) added deleted
               (min 10 (+ 1 (long (/ (Math/log (+ 1 added deleted)) (Math/log 4))) (min 3 (quot (count files) 3))
                          (if (< (experience author) 3) 2 0)))]))
    (write! dir "pull-requests.csv" ["repository" "pr" "merged" "merged-by"] prs)
    (write! dir "summary.csv" ["measure" "value"]
            [["commits" (count cs)] ["authors" (count experience)] ["entities" (count code)]
             ["added" (reduce + (map :added changes))] ["deleted" (reduce + (map :deleted changes))]
             ["first-commit" (first dates)]
             ["last-commit" last-date] ["pull-requests" (count prs)]])
    (doseq [{:keys [path]} repositories :let [report (io/file (str path) "opencover.xml")] :when (.isFile report)]
      (io/copy report (io/file dir "opencover.xml")))))
