package gw.api.util;

import java.io.IOException;
import java.io.Writer;

/**
 * Used to correctly set up the unicode characters for both double-byte and single byte characters.
 * RTF unicode requires that for double-byte strings, you have a single "?" after the number.  This
 * class makes sure that one of these is there, and then adds more if needed for the double-byte case.
 */
public class RTFFilterWriter extends Writer {
  /** The wrapped writer */
  private Writer out;
  private boolean firstTime = true;
  private boolean doubleCharUnicode = false;

  /**
   * Creates a new filtered writer.
   *
   * @param out  A Writer object to provide the underlying stream.
   */
  public RTFFilterWriter(Writer out) throws IOException {
    this.out = out;
  }

  /**
   * Writes a portion of an array of characters, escaping non-ASCII characters as RTF unicode.
   *
   * @param buf  the characters to write
   * @param off  offset of the first character to write
   * @param len  number of characters to write
   */
  public void write(char[] buf, int off, int len) throws IOException {
    for (int i = off; i < off + len; i++) {
      char c = buf[i];

      // Check for the special case (we don't want to check each time, only for the first instance)
      if (c == '\\' && firstTime && i + 1 < off + len) {
        // The control word is echoed as it is matched, so only the characters above 127 that
        // follow are rewritten.
        out.write(c);
        i++;
        c = buf[i];
        if (c == 'u' && i + 1 < off + len) {
          out.write(c);
          i++;
          c = buf[i];
          if (c == 'c' && i + 1 < off + len) {
            out.write(c);
            i++;
            c = buf[i];
            if (c == '2') {
              doubleCharUnicode = true;
            }
            firstTime = false;
          }
        }
      }

      // A char is one UTF-16 unit, so a supplementary character comes out as two escapes, one per
      // surrogate, in unsigned decimal.
      if (c > 127) {
        out.write("\\u");
        out.write(Integer.toString(c));
        out.write('?');
        if (doubleCharUnicode) {
          out.write('?');
        }
      } else {
        out.write(c);
      }
    }
  }

  /**
   * Flushes the stream.
   */
  public void flush() throws IOException {
    out.flush();
  }

  /**
   * Closes the stream.
   */
  public void close() throws IOException {
    out.close();
  }
}
