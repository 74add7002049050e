/*
 * Renders a query cell as a link to that query's own page, built from the path, the instance
 * directory, the queries subdirectory, "query" and the SQL id. The instance name is used as the
 * link text.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

import com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQuery;

public class LinkToInstanceQueryPageDisplay extends LinkToSimplePageDisplay {
  private String _queriesSubdir;

  public LinkToInstanceQueryPageDisplay(String path, String queriesSubdir) {
    super(path);
    _queriesSubdir = queriesSubdir;
  }

  public String getHTMLString(HTMLCell htmlCell) {
    OracleQuery oracleQuery = (OracleQuery) htmlCell.getValue();
    OracleInstance oracleInstance = oracleQuery.getOracleInstance();
    // There is no null check here, so the cell value must be an OracleQuery that has an instance.
    String sqlid = oracleQuery.getSQLID();
    return "<a href=\"" + getPath() + oracleInstance.getInstanceDirectoryName() + "/" + _queriesSubdir + "/query" + sqlid + ".html\">" + oracleInstance.getInstanceName() + "</a>";
  }
}
