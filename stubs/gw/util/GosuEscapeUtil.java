// Stand-in for the scripting language's runtime (not the maker's code): escapes text for HTML.
package gw.util;

public class GosuEscapeUtil {
  private GosuEscapeUtil() {
  }

  public static String escapeForHTML(String s) {
    return escapeForHTML(s, true);
  }

  public static String escapeForHTML(String s, boolean escapeWhitespace) {
    if (s == null) return null;
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        case '\n': sb.append(escapeWhitespace ? "<br>" : "\n"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
