package com.elnovio.pl.web.controller;

import javax.servlet.ServletException;

/**
 * An attempt was made to forward to view pcf before DWS were loaded
 */
public class ServerNotInitializedException extends ServletException
{
  /**
   * The message is passed unchanged to ServletException.
   */
  public ServerNotInitializedException(String s)
  {
    super(s);
  }
}
