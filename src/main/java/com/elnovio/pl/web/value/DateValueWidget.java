/*
 * A date, time or date-and-time input widget. It formats a model Date for display and parses typed
 * text back, using either the Gregorian or the Japanese imperial calendar. It checks the year and
 * the configured minimum and maximum dates, and when only part of the value is shown it keeps the
 * hidden date or time part of the old value. It also answers AJAX calendar-toggle requests by
 * re-rendering its wrapper with the value reformatted. Which parts are shown comes from the date
 * and time format types in its config, and _useJapaneseCalendar holds the user's toggle choice
 * across requests.
 */
package com.elnovio.pl.web.value;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.schema.i18n.CalendarType;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.Languages;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.util.DateFormatUtil;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtCommand;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;

import gw.api.system.PLConfigParameters;
import gw.datatype.DataTypes;
import gw.datatype.DisplayCalendar;
import gw.datatype.IDataType;
import gw.i18n.DateTimeFormat;
import gw.internal.ext.org.apache.commons.collections.OrderedMap;
import gw.internal.ext.org.apache.commons.collections.OrderedMapIterator;
import gw.lang.reflect.IPropertyInfo;

import java.io.IOException;
import java.text.Format;
import java.util.Arrays;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class DateValueWidget extends ValueWidget {
  /**
   * Null until the user toggles the calendar, so the default calendar decides. After a toggle it
   * overrides that default for every later format and parse.
   */
  private Boolean _useJapaneseCalendar;

  /**
   * The property's data type display calendar wins. The current locale's default calendar is used
   * when there is no property, no data type or no calendar on it.
   */
  private CalendarType getDefaultCalendar() {
    CalendarType calendar = null;
    IPropertyInfo property = getPropertyInfo();
    if (property != null) {
      IDataType dataType = DataTypes.get(property);
      if (dataType != null) {
        DisplayCalendar displayCalendar = dataType.asPresentableDataType().getCalendar(getValueOwner(), property);
        if (displayCalendar != null) {
          calendar = displayCalendar.getValue();
        }
      }
    }

    if (calendar == null) {
      calendar = MetadataDependencies.getCurrentLocaleProvider().getCurrentLocale().getDefaultCalendar();
    }
    return calendar;
  }

  public DateValueWidget(DateValueWidgetConfig config) {
    super(config);
  }

  @Override
  public String convertValueToString(Object modelValue) {
    // Null shows as an empty string. A model value the Format cannot handle returns null instead
    // of throwing.
    if (modelValue == null) {
      return "";
    }
    Format inputFormat = getDateOutputFormat();
    try {
      return inputFormat.format(modelValue);
    } catch (IllegalArgumentException iae) {
      return null;
    }
  }

  @Override
  public Object convertValueFromString( String dateString ) {
    if ( StringUtils.isEmpty( dateString ) ) {
      return null;
    }

    // If full parsing fails on a date-and-time widget, the text is retried with midnight appended,
    // so date-only text still parses to that day at 00:00.
    Date date = tryToParse( dateString );

    if ( date == null  && isDateAndTime() ) {
      date = tryToParse( dateString + " 12:00 AM" );
    }

    // This runs for date-only and date-and-time widgets, and it runs on the result of the fallback
    // parse too.
    if ( hasDateComponent() ) {
      date = DateFormatUtil.resolveTwoDigitYear( date );
    }

    return date;
  }

  @Override
  public void validateValue(String currentValueAsString) throws UserDisplayableException {
    // Checks run only when the request carried a value. The invalid-value message shows the
    // current clock time in the active format as an example of valid input.
    if (isValueFromRequestSet()) {
      Date date = (Date) convertValueFromString(currentValueAsString);

      if (date == null) {
        throw new UserDisplayableException(getInvalidErrorKey(), "",
          getDateOutputFormat().format(PLDependencies.getSystemClock().getDateTime()));
      }

      if (hasDateComponent()) {
        int year = DateTimeUtil.getYear(date);
        // Only four-digit years pass, so year 999 or 10000 is rejected before the configured
        // min/max checks.
        if (year < 1000 || year > 9999) {
          throw new UserDisplayableException(PLDisplayKeys.Java_Validation_Date_FourDigitYear);
        }
        if (date.compareTo(PLConfigParameters.MinAllowedDate.getValue()) < 0) {
          throw new UserDisplayableException(PLDisplayKeys.Java_Validation_Date_MinimumDate, "",
            getDateOutputFormat().format(PLConfigParameters.MinAllowedDate.getValue()));
        }
        if (date.compareTo(PLConfigParameters.MaxAllowedDate.getValue()) > 0) {
          throw new UserDisplayableException(PLDisplayKeys.Java_Validation_Date_MaximumDate, "",
            getDateOutputFormat().format(PLConfigParameters.MaxAllowedDate.getValue()));
        }
      }
    }

    // The base validation runs only after every date check has passed.
    super.validateValue(currentValueAsString);
  }

  /**
   * The key follows the configured parts. With no time format the value counts as date-only, even
   * when no date format is set either.
   */
  private DisplayKey getInvalidErrorKey() {
    if (isDateOnly()) {
      return PLDisplayKeys.Java_Validation_Date_InvalidDate;
    } else if (isTimeOnly()) {
      return PLDisplayKeys.Java_Validation_Date_InvalidTime;
    } else {
      return PLDisplayKeys.Java_Validation_Date_InvalidDateTime;
    }
  }

  /**
   * Editable widgets replace each configured format type with INPUT_FORMAT so the shown text can
   * be parsed back. If neither is configured, a date INPUT_FORMAT is used. For example, an
   * editable widget with only a date format gets (INPUT_FORMAT, null). Read-only widgets keep
   * their configured types.
   */
  private Format getDateOutputFormat() {
    DateTimeFormat dateFormatType = getDateFormatType();
    DateTimeFormat timeFormatType = getTimeFormatType();
    DateTimeFormat jpyDateFormatType = getDateFormatType();
    DateTimeFormat jpyTimeFormatType = getTimeFormatType();

    if (isEditable(null)) {
      if (dateFormatType != null) {
        dateFormatType = DateTimeFormat.INPUT_FORMAT;
        jpyDateFormatType = DateTimeFormat.INPUT_FORMAT;
      }
      if (timeFormatType != null) {
        timeFormatType = DateTimeFormat.INPUT_FORMAT;
        jpyTimeFormatType = DateTimeFormat.INPUT_FORMAT;
      }
      if (dateFormatType == null && timeFormatType == null) {
        dateFormatType = DateTimeFormat.INPUT_FORMAT;
        jpyDateFormatType = DateTimeFormat.INPUT_FORMAT;
      }
    }

    return isUseJapaneseCalendar()
        ? DateFormatUtil.getJapaneseImperialOutputDateFormat(jpyDateFormatType, jpyTimeFormatType)
        : DateFormatUtil.getOutputDateFormat(dateFormatType, timeFormatType);
  }

  /**
   * Any parse exception becomes null so callers can try a fallback or report the value as invalid.
   */
  private Date tryToParse( String dateString ) {
    try {
      boolean hasDate = hasDateComponent();
      boolean hasTime = hasTimeComponent();
      return
          isUseJapaneseCalendar()
              ? DateFormatUtil.parseJapaneseImperialDate( hasDate, hasTime, dateString )
              : DateFormatUtil.parseDate( hasDate, hasTime, dateString );
    } catch ( Exception e ) {
      return null;
    }
  }

  /**
   * With both format types null the widget counts as date-only, so it still has a date component.
   */
  private boolean hasDateComponent() {
    return !isTimeOnly();
  }

  private boolean hasTimeComponent() {
    return getTimeFormatType() != null;
  }

  private boolean isDateOnly() {
    return getTimeFormatType() == null;
  }

  /**
   * Only true when a time format is set and no date format is.
   */
  boolean isTimeOnly() {
    return getDateFormatType() == null && getTimeFormatType() != null;
  }

  boolean isDateAndTime() {
    return !isDateOnly() && !isTimeOnly();
  }

  private DateTimeFormat getDateFormatType() {
    return getConfig().getDateFormat();
  }

  private DateValueWidgetConfig getConfig() {
    return (DateValueWidgetConfig) getCompiledElement();
  }

  private DateTimeFormat getTimeFormatType() {
    return getConfig().getTimeFormat();
  }

  public int getNumCols() {
    return getConfig().getNumCols();
  }

  @Override
  public void setModelValue( Object newValue ) {
    super.setModelValue( getModelValueToSet(newValue) );
  }

  /**
   * Only acts when the old model value is a Date and the new one is null or a Date. Otherwise the
   * new value passes through unchanged.
   */
  public Object getModelValueToSet( Object newValue ) {
    if (newValue == null || newValue instanceof Date) {
      Object oldValue = getModelValue();
      if (oldValue instanceof Date) {
        Date oldDate = (Date) oldValue;
        Date newDate = (Date) newValue;
        if (isDateOnly()) {

          // If this widget is displaying a Date only but the underlying data type is a DateTime, then remember the time of day from
          // the old value of this widget; otherwise data loss will occur
          if (newValue != null) {
            newValue = DateTimeUtil.setHourMinuteSecondFromDate( newDate, oldDate );
          }

        } else if (isTimeOnly()) {

          // If this widget is displaying a Time only but the underlying data type is a DateTime, then remember the Day of Year
          // from the old value of this widget; otherwise data loss will occur
          if ( newValue == null ) {
            // Clearing a time-only field keeps the old day but resets its time to 00:00:00, rather
            // than nulling the whole value.
            newValue = DateTimeUtil.setHourMinuteSecondFromDate( oldDate, DateTimeUtil.newDateTime( 0, 0, 0, 0, 0, 0 ) );
          } else {
            // The new time of day is kept with the old year, month and day. For example, an old
            // value of day D at 14:30 and a typed 09:15 give day D at 09:15.
            newValue = DateTimeUtil.setYearMonthDayFromDate( newDate, oldDate );
          }
        }
      }
    }
    return newValue;
  }

  /**
   * The calendar feature must be enabled globally. After that, an explicit toggle choice takes
   * precedence over the default calendar.
   */
  boolean isUseJapaneseCalendar() {
    return DateFormatUtil.isJapaneseImperialCalendarEnabled() && (_useJapaneseCalendar == null
        ? CalendarType.JAPANESEIMPERIAL.equals(getDefaultCalendar()) : _useJapaneseCalendar);
  }

  @Override
  public boolean getEditableValue( Boolean parentEditable ) {
    // A Japanese-calendar widget inside a list cell is made read-only.
    return super.getEditableValue( parentEditable ) &&
           (!isUseJapaneseCalendar() || !(getValueWrapperWidget() instanceof CellWidget));
  }

  /**
   * Text that fails validation gives null, which convertValueToString renders as an empty string.
   */
  private Date safeConvertValueFromString( String strValue ) {
    try {
      validateValue( strValue );
      return (Date) convertValueFromString( strValue );
    } catch (UserDisplayableException validationError) {
      return null;
    }
  }

  /**
   * The toggle is offered when there is something to show or edit, the widget has a date part, and
   * the calendar feature is enabled.
   */
  boolean isCalendarToggleVisible() {
    return (getModelValue() != null || isEditable(null)) &&
      hasDateComponent() &&
      DateFormatUtil.isJapaneseImperialCalendarEnabled();
  }

  CalendarType getCurrentCalendarType() {
    return isUseJapaneseCalendar() ? CalendarType.JAPANESEIMPERIAL : CalendarType.GREGORIAN;
  }

  String getDisplayName( CalendarType calendarType ) {
    Languages languages =  PLDependencies.getLanguages();
    // The localized label is looked up under a key built from the calendar key. If no entry
    // exists, the raw key is used.
    String tag = "Java.Calendar." + calendarType.getKey();
    if (languages.hasProperty(tag)) {
      return languages.getProperty(tag);
    }
    return calendarType.getKey();
  }

  @Override
  public void renderAJAXResponse( RenderContext context, JSONObject viewRootInfo ) throws IOException {
    if (viewRootInfo.has(TOGGLE_CALENDAR_TYPE)) {
      Date date;
      // Editable widgets re-read the typed text from the request. It is parsed before the flag
      // below changes, so it is read under the calendar it was typed in.
      if (isEditable(null)) {
        date = safeConvertValueFromString(viewRootInfo.getString( "value" ));
      } else {
        date = (Date) getModelValue();
      }

      // The toggle parameter holds a calendar key. Any key other than the Japanese imperial one
      // selects Gregorian.
      _useJapaneseCalendar = CalendarType.JAPANESEIMPERIAL.getKey().equals( viewRootInfo.getString( TOGGLE_CALENDAR_TYPE ) );
      String newValue = convertValueToString( date );
      String renderId = getRenderId( context );

      // The first scope replaces the wrapper's markup. The second sends the value, reformatted in
      // the new calendar, to the same render id.
      context.startExtScope();
      ExtRenderUtil.command( context, ExtCommand.replace);
      ExtRenderUtil.target(context, renderId);
      getValueWrapperWidget().renderAsViewRoot(context, false);
      context.endExtScope();

      context.startExtScope();
      ExtRenderUtil.command( context, ExtCommand.updateValues );
      context.startExtScope();
      ExtRenderUtil.writeId(context, renderId);
      ExtRenderUtil.writeValue(context, newValue);
      context.endExtScope();
      context.endExtScope();
    }
    // The base response is written whether or not a toggle was handled.
    super.renderAJAXResponse(context, viewRootInfo);
  }

  static final String TOGGLE_CALENDAR_TYPE = "toggleCalType";
  private static final String PARSE_JP_IMPERIAL_DATE = "parseJPImpDate";

  /**
   * Era names are written into the array from its last index backwards, so eras iterated as A, B,
   * C become [C, B, A]. Each era's integer details are keyed by its name. The assert checks that
   * every slot from the map's size down to 0 was filled.
   */
  public static void addAllEraInfoToJSON( JSONObject result ) {
    JSONArray eraNames = new JSONArray();

    JSONObject eraDetails = new JSONObject();

    OrderedMap eraInfo = DateFormatUtil.getJapaneseImperialEraInfo();
    int numEras = eraInfo.size();

    OrderedMapIterator orderedIterator = eraInfo.orderedMapIterator();
    while (orderedIterator.hasNext()) {
      String eraName = (String) orderedIterator.next();
      Integer[] eraDetail = (Integer[]) orderedIterator.getValue();

      // the names array is filled from the end, reversing the iteration order
      eraNames.put(--numEras, eraName);
      eraDetails.put(eraName, new JSONArray(Arrays.asList(eraDetail)));
    }

    assert numEras == 0 : "error sorting eras";

    result.put("eraNames", eraNames);
    result.put("eraDetails", eraDetails);
  }

  @Override public Object convertReflectionValueToString( Object modelValue) {
    return super.convertReflectionValueToString(modelValue);
  }

  /**
   * Always uses Gregorian input formats, whatever the calendar or editability, and the parts are
   * chosen from the configured types. Null gives an empty string.
   */
  String getDateValueAsString(Date date) {
    String dateString = "";
    if (date != null) {
      Format format = DateFormatUtil.getOutputDateFormat(isTimeOnly() ? null : DateTimeFormat.INPUT_FORMAT,
        isDateAndTime() || isTimeOnly() ? DateTimeFormat.INPUT_FORMAT : null);
      dateString = format.format(date);
    }
    return dateString;
  }

  String getInvalidText() {
    // Gives the same message and example that validateValue throws for unparseable input.
    return getInvalidErrorKey().localize("", getDateOutputFormat().format(PLDependencies.getSystemClock().getDateTime()));
  }
}
