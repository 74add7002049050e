/*
 * Console monitor that prints each text to standard output.
 */
package com.elnovio.commons.scm;

public class SoutScmConsoleMonitor implements IScmConsoleMonitor
{
  @Override
  public void appendText(String text)
  {
    System.out.println(text);
  }
}
