package gw.pl.util;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

/**
 * Rewrites the line breaks of text into one platform's form.
 */
public class LineBreakUtil {

  public enum TextFileFormat {
    DOS("\r\n"),
    UNIX("\n");

    private final String _lineBreak;

    TextFileFormat(String lineBreak) {
      _lineBreak = lineBreak;
    }

    public String getLineBreak() {
      return _lineBreak;
    }
  }

  /**
   * Copies the reader to the writer, writing each line break (CR, LF or CRLF) in the given format.
   */
  public void convertStream(Reader reader, Writer writer, TextFileFormat format) throws IOException {
    int c;
    boolean lastWasCR = false;
    while ((c = reader.read()) != -1) {
      // A CR is written at once; the flag drops an LF right after it, so CRLF gives one break.
      if (c == '\r') {
        writer.write(format.getLineBreak());
        lastWasCR = true;
      } else {
        if (c == '\n') {
          if (!lastWasCR) {
            writer.write(format.getLineBreak());
          }
        } else {
          writer.write(c);
        }
        // Cleared after an LF too, so "\r\n\n" gives two breaks.
        lastWasCR = false;
      }
    }
    writer.flush();
  }
}
