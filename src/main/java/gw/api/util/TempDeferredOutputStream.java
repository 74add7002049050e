/*
 * Buffers written bytes in memory until the size threshold is exceeded, then writes them to a temp
 * file. consumeContents returns the bytes as an InputStream and deletes the file.
 */
package gw.api.util;

import gw.pl.util.FileUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.output.DeferredFileOutputStream;

/**
 * A sometimes in-memory, sometimes file OutputStream that will create a temporary file that will automatically be
 * deleted when closed.
 */
public class TempDeferredOutputStream extends DeferredFileOutputStream {

  public TempDeferredOutputStream() throws IOException {
    // Uses a default threshold of 10000 bytes.
    this(10000);
  }

  public TempDeferredOutputStream(int threshold) throws IOException {
    super(threshold, FileUtil.createDeletableTempFile("temp", ".out"));
  }

  public TempDeferredOutputStream(int threshold, String extension) throws IOException {
    // A leading dot is added when missing, so "txt" and ".txt" both give ".txt".
    super(threshold, FileUtil.createDeletableTempFile("temp", extension.startsWith(".") ? extension : ("." + extension)));
  }

  public InputStream consumeContents() throws IOException {
    final File file = getFile();
    if (isInMemory()) {
      // Data still in memory never reached the file, so the file is deleted at once.
      file.delete();
      return new ByteArrayInputStream(getData());
    } else {
      // The file is deleted only when the caller closes the returned stream.
      FileInputStream rtn = new FileInputStream(file) {
        @Override
        public void close() throws IOException {
          super.close();
          file.delete();
        }
      };
      // Closing this stream releases the file writer before the reader uses the file.
      close();
      return rtn;
    }
  }

}
