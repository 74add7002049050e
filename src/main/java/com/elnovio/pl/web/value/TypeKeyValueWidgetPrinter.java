/*
 * Prints a typekey value widget as the label of its current option, not its raw value.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.print.context.PrintContext;

import java.io.IOException;

public class TypeKeyValueWidgetPrinter extends ValueWidgetPrinter
{
  protected void printValueWidget( PrintContext context, ValueWidget widget ) throws IOException {
    context.getPrintRenderer().print(((TypeKeyValueWidget) widget).getCurrentOptionLabel());
  }
}
