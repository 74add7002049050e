package com.elnovio.pl.system.gosu.util;

/**
 * An exception thrown when a template completely fails to render. 
 */
public class TemplateRenderException extends RuntimeException {

  /**
   * The message comes first in the superclass call, reversing this constructor's argument order.
   */
  public TemplateRenderException(Throwable t, String strMessage) {
    super(strMessage, t);
  }
}
