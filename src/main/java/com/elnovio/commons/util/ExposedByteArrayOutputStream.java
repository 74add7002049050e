package com.elnovio.commons.util;

import java.io.ByteArrayOutputStream;

/**
 * This is an extension of ByteArrayOutputStream that provides access to the underlying buffer.
 */
public class ExposedByteArrayOutputStream extends ByteArrayOutputStream
{
  public ExposedByteArrayOutputStream(int iInitialSize) {
      super(iInitialSize);
  }

  /**
   * Returns a reference to the underlying byte array.  This buffer may be larger than the number of bytes
   * actually stored in the stream. The actual number of bytes stored can be found by {@link ByteArrayOutputStream#size()}.
   *
   * Caution must be used with the returned buffer.
   * @return The underlying buffer of the stream.
   */
  public byte[] getByteArray()
  {
    // Returns the live buffer, not a copy. A later write that grows the stream swaps in a new
    // array, so only bytes below size() are valid.
    return this.buf;
  }
}
