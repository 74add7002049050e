package com.elnovio.pl.web.print.context;

import com.elnovio.pl.web.print.render.PrintRenderer;

import gw.api.print.PrintSettings;

/**
 * Print context, containing the settings and renderer used while generating a print.
 */
public interface PrintContext {
  /**
   * Method to fetch the PrintSettings instance that specifies which operation
   * to take and the options for that operation.
   *
   * @return the PrintSettings to use
   */
  public PrintSettings getPrintSettings();

  /**
   * Implementations in this package may return null if no renderer has been set yet.
   */
  public PrintRenderer getPrintRenderer();
}
