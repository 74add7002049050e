/*
 * Menu item for one worksheet tab, taking its label from the worksheet. The active flag is fixed
 * when the item is built. That flag marks the tab as the current location and disables its action,
 * while every tab stays visible.
 */
package com.elnovio.pl.web.navigation.workspace;

import com.elnovio.pl.web.menus.MenuItemWidget;
import com.elnovio.pl.web.render.RenderContext;

public class WorksheetTabWidget extends MenuItemWidget
{

  private Worksheet _worksheet;

  private boolean _isActive;

  public WorksheetTabWidget( WorksheetTabWidgetConfig config, Worksheet worksheet,
                             boolean isActive )
  {
    super(config);
    _worksheet = worksheet;
    _isActive = isActive;
  }

  public Worksheet getWorksheet()
  {
    return _worksheet;
  }

  public String getLabel()
  {
    return _worksheet.getTabLabel();
  }

  /**
   * Uses the same flag as isActive.
   */
  public boolean leadsToCurrentLocation() {
    return _isActive;
  }

  public boolean isActive()
  {
    return _isActive;
  }

  /**
   * For an active tab, we want to disable the hyperlink since it
   * points to the active worksheet.
   */
  public boolean isActionEnabled()
  {
    return !_isActive;
  }

  /**
   * Ignores its arguments and always reports the tab as visible.
   */
  public boolean isWidgetVisible( boolean renderedOnly, RenderContext renderContext, Boolean parentEditable )
  {
    return true;
  }
}
