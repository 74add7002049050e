package com.elnovio.pl.web.print;

import java.util.HashMap;
import java.util.Map;

/**
 * A factory that returns the <code>WidgetPrinter</code> instance associated
 * with the the given WidgetPrinter class. Widget printers are
 * expected to be stateless so that a single
 * instance can be used for many different printings of associated
 * PCF widgets.
 */
public class WidgetPrinterFactory {

  //============================================================================
  // Constants
  //============================================================================

  /**
   * The default <code>WidgetPrinter</code> class.
   */
  private static final Class DEFAULT_WIDGET_PRINTER = DefaultWidgetPrinter.class;

  //============================================================================
  // Variables
  //============================================================================

  /**
   * Map of WidgetPrinter instances with WidgetPrinter class as key.
   */
  private Map _printers = new HashMap();

  //============================================================================
  // Visible Variables
  //============================================================================

  /**
   * The single instance of this class.
   */
  public static final WidgetPrinterFactory INSTANCE = new WidgetPrinterFactory();

  //============================================================================
  // Constructors
  //============================================================================

  /**
   * Constructs an instance of a WidgetPrinterFactory. This is private
   * because it's a singleton.
   */
  private WidgetPrinterFactory() {
  }

  /**
   * Gets the WidgetPrinter instance for the given WidgetPrinter class.
   * The instance is created on first use and cached for later calls.
   * <p>
   * The WidgetPrinter returned can be used to
   * print the widget to a target media context.
   *
   * @param printer The WidgetPrinter class. Can be <code>null</code>,
   *        whereupon the default printer is used, based on the DEFAULT_WIDGET_PRINTER.
   *
   * @return A printer instance of the given class.
   */
  public WidgetPrinter getPrinter(Class printer) {
    // The null class case shares the single cached default instance.
    if (printer == null) {
      printer = DEFAULT_WIDGET_PRINTER;
    }
      
    // The HashMap is not synchronized, so concurrent first calls may create duplicate instances;
    // printers are stateless, which makes a duplicate harmless.
    WidgetPrinter result = (WidgetPrinter)_printers.get(printer);
    if (result == null) {
      // Each class is instantiated once and then cached for the life of the singleton.
      result = instantiateWidgetPrinter(printer);
      _printers.put(printer, result);
    }
    return result;
  }

  /**
   * Instantiates a WidgetPrinter.
   *
   * @param printerClass The WidgetPrinter <em>class</em>
   *        to be instantiated.
   * @return An instance of the WidgetPrinter class.
   * @exception RuntimeException The WidgetPrinter
   *            class could not be instantiated.
   */
  private WidgetPrinter instantiateWidgetPrinter(Class printerClass) {
    try {
      // Needs an accessible no-argument constructor; a class that is not a WidgetPrinter fails at
      // the cast.
      return (WidgetPrinter)printerClass.newInstance();
    } catch (Throwable t) {
      // Every failure, including a failed cast or an exception from the constructor, is reported
      // with the class name.
      throw new RuntimeException("Could not instantiate printer \"" + printerClass.getName() + "\": " + t.getClass() + " - " + t.getMessage(), t);
    }
  }
}
