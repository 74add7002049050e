/*
 * Keeps two registries of printer classes. One is keyed by name and filled through
 * registerPrinterClass. The other is keyed by widget class and filled either explicitly or on
 * demand by a naming rule. A widget lookup tries the stored entry, then a class named after the
 * widget plus Printer, then repeats on the superclass until it reaches Widget, which falls back to
 * DefaultWidgetPrinter. Registration rejects duplicate keys.
 */
package com.elnovio.pl.web.config;

import com.elnovio.pl.web.print.DefaultWidgetPrinter;
import com.elnovio.pl.web.print.WidgetPrinter;
import com.elnovio.pl.web.widget.Widget;

import gw.lang.reflect.ClassUtil;
import gw.pl.util.ArgCheck;

import java.util.HashMap;
import java.util.Map;

public class PCFPrinterClassMapImpl implements PCFPrinterClassMap
{
  private final Map<String, Class> _printerClassNameMap = new HashMap<String, Class>();
  private final Map<Class, Class> _printerClassByWidgetClassMap = new HashMap<Class, Class>();

  @Override
  public final Class getPrinterClassForName( String name )
  {
    return _printerClassNameMap.get( name );
  }

  @Override
  public Class getPrinterClassForWidgetClass( Class widgetClass )
  {
    Class printerClass = _printerClassByWidgetClassMap.get( widgetClass );
    if( printerClass == null )
    {
      try
      {
        // Naming rule: for a widget class a.b.FooWidget this tries a.b.FooWidgetPrinter and stores
        // a hit; misses are not stored, so they are tried again on each call.
        printerClass = Class.forName( widgetClass.getName() + "Printer" );
        _printerClassByWidgetClassMap.put( widgetClass, printerClass );
      }
      catch( ClassNotFoundException e )
      {
        // ok, not found
      }
    }

    if(printerClass == null)
    {
      if( widgetClass == Widget.class )
      {
        return DefaultWidgetPrinter.class;
      }
      // Walks up one class. The walk stops only at Widget, so the argument must be Widget or one
      // of its subclasses.
      return getPrinterClassForWidgetClass(widgetClass.getSuperclass());
    }
    else
      return printerClass;
  }

  public final void registerPrinterClass( Class printerClass )
  {
    // Example: if the short class name is ButtonPrinter, the key becomes Button; a name without
    // the suffix is used whole.
    String qName = ClassUtil.getNameNoPackage( printerClass );
    if( qName.endsWith( "Printer" ) )
    {
      qName = qName.substring( 0, qName.length() - "Printer".length() );
    }
    registerPrinterClass( printerClass, qName );
  }

  protected final void registerPrinterClass( Class printerClass, String name )
  {
    // Name registrations are checked against DefaultWidgetPrinter, while widget-class
    // registrations are checked against WidgetPrinter.
    ArgCheck.isAssignable( printerClass, DefaultWidgetPrinter.class, "printerClass" );
    ArgCheck.satisfiesCriteria( !_printerClassNameMap.containsKey( name ),
            "Attempt to register duplicate WidgetPrinter \"" + name + "\"" );
    _printerClassNameMap.put( name, printerClass );
  }

  protected final void registerPrinterClassForWidgetClass(Class printerClass, Class widgetClass)
  {
    ArgCheck.isAssignable( printerClass, WidgetPrinter.class, "printerClass" );
    ArgCheck.isAssignable( widgetClass, Widget.class, "widgetClass" );
    ArgCheck.satisfiesCriteria(!_printerClassByWidgetClassMap.containsKey( widgetClass ), "Attempt to register a second printer class for "+widgetClass+".");
    _printerClassByWidgetClassMap.put(widgetClass, printerClass);
  }

  protected final void unregisterPrinterClass( String qName )
  {
    // Removing an unknown name does nothing; only the name map changes, and widget-class entries
    // stay.
    _printerClassNameMap.remove( qName );
  }
}
