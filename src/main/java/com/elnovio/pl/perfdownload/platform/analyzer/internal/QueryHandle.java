package com.elnovio.pl.perfdownload.platform.analyzer.internal;

import java.util.Arrays;

/**
 * Identifies an executed statement by the handle the database gave it (the executable id, say):
 * handles with the same bytes name the same statement. Its text form is the bytes in hexadecimal.
 */
public final class QueryHandle {
  private static final char[] HEX = "0123456789ABCDEF".toCharArray();

  private final byte[] _handle;

  public QueryHandle(byte[] handle) {
    if (handle == null) {
      throw new IllegalArgumentException("A query handle needs a value");
    }
    // Copied in here and out in getHandle(), so the bytes behind equals and hashCode cannot change
    // after construction.
    _handle = handle.clone();
  }

  public byte[] getHandle() {
    return _handle.clone();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof QueryHandle && Arrays.equals(((QueryHandle) o)._handle, _handle);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(_handle);
  }

  @Override
  public String toString() {
    StringBuilder text = new StringBuilder(_handle.length * 2);
    for (byte b : _handle) {
      // Masking after the shift drops the sign bits of a negative byte: (byte) 0xA7 gives "A7",
      // never a negative index.
      text.append(HEX[(b >> 4) & 0xF]).append(HEX[b & 0xF]);
    }
    return text.toString();
  }
}
