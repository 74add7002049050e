/*
 * Minimal output contract for print renderers: raw writes, printing strings, and access to the
 * Writer.
 */
package com.elnovio.pl.web.print.render;

import java.io.IOException;
import java.io.Writer;

public interface PrintRenderer
{
  public void write(String s) throws IOException;

  public void print(final String s) throws IOException;
  
  public Writer getWriter();
 
}
