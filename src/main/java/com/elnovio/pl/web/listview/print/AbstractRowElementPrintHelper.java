package com.elnovio.pl.web.listview.print;

import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.widget.Widget;

import org.apache.velocity.VelocityContext;

/**
 * Utility class that helps print a part of the ListView. A part could be a row or the enclose row iterator of a ListView,
 * for example. The ListView is printed by printing the various parts of it.
 */
abstract class AbstractRowElementPrintHelper implements RowElementPrintHelper
{
  private Widget _rowContentWidget;
  private PrintContext _context;

  /**
   * Create a new helper for printing the given parent context and widget.
   *
   * @param context           context associated with the print request
   * @param contentWidget the widget to print
   */
  AbstractRowElementPrintHelper( PrintContext context, Widget contentWidget )
  {
    _context = context;
    _rowContentWidget = contentWidget;
  }

  /**
   * Get the widget that is currently configured to be printed.
   *
   * @return the widget that is printed.
   */
  public Widget getRowElement()
  {
    return _rowContentWidget;
  }

  /**
   * Get the print context that is specific to this request to print the ListView.
   *
   * @return the context specific to the ListView being printed
   */
  public PrintContext getContext()
  {
    return _context;
  }

  /**
   * Utility method to create a velocity context which contains the basic
   * velocity properties to construct an empty header row.
   *
   * @return The velocity context created with the configured properties.
   */
  protected VelocityContext buildTemplateWithEmptyHeaderRow()
  {
    // These values describe a header row with no columns, drawn as a ghost header, neither
    // embedded nor in alternate colour.
    VelocityContext velocityContext = new VelocityContext();
    velocityContext.put( ListViewPrintUtils.VELOCITY_VARIABLE_ALTCOLOR, Boolean.FALSE );
    velocityContext.put( ListViewPrintUtils.VELOCITY_VARIABLE_EMBEDDED, Boolean.FALSE );
    velocityContext.put( ListViewPrintUtils.VELOCITY_VARIABLE_GHOSTHEADER, Boolean.TRUE );
    // The columns entry is put with a null value, so templates must handle a missing column list.
    velocityContext.put( ListViewPrintUtils.VELOCITY_VARIABLE_COLUMNS, null );
    return velocityContext;
  }

}
