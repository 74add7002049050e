package gw.pl.io;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Stream helpers.
 */
public final class IOUtil {

  private IOUtil() {
  }

  /**
   * Hands each line of the resource to the block until the block returns false.
   */
  public static void readLines(BufferedClassResourceReaderFactory factory, LineBlock block) throws IOException {
    BufferedReader reader = factory.create();
    try {
      String line;
      while ((line = reader.readLine()) != null) {
        if (!block.run(line)) {
          break;
        }
      }
    } finally {
      // Closed in finally so the reader is released whether the block stops early, reads to the
      // end, or throws.
      reader.close();
    }
  }
}
