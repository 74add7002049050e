package gw.pl.util;

/**
 * Escapes text for HTML element content and attribute values.
 */
public final class HTMLEscapeUtil {

  private HTMLEscapeUtil() {
  }

  /**
   * Single quotes are kept; escapeAttribute also escapes them.
   */
  public static String escape(String s) {
    if (s == null) {
      return null;
    }
    StringBuilder sb = new StringBuilder(s.length() + 16);
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  public static String escapeAttribute(String s) {
    String escaped = escape(s);
    // Applied after escape so the ampersand of &#39; is not escaped again.
    return escaped == null ? null : escaped.replace("'", "&#39;");
  }

  /**
   * Escapes text shown inside a textarea, where only markup characters matter.
   */
  public static String escapeForTextArea(String s) {
    if (s == null) {
      return null;
    }
    // & is replaced first; done later it would turn &lt; into &amp;lt;.
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }
}
