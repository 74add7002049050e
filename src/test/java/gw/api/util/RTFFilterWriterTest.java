/*
 * Checks that RTFFilterWriter, fed one char array in two offset-and-length chunks, writes only
 * each chunk's characters, so the text comes out unchanged.
 */
package gw.api.util;

import org.junit.Test;

import java.io.StringWriter;

import static org.junit.Assert.assertEquals;

public class RTFFilterWriterTest {

  @Test
  public void writesOnlyTheCharactersOfEachChunk() throws Exception {
    StringWriter out = new StringWriter();
    RTFFilterWriter rtf = new RTFFilterWriter(out);
    char[] text = "\\par".toCharArray();
    rtf.write(text, 0, 1);
    rtf.write(text, 1, 3);
    assertEquals("\\par", out.toString());
  }
}
