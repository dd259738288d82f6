-- Schema of the tables and columns that the web client's code names (SQL strings, Row, Table,
-- Column and Criteria names, column reads). Created on first use; every statement may run again.

-- Devices (discovery is not part of this code: add them with SQL, see README).
CREATE TABLE IF NOT EXISTS ManagedObject (MOID BIGINT PRIMARY KEY, NAME VARCHAR(100) NOT NULL UNIQUE,
    DISPLAYNAME VARCHAR(250), TYPE VARCHAR(100));
CREATE TABLE IF NOT EXISTS TopoObject (NAME VARCHAR(100) PRIMARY KEY, IPADDRESS VARCHAR(50));
CREATE TABLE IF NOT EXISTS OpManagerObject (NAME VARCHAR(100) PRIMARY KEY, CATEGORY VARCHAR(100));
