/*
 * Renders a query cell as a link to the page of the action that parsed the query, placed under the
 * path, the instance directory and the actions subdirectory. A query with no parsing action shows
 * a non-breaking space instead.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

import com.elnovio.pl.system.database.oracleinstrumentation.OracleAction;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQuery;

public class LinkToInstanceParsingActionPageDisplay extends LinkToSimplePageDisplay {
  private String _actionsSubdir;

  public LinkToInstanceParsingActionPageDisplay(String path, String actionsSubdir) {
    super(path);
    _actionsSubdir = actionsSubdir;
  }

  public String getHTMLString(HTMLCell htmlCell) {
    OracleQuery oracleQuery = (OracleQuery) htmlCell.getValue();
    OracleInstance oracleInstance = oracleQuery.getOracleInstance();

    OracleAction parsingAction = oracleQuery.getParsingAction();
    if (parsingAction == null) {
      // don't link page and name to nothing!
      return "&nbsp;";
    } else {
      String parsingActionName = parsingAction.getName();
      // The href uses the action's file-safe name, while the link text uses its plain name.
      String safeFileName = oracleQuery.getParsingAction().getSafeNameForFile();
      return "<a href=\"" + getPath() + oracleInstance.getInstanceDirectoryName() + "/" + _actionsSubdir + "/action" + safeFileName + ".html\">" + parsingActionName + "</a>";
    }
  }
}
