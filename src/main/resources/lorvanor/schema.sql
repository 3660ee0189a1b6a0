CREATE TABLE IF NOT EXISTS projects (
  id INT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(255) NOT NULL,
  repositories CLOB,
  config CLOB
);

CREATE TABLE IF NOT EXISTS analyses (
  id INT AUTO_INCREMENT PRIMARY KEY,
  project_id INT NOT NULL REFERENCES projects(id),
  analysis_time TIMESTAMP NOT NULL,
  dir VARCHAR(1024) NOT NULL
);

CREATE TABLE IF NOT EXISTS settings (
  id INT AUTO_INCREMENT PRIMARY KEY,
  label VARCHAR(255),
  category VARCHAR(64) NOT NULL,
  active BOOLEAN DEFAULT TRUE NOT NULL,
  group_id INT
);

CREATE TABLE IF NOT EXISTS settings_kv (
  settings_id INT NOT NULL REFERENCES settings(id) ON DELETE CASCADE,
  k VARCHAR(255) NOT NULL,
  v VARCHAR,
  PRIMARY KEY (settings_id, k)
);

CREATE TABLE IF NOT EXISTS kpi_time_series (
  project_id INT NOT NULL,
  analysis_id INT NOT NULL,
  kpi_type VARCHAR(64) NOT NULL,
  time_series CLOB NOT NULL,
  PRIMARY KEY (project_id, kpi_type)
);

CREATE TABLE IF NOT EXISTS delta_analyses (
  id INT AUTO_INCREMENT PRIMARY KEY,
  project_id INT NOT NULL REFERENCES projects(id),
  repository VARCHAR(255) NOT NULL,
  review_id VARCHAR(255) NOT NULL,
  analysis_time TIMESTAMP NOT NULL,
  result CLOB
);

-- PR integrations (providers) of a project; config: EDN map of the type's pr-config on-prem properties by id
-- ("github-app": {:app-id :secret :private-key :api-url :preset-id}), read with pr-config/onprem-provider
CREATE TABLE IF NOT EXISTS pr_integrations (
  id INT AUTO_INCREMENT PRIMARY KEY,
  project_id INT NOT NULL REFERENCES projects(id),
  type VARCHAR(64) NOT NULL,
  active BOOLEAN DEFAULT TRUE NOT NULL,
  config CLOB
);
