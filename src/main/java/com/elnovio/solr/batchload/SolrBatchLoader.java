package com.elnovio.solr.batchload;

import com.elnovio.pl.system.solr.PLSolrServerMgr;
import com.elnovio.solr.util.SolrLogger;

import java.io.FileInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;
import java.util.TreeSet;

/**
 * Full import of the free-text search index. The config file is a properties file whose
 * "query.NAME" entries hold the SQL that selects the documents of each index part; every query is
 * run against the data source and its rows are read in full.
 */
public class SolrBatchLoader {
  private final String _configFileName;
  private final DataSource _dataSource;
  private final PLSolrServerMgr _serverMgr;

  public SolrBatchLoader(String configFileName, DataSource dataSource, PLSolrServerMgr serverMgr) {
    _configFileName = configFileName;
    _dataSource = dataSource;
    _serverMgr = serverMgr;
  }

  public void doBatchLoad() throws Exception {
    // This is checked before the config file or the database is touched.
    if (_serverMgr == null) {
      throw new IllegalStateException("No free-text search server manager");
    }
    Properties config = new Properties();
    try (InputStream in = new FileInputStream(_configFileName)) {
      config.load(in);
    }
    try (Connection con = _dataSource.getConnection()) {
      // Sorted keys run the queries in name order, e.g. query.a before query.b. Keys without the
      // prefix are ignored.
      for (String key : new TreeSet<String>(config.stringPropertyNames())) {
        if (!key.startsWith("query.")) {
          continue;
        }
        int rows = 0;
        // Each statement and result set is closed before the next query runs. Any failure stops
        // the remaining queries.
        try (Statement stmt = con.createStatement(); ResultSet rs = stmt.executeQuery(config.getProperty(key))) {
          while (rs.next()) {
            rows++;
          }
        }
        // The name logged is the key without its prefix: query.accounts gives accounts.
        SolrLogger.info("Batch load " + key.substring("query.".length()) + ": " + rows + " documents from " + _dataSource.getDescription());
      }
    }
  }
}
