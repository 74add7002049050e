/*
 * Renders date, time and date-time value widgets for the Ext client and for plain HTML. The
 * widget's flags select the Ext field type, the input format and the hint text, with the Japanese
 * imperial calendar taking its own pattern and field type. Edit values are parsed and re-formatted
 * through the widget so the client receives the widget's own string form. In HTML mode the input
 * tag is followed by delayed script that marks Japanese-calendar elements and attaches a calendar
 * picker to editable fields. Test descriptions for inputs and links also carry the
 * Japanese-calendar flag.
 */
package com.elnovio.pl.web.value;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.commons.smoketest.cheatsheet.WebInputDescription;
import com.elnovio.commons.smoketest.cheatsheet.WebLinkDescription;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import gw.pl.util.StaticInt;

import java.io.IOException;
import java.io.Writer;
import java.util.Date;

import org.json.JSONObject;

public class DateValueRenderer extends TextValueRenderer {
  private static final String MAKE_CALENDAR_PICKER_JS = "makeCalendarPicker";

  @Override
  protected void renderExtAdditionalEditProperties(RenderContext context, ValueWidget valueWidget) {
    DateValueWidget dateWidget = (DateValueWidget) valueWidget;
    // The date input pattern comes from the current locale, switching to the Japanese imperial
    // pattern when the widget uses that calendar.
    GWLocale locale = MetadataDependencies.getCurrentLocaleProvider().getCurrentLocale(); 
    String dateFormat = dateWidget.isUseJapaneseCalendar() ? 
        locale.getJapaneseImperialDateInputPattern() : locale.getDateFormat().getInputFormat();
    String  timeFormat = locale.getTimeFormat().getInputFormat();

    //by default, use an empty format hint
    String hintText = "";
    //if this language wants us to use an example for the date/time hint...
    GWLanguage currentLanguage = MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage();
    // When the language prefers an example, the hint is the locale's example date formatted by the
    // widget and the branches below keep it; otherwise each branch replaces the empty hint with
    // the localized pattern for its mode.
    boolean useHintDate = currentLanguage.isUsingExampleForDateFormatHint();
    if(currentLanguage.isUsingExampleForDateFormatHint()){
      //create the hint text
      hintText = dateWidget.convertValueToString(locale.getExampleDateForFormatHint());
    }

    if(dateWidget.isDateAndTime()) {
      ExtRenderUtil.datetimeFormat(context, dateFormat, timeFormat);
      if(!useHintDate) {
        // Date-time fields show both patterns joined by a single space, e.g. a date pattern then a
        // time pattern.
        hintText = currentLanguage.getLocalizedDateFormatPattern(dateFormat)
                + ' ' 
                + currentLanguage.getLocalizedDateFormatPattern(timeFormat);
      }
    } else if(dateWidget.isTimeOnly()) {
      ExtRenderUtil.dateFormat(context, timeFormat);
      if(!useHintDate) {
        hintText = currentLanguage.getLocalizedDateFormatPattern(timeFormat);
      }
        
    } else {
      ExtRenderUtil.dateFormat(context, dateFormat);
      if(!useHintDate) {
        hintText = currentLanguage.getLocalizedDateFormatPattern(dateFormat);
      }
    }

    ExtRenderUtil.write(context, "invalidText", dateWidget.getInvalidText(), true);
    // The same hint serves as the empty-field placeholder and as the tooltip.
    ExtRenderUtil.write(context, "emptyText", hintText);
    ExtRenderUtil.tooltip(context, hintText);
  }

  @Override
  protected void renderExtReadOnlyItem(RenderContext context, ValueWidget valueWidget) {
    super.renderExtReadOnlyItem(context, valueWidget);

    if(((DateValueWidget) valueWidget).isUseJapaneseCalendar()) {
      // Read-only Japanese-calendar items get the isJpImperial flag so the client can show the
      // value in that calendar.
      ExtRenderUtil.write(context, "isJpImperial", true);
    }
  }

  @Override
  protected void renderExtEditValue(RenderContext context, ValueWidget valueWidget) {
    DateValueWidget dateWidget = (DateValueWidget) valueWidget;
    // The current string is parsed to a Date and formatted again, so the value sent to the client
    // is in the widget's own format rather than whatever string was stored.
    Date date = (Date) valueWidget.convertValueFromString(valueWidget.getCurrentValueAsString());
    ExtRenderUtil.writeValue(context, dateWidget.convertValueToString(date));
  }

  @Override
  public ExtXType getEditableXType(ValueWidget valueWidget) {
    DateValueWidget dateValue = (DateValueWidget) valueWidget;
    // Time-only wins over every other flag, then the Japanese calendar, then date-time; a widget
    // with none of these flags set gets a plain date field.
    return dateValue.isTimeOnly() ? ExtXType.timefield :
        dateValue.isUseJapaneseCalendar() ? ExtXType.gjicdate :
            dateValue.isDateAndTime() ? ExtXType.datetimefield : ExtXType.datefield;
  }

  @Override
  public void renderAsViewRootExt(
      RenderContext context,
      Widget widget,
      JSONObject requestInfo)
      throws IOException {
    // Requests carrying toggleCalType are answered by the widget's own AJAX response instead of a
    // normal view-root render.
    if (requestInfo.has("toggleCalType")) {
      widget.renderAJAXResponse(context, requestInfo);
    } else {
      super.renderAsViewRootExt(context, widget, requestInfo);
    }
  }

  @Override
  protected void renderEditableItem(RenderContext context, ValueWidget value)
  {
    // adds the use of a field @label on the input
    Writer out = context.getOut();

    DateValueWidget dateValue = (DateValueWidget) value;
    String renderId = value.getRenderId(context);
    // The date flags are written as "true"/"false" strings; disabled is given "true" only when the
    // widget is unavailable, and tabIndex "-1" only when it is not focusable.
    HTMLRenderUtil.printStartTag(out,
        "input",
        new String[][] {
      {"type", "text"},
      {"id", value.getRenderId(context)},
      {"name", renderId},
      {"label", value.getLabel()},
      {"value", value.getCurrentValueAsString()},
      {"onChange", prepareChangedEventJS(value, context)},
      {"delayOnChange", value.isPostOnChange() ? "true" : "false"},
      {"class", getTextItemStyleClass(value, null)},
      {"disabled", value.isAvailable() ? null : Boolean.TRUE.toString()},
      {"isDateTime", dateValue.isDateAndTime() ? "true" : "false"},
      {"isTimeOnly", dateValue.isTimeOnly() ? "true" : "false"},
      {"size", StaticInt.get(dateValue.getNumCols()).toString()},
      // do not tab to widgets that are not focusable
      {"tabIndex", value.isFocusable() ? null : "-1"}
        },
        prepareCommonValueAttributes(value));
    
    // Records the input for test descriptions as editable, marked disabled when the widget is
    // unavailable.
    buildWebInputDescription(context, dateValue, true, !value.isAvailable());    
  }
  
  @Override
  protected boolean isRenderChildren(RenderContext context, Widget widget) {
    // Children must be rendered whenever a picker or the Japanese flag script is needed, even if
    // the base class would skip them.
    return super.isRenderChildren(context, widget) || isRenderDatePicker(widget) || ((DateValueWidget) widget).isUseJapaneseCalendar();
  }

  @Override
  protected void renderItemChildren(RenderContext context, Widget widget) {
    // Script expression that looks up the rendered input by its render id.
    String elemenetJs = "DHTML.getElementById('" + widget.getRenderId(context) + "', true)";

    if(((DateValueWidget) widget).isUseJapaneseCalendar()) {
      // Written as delayed script, so it runs after the input element exists.
      context.writeDelayed(elemenetJs + ".isJpImperial=true;\n");
    }

    if (isRenderDatePicker(widget)) {
      printDatePicker(context, elemenetJs);
    }

    // The base class children are rendered after the date-specific script has been queued.
    super.renderItemChildren(context, widget);
  }

  @Override
  public WebInputDescription buildWebInputDescription(RenderContext context, ValueWidget value, boolean editable, String userVisibleValue, boolean alwaysPost, boolean disabled) {
    WebInputDescription webInputDescription = super.buildWebInputDescription(context, value, editable, userVisibleValue, alwaysPost, disabled);

    webInputDescription.setUseJapaneseImperial(((DateValueWidget) value).isUseJapaneseCalendar());

    return webInputDescription;
  }

  @Override
  protected WebLinkDescription buildWebLinkDescription(RenderContext renderContext, ActionWidget actionWidget) {
    WebLinkDescription linkDescription = super.buildWebLinkDescription(renderContext, actionWidget);
    linkDescription.setUseJapaneseImperial(((DateValueWidget) actionWidget).isUseJapaneseCalendar());

    return linkDescription;
  }

  /**
   * Queues a call such as makeCalendarPicker(DHTML.getElementById('id', true),'help text'); with
   * the localized help as the picker tooltip.
   */
  private static void printDatePicker(RenderContext context, String elementJS) {
    String tooltip = PLDisplayKeys.Velocity_DatePicker_Help.localize();

    context.writeDelayed(MAKE_CALENDAR_PICKER_JS);
    context.writeDelayed("(");
    context.writeDelayed(elementJS);
    context.writeDelayed(",'");
    context.writeDelayed(tooltip);
    context.writeDelayed("');");
  }

  private boolean isRenderDatePicker(Widget widget) {
    // A picker is attached only to editable widgets.
    return isEditable(widget);
  }
}
