/*
 * Calendars a data type can display values in, each mapping to the metadata CalendarType of the
 * same name.
 */
package gw.datatype;

import com.elnovio.commons.metadata.schema.i18n.CalendarType;

public enum DisplayCalendar {

  GREGORIAN(CalendarType.GREGORIAN),
  JAPANESEIMPERIAL(CalendarType.JAPANESEIMPERIAL),
  ;

  private final CalendarType _value;

  DisplayCalendar(CalendarType value) {
    this._value = value;
  }

  public CalendarType getValue() {
    return this._value;
  }
}
