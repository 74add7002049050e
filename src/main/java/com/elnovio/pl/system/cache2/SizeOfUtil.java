package com.elnovio.pl.system.cache2;

/**
 * These sizes/procedures are used to compute size of an object in memory, so we can determine when
 * we have hit the cache size threshold. In practice, the size we use doesn't need to be exact (much like
 * the cache hit percentage doesn't need to be exact).
 */
public class SizeOfUtil
{
  /**
   * The size of a reference ... in 64 bit it's 8
   */
  public static final int REFERENCE_SIZE = 8;
  /**
   * The object shell size.
   */
  public static final int OBJECT_SHELL_SIZE = 16;

  /**
   * Fixed size in bytes of a String, not counting its characters.
   */
  static final int STRING_OVERHEAD = 36;

  /**
   * Calculates the size of a String in bytes
   */
  public static int sizeOf( String string )
  {
    // Two bytes per char. For example, 5 chars give 36 + 10 = 46, which aligns to 48; null counts
    // as 0.
    return string == null ? 0 : wordAlignSize( STRING_OVERHEAD + string.length() * 2 );
  }

  /**
   * Word aligns a size
   */
  public static int wordAlignSize( int sizeBefore )
  {
    // Rounds up to a multiple of 8, so 46 gives 48 and 48 stays 48. It does not guard against
    // overflow near Integer.MAX_VALUE.
    return ( sizeBefore % REFERENCE_SIZE != 0 ? (sizeBefore / REFERENCE_SIZE + 1) * REFERENCE_SIZE : sizeBefore );
  }

}
