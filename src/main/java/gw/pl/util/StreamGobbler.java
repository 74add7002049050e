package gw.pl.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * A thread that reads a stream (such as a process's output) to its end, handing on what it reads.
 */
public abstract class StreamGobbler extends Thread {
  private final InputStream _stream;

  protected StreamGobbler(InputStream stream) {
    _stream = stream;
    // Daemon, so a reader still blocked on the stream does not keep the JVM alive.
    setDaemon(true);
  }

  protected abstract void handle(char[] buffer, int length);

  @Override
  public void run() {
    try {
      // Bytes are decoded with the platform default charset.
      Reader reader = new InputStreamReader(_stream);
      char[] buf = new char[4096];
      int n;
      while ((n = reader.read(buf)) != -1) {
        // The buffer is reused; handle must copy the first length chars before returning.
        handle(buf, n);
      }
    } catch (IOException e) {
      // The stream closes when the process ends.
    }
  }

  /**
   * Appends what it reads to a StringBuffer.
   */
  public static class StringBufferStreamGobbler extends StreamGobbler {
    private final StringBuffer _buffer;

    public StringBufferStreamGobbler(InputStream stream, StringBuffer buffer) {
      super(stream);
      _buffer = buffer;
    }

    @Override
    protected void handle(char[] buffer, int length) {
      _buffer.append(buffer, 0, length);
    }
  }
}
