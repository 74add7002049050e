// Stand-in for the scripting language's runtime (not the maker's code): runs a command and returns what it prints.
package gw.util.process;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;

public class ProcessRunner {
  private ProcessRunner() {
  }

  public static String exec(String command) {
    return execWithCharset(Charset.defaultCharset().name(), command);
  }

  /** Runs the command (split on spaces), waits for it, and returns its output and error text. */
  public static String execWithCharset(String charset, String command) {
    try {
      ProcessBuilder pb = new ProcessBuilder(command.trim().split("\\s+"));
      pb.redirectErrorStream(true);
      Process p = pb.start();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      try (InputStream in = p.getInputStream()) {
        in.transferTo(out);
      }
      p.waitFor();
      return out.toString(charset);
    }
    catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new RuntimeException(e);
    }
    catch (java.io.IOException e) {
      throw new RuntimeException(e);
    }
  }
}
