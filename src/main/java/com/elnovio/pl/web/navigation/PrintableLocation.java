/*
 * Lets a location write its printable body and its header into a PrintContext.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.web.print.context.PrintContext;

import java.io.IOException;

public interface PrintableLocation {
  public void print(PrintContext printContext ) throws IOException;
  public void printHeader(PrintContext printContext) throws IOException;
}
