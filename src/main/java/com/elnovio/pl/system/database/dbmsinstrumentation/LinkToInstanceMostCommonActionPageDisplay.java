/*
 * Renders a query cell as a link to the page of the query's most common action, found under the
 * instance's directory and the actions subdirectory. When there is no such action, or it has no
 * name, a non-breaking space is shown instead of a link.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

import com.elnovio.pl.system.database.oracleinstrumentation.OracleAction;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQuery;

public class LinkToInstanceMostCommonActionPageDisplay extends LinkToSimplePageDisplay {
  private String _actionsSubdir;

  public LinkToInstanceMostCommonActionPageDisplay(String path, String actionsSubdir) {
    super(path);
    _actionsSubdir = actionsSubdir;
  }

  public String getHTMLString(HTMLCell htmlCell) {
    OracleQuery oracleQuery = (OracleQuery) htmlCell.getValue();
    OracleInstance oracleInstance = oracleQuery.getOracleInstance();

    // Both the action and its name must be present. The href uses the file-safe name and the text
    // uses the plain name, so instance directory "inst1" and subdir "actions" give path +
    // "inst1/actions/action" + safe name + ".html".
    OracleAction mostCommonAction = oracleQuery.getMostCommonAction();
    if ((mostCommonAction != null) && (mostCommonAction.getName() != null)) {
      String mostCommonActionName = mostCommonAction.getName();
      String safeFileName = mostCommonAction.getSafeNameForFile();
      return "<a href=\"" + getPath() + oracleInstance.getInstanceDirectoryName() + "/" + _actionsSubdir + "/action" + safeFileName + ".html\">" + mostCommonActionName + "</a>";
    } else {
      // don't link page and name to nothing!
      return "&nbsp;";
    }
  }
}
