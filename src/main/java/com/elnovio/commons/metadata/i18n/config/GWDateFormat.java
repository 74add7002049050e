package com.elnovio.commons.metadata.i18n.config;

import com.elnovio.commons.metadata.schema.i18n.CalendarWidgetNode;
import com.elnovio.commons.metadata.schema.i18n.DateFormatNode;
import com.elnovio.commons.metadata.schema.i18n.IDateFormatNode;
import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.DateTimePatternGenerator;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.ULocale;

/**
 * Holds short, medium and long date patterns, the year-month pattern of the calendar widget, and
 * an input mask derived from the short pattern. Patterns a node leaves null come from the locale's
 * ICU date patterns.
 */
public class GWDateFormat
{
  private static final String YEAR_MONTH_SKELETON = "yMMMM";

  private String _short;
  private String _medium;
  private String _long;
  private String _yearMonth;
  private String _inputMask;

  public GWDateFormat(Calendar cal, ULocale uLocale)
  {
    this(null, null, cal, uLocale);
  }

  public GWDateFormat(DateFormatNode dateFormatNode, CalendarWidgetNode calendarWidgetNode, Calendar cal, ULocale uLocale)
  {
    // Each pattern falls back on its own, so a node may override only some of them.
    _short = dateFormatNode != null && dateFormatNode.getShort() != null ?
      dateFormatNode.getShort() : getICUDatePattern(cal, uLocale, DateFormat.SHORT);
    _medium = dateFormatNode != null && dateFormatNode.getMedium() != null ?
      dateFormatNode.getMedium() : getICUDatePattern(cal, uLocale, DateFormat.MEDIUM);
    _long = dateFormatNode != null && dateFormatNode.getLong() != null ?
      dateFormatNode.getLong() : getICUDatePattern(cal, uLocale, DateFormat.LONG);
    // The skeleton asks ICU for the locale's own order and separators for a full month name and
    // year.
    _yearMonth = calendarWidgetNode != null && calendarWidgetNode.getYearMonthFormat() != null ?
      calendarWidgetNode.getYearMonthFormat() : DateTimePatternGenerator.getInstance(uLocale).getBestPattern(YEAR_MONTH_SKELETON);
    // Must run last because it reads _short.
    extractInputMask();
  }

  /**
   * Takes the node's patterns as they are; the year-month pattern stays null.
   */
  public GWDateFormat(IDateFormatNode dateFormatNode)
  {
    // Null patterns are kept as they are. The short pattern must not be null, because
    // extractInputMask calls replaceAll on it.
    _short = dateFormatNode.getShort();
    _medium = dateFormatNode.getMedium();
    _long = dateFormatNode.getLong();
    extractInputMask();
  }

  private String getICUDatePattern(Calendar cal, ULocale uLocale, int dateFormat)
  {
    DateFormat icuDateFormat = DateFormat.getDateInstance(cal, dateFormat, uLocale);
    // The cast expects ICU's date instance to be a SimpleDateFormat, which exposes its pattern.
    return ((SimpleDateFormat) icuDateFormat).toPattern();
  }

  private void extractInputMask()
  {
    // Drops quoted literals, then widens days and months to two digits and years to four. For
    // "M/d/yy" the mask is "MM/dd/yyyy".
    _inputMask = _short.replaceAll("'([^'])*'", "");
    // Any run of the letter widens, so "d" and "ddd" both become "dd". Letters other than d, M and
    // y stay as they are.
    _inputMask = _inputMask.replaceAll("[d]+", "dd");
    _inputMask = _inputMask.replaceAll("[M]+", "MM");
    _inputMask = _inputMask.replaceAll("[y]+", "yyyy");
    // Removes spaces left at either end where a quoted literal was dropped.
    _inputMask = _inputMask.trim();
  }

  public String getShort()
  {
    return _short;
  }

  public String getMedium()
  {
    return _medium;
  }

  public String getLong()
  {
    return _long;
  }

  public String getYearMonth()
  {
    return _yearMonth;
  }

  public String getInputFormat()
  {
    return _inputMask;
  }
}
