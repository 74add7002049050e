// Stand-in for the cotta file library (not served by Maven Central): hands out the input streams of one file and closes them after the processor ran.
package net.sf.cotta.io;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class IoManager {
  /** Opens a new input stream of the file. */
  public interface StreamFactory {
    InputStream inputStream() throws IOException;
  }

  private final StreamFactory _factory;
  private final List<Closeable> _resources = new ArrayList<Closeable>();

  public IoManager(StreamFactory factory) {
    _factory = factory;
  }

  public InputStream inputStream() throws IOException {
    return register(_factory.inputStream());
  }

  private <T extends Closeable> T register(T resource) {
    _resources.add(resource);
    return resource;
  }

  /** Runs the processor, then closes every stream it opened, last opened first. */
  public void open(IoProcessor processor) throws IOException {
    try {
      processor.process(this);
    } finally {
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
}
