// Stand-in for the BFO PDF library (org.faceless.pdf2), which no registry serves: reads a PDF into memory.
package org.faceless.pdf2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PDFReader {
  private final byte[] _bytes;

  public PDFReader(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    int n;
    while ((n = in.read(buf)) > 0) {
      out.write(buf, 0, n);
    }
    _bytes = out.toByteArray();
  }

  byte[] getBytes() {
    return _bytes;
  }
}
