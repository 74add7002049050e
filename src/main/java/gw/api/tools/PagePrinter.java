package gw.api.tools;

import java.io.IOException;

/**
 * Abstract for encapsulating the action of printing out a page.
 */
public interface PagePrinter
{
  /**
   * Implementations write a whole page and may fail with IOException.
   */
  public void print() throws IOException;
}
