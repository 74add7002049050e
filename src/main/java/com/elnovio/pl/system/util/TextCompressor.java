/*
 * Turns stored text back into characters by decoding base64, gunzipping the bytes and wrapping
 * them in a reader, while writing goes through CompressingWriter.
 */
package com.elnovio.pl.system.util;

import gw.util.Base64Util;
import gw.util.StreamUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.zip.GZIPInputStream;

public class TextCompressor
{
  public static CompressingWriter getCompressingWriter() throws IOException
  {
    return new CompressingWriter();
  }

  /**
   * GZIPInputStream reads the gzip header when it is built, so bytes that are not gzip fail here
   * with an IOException before any reading.
   */
  public static Reader getInflatingReader(String compressedText) throws IOException
  {
    // Decode base64
    byte[] compressedBytes = Base64Util.decode(compressedText);

    // Decompress the text
    InputStream zipIn = new GZIPInputStream(new ByteArrayInputStream(compressedBytes));
    return StreamUtil.getInputStreamReader(zipIn);
  }

  /**
   * The class has only static factories, so it is never instantiated.
   */
  private TextCompressor()
  {
  }
}
