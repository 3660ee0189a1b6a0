;; Stand-in for the product's analysis engine, which is not rebuilt. It analyses a
;; project's git repositories (`git log`: commits, author dates, authors, revisions per file) into an
;; analysis (a row in `analyses` and a result directory), and scores a source text's code health.
;;
;; Entry points
;;   (run-analysis system project): project is a `projects` row {:id :name :repositories :config} (EDN text or
;;     data); writes the result directory, inserts the `analyses` row, hands the directory to
;;     kpi-time-series/update-time-series as the product's analysis job does; returns {:id :project-id
;;     :analysis-time :dir}.
;;   (score-text text file-name config) -> {:language :score (1.0-10.0) :findings [..] :functions [..]}, nil for
;;     a file type not in `supported-file-types`; config {:code-comment-patterns ["TODO" ..]} (regexes).
;;   (git dir & args) -> stdout; (git-client repositories) -> (fn [repo-name & git-args]).
;;   Command line: clojure.main -m engine.core <project-id> | <project-name> <git-clone-path>...
;;
;; Project config read: :teams {"author" "team"} (other authors: "Unassigned"); :architectural-components
;; [{:name :pattern}] (glob over file names, `**` any path; default, when none: one per repository);
;; :code-comments-biomarker-config (regexes, or maps with :pattern).
;; A file's name is "<repository name>/<path>". Dates are "yyyy-MM-dd" (author dates); one trend sample per
;; commit day once a file is changed, computed from the history up to that day. Findings: {:biomarker "long-function" |
;; "deep-nesting" | "many-arguments" | "code-comments", :function :start-line :end-line :value :threshold
;; (:pattern for comments)}. Score = 10 less a penalty per finding, at least 1.
;;
;; Result directory <data-dir>/analyses/<project-id>/<yyyyMMddHHmmssSSS>; JSON with kebab-case keys:
;;   trends/code-health.json            [{date kpi sub-kpis [{name kpi}] teams [{team kpi}]}]: kpi = hotspots'
;;                                      score weighted by revisions; sub-kpis "hotspots" "average"
;;                                      "worst-performer" in that order; {date error} when no hotspot scores
;;   trends/code-health-fast-trend.json [{date descriptions [{team description}]}]
;;   trends/knowledge-distribution.json [{date kpi}]: 10 x (1 - sum of squared main-author shares of files)
;;   trends/team-code-alignment.json    [{date kpi teams [{team kpi}]}]: 10 x share of revisions in own files
;;   trends/delivery-performance.json   [{date kpis {day|week|month|year {kpi commits authors
;;                                      development-time}} teams [{team kpis}]}]: kpi = 5 x period's commit
;;                                      rate / year's (max 10), development-time = mean hours between an
;;                                      author's consecutive commits (null without any)
;;   analysis-end-date.txt   the last commit's date        analysed-commits.csv  repository,commit
;;   teams.csv               author,team                   active-authors.csv    author,team,last-contribution
;;   lines-of-code.csv       language,files,blank,comment,code (tracked files of the clones)
;;   hotspots.csv            name,revisions,code,code-health (the scorable files revised at least as often
;;                           as their mean, the 10 most revised)
;;   team-ownership.csv      entity,team,ownership (the team with most revisions of the file, its share)
;;   biomarkers.json         [{name language high-resolution-score last-month-high-resolution-score
;;                             last-year-high-resolution-score findings}] per hotspot (month/year before the
;;                             end date; null when the file did not exist)
;;   archibiomarkers.json    [{component high-resolution-score files findings (each with its file)}]
;;   refactorings.json       [{improvement-type language name commit date author function before after}]:
;;                           a hotspot's finding gone in the next revision of the still existing function
(ns engine.core
  (:require [clojure.data.csv :as csv]
            [clojure.data.json :as json]
            [clojure.edn :as edn]
            [clojure.java.io :as io]
            [clojure.java.jdbc :as jdbc]
            [clojure.java.shell :as sh]
            [clojure.string :as str]
            [ixravan.features.factors.kpi-time-series :as kpi-time-series])
  (:import (java.time LocalDate LocalDateTime OffsetDateTime)
           (java.time.format DateTimeFormatter)
           (java.util.regex Pattern)))

(defn git [dir & args]
  (let [{:keys [exit out err]} (apply sh/sh "git" "-C" (str dir) args)]
    (if (zero? exit) out (throw (ex-info (str "git " (str/join " " args) ": " err) {:exit exit})))))

(defn git-client [repositories]
  (fn [repo-name & args]
    (apply git (:path (first (filter #(= repo-name (:name %)) repositories))) args)))

;; ---- code health of a source text

(def ^:private languages
  {"java" "java" "js" "javascript" "ts" "typescript" "py" "python" "c" "c" "h" "c" "cpp" "cpp" "cs" "csharp"
   "go" "go" "kt" "kotlin" "scala" "scala" "php" "php" "rs" "rust" "swift" "swift"})

(def supported-file-types (set (keys languages)))

(defn language-of [file-name] (languages (second (re-find #"\.(\w+)$" file-name))))

(def ^:private thresholds {"long-function" 50 "deep-nesting" 4 "many-arguments" 5})

(def ^:private fn-re
  #"^\s*(?:[\w$<>\[\],.?*&:@]+\s+)*?(?:def\s+|func\s+(?:\([^)]*\)\s*)?|function\s+|fun\s+)?([A-Za-z_$][\w$]*)\s*\(([^()]*)\)[^;=]*$")

(def ^:private not-functions #{"if" "for" "while" "switch" "catch" "return" "new" "else" "do" "synchronized"
                               "using" "foreach" "elif" "with" "try" "lock" "until" "when" "match"})

(defn- round2 [x] (/ (Math/round (* 100.0 (double x))) 100.0))

(defn- comment-re [language] (if (= language "python") #"^\s*#" #"^\s*(//|/\*|\*)"))

(defn- brace-end
  "[last line index, nesting] of the body opening on line i or alone on the next line, or nil."
  [lines i]
  (when (or (str/includes? (lines i) "{") (= "{" (str/trim (get lines (inc i) ""))))
    (loop [j i depth 0 deepest 0]
      (when (< j (count lines))
        (let [[d m] (reduce (fn [[d m] c] (case c \{ [(inc d) (max m (inc d))] \} [(dec d) m] [d m]))
                            [depth deepest] (lines j))]
          (if (and (pos? m) (<= d 0)) [j (dec m)] (recur (inc j) d m)))))))

(defn- indent [line] (count (re-find #"^\s*" line)))

(defn- indent-end
  "[last line index, nesting] of the indented body under line i, or nil."
  [lines i]
  (let [base (indent (lines i))
        body (take-while #(or (str/blank? %) (> (indent %) base)) (subvec lines (inc i)))
        code (remove str/blank? body)
        unit (some-> (first code) indent (- base))]
    (when unit
      [(+ i (count body)) (dec (apply max (map #(quot (- (indent %) base) unit) code)))])))

(defn- trim-end [lines i end]
  (if (and (> end i) (str/blank? (lines end))) (recur lines i (dec end)) end))

(defn- functions [lines python?]
  (keep (fn [i]
          (let [line (lines i) [_ fname args] (re-find fn-re line)]
            (when (and fname (not (not-functions fname)) (or (not python?) (re-find #"^\s*(async\s+)?def\s" line)))
              (when-let [[end nesting] ((if python? indent-end brace-end) lines i)]
                {:name fname :start-line (inc i) :end-line (inc (trim-end lines i end)) :nesting nesting
                 :arguments (count (remove #(#{"" "self" "cls"} (str/trim %)) (str/split args #",")))}))))
        (range (count lines))))

(defn- finding [biomarker f value]
  {:biomarker biomarker :function (:name f) :start-line (:start-line f) :end-line (:end-line f)
   :value value :threshold (thresholds biomarker)})

(defn- penalty [{:keys [biomarker value threshold]}]
  (case biomarker
    "long-function" (min 2.5 (/ value threshold 1.0))
    "deep-nesting" (min 2.5 (+ 1.0 (- value threshold)))
    "many-arguments" (min 1.5 (* 0.5 (+ 1 (- value threshold))))
    0.25))

(defn score-text [text file-name {:keys [code-comment-patterns]}]
  (when-let [language (language-of file-name)]
    (let [lines (vec (str/split-lines text))
          fns (functions lines (= language "python"))
          findings (concat
                    (for [f fns :let [n (- (:end-line f) (:start-line f) -1)] :when (> n (thresholds "long-function"))]
                      (finding "long-function" f n))
                    (for [f fns :when (>= (:nesting f) (thresholds "deep-nesting"))] (finding "deep-nesting" f (:nesting f)))
                    (for [f fns :when (>= (:arguments f) (thresholds "many-arguments"))]
                      (finding "many-arguments" f (:arguments f)))
                    (for [[i line] (map-indexed vector lines) :when (re-find (comment-re language) line)
                          p code-comment-patterns :when (re-find (re-pattern p) line)]
                      {:biomarker "code-comments" :pattern p :start-line (inc i) :end-line (inc i) :value 1}))]
      {:language language
       :score (round2 (max 1.0 (- 10.0 (reduce + 0 (map penalty findings)))))
       :findings (vec findings)
       :functions (mapv #(select-keys % [:name :start-line :end-line]) fns)})))

(defn- code-comment-patterns [config]
  {:code-comment-patterns (mapv #(if (map? %) (:pattern %) %) (:code-comments-biomarker-config config))})

;; ---- history

(defn- read-edn [v] (if (string? v) (edn/read-string v) v))

(defn- history
  "A repository's non-merge commits, oldest first: {:repo :hash :instant :date :author :files [{:name :path :added}]}."
  [{:keys [name path]}]
  (reduce (fn [commits line]
            (if-let [[_ hash time author] (re-find #"^@(\w+)\t(\S+)\t(.*)$" line)]
              (conj commits {:repo name :hash hash :instant (.toInstant (OffsetDateTime/parse time))
                             :date (subs time 0 10) :author author :files []})
              (if-let [[_ added _ file] (re-find #"^(\S+)\t(\S+)\t(.+)$" line)]
                (update-in commits [(dec (count commits)) :files] conj
                           {:name (str name "/" file) :path file :added (or (parse-long added) 0)})
                commits)))
          [] (str/split-lines (git path "log" "--no-merges" "--no-renames" "--reverse" "--numstat"
                                   "--format=@%H%x09%aI%x09%an" "HEAD"))))

(defn- add-commit [team-of stats {:keys [repo hash author date files]}]
  (reduce (fn [s {:keys [name path added]}]
            (-> s (update-in [name :revisions] (fnil inc 0))
                (update-in [name :authors author] (fnil + 0) (max 1 added))
                (update-in [name :teams (team-of author)] (fnil inc 0))
                (update-in [name :versions] (fnil conj []) {:repo repo :hash hash :path path :date date :author author})))
          stats files))

(defn- top [m] (key (apply max-key val (sort m))))

(defn- version-at [versions date] (last (take-while #(<= (compare (:date %) date) 0) versions)))

;; ---- trend samples

(defn- mean [xs] (round2 (/ (reduce + xs) (count xs))))

(defn- code-health-sample [date stats hotspots score-of]
  (let [scored (for [h hotspots :let [st (stats h) r (some-> st :versions peek score-of)] :when r]
                 {:revisions (:revisions st) :score (:score r) :team (top (:teams st))})]
    (if (empty? scored)
      {:date date :error "No hotspot to score"}
      (let [kpi (round2 (/ (reduce + (map #(* (:score %) (:revisions %)) scored)) (reduce + (map :revisions scored))))]
        {:date date :kpi kpi
         :sub-kpis [{:name "hotspots" :kpi kpi} {:name "average" :kpi (mean (map :score scored))}
                    {:name "worst-performer" :kpi (apply min (map :score scored))}]
         :teams (for [[team fs] (sort (group-by :team scored))] {:team team :kpi (mean (map :score fs))})}))))

(defn- fast-trend [code-health-trend]
  (map (fn [previous {:keys [date teams]}]
         {:date date
          :descriptions (for [{:keys [team kpi]} teams
                              :let [before (some #(when (= team (:team %)) (:kpi %)) (:teams previous))]]
                          {:team team :description (str "Code health " kpi (when before (str " (" (if (< kpi before) "" "+")
                                                                                          (round2 (- kpi before)) ")")))})})
       (cons nil code-health-trend) code-health-trend))

(defn- knowledge-sample [date stats]
  (let [owners (vals (frequencies (map #(top (:authors %)) (vals stats)))) n (reduce + owners)]
    {:date date :kpi (round2 (* 10 (- 1 (reduce + (map #(* (/ % n) (/ % n)) owners)))))}))

(defn- tca-sample [date stats]
  (let [rows (for [st (vals stats) :let [owner (top (:teams st))] [team revisions] (:teams st)] [team revisions (= team owner)])
        share (fn [rs] (round2 (* 10 (/ (reduce + (map second (filter last rs))) (reduce + (map second rs))))))]
    {:date date :kpi (share rows) :teams (for [[team rs] (sort (group-by first rows))] {:team team :kpi (share rs)})}))

(defn- development-time [commits]
  (let [gaps (for [[_ cs] (group-by :author commits) [a b] (partition 2 1 (sort-by :instant cs))]
               (/ (- (.toEpochMilli (:instant b)) (.toEpochMilli (:instant a))) 3600000.0))]
    (when (seq gaps) (mean gaps))))

(defn- delivery-kpis [date commits]
  (let [end (LocalDate/parse date)
        within (fn [days] (filter #(.isAfter (LocalDate/parse (:date %)) (.minusDays end days)) commits))
        year-rate (/ (count (within 365)) 365.0)]
    (into {} (for [[k days] {:day 1 :week 7 :month 30 :year 365} :let [cs (within days)]]
               [k {:kpi (if (zero? year-rate) 0.0 (round2 (min 10.0 (* 5.0 (/ (count cs) days year-rate)))))
                   :commits (count cs) :authors (count (distinct (map :author cs)))
                   :development-time (development-time cs)}]))))

(defn- delivery-sample [date commits team-of]
  {:date date :kpis (delivery-kpis date commits)
   :teams (for [[team cs] (sort (group-by (comp team-of :author) commits))] {:team team :kpis (delivery-kpis date cs)})})

;; ---- result files, one fn each

(defn- write-json [dir name data]
  (io/make-parents (io/file dir name))
  (spit (io/file dir name) (json/write-str data)))

(defn- write-csv [dir name header rows]
  (with-open [w (io/writer (io/file dir name))] (csv/write-csv w (cons header rows))))

(defn- write-trends [dir {:keys [commits states hotspots score-of team-of]}]
  (let [code-health (mapv (fn [[date stats]] (code-health-sample date stats hotspots score-of)) states)]
    (write-json dir "trends/code-health.json" code-health)
    (write-json dir "trends/code-health-fast-trend.json" (fast-trend (remove :error code-health)))
    (write-json dir "trends/knowledge-distribution.json" (map (fn [[date stats]] (knowledge-sample date stats)) states))
    (write-json dir "trends/team-code-alignment.json" (map (fn [[date stats]] (tca-sample date stats)) states))
    (write-json dir "trends/delivery-performance.json"
                (map (fn [[date _]] (delivery-sample date (take-while #(<= (compare (:date %) date) 0) commits) team-of))
                     states))))

(defn- write-end-date [dir {:keys [end-date]}] (spit (io/file dir "analysis-end-date.txt") end-date))

(defn- write-analysed-commits [dir {:keys [repositories]}]
  (write-csv dir "analysed-commits.csv" ["repository" "commit"]
             (for [r repositories] [(:name r) (str/trim (git (:path r) "rev-parse" "HEAD"))])))

(defn- write-teams [dir {:keys [commits team-of]}]
  (write-csv dir "teams.csv" ["author" "team"] (for [a (sort (distinct (map :author commits)))] [a (team-of a)])))

(defn- write-active-authors [dir {:keys [commits team-of end-date]}]
  (let [since (str (.minusDays (LocalDate/parse end-date) 90))]
    (write-csv dir "active-authors.csv" ["author" "team" "last-contribution"]
               (for [[a cs] (sort (group-by :author commits)) :let [last-date (:date (last cs))]
                     :when (pos? (compare last-date since))]
                 [a (team-of a) last-date]))))

(defn- write-lines-of-code [dir {:keys [tree]}]
  (write-csv dir "lines-of-code.csv" ["language" "files" "blank" "comment" "code"]
             (for [[language files] (sort (group-by :language (filter :language tree)))
                   :let [lines (mapcat :lines files)
                         blank (count (filter str/blank? lines))
                         comment (count (filter #(re-find (comment-re language) %) lines))]]
               [language (count files) blank comment (- (count lines) blank comment)])))

(defn- code-lines [{:keys [language lines]}]
  (count (remove #(or (str/blank? %) (re-find (comment-re language) %)) lines)))

(defn- write-hotspots [dir {:keys [hotspots stats tree score-of]}]
  (let [by-name (into {} (map (juxt :name identity) tree))]
    (write-csv dir "hotspots.csv" ["name" "revisions" "code" "code-health"]
               (for [h hotspots]
                 [h (:revisions (stats h)) (some-> (by-name h) code-lines) (:score (score-of (peek (:versions (stats h)))))]))))

(defn- write-team-ownership [dir {:keys [stats tree]}]
  (write-csv dir "team-ownership.csv" ["entity" "team" "ownership"]
             (for [{:keys [name]} tree :let [teams (:teams (stats name))] :when teams]
               [name (top teams) (round2 (/ (get teams (top teams)) (reduce + (vals teams))))])))

(defn- write-biomarkers [dir {:keys [hotspots stats score-of end-date]}]
  (let [end (LocalDate/parse end-date)
        score-at (fn [versions date] (some-> (version-at versions (str date)) score-of :score))]
    (write-json dir "biomarkers.json"
                (for [h hotspots :let [versions (:versions (stats h)) r (score-of (peek versions))]]
                  {:name h :language (:language r) :high-resolution-score (:score r)
                   :last-month-high-resolution-score (score-at versions (.minusMonths end 1))
                   :last-year-high-resolution-score (score-at versions (.minusYears end 1))
                   :findings (:findings r)}))))

(defn- glob->re [glob]
  (re-pattern (str/join ".*" (for [part (str/split glob #"\*\*" -1)]
                               (str/join "[^/]*" (map #(Pattern/quote %) (str/split part #"\*" -1)))))))

(defn- write-archibiomarkers [dir {:keys [tree components]}]
  (write-json dir "archibiomarkers.json"
              (for [{:keys [name pattern]} components
                    :let [files (filter #(and (:score %) (re-matches (glob->re pattern) (:name %))) tree)]
                    :when (seq files)]
                {:component name :high-resolution-score (mean (map (comp :score :score) files)) :files (count files)
                 :findings (for [f files finding (:findings (:score f))] (assoc finding :file (:name f)))})))

(defn- function-text [text {:keys [start-line end-line]}]
  (str/join "\n" (subvec (vec (str/split-lines text)) (dec start-line) end-line)))

(defn- write-refactorings [dir {:keys [hotspots stats score-of content-of]}]
  (write-json dir "refactorings.json"
              (for [h hotspots
                    [v1 v2] (partition 2 1 (:versions (stats h)))
                    :let [r1 (score-of v1) r2 (score-of v2)] :when (and r1 r2)
                    f (:findings r1)
                    :let [after (first (filter #(= (:function f) (:name %)) (:functions r2)))]
                    :when (and (:function f) after
                               (not-any? #(= [(:biomarker f) (:function f)] [(:biomarker %) (:function %)]) (:findings r2)))]
                {:improvement-type (:biomarker f) :language (:language r1) :name h :commit (:hash v2) :date (:date v2)
                 :author (:author v2) :function (:function f)
                 :before (function-text (content-of v1) (first (filter #(= (:function f) (:name %)) (:functions r1))))
                 :after (function-text (content-of v2) after)})))

;; ---- the analysis

(defn- analysis-input
  "What the result files are computed from: commits, per-day states, hotspots, the tree and the scorers."
  [project]
  (let [repositories (read-edn (:repositories project))
        config (or (read-edn (:config project)) {})
        scoring (code-comment-patterns config)
        team-of #(get (:teams config) % "Unassigned")
        commits (sort-by (juxt :date :instant) (mapcat history repositories))
        by-path (into {} (map (juxt :name :path) repositories))
        content-of (memoize (fn [{:keys [repo hash path]}]
                              (try (git (by-path repo) "show" (str hash ":" path)) (catch Exception _ nil))))
        score-of (memoize (fn [v] (some-> (content-of v) (score-text (:path v) scoring))))
        by-day (partition-by :date commits)
        states (remove (comp empty? second) (map vector (map (comp :date first) by-day)
                                                 (rest (reductions #(reduce (partial add-commit team-of) %1 %2) {} by-day))))
        stats (second (last states))
        tree (for [r repositories f (str/split-lines (git (:path r) "ls-files")) :when (seq f)
                   :let [language (language-of f) text (when language (slurp (io/file (:path r) f)))]]
               {:name (str (:name r) "/" f) :language language :lines (some-> text str/split-lines)
                :score (some-> text (score-text f scoring))})]
    {:repositories repositories :commits commits :states states :stats stats :tree tree
     :team-of team-of :score-of score-of :content-of content-of :end-date (:date (last commits))
     :hotspots (let [scorable (filter #(some-> (stats %) :versions peek score-of) (keys stats))
                     mean-revisions (/ (reduce + (map (comp :revisions stats) scorable)) (max 1 (count scorable)))]
                 (->> scorable (filter #(>= (:revisions (stats %)) mean-revisions))
                      (sort-by (juxt (comp - :revisions stats) identity)) (take 10)))
     :components (or (not-empty (:architectural-components config))
                     (for [r repositories] {:name (:name r) :pattern (str (:name r) "/**")}))}))

(defn write-results! [dir project]
  (let [input (analysis-input project)]
    (doseq [write [write-trends write-end-date write-analysed-commits write-teams write-active-authors
                   write-lines-of-code write-hotspots write-team-ownership write-biomarkers
                   write-archibiomarkers write-refactorings (requiring-resolve 'engine.history/write-results!)]]
      (write dir input))))

(defn run-analysis [{:keys [db-spec data-dir]} project]
  (let [now (LocalDateTime/now)
        dir (.getAbsolutePath (io/file data-dir "analyses" (str (:id project))
                                       (.format now (DateTimeFormatter/ofPattern "yyyyMMddHHmmssSSS"))))]
    (.mkdirs (io/file dir))
    (write-results! dir project)
    (let [row {:project_id (:id project) :analysis_time (java.sql.Timestamp/valueOf now) :dir dir}
          id (:id (first (jdbc/insert! db-spec :analyses row)))]
      (kpi-time-series/update-time-series db-spec (:id project) id dir)
      {:id id :project-id (:id project) :analysis-time (:analysis_time row) :dir dir})))

(defn -main [& [id-or-name & paths]]
  (let [data-dir (lorvanor.Main/setting "DATA_DIR" "data")
        _ (.mkdirs (io/file data-dir))
        url (lorvanor.Main/setting "DB_URL" (str "jdbc:h2:file:" (.getAbsolutePath (io/file data-dir "lorvanor"))))
        system (lorvanor.Main/start (lorvanor.Main/system url data-dir))
        db (:db-spec system)
        id (if (seq paths)
             (:id (first (jdbc/insert! db :projects
                                       {:name id-or-name :config "{}"
                                        :repositories (pr-str (vec (for [p paths :let [f (.getCanonicalFile (io/file p))]]
                                                                     {:name (.getName f) :url (str f) :path (str f)})))})))
             (parse-long id-or-name))
        project (first (jdbc/query db ["SELECT * FROM projects WHERE id = ?" id]
                                   {:row-fn #(update-vals % kpi-time-series/declob)}))]
    (println (run-analysis system project))
    (shutdown-agents)))
