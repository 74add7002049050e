/*
 * Tab bar config with the fixed id "wsTabBar" and WorksheetTabBarWidget as its element class. At
 * precompile it builds a tab config, parented to this but not added as a child and reported
 * through getCustomChildConfigs, and a close-all action config, added as a child, whose action
 * calls closeAllWorksheets on the workspace.
 */
package com.elnovio.pl.web.navigation.workspace;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.action.ActionWidgetConfig;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.codegen.ProvidesCustomConfigs;
import com.elnovio.pl.web.menus.TabBarWidgetConfig;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WidgetEvent;

import java.util.ArrayList;
import java.util.List;

public class WorksheetTabBarWidgetConfig extends TabBarWidgetConfig implements ProvidesCustomConfigs {
  private WorksheetTabWidgetConfig _tabConfig;
  private ActionWidgetConfig _closeAllConfig;

  public WorksheetTabBarWidgetConfig() {
    setElementClass(WorksheetTabBarWidget.class);
    setId("wsTabBar");
  }

  protected void onPrecompile() {
    super.onPrecompile();

    _tabConfig = new WorksheetTabWidgetConfig();

    _tabConfig.setElementClass(WorksheetTabWidget.class);
    _tabConfig.setParent(this);

    _closeAllConfig = new ActionWidgetConfig();
    _closeAllConfig.setElementClass(WorksheetCloseAllButtonWidget.class);
    _closeAllConfig.setAction(new AbstractActionListener() {
      protected void onAction(SymbolProviderElement eventSource, WidgetEvent event) {
        PLDependencies.getNavigator().getWorkspace().closeAllWorksheets(null);
      }
    });
    addChild(_closeAllConfig);
  }

  /**
   * Null until onPrecompile has run; WorksheetTabBarWidget.refreshTabs reads both configs.
   */
  public WorksheetTabWidgetConfig getTabConfig() {
    return _tabConfig;
  }

  public ActionWidgetConfig getCloseAllConfig() {
    return _closeAllConfig;
  }

  /**
   * Returns a fresh list each time, holding only the tab config.
   */
  public List<PCFElementConfig> getCustomChildConfigs() {
    List<PCFElementConfig> list = new ArrayList<PCFElementConfig>();
    list.add(_tabConfig);
    return list;
  }

  /**
   * Opts the tab bar out of smoke-test quick jumps.
   */
  protected boolean hasQuickJumpForSmokeTest() {
    return false;
  }
}
