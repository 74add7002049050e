/*
 * Defines a fixed set of named single-bit flags for packing element state into one int. Each
 * constant takes the next bit from a shared counter in declaration order, so ENTER_CALLED is 1,
 * POST_CREATE_CALLED is 2, and VARIABLES_WERE_INITIALIZED_ON_ENTER, the twentieth, is 1 << 19.
 * Instance methods apply the constant's bit to a mask held by the caller through the static
 * helpers and return the new mask; no mask is stored here.
 */
package com.elnovio.pl.web.config;

public class PCFElementFlag
{
  private int _bit;

  /**
   * Counts the flags created so far and gives the next bit position. Moving or inserting a
   * constant changes the bits of every constant after it.
   */
  private static int NUM_FLAGS = 0;

  public static final PCFElementFlag ENTER_CALLED = new PCFElementFlag();
  public static final PCFElementFlag POST_CREATE_CALLED = new PCFElementFlag();
  public static final PCFElementFlag LEAVE_CALLED = new PCFElementFlag();
  public static final PCFElementFlag SECOND_VERIFY_CALLED = new PCFElementFlag();
  public static final PCFElementFlag ON_CLEAR_CACHE_CALLED = new PCFElementFlag();

  public static final PCFElementFlag CHANGED = new PCFElementFlag();
  public static final PCFElementFlag ON_CHANGE_EVENT_PENDING = new PCFElementFlag();
  public static final PCFElementFlag DISABLE_ACTION_LISTENER = new PCFElementFlag();
  public static final PCFElementFlag VALUE_RANGE_CHANGED = new PCFElementFlag();
  /**
   * Each request-cache value flag has its own separate INIT partner bit, so a mask can record
   * whether the value was set apart from the value itself.
   */
  public static final PCFElementFlag ACTION_ENABLED_REQUEST_CACHE_INIT = new PCFElementFlag();
  public static final PCFElementFlag ACTION_ENABLED_REQUEST_CACHE = new PCFElementFlag();
  public static final PCFElementFlag VISIBLE_VALUE_REQUEST_CACHE_INIT = new PCFElementFlag();
  public static final PCFElementFlag VISIBLE_VALUE_REQUEST_CACHE = new PCFElementFlag();
  public static final PCFElementFlag ITERATOR_ENTRY_BLANK = new PCFElementFlag();
  public static final PCFElementFlag ON_PRE_RENDER_CALLED_SUPER = new PCFElementFlag();
  public static final PCFElementFlag EDITABLE_VALUE_REQUEST_CACHE_INIT = new PCFElementFlag();
  public static final PCFElementFlag EDITABLE_VALUE_REQUEST_CACHE = new PCFElementFlag();
  public static final PCFElementFlag TOOLBAR_FLAG_ACTIVE_REQUEST_CACHE = new PCFElementFlag();
  public static final PCFElementFlag TOOLBAR_FLAG_ACTIVE_REQUEST_CACHE_init = new PCFElementFlag();
  public static final PCFElementFlag VARIABLES_WERE_INITIALIZED_ON_ENTER = new PCFElementFlag();

  private PCFElementFlag()
  {
    // Twenty flags are declared, leaving room for twelve more; beyond 32, shifts wrap because Java
    // masks the shift count, so 1 << 32 equals 1.
    assert NUM_FLAGS < 32 : "Cannot have more than 32 PCFElementFlags";
    _bit = 1 << NUM_FLAGS;
    NUM_FLAGS++;
  }

  /**
   * Returns a new mask; the caller must store the result, since the int is passed by value.
   */
  public final int setBit( int mod, boolean value )
  {
    return setBit( mod, value, _bit );
  }

  public final boolean getBit( int mod )
  {
    return getBit( mod, _bit );
  }

  public static boolean getBit( int mod, int bit )
  {
    // True if any bit of bit is set in mod; with a single-bit flag that means the flag is on.
    return (mod & bit) != 0;
  }

  /**
   * Example: setBit(0b1010, true, 0b0001) returns 0b1011, and setBit(0b1011, false, 0b0010)
   * returns 0b1001.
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
