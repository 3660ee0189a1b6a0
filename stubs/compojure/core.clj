;; Stand-in for compojure.core: compojure 1.7 (the three-argument make-context) is not served here.
;; Only the route builders the project calls, over Debian's clout.
(ns compojure.core
  (:require [clout.core :as clout]))

(defn- assoc-route-params [request params]
  (merge-with merge request {:route-params params :params params}))

(defn make-route
  "A handler that answers `method` (nil for any) on `path`, a clout route or its source string."
  [method path handler]
  (let [route (if (string? path) (clout/route-compile path) path)]
    (fn [request]
      (when (or (nil? method) (= method (:request-method request)))
        (when-let [params (clout/route-matches route request)]
          (handler (assoc-route-params request params)))))))

(defn routes
  "A handler that tries each handler in turn and answers with the first non-nil response."
  [& handlers]
  (fn [request] (some #(% request) handlers)))

(defn make-context
  "Matches `route` (compiled from `path` with a trailing :__path-info), moves the matched prefix into
  :context and answers with the handler that `make-handler` makes for the request."
  [route path make-handler]
  (fn [request]
    (when-let [params (clout/route-matches route request)]
      (let [subpath (:__path-info params)
            params (dissoc params :__path-info)
            path-info (or (:path-info request) (:uri request))
            request (-> (assoc-route-params request params)
                        (assoc :path-info (if (= subpath "") "/" subpath)
                               :context (str (:context request)
                                             (subs path-info 0 (- (count path-info) (count subpath))))))]
        ((make-handler request) request)))))
