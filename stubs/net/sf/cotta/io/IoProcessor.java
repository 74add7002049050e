// Stand-in for the cotta file library (not served by Maven Central): works on a file's streams through an IoManager.
package net.sf.cotta.io;

import java.io.IOException;

public interface IoProcessor {
  void process(IoManager io) throws IOException;
}
