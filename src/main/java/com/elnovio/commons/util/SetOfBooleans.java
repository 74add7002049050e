/*
 * Tracks presence of false and true as two bits, 1 for false and 2 for true. add and remove touch
 * only their own bit, so bitArray stays within 0 to 3 and size covers each case.
 */
package com.elnovio.commons.util;

/**
 * A Set<Boolean> implemented using an int.
 */
public class SetOfBooleans
{
  private int bitArray = 0;

  public void add(boolean value) {
    bitArray |= value ? 2 : 1;
  }

  public void remove(boolean value) {
    bitArray &= value ? ~2 : ~1;  // clear only the affected bit
  }

  public boolean contains(boolean value) {
    if (value) {
      return (bitArray & 2) == 2;
    }
    return (bitArray & 1) == 1;
  }

  public int size() {
    switch (bitArray) {
      case 0: return 0;
      case 1: return 1;
      case 2: return 1;
      case 3: return 2;
      default: throw new RuntimeException("Unexpected value for bitArray " + bitArray);
    }
  }
}
