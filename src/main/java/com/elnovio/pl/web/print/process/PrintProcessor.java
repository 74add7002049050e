package com.elnovio.pl.web.print.process;

import gw.api.print.PrintSettings;

import java.io.IOException;

/**
 * PrintProcessor instance used to generate a print document
 */
public interface PrintProcessor {
  /**
   * Processes the print request.
   *
   * @throws java.io.IOException if generating or sending the print document fails
   */
  public void process() throws IOException;

  /**
   * Returns the PrintSettings to use in this processor
   *
   * @return the PrintSettings to use in XSL Stylesheets and events
   */
  public PrintSettings getPrintSettings();
}
