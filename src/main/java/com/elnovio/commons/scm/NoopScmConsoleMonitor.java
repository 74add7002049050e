/*
 * Console monitor that discards every text it receives.
 */
package com.elnovio.commons.scm;

public class NoopScmConsoleMonitor implements IScmConsoleMonitor
{
  @Override
  public void appendText(String text)
  {
  }
}
