-- KPI trends of a project's latest analysis: one row per project and kpi type, the series as JSON

-- :name time-series-by-project-id* :? :*
SELECT project_id AS "project-id", analysis_id AS "analysis-id", kpi_type AS "kpi-type", time_series AS "time-series"
FROM kpi_time_series WHERE project_id = :project-id

-- :name time-series-by-analysis-id* :? :*
SELECT project_id AS "project-id", analysis_id AS "analysis-id", kpi_type AS "kpi-type", time_series AS "time-series"
FROM kpi_time_series WHERE project_id = :project-id AND analysis_id = :analysis-id

-- :name insert-time-series* :! :n
INSERT INTO kpi_time_series (project_id, analysis_id, kpi_type, time_series)
VALUES (:project-id, :analysis-id, :kpi-type, :time-series)

-- :name delete-time-series* :! :n
DELETE FROM kpi_time_series WHERE project_id = :project-id AND kpi_type = :kpi-type
