;; Stand-in for the GitHub API (GraphQL v4 and the REST calls the project makes): a ring server on loopback
;; holding repositories, issues, labels, pull requests, commits, check runs, reviews and app installations in
;; memory, with its own base URL in every url. Any credentials pass; installation tokens name their installation.
;; Given an app (:app of the data), it does GitHub's part of a check run that the app creates with an installation
;; token: it posts the check_run created event to the app's webhook URL, signed with the app's webhook secret.
(ns github.server
  (:require [clojure.data.json :as json]
            [clojure.edn :as edn]
            [clojure.string :as str]
            [ring.adapter.jetty :as jetty]))

;; The store: {:repos {"owner/name" {:issues [..] :labels [..] :pulls [..] :next n :check-runs {id run}
;;                                   :reviews [..] :hooks {id hook}}} :installations {owner {:id :repos}} :tokens {token id}
;;  :app {:id 42 :webhook-url "http://localhost:8080/hooks/github-app/42" :secret "s3cret"}}
;; A check run keeps the :status of its creation and of each update in :statuses.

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

(defn add-installation!
  "Installs the app for the account owner on the repositories repos (\"owner/name\"); returns its id."
  [gh owner repos]
  (let [id (inc (count (:installations @(:db gh))))]
    (swap! (:db gh) assoc-in [:installations owner] {:id id :repos (vec repos)})
    id))

(defn stored
  "What the stand-in holds, as the fill fns and the API calls left it."
  [gh]
  @(:db gh))

(defn load-data!
  "Fills the stand-in from an EDN file {\"owner/name\" {:labels [..] :issues [..] :pulls [..] :installed? bool}
  :app {:id :webhook-url :secret}}; the app is installed for the owners of the :installed? repositories, on those."
  [gh file]
  (let [data (edn/read-string (slurp file))
        repos (dissoc data :app)]
    (swap! (:db gh) assoc :app (:app data))
    (doseq [[repo {:keys [labels issues pulls]}] repos]
      (add-repo! gh repo)
      (run! #(add-label! gh repo %) labels)
      (run! #(add-issue! gh repo %) issues)
      (run! #(add-pull! gh repo %) pulls))
    (doseq [[owner repos] (group-by #(first (str/split % #"/")) (keep (fn [[repo r]] (when (:installed? r) repo)) repos))]
      (add-installation! gh owner repos))))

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

;; REST

(defn- reply
  ([status body] (reply status body {}))
  ([status body headers]
   {:status status :headers (assoc headers "Content-Type" "application/json") :body (json/write-str body)}))

(defn- paged [items {:keys [query-string uri headers]}]
  (let [[per page] (map #(parse-long (or (second (re-find (re-pattern (str "(?:^|&)" % "=(\\d+)")) (str query-string))) %2))
                        ["per_page" "page"] ["30" "1"])
        more? (> (count items) (* per page))]
    [(vec (take per (drop (* per (dec page)) items)))
     (if more? {"Link" (str "<http://" (get headers "host") uri "?per_page=" per "&page=" (inc page) ">; rel=\"next\"")} {})]))

(defn- pull-json [base repo {:keys [number title state author head-sha headRefName baseRefName]}]
  (let [api (str base "/repos/" repo)
        r {:full_name repo :url api :html_url (str base "/" repo)}]
    {:number number :title title :state (str/lower-case state) :url (str api "/pulls/" number)
     :html_url (str base "/" repo "/pull/" number) :user {:login author} :commits_url (str api "/pulls/" number "/commits")
     :head {:sha head-sha :ref headRefName :repo r} :base {:ref baseRefName :repo r}}))

(defn- find-pull [gh repo n]
  (some #(when (= (parse-long n) (:number %)) %) (get-in @(:db gh) [:repos repo :pulls])))

(defn- installation-json [base owner {:keys [id]}]
  {:id id :account {:login owner} :repository_selection "selected"
   :access_tokens_url (str base "/app/installations/" id "/access_tokens")})

(defn- on-installation [gh base owner]
  (if-let [i (get-in @(:db gh) [:installations owner])]
    (reply 200 (installation-json base owner i))
    (reply 404 {:message "Not Found"})))

(defn- check-run! [gh base repo id in]
  (let [url (str base "/repos/" repo "/check-runs/" id)
        db (swap! (:db gh) update-in [:repos repo :check-runs id]
                  #(-> (merge (or % {:id id :status "queued" :url url :html_url (str base "/" repo "/runs/" id)}) in)
                       (update :statuses (fnil conj []) (:status in))))]
    (get-in db [:repos repo :check-runs id])))

(defn- token-installation
  "The installation id of the request's installation token, nil for other credentials."
  [gh {:keys [headers]}]
  (get-in @(:db gh) [:tokens (last (str/split (str (get headers "authorization")) #" "))]))

(defn- hmac-sha1 [secret text]
  (let [mac (javax.crypto.Mac/getInstance "HmacSHA1")]
    (.init mac (javax.crypto.spec.SecretKeySpec. (.getBytes (str secret) "UTF-8") "HmacSHA1"))
    (.formatHex (java.util.HexFormat/of) (.doFinal mac (.getBytes (str text) "UTF-8")))))

(defn- send-check-run-created!
  "GitHub's part after the app created run with an installation token: the check_run created event, signed with the
  app's secret (X-Hub-Signature), posted to its webhook URL in the background."
  [gh base repo run installation]
  (when-let [{:keys [id webhook-url secret]} (when installation (:app @(:db gh)))]
    (let [body (json/write-str {:action "created" :check_run (assoc run :app {:id id}) :installation {:id installation}
                                :repository {:url (str base "/repos/" repo) :html_url (str base "/" repo) :full_name repo
                                             :owner {:login (first (str/split repo #"/"))}}})
          request (-> (java.net.http.HttpRequest/newBuilder (java.net.URI. webhook-url))
                      (.header "Content-Type" "application/json") (.header "X-GitHub-Event" "check_run")
                      (.header "X-Hub-Signature" (str "sha1=" (hmac-sha1 secret body)))
                      (.POST (java.net.http.HttpRequest$BodyPublishers/ofString body)) .build)]
      (future
        (let [response (.send (java.net.http.HttpClient/newHttpClient) request (java.net.http.HttpResponse$BodyHandlers/ofString))]
          (println "check_run created event of" repo "check run" (:id run) "to" webhook-url "->" (.statusCode response)
                   (.body response)))))))

(defn- rest-routes [gh]
  (let [repo-re "/repos/([^/]+/[^/]+)"]
    [[:post (re-pattern (str repo-re "/check-runs"))
      (fn [base req in [repo]]
        (if (get-in @(:db gh) [:repos repo])
          (let [run (check-run! gh base repo (inc (count (mapcat :check-runs (vals (:repos @(:db gh)))))) in)]
            (send-check-run-created! gh base repo run (token-installation gh req))
            (reply 201 run))
          (reply 404 {:message "Not Found"})))]
     [:get (re-pattern (str repo-re "/check-runs/(\\d+)"))
      (fn [_ _ _ [repo id]]
        (if-let [run (get-in @(:db gh) [:repos repo :check-runs (parse-long id)])] (reply 200 run) (reply 404 {:message "Not Found"})))]
     [:patch (re-pattern (str repo-re "/check-runs/(\\d+)"))
      (fn [base _ in [repo id]]
        (if (get-in @(:db gh) [:repos repo :check-runs (parse-long id)])
          (reply 200 (check-run! gh base repo (parse-long id) in))
          (reply 404 {:message "Not Found"})))]
     [:get (re-pattern (str repo-re "/pulls/(\\d+)"))
      (fn [base _ _ [repo n]]
        (if-let [pull (find-pull gh repo n)] (reply 200 (pull-json base repo pull)) (reply 404 {:message "Not Found"})))]
     [:get (re-pattern (str repo-re "/pulls/(\\d+)/commits"))
      (fn [_ req _ [repo n]]
        (let [[page link] (paged (:commits (find-pull gh repo n)) req)]
          (reply 200 (for [{:keys [sha name email login]} page]
                       {:sha sha :commit {:author {:name name :email email}} :author (when login {:login login})})
                 link)))]
     [:get (re-pattern (str repo-re "/pulls/(\\d+)/reviews"))
      (fn [_ _ _ [repo n]]
        (reply 200 (filter #(= (parse-long n) (:pull %)) (get-in @(:db gh) [:repos repo :reviews]))))]
     [:post (re-pattern (str repo-re "/pulls/(\\d+)/reviews"))
      (fn [base _ in [repo n]]
        (let [{:keys [files number]} (find-pull gh repo n)
              outside (remove #(some #{(:line %)} (get files (:path %))) (:comments in))]
          (if (seq outside)
            (reply 422 {:message "Unprocessable Entity"
                        :errors [(str "Line " (:line (first outside)) " of " (:path (first outside)) " is not part of the diff")]})
            (let [id (inc (count (get-in @(:db gh) [:repos repo :reviews])))
                  review (assoc in :id id :pull number :state "COMMENTED" :html_url (str base "/" repo "/pull/" number "#review-" id))]
              (swap! (:db gh) update-in [:repos repo :reviews] (fnil conj []) review)
              (reply 200 review)))))]
     [:get (re-pattern (str repo-re "/hooks"))
      (fn [_ req _ [repo]]
        (if-let [r (get-in @(:db gh) [:repos repo])]
          (let [[page link] (paged (vals (:hooks r)) req)] (reply 200 page link))
          (reply 404 {:message "Not Found"})))]
     [:post (re-pattern (str repo-re "/hooks"))
      (fn [base _ in [repo]]
        (if (get-in @(:db gh) [:repos repo])
          (let [id (inc (reduce max 0 (mapcat (comp keys :hooks) (vals (:repos @(:db gh))))))
                hook (assoc in :id id :url (str base "/repos/" repo "/hooks/" id))]
            (swap! (:db gh) assoc-in [:repos repo :hooks id] hook)
            (reply 201 hook))
          (reply 404 {:message "Not Found"})))]
     [:delete (re-pattern (str repo-re "/hooks/(\\d+)"))
      (fn [_ _ _ [repo id]]
        (if (get-in @(:db gh) [:repos repo :hooks (parse-long id)])
          (do (swap! (:db gh) update-in [:repos repo :hooks] dissoc (parse-long id)) {:status 204 :headers {} :body ""})
          (reply 404 {:message "Not Found"})))]
     [:get #"/(?:users|orgs)/([^/]+)/installation" (fn [base _ _ [owner]] (on-installation gh base owner))]
     [:get #"/repos/([^/]+)/[^/]+/installation" (fn [base _ _ [owner]] (on-installation gh base owner))]
     [:post #"/app/installations/(\d+)/access_tokens"
      (fn [_ _ _ [id]]
        (if (some #(= (parse-long id) (:id %)) (vals (:installations @(:db gh))))
          (let [token (str "ghs_" id "_" (java.util.UUID/randomUUID))]
            (swap! (:db gh) assoc-in [:tokens token] (parse-long id))
            (reply 201 {:token token :expires_at (str (.plusSeconds (java.time.Instant/now) 3600))}))
          (reply 404 {:message "Not Found"})))]
     [:get #"/installation/repositories"
      (fn [base req _ _]
        (let [db @(:db gh)
              id (token-installation gh req)
              [owner {:keys [repos]}] (first (filter #(= id (:id (val %))) (:installations db)))
              [page link] (paged repos req)]
          (if id
            (reply 200 {:total_count (count repos) :repository_selection "selected"
                        :repositories (for [full page]
                                        {:name (second (str/split full #"/")) :full_name full :owner {:login owner}
                                         :html_url (str base "/" full) :url (str base "/repos/" full)})}
                   link)
            (reply 401 {:message "Bad credentials"}))))]]))

;; HTTP

(defn- routes [gh]
  (conj (rest-routes gh)
   [:post #"/(?:api/)?graphql"
    (fn [base {:keys [headers]} in _]
      (if (get headers "authorization")
        (reply 200 (graphql @(:db gh) base (:query in)))
        (reply 401 {:message "Requires authentication"})))]))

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
