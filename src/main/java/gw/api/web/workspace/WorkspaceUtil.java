/*
 * Static helpers that fetch or close the navigator workspace's active worksheet, or close a given
 * location that is a worksheet.
 */
package gw.api.web.workspace;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.workspace.Worksheet;

import gw.lang.PublishInGosu;

@PublishInGosu
public class WorkspaceUtil {

  public static void closeActiveWorksheet() {
    PLDependencies.getNavigator().getWorkspace().closeActiveWorksheet();
  }

  public static void closeWorksheetIfActiveAndRefreshTop(Location worksheet) {
    // Any location that is not a Worksheet, null included, is ignored without an error.
    if (worksheet instanceof Worksheet) {
      ((Worksheet) worksheet).closeThisWorksheetAndRefreshTopLocation();
    }
  }

  public static Location getActiveWorksheet() {
    return PLDependencies.getNavigator().getWorkspace().getActiveWorksheet();
  }
  
}
