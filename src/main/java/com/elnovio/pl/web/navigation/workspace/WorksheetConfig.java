/*
 * Worksheet settings: a tab label expression, a close-on-leave-scope flag and a tab bar added to
 * every worksheet at precompile.
 */
package com.elnovio.pl.web.navigation.workspace;

import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;
import com.elnovio.pl.web.navigation.page.PopupConfig;

public class WorksheetConfig extends PopupConfig
{
  private NoArgExpression _tabLabel = new NoArgExpressionAsString(this, "tabLabel");
  private boolean _closeOnLeaveScope;

  public void setTabLabel(final String tabLabel)
  {
    _tabLabel.set(tabLabel);
  }

  /**
   * Worksheet configs report themselves as not autosaveable.
   */
  public boolean isAutosaveable() {
    return false;
  }

  public BaseMethodCall getTabLabel()
  {
    return _tabLabel.get();
  }

  public boolean isCloseOnLeaveScope()
  {
    return _closeOnLeaveScope;
  }

  public void setCloseOnLeaveScope(final boolean closeOnLeaveScope)
  {
    _closeOnLeaveScope = closeOnLeaveScope;
  }

  /**
   * The tab bar config added here is what Worksheet.getWSTabBar later finds as its
   * WorksheetTabBarWidget child.
   */
  protected void onPrecompile()
  {
    super.onPrecompile();

    WorksheetTabBarWidgetConfig widgetConfig = new WorksheetTabBarWidgetConfig();
    addChild(widgetConfig);
  }

  /**
   * Uses the same "Worksheet" suffix that getIdSuffix returns.
   */
  protected void verifySuffix()
  {
    verifyIdSuffix("Worksheet");
  }

  protected String getIdSuffix()
  {
    return "Worksheet";
  }
}
