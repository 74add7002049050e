/*
 * Radio-button range widget that only passes its config upward.
 */
package com.elnovio.pl.web.value;

public class RangeRadioValueWidget extends ExpressionRangeValueWidget {

  public RangeRadioValueWidget(RangeRadioValueWidgetConfig compiledElement) {
    super(compiledElement);
  }
  
}
