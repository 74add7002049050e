/*
 * Base for tooltip generators that hold a template string with placeholder tokens such as %s for
 * series or %v for value. The constructor strips every double and single quote from the template,
 * so '%s: %v' is stored as %s: %v, and a null template throws NullPointerException.
 */
package com.elnovio.pl.web.graph;

import java.text.NumberFormat;

public abstract class AbstractGWToolTipGenerator {
  public static final String CATEGORY = "%c";
  public static final String SERIES = "%s";
  public static final String VALUE = "%v";
  public static final String XVALUE = "%x";
  public static final String XDATE = "%d";
  public static final String XTIME = "%t";
  public static final String MIN = "%m";
  public static final String MAX = "%M";
  public static final String MEAN = "%a";
  public static final String MEDIAN = "%n";
  public static final String FIRST_Q = "%q";
  public static final String THIRD_Q = "%Q";

  /**
   * One formatter, built for the default locale when the class loads and shared by every instance
   * and subclass.
   */
  protected static NumberFormat format = NumberFormat.getNumberInstance();
  protected String _template;

  public AbstractGWToolTipGenerator(String template) {
    _template = stripQuotes(template);
  }

  private String stripQuotes(String string) {
    return string.replaceAll("\"", "").replaceAll("'", "");
  }

  public String getTemplate() {
    return _template;
  }
}
