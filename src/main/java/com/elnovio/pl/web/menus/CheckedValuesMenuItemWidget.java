package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.config.PCFVerificationContext;

/**
 * A menu item that, during the second verification pass, runs the normal menu item checks. It then
 * has its compiled checked-values config verify the pick value against this widget.
 */
public class CheckedValuesMenuItemWidget extends MenuItemWidget {

  public CheckedValuesMenuItemWidget(CheckedValuesMenuItemWidgetConfig config) {
    super(config);
  }

  @Override
  public void secondPassVerify(PCFVerificationContext context) {
    super.secondPassVerify(context);

    CheckedValuesMenuItemWidgetConfig config = (CheckedValuesMenuItemWidgetConfig) getCompiledElement();
    config.verifyPickValueInSecondPassVerify(context, this);
  }
}
