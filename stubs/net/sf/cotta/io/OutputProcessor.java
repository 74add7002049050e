// Stand-in for the cotta file library (not served by Maven Central): writes a file's content through an OutputManager.
package net.sf.cotta.io;

import java.io.IOException;

public interface OutputProcessor {
  void process(OutputManager outputManager) throws IOException;
}
