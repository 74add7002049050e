/*
 * A value widget that locates its three parts among its elements by ids formed from its own id
 * plus a fixed suffix; for example, id "Date" gives "DateRangeChoice". Each cast assumes the
 * element found has the expected type.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.detailview.ChoiceWidget;

public class DateCriterionChoiceValueWidget extends ValueWidget {
  public DateCriterionChoiceValueWidget(DateCriterionChoiceValueWidgetConfig compiledElement) {
    super(compiledElement);
  }

  private DateCriterionChoiceValueWidgetConfig getConfig() {
    return (DateCriterionChoiceValueWidgetConfig) getCompiledElement();
  }

  public ChoiceWidget getRangeChoice() {
    return (ChoiceWidget) findElementById( getId() + "RangeChoice" );
  }

  public ChoiceWidget getDirectChoice() {
    return (ChoiceWidget) findElementById( getId() + "DirectChoice" );
  }

  public ExpressionRangeValueWidget getChosenOption() {
    return (ExpressionRangeValueWidget) findElementById( getId() + "ChosenOption" );
  }
}
