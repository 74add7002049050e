package com.elnovio.pl.web.print.context;

import com.elnovio.pl.web.print.render.PrintRenderer;

import gw.api.print.PrintSettings;

/**
 * Shared state for all print contexts: settings, renderer and an empty flag. Every field starts
 * null or false until a subclass or caller sets it.
 */
public abstract class AbstractPrintContext implements PrintContext {
  /**
   * The print settings
   */
  private gw.api.print.PrintSettings _settings = null;
  /**
   * The renderer for this print context
   */
  private PrintRenderer _printRenderer = null;
  /**
   * Whether the print context is empty, i.e., will not generate any output
   */
  private boolean _isEmpty = false;

  /**
   * Sets the Print Settings for this print context
   *
   * @param settings the print settings to set
   */
  protected void setPrintSettings(gw.api.print.PrintSettings settings) {
    _settings = settings;
  }

  /**
   * @return the print settings currently set in this print context
   */
  public gw.api.print.PrintSettings getPrintSettings() {
    return _settings;
  }

  /**
   * @return the print renderer for this print context
   */
  public PrintRenderer getPrintRenderer() {
    return _printRenderer;
  }

  /**
   * Sets the print renderer for this print context.
   *
   * @param printRenderer the print renderer to set
   */
  protected void setPrintRenderer(final PrintRenderer printRenderer) {
    _printRenderer = printRenderer;
  }

  /**
   * @return true if the print context is empty, otherwise false
   */
  public boolean isEmpty() {
    // Only reflects what setEmpty last stored; nothing here computes emptiness from the output.
    return _isEmpty;
  }

  /**
   * Specifies whether the print context is empty of not.
   *
   * @param empty boolean to be set
   */
  public void setEmpty(final boolean empty) {
    _isEmpty = empty;
  }
}
