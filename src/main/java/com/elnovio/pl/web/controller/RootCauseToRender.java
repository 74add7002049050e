package com.elnovio.pl.web.controller;

/**
 * This is a marker checked on the root cause of a failure. Returning false keeps its message off
 * the UI.
 */
public interface RootCauseToRender
{
  /**
   * If this interface is implemented by the root cause, and
   * this method returns true, the UI will display this exception
   */
  boolean renderExceptionMessageOnUI();
}
