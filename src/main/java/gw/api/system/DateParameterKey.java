/*
 * Date-valued parameter key stored as an ISO date such as "2010-04-05". The constructor default
 * and fromString both go through parseDate, and asString prints back in the same format. The other
 * overrides only narrow the return type of the base class's chained setters.
 */
package gw.api.system;

import java.util.Date;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * This ParameterKey stores the date value in system configuration. The format of the stored string is as XML date
 * (e.g. "2010-04-05").
 */
public class DateParameterKey extends ParameterKey<Date> {

  public DateParameterKey(Map<String, ParameterKey> keyMap, String tag, boolean localOk, String dfalt) {
    // The default string is parsed right away, so a malformed default fails when the key is
    // constructed rather than on first read.
    super(keyMap, tag, localOk, parseDate(dfalt), null, true);
  }

  /**
   * Static, so it is set up at class initialization, before any constructor calls parseDate.
   */
  private static final DateTimeFormatter XML_DATE_FORMAT = ISODateTimeFormat.date();

  private static Date parseDate(String xmlDate) {
    try {
      DateTime dateTime = XML_DATE_FORMAT.parseDateTime(xmlDate);
      LocalDateTime localDateTime = dateTime.toLocalDateTime();
      // Drops the zone, then turns the local date into a Date at midnight in the JVM default zone,
      // so "2010-04-05" becomes local midnight of that day.
      return localDateTime.toLocalDate().toDate();
    } catch (RuntimeException e) {
      // Any runtime parse failure is rethrown wrapped in a plain RuntimeException, with the
      // original as cause.
      throw new RuntimeException(e);
    }
  }

  public String asString(Object value) {
    long valueAsLong = ((Date) value).getTime();
    // Prints only the date part of the millisecond instant, so a Date made by parseDate prints
    // back as the same "2010-04-05".
    return XML_DATE_FORMAT.print(valueAsLong);
  }

  @Override
  DateParameterKey dependsOn(ParameterKey parameterKey) {
    return (DateParameterKey) super.dependsOn(parameterKey);
  }

  @Override
  public DateParameterKey withDynamic() {
    return (DateParameterKey) super.withDynamic();
  }

  @Override
  DateParameterKey withRequired() {
    return (DateParameterKey) super.withRequired();
  }

  @Override
  DateParameterKey withPermanent() {
    return (DateParameterKey) super.withPermanent();
  }

  @Override
  DateParameterKey withSemiPermanent() {
    return (DateParameterKey) super.withSemiPermanent();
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
  DateParameterKey nullOK() {
    return (DateParameterKey) super.nullOK();
  }
}
