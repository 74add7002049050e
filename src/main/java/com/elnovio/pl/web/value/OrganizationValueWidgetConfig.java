package com.elnovio.pl.web.value;

import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;

/**
 * Configuration for the ValueWidget that represents the Organization control on the UI.
 */
public class OrganizationValueWidgetConfig extends BasePickerValueWidgetConfig {

  /**
   * Returns the ID to use for the control that renders as the imagebutton.
   *
   * @return Default ID
   */
  @Override
  protected String getImageButtonId() {
    // Fixed id for the picker image button.
    return "SelectOrganization";
  }

  @Override
  protected DisplayKey getImageButtonLabel() {
    return PLDisplayKeys.Java_NameValueView_SelectOrganization;
  }
}
