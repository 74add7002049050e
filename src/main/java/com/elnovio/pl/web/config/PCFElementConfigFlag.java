/*
 * Defines a fixed set of named single-bit flags that callers pack into one int mask. Each
 * constant's constructor takes the next bit position from a shared counter, so bits follow
 * declaration order: BUILT_FROM_XML is 1, ON_PRECOMPILE_CALLED is 2, VALIDATE_SUFFIX is 4. The
 * instance methods apply that bit to a mask supplied by the caller through the static helpers and
 * return the new mask instead of storing it.
 */
package com.elnovio.pl.web.config;

public class PCFElementConfigFlag
{
  private int _bit;

  /**
   * Counts the flags created so far and gives the next bit position. Appending a constant takes
   * the next free bit, while inserting one shifts the bits of every constant after it.
   */
  private static int NUM_FLAGS = 0;

  public static final PCFElementConfigFlag BUILT_FROM_XML = new PCFElementConfigFlag();
  public static final PCFElementConfigFlag ON_PRECOMPILE_CALLED = new PCFElementConfigFlag();
  public static final PCFElementConfigFlag VALIDATE_SUFFIX = new PCFElementConfigFlag();
  public static final PCFElementConfigFlag HAS_IMPLICIT_ID = new PCFElementConfigFlag();
  public static final PCFElementConfigFlag HIDE_IF_READ_ONLY = new PCFElementConfigFlag();
  public static final PCFElementConfigFlag HIDE_IF_EDITABLE = new PCFElementConfigFlag();
  public static final PCFElementConfigFlag DEFAULT = new PCFElementConfigFlag();
  public static final PCFElementConfigFlag RETAIN_SCROLL_POSITION = new PCFElementConfigFlag();
  public static final PCFElementConfigFlag RECALCULATE_ARG_ON_REFRESH = new PCFElementConfigFlag();
  public static final PCFElementConfigFlag DOWNLOAD = new PCFElementConfigFlag();
  public static final PCFElementConfigFlag SUB_MENU_ON_DEMAND = new PCFElementConfigFlag();
  public static final PCFElementConfigFlag POST_CHANGE_ON_ENTER = new PCFElementConfigFlag();
  public static final PCFElementConfigFlag HIDE_CHILDREN_IF_READ_ONLY = new PCFElementConfigFlag();
  public static final PCFElementConfigFlag ALWAYS_EDITABLE = new PCFElementConfigFlag();
  public static final PCFElementConfigFlag FLATTEN = new PCFElementConfigFlag();

  private PCFElementConfigFlag()
  {
    // The limit keeps bits distinct: an int has 32 bits and Java masks the shift count, so 1 << 32
    // equals 1.
    assert NUM_FLAGS < 32 : "Cannot have more than 32 PCFElementConfigFlags";
    _bit = 1 << NUM_FLAGS;
    NUM_FLAGS++;
  }

  /**
   * Returns a new mask; the caller must keep the result because the int is passed by value.
   */
  public final int setBit( int mod, boolean value )
  {
    return setBit( mod, value, _bit );
  }

  public final boolean getBit( int mod )
  {
    return getBit( mod, _bit );
  }

  public final int getBit()
  {
    return _bit;
  }

  public static boolean getBit( int mod, int bit )
  {
    return (mod & bit) != 0;
  }

  /**
   * Example: setBit(0b0101, false, 0b0100) returns 0b0001, and setBit(0b0001, true, 0b0100)
   * returns 0b0101; other bits are left as they are.
   */
  public static int setBit( int mod, boolean bValue, int bit )
  {
    if( bValue )
    {
      return mod | bit;
    }
    else
    {
      return mod & ~bit;
    }
  }
}
