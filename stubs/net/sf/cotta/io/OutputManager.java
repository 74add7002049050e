// Stand-in for the cotta file library (not served by Maven Central): hands out the output streams of one file and closes them after the processor ran.
package net.sf.cotta.io;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class OutputManager {
  /** Opens a new output stream of the file. */
  public interface StreamFactory {
    OutputStream outputStream() throws IOException;
  }

  private final StreamFactory _factory;
  private final List<Closeable> _resources = new ArrayList<Closeable>();

  public OutputManager(StreamFactory factory) {
    _factory = factory;
  }

  public OutputStream outputStream() throws IOException {
    return register(_factory.outputStream());
  }

  public Writer writer() throws IOException {
    return register(new OutputStreamWriter(outputStream(), StandardCharsets.UTF_8));
  }

  protected <T extends Closeable> T register(T resource) {
    _resources.add(resource);
    return resource;
  }

  /** Runs the processor, then closes every stream it opened, last opened first. */
  public void open(OutputProcessor processor) throws IOException {
    try {
      processor.process(this);
    } finally {
      close();
    }
  }

  protected void close() throws IOException {
    IOException failure = null;
    for (int i = _resources.size() - 1; i >= 0; i--) {
      try {
        _resources.get(i).close();
      } catch (IOException e) {
        if (failure == null) {
          failure = e;
        }
      }
    }
    _resources.clear();
    if (failure != null) {
      throw failure;
    }
  }
}
