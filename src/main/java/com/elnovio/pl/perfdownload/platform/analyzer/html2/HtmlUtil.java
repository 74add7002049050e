package com.elnovio.pl.perfdownload.platform.analyzer.html2;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Escaping and file names shared by the report builders.
 */
final class HtmlUtil {
  static String escape(String text) {
    // Null escapes to an empty string, so callers need no null check.
    return text == null ? "" : StringEscapeUtils.escapeHtml(text);
  }

  static String toHtml(HtmlPrintableChunk chunk) {
    StringBuilder out = new StringBuilder();
    if (chunk != null) {
      chunk.appendHtml(out);
    }
    return out.toString();
  }

  /**
   * Letters, digits, '-' and '_' of the name, every other character as '_'.
   */
  static String safeName(String name) {
    StringBuilder safe = new StringBuilder();
    String text = name == null ? "" : name;
    // At most 60 characters are kept, so long names still give short file names.
    for (int i = 0; i < text.length() && safe.length() < 60; i++) {
      char c = text.charAt(i);
      // The check c < 128 turns non-ASCII letters into '_' even though isLetterOrDigit accepts
      // them.
      safe.append(c < 128 && (Character.isLetterOrDigit(c) || c == '-' || c == '_') ? c : '_');
    }
    return safe.toString();
  }

  private HtmlUtil() {
  }
}
