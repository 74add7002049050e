package com.elnovio.pl.perfdownload.platform.analyzer.html;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The style sheet that the report pages embed: CSS declarations by selector. The styles are
 * shared by all pages printed until {@link #resetStyles()}.
 */
public class HtmlStyler {
  /**
   * This map is filled only in the static block. resetStyles copies from it.
   */
  private static final Map<String, String> DEFAULT_STYLES = new LinkedHashMap<String, String>();
  /**
   * Insertion order fixes the order of the rules in the sheet. Replacing the declarations of an
   * existing selector keeps that selector's place.
   */
  private static final Map<String, String> STYLES = new LinkedHashMap<String, String>();

  static {
    DEFAULT_STYLES.put("body", "font-family: sans-serif; font-size: 10pt");
    DEFAULT_STYLES.put("table", "border-collapse: collapse");
    DEFAULT_STYLES.put("th", "border: 1px solid #999999; padding: 2px 4px; background-color: #dddddd; text-align: left");
    DEFAULT_STYLES.put("td", "border: 1px solid #999999; padding: 2px 4px; vertical-align: top");
    // This must run after the defaults are put, or STYLES starts empty.
    resetStyles();
  }

  /**
   * The maps are static and shared by every page, so all access is synchronized.
   */
  public static synchronized void setStyle(String selector, String declarations) {
    STYLES.put(selector, declarations);
  }

  public static synchronized String getStyle(String selector) {
    return STYLES.get(selector);
  }

  /**
   * The styles as the text of a style element.
   */
  public static synchronized String getStyleSheet() {
    StringBuilder css = new StringBuilder();
    for (Map.Entry<String, String> entry : STYLES.entrySet()) {
      css.append(entry.getKey()).append(" { ").append(entry.getValue()).append(" }\n");
    }
    return css.toString();
  }

  /**
   * Puts back the default styles.
   */
  public static synchronized void resetStyles() {
    // Styles added by setStyle are dropped here, not just overridden.
    STYLES.clear();
    STYLES.putAll(DEFAULT_STYLES);
  }
}
