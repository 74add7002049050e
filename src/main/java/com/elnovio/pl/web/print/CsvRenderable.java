package com.elnovio.pl.web.print;

import com.elnovio.pl.web.print.context.CsvPrintContext;
import com.elnovio.pl.web.widget.Widget;

/**
 * Implemented by <code>Widget</code>s that support rendering themselves alone in a
 * comma-separated value text format.
 */
public interface CsvRenderable
{
  /**
   * Is called at the beginning of printing a given widget as comma-separated values.
   * @param context The print context to use when accessing things like the CsvWriter.
   * @param widget The widget this renderer is to output.
   * @exception java.io.IOException A problem writing to the print context's output writer.
   */
  void printBegin(CsvPrintContext context, Widget widget) throws java.io.IOException;
  /**
   * Is called at the end of printing a given widget as comma-separated values.
   * @param context The print context to use when accessing things like the CsvWriter.
   * @param widget The widget this renderer is to output.
   * @exception java.io.IOException A problem writing to the print context's output writer.
   */
  void printEnd(CsvPrintContext context, Widget widget) throws java.io.IOException;
}
