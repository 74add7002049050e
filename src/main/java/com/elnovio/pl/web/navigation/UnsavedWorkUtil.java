package com.elnovio.pl.web.navigation;

import com.elnovio.pl.system.dependency.PLDependencies;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class UnsavedWorkUtil {
  /**
   * Determines whether any Location with unsaved work has the given LocationGroup's
   * Destination as its root group Destination.
   *
   * @return true if a Location with unsaved work belongs to the given root LocationGroup
   * @see #getAllUnsavedWork()
   */
  public static boolean containsRootLocationGroup(LocationGroup locationGroup) {
    // The stored dates are not read; only the locations are compared.
    Map<Location, Date> unsavedWork = getAllUnsavedWork();
    for (Map.Entry<Location, Date> entry : unsavedWork.entrySet()) {
      Location location = entry.getKey();
      if (locationGroup.getDestination().equals(location.getDestination().getRootGroupDestination())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Collect Locations with unsaved work from the main Frame, the auto-save cache
   * and the Workspace.
   *
   * @return map from Locations with unsaved work to dates, or empty if no unsaved work exists
   */
  public static Map<Location, Date> getAllUnsavedWork() {
    Navigator navigator = PLDependencies.getNavigator();
    Map<Location, Date> unsavedWork = new HashMap<Location, Date>();
    // Find the topmost Location with unsaved work in the main Frame
    LocationStack mainStack = navigator.getFrame(FrameId.MAIN);
    // Walks from the top of the stack down, so only the topmost location with unsaved work is
    // added.
    for (int i = mainStack.size() - 1; i >= 0; i--) {
      Location loc = mainStack.get(i);
      if (loc.hasUnsavedWork()) {
        // Main-frame entries have a null date.
        unsavedWork.put(loc, null);
        // stop looking as soon as we find one
        break;
      }
    }
    // The cache and the workspace add their own entries into the same map; equal locations
    // collapse into one key.
    navigator.getAutoSaveCache().addAllUnsavedWork(unsavedWork);
    navigator.getWorkspace().addAllUnsavedWork(unsavedWork);

    return unsavedWork;
  }
}
