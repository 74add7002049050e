package gw.pl.util;

import net.sf.cotta.io.OutputManager;
import net.sf.cotta.io.OutputProcessor;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes a file's content to the writer it is given; the writer is opened on the file and closed
 * after write returns.
 */
public abstract class GwOutputProcessor implements OutputProcessor {

  public abstract void write(Writer writer) throws IOException;

  public void process(OutputManager outputManager) throws IOException {
    Writer writer = outputManager.writer();
    write(writer);
    // Flushed so buffered text reaches the file; the writer is not closed here.
    writer.flush();
  }
}
