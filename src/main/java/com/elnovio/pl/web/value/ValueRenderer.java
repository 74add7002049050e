/*
 * Renders value widgets in two ways: as Ext component configuration through renderExtBegin,
 * renderExtEnd and renderExtDataOnly, and as HTML markup through renderBegin and renderChildren.
 * It also reads posted values back in updateValue. On the Ext path, a widget is either a form
 * field, which gets a full item config, or a list-view cell, where renderExtDataCell opens a named
 * scope that renderExtEnd must close under the same conditions. Read-only text passes through
 * formatReadonlyValue (currency, percentage points, number format, presentation handler, entry
 * truncation) and then escapeUserText. Read-only spans and links also register smoke-test
 * descriptions with the render context. Subclasses supply renderEditableItem and may override the
 * protected hooks.
 */
package com.elnovio.pl.web.value;

import com.elnovio.commons.smoketest.cheatsheet.WebInputDescription;
import com.elnovio.commons.smoketest.cheatsheet.WebLinkDescription;
import com.elnovio.commons.util.Primitives;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.util.CurrencyFormatUtil;
import com.elnovio.pl.system.util.NumberFormatUtil;
import com.elnovio.pl.system.util.PercentFormatUtil;
import com.elnovio.pl.web.action.ActionEvent;
import com.elnovio.pl.web.action.ActionRenderer;
import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.action.EventRenderUtil;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.config.pcftemplate.TemplateValueWidget;
import com.elnovio.pl.web.config.types.FormatType;
import com.elnovio.pl.web.config.types.WidgetAlignment;
import com.elnovio.pl.web.detailview.inputs.InputWidget;
import com.elnovio.pl.web.iterator.IteratorEntryCheckBoxWidget;
import com.elnovio.pl.web.iterator.IteratorFooterWidget;
import com.elnovio.pl.web.listview.ColumnDefinition;
import com.elnovio.pl.web.listview.ListViewRowRenderContext;
import com.elnovio.pl.web.listview.RowIteratorWidget;
import com.elnovio.pl.web.listview.RowWidget;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.listview.cell.CellWidgetConfig;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.RenderContextImpl;
import com.elnovio.pl.web.render.ValueUpdateContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLAttributeWriteEscape;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.JavaScriptRenderUtil;
import com.elnovio.pl.web.value.reflect.ReflectionContext;
import com.elnovio.pl.web.widget.Widget;
import com.ibm.icu.text.DecimalFormat;

import gw.api.financials.IMoney;
import gw.api.system.PLConfigParameters;
import gw.api.validation.IPresentationHandler;
import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.lang.reflect.IPropertyInfo;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.List;

import org.apache.commons.beanutils.ConversionException;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.json.JSONObject;

/**
 * Base renderer for all value widgets.
 * Handles value request parameter management in {@link #updateValue(ValueUpdateContext,Widget,Boolean)}.
 */
public abstract class ValueRenderer extends ActionRenderer
{
  /**
   * prepareChangedEventJS returns this script unchanged, or with a confirm message inserted after
   * its single "this" argument.
   */
  public static final String VALUE_CHANGED_JS = "if (EventHandlers.valueChanged(event, this)==false) return false;";
  private static final String ON_KEY_PRESS_JS = "return EventHandlers.onKeyPress()";
  private static final String ON_PASTE_JS = "return EventHandlers.onPaste()";

  /**
   * Appended to the widget's render id to form the id of the helper span that renderChildren wraps
   * around child widgets.
   */
  private static final String HELPER_EXT_STRING = "_helper";

  protected static final String FORMAT_ATTRIBUTE = "format";

  private static final String POST_CHANGE_ON_ENTER = "postChangeOnEnter";

  /**
   * Written as the helpText attribute when help is shown on both focus and mouse-over, so the text
   * is not repeated in two attributes and the title carries it instead.
   */
  private static final String USE_TITLE_AS_HELP_TEXT = "__UseTitle__";

  /**
   * The posted value is applied before the action check, so any ActionEvent queued in the same
   * request is queued after the widget already holds the new value.
   */
  @Override
  public void updateValue( ValueUpdateContext context, Widget widget, Boolean parentEditable) {
    ValueWidget value = (ValueWidget) widget;
    updateWidgetRequestValue( value, context );

    checkForEvents(value, context);
  }

  /**
   * Returns true for widgets wrapped by an InputWidget or nested anywhere under a
   * TemplateValueWidget. With no wrapper, it returns true only when the widget is the argument
   * widget of its direct ActionWidget parent. Any other wrapper, such as a cell, returns false,
   * which sends the widget down the list-view cell path.
   */
  boolean isRenderAsFormFieldExt(ValueWidget valueWidget) {
    ValueWrapperWidget wrapperWidget = valueWidget.getValueWrapperWidget();
    if ( wrapperWidget instanceof InputWidget || PCFElementFindUtil.findAncestor( valueWidget, TemplateValueWidget.class ) != null ) {
      return true;
    } else if ( wrapperWidget == null ) {
      PCFElement parent = valueWidget.getParent();
      return parent instanceof ActionWidget && ( (ActionWidget) parent ).getArgWidget() == valueWidget;
    } else {
      return false;
    }
  }

  /**
   * The form-field branch writes id, width, item class, the invalid flag, the editable or
   * read-only config and the alternate footer. When that field also sits in a cell, it adds the
   * editable flag and display text. Otherwise, a cell value goes to renderExtDataCell, which opens
   * a named scope that renderExtEnd closes. Reflector aspects are added on both branches.
   */
  @Override
  protected final void renderExtBegin(RenderContext context, Widget widget) {
    ValueWidget valueWidget = (ValueWidget) widget;
    CellWidget cellWidget = PCFElementFindUtil.findAncestor(valueWidget, CellWidget.class);
    if (isRenderAsFormFieldExt(valueWidget)) {
      ExtRenderUtil.writeId(context, valueWidget.getRenderId(context));

      Integer width = valueWidget.getWidth();
      if (width != null) {
        ExtRenderUtil.writeInputWidth(context, width);
      }

      // The item class is chosen by the widget's own editability, while the editable/read-only
      // split below uses the overridable isEditable hook, so the two can differ in subclasses.
      if (valueWidget.isEditable(null)) {
        ExtRenderUtil.itemCls(context, valueWidget.isRequired(), false);
      }
      if (!valueWidget.isValid(true)) {
        ExtRenderUtil.writeInvalid(context, true);
      }

      boolean editable = isEditable(valueWidget);
      if(editable) {
        renderExtEditableItem(context, valueWidget);
      } else {
        renderExtReadOnlyItem(context, valueWidget);
      }
      renderFooterValueExt(context, valueWidget);
      if (cellWidget != null) {
        if (editable) {
          ExtRenderUtil.editable(context, true);
        }
        ExtRenderUtil.writeTextUnescaped(context, getExtReadOnlyHTML(context, valueWidget));
        ExtRenderUtil.styleClasses(context, "fieldBodyCls", valueWidget.getCurrencyStyleClass());
      }
    } else  if (cellWidget != null && isRenderExtDataCell(context, valueWidget)) {
      renderExtDataCell(context, valueWidget);
    }

    Location location = valueWidget.getLocation();
    // Because && binds tighter than ||, aspects are added when the location is in edit mode or
    // when the widget itself is editable.
    if( location != null && location.isInEditMode() || valueWidget.isEditable(null) )
    {
      context.getReflectionContext().addAspects( valueWidget.getReflectorAspects() );
    }
  }

  /**
   * Hook that lets subclasses skip cell data output. renderExtEnd calls it again, so it must
   * answer the same way in both calls or the named scope is left open or closed twice.
   */
  protected boolean isRenderExtDataCell(RenderContext context, ValueWidget valueWidget) {
    return true;
  }

  /**
   * Requires the context to be a ListViewRowRenderContext and the wrapper to be a CellWidget,
   * because both are cast without checks. An empty short id returns before any scope is opened,
   * which renderExtEnd mirrors.
   */
  private void renderExtDataCell(RenderContext context, ValueWidget valueWidget) {
    ListViewRowRenderContext rowRenderContext = (ListViewRowRenderContext) context;
    ValueWrapperWidget valueWraperWidget = valueWidget.getValueWrapperWidget();

    IteratorFooterWidget parentIteratorFooter = PCFElementFindUtil.findAncestor( valueWidget, IteratorFooterWidget.class );

    // An explicitly declared child cell is keyed by the row context's cell index; any other cell
    // is keyed by the value widget's id.
    String shortId = getShortId(valueWidget, rowRenderContext, valueWraperWidget);
    if (StringUtils.isEmpty(shortId)) {
      return;
    }

    // Write out the value
    RowWidget rowWidget = PCFElementFindUtil.findAncestor(valueWidget, RowWidget.class);
    String rowOffset = ExtRenderUtil.getRowOffset(rowWidget, true);
    boolean editable = isEditable(valueWidget);
    // The editor config is built in its own buffer and registered with the row before the named
    // data scope opens, so it does not end up inside that scope.
    if (editable) {
      // Register the cell editor with the rowRenderContext
      renderCellEditor(rowRenderContext, valueWidget, shortId, rowOffset);
    }

    // Create a subscope for individual row data
    context.startNamedExtScope(shortId);

    // Write out data-only attributes to the nearest ext object
    String cellId = rowRenderContext.getCellId(valueWidget, rowWidget);
    ExtRenderUtil.writeCellId(rowRenderContext, cellId);

    CellWidget cellWidget = (CellWidget) valueWraperWidget;
    CellWidgetConfig columnConfig = cellWidget.getColumnConfig();
    // A colspan of 1 is the default and is not written; only wider cells carry the attribute.
    if (columnConfig.getColspan() > 1) {
      ExtRenderUtil.writeColSpan( rowRenderContext, columnConfig.getColspan() );
    }

    if ( columnConfig.isEndOfCellNav() ) {
      ExtRenderUtil.write( context, "endOfCellNav", true ) ;
    }

    if ( columnConfig.isHasCheckBox() ) {
      // The entry checkbox is written only when the row context accepts it. Flags are added only
      // for iterators that are not RowIteratorWidgets, and only when the list is non-empty.
      IteratorEntryCheckBoxWidget checkbox = valueWraperWidget.getChild(IteratorEntryCheckBoxWidget.class);
      if (rowRenderContext.requestRenderEntryCheckbox(checkbox)) {
        ExtRenderUtil.writeCB(context, checkbox.isChecked());
        if (!(checkbox.getIteratorWidget() instanceof RowIteratorWidget)) {
          List<String> activeFlags = checkbox.getActiveFlags(context);
          if (!activeFlags.isEmpty()) {
            ExtRenderUtil.flags(context, activeFlags);
          }
        }
      }
    }

    ExtRenderUtil.writeInvalid(context, !valueWidget.isValid(true));

    String cellStyleClasses = getCellStyleClassesExt(valueWidget);

    // Classes are joined with single spaces. For example, "lvhead" plus a link plus a currency
    // class "c" gives "lvhead g-actionable c". With no base classes, the result starts directly
    // with "g-actionable".
    boolean renderActionLink = !editable && isLinkNeeded(valueWidget, context) ;
    if (renderActionLink) {
        if (!StringUtils.isEmpty(cellStyleClasses)) {
            cellStyleClasses += ' ';
        }
        cellStyleClasses += "g-actionable";
    }

    String currencyStyleClass = valueWidget.getCurrencyStyleClass();
    if (currencyStyleClass != null) {
        if (!StringUtils.isEmpty(cellStyleClasses)) {
            cellStyleClasses += ' ';
        }
        cellStyleClasses += currencyStyleClass;
    }

    if (!StringUtils.isEmpty(cellStyleClasses)) {
        ExtRenderUtil.cls(context, cellStyleClasses);
    }


    // Returns null for implicit cells or when the row context has no definition at this index,
    // which the alignment check below handles.
    ColumnDefinition cd = updateColumnDefinition( cellWidget, rowRenderContext, valueWidget, parentIteratorFooter );


    // The widget's alignment is written whenever it differs from the column definition's
    // alignment, including when the column has none. For example, a column of CENTER and a widget
    // of RIGHT writes RIGHT, while RIGHT on both writes nothing.
    WidgetAlignment align = valueWraperWidget.getAlign();
    if (align != null) {
        WidgetAlignment columnAlign = null;
        if (cd != null) {
            columnAlign = cd.getAlign();
        }
      if ((columnAlign == null && align != WidgetAlignment.LEFT) || align != columnAlign) {
        ExtRenderUtil.align(context, align);
      }
    }

    // A null, empty or "Normal" font colour leaves the cell's default colour.
    String fontColor = valueWidget.getFontColor();
    if ( fontColor != null && !fontColor.equals("") && !"Normal".equals(fontColor)) {
      ExtRenderUtil.fontColor(context, fontColor);
    }

    // In iterator footers the id is copied to the cell when the value is an action link or the
    // cell has no implicit id.
    if (parentIteratorFooter != null) {

      // In iterator footers, the id is copied to the cell when the value is
      // rendered as an action link or does not use an implicit id.
      if (  (renderActionLink || !( (CellWidget) valueWraperWidget ).getCellConfig().hasImplicitId())  ) {
        ExtRenderUtil.writeId(context, valueWidget.getRenderId(context));
      }
    }

    // Cell data and the alternate footer are both written inside the named scope opened above,
    // before renderExtEnd closes it.
    renderCellData(context, valueWidget, editable);
    renderFooterValueExt(context, valueWidget);
  }

  private String getShortId( ValueWidget valueWidget, ListViewRowRenderContext rowRenderContext, ValueWrapperWidget valueWraperWidget ) {
    // The short id is both the named scope key and the cell-editor key, so the same inputs must
    // give the same result in renderExtDataCell and renderExtEnd.
    return valueWraperWidget.getCompiledElement().isExplicitChild() ? rowRenderContext.getCellIndex() : valueWidget.getId();
  }

  private ColumnDefinition updateColumnDefinition( CellWidget cellWidget,
                                                   ListViewRowRenderContext rowRenderContext,
                                                   ValueWidget valueWidget,
                                                   IteratorFooterWidget parentIteratorFooter ) {
    // Each explicit cell in a row updates the shared column definition at its numeric index, so
    // every rendered row feeds its widget's data type, required flag and, in footers, summary type
    // into that column.
    ColumnDefinition cd = null;
    if( !cellWidget.isImplicit() )
    {
      cd = rowRenderContext.getColumnDefinitionAt( rowRenderContext.getNumericCellIndex() );
      if( cd != null )
      {
        cd.coalesceType( valueWidget.getWidgetDataType(), null ); // coalesce the column type with the widget's data type
        cd.setRequired( valueWidget.isRequired() ); // coalesce the required flag into the column definition.
        if( parentIteratorFooter != null )
        {
          cd.setSummaryType( valueWidget.getSummaryType() );
        }
      }
    }
    return cd;
  }

  /**
   * Writes one standalone Ext object into a StringWriter-backed context that uses the row's frame,
   * then hands the text to the row context under the short id and row offset. It carries the same
   * editor settings as renderExtEditableItem, but without value, prefix and suffix.
   */
  protected void renderCellEditor(ListViewRowRenderContext rowRenderContext, ValueWidget valueWidget, String shortId, String rowOffset) {
    // Render the cell editor into a separate buffer and register it with the row context.

    StringWriter strWriter = new StringWriter();
    RenderContextImpl context = new RenderContextImpl( strWriter, rowRenderContext.getFrameToRender() );
    context.startExtScope();
    ExtRenderUtil.xType(context, getEditableXType(valueWidget));
    if (!valueWidget.isAvailable()) {
      ExtRenderUtil.disable(context);
    }
    ExtRenderUtil.tooltip(context, valueWidget.getHelpText());
    if (valueWidget.isPostOnChange()) {
      if (valueWidget.isDataOnly()) {
        ExtRenderUtil.postOnChange(context, "DATA_ONLY");
      } else {
        Widget target = valueWidget.getPostOnChangeTarget();
        ExtRenderUtil.postOnChange(context, getClientSideComponentIdForTargetedPOC(context, target));
      }
    }
    if (valueWidget.isCheckSpelling()) {
      ExtRenderUtil.checkSpelling(context, true);
    }
    ExtRenderUtil.confirm(context, valueWidget.getConfirmMessage());
    renderExtAdditionalEditProperties(context, valueWidget);
    context.endExtScope();
    rowRenderContext.addCellEditor(shortId, strWriter.getBuffer().toString(), rowOffset);
  }

  //can be overridden to customize the data written for the cell
  protected void renderCellData(RenderContext context, ValueWidget valueWidget, boolean editable) {
    if (editable) {
      ExtRenderUtil.xType(context, getEditableXType(valueWidget));
      if (!valueWidget.isAvailable()) {
        ExtRenderUtil.disable(context);
      }
      ExtRenderUtil.tooltip(context, valueWidget.getHelpText());
      if (valueWidget.isPostOnChange()) {
        if (valueWidget.isDataOnly()) {
          ExtRenderUtil.postOnChange(context, "DATA_ONLY");
        } else {
          Widget target = valueWidget.getPostOnChangeTarget();
          ExtRenderUtil.postOnChange(context, getClientSideComponentIdForTargetedPOC(context, target));
        }
      }
      if (valueWidget.isCheckSpelling()) {
        ExtRenderUtil.checkSpelling(context, true);
      }
      renderExtAdditionalEditProperties(context, valueWidget);
    }

    ExtRenderUtil.writeTextUnescaped(context, getExtReadOnlyHTML(context, valueWidget));
    ExtRenderUtil.writeValue(context, getCellValue(context, valueWidget));
  }

  protected Object getCellValue(RenderContext context, ValueWidget valueWidget) {
    Object modelValue = valueWidget.getModelValue();
    // A null model value sends the read-only display text so the cell still shows something. A
    // boxed primitive such as an Integer 5 is sent as the value itself; anything else is sent as
    // the widget's string form.
    if (modelValue == null || Primitives.isBoxType(modelValue.getClass())) {
      return (modelValue == null ? getExtReadOnlyHTML(context, valueWidget) : modelValue);
    } else {
      //Values that are not boxed primitives are sent as their string form
      return valueWidget.getCurrentValueAsString();
    }
  }

  @Override
  protected final void renderExtEnd( RenderContext context, Widget widget ) {
    ValueWidget valueWidget = (ValueWidget) widget;

    CellWidget cellWidget = PCFElementFindUtil.findAncestor( valueWidget, CellWidget.class );
    // Closes the named scope only for cell values, and only under the same hook and short-id
    // checks that renderExtDataCell used to open it.
    if( !isRenderAsFormFieldExt(valueWidget) && cellWidget != null ) {
      if (isRenderExtDataCell(context, valueWidget)
          && !StringUtils.isEmpty(getShortId(valueWidget, (ListViewRowRenderContext) context, valueWidget.getValueWrapperWidget()))) {
        // Closes the named scope opened in renderExtDataCell; the same conditions, including a
        // non-empty short id, must hold here as there, or the scopes become unbalanced.
        context.endExtScopeAndUnboxSingleProp("text");
      }
    }
  }

  /**
   * Builds the cell's style classes in a fixed order: archived, lvhead, lvsubhead, lvtitle,
   * lv-bold, separated by single spaces. A header cell that is also bold gives "lvhead lv-bold";
   * with no flags the result is "". This requires a CellWidget ancestor, which holds when it is
   * called from renderExtDataCell.
   */
  private String getCellStyleClassesExt( ValueWidget valueWidget ) {
    CellWidget cellWidget = PCFElementFindUtil.findAncestor( valueWidget, CellWidget.class );
    StringBuilder buf = new StringBuilder();

    if( cellWidget.isUseArchivedStyle() ) {
        if (buf.length() > 0) {
            buf.append(' ');
        }
        buf.append("archived");
    }
    if( cellWidget.isUseHeaderStyle() ) {
        if (buf.length() > 0) {
            buf.append(' ');
        }
        buf.append("lvhead");
    }
    if( cellWidget.isUseSubHeaderStyle() ) {
      if (buf.length() > 0) {
          buf.append(' ');
      }
      buf.append("lvsubhead");
    }
    if( cellWidget.isUseTitleStyle() ) {
      if (buf.length() > 0) {
          buf.append(' ');
      }
      buf.append("lvtitle");
    }
    if( cellWidget.isUseBoldStyle() ) {
      if (buf.length() > 0) {
        buf.append(' ');
      }
      buf.append("lv-bold");
    }

    return buf.toString();
  }

  /**
   * Data-only updates are produced only for form fields outside cells; cell values are refreshed
   * through their row instead.
   */
  @Override
  protected final void renderExtDataOnly(RenderContext context, Widget widget) {
    ValueWidget valueWidget = (ValueWidget) widget;
    if (isRenderAsFormFieldExt(valueWidget) && PCFElementFindUtil.findAncestor(valueWidget, CellWidget.class) == null) {
      renderExtDataOnly_internal(context, valueWidget);
    }
  }

  /**
   * An editable field sends its model value converted to a string. A read-only field sends the
   * escaped display HTML plus its currency class, matching what renderExtReadOnlyItem wrote at
   * first render.
   */
  protected void renderExtDataOnly_internal(RenderContext context, ValueWidget valueWidget) {
    context.startExtScope();
    ExtRenderUtil.writeId(context, valueWidget.getRenderId(context));
    if (isEditable(valueWidget)) {
      ExtRenderUtil.writeValue(context, valueWidget.convertValueToString(valueWidget.getModelValue()));
    } else {
      ExtRenderUtil.writeValue(context, getExtReadOnlyHTML(context, valueWidget));
      ExtRenderUtil.styleClasses(context, "fieldBodyCls", valueWidget.getCurrencyStyleClass());
    }
    context.endExtScope();
  }

  /**
   * Read-only fields are Ext display fields. The link class is added only when an action link is
   * needed, bold comes from the nearest InputWidget ancestor, and the raw value is added when it
   * differs from the displayed text.
   */
  protected void renderExtReadOnlyItem(RenderContext context, ValueWidget valueWidget) {
    ExtRenderUtil.xType(context, ExtXType.displayfield);
    boolean hasLink = isLinkNeeded(valueWidget, context);
    if (hasLink) {
      ExtRenderUtil.cls(context, getExtLinkCls(valueWidget));
    }
    Object readOnlyHTML = getExtReadOnlyHTML(context, valueWidget);
    ExtRenderUtil.writeValue(context, readOnlyHTML);
    ExtRenderUtil.styleClasses(context, "fieldBodyCls", valueWidget.getCurrencyStyleClass());
    InputWidget inputAncestor = PCFElementFindUtil.findAncestor( valueWidget, InputWidget.class );
    if (inputAncestor != null) {
      if (inputAncestor.isBoldValue()) {
        ExtRenderUtil.boldValue(context);
      }
    }
    renderExtEditValueInReadOnlyMode(context, valueWidget, readOnlyHTML);
  }

  protected String getExtLinkCls(ValueWidget valueWidget) {
    return "g-actionable";
  }

  private void renderExtEditValueInReadOnlyMode(RenderContext context, ValueWidget valueWidget, Object readOnlyHTML) {
    // if editMode and readOnlyMode values are different, add the editValue automatically
    if (valueWidget.shouldHaveValue()) {
      String valueString = valueWidget.getCurrentValueAsString();
      if (!ObjectUtils.equals(readOnlyHTML, valueString)) {
        ExtRenderUtil.editValue(context, valueString);
      }
    }
  }

  /**
   * Escapes the formatted read-only text. For EMAIL formatting, the same escaped text is used both
   * as the mailto target and as the link body.
   */
  protected Object getExtReadOnlyHTML(RenderContext context, ValueWidget valueWidget) {
    String text = escapeUserText(valueWidget, context, getExtReadOnlyValue(valueWidget));
    FormatType formatType = valueWidget.getFormatType();
    if (formatType == FormatType.EMAIL) {
      StringBuilder html = new StringBuilder();
      html.append("<a href=\"mailto:");
      html.append(text);
      html.append("\">");
      html.append(text);
      html.append("</a>");
      text = html.toString();
    }
    return text;
  }

  /**
   * Formats the current string value using the widget's model value; see the three-argument
   * formatReadonlyValue.
   */
  protected String getExtReadOnlyValue(ValueWidget valueWidget) {
    String valueAsString = valueWidget.getCurrentValueAsString();
    return formatReadonlyValue(valueWidget, valueAsString);
  }

  protected void renderExtEditableItem(RenderContext context, ValueWidget valueWidget) {
    ExtRenderUtil.xType(context, getEditableXType(valueWidget));
    // Value, prefix and suffix are written only for form fields. The remaining editor settings
    // apply to any editable item.
    if (isRenderAsFormFieldExt(valueWidget)) {
      renderExtEditValue(context, valueWidget);
      ExtRenderUtil.prefix(context, valueWidget.getFormatPrefix());
      ExtRenderUtil.suffix(context, valueWidget.getFormatSuffix());
    }
    if (!valueWidget.isAvailable()) {
      ExtRenderUtil.disable(context);
    }
    ExtRenderUtil.tooltip(context, valueWidget.getHelpText());
    // Post-on-change either marks the change as data-only or names the client-side component of
    // the targeted widget to refresh.
    if (valueWidget.isPostOnChange()) {
      if (valueWidget.isDataOnly()) {
        ExtRenderUtil.postOnChange(context, "DATA_ONLY");
      } else {
        Widget target = valueWidget.getPostOnChangeTarget();
        ExtRenderUtil.postOnChange(context, getClientSideComponentIdForTargetedPOC(context, target));
      }
    }
    if (valueWidget.isCheckSpelling()) {
      ExtRenderUtil.checkSpelling(context, true);
    }
    ExtRenderUtil.confirm(context, valueWidget.getConfirmMessage());
    renderExtAdditionalEditProperties(context, valueWidget);
  }

  /**
   * Default edit value is the widget's current string form; subclasses may override to send a
   * different representation.
   */
  protected void renderExtEditValue(RenderContext context, ValueWidget valueWidget) {
    ExtRenderUtil.writeValue(context, valueWidget.getCurrentValueAsString());
  }

  //Visible for extensions to functionality.
  //Override this method to add additional edit properties.
  protected void renderExtAdditionalEditProperties( RenderContext context, ValueWidget valueWidget ) {
    //Intentionally blank.
  }

  // Children of a value widget are rendered in their own render context.
  @Override
  protected void renderChildrenExt( RenderContext context, Widget widget ) {
    // The child array key is overridden before children render so that they are emitted under
    // "item". The children then render in a ValueChildrenRenderContext wrapping the current
    // context.
    context.overrideExtKeyForChildArray("item");
    ValueChildrenRenderContext valueChildrenRenderContext = new ValueChildrenRenderContext( context );
    super.renderChildrenExt( valueChildrenRenderContext, widget );
  }

  @Override
  public final void renderBegin( RenderContext context, Widget widget )
  {
    ValueWidget value = (ValueWidget)widget;
    // HTML rendering has three branches: subclass-rendered editable markup, a read-only span
    // wrapped in an action anchor, or a plain read-only span. Passing asLink=true stops the span
    // from taking the render id, which the anchor already carries.
    if( isEditable( value ) )
    {
        renderEditableItem(context, value);
    }
    else if( isLinkNeeded(value, context) )
    {
      renderValueLinkBegin( context, value );
      renderReadOnlyItem( context, value, true );
      renderValueLinkEnd( context, value );
    }
    else
    {
      renderReadOnlyItem( context, value, false );
    }
    renderFootNoteSpan(context, value);

    Location location = value.getLocation();
    if( location != null && location.isInEditMode() || value.isEditable(null) )
    {
      context.getReflectionContext().addAspects( value.getReflectorAspects() );
    }
  }

  private void renderFooterValueExt(RenderContext context, ValueWidget widget) {
    // Writes an "altVal" sub-scope holding the current value string and the alternate text "= "
    // plus the formatted alternate model value. The text is null when the alternate model value is
    // null.
    if (widget.allowAltROModelValue()) {
      Object altModelValue = widget.getAltROModelValue();
      String altText = altModelValue == null ? null : "= " + formatReadonlyValue( widget, altModelValue, widget.convertValueToString( altModelValue ) );
      String altValue = widget.getCurrentValueAsString();

      context.startNamedExtScope("altVal");
      ExtRenderUtil.writeValue(context, altValue);
      ExtRenderUtil.writeText(context, altText);
      ExtRenderUtil.styleClasses(context, "cls", widget.getCurrencyStyleClass());
      context.endExtScope();
    }
  }

  private void renderFootNoteSpan( RenderContext context, ValueWidget widget )
  {
    // The HTML counterpart of renderFooterValueExt: a line break, then a span with id renderId +
    // "_altFooter" and class "altVal". noSmokeTest is true so no second input description is
    // registered.
    if (widget.allowAltROModelValue())
    {
      Object altModelValue = widget.getAltROModelValue();
      String altValue = altModelValue == null ? null : "= " + formatReadonlyValue( widget, altModelValue, widget.convertValueToString( altModelValue ) );
      context.write("<br>");

      renderReadOnlySpan(context, widget, altValue, widget.getRenderId(context) + "_altFooter", true , false, "altVal");
    }
  }

  @Override
  protected boolean isRenderChildren( RenderContext context, Widget widget )
  {
    // Children are rendered only when at least one child is a widget, so the helper span is not
    // written for value widgets without widget children.
    return super.isRenderChildren( context, widget ) && widget.hasChildrenByCriteria( PCFElementByClassCriteria.WIDGET );
  }

  @Override
  public boolean hasChildrenRenderContext()
  {
    return true;
  }

  @Override
  public ValueChildrenRenderContext prepareChildrenRenderContext( RenderContext context )
  {
    return new ValueChildrenRenderContext( context );
  }

  @Override
  protected final void renderChildren( RenderContext context, Widget widget )
  {
    // The helper span is written to the new children context's writer, its id is the render id
    // plus "_helper", and it is hidden rather than omitted when the widget is unavailable, so its
    // space is kept.
    ValueChildrenRenderContext valueChildrenRenderContext = prepareChildrenRenderContext( context );
    Writer out = valueChildrenRenderContext.getOut();
    HTMLRenderUtil.printStartTag( out, "span",
            "id",   new StringBuffer( widget.getRenderId( valueChildrenRenderContext ) ).append( HELPER_EXT_STRING ).toString(),
            "class",    "valueHelper",
            "style",    widget.isAvailable() ? null : "visibility:hidden"
    );
    renderItemChildren( valueChildrenRenderContext, widget );
    HTMLRenderUtil.printEndTag( out, "span" );
  }

  /**
   * Hook between the helper span tags; by default it renders children through the parent renderer.
   */
  protected void renderItemChildren( RenderContext context, Widget widget )
  {
    super.renderChildren( context, widget );
  }

  @Override
  public void renderAsViewRootExt( RenderContext context, Widget widget, JSONObject requestInfo ) throws IOException {
    // A targeted post-on-change request is handled first. Requests carrying "aspectType" or
    // "calcAltModelValue" are answered by the widget itself, and everything else gets the default
    // view-root rendering.
    if( renderTargetedPostOnChange( context, widget, requestInfo ) ) {
      // done
    } else if( requestInfo.has( "aspectType" ) || requestInfo.has( "calcAltModelValue" ) ) {
      widget.renderAJAXResponse( context, requestInfo );
    } else {
      super.renderAsViewRootExt( context, widget, requestInfo );
    }
  }

  /**
   * Gives the proper update/callback behavior based on the value widget.  Usually called by 
   * {@link #updateValue} or its equivalent.
   *
   * @param value
   *          The value widget.
   * @param context
   *          The context given by the updateValue method.
   */
  protected void updateWidgetRequestValue( ValueWidget value, ValueUpdateContext context )
  {
    // The request parameter is looked up by the widget's render id computed with a null context.
    // An absent parameter leaves the widget unchanged, while an empty string is still applied.
    String renderId = value.getRenderId( null );
    String valueFromRequest = context.getParameterValue( renderId );
    if( valueFromRequest == null )
    {
      // No value was posted for this widget.
      return;
    }
    value.setValueFromRequest( valueFromRequest, context );

  }

  /**
   * Queues the action event if one was requested.  Usually called by {@link #updateValue} or its equivalent.
   *
   * @param value
   *          The value widget.
   * @param context
   *          The context given by the updateValue method.
   */
  protected void checkForEvents( ActionWidget value, ValueUpdateContext context )
  {
    // An ActionEvent is queued only when the request flags an "act" event for this widget.
    if (EventRenderUtil.checkForEvent(context, value, "act"))
    {
      context.queueEvent(new ActionEvent(value, false));
    }
  }

  /**
   * Besides returning the change handler script, this registers the widget with the reflection
   * context for post-on-change and spell checking. Callers therefore invoke it during rendering,
   * not just to read the string.
   */
  protected static String prepareChangedEventJS( ValueWidget value, RenderContext context ) {
    ReflectionContext reflectionContext = context.getReflectionContext();
    if( value.isPostOnChange() ) {
      reflectionContext.addPostOnChangeWidget( value.getRenderId( context ) );
    }
    if (value.isCheckSpelling()) {
      reflectionContext.addSpellCheckWidget( value.getRenderId( context ) );
    }
    if( value.showConfirmMessage() ) {
      String msg = value.getConfirmMessage();
      if( msg == null ) {
        msg = getDefaultConfirmMessage( value );
      }
      // The message becomes an extra argument, giving valueChanged(event, this, <message
      // literal>). It is made into a literal with stringLiteralForRegex because replaceFirst gives
      // special meaning to characters in the replacement text.
      return VALUE_CHANGED_JS.replaceFirst( "this", "this, " +  JavaScriptRenderUtil.stringLiteralForRegex( msg ) );

    }
    else {
      return VALUE_CHANGED_JS;
    }
  }

  private static String getDefaultConfirmMessage( ValueWidget value ) {
    // Localized confirm text built from the widget label; used both in the change script and in
    // the smoke-test description.
    return PLDisplayKeys.Java_Web_Value_ConfirmChange.localize(value.getLabel());
  }

  /**
   * Returns attributes that are frequently rendered for a ValueWidget.
   *
   * @param valueWidget
   */
  protected final String[][] prepareCommonValueAttributes(ValueWidget valueWidget)
  {
    ServerDependencies.getSystemConfiguration();
    // Help text attributes by setting: mouse-over on sets title to the help text; focus and
    // mouse-over on sets helpText to the title marker; focus only sets helpText to the text;
    // neither leaves both null.
    boolean helpOnFocus = PLConfigParameters.InputHelpTextOnFocus.getValue();
    boolean helpOnMouseOver = PLConfigParameters.InputHelpTextOnMouseOver.getValue();
    String helpText = valueWidget.getHelpText();

    // Rows are name/value pairs with null for attributes to skip, matching what
    // printCommonValueAttributes writes except for sumId.
    return new String[][] {
    {   "title",          helpOnMouseOver ? helpText : null },
    {   "helpText",       helpOnFocus ? ( helpOnMouseOver ? USE_TITLE_AS_HELP_TEXT : helpText ) : null },
    {   "onfocus",        isEditable( valueWidget ) ? "EventHandlers.onFocus(event)" : null},
    {   "onblur",         isEditable( valueWidget ) ? "EventHandlers.onBlur(event)" : null },
    {   POST_CHANGE_ON_ENTER, valueWidget.isPostChangeOnEnter() ? Boolean.TRUE.toString() : null}
    }; 
  }

  /**
   * Writes the same attributes as prepareCommonValueAttributes directly to the writer, then adds
   * the sumId attribute.
   */
  protected final void printCommonValueAttributes( RenderContext context, ValueWidget valueWidget, Writer out ) {
    ServerDependencies.getSystemConfiguration();
    boolean helpOnFocus = PLConfigParameters.InputHelpTextOnFocus.getValue();
    boolean helpOnMouseOver = PLConfigParameters.InputHelpTextOnMouseOver.getValue();
    String helpText = valueWidget.getHelpText();

    HTMLRenderUtil.printAttribute( out, "title", helpOnMouseOver ? helpText : null);
    HTMLRenderUtil.printAttribute( out, "helpText", helpOnFocus ? ( helpOnMouseOver ? USE_TITLE_AS_HELP_TEXT : helpText ) : null );
    HTMLRenderUtil.printAttribute( out, "onfocus", isEditable( valueWidget ) ? "EventHandlers.onFocus(event)" : null);
    HTMLRenderUtil.printAttribute( out, "onblur", isEditable( valueWidget ) ? "EventHandlers.onBlur(event)" : null );
    HTMLRenderUtil.printAttribute( out, POST_CHANGE_ON_ENTER, valueWidget.isPostChangeOnEnter() ? Boolean.TRUE.toString() : null );

    printSumIdAttribute(context, valueWidget, out);
  }

  /**
   * Adds a sumId attribute pointing to the render id of the sum cell's
   * value widget when the parent is a cell.
   *
   * @param context
   * @param valueWidget
   * @param out
   */
  protected void printSumIdAttribute( RenderContext context, ValueWidget valueWidget, Writer out )
  {
    // Only a direct CellWidget parent is checked. A cell without a sum cell passes null as the
    // sumId value.
    PCFElement parentWidget = valueWidget.getParent();
    if( parentWidget instanceof CellWidget)
    {
      CellWidget sumCell = ((CellWidget)parentWidget).getSumCell();
      HTMLRenderUtil.printAttribute(out, "sumId", sumCell == null ? null : sumCell.getValueWidget().getRenderId(context));
    }
  }

  /**
   * Returns the js value for onKeyPress.
   */
  protected final String getOnKeyPressJS()
    {
      return ON_KEY_PRESS_JS;
    }

  /**
   * Returns the js value for onPaste.
   */
  protected final String getOnPasteJS()
  {
    return ON_PASTE_JS;
  }

  /**
   * Returns true if we should bother rendering for the edit mode.
   */
  protected boolean isEditable( Widget value )
  {
    // Default editability is the widget's own check with a null context; subclasses override this
    // to change which render branch is taken everywhere in this class.
    return value.isEditable( null );
  }

  protected abstract void renderEditableItem( RenderContext context, ValueWidget valueWidget);

  protected void renderReadOnlyItem( RenderContext context, ValueWidget value, boolean asLink )
  {
    // Displays the formatted current value; asLink is passed through so the span does not take the
    // id when an anchor wraps it.
    String valueAsString = value.getCurrentValueAsString();
    renderReadOnlySpan(context, value, formatReadonlyValue( value, valueAsString ), null, false, asLink, null);
  }

  protected final void renderReadOnlySpan( RenderContext context, ValueWidget value, String userText,
                                           String readOnlyRenderId, boolean noSmokeTest, boolean asLink, String styleClass )
  {
    FormatType formatType = value.getFormatType();
    // Escaping happens before newlines become "<br>", so the inserted tags stay live markup while
    // user text is escaped.
    String htmlText = StringUtils.replace(escapeUserText( value, context, userText), "\n", "<br>");
    String fontColor = value.getFontColor();
    boolean bUseStyle = (fontColor != null && !fontColor.equals("") && !"Normal".equals(fontColor));
    boolean isLink = isLinkNeeded(value, context);
    // A caller-supplied class wins. Otherwise the widget's class is used only when no link wraps
    // the span, because the anchor carries it instead.
    if (styleClass == null && !isLink) {
      styleClass = value.getStyleClass();
    }
    StringBuffer styleOverride = bUseStyle?  new StringBuffer( "color: " ).append( fontColor ) : null;
    Integer width = value.getWidth();

    if ( width != null )
    {
      if( styleOverride == null )
      {
        styleOverride = new StringBuffer();
      }
      styleOverride.append( "width:" ).append( width ).append( "px" );
    }

    String tagType;
    String href;
    // EMAIL formatting switches the tag to an anchor with a mailto href and adds "underlined".
    // CURRENCY formatting appends the widget's currency class to the span.
    if (formatType == FormatType.EMAIL) {
      tagType = "a";
      href = "mailto:" + htmlText;
      if (styleClass == null) {
        styleClass = "underlined";
      } else {
        styleClass += " underlined";
      }
    } else {
      tagType = "span";
      href = null;
      if (formatType == FormatType.CURRENCY) {
        String currencyClass = value.getCurrencyStyleClass();
        if (styleClass == null) {
          styleClass = currencyClass;
        } else {
          styleClass += ' ' + currencyClass;
        }
      }
    }

    // When asLink is true and no id was passed, the span gets no id, since renderValueLinkBegin
    // already gave the enclosing anchor the render id.
    if (readOnlyRenderId == null && !asLink) {
      readOnlyRenderId =  value.getRenderId( context );
    }
    Writer out = context.getOut() ;
    HTMLRenderUtil.printTagPrefix(out, tagType);
    HTMLRenderUtil.printAttribute(out, "name", readOnlyRenderId);
    HTMLRenderUtil.printAttribute(out, "id", readOnlyRenderId);
    HTMLRenderUtil.printAttribute(out, "label", value.getLabel());
    HTMLRenderUtil.printAttribute(out, "value", value.getCurrentValueAsString());
    HTMLRenderUtil.printAttribute(out, "href", href);
    HTMLRenderUtil.printAttribute( out, "class", styleClass );
    HTMLRenderUtil.printAttribute( out, "style", styleOverride == null ? null : styleOverride.toString());
    // The format key is written only for non-default formats and never for CurrencyValueWidget.
    if (!(value instanceof CurrencyValueWidget) && formatType != null && formatType != FormatType.getDefaultFormat()) {
      HTMLRenderUtil.printAttribute( out, FORMAT_ATTRIBUTE, formatType.getKey() );
    }

    printSumIdAttribute(context, value, out);

    HTMLRenderUtil.printTagSuffix( out );

    // Empty text is replaced by a non-breaking space so the span still renders with content.
    if (StringUtils.isEmpty(htmlText)) {
      context.write("&nbsp;");
    } else {
      context.write(htmlText);
    }
    HTMLRenderUtil.printEndTag( context.getOut(), tagType );

    // Links are described by renderValueLinkBegin, and callers pass noSmokeTest for secondary
    // spans, so each widget gets one description.
    if (!isLink && !noSmokeTest) {
      buildWebInputDescription(context, value, false, userText, !value.isAvailable() );
    }
  }

  protected String escapeUserText( ValueWidget value, RenderContext context, String userText )
  {
    // Hook for subclasses to change how user text is made HTML-safe; both the HTML and Ext paths
    // go through it.
    return HTMLRenderUtil.escape( userText ) ;
  }

  //keeps only the widget's number of comma-separated entries
  protected static String truncatePlainContent( ValueWidget value, String currentValueAsString )
  {
    // Applies only to TextValueWidgets with a positive entry count and a value with more
    // comma-separated parts than that count. For example, with 2 entries, "a,b,c" becomes "a ,b ,
    // ...]". A null string would fail in split when truncation applies.
    if( value instanceof TextValueWidget ) {
      int numEntries = ((TextValueWidget)value).getNumEntries();
      if( numEntries > 0 ) {
        String[] strings = currentValueAsString.split(",");
        final int maxEntries = numEntries;
        if( strings.length > maxEntries ) {
          currentValueAsString = "";
          for(int i=0; i<maxEntries; i++) {
            String string = strings[i];
            currentValueAsString += string + " ,";
          } 
          currentValueAsString += " ...]";
        }
      }
    }
    return currentValueAsString;
  }

  protected boolean isLinkNeeded(ValueWidget value, RenderContext context) {
    // By default a link is rendered whenever the widget's action renders as enabled.
    return isRenderActionAsEnabled( value, context );
  }

  protected void renderValueLinkBegin( RenderContext context, ValueWidget value )
  {
    Writer out = context.getOut();

    HTMLRenderUtil.printTagPrefix( out, "a" );
    String renderId = value.getRenderId( context );
    // The anchor takes the render id, which is why renderReadOnlySpan leaves the inner span
    // without one.
    context.write(" id=\"" + renderId + "\"");
    context.write(" href=\"javascript:void(0)\"");
    context.write(" onclick=\"javascript:");
    //trigger a client callback if the edit control has changed
    writeInvokeEventJS(value, context, HTMLAttributeWriteEscape.INSTANCE, false);
    context.write("\"");

    HTMLRenderUtil.printAttribute( out, "class", getLinkStyleClass(value));
    HTMLRenderUtil.printTagSuffix( out );

    // The link's smoke-test description takes the formatted display text and the alternate value,
    // replacing the input description the span would otherwise register.
    WebLinkDescription linkDescription = buildWebLinkDescription( context, value );
    linkDescription.setUserValue(getSmokeTestLinkText(value));
    linkDescription.setAltValue(getAltValue(value));
  }

  protected String getSmokeTestLinkText(ValueWidget value) {
    return formatReadonlyValue(value, value.getCurrentValueAsString());
  }

  protected void renderValueLinkEnd( RenderContext context, ValueWidget value )
  {
    // Closes the anchor only if isLinkNeeded still answers true, so it must give the same result
    // as when renderBegin opened the link.
    if( isLinkNeeded(value, context) )
    {
      Writer out = context.getOut();
      HTMLRenderUtil.printEndTag( out, "a" );
    }
  }

  protected String getLinkStyleClass( ValueWidget value )
  {
    // Links fall back to "underlined" when the widget has no style class of its own.
    String styleClass = value.getStyleClass();
    if ( styleClass == null )
    {
      styleClass = "underlined";
    }
    return styleClass;
  }  
  
  /**
   * format the value in read-only mode.
   * @param value
   * @param valueText
   * @return formatted value in readonly mode
   */
  protected final String formatReadonlyValue(ValueWidget value, String valueText) {
      // Uses the widget's current model value; the three-argument form takes an explicit model
      // value, as the alternate-value paths need.
      return formatReadonlyValue( value, value.getModelValue(), valueText);
  }

  public String formatReadonlyValue(ValueWidget value, Object modelValue, String valueText) {
    // Formatting order is currency, percentage points, the widget's number format, its
    // presentation handler, and finally entry truncation of the raw text.
    if ( value.getFormatType() == FormatType.CURRENCY ) {
      return getCurrencyValue( modelValue, valueText, false ) ;
    }
    else if ( value.getFormatType() == FormatType.PERCENTAGEPOINTS ) {
      return getPercentageValue( value, modelValue, valueText, false ) ;
    }
    else
    {
      DecimalFormat format;
      if( (format = value.getNumberFormat()) != null ) {   
        // A non-numeric model value under a number format gets prefix and suffix wrapped around
        // the text: prefix "$", no suffix and text "abc" give "$abc". With neither set, or with a
        // null model value, the text falls through to truncation.
        if( modelValue != null && !(modelValue instanceof Number) ) {
          //prepend the passed value with prefix and append with suffix
          String prefix = value.getFormatPrefix();
          String suffix = value.getFormatSuffix();

          if (prefix != null || suffix != null)  {
            StringBuilder buf = new StringBuilder();
            buf.append(prefix == null ? "" : prefix);

            buf.append(valueText);
            buf.append(suffix == null ? "" : suffix);
            return buf.toString();
          }
        } else {
          if( modelValue != null ) {
            return format.format(modelValue);
          }
        }

      } else {
        IPresentationHandler handler;
        // A presentation handler is used only for a non-null model value; null values fall through
        // to truncation of the raw text.
        if( (handler = value.getPresentationHandler()) != null && modelValue != null ) {
          return handler.formatReadOnly( modelValue, value.getValueOwner() );
        }
      }
    }
    return truncatePlainContent( value, valueText ) ;
  }

  protected static String getPercentageValue( ValueWidget valueWidget, Object modelValue, String strValue, boolean escapeHTML ) {
    // Numeric strings are parsed first, so a text value such as "12.5" is formatted as percentage
    // points; values that do not parse keep the given text.
    Object value = getNumericValue( modelValue );

    if( value instanceof Number ) {
      Number points = (Number) value;

      // Get the scale for this percentage widget's model property, if any.
      int decimalPlaces = -1;
      IPropertyInfo propertyInfo = valueWidget.getPropertyInfo();
      if( propertyInfo != null )
      {
        IDataType dataType = DataTypes.get( propertyInfo );
        if( dataType != null )
        {
          Integer scale = dataType.asConstrainedDataType().getScale( valueWidget.getValueOwner(), propertyInfo );
          if( scale != null )
          {
            decimalPlaces = scale;
          }
          else
          {
            // If the data type has no scale, use no decimal places.
            decimalPlaces = 0;
          }
        }
      }
      if( decimalPlaces == -1 ) {
        strValue = PercentFormatUtil.formatPercentagePoints( points );
      } else {
        strValue = PercentFormatUtil.formatPercentagePoints( points, decimalPlaces );
      }
    }
    if( escapeHTML ) {
      return HTMLRenderUtil.escape( strValue );
    } else {
      return strValue;
    }
  }

  /**
   * Money with a null amount is treated like a non-numeric value and returns the given text. Money
   * is rendered with its currency, other numbers without one, and numeric strings are parsed
   * first.
   */
  protected static String getCurrencyValue( Object value, String strValue, boolean escapeHTML ) {
    String currencyValue;  
    value = getNumericValue( value );
    if( value instanceof IMoney ) {
      if( ((IMoney)value).getAmount() == null ) {
        value = null;
      }
    }

    if( value instanceof IMoney ) {
      IMoney money = (IMoney) value;
      currencyValue = CurrencyFormatUtil.render( money.getAmount(), money.getCurrency(), escapeHTML ) ;
    } else { 
      if( value instanceof Number ) {
        Number bd = (Number) value;
        currencyValue = CurrencyFormatUtil.render( bd, escapeHTML ) ; 
      } else  {
        if( escapeHTML ) {
          return HTMLRenderUtil.escape( strValue );
        } else {
          return strValue;
        }
      }
    }
    return currencyValue;
  }

  /**
   * Parses strings with NumberFormatUtil and returns the original object when parsing throws
   * ConversionException or the value is not a String.
   */
  private static Object getNumericValue( Object value )
  {
    if( value instanceof String )
    {
      try
      {
        return NumberFormatUtil.parse( (String) value );
      }
      catch( ConversionException e )
      {
        // Ignore
      }
    }
    return value;
  }

  /**
   * Builds a {@link WebInputDescription} for the widget and adds it to the render context.
   * @param context the render context that is rendering this widget.
   * @param editable flag to indicate whether the txt field is editable.
   * @param disabled flag for whether the element is disabled.
   */
  public WebInputDescription buildWebInputDescription(RenderContext context, ValueWidget value, boolean editable, boolean disabled) {
    // The current string value doubles as the user-visible value, and alwaysPost is false.
    return buildWebInputDescription(context, value, editable, value.getCurrentValueAsString(), false, disabled);
  }

    public void buildWebInputDescription(RenderContext context, ValueWidget value, boolean editable, boolean alwaysPost, boolean disabled) {
      // Same as the four-argument form but lets the caller set alwaysPost; the description is not
      // returned.
      buildWebInputDescription(context, value, editable, value.getCurrentValueAsString(), alwaysPost, disabled);
    }

    /**
     *
     * @param context the render context that is rendering this widget.
     * @param userVisibleValue can be different from the actual value that the client side element will get.
     * @param editable flag to indicate whether the txt field is editable.
     * @param disabled flag for whether the element is disabled.
     */
  public void buildWebInputDescription(RenderContext context, ValueWidget value, boolean editable, String userVisibleValue, boolean disabled) {
    // Lets the caller set the displayed text separately from the posted value, with alwaysPost
    // false.
    buildWebInputDescription(context, value, editable, userVisibleValue, false, disabled);
  }

  public WebInputDescription buildWebInputDescription(RenderContext context, ValueWidget value, boolean editable,
                                                      String userVisibleValue, boolean alwaysPost, boolean disabled)
  {
    // The description records the posted value and the displayed value separately, for example a
    // raw "1000" next to formatted display text.
    WebInputDescription input = new WebInputDescription( value.getRenderId( context ) );
    input.setValue( value.getCurrentValueAsString() );
    input.setRefreshes( value.isPostOnChange() );
    input.setUserValue( userVisibleValue );
    input.setAltValue( getAltValue( value ) );

    input.setEditable(editable);
    input.setDisabled(disabled);
    input.setAlwaysPost(alwaysPost);

    if( value.getIcon() != null )
    {
      String source = value.getIcon().getSource();
      // A leading "images/" is stripped from the icon source, so "images/x.gif" is recorded as
      // "x.gif".
      if( source.startsWith( "images/" ) )
      {
        source = source.substring( "images/".length() );
      }
      input.setIcon( source );
    }

    if( value.showConfirmMessage() ) {
      String confirmMsg = value.getConfirmMessage();
      // Uses the widget's confirm message or, when it has none, the localized default built from
      // its label.
      input.setConfirmMessage( confirmMsg != null ? confirmMsg : getDefaultConfirmMessage( value ) );
    }

    if (value.isCheckSpelling()) {
      input.setAlertMessage("Spell check done!");
    }
    context.addElementDescription( input );

    // use the label of the enclosing input or cell
    InputWidget inputAncestor = PCFElementFindUtil.findAncestor( value, InputWidget.class );
    if( inputAncestor != null )
    {
      input.setLabel( inputAncestor.getLabel() );
    }
    else
    {
      CellWidget cellAncestor = PCFElementFindUtil.findAncestor( value, CellWidget.class );
      if( cellAncestor != null )
      {
        input.setLabel( cellAncestor.getLabel() );
      }
    }

    return input;
  }

  private String getAltValue( ValueWidget value )
  {
    // Same "= " text as the footer paths. Unlike those, a null alternate model value is still
    // formatted here instead of producing null.
    if (value.allowAltROModelValue())
    {
      Object altModelValue = value.getAltROModelValue();
      return "= " + formatReadonlyValue( value, altModelValue, value.convertValueToString( altModelValue ) );
    }
    return null;
  }

  protected ExtXType getEditableXType(ValueWidget valueWidget) {
    // Default Ext editor type for editable values; subclasses return other types as needed.
    return ExtXType.textfield;
  }

}
