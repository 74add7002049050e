/*
 * Holds the short, medium and long time patterns for a locale and derives from them a
 * 12-hour-clock flag and an input mask. Patterns come from a TimeFormatNode, from ICU's locale
 * time patterns through getICUDatePattern, or from three given strings. Each constructor fills the
 * patterns first and then sets the flag from the short pattern. Only the node-only,
 * node-with-locale and calendar-with-locale constructors then build the mask, again from the short
 * pattern.
 */
package com.elnovio.commons.metadata.i18n.config;

import com.elnovio.commons.metadata.schema.i18n.TimeFormatNode;
import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.ULocale;

public class GWTimeFormat
{
  private String _short;
  private String _medium;
  private String _long;
  private String _inputMask;

  private boolean _use12HourClock;

  public GWTimeFormat(TimeFormatNode timeFormatNode)
  {
    // The node's short pattern must be non-null, since indexOf is called on it below.
    _short = timeFormatNode.getShort();
    _medium = timeFormatNode.getMedium();
    _long = timeFormatNode.getLong();
    _use12HourClock = _short.indexOf('a') > -1;
    extractExtShort();
  }

  public GWTimeFormat(TimeFormatNode timeFormatNode, Calendar cal, ULocale uLocale)
  {
    // A null node takes all three patterns from ICU; otherwise each pattern the node leaves null
    // falls back to ICU on its own.
    if (timeFormatNode == null)
    {
      setupICUPatterns(cal, uLocale);
    }
    else
    {
      _short = timeFormatNode.getShort() != null ?
        timeFormatNode.getShort() : getICUDatePattern(cal, uLocale, DateFormat.SHORT);
      _medium = timeFormatNode.getMedium() != null ?
        timeFormatNode.getMedium() : getICUDatePattern(cal, uLocale, DateFormat.MEDIUM);
      _long = timeFormatNode.getLong() != null ?
        timeFormatNode.getLong() : getICUDatePattern(cal, uLocale, DateFormat.LONG);
    }

    _use12HourClock = _short.indexOf('a') > -1;
    extractExtShort();
  }

  public GWTimeFormat(String _short, String _medium, String _long)
  {
    this._short = _short;
    this._medium = _medium;
    this._long = _long;
    _use12HourClock = _short.indexOf('a') > -1;
  }

  private void setupICUPatterns(com.ibm.icu.util.Calendar cal, ULocale uLocale)
  {
    _long = getICUDatePattern(cal, uLocale, DateFormat.LONG);
    _medium = getICUDatePattern(cal, uLocale, DateFormat.MEDIUM);
    _short = getICUDatePattern(cal, uLocale, DateFormat.SHORT);
  }

  private String getICUDatePattern(com.ibm.icu.util.Calendar cal, ULocale uLocale, int dateFormat)
  {
    DateFormat icuDateFormat = DateFormat.getTimeInstance(cal, dateFormat, uLocale);
    // The cast throws ClassCastException if ICU returns a DateFormat that is not a
    // SimpleDateFormat.
    return ((SimpleDateFormat) icuDateFormat).toPattern();
  }

  private void extractExtShort()
  {
    // Strips quoted literals, collapses each field run to two letters and drops seconds together
    // with their colon. For example, "h:mm:ss a" becomes "hh:mm:ss a", then "hh:mm a", then "hh:mm
    // aa".
    _inputMask = _short.replaceAll("'([^'])*'", "");
    _inputMask = _inputMask.replaceAll("[h]+", "hh");
    _inputMask = _inputMask.replaceAll("[m]+", "mm");
    _inputMask = _inputMask.replaceAll("[H]+", "HH");

    // Seconds are removed only when a colon precedes them.
    _inputMask = _inputMask.replaceAll(":[s]+", "");
    _inputMask = _inputMask.replaceAll("[a]+", "aa");
    // Trimming drops spaces left at either end by a removed literal.
    _inputMask = _inputMask.trim();
  }

  public GWTimeFormat(com.ibm.icu.util.Calendar cal, ULocale uLocale)
  {
    setupICUPatterns(cal, uLocale);
    _use12HourClock = _short.indexOf('a') > -1;
    extractExtShort();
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

  public String getInputFormat()
  {
    return _inputMask;
  }

  public boolean isUse12HourClock()
  {
    return _use12HourClock;
  }
}
