/*
 * Reads and writes a field's text as a Date, with date-only, time-only and date-and-time variants.
 * Each getter fetches the raw text through the value helper and parses it with flags for which
 * parts the text carries. Each setter formats the Date with per-part format types and stores the
 * resulting text. Both directions first ask the value helper whether this field uses the Japanese
 * imperial calendar, and then pick the matching DateFormatUtil routine.
 */
package gw.smoketest.platform.web;

import com.elnovio.pl.system.util.DateFormatUtil;

import gw.i18n.DateTimeFormat;
import gw.testharness.ISmokeTest;

import java.text.Format;
import java.text.ParseException;
import java.util.Date;

public class DateElement extends ValueElement {
  public DateElement(ISmokeTest helper, PCFElementId id) {
    super(helper, id);
  }

  public Date getDateValue() {
    String strDate = this.getHelper_internal().getValueHelper().getValue(this.getNewId());
    return this.parseDate(true, false, strDate);
  }

  public void setDateValue(Date v) {
    String strDate = this.formatDate(DateTimeFormat.INPUT_FORMAT, null, v);
    this.getHelper_internal().getValueHelper().setValue(this.getNewId(), strDate);
  }

  public Date getTimeValue() {
    String strDate = this.getHelper_internal().getValueHelper().getValue(this.getNewId());
    return this.parseDate(false, true, strDate);
  }

  public void setTimeValue(Date v) {
    String strDate = this.formatDate(null, DateTimeFormat.INPUT_FORMAT, v);
    this.getHelper_internal().getValueHelper().setValue(this.getNewId(), strDate);
  }

  public Date getDateTimeValue() {
    String strDate = this.getHelper_internal().getValueHelper().getValue(this.getNewId());
    return this.parseDate(true, true, strDate);
  }

  public void setDateTimeValue(Date v) {
    String strDate = this.formatDate(DateTimeFormat.INPUT_FORMAT, DateTimeFormat.INPUT_FORMAT, v);
    this.getHelper_internal().getValueHelper().setValue(this.getNewId(), strDate);
  }

  /**
   * The two flags say whether the text holds a date part, a time part or both. A ParseException is
   * rethrown unchecked, so callers see a RuntimeException when the text does not parse.
   */
  private Date parseDate(boolean hasDate, boolean hasTime, String strDate) {
    try {
      return this.getHelper_internal().getValueHelper().isUseJapaneseImperial(this.getNewId()) ? DateFormatUtil.parseJapaneseImperialDate(hasDate, hasTime, strDate) : DateFormatUtil.parseDate(hasDate, hasTime, strDate);
    } catch (ParseException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The date and time types are chosen per caller: setDateValue passes a null time type,
   * setTimeValue passes a null date type, and setDateTimeValue passes INPUT_FORMAT for both.
   */
  private String formatDate(DateTimeFormat dateType, DateTimeFormat timeType, Date date) {
    Format format = this.getHelper_internal().getValueHelper().isUseJapaneseImperial(this.getNewId()) ? DateFormatUtil.getJapaneseImperialOutputDateFormat(dateType, timeType) : DateFormatUtil.getOutputDateFormat(dateType, timeType);
    return format.format(date);
  }
}
