/*
 * Checkbox group widget over range values; it takes all behavior from ExpressionRangeValueWidget.
 */
package com.elnovio.pl.web.value;

public class CheckboxGroupRangeValueWidget extends ExpressionRangeValueWidget
{
  public CheckboxGroupRangeValueWidget(CheckboxGroupRangeValueWidgetConfig compiledElement)
  {
    super(compiledElement);
  }
}
