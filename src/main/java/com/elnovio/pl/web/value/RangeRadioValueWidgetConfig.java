/*
 * Range config that reports radio buttons, makes setOptionIcon public, and reports the rangeRadio
 * data type instead of the inherited radioButtons.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.render.DataType;

public class RangeRadioValueWidgetConfig extends ExpressionRangeValueWidgetConfig {

  protected boolean isRadioButtons() {
    return (true);
  }

  public void setOptionIcon(String optionIcon) {
    super.setOptionIcon(optionIcon);
  }

  public DataType getWidgetDataType() {
    return DataType.rangeRadio;
  }
}
