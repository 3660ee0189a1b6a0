-- Settings (presets) and their values, loaded by def-db-fns in ixravan.features.config.presets-db.
-- A NULL group_id is the global (unscoped) level.

-- :name list-settings* :? :*
-- :doc A page of the settings of a scope
SELECT id, label, category, active AS "active?", group_id FROM settings
WHERE group_id IS NOT DISTINCT FROM :group_id
ORDER BY id LIMIT :limit OFFSET :offset

-- :name delete-settings* :! :n
-- :doc Deletes settings and, by cascade, their values
DELETE FROM settings WHERE id = :id

-- :name active-settings-by-categories* :? :*
-- :doc Active settings of a scope in the categories
SELECT id, label, category, active AS "active?", group_id FROM settings
WHERE active AND category IN (:v*:categories) AND group_id IS NOT DISTINCT FROM :group_id
ORDER BY id

-- :name get-settings* :? :1
-- :doc Settings by id, within the group when one is given
SELECT id, label, category, active AS "active?", group_id FROM settings WHERE id = :id
--~ (when (some? (:group_id params)) "AND group_id = :group_id")

-- :name get-settings-kv* :? :*
-- :doc The values of settings
SELECT k, v FROM settings_kv WHERE settings_id = :id

-- :name insert-settings* :i! :raw
-- :doc Inserts settings, in a group when params has :group_id; returns the generated key
INSERT INTO settings (
--~ (when (contains? params :group_id) "group_id, ")
label, category, active) VALUES (
--~ (when (contains? params :group_id) ":group_id, ")
:label, :category, :active?)

-- :name update-settings* :! :n
UPDATE settings SET label = :label, active = :active? WHERE id = :id

-- :name update-settings-kv* :! :n
UPDATE settings_kv SET v = :v WHERE settings_id = :id AND k = :k

-- :name insert-settings-kv* :! :n
INSERT INTO settings_kv (settings_id, k, v) VALUES (:id, :k, :v)

-- :name delete-settings-kv* :! :n
DELETE FROM settings_kv WHERE settings_id = :id AND k = :k

-- :name settings-ids-by-category* :? :*
SELECT id, active AS "active?" FROM settings WHERE category = :category ORDER BY id
