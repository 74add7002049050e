/*
 * Parse-issue contract for verification problems that adds a cause, a line-number offset and the
 * attribute name involved.
 */
package com.elnovio.pl.web.config;

import gw.lang.parser.IParseIssue;

public interface VerificationException extends IParseIssue {
  @Override
  public String getConsoleMessage();
  public Throwable getCause();
  public int getLineNumberOffset();
  public String getAttribute();
}
