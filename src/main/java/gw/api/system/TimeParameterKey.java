package gw.api.system;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * This ParameterKey stores the time value in system configuration. The format of the stored string is SHORT time.
 */
public class TimeParameterKey extends ParameterKey<Date> {

  /**
   * The default is parsed eagerly using the US short time format, such as "3:30 PM".
   */
  public TimeParameterKey(Map<String, ParameterKey> keyMap, String tag, boolean localOk, String dfalt) {
    super(keyMap, tag, localOk, parseDate(dfalt), null, true);
  }

  private static Date parseDate(String date) {
    // The US locale is fixed so that defaults parse the same way on every server.
    DateFormat dateFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.US);
    try {
      // Returns a Date on the epoch day with only the time set.
      return dateFormat.parse(date);
    } catch (ParseException e) {
      throw new RuntimeException(e);
    }
  }

  public String asString(Object value) {
    // Formats in the US locale, the same one used for parsing, so the output parses back.
    DateFormat format = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.US);
    return format.format(value);
  }

  @Override
  TimeParameterKey dependsOn(ParameterKey parameterKey) {
    return (TimeParameterKey) super.dependsOn(parameterKey);
  }

  @Override
  public TimeParameterKey withDynamic() {
    return (TimeParameterKey) super.withDynamic();
  }

  @Override
  TimeParameterKey withRequired() {
    return (TimeParameterKey) super.withRequired();
  }

  @Override
  TimeParameterKey withPermanent() {
    return (TimeParameterKey) super.withPermanent();
  }

  @Override
  TimeParameterKey withSemiPermanent() {
    return (TimeParameterKey) super.withSemiPermanent();
  }

  @Override
  public Class getType() {
    return Date.class;
  }

  @Override
  public Object fromString(String value) {
    return parseDate(value);
  }

  @Override
  TimeParameterKey nullOK() {
    return (TimeParameterKey) super.nullOK();
  }
}
