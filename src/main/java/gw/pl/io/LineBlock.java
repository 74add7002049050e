package gw.pl.io;

/**
 * Work done on each line read; returning false stops the reading.
 */
public interface LineBlock {
  /**
   * Return true to read the next line; false skips every remaining line.
   */
  boolean run(String line);
}
