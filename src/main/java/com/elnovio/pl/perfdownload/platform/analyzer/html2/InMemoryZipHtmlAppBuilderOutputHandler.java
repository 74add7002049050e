package com.elnovio.pl.perfdownload.platform.analyzer.html2;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes the report's files into a zip file held in memory. Closing a file's stream ends its
 * entry; {@link #close()} finishes the zip, after which {@link #getByteArrayOutputStream()} holds
 * all of it.
 */
public class InMemoryZipHtmlAppBuilderOutputHandler implements HtmlAppBuilderOutputHandler {
  private final ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
  private final ZipOutputStream _zip = new ZipOutputStream(_bytes);

  public OutputStream getOutputStream(String relativePath) throws IOException {
    // ZipOutputStream ends any entry still open when the next one starts.
    _zip.putNextEntry(new ZipEntry(relativePath));
    // Closing the returned stream ends only this entry, not the whole zip. The array write is
    // passed straight through instead of going byte by byte, as FilterOutputStream would by
    // default.
    return new FilterOutputStream(_zip) {
      @Override
      public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
      }

      @Override
      public void close() throws IOException {
        _zip.closeEntry();
      }
    };
  }

  /**
   * The zip itself, for writing entries directly.
   */
  public ZipOutputStream getZipOutputStream() {
    return _zip;
  }

  public void close() throws IOException {
    _zip.close();
  }

  public ByteArrayOutputStream getByteArrayOutputStream() {
    return _bytes;
  }
}
