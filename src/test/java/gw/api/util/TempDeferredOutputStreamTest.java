/*
 * Writes 15 UTF-8 bytes into a TempDeferredOutputStream whose first constructor argument is 4. It
 * then checks that consumeContents returns the same bytes, closing that stream in finally.
 */
package gw.api.util;

import org.junit.Test;

import java.io.InputStream;

import static org.junit.Assert.assertEquals;

public class TempDeferredOutputStreamTest {

  @Test
  public void givesBackWhatWasWrittenBeyondTheThreshold() throws Exception {
    TempDeferredOutputStream out = new TempDeferredOutputStream(4, "txt");
    out.write("spilled to disk".getBytes("UTF-8"));
    InputStream in = out.consumeContents();
    try {
      assertEquals("spilled to disk", new String(org.apache.commons.io.IOUtils.toByteArray(in), "UTF-8"));
    } finally {
      in.close();
    }
  }
}
