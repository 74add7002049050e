/*
 * Action widget for the close-all button; its action comes from the config that
 * WorksheetTabBarWidgetConfig builds.
 */
package com.elnovio.pl.web.navigation.workspace;

import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.action.ActionWidgetConfig;

public class WorksheetCloseAllButtonWidget extends ActionWidget {

  public WorksheetCloseAllButtonWidget(ActionWidgetConfig compiledElement) {
    super(compiledElement);
  }

}
