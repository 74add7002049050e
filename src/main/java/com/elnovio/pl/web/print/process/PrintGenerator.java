package com.elnovio.pl.web.print.process;

import com.elnovio.pl.web.print.context.PrintContext;

import java.io.IOException;

/**
 * Interface for classes that need to be executed to generate print content. Used for all
 * print classes.
 */
public interface PrintGenerator {
  /**
   * Method provided by subclasses to generate the correct content for their print
   * @param context the current PrintContext
   */
  public void generateContent(PrintContext context) throws IOException;
}
