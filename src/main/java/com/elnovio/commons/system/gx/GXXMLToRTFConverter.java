/*
 * Turns XML text into a syntax-colored RTF document in a single left-to-right pass. The pass
 * tracks which part of the markup the current character is in. Each character is either copied,
 * escaped, or causes a style switch and a change of that position.
 */
package com.elnovio.commons.system.gx;

public class GXXMLToRTFConverter
{
  private static final String DEFAULTS = "\\plain\\fs30";
  private static final String PLAIN_TEXT_STYLE = "\\plain\\fs30\\cf2\\b ";

  public static String xmlToRTF(String xsdString)
  {
    StringBuilder rtf = new StringBuilder();
    // The color table starts with an empty entry, so \cfN picks the Nth listed color: 1 black, 2
    // green, 3 dark blue, 4 grey and 5 blue. Text starts in plain bold color 2.
    rtf.append("{\\rtf1\\utf-8\\deff0" + 
      "{\\fonttbl{\\f0 Serif;}}" + 
      "{\\colortbl;" + 
      "\\red0\\green0\\blue0;" + 
      "\\red0\\green127\\blue0;" + 
      "\\red0\\green0\\blue127;" + 
      "\\red127\\green127\\blue127;" + 
      "\\red0\\green0\\blue220;" + 
       "}" + 
      "\\plain\\fs30\\cf2\\b ");

    XMLPosition position = XMLPosition.TEXT;
    Character attQuote = null;
    // Example for <a b="c">: '<' gives "\cf3 <" and ELEMENT_NAME, and the space switches to cf5
    // and ATTRIBUTE_NAME. Then '=' gives "=\cf2" and ATTRIBUTE_VALUE. The first '"' opens the
    // value, and the second closes it, returning to cf5 and ATTRIBUTE_NAME. Finally '>' writes it
    // in cf3 and returns to TEXT.
    for (int idx = 0; idx < xsdString.length(); idx++)
    {
      char ch = xsdString.charAt(idx);
      switch (ch) {
      // Newlines become RTF paragraph breaks; a carriage return is copied through unchanged.
      case '\n':
        rtf.append("\\par ");
        break;
      case '\'':
      case '"':
        // Quotes only change state inside an attribute value. A quote of the other kind inside the
        // value is copied as a literal.
        if (position == XMLPosition.ATTRIBUTE_VALUE) {
          if (attQuote == null) {
            attQuote = Character.valueOf(ch);
            rtf.append("\\plain\\fs30\\b\\cf2 ");
            rtf.append(ch);
          } else if (attQuote.charValue() == ch) {
            attQuote = null;
            rtf.append(ch);
            rtf.append("\\cf5 ");
            position = XMLPosition.ATTRIBUTE_NAME;
          } else {
            rtf.append(ch);
          }
        } else {
          rtf.append(ch);
        }
        break;
      case ' ':
        if (position == XMLPosition.ELEMENT_NAME) {
          rtf.append("\\plain\\fs30\\b\\cf5  ");
          position = XMLPosition.ATTRIBUTE_NAME;
        } else {
          rtf.append(' ');
        }
        break;
      case '=':
        if (position == XMLPosition.ATTRIBUTE_NAME) {
          rtf.append("=\\cf2 ");
          position = XMLPosition.ATTRIBUTE_VALUE;
        } else {
          rtf.append(ch);
        }
        break;
      case '<':
        // Any "<!" opens COMMENT styling, which lasts until the next '>'; this applies to
        // declarations as well as comments.
        if ((idx < xsdString.length() - 1) && (xsdString.charAt(idx + 1) == '!')) {
          rtf.append("\\plain\\fs30\\b\\i\\cf4 <");
          position = XMLPosition.COMMENT;
        } else {
          rtf.append("\\plain\\fs30\\b\\cf3 <");
          position = XMLPosition.ELEMENT_NAME;
        }
        break;
      case '>':
        if (position == XMLPosition.COMMENT) {
          rtf.append(">\\plain\\fs30\\cf2\\b ");
        } else {
          rtf.append("\\plain\\fs30\\b\\cf3 >\\plain\\fs30\\cf2\\b ");
        }
        position = XMLPosition.TEXT;
        break;
      // These three characters are RTF syntax, so each is written with a leading backslash to keep
      // it literal.
      case '{':
      case '}':
      case '\\':
        rtf.append("\\");
        rtf.append(ch);
        break;
      // With no break this falls through to the default, so '?' is always written. After an
      // attribute, as in the closing "?>" of "<?xml version="1.0"?>", it first switches back to
      // the tag color.
      case '?':
        if (position == XMLPosition.ATTRIBUTE_NAME) {
          rtf.append("\\cf3 ");
        }
      default:
        rtf.append(ch);
      }

    }

    // Closes the group opened by the header.
    rtf.append("}");
    return rtf.toString();
  }

  private static enum XMLPosition
  {
    TEXT, ELEMENT_NAME, ATTRIBUTE_NAME, COMMENT, ATTRIBUTE_VALUE;
  }
}
