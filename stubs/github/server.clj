;; Stand-in for the GitHub API (GraphQL v4 and the REST calls the project makes): a ring server on loopback
;; holding repositories, issues, labels and pull requests in memory, with its own base URL in every url.
(ns github.server
  (:require [clojure.data.json :as json]
            [clojure.edn :as edn]
            [clojure.string :as str]
            [ring.adapter.jetty :as jetty]))

;; The store: {:repos {"owner/name" {:issues [..] :labels [..] :pulls [..] :next n}}}

(defn- now [] (str (java.time.Instant/now)))

(defn add-repo!
  "Adds the repository \"owner/name\" (once); returns its name."
  [gh repo]
  (swap! (:db gh) update-in [:repos repo] #(or % {:issues [] :labels [] :pulls [] :next 1}))
  repo)

(defn- add-numbered! [gh repo kind item]
  (add-repo! gh repo)
  (-> (swap! (:db gh) (fn [db] (let [n (get-in db [:repos repo :next])]
                                 (-> (update-in db [:repos repo kind] conj (assoc item :number n))
                                     (assoc-in [:repos repo :next] (inc n))))))
      (get-in [:repos repo :next])
      dec))

(defn add-label! [gh repo label]
  (add-repo! gh repo)
  (swap! (:db gh) update-in [:repos repo :labels] conj {:name label})
  label)

(defn add-issue!
  "Adds an issue {:title :state (\"OPEN\") :labels [names] :createdAt :updatedAt :closedAt}; returns its number."
  [gh repo issue]
  (add-numbered! gh repo :issues (merge {:state "OPEN" :labels [] :createdAt (now) :updatedAt (now)} issue)))

(defn add-pull!
  "Adds a pull request {:title :state (\"OPEN\") :author login :baseRefName :headRefName :head-sha :createdAt
  :updatedAt :closedAt :mergedAt :commits [{:sha :name :email :login}] :files {path [changed lines]}};
  returns its number."
  [gh repo pull]
  (add-numbered! gh repo :pulls (merge {:state "OPEN" :baseRefName "main" :headRefName "feature"
                                        :head-sha "0000000" :createdAt (now) :updatedAt (now) :commits []}
                                       pull)))

(defn stored
  "What the stand-in holds, as the fill fns and the API calls left it."
  [gh]
  @(:db gh))

(defn load-data!
  "Fills the stand-in from an EDN file {\"owner/name\" {:labels [..] :issues [..] :pulls [..]}}."
  [gh file]
  (doseq [[repo {:keys [labels issues pulls]}] (edn/read-string (slurp file))]
    (add-repo! gh repo)
    (run! #(add-label! gh repo %) labels)
    (run! #(add-issue! gh repo %) issues)
    (run! #(add-pull! gh repo %) pulls)))

;; GraphQL: a small parser of the query text and a resolver over the store

(defn- tokens [q]
  (re-seq #"\"(?:[^\"\\\\]|\\\\.)*\"|\.\.\.|[\w-]+|[{}()\[\]:]" q))

(declare value)

(defn- pairs [ts end]
  (loop [m {} [k _ & more :as ts] ts]
    (if (= k end)
      [m (rest ts)]
      (let [[v r] (value more)] (recur (assoc m (keyword k) v) r)))))

(defn- value [[t & r]]
  (case t
    "[" (loop [vs [] ts r]
          (if (= "]" (first ts)) [vs (rest ts)] (let [[v r] (value ts)] (recur (conj vs v) r))))
    "{" (pairs r "}")
    [(if (str/starts-with? t "\"") (json/read-str t) (or (parse-long t) t)) r]))

(defn- selection [ts]
  (loop [fs [] [t & r :as ts] ts]
    (cond (= t "}") [fs r]
          (= t "...") (let [[sub r] (selection (drop 4 ts))] (recur (into fs sub) r))
          :else (let [[args r] (if (= "(" (first r)) (pairs (rest r) ")") [{} r])
                      [sel r] (if (= "{" (first r)) (selection (rest r)) [nil r])]
                  (recur (conj fs {:name t :args args :sel sel}) r)))))

(defn- select [v sel]
  (cond (nil? sel) v
        (sequential? v) (mapv #(select % sel) v)
        (map? v) (into {} (for [{:keys [name args sel]} sel
                                :let [x (get v (keyword name))]]
                            [name (select (if (fn? x) (x args) x) sel)]))
        :else v))

(defn- connection [items args]
  (let [start (parse-long (:after args "0"))
        page (vec (take (:first args 100) (drop start items)))
        end (+ start (count page))]
    {:totalCount (count items) :nodes page
     :pageInfo {:hasNextPage (< end (count items)) :endCursor (str end)}}))

(defn- ordered [items {{:keys [field direction]} :orderBy}]
  (cond-> (sort-by (get {"UPDATED_AT" :updatedAt "CREATED_AT" :createdAt} field :number) items)
    (= "DESC" direction) reverse))

(defn- issue-node [base repo {:keys [number labels] :as issue}]
  (assoc issue :url (str base "/" repo "/issues/" number) :labels {:nodes (mapv #(hash-map :name %) labels)}))

(defn- pull-node [base repo {:keys [number author] :as pull}]
  (assoc pull :url (str base "/" repo "/pull/" number) :author {:login author}))

(defn- issue-filter [{:keys [labels states filterBy]}]
  (fn [{:keys [updatedAt state] :as issue}]
    (and (or (empty? labels) (some (set labels) (map :name (get-in issue [:labels :nodes]))))
         (or (empty? states) (some #{state} states))
         (or (nil? (:since filterBy)) (>= (compare updatedAt (:since filterBy)) 0)))))

(defn- repository [db base {:keys [owner name]}]
  (let [repo (str owner "/" name)
        {:keys [issues labels pulls] :as r} (get-in db [:repos repo])]
    (when-not r
      (throw (ex-info (str "Could not resolve to a Repository with the name '" repo "'.") {})))
    {:issues #(connection (ordered (filter (issue-filter %) (map (partial issue-node base repo) issues)) %) %)
     :labels #(connection labels %)
     :pullRequests #(connection (ordered (map (partial pull-node base repo) pulls) %) %)}))

(defn- search [db base {:keys [query] :as args}]
  (let [terms (str/split query #"\s+")
        repo (some #(second (re-matches #"repo:(.+)" %)) terms)
        words (set (map str/lower-case (remove #(str/includes? % ":") terms)))
        hit? (fn [{:keys [number title]}]
               (or (words (str number)) (some words (re-seq #"\w+" (str/lower-case title)))))]
    (connection (map (partial issue-node base repo) (filter hit? (get-in db [:repos repo :issues]))) args)))

(defn- graphql [db base query]
  (try
    (let [[sel] (selection (rest (drop-while #(not= "{" %) (tokens query))))]
      {:data (select {:repository (partial repository db base) :search (partial search db base)} sel)})
    (catch Exception e {:errors [{:message (or (.getMessage e) (str e))}]})))

;; HTTP

(defn- reply
  ([status body] (reply status body {}))
  ([status body headers]
   {:status status :headers (assoc headers "Content-Type" "application/json") :body (json/write-str body)}))

(defn- routes [gh]
  [[:post #"/(?:api/)?graphql"
    (fn [base {:keys [headers]} in _]
      (if (get headers "authorization")
        (reply 200 (graphql @(:db gh) base (:query in)))
        (reply 401 {:message "Requires authentication"})))]])

(defn- handler [gh]
  (fn [{:keys [request-method uri headers body] :as req}]
    (let [base (str "http://" (get headers "host"))
          in (some-> body slurp not-empty (json/read-str :key-fn keyword))]
      (or (some (fn [[method re f]]
                  (when (= method request-method)
                    (when-let [m (re-matches re uri)] (f base req in (when (vector? m) (rest m))))))
                (routes gh))
          (reply 404 {:message "Not Found"})))))

(defn start
  "Starts the stand-in on 127.0.0.1 at `port` (0: a free one). Returns {:url base-url :db store :server jetty}."
  ([] (start 0))
  ([port]
   (let [gh {:db (atom {:repos {}})}
         server (jetty/run-jetty (handler gh) {:host "127.0.0.1" :port port :join? false})]
     (assoc gh :server server :url (str "http://127.0.0.1:" (.getLocalPort (first (.getConnectors server))))))))

(defn stop [gh]
  (.stop (:server gh)))

(defn -main
  "Runs the stand-in: [port (8090)] [EDN data file for load-data!]."
  [& [port file]]
  (let [gh (start (parse-long (or port "8090")))]
    (when file (load-data! gh file))
    (println "GitHub API stand-in at" (:url gh))))
