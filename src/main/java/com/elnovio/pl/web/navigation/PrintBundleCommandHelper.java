/*
 * Calls the print bundle command with the given arguments plus the top location's bundle as the
 * last argument, so callers do not fetch the bundle themselves.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.web.navigator.commands.PrintBundleCommand;

import java.io.Writer;

public class PrintBundleCommandHelper {
  public static void evaluate(PrintBundleCommand cmd,
                              String commandText,
                              String[] args,
                              Navigator navigator,
                              Location topLocation,
                              Writer out) {
    cmd.evaluate(commandText, args, navigator, topLocation, out, topLocation.getBundle());
  }
}
