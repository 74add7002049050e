/*
 * Finds a printer class either by registered name or by widget class.
 */
package com.elnovio.pl.web.config;

public interface PCFPrinterClassMap
{
  public Class getPrinterClassForName( String name );
  public Class getPrinterClassForWidgetClass( Class widgetClass );
}
