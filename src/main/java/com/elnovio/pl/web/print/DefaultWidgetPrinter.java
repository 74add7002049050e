package com.elnovio.pl.web.print;

import com.elnovio.pl.web.print.context.CsvPrintContext;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.widget.Widget;

import gw.api.print.WidgetPrintException;

import java.io.IOException;

/**
 * The default <code>WidgetPrinter</code>, which also supports printing
 * widgets as comma-separated values.
 */
public class DefaultWidgetPrinter extends WidgetPrinter
    implements CsvRenderable
{
  /**
   * Prints the given widget. For a <code>CsvPrintContext</code> the widget is
   * output as comma-separated values; otherwise the widget is printed as by
   * <code>WidgetPrinter</code>, but only if it is visible.
   *
   * @see WidgetPrinter#print(com.elnovio.pl.web.print.context.PrintContext,com.elnovio.pl.web.widget.Widget)
   */
  public void print( PrintContext context, Widget widget ) throws WidgetPrintException
  {
    // The CSV path skips the visibility check, so hidden widgets are still written as CSV.
    if (context instanceof CsvPrintContext) {
      // Print widgets to CSV
      try {
        outputAsCsv( ( CsvPrintContext )context, widget );
      }
      catch( WidgetPrintException wpex ) {
        // Rethrown unchanged so an existing WidgetPrintException is not wrapped a second time by
        // the Throwable catch below.
        throw wpex;
      }
      catch (java.lang.Throwable t) {
        // Any other failure, including errors and runtime exceptions, is wrapped together with the
        // widget that failed.
        throw new WidgetPrintException(widget, t);
      }
    }
    else {
      // Only print visible widgets
      if (widget != null && widget.isWidgetVisible(false, null, null)) {
        // The parent print still applies shouldPrintWidget, so excluded widget ids are skipped
        // here as well.
        super.print(context, widget);
      }
    }
  }

  public void printBegin(CsvPrintContext context, Widget widget) throws java.io.IOException {
    // Nothing
  }

  public void printEnd(CsvPrintContext context, Widget widget) throws java.io.IOException {
    // Nothing
  }

  /**
   * Outputs a widget as comma-separated values. This printer's <code>CsvRenderable</code> implementation
   * is called as follows:
   * <ol>
   *  <li>Calls its <code>printBegin</code> method.</li>
   *  <li>Invokes <code>printChildren(context, widget)</code> if <code>shouldPrintChildren(context, widget)</code> is true.</li>
   *  <li>Calls its <code>printEnd</code> method.</li>
   * </ol>
   * @param context The CSV print context to use when writing the CSV.
   * @param widget The widget to render as CSV.
   * @exception IOException If there was a problem writing to this context's writer.
   */
  protected void outputAsCsv(CsvPrintContext context, Widget widget) throws java.io.IOException {
    // Falls back to using the CSV renderer.
    if ( this instanceof CsvRenderable) {
      // This class implements CsvRenderable, so the cast always succeeds; subclasses may override
      // printBegin and printEnd to write rows.
      CsvRenderable renderer = ( CsvRenderable )this;
      renderer.printBegin( context, widget );
      // printEnd runs even when children are skipped, so begin and end output stay paired.
      if ( shouldPrintChildren( context, widget ) ) {
        printChildren( context, widget );
      }
      renderer.printEnd( context, widget );
    }
  }
}
