/*
 * Writes a string to a Writer for use inside a double-quoted HTML attribute, replacing each '"'
 * with &quot; and passing every other character through unchanged. The single INSTANCE is shared
 * by all callers.
 */
package com.elnovio.pl.web.render.html;

import com.elnovio.pl.web.render.WriteEscape;

import java.io.IOException;
import java.io.Writer;

/**
 * An implementation of WriteEscape that does HTML attribute escaping.
 */
public class HTMLAttributeWriteEscape implements WriteEscape {

  public static final HTMLAttributeWriteEscape INSTANCE = new HTMLAttributeWriteEscape();

  private HTMLAttributeWriteEscape() {
  }

  @Override
  public void writeEscaped(Writer w, String s) {
    try {
      int length = s.length();
      for (int i = 0; i < length; i++) {
        char ch = s.charAt(i);
        if (ch == '"') {
          w.write("&quot;");
        }
        else {
          w.write(ch);
        }
      }
    }
    catch (IOException e) {
      // A write failure surfaces as an unchecked RuntimeException wrapping the IOException.
      throw new RuntimeException(e);
    }
  }
}
