/*
 * Receives text that callers send to some console output.
 */
package com.elnovio.commons.scm;

public interface IScmConsoleMonitor
{
  void appendText(String text);
}
