/*
 * Prints a checkbox boolean widget: when it has a value label, that label is printed in place of
 * the usual boolean output; otherwise the inherited printing runs.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;

public class BooleanCheckboxValueWidgetPrinter extends BooleanValueWidgetPrinter {

  @Override
  protected void printBegin( PrintContext printContext, Widget widget )
    throws IOException {
    BooleanCheckboxValueWidget valueWidget = ( BooleanCheckboxValueWidget ) widget;

    // The label expression is evaluated twice, once for this check and once for printing.
    if( valueWidget.getValueLabel() == null ) {
      super.printBegin( printContext, widget );
    } else {
      printContext.getPrintRenderer().print( valueWidget.getValueLabel() );
    }
  }
}
