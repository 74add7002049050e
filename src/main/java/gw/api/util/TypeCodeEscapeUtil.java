package gw.api.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns typecodes into strings usable as identifiers (in WSDL enumerations and generated
 * constants) and back: every character other than a letter, digit or '_' is written as _xHHHH,
 * its four hex digits.
 */
public final class TypeCodeEscapeUtil {
  /**
   * Matches exactly four hex digits, in either case, after "_x".
   */
  private static final Pattern ESCAPE = Pattern.compile("_x([0-9a-fA-F]{4})");

  private TypeCodeEscapeUtil() {
  }

  public static String convertTypeCodeToSafeString(String typeCode) {
    if (typeCode == null) {
      return null;
    }
    StringBuilder sb = new StringBuilder(typeCode.length());
    for (int i = 0; i < typeCode.length(); i++) {
      char c = typeCode.charAt(i);
      // Only ASCII letters and digits pass through unescaped, so accented letters are escaped too.
      if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_') {
        sb.append(c);
      } else {
        // Pads the hex to four digits: ' ' (0x20) gives "20", which is written as "_x0020".
        String hex = Integer.toHexString(c);
        sb.append("_x").append("0000".substring(hex.length())).append(hex);
      }
    }
    return sb.toString();
  }

  public static String convertSafeStringToTypeCode(String safeString) {
    if (safeString == null) {
      return null;
    }
    Matcher m = ESCAPE.matcher(safeString);
    StringBuffer sb = new StringBuffer(safeString.length());
    while (m.find()) {
      // quoteReplacement keeps a decoded '$' or '\' from being read as a group reference.
      m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
    }
    m.appendTail(sb);
    return sb.toString();
  }
}
