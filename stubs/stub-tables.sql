-- Tables of the stand-ins (stubs/) for what the web client reaches on the monitoring server.
-- Run on first use after conf/schema.sql; every statement may run again.

-- Users stand-in: accounts (PASSWORD is the SHA-256 of the password, in hex) and their groups.
CREATE TABLE IF NOT EXISTS UserPasswordTable (USERNAME VARCHAR(100) PRIMARY KEY, PASSWORD VARCHAR(64) NOT NULL);
CREATE TABLE IF NOT EXISTS UserGroupTable (USERNAME VARCHAR(100) NOT NULL, GROUPNAME VARCHAR(100) NOT NULL,
    PRIMARY KEY (USERNAME, GROUPNAME));
INSERT INTO UserPasswordTable SELECT 'admin', LOWER(RAWTOHEX(HASH('SHA-256', 'admin')))
    WHERE NOT EXISTS (SELECT 1 FROM UserPasswordTable);
INSERT INTO UserGroupTable SELECT 'admin', 'Administrators'
    WHERE NOT EXISTS (SELECT 1 FROM UserGroupTable);
