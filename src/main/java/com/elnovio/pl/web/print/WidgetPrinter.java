package com.elnovio.pl.web.print;

import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.widget.Widget;

import gw.api.print.WidgetPrintException;

import java.io.IOException;
import java.util.Iterator;

/**
 * A mechanism used to print an arbitrary PCF widget. A typical printing operation
 * will proceed as follows:
 *
 *  1. Print the widget using the print behavior appropriate for the
 *     rendering technology supported by the PrintContext that
 *     will be sending output to the client.
 *
 *  2. Loop through each child of the widget, looking for PCF widgets,
 *     and print them by calling their own print method.
 */
public abstract class WidgetPrinter {
  
  //============================================================================
  // Constructors
  //============================================================================
  protected WidgetPrinter() {
    // enforce protected access
  }
  
  //============================================================================
  // Visible Methods
  //============================================================================

  /**
   * Prints a widget to some media format, e.g., HTML, PDF, etc.
   * If shouldPrintWidget(context, widget) allows it, the default implementation
   * invokes printBegin(context, widget), followed by printChildren(context, widget),
   * which then concludes by calling printEnd(context, widget). <i>printChildren</i> writes
   * all of the children widgets in the order returned by the iterator, so
   * in order to customize printing order override <i>printChildren</i>.
   * @param context the PrintContext that contains the media and context.
   * @param widget the Widget to print.
   * @exception WidgetPrintException couldn't print the widget to the context.
   */
  public void print( final PrintContext context, final Widget widget ) throws WidgetPrintException {
    // An excluded widget prints nothing, including its children and its begin and end output.
    if (shouldPrintWidget(context, widget)) {
      try {
        printBegin( context, widget );
        if ( shouldPrintChildren( context, widget ) ) {
          printChildren( context, widget );
        }
        // printEnd is skipped if printBegin or the children throw; the failure is wrapped below
        // instead.
        printEnd( context, widget );
      }
      catch( WidgetPrintException wpex ) {
        // Rethrown as is to avoid wrapping it twice.
        throw wpex;
      }
      catch (java.lang.Throwable t) {
        // IOException and runtime failures are wrapped with the widget for context.
        throw new WidgetPrintException(widget, t);
      }
    }
  }

  /**
   * Returns <tt>true</tt> if printChildren(context, widget) should be invoked
   * for the widget given (default is true).
   * @param context the PrintContext that contains the media and context.
   * @param widget the Widget to print.
   * @return true if printChildren(context, widget) should be invoked
   * for the widget given.
   */
  protected boolean shouldPrintChildren(PrintContext context, Widget widget) {
    return true;
  }

  /**
   * Do printing required to start a widget. The precise behavior depends
   * on the type of context and supported media/format. The default implementation
   * does nothing.
   * @param context the PrintContext that contains the media and context.
   * @param widgetToPrint the widget that is being printed.
   * @exception IOException the host context couldn't be written to.
   */
  protected void printBegin( PrintContext context, Widget widgetToPrint ) throws IOException {
    // Default implementation is blank
  }

  /**
   * Print all the child elements of a widget to the given context.
   * The default implementation iterates through each child and
   * calls its {@link Widget#print}
   * method.
   * @param context the PrintContext that contains the media and context.
   * @param widget the current Widget whose children to print.
   * @exception IOException failed writing to the print context
   */
  protected void printChildren( PrintContext context, Widget widget ) throws IOException {
    // Only children matching the WIDGET criteria are visited, in the iterator's order.
    Iterator children = widget.iterateChildren( PCFElementByClassCriteria.WIDGET );
    while( children.hasNext() ) {
      Widget widgetChild = ( Widget )children.next();
      printChildWidget( context, widgetChild );
    }
  }

  /**
   * Prints one child widget.
   * The widget given will be printed, subject this printer's rules as well as
   * the rules of the child's own  printer(s).
   * The default implementation invokes the widget's {@link Widget#print}
   * method.
   * @param context the PrintContext that contains the media and context.
   * @param widgetChild the child widget to print.
   */
  protected void printChildWidget( PrintContext context, Widget widgetChild ) throws IOException {
    // Delegates to the child, which picks its own printer, so exclusion and visibility rules apply
    // again for each child.
    widgetChild.print( context );
  }

  /**
   * Do printing required to end a widget. The precise behavior depends
   * on the type of context and supported media/format. The default implementation
   * does nothing.
   * @param context the PrintContext that contains the media and context.
   * @param widgetToPrint the widget that is being printed.
   * @exception IOException the host context couldn't be written to.
   */
  protected void printEnd( PrintContext context, Widget widgetToPrint ) throws IOException {
    // Default implementation is blank
  }

  /**
   * This method determines if a widget should be printed.<p>
   *
   * First, if <code>widget</code>'s id is found in the list of widget
   * ids to exclude, stored in the current PrintSettings
   * object, this widget will <em>not</em> be printed.<p>
   *
   * If the widget's id is null, or there are no PrintSettings,
   * <code>true</code> is returned.
   *
   * @param context the PrintContext that contains the media and context
   * @param widget the widget that would be printed.
   * @return  <code>true</code> if this widget should be printed; <code>false</code>
   *          if this widget should not be printed.
   */
  protected boolean shouldPrintWidget(PrintContext context, Widget widget) {
    // widget must be non-null here; a null id always prints, because an exclusion needs an id to
    // match.
    String widgetId = widget.getId();
    return  (widgetId == null) ||
            (context.getPrintSettings() == null) || 
            !context.getPrintSettings().getInternalSettings().isWidgetExcluded(widgetId);
  }

}
