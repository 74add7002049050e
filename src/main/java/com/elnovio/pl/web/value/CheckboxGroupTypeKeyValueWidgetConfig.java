/*
 * Configures checkbox group type key widgets so they are rendered as checkboxes.
 */
package com.elnovio.pl.web.value;

public class CheckboxGroupTypeKeyValueWidgetConfig extends TypeKeyValueWidgetConfig
{
  @Override
  public boolean isCheckboxes() {
    return true;
  }

  @Override
  public void setOptionIcon(String optionIcon)
  {
     super.setOptionIcon(optionIcon);
  }
}
