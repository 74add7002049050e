/*
 * Writes Ext "object literal" configs and Ajax client commands by sending key/value property
 * definitions to RenderContext.writeExtProperty. Every string write passes through one private
 * write method, which decides whether null or empty strings are skipped and whether the value is
 * HTML-escaped. Other values go through typed overloads that wrap arrays and collections into
 * JSONArray. Scopes opened with startExtScope, startNamedExtScope or startExtScopeAsArray must be
 * closed in order with endExtScope, and several start* helpers here leave that close to the
 * caller. The class also holds tree-walking helpers: row offset ids, the choice of whether a panel
 * reference collapses into its target, and size-capped copies of JSON used for logging.
 */
package com.elnovio.pl.web.render.ext;

import com.elnovio.commons.metadata.i18n.config.sizing.HeurisiticsParameters;
import com.elnovio.commons.performance.PerfAnalyzer;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.CompiledDisplayKey;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.config.find.PCFElementConfigFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.config.types.LabelAlignment;
import com.elnovio.pl.web.config.types.WidgetAlignment;
import com.elnovio.pl.web.config.types.WidgetSortDirection;
import com.elnovio.pl.web.controller.RequestAttributeUtil;
import com.elnovio.pl.web.graph.ChartAxisElementConfig;
import com.elnovio.pl.web.graph.ChartType;
import com.elnovio.pl.web.iterator.IteratorEntryCheckBoxWidget;
import com.elnovio.pl.web.iterator.IteratorEntryWidget;
import com.elnovio.pl.web.iterator.IteratorFooterWidget;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.layout.Column;
import com.elnovio.pl.web.listview.ListViewWidget;
import com.elnovio.pl.web.listview.ListViewWidgetConfig;
import com.elnovio.pl.web.listview.RowIteratorWidget;
import com.elnovio.pl.web.listview.RowSetWidgetConfig;
import com.elnovio.pl.web.listview.RowWidget;
import com.elnovio.pl.web.listview.RowWidgetConfig;
import com.elnovio.pl.web.navigation.FrameId;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.panel.PanelRefWidget;
import com.elnovio.pl.web.panel.PanelRefWidgetConfig;
import com.elnovio.pl.web.panel.listdetail.ListDetailPanelWidget;
import com.elnovio.pl.web.panel.title.TitleBarWidget;
import com.elnovio.pl.web.panel.title.TitleBarWidgetConfig;
import com.elnovio.pl.web.panel.toolbar.CheckedValuesToolbarButtonWidget;
import com.elnovio.pl.web.panel.toolbar.IteratorRemoveButtonWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarButtonWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarWidgetConfig;
import com.elnovio.pl.web.render.DataType;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.ImageSizeCache;
import com.elnovio.pl.web.render.html.WebImage;
import com.elnovio.pl.web.widget.MenuContainer;
import com.elnovio.pl.web.widget.MessagesRenderer;
import com.elnovio.pl.web.widget.MessagesWidget;
import com.elnovio.pl.web.widget.Widget;
import com.elnovio.pl.web.widget.WidgetConfig;

import gw.pl.util.HTMLEscapeUtil;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Utility class for rendering Ext property definitions.
 * <p/>
 * We use the term "Property Definition" to describe a key-value entry of the "object literal"
 * config used to describe an Ext object or to build an Ext UI element.
 * <p/>
 * Property Definitions are written by the method {@link RenderContext#writeExtProperty(String, Object)},
 * on which these static rendering utility methods are based.
 * <p/>
 * Note that Property Definitions can be nested to arbitrary depth by starting named scopes and arrays
 * on the render context.
 *
 * @see RenderContext#writeExtProperty(String, Object)
 */
public class ExtRenderUtil {
  // Css class added to buttons in toolbars for when they're actively selected.
  public static final String ACTIVE_TAB_CSS_CLASS = "x-btn-default-toolbar-small-menu-active";

  /**
   * Written as "shortcutScope" by shortcut() when the action's window is in the workspace.
   */
  public static final String SOUTH_PANEL = "southPanel";
  /**
   * One inline CSS declaration shared by boldLabel ("labelStyle"), boldValue ("fieldStyle") and
   * bold ("style").
   */
  private static final String FONT_WEIGHT_BOLD = "font-weight:bold;";
  public static final String TOOLBAR_SEPARATER = "-";

  // css
  public static final String ACTIONABLE_CSS_CLASS = "g-actionable";
  public static final String BULLET_POINT_CLASS = "g-bullet";

  public static final String COLLAPSED_PROP = "collapsed";
  public static final String CLS_PROP = "cls";
  /**
   * Key used by nonDisplayableError, which always writes it and HTML-escapes the text.
   */
  public static final String NONDISPLAYABLE_ERROR_PROP = "non-displayable-error";
  public static final String CHECKED_PROP = "checked";

  /**
   * Besides naming the xtype of a config, this key lets capArrays recognise "simplecombo" objects
   * whose store may be shortened for logging.
   */
  public static final String XTYPE_PROP = "xtype";
  public static final String UI_PROP = "ui";

  public static final String ALIGN = "align";
  public static final String REQUIRED = "required";
  public static final String TOOLTIP = "tooltip";

  // for grids
  public static final String GRID_BASE_ID = "gwBaseId";
  public static final String ENABLE_GROUPING = "enableGrouping";
  public static final String DATA_PROP = "data";
  /**
   * Also read by capArrays, which shortens the array under this key when the object's xtype is
   * "simplecombo".
   */
  public static final String STORE_PROP = "store";
  public static final String DATA_INDEX_PROP = "dataIndex";
  public static final String DATA_TYPE = "dataType";
  public static final String HEADER = "header";
  public static final String MAPPING = "mapping";
  public static final String SORTABLE = "sortable";
  public static final String TD_CLS = "tdCls";
  public static final String WIDTH = "width";
  public static final String MIN_WIDTH = "minWidth";
  public static final String MAX_WIDTH = "maxWidth";
  public static final String FLEX = "flex";
  public static final String EDITABLE = "editable";
  public static final String EDITOR = "editor";
  /**
   * GROUP and STORE_GROUP_PROP both hold "group"; group() writes STORE_GROUP_PROP.
   */
  public static final String GROUP = "group";
  public static final String HIDDEN = "hidden";
  public static final String HIDEABLE = "hideable";
  public static final String MENU_DISABLED = "menuDisabled";
  public static final String RESIZABLE = "resizable";

  // Store property definitions
  public static final String
      STORE_START_PROP = "start";
  public static final String STORE_LIMIT_PROP = "limit";
  public static final String STORE_SORT_PROP = "sort";
  public static final String STORE_GROUP_PROP = "group";

  public static final String STORE_SORT_PROPERTY_PROP = "property";
  public static final String STORE_ALT_SORT_PROPERTY_PROP = "altProperty";
  public static final String STORE_SORT_DIRECTION_PROP = "direction";
  /**
   * ASC and DESC are produced by getSortText and matched without regard to case by
   * getSortDirection.
   */
  public static final String STORE_SORT_ASC = "ASC";
  public static final String STORE_SORT_DESC = "DESC";

  public static final String FILTER_PROP = "filter";
  public static final String FILTER_FIELD_PROP = "field";
  public static final String FILTER_VALUE_PROP = "value";

  public static final String EVENT_ID = "eventId";
  public static final String NAME_PROP = "name";
  // if header row of LV has checkboxes
  public static final String HAS_CHECKBOXES = "cb";
  // for Toolbar buttons / Iterators
  public static final String TOOLBAR_FLAGS = ":flags";
  // list of flagged toolbar buttons
  public static final String FLAGGED_BUTTONS = ":flagged";
  public static final String FIRST_TIME_EXPAND = "firstTimeExpand";
  /**
   * columns() and layoutColumns() both write this same key.
   */
  public static final String LAYOUT_COLUMNS = "columns";
  public static final String HAS_BORDER = "hasBorder";
  public static final String EQUAL_WIDTH = "gEqualWidth";
  // indicate clear enabled on a Date DV Input widget
  public static final String CLEAR_ENABLE = "gClearEnabled";
  public static final String STATE_ID = "stateId";
  // request attribute holding the document assistant temporary file path
  public static final String DOCUMENT_ASSISTANT_TEMPORARY_PATH = "DocumentAssistantTemporaryPath";

  /**
   * The only value getCurrentTheme ever returns.
   */
  private static final String TITANIUM_THEME = "Titanium";

  //============================= constructor =============================
  private ExtRenderUtil() {
  }

  //============================= methods =================================

  public static boolean isUseExt() {
    // Constant result; no branch of this class depends on a false value.
    return true;
  }

  /**
   * Writes the string even when it is null or empty, and without escaping.
   */
  public static void write(RenderContext context, String propertyDefinition, String strValue) {
    write(context, propertyDefinition, strValue, true, false);
  }

  /**
   * Also writes null or empty strings; only escaping is chosen by the caller.
   */
  public static void write(RenderContext context, String propertyDefinition, String strValue, boolean escape) {
    write(context, propertyDefinition, strValue, true, escape);
  }

  public static void write(RenderContext context, String propertyDefinition, int intVal) {
    context.writeExtProperty(propertyDefinition, intVal);
  }

  public static void write(RenderContext context, String propertyDefinition, boolean bOnVal) {
    context.writeExtProperty(propertyDefinition, bOnVal);
  }

  /**
   * The String[] is wrapped in a new JSONArray, so the client receives a JSON array rather than a
   * joined string.
   */
  @Deprecated
  public static void write(RenderContext context, String propertyDefinition, String[] values) {
    context.writeExtProperty(propertyDefinition, new JSONArray(values));
  }

  @Deprecated
  public static void write(RenderContext context, String propertyDefinition, JSONObject object) {
    context.writeExtProperty(propertyDefinition, object);
  }

  /**
   * Core string writer. With writeNullOrEmpty false, null and "" both fail StringUtils.isNotEmpty
   * and nothing is written, so the key is absent on the client. With writeNullOrEmpty true the key
   * is always written, escaped through HTMLRenderUtil.escape when asked.
   */
  private static void write(RenderContext context, String propertyDefinition, String strValue, boolean writeNullOrEmpty, boolean escape) {
    if (writeNullOrEmpty || StringUtils.isNotEmpty(strValue)) {
      if (escape) {
        context.writeExtProperty(propertyDefinition, HTMLRenderUtil.escape(strValue));
      } else {
        context.writeExtProperty(propertyDefinition, strValue);
      }
    }
  }

  /**
   * Catch-all for Integer, Boolean, Double, enums, Maps and JSON objects. Because Java overload
   * resolution prefers the String overload for String arguments, only non-String values land here.
   */
  private static void write(RenderContext context, String propertyDefinition, Object value) {
    context.writeExtProperty(propertyDefinition, value);
  }

  /**
   * Wraps any collection, including an empty one, in a JSONArray. For example, a list of "a" and
   * "b" is sent as ["a","b"].
   */
  private static void write(RenderContext context, String propertyDefinition, Collection<?> values) {
    context.writeExtProperty(propertyDefinition, new JSONArray(values));
  }

  private static void write(RenderContext context, String propertyDefinition, JSONArray array) {
    context.writeExtProperty(propertyDefinition, array);
  }

  //------------------ Property-definition rendering methods -----------

  public static void xType(RenderContext context, ExtXType extType) {
    // Uses the enum's toString as the xtype name.
    write(context, XTYPE_PROP, extType.toString());
  }

  public static void ui(RenderContext context, String ui) {
    // Always written (even if empty) and HTML-escaped.
    write(context, UI_PROP, ui, true);
  }

  public static void writeId(RenderContext context, String id) {
    // skipped when the id is null or empty
    write(context, "id", id, false, false);
  }

  public static void writeGridBaseId(RenderContext context, String baseId) {
    write(context, GRID_BASE_ID, baseId);
  }

  public static void writeCellId(RenderContext context, String columnMapCellId) {
    write(context, "gwCellId", columnMapCellId);
  }

  public static void writeColSpan(RenderContext context, int colSpan) {
    write(context, "colspan", colSpan);
  }

  public static void layout(RenderContext context, ExtLayout layout) {
    write(context, "layout", layout.toString());
  }

  public static void target(RenderContext context, String id) {
    write(context, "target", id);
  }

  public static void before(RenderContext context, String id) {
    write(context, "before", id);
  }

  /**
   * The "cmd" property-definition specifies which command the client will execute. It defines
   * the Ajax client-server API.
   */
  public static void command(RenderContext context, ExtCommand cmd) {
    // Every command block in this class opens its own scope, writes "cmd" first, then that
    // command's arguments, then closes the scope.
    write(context, "cmd", cmd.toString());
  }

  /**
   * @param text - text to be escaped
   */
  public static void writeText(RenderContext context, String text) {
    // Always written and escaped; writeTextUnescaped below writes the same key through the Object
    // overload with no escaping at all.
    write(context, "text", text, true);
  }

  /**
   * @param text - text to be unescaped
   */
  public static void writeTextUnescaped(RenderContext context, Object text) {
    write(context, "text", text);
  }

  public static void disable(RenderContext context) {
    write(context, "disabled", true);
  }

  public static void nonDisplayableError(RenderContext context, String errorText) {
    write(context, NONDISPLAYABLE_ERROR_PROP, errorText, true);
  }

  public static void cls(RenderContext context, String css) {
    // Always written and never escaped, unlike labelCls and rowStyleClass, which skip empty values
    // and escape them.
    write(context, CLS_PROP, css, true, false);
  }

  public static void rowTreeCellActionCls(RenderContext context, String cellId) {
    // The key is built from the cell id, so cell "c1" gets the property "c1:cls" with the value
    // "g-actionable".
    write(context, cellId + ":" + CLS_PROP, ACTIONABLE_CSS_CLASS);
  }

  /////////////////////////
  // simple value writes
  ////////////////////////

  public static void title(RenderContext context, String title) {
    // Always written and escaped.
    write(context, "title", title, true);
  }

  public static void subTitle(RenderContext context, String title) {
    write(context, "subTitle", title, true);
  }

  public static void noFrame(RenderContext context) {
    write(context, "frame", false);
  }

  public static void noBorder(RenderContext context) {
    write(context, "border", false);
  }

  public static void region(RenderContext context, ExtRegion region) {
    write(context, "region", region.toString());
  }

  public static void width(RenderContext context, int pixelWidth) {
    write(context, WIDTH, pixelWidth);
  }

  public static void minWidth(RenderContext context, int pixelWidth) {
    write(context, MIN_WIDTH, pixelWidth);
  }

  public static void maxWidth(RenderContext context, int pixelWidth) {
    write(context, MAX_WIDTH, pixelWidth);
  }

  public static void collapsible(RenderContext context) {
    write(context, "collapsible", true);
  }

  public static void height(RenderContext context, int pixelHeight) {
    // Zero and negative heights are not written, so a height of 0 leaves the client's default in
    // place.
    if (pixelHeight > 0) {
      write(context, "height", pixelHeight);
    }
  }

  public static void hide(RenderContext context) {
    write(context, HIDDEN, true);
  }

  public static void show(RenderContext context) {
    write(context, HIDDEN, false);
  }

  public static void activeTab(RenderContext context, int index) {
    write(context, "activeTab", index);
  }

  public static void split(RenderContext context) {
    write(context, "split", true);
  }

  /**
   * With exactly one argument, that argument becomes the "html" string. Otherwise the arguments
   * are read as key/value pairs inside an "html" object; spec.length / 2 truncates, so five
   * arguments give two pairs and the fifth is ignored, and zero arguments give an empty "html"
   * object.
   */
  public static void htmlSpec(RenderContext context, String... spec) {
    if (spec.length == 1) {
      write(context, "html", spec[0]);
    } else {
      context.startNamedExtScope("html");
      for (int iSpec = 0; iSpec < spec.length / 2; iSpec++) {
        write(context, spec[iSpec * 2], spec[iSpec * 2 + 1]);
      }

      context.endExtScope();
    }
  }

  public static void defaultType(RenderContext context, ExtXType type) {
    write(context, "defaultType", type.toString());
  }

  public static void hideLabel(RenderContext context) {
    write(context, "hideLabel", true);
  }

  /**
   * true for hiding fields with empty labels
   */
  public static void hideEmptyLabel(RenderContext context, boolean hideEmptyLabel) {
    write(context, "hideEmptyLabel", hideEmptyLabel);
  }

  public static void fieldLabel(RenderContext context, String label) {
    write(context, "fieldLabel", label, true);
  }

  public static void labelCls(RenderContext context, String labelCls) {
    // Stored under the key "labelClsExtra", not "labelCls". It is skipped when empty and escaped
    // when written.
    write(context, "labelClsExtra", labelCls, false, true);
  }

  public static void labelAlign(RenderContext context, LabelAlignment alignment) {
    // The enum goes through the Object overload, so its serialized form is whatever
    // writeExtProperty makes of an enum value.
    write(context, "labelAlign", alignment);
  }

  public static void writeValue(RenderContext context, Object value) {
    write(context, "value", value);
  }

  public static void boxLabel(RenderContext context, String valueLabel) {
    // Skipped when empty and escaped when written.
    write(context, "boxLabel", valueLabel, false, true);
  }

  public static void checked(RenderContext context) {
    write(context, CHECKED_PROP, true);
  }

  /**
   * Each format is converted to the Ext pattern and written only when it is non-empty, so either
   * half can be supplied alone.
   */
  public static void datetimeFormat(RenderContext context, String dateFormat, String timeFormat) {
    if (!StringUtils.isEmpty(dateFormat)) {
      write(context, "dateFormat", toPHPDateFormat(dateFormat));
    }
    if (!StringUtils.isEmpty(timeFormat)) {
      write(context, "timeFormat", toPHPDateFormat(timeFormat));
    }
  }

  /**
   * Unlike datetimeFormat, this and the next three format writers have no empty check and always
   * convert and write.
   */
  public static void dateFormat(RenderContext context, String dateformat) {
    write(context, "format", toPHPDateFormat(dateformat));
  }

  public static void yearMonthFormat(RenderContext context, String yearMonthFormat) {
    write(context, "monthYearFormat", toPHPDateFormat(yearMonthFormat));
  }

  public static void ariaTitleDateFormat(RenderContext context, String ariaTitleDateFormat) {
    write(context, "ariaTitleDateFormat", toPHPDateFormat(ariaTitleDateFormat));
  }

  public static void longDayFormat(RenderContext context, String longDayFormat) {
    write(context, "longDayFormat", toPHPDateFormat(longDayFormat));
  }

  public static void clearUnable(RenderContext context) {
    // Sets the gClearEnabled flag; the method name and the constant describe the same flag.
    write(context, CLEAR_ENABLE, true);
  }

  public static void invalidateOwnerCtChecksum(RenderContext context) {
    write(context, "invalidateOwnerCtChecksum", true);
  }

  /**
   * Converts an Ext date pattern back to a Java pattern; toPHPDateFormat goes the other way.
   */
  public static String toJavaDateFormat(String format) {
    return ExtDatePatternConversionUtil.toJavaDateFormat(format);
  }

  /**
   * Package-private counterpart used by every date-format writer and by generateChartField.
   */
  static String toPHPDateFormat(String format) {
    return ExtDatePatternConversionUtil.toExtJsDateFormat(format);
  }

  public static void store(RenderContext context, JSONArray options) {
    write(context, "store", options);
  }

  public static void boldLabel(RenderContext context) {
    write(context, "labelStyle", FONT_WEIGHT_BOLD);
  }

  public static void boldValue(RenderContext context) {
    write(context, "fieldStyle", FONT_WEIGHT_BOLD);
  }

  public static void bold(RenderContext context) {
    write(context, "style", FONT_WEIGHT_BOLD);
  }

  /**
   * writeColSpan, colspan and writeColspan all write "colspan". The Integer variant goes through
   * the Object overload, so a null Integer is passed on as is.
   */
  public static void colspan(RenderContext context, int colspan) {
    write(context, "colspan", colspan);
  }

  public static void readOnly(RenderContext context) {
    write(context, "readOnly", true);
  }

  /**
   * Prevent a field's value from being used during form submission (
   * e.g., form.standardSubmit)
   */
  public static void disableSubmitValue(RenderContext context) {
    // A false "submitValue" keeps the field out of the submitted form values.
    write(context, "submitValue", false);
  }

  public static void maxLength(RenderContext context, int maxChars) {
    write(context, "maxLength", maxChars);
  }

  public static void enforceMaxLength(RenderContext context, boolean enforceMaxLength) {
    write(context, "enforceMaxLength", enforceMaxLength);
  }

  public static void inputType(RenderContext context, String inputType) {
    // Always written and escaped, as are writeName, inputValue and checkboxName below.
    write(context, "inputType", inputType, true);
  }

  public static void writeName(RenderContext context, String inputName) {
    write(context, NAME_PROP, inputName, true);
  }

  public static void inputValue(RenderContext context, String inputValue) {
    write(context, "inputValue", inputValue, true);
  }

  public static void columns(RenderContext context, int numberOfColumns) {
    write(context, LAYOUT_COLUMNS, numberOfColumns);
  }

  public static void writeEnableGrouping(RenderContext context, boolean enableGrouping) {
    // Writes the same key as ENABLE_GROUPING, using a literal.
    write(context, "enableGrouping", enableGrouping);
  }

  /**
   * The postOnChange flag is always set. The target id is added only when it is non-null, and an
   * empty string still counts as present.
   */
  public static void postOnChange(RenderContext context, String partialUpdateId) {
    write(context, "postOnChange", true);
    if (partialUpdateId != null) {
      write(context, "postOnChangeTarget", partialUpdateId);
    }
  }

  public static void writeInputWidth(RenderContext context, Integer inputSize) {
    // The Integer goes through the Object overload with no null check.
    write(context, "inputWidth", inputSize);
  }

  public static void writeColspan(RenderContext context, Integer colspan) {
    write(context, "colspan", colspan);
  }

  public static void checkboxName(RenderContext context, String name) {
    write(context, "checkboxName", name, true);
  }

  public static void collapsed(RenderContext context, boolean isCollapsed) {
    write(context, COLLAPSED_PROP, isCollapsed);
  }

  public static void checkboxToggle(RenderContext context) {
    write(context, "checkboxToggle", true);
  }

  /**
   * Flush out a given set of error messages for ajax response.
   *
   * @param context          the rendering context
   * @param errorMsgs        the list of errors to show to the user
   * @param startErrorsArray whether the method should start (and end)
   *                         the array and object necessary to render an array
   *                         of errors
   */
  public static void ajaxErrorMessages(RenderContext context, JSONArray errorMsgs, boolean startErrorsArray) {
    // The output is one object holding cmd=showErrors plus the errors array, optionally wrapped in
    // its own array scope. A caller passing false must already be inside an array of commands, and
    // the array end must come after the object end, hence the mirrored ifs.
    if (startErrorsArray) {
      context.startExtScopeAsArray();
    }
    context.startExtScope();
    ExtRenderUtil.command(context, ExtCommand.showErrors);
    ExtRenderUtil.write(context, "errors", errorMsgs);
    context.endExtScope();
    if (startErrorsArray) {
      context.endExtScope();
    }
  }

  /**
   * Write tab Id and the corresponding content panel Id
   *
   * @param tabId
   */
  public static void tabId(RenderContext context, String tabId) {

    // Writes the escaped tab id and, as "id", the derived panel id. For tab "Tab1" the id is
    // "Tab1:panelId". Because of the fixed suffix, writeId never skips it.
    String id = getIdForTab(tabId);
    write(context, "tabId", tabId, true);
    writeId(context, id);
  }

  /**
   * Returns the panel Id for the given tab id.
   * <p/>
   * Two different ids are used; one for the tab config and another for the content panel within the tab.
   * By convention, id of the content panel is {tabId}:panelId.
   *
   * @param tabId
   * @return corresponding panel id for the given tab id
   */
  public static String getIdForTab(String tabId) {
    // String concatenation turns a null tab id into "null:panelId".
    return tabId + ":panelId";
  }

  public static void writeIcon(RenderContext context, WebImage img, String altText) {
    // A null image becomes a null source, and the private writeIcon then writes nothing at all.
    writeIcon(context, "icon", img == null ? null : img.getSource(), altText);
  }

  public static void writeBoxIcon(RenderContext context, String imgSrc, String altText) {
    // The short image name is expanded to a full source through WebImage before the empty check.
    writeIcon(context, "boxIcon", WebImage.getFullSrcForImage(imgSrc), altText);
  }

  private static void writeIcon(RenderContext context, String propertyDefinition, String imgSrc, String altText) {

    // The source, alt text and size are written only when a source is present. Alt text is
    // additionally skipped when empty and escaped. Width and height are sent only when
    // ImageSizeCache returns a size, so the client may get an icon without dimensions.
    if (!StringUtils.isEmpty(imgSrc)) {
      write(context, propertyDefinition, imgSrc);
      write(context, "altText", altText, false, true);
      // we need to convey the image size
      ImageSizeCache.ImageSize size = ImageSizeCache.getImageSize(imgSrc);
      if (size != null) {
        write(context, "iconWidth", size.getWidth());
        write(context, "iconHeight", size.getHeight());
      }
    }
  }

  /**
   * @param sb            String builder using which the image will be appended to.
   * @param imageFileName name of the image
   */
  public static void appendIcon(StringBuilder sb, String imageFileName) {
    // When WebImage.get finds no image, nothing is appended to the builder.
    WebImage image = WebImage.get(imageFileName);
    if (image != null) {
      appendIcon(sb, image, null, null);
    }
  }

  /**
   * @param sb      String builder using which the image will be appended to.
   * @param image   WebImage
   * @param altText alternate text if any
   */
  public static void appendIcon(StringBuilder sb, WebImage image, String altText) {
    // Passes an empty style string rather than null, unlike the single-name overload, which passes
    // null for both alt text and style.
    appendIcon(sb, image, altText, "");
  }

  /**
   * This function appends an image to the given StringBuilder sb
   *
   * @param sb      StringBuilder buffer to which image markup should be appended
   * @param image   Web Image to be appended
   * @param altText alternate text for image
   * @param style   image style
   */
  public static void appendIcon(StringBuilder sb, WebImage image, String altText, String style) {
    // printTag writes into a temporary StringWriter whose buffer is then appended. The alt text is
    // escaped with HTMLEscapeUtil before it is handed over.
    StringWriter writer = new StringWriter();
    image.printTag(writer, HTMLEscapeUtil.escape(altText), "", style, null);
    sb.append(writer.getBuffer());
  }

  public static void dhtml(RenderContext context, String text) {
    // Raw markup, written unescaped; renderTemplatePanelType sends the whole panel buffer through
    // here.
    write(context, "dhtml", text);
  }

  public static void triggerId(RenderContext context, String dropNodeId) {
    write(context, "triggerId", dropNodeId);
  }

  public static void iconCls(RenderContext context, String iconClass) {
    // Always written and escaped.
    write(context, "iconCls", iconClass, true);
  }

  public static void valueField(RenderContext context, String valueFieldId) {
    write(context, "valueField", valueFieldId);
  }

  public static void displayField(RenderContext context, String displayFieldId) {
    write(context, "displayField", displayFieldId);
  }

  public static void writeData(RenderContext context, JSONObject data) {
    write(context, DATA_PROP, data);
  }

  public static void argWidgets(RenderContext context, String argWidgetIDs) {
    write(context, "argWidgets", argWidgetIDs, true);
  }

  public static void leaf(RenderContext context, boolean bLeaf) {
    write(context, "leaf", bLeaf);
  }

  public static void expanded(RenderContext context) {
    write(context, "expanded", true);
  }

  public static void startDataScope(RenderContext context) {
    // Opens a named "data" scope that the caller must close with endExtScope, as
    // renderShowMessagesCommand does.
    context.startNamedExtScope(DATA_PROP);
  }

  public static void selected(RenderContext context) {
    write(context, "selected", true);
  }

  public static void dataIndex(RenderContext context, String dataIndex) {
    write(context, DATA_INDEX_PROP, dataIndex);
  }

  public static void dataType(RenderContext context, DataType dataType) {
    // Uses name(), not toString(), so the client sees the enum constant's declared name.
    write(context, DATA_TYPE, dataType.name());
  }

  public static void sortable(RenderContext context, boolean sortable) {
    write(context, SORTABLE, sortable);
  }

  public static void startMultiselectsArray(RenderContext context) {
    // Hands the key "multiselects" to overrideExtKeyForChildArray; none of the shown callers of
    // this method pair it with endExtScope.
    context.overrideExtKeyForChildArray("multiselects");
  }

  public static void eventId(RenderContext context, String eventId) {
    write(context, EVENT_ID, eventId);
  }

  public static void eventParam(RenderContext context, String eventParam) {
    write(context, "eventParam", eventParam);
  }

  /**
   * Utility method to set common properties that are fine on buttons and MenuItems
   *
   * @param context           context
   * @param isDisabled        for disabling the button
   * @param isSelfAction      indicating whether its self-containing action
   * @param javaScriptHandler for self containing action
   * @param isMenuButton      renders as a split button when enabled
   */
  public static void buttonType(RenderContext context, boolean isDisabled, boolean isSelfAction, String javaScriptHandler, boolean isMenuButton) {

    // The xtype starts as gbutton. A disabled button gets disabled:true. An enabled button without
    // a self action gets noaction. A self action gets its handler if any, and becomes gsplitbutton
    // only when it is also a menu button. The xtype is written last in all cases.
    ExtXType buttonType = ExtXType.gbutton;
    if (isDisabled) {
      disable(context);
    } else {
      if (!isSelfAction) {
        noAction(context);
      } else { // assertion: isSelfContainingAction
        javaScriptHandlerIfAny(context, javaScriptHandler);
        if (isMenuButton) {
          buttonType = ExtXType.gsplitbutton;
        }
      }
    }

    // write the buttonType
    ExtRenderUtil.xType(context, buttonType);

  }

  public static void javaScriptHandlerIfAny(RenderContext context, String javaScriptHandler) {
    // Write out the handler info, if any
    if (!StringUtils.isEmpty(javaScriptHandler)) {
      write(context, "handler", javaScriptHandler);
      noAction(context);
    }
  }

  public static void startMenuScope(RenderContext context, Widget menuWidget) {
    // "ondemandmenu" is written before the menu scope opens, so it lands on the owning widget's
    // object, not inside "menu".
    if (menuWidget.isDeferGeneratingChildren()) {
      write(context, "ondemandmenu", true); // implies lazy loading
    }
    // The "menu" scope is left open; the caller must write the items and then call endExtScope.
    context.startNamedExtScope("menu");
    defaultType(context, ExtXType.gmenuitem);
    if (menuWidget instanceof MenuContainer) {
      final MenuContainer menuContainer = (MenuContainer) menuWidget;
      final int numEntriesPerColumn = menuContainer.getNumEntriesPerColumn();
      // A column count of zero or less is treated as unset and not written.
      if (numEntriesPerColumn > 0) {
        write(context, "numEntriesPerColumn", numEntriesPerColumn);
      }
      if (menuContainer.isFlatten()) {
        write(context, "flattened", true);
      }
    }
  }

  public static void tooltip(RenderContext context, String tooltip) {
    // Skipped when empty, escaped otherwise; confirm, prefix and suffix follow the same rule.
    write(context, TOOLTIP, tooltip, false, true);
  }

  public static void confirm(RenderContext context, String content) {
    write(context, "confirm", content, false, true);
  }

  public static void prompt(RenderContext context, ActionWidget actionWidget) {
    // The question is escaped before the empty check, but the default answer is not escaped. The
    // result is a JSON array of one or two strings, for example ["Name?","Untitled"], or ["Name?"]
    // when there is no default.
    String promptQuestion = HTMLEscapeUtil.escape(actionWidget.getPromptQuestion());
    if (!StringUtils.isEmpty(promptQuestion)) {
      List<String> prompt = new ArrayList<String>();
      prompt.add(promptQuestion);
      final String promptDefault = actionWidget.getPromptDefault();
      if (!StringUtils.isEmpty(promptDefault)) {
        prompt.add(promptDefault);
      }
      write(context, "prompt", prompt);
    }
  }

  public static void displayKey(RenderContext context, DisplayKey displayKey) {
    // The property name comes from the key's own tag, and the value from its localized text.
    write(context, displayKey.getTag(), displayKey.localize());
  }

  public static void displayKey(RenderContext context, CompiledDisplayKey displayKey) {
    // Casting null to Object[] passes a null argument array itself, rather than a one-element
    // array holding null.
    write(context, displayKey.getKey(),
        displayKey.getLocalizedValue((Object[]) null));
  }

  public static void extJsParameter(RenderContext context, HeurisiticsParameters gwParam, String value) {
    // Only null falls back to the parameter's default; an empty string is written as given.
    write(context, gwParam.getPropertyKey(), value == null ? gwParam.getDefaultValue() : value);
  }

  public static void noAction(RenderContext context) {
    // noaction is sent as the number 1, as are popup, isDefault, keepContent, hideHeaders and
    // displayInfo below.
    write(context, "noaction", 1);
  }

  public static void url(RenderContext context, String url) {
    write(context, "url", url);
  }

  public static void FileUploadURL(RenderContext context, String url) {
    write(context, "FileUploadURL", url);
  }

  public static void UploadDocumentContentURL(RenderContext context, String url) {
    write(context, "UploadDocumentContentURL", url);
  }

  public static void DocumentAssistantJnlpURL(RenderContext context, String url) {
    write(context, "DocumentAssistantJnlpURL", url);
  }
  
  public static void popup(RenderContext context) {
    write(context, "popup", 1);
  }

  public static void features(RenderContext context, String features) {
    write(context, "features", features);
  }

  public static void enableTools(RenderContext context, boolean enableTools) {
    write(context, "enableTools", enableTools);
  }

  public static void shortcut(RenderContext context, ActionWidget widget) {
    // Nothing is written without a shortcut. When one is present it is escaped, and it is scoped
    // to "southPanel" only when the action's window is in the workspace.
    String shortcut = widget.getShortcut();   // string might be null
    if (!StringUtils.isEmpty(shortcut)) {
      write(context, "shortcut", shortcut, true);
      if (widget.getLocation().getWindow().isInWorkspace()) {
        // shortcuts of workspace locations are scoped to the south panel
        write(context, "shortcutScope", SOUTH_PANEL);
      }
    }
  }

  public static void isDefault(RenderContext context) {
    write(context, "isDefault", 1);
  }

  public static void writeDownload(RenderContext context) {
    write(context, "download", true);
  }

  public static void entryKey(RenderContext context, String key) {
    write(context, "entryKey", key, true);
  }

  public static void details(RenderContext context, String details) {
    write(context, "details", details, true);
  }

  public static void refId(RenderContext context, String refId) {
    write(context, "refId", refId);
  }

  public static void isDateCriterion(RenderContext context) {
    write(context, "gDateCriterion", true);
  }

  /**
   * Marks an Ext text entry field as required and/or invalid.
   *
   * @param required      true if field is required; false otherwise.
   * @param isInvalidated true if field is invalidated; false otherwise.
   */
  public static void itemCls(RenderContext context, boolean required, boolean isInvalidated) {
    // False flags write nothing, so the client sees "required" or "invalid" only when they apply.
    if (required) {
      write(context, REQUIRED, true);
    }
    writeInvalid(context, isInvalidated);
  }

  public static void writeInvalid(RenderContext context, boolean isInvalidated) {
    if (isInvalidated) {
      write(context, "invalid", true);
    }
  }

  /**
   * Generates the prefix to be set on an Ext text entry field.
   *
   * @param context Render context.
   * @param prefix  String prefix.
   */
  public static void prefix(RenderContext context, String prefix) {
    write(context, "prefix", prefix, false, true);
  }


  /**
   * Generates the suffix to be set on an Ext text entry field.
   *
   * @param context Render context.
   * @param suffix  String suffix.
   */
  public static void suffix(RenderContext context, String suffix) {
    write(context, "suffix", suffix, false, true);
  }

  public static void keepContent(RenderContext context) {
    write(context, "keepContent", 1);
  }

  public static void hideHeaders(RenderContext context) {
    write(context, "hideHeaders", 1);
  }

  public static void dataUrl(RenderContext context, String url) {
    write(context, "dataUrl", url);
  }

  public static void sort(RenderContext context, JSONArray sorts) {
    write(context, STORE_SORT_PROP, sorts);
  }

  public static void group(RenderContext context, JSONArray groups) {
    write(context, STORE_GROUP_PROP, groups);
  }

  public static void start(RenderContext context, int startIndex) {
    write(context, STORE_START_PROP, startIndex);
  }

  public static void limit(RenderContext context, int pageSize) {
    write(context, STORE_LIMIT_PROP, pageSize);
  }

  public static void total(RenderContext context, int numRecords) {
    write(context, "total", numRecords);
  }

  public static void startOptionsScope(RenderContext context) {
    context.startNamedExtScope("options");
  }

  public static String getSortText(WidgetSortDirection direction) {
    // Any other direction, including null, yields null.
    if (WidgetSortDirection.ASCENDING.equals(direction)) {
      return STORE_SORT_ASC;
    } else if (WidgetSortDirection.DESCENDING.equals(direction)) {
      return STORE_SORT_DESC;
    }
    return null;
  }

  public static WidgetSortDirection getSortDirection(String directionText) {
    // Matching ignores case, so "asc" and "Asc" both give ASCENDING. Null or any other text yields
    // null.
    if (STORE_SORT_ASC.equalsIgnoreCase(directionText)) {
      return WidgetSortDirection.ASCENDING;
    } else if (STORE_SORT_DESC.equalsIgnoreCase(directionText)) {
      return WidgetSortDirection.DESCENDING;
    }
    return null;
  }

  /**
   * Start the root array for the data objects for a grid store.
   */
  public static void startRootArray(RenderContext context) {
    // Passes "root" to overrideExtKeyForChildArray; startColumnFiltersArray and startOptionsArray
    // below follow the same pattern with their own keys.
    context.overrideExtKeyForChildArray("root");
  }


  /**
   * Used to show the "Displaying {X} of totalCount" info for a grid.
   */
  public static void displayInfo(RenderContext context) {
    write(context, "displayInfo", 1);
  }

  /**
   * Start the scope for stores holding summary data in a grid store.
   */
  public static void startSummaryDataScope(RenderContext context) {
    context.startNamedExtScope("summaryData");
  }

  public static void mapping(RenderContext context, String jsonName) {
    write(context, MAPPING, jsonName);
  }

  public static void layoutColumns(RenderContext context, int columns) {
    write(context, LAYOUT_COLUMNS, columns);
  }

  public static void rows(RenderContext context, int rows) {
    write(context, "rows", rows);
  }

  /**
   * @param numberOfColumns renders the number of Columns associated with the current column group
   */
  public static void gNumCols(RenderContext context, int numberOfColumns) {
    write(context, "gNumCols", numberOfColumns);
  }


  public static void cols(RenderContext context, int cols) {
    write(context, "cols", cols);
  }

  /**
   * Set Record store offset on record fields.
   */
  public static void recordOffset(RenderContext context, String offset) {
    // Keys starting with ":" (":offset", ":grp", ":selected", ":css") are per-row store entries
    // kept apart from the column data keys.
    write(context, ":offset", offset);
  }

  /**
   * This is used by grid views when preparing row store entries, to separate grouping information from
   * the actual data property entries.
   *
   * @param key - the group's gwId
   */
  public static void grouping(RenderContext context, String key) {
    write(context, ":grp", key);
  }

  public static void markSelected(RenderContext context) {
    write(context, ":selected", true);
  }

  /**
   * A row inside an iterator footer is replaced by the first row of the first entry of the
   * enclosing row iterator, so the footer shares that row's offset. If no such row is found, the
   * row passed in is returned.
   */
  public static RowWidget getRowForFooterRow(RowWidget row) {
    // realign the footer row back to the first row of its iterator
    IteratorFooterWidget footer = PCFElementFindUtil.findAncestor(row, IteratorFooterWidget.class);
    if (footer != null) {
      RowIteratorWidget iterator = PCFElementFindUtil.findAncestor(footer, RowIteratorWidget.class);
      IteratorEntryWidget first = PCFElementFindUtil.findDescendent(iterator, IteratorEntryWidget.class);
      RowWidget realRow = PCFElementFindUtil.findDescendent(first, RowWidget.class);
      if (realRow != null) {
        row = realRow;
      }
    }
    return row;
  }

  /**
   * The loop climbs from the row up to, but not including, the ListViewWidget. It collects naming
   * containers outermost-first, because each is inserted at index 0. Since iterator is overwritten
   * at each RowIteratorWidget, it ends up holding the outermost one.
   */
  public static String getRowOffset(RowWidget row, boolean add$) {
    row = getRowForFooterRow(row);

    List<PCFElement> aErs = new ArrayList<PCFElement>();
    RowIteratorWidget iterator = null;
    PCFElement parent = row;
    while (parent != null && !(parent instanceof ListViewWidget)) {
      if (parent instanceof RowIteratorWidget) {
        iterator = (RowIteratorWidget) parent;
      }
      if (parent.isNamingContainer()) {
        aErs.add(0, parent);
      }
      parent = parent.getParent();
    }

    // An outermost RowIteratorWidget with a null id is dropped, so the offset starts with its
    // entry instead.
    if (!aErs.isEmpty()) {
      if (aErs.get(0) == iterator &&
          iterator != null && iterator.getId() == null) {
        // an iterator without an id is left out; its entry represents it
        aErs.remove(0);
      }
    }

    // The ids are joined with ':'. When add$ is false each IteratorEntryWidget becomes "$"; when
    // it is true the entry's real id is used. For ids items, e3 and s (a section in mode "edit"),
    // false gives "items:$:s(edit)" and true gives "items:e3:s(edit)".
    StringBuilder buf = new StringBuilder();
    for (int iSub = 0; iSub < aErs.size(); iSub++) {
      if (iSub > 0) {
        buf.append(':');
      }
      PCFElement e = aErs.get(iSub);
      buf.append(!add$ && e instanceof IteratorEntryWidget ? "$" : e.getNonEmptyId());
      if (e instanceof SectionWidget) {
        String mode = ((SectionWidget) e).getMode();
        if (mode != null) {
          buf.append('(').append(mode).append(')');
        }
      }
    }
    // Only with add$ and more than one sibling row config is "#index" appended. For example, the
    // second of two row configs adds "#1".
    if (add$) {
      // with several row configs in the list view, append the index of this one (#2 means the 3rd row config)
      RowWidgetConfig config = null;
      if (row != null) {
        config = row.getConfig();
      }
      List rows = getRowWidgetConfigSiblings(config);
      if (rows.size() > 1) {
        int index = rows.indexOf(config);
        assert index >= 0;
        buf.append("#").append(index);
      }
    }
    return buf.toString();
  }

  public static Widget getLVOrSelf(Widget root) {
    // Falls back to the widget itself when no ListViewWidget is found at or above it.
    Widget lv = getLV(root);
    return lv == null ? root : lv;
  }

  /**
   * The check starts at root itself, so a list view passed in is returned unchanged.
   */
  public static ListViewWidget getLV(PCFElement root) {
    PCFElement parent = root;
    while (parent != null) {
      if (parent instanceof ListViewWidget) {
        return (ListViewWidget) parent;
      }
      parent = parent.getParent();
    }
    return null;
  }

  public static List<RowWidgetConfig> getRowWidgetConfigs(PCFElementConfig config) {
    // Collects RowWidgetConfig descendants through findNonNestedDescendents; the order of the
    // result is what getRowOffset uses for its "#index".
    return PCFElementConfigFindUtil.findNonNestedDescendents(config, new PCFElementConfigFindCriteria() {
      public boolean isMatch(PCFElementConfig object) {
        return object instanceof RowWidgetConfig;
      }
    });
  }

  public static List<RowWidgetConfig> getRowWidgetConfigSiblings(RowWidgetConfig rowWidgetConfig) {
    // The group of sibling row configs is taken from the nearest ListViewWidgetConfig ancestor.
    PCFElementConfig ancestorView = PCFElementConfigFindUtil.findAncestor(rowWidgetConfig, new PCFElementConfigFindCriteria() {
      public boolean isMatch(PCFElementConfig object) {
        return object instanceof ListViewWidgetConfig;
      }
    });
    // handle Tree-Row case with implied List
    if (ancestorView == null) {
      PCFElementConfig rowsetConfig = PCFElementConfigFindUtil.findAncestor(rowWidgetConfig, new PCFElementConfigFindCriteria() {
        public boolean isMatch(PCFElementConfig object) {
          return object instanceof RowSetWidgetConfig;
        }
      });
      // If there is no list view, a RowSetWidgetConfig ancestor is accepted only when it is the
      // root of the config tree (parent null).
      if (rowsetConfig != null && rowsetConfig.getParent() == null) {
        ancestorView = rowsetConfig;
      }
    }
    if (ancestorView != null) {
      return getRowWidgetConfigs(ancestorView);
    }
    // With neither ancestor, an immutable empty list is returned, so getRowOffset appends no
    // "#index".
    return Collections.emptyList();
  }

  public static void align(RenderContext context, WidgetAlignment align) {
    write(context, ALIGN, align);
  }

  public static void fontColor(RenderContext context, String color) {
    write(context, "fontColor", color, true);
  }

  public static void writeColumnWidth(RenderContext context, Column column) {
    // An explicit width wins. Otherwise, when there are several sibling columns and none has a
    // width, each gets an equal integer percentage: 3 columns give "33%" and 7 give "14%". A lone
    // column, or siblings where any width is set, write nothing. The width is sent as {"width":
    // ...} under "tdAttrs".
    String colWidth = column.getWidth();

    if (StringUtils.isEmpty(colWidth)) {
      List<Column> columns = column.getParent().getChildren(Column.class);
      if (columns.size() > 1) {
        boolean hasWidths = false;
        for (Column c : columns) {
          if (!StringUtils.isEmpty(c.getWidth())) {
            hasWidths = true;
            break;
          }
        }
        if (!hasWidths) {
          colWidth = (100 / columns.size()) + "%";
        }
      }
    }
    if (!StringUtils.isEmpty(colWidth)) {
      Map<String, String> attrs = new HashMap<String, String>();
      attrs.put("width", colWidth);
      write(context, "tdAttrs", attrs);
    }
  }

  public static void hideTabBar(RenderContext context) {
    // Produces a nested tabBar:{hidden:true} object, with the scope opened and closed here.
    context.startNamedExtScope("tabBar");
    hide(context);
    context.endExtScope();
  }

  public static void regex(RenderContext context, String regex) {
    // Skipped when empty and never escaped, so the pattern reaches the client exactly as given.
    write(context, "regex", regex, false, false);
  }

  public static void startColumnFiltersArray(RenderContext context) {
    context.overrideExtKeyForChildArray("columnFilters");
  }

  /**
   * Start options array
   */
  public static void startOptionsArray(RenderContext context) {
    context.overrideExtKeyForChildArray("options");
  }

  public static void pagingDisabled(RenderContext context) {
    write(context, "pagingDisabled", true);
  }

  /**
   * Start defaults scope
   */
  public static void startDefaultsScope(RenderContext context) {
    context.startNamedExtScope("defaults");
  }

  /**
   * default editability
   */
  public static void editable(RenderContext context, boolean editable) {
    write(context, "editable", editable);
  }

  /**
   * editor specification
   */
  public static void editor(RenderContext context, JSONObject editor) {
    write(context, "editor", editor);
  }

  /**
   * Start editors scope
   */
  public static void startEditorsScope(RenderContext context) {
    context.startNamedExtScope("editors");
  }

  /**
   * This method should be called for every response of an ajax request. It may not be appropriate to call it for main
   * display of the page as some commands do not make sense in that case.
   *
   * @param context           RenderContext
   * @param incrementalUpdate flag indicating whether the commands should be rendered in an incremental update.
   */
  public static void renderCommonCommandsForEachResponse(RenderContext context, Boolean incrementalUpdate) {
    // Commands are emitted in a fixed order: reflection info, scroll restore, focus, message data,
    // the unsaved-work flag and, when enabled, server timing. Each command opens its own unnamed
    // scope, so the caller supplies the enclosing container.
    context.getReflectionContext().renderReflectionInfoExt(context, incrementalUpdate);
    renderRestoreScrollIfNeeded(context);
    String renderId = RequestAttributeUtil.getFocusedRenderId();
    // The focus command is written only when the request recorded a non-empty focused render id.
    if (!StringUtils.isEmpty(renderId)) {
      context.startExtScope();
      command(context, ExtCommand.focusId);
      target(context, renderId);
      context.endExtScope();
    }
    renderShowMessagesCommand(context);
    maybeRecordServerTime(context);
  }

  private static void renderRestoreScrollIfNeeded(RenderContext context) {
    // The scroll positions are written only when the request asks for the client scroll position
    // to be restored.
    if (RequestAttributeUtil.isRestoreClientScrollPosition()) {
      context.startExtScope();
      command(context, ExtCommand.restoreScroll);
      ExtRenderUtil.write(context, "scrollPositions", RequestAttributeUtil.getScrollPositions());
      context.endExtScope();
    }
  }

  private static void renderShowMessagesCommand(RenderContext context) {
    // The updateData command holds a "data" object that is filled with the main frame's messages
    // and then, when a worksheet is active, with the worksheet's messages.
    context.startExtScope();
    command(context, ExtCommand.updateData);
    startDataScope(context);
    Location curLocation = PLDependencies.getNavigator().getFrame(FrameId.MAIN)
        .getTopLocation();
    renderLocationWebMessages(context, curLocation);

    Location curWSLocation =
	    PLDependencies.getNavigator().getWorkspace().getActiveWorksheet();
    if (curWSLocation != null) {
      renderLocationWebMessages(context, curWSLocation);
    }

    // The first end closes "data" and the second closes the command object; swapping or dropping
    // either would unbalance the scopes.
    context.endExtScope();
    context.endExtScope();

    // The unsaved-work command is written after every message update, with true or false, so the
    // client always gets the current state.
    warnUnsavedWorkBeforeUnload(context,
            PLDependencies.getNavigator().hasUnsavedWorkInSession());
  }
  
  public static void DocumentAssistantCleanupCommand(RenderContext context) {
    // Reads the temporary file path from a request attribute and emits a docCmd "cleanupFile"
    // command only when that attribute is set.
    String tempDAFilePath = (String) PLDependencies.getWebController().getRequest().getAttribute(DOCUMENT_ASSISTANT_TEMPORARY_PATH);
    if (tempDAFilePath != null) {
      context.startExtScope();
      command(context, ExtCommand.docCmd);
      write(context, "docAction", "cleanupFile");
      write(context, "fileLocation", tempDAFilePath);
      context.endExtScope();
    }
  }

  public static void warnUnsavedWorkBeforeUnload(RenderContext context, boolean unsavedWork) {
    // Always a complete, self-contained command object carrying the unsavedWork flag, whatever its
    // value.
    context.startExtScope();
    command(context, ExtCommand.warnUnsavedWork);
    ExtRenderUtil.write(context, "unsavedWork", unsavedWork);
    context.endExtScope();
  }

  /**
   * When performance analysis is enabled, renders a server response time command carrying the id of the
   * current request for monitoring.
   *
   * @param context
   */
  private static void maybeRecordServerTime(RenderContext context) {
    // Adds the monitoring request id only while PerfAnalyzer reports itself enabled.
    if (PerfAnalyzer.isEnabled()) {
      context.startExtScope();
      command(context, ExtCommand.serverResponseTime);
      ExtRenderUtil.write(context, "serverRequestId", RequestAttributeUtil.getRequestIdForMonitoring());
      context.endExtScope();
    }
  }

  private static void renderLocationWebMessages(RenderContext context, Location curLocation) {
    // find the MessagesWidget directly under the screen
    MessagesWidget msgsWidget = PCFElementFindUtil.findChild(curLocation.getScreen(), MessagesWidget.class);
    assert (!msgsWidget.isGroupScope()) : "Expected the MessagesWidget not to be group scope";
    MessagesRenderer.renderWebMessages(context, msgsWidget, msgsWidget.getRenderId(context));
  }

  public static void startActionsButtonScope(RenderContext context) {
    context.startNamedExtScope("actionsButton");
  }

  public static void startAcceleratedScope(RenderContext context) {
    context.startNamedExtScope("accelerated");
  }

  public static void startMenuTreeScope(RenderContext context) {
    context.startNamedExtScope("menuTree");
  }

  public static void startMenuLinksScope(RenderContext context) {
    context.startNamedExtScope("menuLinks");
  }

  public static void startIndependentMenuLinksScope(RenderContext context) {
    context.startNamedExtScope("independent");
  }

  public static void checkSpellingOnChange(RenderContext context, boolean checkSpellingOnChange) {
    write(context, "checkSpellingOnChange", checkSpellingOnChange);
  }

  public static void checkSpelling(RenderContext context, boolean checkSpelling) {
    write(context, "checkSpelling", checkSpelling);
  }

  /**
   * This can be used to convey a hidden string value for complex typecodes. The value is written unescaped.
   *
   * @param context     the rendering context
   * @param valueString the 'value' string to be used for input value (not the label, which comes out elsewhere)
   */
  public static void editValue(RenderContext context, String valueString) {
    write(context, "editValue", valueString);
  }

  public static void replaceDetailInLDPanel(RenderContext context, ListDetailPanelWidget ldWidget) {
    // The loop climbs from the card view's parent up to the ListDetailPanelWidget. It keeps the
    // last PanelRefWidget seen, which is the outermost one, and pre-renders it before the card
    // view is rendered.
    Widget detailViewPanel = ldWidget.getCardView();

    // find the outermost PanelRef between the card view and the list-detail panel
    Widget detailViewParent = null;
    PCFElement curParent = detailViewPanel.getParent();
    if (curParent != null) {
      while (curParent != null && !(curParent instanceof ListDetailPanelWidget)) {
        if (curParent instanceof PanelRefWidget) {
          detailViewParent = (Widget) curParent;
        }
        curParent = curParent.getParent();
      }

      if (detailViewParent != null) {
        detailViewParent.preRender(context, null);
      }
    }
    // The replace command targets the card view's render id, and the card view renders itself as
    // the view root inside the same scope.
    context.startExtScope();
    command(context, ExtCommand.replace);
    target(context, detailViewPanel.getRenderId(context));
    boolean renderUnconfiguredWidget = false;
    detailViewPanel.renderAsViewRoot(context, renderUnconfiguredWidget);
    context.endExtScope();
  }

  /**
   * updates a row's style class
   *
   * @param css the style class name
   */
  public static void rowStyleClass(RenderContext context, String css) {
    // Skipped when empty and escaped when written.
    write(context, ":css", css, false, true);
  }

  /**
   * updates a widget's style class
   *
   * @param css the style class names
   */
  public static void styleClasses(RenderContext context, String styleClassName, String... css) {
    // The key defaults to "gwCls" when none is given. Null or zero-length input writes nothing.
    if (styleClassName == null) {
      styleClassName = "gwCls";
    }
    if (css != null && css.length > 0) {
      // A single non-empty class is written directly. A single empty class falls through to the
      // join, which finds nothing and writes nothing.
      if (css.length == 1 && !StringUtils.isEmpty(css[0])) {
        write(context, styleClassName, css[0], true);
      } else {
        // Non-empty entries are joined, with a space added whenever another entry follows. So
        // {"a","","b"} gives "a b", while {"a",""} gives "a " with a trailing space.
        StringBuilder styleClasses = new StringBuilder();
        for (int i = 0; i < css.length; i++) {
          if (!StringUtils.isEmpty(css[i])) {
            styleClasses.append(css[i]);
            if ((i + 1) < css.length) {
              styleClasses.append(" ");
            }
          }
        }
	      if ( styleClasses.length() > 0 ) {
		      write(context, styleClassName, styleClasses.toString(), true);
	      }
      }
    }
  }

  public static void renderCalendarPanel(RenderContext context, String renderId, StringWriter buffer, String activityList) {
    renderTemplatePanelType(context, renderId, buffer, activityList, ExtXType.calendarpanel);
  }

  public static void renderTemplatePanel(RenderContext context, String renderId, StringWriter buffer) {
    renderTemplatePanelType(context, renderId, buffer, null, ExtXType.templatepanel);
  }

  /**
   * Builds one self-contained panel object: id, frameless and borderless, the chosen xtype, and
   * the buffered markup as "dhtml".
   */
  private static void renderTemplatePanelType(RenderContext context, String renderId, StringWriter buffer, String activityList, ExtXType templatePanelType) {
    context.startExtScope();
    writeId(context, renderId);
    // Only the calendar variant passes an activity list, which is written unescaped as both
    // "value" and "text" inside an "altVal" object.
    if (activityList != null) {
      context.startNamedExtScope("altVal");
      writeValue(context, activityList);
      writeTextUnescaped(context, activityList);
      context.endExtScope();
    }
    noFrame(context);
    noBorder(context);
    xType(context, templatePanelType);
    dhtml(context, buffer.getBuffer().toString());
    context.endExtScope();
  }

  /**
   * @param iterator  widget to extract checked checkbox buttons from
   * @param toRender: object to extract checked flagged buttons into
   */
  public static void addIteratorButtonsIfFlagged(RenderContext context, IteratorWidget iterator, JSONArray toRender) {
    // render flagged remove button & checked values buttons
    ToolbarButtonWidget[] flagged = iterator.getFlagged();
    // An enabled button is added when it has non-empty flags. Remove and checked-values buttons
    // are added even without flags. Disabled buttons are left out, and duplicates are not
    // filtered.
    if (flagged != null) {
      for (ToolbarButtonWidget btn : flagged) {
        if (btn.isEnabledForRender(context)) {
          if (!StringUtils.isEmpty(btn.getFlags(context))) {
            toRender.put(btn.getRenderId(context));
          } else if (btn instanceof IteratorRemoveButtonWidget || btn instanceof CheckedValuesToolbarButtonWidget) {
            toRender.put(btn.getRenderId(context));
          }
        }
      }
    }
  }

  public static void writeCB(RenderContext context, boolean b) {
    write(context, HAS_CHECKBOXES, b);
  }

  public static void flagged(RenderContext context, JSONArray toRender) {
    // An empty array writes nothing. Otherwise each render id is written as a bare value under the
    // ":flagged" child array.
    if (toRender.length() > 0) {
      context.overrideExtKeyForChildArray(FLAGGED_BUTTONS);
      for (int i = 0; i < toRender.length(); i++) {
        String value = toRender.getString(i);
        context.writeExtValue(value);
      }
    }
  }

  public static void flags(RenderContext context, List<String> flags) {
    // The list goes through the Collection overload and arrives as a JSON array under ":flags".
    write(context, TOOLBAR_FLAGS, flags);
  }

  public static boolean willPanelRefBeRendered(PanelRefWidget panelRefWidget) {
    // A panel reference is rendered as its own container exactly when its decorations cannot all
    // be collapsed.
    return !canAllPanelDecorationsBeCollapsed(panelRefWidget);
  }

  /**
   * Check if all the decorations around the panel widget or its panel reference that are not the target of the panel
   * ref can be collapsed.
   *
   * @return {@code true} if the panel ref and the target should be collapsed and rendered as the target.
   */
  public static boolean canAllPanelDecorationsBeCollapsed(PanelRefWidget panelRefWidget) {
    // Only Widget children other than the referenced panel count as decorations, and any of them
    // that is not a title bar or toolbar stops collapsing at once. With only title bars and
    // toolbars present, collapsing is allowed only when the panel is a ListViewWidget without
    // visibility controls. With no decorations it always is.
    Widget panelWidget = panelRefWidget.getReferencedChild();
    boolean hasDecoration = false;
    for (int i = 0; i < panelRefWidget.getNumChildren(); i++) {
      PCFElement child = panelRefWidget.getChild(i);
      if (child != panelWidget && child instanceof Widget) {
        if (!(child instanceof TitleBarWidget) && !(child instanceof ToolbarWidget)) {
          return false;
        }
        hasDecoration = true;
      }
    }
    // Since && binds tighter than ||, this reads as: no decorations, or (a list view and no
    // visibility controls).
    return !hasDecoration || panelWidget instanceof ListViewWidget && !hasVisibilityControlOptions((ListViewWidgetConfig) panelWidget.getCompiledElement());
  }

  public static boolean willPanelDefBeRendered(PanelRefWidgetConfig panelRefWidgetConfig) {
    return !canAllPanelDecorationsBeCollapsed(panelRefWidgetConfig);
  }

  /**
   * Check if all the decorations around the panel widget or its panel reference that are not the target of the panel
   * ref can be collapsed.
   *
   * @return {@code true} if the panel ref and the target should be collapsed and rendered as the target.
   */
  public static boolean canAllPanelDecorationsBeCollapsed(PanelRefWidgetConfig panelRefWidgetConfig) {
    // The same rules as the widget variant, applied to configs, with the referenced panel taken
    // from the PCF constructor's config.
    PCFElementConfig panelWidget = panelRefWidgetConfig.getPcfConstructor().getConfig();
    boolean hasDecoration = false;
    for (int i = 0; i < panelRefWidgetConfig.getNumChildren(); i++) {
      PCFElementConfig child = panelRefWidgetConfig.getChild(i);
      if (child != panelWidget && child instanceof WidgetConfig) {
        if (!(child instanceof TitleBarWidgetConfig) && !(child instanceof ToolbarWidgetConfig)) {
          return false;
        }
        hasDecoration = true;
      }
    }
    return !hasDecoration || panelWidget instanceof ListViewWidgetConfig && !hasVisibilityControlOptions((ListViewWidgetConfig) panelWidget);
  }

  private static boolean hasVisibilityControlOptions(ListViewWidgetConfig listViewWidgetConfig) {
    // A visible expression counts as a control unless its code is exactly "true". So a visible
    // expression of "x > 0" blocks collapsing, while "true" does not.
    return listViewWidgetConfig.isHideIfEditable() ||
        listViewWidgetConfig.isHideIfReadOnly() ||
        listViewWidgetConfig.getVisible() != null && !"true".equals(listViewWidgetConfig.getVisible().getCodeString());
  }

  /**
   * If a panelRef will collapse, return the target. Otherwise return the panelRef itself.
   * This is also useful to get the parent of an added component.
   * Note: Very simplistic. It only handles the case of a panelRef with the decorations and no more than one child.
   */
  public static Widget getPanelRefOrSelf(Widget parent) {
    // A panel reference that will collapse is replaced by its referenced child.
    if (parent instanceof PanelRefWidget) {
      final PanelRefWidget panelRefWidget = (PanelRefWidget) parent;
      if (!willPanelRefBeRendered(panelRefWidget)) {
        return panelRefWidget.getReferencedChild();
      }
    }
    // A SectionWidget directly under a panel reference that will be rendered is represented by
    // that panel reference.
    if (parent instanceof SectionWidget) {
      // a SectionWidget inside a rendered panelRef is attached to the panelRef instead
      if (parent.getParent() instanceof PanelRefWidget) {
        PanelRefWidget panelRefWidget = (PanelRefWidget) parent.getParent();
        if (willPanelRefBeRendered(panelRefWidget)) {
          return panelRefWidget;
        }
      }
    }
    return parent;
  }

  public static void labelWidth(RenderContext context, int labelWidth) {
    // Zero or negative widths are not written.
    if (labelWidth > 0) {
      write(context, "labelWidth", labelWidth);
    }
  }

  /**
   * Renders the {@link ExtRenderUtil#TOOLBAR_FLAGS} of a row whose checkbox belongs to the row's own iterator,
   * and otherwise the {@link ExtRenderUtil#FLAGGED_BUTTONS} of the checkbox's iterator.
   */
  public static void renderRowFlags(RenderContext context, RowWidget rowWidget) {
    // The first IteratorEntryCheckBoxWidget below the row decides the case. If it belongs to the
    // row's own iterator, its active flags are written under ":flags", and only when non-empty.
    // Otherwise the flagged buttons of the checkbox's iterator are written under ":flagged", which
    // flagged() also skips when empty.
    final IteratorEntryCheckBoxWidget checkbox
        = PCFElementFindUtil.findDescendent(rowWidget, IteratorEntryCheckBoxWidget.class);
    if (checkbox != null) {
      if (checkbox.getIteratorWidget() == rowWidget.getRowIterator()) {
        final List<String> activeFlags = checkbox.getActiveFlags(context);
        if (!activeFlags.isEmpty()) {
          flags(context, activeFlags);
        }
      } else {
        final JSONArray flagged = new JSONArray();
        addIteratorButtonsIfFlagged(context, checkbox.getIteratorWidget(), flagged);
        flagged(context, flagged);
      }
    }
  }

  public static void border(RenderContext context, boolean border) {
    write(context, HAS_BORDER, border);
  }

	public static void equalWidth(RenderContext context, boolean equalWidth) {
    write(context, EQUAL_WIDTH, equalWidth);
  }

  /** Returns a formatted String (indented) for a json object adjusting the # of displayed entries */
  public static String getFormattedText(Object object, int indentFactor, int entriesCount) {
    // JSONObjects are only indented, never capped. JSONArrays are capped and then indented. Other
    // values use toString, and null gives "".
    String formattedText = "";

    if (object instanceof JSONObject)
      formattedText = ((JSONObject) object).toString(indentFactor);
    else if (object instanceof JSONArray) {
      JSONArray array = capArraysForLogging((JSONArray) object, entriesCount);
      formattedText = array.toString(indentFactor);
    } else if (object != null)
      formattedText = object.toString();

    return formattedText;
  }

  /** Returns a cloned version of the jsonArray with arrays capped @ "entriesCount", or the array itself for -1 */
  public static JSONArray capArraysForLogging(JSONArray jsonArray, int entriesCount) {
    // For -1 the same instance is returned untouched. Any other count reparses the array from its
    // JSON text, so the capping that follows mutates only the copy, never the caller's array.
    JSONArray jArray = jsonArray;

    if (entriesCount != -1) {
      jArray = new JSONArray(jsonArray.toString());
      jArray = capArrays(jArray, entriesCount);
    }
    return jArray;
  }

  private static JSONArray capArrays(JSONArray array, int entriesCount) {
    // Recurses into each element and puts an element back only when a different object came back;
    // the array's length is never changed here.
    for (int i=0; i<array.length(); i++) {
      Object inner = array.get(i);
      Object capped = capArrays(inner, entriesCount);
      if (capped != inner)
        array.put(i, capped);
    }
    return array;
  }

  private static JSONObject capArrays(JSONObject object, int entriesCount) {
    // The keys are copied into a list first, so the loop does not walk the object's key iterator
    // while put changes that object.
    Iterator<String> iterator = object.keys();
    List<String> keys = new ArrayList<String>();
    while (iterator.hasNext())
      keys.add(iterator.next());
    for (String key:keys) {
      // Only the "store" array of an object whose xtype is "simplecombo" is shortened. Every other
      // array, including stores of other xtypes, is only recursed into at full length.
      if (key.equals(XTYPE_PROP)) {   // only the store of a simplecombo is capped; don't dig any deeper
        String typeValue = object.getString(key);
        if (typeValue != null && typeValue.equals("simplecombo")) {
            JSONArray storeArray = object.optJSONArray(STORE_PROP);
            if (storeArray != null) {
              JSONArray capped = capArray(storeArray, entriesCount);
              if (capped != storeArray)
                object.put(STORE_PROP, capped);
            }
        }
      } else {
        Object value = object.get(key);
        Object capped = capArrays(value, entriesCount);
        if (capped != value)
          object.put(key, capped);
      }
    }
    return object;
  }

  /**
   * Dispatches on the runtime type; values that are neither arrays nor objects come back
   * unchanged.
   */
  private static Object capArrays(Object value, int entriesCount) {
    if (value instanceof JSONArray)
      return capArrays((JSONArray) value, entriesCount);
    if (value instanceof JSONObject)
      return capArrays((JSONObject) value, entriesCount);
    return value;
  }

  /**
   * An array no longer than the cap is returned as is. A longer one becomes a new array holding
   * the first entriesCount elements plus a marker array. For example, 10 entries capped at 3 give
   * 4 elements, the last being ["...","Capped for terser logging"].
   */
  private static JSONArray capArray(JSONArray storeArray, int entriesCount) {
    JSONArray retValue = storeArray;
    if (retValue.length() > entriesCount) {  //more than "n" entries
      retValue = new JSONArray();
      for (int i = 0; i < entriesCount; i++)
        retValue.put(i, storeArray.get(i));

      JSONArray capList = new JSONArray(new String[] {"...","Capped for terser logging"});
      retValue.put(entriesCount, capList);
    }
    return retValue;
  }

	public static String getCurrentTheme() {
		return TITANIUM_THEME;
	}

  public static void axisType(RenderContext context, ChartAxisElementConfig.AxisType axisType, ChartType type) {
    // Category axes become "Category", date axes become "Time", and number axes become "Gauge" for
    // gauge charts and "Numeric" otherwise. Any other value, including null, throws
    // UnsupportedOperationException.
    if (ChartAxisElementConfig.AxisType.CATEGORY == axisType) {
      ExtRenderUtil.write(context, "type", "Category");
    } else if (ChartAxisElementConfig.AxisType.NUMBER == axisType) {
      ExtRenderUtil.write(context, "type", type == ChartType.GAUGE ? "Gauge" : "Numeric");
    } else if (ChartAxisElementConfig.AxisType.DATE == axisType) {
      ExtRenderUtil.write(context, "type", "Time");
    } else {
      throw new UnsupportedOperationException("Unknown Axis Type: " + axisType);
    }
  }

  public static void chartType(RenderContext context, ChartType type) {
    // Variant types are first folded into their base types: STACKED_BAR to BAR, XYAREA to AREA,
    // and XYLINE and TIMESERIES to LINE.
    if (type == ChartType.STACKED_BAR)
      type = ChartType.BAR;

    if (type == ChartType.XYAREA)
      type = ChartType.AREA;
    if (type == ChartType.XYLINE || type == ChartType.TIMESERIES)
      type = ChartType.LINE;

    // RADAR and GAUGE get fixed names; every other type uses the lower-cased toString of the
    // folded type, so TIMESERIES ends up as the lower-cased LINE.
    String typeName = (type == ChartType.RADAR)? "radar" : ((type == ChartType.GAUGE)? "gauge" : type.toString().toLowerCase());
    ExtRenderUtil.write(context,"type",typeName);
  }

  public static JSONObject generateChartField(String labelField, ChartAxisElementConfig.AxisType axisType, String dateFormat) {
    // Builds a store field whose type is "float" for number axes, "date" for date axes and
    // "string" for anything else. A dateFormat is added, converted to the Ext pattern, only when
    // it is non-empty.
    JSONObject chartFieldDefinition = new JSONObject();
    chartFieldDefinition.put("name", labelField);
    chartFieldDefinition.put("type",
        axisType == ChartAxisElementConfig.AxisType.NUMBER? "float" :
        axisType == ChartAxisElementConfig.AxisType.DATE? "date" : "string");
    if (!StringUtils.isEmpty(dateFormat))
      chartFieldDefinition.put("dateFormat", toPHPDateFormat(dateFormat));
    return chartFieldDefinition;
  }

  public static void writeType(RenderContext context, String dataType) {
    ExtRenderUtil.write(context, "type", dataType);
  }

  public static void writePosition(RenderContext context, String position) {
    ExtRenderUtil.write(context, "position", position);
  }

  public static void fields(RenderContext context, JSONArray fields) {
    ExtRenderUtil.write(context, "fields", fields);
  }

  public static void writeData(RenderContext context, JSONArray data) {
    ExtRenderUtil.write(context, "data", data);
  }

  public static void legend(RenderContext context, boolean showLegend) {
    ExtRenderUtil.write(context, "legend", showLegend);
  }

  public static void maximum(RenderContext context, Double max) {
    // A null maximum leaves the key out; minimum and step below follow the same rule.
    if (max != null)
      ExtRenderUtil.write(context, "maximum", max);
  }

  public static void minimum(RenderContext context, Double min) {
    if (min != null)
      ExtRenderUtil.write(context, "minimum", min);
  }

  public static void step(RenderContext context, JSONArray step) {
    if (step != null)
      ExtRenderUtil.write(context, "step", step);
  }

  public static void angleField(RenderContext context, String angleField) {
    ExtRenderUtil.write(context, "angleField", angleField);
  }

  public static void title(RenderContext context, JSONArray title) {
    ExtRenderUtil.write(context, "title", title);
  }

  public static void stacked(RenderContext context, boolean stacked) {
    ExtRenderUtil.write(context, "stacked", stacked);
  }

  public static void yField(RenderContext context, JSONArray field) {
    ExtRenderUtil.write(context, "yField", field);
  }

  public static void xField(RenderContext context, String field) {
    ExtRenderUtil.write(context, "xField", field);
  }

  public static void field(RenderContext context, String field) {
    ExtRenderUtil.write(context, "field", field);
  }

  public static void axis(RenderContext context, JSONArray axis) {
    ExtRenderUtil.write(context, "axis", axis);
  }

  public static void stateId(RenderContext context, String newStateId) {
    ExtRenderUtil.write(context, STATE_ID, newStateId);
  }

  public static void showDivider(RenderContext context, boolean display) {
    write(context, "divider", display);
  }

	public static void selectable(RenderContext context, boolean selectable) {
		// The key is the inverse of the argument, so selectable=true writes
		// disableSelection:false.
		write(context, "disableSelection", !selectable); //disableSelection is actually the opposite of selectable
	}

  public static void onLoad(RenderContext context, String onLoadScript) {
    ExtRenderUtil.write(context, "onloadScript", onLoadScript);
  }

  public static void nonNullProperty(RenderContext context, String property, String value) {
    // Skips null and empty values and never escapes.
    write(context, property, value, false, false);
  }

	public static void summaryType(RenderContext context, ExtGridFeatureType extTypeEnum) {
		// The enum goes through the Object overload.
		write(context, "gSummaryType", extTypeEnum);
	}

	public static void index(RenderContext context, Object idx) {
		write(context, "index", idx);
	}

  public static void emptyArray(RenderContext context, String propName) {
    // An empty ArrayList goes through the Collection overload and arrives as an empty JSON array
    // [].
    write(context, propName, new ArrayList<Object>());
  }

  public static void columnsArray(RenderContext context, JSONArray columnsArray) {
    ExtRenderUtil.write(context, "columns", columnsArray);
  }

  public static void ids(RenderContext context, String propName, Collection<String> gwIds) {
    // The ids go through the Collection overload and are written as a JSON array under the
    // caller-chosen key.
    write(context, propName, gwIds);
  }
}
