;; Stand-in for the product's page layer (its templates and layout are not in this project): a page is plain
;; HTML of its data, no templates, no CSS. Rows (header first) or maps become a table, a map a two-column
;; table, a string a <pre> block.
(ns lorvanor.views.layout
  (:require [clojure.string :as str]))

(defn- esc [x]
  (str/escape (if (coll? x) (pr-str x) (str x)) {\< "&lt;" \> "&gt;" \& "&amp;" \" "&quot;"}))

(defn- table [rows]
  (str "<table>"
       (apply str (map-indexed (fn [i row]
                                 (let [cell (if (zero? i) "th" "td")]
                                   (str "<tr>" (apply str (map #(str "<" cell ">" (esc %) "</" cell ">") row)) "</tr>")))
                               rows))
       "</table>"))

(defn- html [data]
  (cond (string? data) (str "<pre>" (esc data) "</pre>")
        (map? data) (table (cons ["name" "value"] (map (fn [[k v]] [(name k) v]) data)))
        (map? (first data)) (let [ks (keys (first data))] (table (cons (map name ks) (map #(map % ks) data))))
        :else (table data)))

(defn render
  "A 200 ring response with the page `title` over `data`."
  [title data]
  {:status 200
   :headers {"Content-Type" "text/html; charset=utf-8"}
   :body (str "<!DOCTYPE html><html><head><title>" (esc title) "</title></head><body><h1>" (esc title) "</h1>"
              (html data) "</body></html>")})
