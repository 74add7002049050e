/*
 * Tab bar for the workspace, rebuilt from scratch by refreshTabs from the workspace's visible
 * worksheets.
 */
package com.elnovio.pl.web.navigation.workspace;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.menus.TabBarWidget;
import com.elnovio.pl.web.navigation.LocationStack;

import java.util.List;

public class WorksheetTabBarWidget extends TabBarWidget {
  public WorksheetTabBarWidget(WorksheetTabBarWidgetConfig config) {
    super(config);
  }

  public void refreshTabs() {
    // Each refresh throws away the old tabs; the close-all button comes first, then one tab per
    // visible worksheet, each added and then given postCreate and enter.
    clearChildren();
    WorksheetCloseAllButtonWidget close = new WorksheetCloseAllButtonWidget(getConfig().getCloseAllConfig());
    add(close);
    close.postCreate();
    close.enter();
    Workspace workspace = PLDependencies.getNavigator().getWorkspace();
    List visibleWorksheets = workspace.getVisibleWorksheets();
    LocationStack activeWorksheetReference = workspace.getActiveWorksheetStack();
    for (int i = 0; i < visibleWorksheets.size(); i++) {
      Worksheet worksheet = (Worksheet) visibleWorksheets.get(i);
      // The flag marks tabs whose worksheet is in the active worksheet stack; the id suffix is the
      // list index, so the third tab gets "_2".
      WorksheetTabWidget tab = new WorksheetTabWidget(getConfig().getTabConfig(), worksheet, activeWorksheetReference.containsLocation(worksheet));
      //Append the index to the tab id to make it unique.
      tab.setId(tab.getId() + '_' + i);
      add(tab);
      tab.postCreate();
      tab.enter();
    }
  }

  private WorksheetTabBarWidgetConfig getConfig() {
    return (WorksheetTabBarWidgetConfig) getCompiledElement();
  }
}
