/*
 * Serializes one key/value pair per line in properties-file syntax, escaping separators, comment
 * markers, control characters and backslashes. writeProperty fixes the order key, separator,
 * value, line separator; the two subclasses only decide which characters become unicode escapes
 * and which separator is written. JAVA uses "=" and escapes everything outside printable ASCII,
 * while DISPLAY_KEYS uses " = " and leaves characters above 126 as they are.
 */
package com.elnovio.commons.util;

import gw.util.GosuStringUtil;

import java.io.IOException;
import java.util.Comparator;

import org.apache.commons.io.IOUtils;

/**
 * Writes properties in java properties format, or optionally writes
 * display keys in a more human readable way.
 */
public abstract class PropertiesFormatter
{
  protected PropertiesFormatter()
  {
  }

  public static final PropertiesFormatter JAVA = new JavaPropertiesFormatter();
  public static final PropertiesFormatter DISPLAY_KEYS = new DisplayPropertiesFormatter();

  /**
   * Plain String.compareTo order, so it is case-sensitive: "Zeta" sorts before "alpha".
   */
  public static final Comparator<String> DISPLAY_KEY_COMPARATOR = new Comparator<String>()
  {
    public int compare(String o1, String o2)
    {
      return o1.compareTo(o2);
    }
  };

  public void writeProperty(Appendable out, CharSequence key, CharSequence value) throws IOException
  {
    writeKey(out, key);
    writeEquals(out);
    writeValue(out, value);
    writeNewLine(out);
  }

  private void writeNewLine(Appendable out) throws IOException
  {
    out.append(IOUtils.LINE_SEPARATOR);
  }

  private void writeKey(Appendable out, CharSequence key) throws IOException
  {
    writeElement(out, key, false);
  }

  private void writeValue(Appendable out, CharSequence value) throws IOException
  {
    writeElement(out, value, true);
  }

  private void writeElement(Appendable out, CharSequence element, boolean escapeOnlyLeadingSpaces) throws IOException
  {
    boolean inLeadingSpaces = true;
    for (int i = 0; i < element.length(); i++)
    {
      char c = element.charAt(i);

      if (inLeadingSpaces && c != ' ')
        inLeadingSpaces = false;

      switch (c)
      {
        case '='   : // Fall through
        case '!'   : // Fall through
        case '#'   : // Fall through
        case ':'   : out.append('\\').append(c); break;
        // A backslash stays single only when more than five characters remain from it, the next is
        // 'u' and the three after that are hex digits, so an existing unicode escape passes
        // through; any other backslash is doubled, so a path like C:\dir comes out as C:\\dir.
        case '\\'  :
        {
          // if we have a \ that's not followed by a valid unicode character, escape the \ to make it a \\
          if (element.length() > i+5 && element.charAt(i+1) == 'u' &&
              GosuStringUtil.isHexidecimal(element.subSequence(i+2, i+5).toString()))
          {
            out.append("\\");
          }
          else
          {
            out.append("\\\\");
          }
          break;
        }
        case '\t'  : out.append("\\t"); break;
        case '\n'  : out.append("\\n"); break;
        case '\r'  : out.append("\\r"); break;
        case '\f'  : out.append("\\f"); break;
        // Keys escape every space; values escape only the leading run, e.g. value "  a b" is
        // written as two escaped spaces followed by "a b".
        case ' '   : if (inLeadingSpaces || !escapeOnlyLeadingSpaces)
                       out.append('\\');
                     out.append(' '); break;
        // Tab, newline, return and form feed are handled above and never reach
        // requiresUnicodeEscape; e.g. 'é' (0xE9) under JAVA becomes an escape with digits 0, 0, e,
        // 9.
        default    : if (requiresUnicodeEscape(c))
                       out.append("\\u").append(hexDigit(c, 12)).append(hexDigit(c,  8)).append(hexDigit(c,  4)).append(hexDigit(c,  0));
                     else
                       out.append(c);
                     break;
      }
    }
  }

  protected abstract boolean requiresUnicodeEscape(char ch);

  protected abstract void writeEquals(Appendable out) throws IOException;

  /**
   * Convert the nibble of a character at the given bit offset to a hex character
   * @param ch  the character holding the nibble.
   * @param offset  the bit offset of the nibble.
   */
  private static char hexDigit(char ch, int offset)
  {
    // Shifts the wanted nibble to the bottom and masks it to 0–15; offsets 12, 8, 4, 0 give the
    // four digits most significant first, in lowercase.
    int val = (ch >> offset) & 0xF;
    if (val <= 9)
      return (char) ('0' + val);
    else
      return (char) ('a' + (val - 10));
  }

  ////////////////////////////////////////////////////////////////////////////
  // Simple implementations
  ////////////////////////////////////////////////////////////////////////////
  private static class JavaPropertiesFormatter extends PropertiesFormatter
  {
    protected boolean requiresUnicodeEscape(char ch)
    {
      return (ch < 32) || (ch > 126);
    }

    protected void writeEquals(Appendable out) throws IOException
    {
      out.append('=');
    }
  }

  private static class DisplayPropertiesFormatter extends PropertiesFormatter
  {
    protected boolean requiresUnicodeEscape(char ch)
    {
      return ch < 32;
    }

    protected void writeEquals(Appendable out) throws IOException
    {
      out.append(" = ");
    }
  }
}
