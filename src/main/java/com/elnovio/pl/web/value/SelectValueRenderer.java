/*
 * Renders select-type value widgets in several forms: a plain drop-down, checkboxes, a two-list
 * shuttle, a multi-select autocompleter, or read-only text. The same widget can produce Ext JSON
 * configuration (an xtype, an options store or checkbox items) or direct HTML, and for each HTML
 * form it also registers a WebSelectInputDescription with the render context. The editable and
 * read-only entry points check the widget's style flags and pick a private rendering routine, and
 * several of those routines end by calling renderAsSelect. On submit, updateWidgetRequestValue
 * reads back every value posted under the widget's render id.
 */
package com.elnovio.pl.web.value;

import com.elnovio.commons.smoketest.cheatsheet.WebSelectInputDescription;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.detailview.inputs.IInput;
import com.elnovio.pl.web.detailview.inputs.InputRenderer;
import com.elnovio.pl.web.detailview.inputs.InputWidget;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ValueUpdateContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.HTMLSelectRenderUtil;
import com.elnovio.pl.web.render.html.WebImage;

import gw.api.contact.AutocompleteHandler;

import java.io.IOException;
import java.io.Writer;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Special renderer for select widgets.  supports different modes, based on the control style.
 */
public class SelectValueRenderer extends ValueRenderer {
  // the default minimum length for an autocompleter
  public static final int DEFAULT_MIN_LENGTH = 30;

  /**
   * Returns a JSONArray of {value, preHtml} entries when a multi-select has more than one selected
   * option or any selected option with an icon; otherwise returns the escaped label of the first
   * selected option, or "" when none is selected or the model value is null. For example, two
   * selected options without icons make numSelected reach 2, so an array is returned.
   */
  protected Object getExtReadOnlyHTML(RenderContext context, ValueWidget value) {
    final RangeValueWidget range = (RangeValueWidget) value;

    final List<RangeValueOption> optionList = range.getCurrentOptionList();

    boolean shouldDoArray = false;

    // Single selects skip this scan, so they always take the plain-label branch below.
    if (range.isMultiSelect()) {
      int numSelected = 0;

      for (RangeValueOption option : optionList) {
        // A null model value counts as nothing selected, whatever isSelected would report.
        if (range.getModelValue() != null && range.isSelected(option.getKey())) {
          if (!StringUtils.isEmpty(range.getIconFileNameForOption(option))) {
            shouldDoArray = true;
            break;
          }

          if (++numSelected > 1) {
            shouldDoArray = true;
            break;
          }
        }
      }
    }

    if (shouldDoArray) {
      JSONArray array = new JSONArray();

      for (RangeValueOption option : optionList) {
        if (range.getModelValue() != null && range.isSelected(option.getKey())) {
          JSONObject obj = new JSONObject();

          // The object is added before it is filled, so array.length() below already counts this
          // entry.
          array.put(obj);

          final String iconSrc = range.getIconFileNameForOption(option);

          if (!StringUtils.isEmpty(iconSrc)) {
            final StringBuilder builder = new StringBuilder();

            // Only entries after the first get a line break before their icon; the first selected
            // option's icon starts on the same line.
            if (array.length() > 1) {
              builder.append("<br/>");
            }

            ExtRenderUtil.appendIcon(builder, iconSrc);
            obj.put("preHtml", builder.toString());
          }

          obj.put("value", HTMLRenderUtil.escape(option.getLabel(range)));
        }
      }

      return array;
    } else {
      for (RangeValueOption option : optionList) {
        if (range.getModelValue() != null && range.isSelected(option.getKey())) {
          return HTMLRenderUtil.escape(option.getLabel(range));
        }
      }
    }

    return "";
  }

  @Override
  public ExtXType getEditableXType(ValueWidget value) {
    // The order of checks decides precedence: a shuttle list wins over every other flag, then
    // autocomplete, checkboxes and multi-select, with a simple combo as the fallback.
    final RangeValueWidget range = (RangeValueWidget) value;

    if (range.isShuttleList()) {
      return ExtXType.itemselector;
    } else {
      if (range.isAutocomplete()) {
        // An autocompleter is shown as a display field, and renderExtAdditionalEditProperties
        // sends it no options.
        return ExtXType.displayfield;
      } else if (range.isCheckboxes()) {
        return ExtXType.checkboxgroup;
      } else if (range.isMultiSelect()) {
        return ExtXType.multiselect;
      } else {
        return ExtXType.simplecombo;
      }
    }
  }

  protected void renderExtReadOnlyItem(RenderContext context, ValueWidget value)
  {
    // Only in edit mode, and only when the widget has at least one reflector aspect, is the
    // read-only xtype replaced with readonlyselect and the same options data added as for an
    // editable select.
    super.renderExtReadOnlyItem(context, value);

    final Location location = value.getLocation();

    if ((location != null) && location.isInEditMode() && (value.getReflectorAspects() != null) &&
        value.getReflectorAspects().length > 0) {
      ExtRenderUtil.xType(context, ExtXType.readonlyselect);
      renderExtAdditionalEditProperties(context, value);
    }
  }

  protected void renderExtAdditionalEditProperties(RenderContext context, ValueWidget value) {
    // Autocompleters get no option data here. Checkbox widgets get one stacked item per option,
    // and other styles get an options store sorted by group.
    super.renderExtAdditionalEditProperties(context, value);

    final RangeValueWidget range = (RangeValueWidget) value;

    // skip this if we're an autocompleter
    if (!range.isAutocomplete()) {
      if (range.isCheckboxes()) {
        renderExtGroupItems(context, range, true);
      } else {
        renderOptionsStore(context, range, sortOptionListSortedByGroup(range, range.getCurrentOptionList()), null);
      }
    }
  }

  /**
   * Builds one JSON array per option: [key, label] or [key, label, groupLabel] when the group
   * label is non-empty. A null selected includes every option; TRUE or FALSE keeps only options
   * whose selection state matches.
   */
  private void renderOptionsStore(RenderContext context, RangeValueWidget range, List<RangeValueOption> optionList, Boolean selected) {
    JSONArray options = new JSONArray();

    for (RangeValueOption option : optionList) {
      if ((selected == null) || (range.isSelected(option.getKey()) == selected)) {
        JSONArray op = new JSONArray();

        // key
        op.put(option.getKey());

        // value
        String optionLabel = option.getLabel(range);
        // Each run of newline, carriage-return or '|' characters becomes one space. For example,
        // "Line1\r\nLine2" becomes "Line1 Line2".
        op.put(optionLabel.replaceAll("[\\n|\\r]+", " "));

        // label
        String groupLabel = option.getGroupLabel(range);

        if (!StringUtils.isEmpty(groupLabel)) {
          op.put(groupLabel);
        }

        options.put(op);
      }
    }

    // All callers in this class pass null, so the store holds every current option.
    ExtRenderUtil.store(context, options);
  }

  protected Object getCellValue(RenderContext c, ValueWidget v) {
    // Cells show the current value's string form, not the option label.
    return v.getCurrentValueAsString();
  }

  /**
   * Renders additional data to the iframe response needed for this widget
   *
   * @param context the render context
   * @param value   the value widget to render for
   */
  protected void renderExtDataOnly_internal(RenderContext context, ValueWidget value) {
    super.renderExtDataOnly_internal(context, value);

    // Non-editable widgets send only what the superclass renders.
    if (isEditable(value)) {
      final RangeValueWidget range = (RangeValueWidget) value;

      if (isRenderAsFormFieldExt(range)) {
        // send a reference to the input widget
        final ValueWrapperWidget wrapperWidget = range.getValueWrapperWidget();

        // Data is added only when the wrapper is an InputWidget, because the checkbox branch needs
        // it as an IInput.
        if (wrapperWidget instanceof InputWidget) {
          // plain selects only need their options store; checkbox and radio groups are rendered as items
          if (!range.isCheckboxes() && !range.isRadioButtons()) {
            // The scope must be closed by endExtScope after the id and store, so that both belong
            // to the same Ext object.
            context.startExtScope();

            ExtRenderUtil.writeId(context, range.getRenderId(context));

            renderOptionsStore(context, range, sortOptionListSortedByGroup(range, range.getCurrentOptionList()), null);
            context.endExtScope();
          } else {
            // Checkbox and radio groups are re-sent as a whole input with their validity styling,
            // because their options are separate items rather than a store.
            InputRenderer.renderExtInputBegin(context, (IInput) wrapperWidget, true);

            ExtRenderUtil.writeId(context, range.getRenderId(context));
            ExtRenderUtil.itemCls(context, range.isRequired(), !range.isValid(true));

            renderExtEditableItem(context, range);

            InputRenderer.renderExtInputEnd(context);
          }
        }
      }
    }
  }

  /**
   * Writes one Ext checkbox item per option that has a non-null model value. Each item has its own
   * scope, shares the widget id as its name and gets an id that ends in a per-option suffix.
   */
  protected final void renderExtGroupItems(RenderContext context, RangeValueWidget range, boolean stacked) {
    final String id = range.getRenderId(context);

    final List<RangeValueOption> optionList = range.getCurrentOptionList();

    // The index i counts every option, including skipped ones. With options [none, A, B], A gets
    // suffix option1 and B gets option2.
    for (int i = 0; i < optionList.size(); i++) {
      RangeValueOption option = optionList.get(i);

      if (option.getModelValue() != null) {
        context.startExtScope();
        ExtRenderUtil.writeBoxIcon(context, range.getIconFileNameForOption(option), null);
        ExtRenderUtil.boxLabel(context, option.getLabel(range));

        String optionKey = option.getKey();

        ExtRenderUtil.writeName(context, id);
        ExtRenderUtil.writeId(context, id + "_" + getIdSuffixForOptionKey(i, optionKey));
        ExtRenderUtil.inputValue(context, optionKey);

        // Only selected options are marked checked, so an unselected box writes no checked
        // property at all.
        if (range.isSelected(optionKey)) {
          ExtRenderUtil.checked(context);
        }

        context.endExtScope();
      }
    }

    // A single column lays the boxes out vertically. Without it the item layout is left to Ext.
    if (stacked) {
      // stack the values so they are arranged vertically
      ExtRenderUtil.columns(context, 1);
    }
  }

  /**
   * Get the Ext_checkbox id suffix
   * @param optionNumber    the position of this option in the select
   * @param optionKey       the key of this option
   * @return  true/false for boolean selects to ensure id is predictable across sessions; optionN for all others.
   */
  private String getIdSuffixForOptionKey(int optionNumber, String optionKey) {
    // Switching on a null string throws NullPointerException, so the key must be non-null. Keys
    // "true" and "false" keep the same id whatever their position in the list.
    switch (optionKey) {
      case "true":
        return "true";
      case "false":
        return "false";
      default:
        return "option" + optionNumber;
    }
  }

  protected void renderEditableItem(RenderContext context, ValueWidget value) {
    final RangeValueWidget range = (RangeValueWidget) value;
    // Uses the same precedence as getEditableXType, so the HTML and Ext forms agree. Multi-selects
    // without other flags fall through to a plain select.
    if (range.isShuttleList()) {
      renderAsShuttleList(context, range);
    } else {
      if (range.isAutocomplete()) {
        renderAsAutocomplete(context, range);
      } else if (range.isCheckboxes()) {
        renderAsCheckboxes(context, range);
      } else {
        renderAsSelect(context, range, true, true, false);
      }
    }

    // The description is registered after every editable mode, with editable set to true and no
    // read-only span.
    buildSelectInputDescription(context, range, true, false);
  }

  protected void renderReadOnlyItem(RenderContext context, ValueWidget value, boolean asLink) {
    final RangeValueWidget select = (RangeValueWidget) value;

    // Multi-selects never use the reflecting span path; checkbox-style ones become a plain list
    // and others a listbox.
    if (select.isMultiSelect()) {
      if (select.isCheckboxes()) {
        renderAsReadOnlyList(context, select);
      } else {
        renderAsReadOnlyListBox(context, select);
      }
    } else {
      // A single select in edit mode renders a hidden, disabled select next to a visible span, so
      // a change made elsewhere can be copied into the span. Outside edit mode only an icon and
      // label are written.
      if (value.getLocation().isInEditMode()) {
        renderAsSelect(context, select, false, true, asLink);

        buildSelectInputDescription(context, select, false, true);
      } else {
        String label = select.getCurrentOptionLabel();
        String iconFilename = select.getCurrentOptionIcon();
        final Writer out = context.getOut();
        WebImage.renderImage(out, WebImage.getFullSrcForImage(iconFilename), label, "valueIcon");
        renderReadOnlySpan(context, select, label, null, false, asLink, null);
      }
    }
  }

  private void renderAsReadOnlyListBox(RenderContext context, RangeValueWidget value) {
    final Writer out = context.getOut();
    final String renderId = value.getRenderId(context);

    int numRows = value.getNumRows();

    // A non-positive row count defaults to 5 rows.
    if (numRows <= 0) {
      numRows = 5;
    }

    // The selected options are shown in a span; the disabled select element behind it is hidden.

    HTMLRenderUtil.printTagPrefix(out, "span");
    HTMLRenderUtil.printAttribute(out, "id", renderId + "_span");
    HTMLRenderUtil.printAttribute(out, "class", getSelectItemStyleClass(context, value));
    HTMLRenderUtil.printAttribute(out, "label", value.getLabel());

    StringBuilder style = new StringBuilder();
    // Each row is given 16 pixels, so the default 5 rows produce "height:80px;".
    style.append("height:").append(numRows * 16).append("px;");

    Integer width = value.getWidth();

    if (width != null) {
      style.append("width:").append(width).append("px;");
    }

    HTMLRenderUtil.printAttribute(out, "style", style.toString());
    printCommonValueAttributes(context, value, out);
    HTMLRenderUtil.printTagSuffix(out);

    final List<RangeValueOption> optionList = value.getCurrentOptionList();

    // Only selected options are listed in the visible span, one div each, with labels escaped.
    for (RangeValueOption option : optionList) {
      if (value.isSelected(option.getKey())) {
        HTMLRenderUtil.openDiv(out, null);
        context.write(HTMLRenderUtil.escape(option.getLabel(value)));
        HTMLRenderUtil.closeDiv(out);
      }
    }

    HTMLRenderUtil.printEndTag(out, "span");

    HTMLRenderUtil.printTagPrefix(out, "select");
    HTMLRenderUtil.printAttribute(out, "name", renderId);
    HTMLRenderUtil.printAttribute(out, "id", value.getRenderId(context));
    HTMLRenderUtil.printAttribute(out, "class", getSelectItemStyleClass(context, value));
    HTMLRenderUtil.printAttribute(out, "label", value.getLabel());
    HTMLRenderUtil.printAttribute(out, "size", Integer.toString(numRows));
    // The select is disabled and hidden, so it only mirrors the selection: browsers do not submit
    // disabled form controls.
    HTMLRenderUtil.printAttribute(out, "disabled", "true");
    HTMLRenderUtil.printAttribute(out, "style", "display:none");
    HTMLRenderUtil.printAttribute(out, "tabIndex", value.isFocusable() ? null : "-1");
    HTMLRenderUtil.printAttribute(out, "multiple", "\0");

    printCommonValueAttributes(context, value, out);
    HTMLRenderUtil.printTagSuffix(out);

    // Writes the selected options and the closing select tag.
    renderOptionsBasedOnSelection(context, value, true);

    buildSelectInputDescription(context, value, false, false);
  }

  private void renderAsReadOnlyList(RenderContext context, RangeValueWidget value) {
    final Writer out = context.getOut();
    value.getRenderId(context);

    int numRows = value.getNumRows();

    if (numRows <= 0) {
      numRows = 5;
    }

    // The container div carries the render id, so the list can be found as the widget's element.
    HTMLRenderUtil.printTagPrefix(out, "div");
    HTMLRenderUtil.printAttribute(out, "id", value.getRenderId(context));
    HTMLRenderUtil.printAttribute(out, "class", getSelectItemStyleClass(context, value));
    HTMLRenderUtil.printAttribute(out, "label", value.getLabel());
    HTMLRenderUtil.printTagSuffix(out);

    final List<RangeValueOption> optionList = value.getCurrentOptionList();

    for (RangeValueOption option : optionList) {
      if (value.isSelected(option.getKey())) {
        HTMLRenderUtil.printTagPrefix(out, "span");

        // Retired options that are still selected are shown with the deactivated style.
        if (option.isRetired()) {
          HTMLRenderUtil.printAttribute(out, "class", "deactivated_typekey");
        }

        HTMLRenderUtil.printTagSuffix(out);

        String label = option.getLabel(value);
        String iconSrc = WebImage.getFullSrcForImage(value.getIconFileNameForOption(option));

        // getFullSrcForImage can give null, for example when the option has no icon, so the image
        // is written only when it resolves.
        if (iconSrc != null) {
          WebImage.renderImage(out, iconSrc, label, "valueIcon");
        }

        context.write(HTMLRenderUtil.escape(label));

        HTMLRenderUtil.closeSpan(out);
        // Each selected option goes on its own line.
        context.write("<br>");
      }
    }

    HTMLRenderUtil.closeDiv(out);

    buildSelectInputDescription(context, value, false, false);
  }

  protected String getSmokeTestLinkText(final ValueWidget value) {
    // The smoke-test link text is the formatted label of the current option, not its key.
    return formatReadonlyValue(value, ((RangeValueWidget) value).getCurrentOptionLabel());
  }

  protected void updateWidgetRequestValue(ValueWidget value, ValueUpdateContext context) {
    final RangeValueWidget range = (RangeValueWidget) value;

    // Multi-selects post one parameter value per selected option, so all values are read at once.
    // Single selects use the superclass handling.
    if (range.isMultiSelect()) {
      // A non-editable multi-select ignores whatever was posted.
      if (!value.isEditable(null)) {
        return;
      }

      // The id must match the name attribute written during rendering, because it is the request
      // parameter key.
      String renderId = range.getRenderId(null);

      String[] valueFromRequest = context.getAllParameterValues(renderId);

      // A missing parameter leaves the model value unchanged instead of clearing it.
      if (valueFromRequest == null) {
        // no parameter was submitted for this widget
        return;
      }

      range.setValueFromRequest(valueFromRequest, context);
    } else {
      super.updateWidgetRequestValue(value, context);
    }
  }

  /**
   * The value need not be editable; it can be shown read/only using a writeable
   * select box for reflecting after another on-change event (mimic label).
   */
  private void renderAsSelect(final RenderContext context, final RangeValueWidget value,
                              boolean editable, boolean renderReadOnlySpan, final boolean asLink) {
    // A link-style read-only span can't be combined with an editable select.
    assert ((!editable) || (!asLink)) : "Can't render an editable Select with a link";
    final Writer out = context.getOut();
    // In link mode renderId is null, which makes the read-only span and the onChange script below
    // locate the element differently.
    final String renderId = asLink ? null : value.getRenderId(context);

    StringBuilder onChangeJS = new StringBuilder(prepareChangedEventJS(value, context));
    // True only in the mirror case: a hidden select whose chosen text is copied into a visible
    // read-only span.
    boolean bReadonlyReflector = (!editable) && renderReadOnlySpan;
    String selectId;
    if (bReadonlyReflector) {
      renderReadOnlySpan(context, value, value.getCurrentOptionLabel(), renderId, true, asLink, null); //ReadOnly span
      // In the mirror case the select takes the reflection id instead of the render id, and the
      // span keeps the render id.
      selectId = value.getRangeWidgetIdForReflection();
      //copy a value from editable control to readonly span.
      onChangeJS.append("DHTML.setValue(").append("document.getElementById('").append(renderId == null ? value.getRenderId(context) : renderId).append("')").append(renderId == null ? ".childNodes[0]" : "").append(", DHTML.getTextById('").append(selectId).append("'), true);");
      if (asLink) {
        HTMLRenderUtil.printEndTag(out, "a");
        HTMLRenderUtil.printStartTag(out, "a");
      }
    } else {
      selectId = renderId;
    }

    HTMLRenderUtil.printTagPrefix(out, "select");
    HTMLRenderUtil.printAttribute(out, "name", selectId);
    HTMLRenderUtil.printAttribute(out, "id", selectId);
    HTMLRenderUtil.printAttribute(out, "class", getSelectItemStyleClass(context, value));
    HTMLRenderUtil.printAttribute(out, "label", value.getLabel());
    HTMLRenderUtil.printAttribute(out, "onChange", onChangeJS.toString());
    HTMLRenderUtil.printAttribute(out, "delayOnChange", value.isPostOnChange() ? "true" : "false");
    // The select is enabled only when the widget is available and either editable or without a
    // read-only span. Shuttle and autocomplete pass false, false, so their hidden select stays
    // enabled and its values are submitted.
    HTMLRenderUtil.printAttribute(out, "disabled", (value.isAvailable() && (editable || (!renderReadOnlySpan))) ? null : Boolean.TRUE.toString());

    StringBuilder style = new StringBuilder();

    // Every non-editable call hides the select, whether it mirrors a span or backs a shuttle or
    // autocompleter.
    if (!editable) {
      style.append("display:none;");
    }

    Integer width = value.getWidth();

    if (width != null) {
      // Unlike the listbox style, no trailing semicolon is added, and width is the last
      // declaration written.
      style.append("width:").append(width).append("px");
    }

    // An empty style string is not written at all.
    if (style.length() > 0) {
      HTMLRenderUtil.printAttribute(out, "style", style.toString());
    }

    HTMLRenderUtil.printAttribute(out, "tabIndex", value.isFocusable() ? null : "-1");

    if (value.isMultiSelect()) {
      int numRows = value.getNumRows();
      // As in the listbox form, multi-selects default to 5 visible rows.
      if (numRows <= 0) {
        numRows = 5;
      }
      HTMLRenderUtil.printAttribute(out, "size", Integer.toString(numRows));

      HTMLRenderUtil.printAttribute(out, "multiple", "\0");
    }

    printCommonValueAttributes(context, value, out);

    HTMLRenderUtil.printTagSuffix(out);

    // Writes the options and always closes the select tag.
    renderSelectOptions(context, value, bReadonlyReflector);
  }

  private void renderAsCheckboxes(final RenderContext context, final RangeValueWidget value) {
    final Writer out = context.getOut();
    final String renderId = value.getRenderId(context);

    final List<RangeValueOption> optionList = value.getCurrentOptionList();

    // Each option gets a span holding a checkbox, an optional icon and an optional label, followed
    // by a br.
    for (RangeValueOption option : optionList) {
      boolean selected = false;

      if (value.isSelected(option.getKey())) {
        selected = true;
      }

      final String label = option.getLabel(value);
      // The checkbox id joins the render id and the option key; the label's for attribute points
      // to this id.
      final String optionId = renderId + "_" + option.getKey();
      final String styleClass = option.isRetired() ? "deactivated_typekey" : null;

      HTMLRenderUtil.printStartTag(out, "span");
      // All boxes share the render id as their name, so the browser posts one value per checked
      // box, which updateWidgetRequestValue reads as an array.
      HTMLRenderUtil.printStartTag(
          out,
          "input",
          "type", "checkbox",
          "id", optionId,
          "name", renderId,
          "value", option.getKey(),
          "onClick", prepareChangedEventJS(value, context),
          "disabled", value.isAvailable() ? null : "\0",
          "checked", selected ? "\0" : null,
          "class", styleClass);

      final String iconSrc = WebImage.getFullSrcForImage(value.getIconFileNameForOption(option));

      if (iconSrc != null) {
        WebImage.renderImage(out, iconSrc, label, "valueIcon");
      }

      // An empty label writes no label element, leaving only the checkbox and icon.
      if (!StringUtils.isEmpty(label)) {
        try {
          HTMLRenderUtil.printStartTag(out, "label", "for", optionId, "class", styleClass);
          out.write(HTMLRenderUtil.escape(label));
          HTMLRenderUtil.printEndTag(out, "label");
        } catch (IOException e) {
          // IOException is checked, so writing the label text wraps it in an unchecked exception.
          throw new RuntimeException(e);
        }
      }

      HTMLRenderUtil.printEndTag(out, "span");

      HTMLRenderUtil.printTagPrefix(out, "br");
      HTMLRenderUtil.printTagSuffix(out, true);
    }
  }

  /**
   * renders the shuttle list/item selector / "dual listbox"
   */
  private void renderAsShuttleList(final RenderContext context, final RangeValueWidget value) {
    final Writer out = context.getOut();
    String renderId = value.getRenderId(context);

    int numRows = value.getNumRows();
    // Shuttle lists default to 10 rows when none or a non-positive count is set.
    if (numRows <= 0) {
      numRows = 10;
    }

    //input selector list
    HTMLRenderUtil.printStartTag(out, "select", "id", renderId + "_left", "class", getSelectItemStyleClass(context, value) + "_left",
        "disabled", value.isAvailable() ? null : Boolean.TRUE.toString(),
        "onChange", "Shuttle.shuttleSelectionChanged('" + renderId + "_left')",
        "size", Integer.toString(numRows), "multiple", "\0");
    {
      // The left list holds the options not yet selected; the helper also writes its closing
      // select tag.
      renderOptionsBasedOnSelection(context, value, false);
    }
    HTMLRenderUtil.openSpan(out, null, "shuttleButtons");
    {
      HTMLRenderUtil.openDiv(out, null, "shuttleButtons_right");
      {
        // The add and remove buttons call Shuttle functions with the base render id, from which
        // the client side derives the _left, _right and hidden select ids.
        renderButton(out, renderId + "_right_button", "Shuttle.select('" + renderId + "')", context, PLDisplayKeys.Button_Shuttle_Add);
      }
      HTMLRenderUtil.closeDiv(out);
      HTMLRenderUtil.openDiv(out, null, "shuttleButtons_left");
      {
        renderButton(out, renderId + "_left_button", "Shuttle.deselect('" + renderId + "')", context, PLDisplayKeys.Button_Shuttle_Remove);
      }
      HTMLRenderUtil.closeDiv(out);
    }
    HTMLRenderUtil.closeSpan(out);
    //selection option list
    renderRightSideSelect(out, renderId, context, value, numRows, "Shuttle.shuttleSelectionChanged('" + renderId + "_right')");

    //The actual (hidden) select field that holds the selected array
    renderAsSelect(context, value, false, false, false);
  }

  private void renderAsAutocomplete(final RenderContext context, final RangeValueWidget widget) {
    final Writer out = context.getOut();

    String renderId = widget.getRenderId(context);

    int numRows = widget.getNumRows();

    // Like the shuttle, the selected-values list defaults to 10 rows.
    if (numRows <= 0) {
      numRows = 10;
    }

    // editbox
    HTMLRenderUtil.openDiv(out, null, "multiselectAutocompleteBox");
    {
      // The text box id is the render id plus "_box", which the add button's script also uses to
      // find it.
      String textBoxId = renderId + "_box";

      String onKeyDown = "MakeAutoCompleter('" + textBoxId + "','" + renderId + "')";
      String onFocus = null;

      // If we can handle autocomplete from the get we should.

      AutocompleteHandler autocompleteHandler = widget.getAutocompleteHandler();

      // A handler that does not wait for a keypress gets extra arguments on keydown and an onFocus
      // hook as well, so the list is requested as soon as the box gets focus.
      if ((autocompleteHandler != null) && (autocompleteHandler.waitForKeypress() == false)) {
        // This is a minimum length autocompleter, so we try to do an initial load
        // hook onFocus so you get the initial list if we're using autocomplete
        onKeyDown = "MakeAutoCompleter('" + textBoxId + "', '" + renderId + "', false, true)";
        onFocus = "MakeAutoCompleter('" + textBoxId + "','" + renderId + "', false, true)";
      }

      // Any keypress enables the add button, and Enter (key code 13) copies the typed value into
      // the select and clears the box. Browser autocomplete is turned off so it does not clash
      // with the script's list.
      HTMLRenderUtil.printStartTag(out, "input",
          "id", textBoxId,
          "type", "text",
          "onkeydown", onKeyDown,
          "onFocus", onFocus,
          "onkeypress", "DHTML.setButtonEnabled(DHTML.getElementById('" + renderId + "_add_button'), true); if(event.keyCode == 13)"
              + " Shuttle.copyValueToSelectAndClear(this, '" + renderId + "')",
          "autocomplete", "off",
          "disabled", widget.isAvailable() ? null : Boolean.TRUE.toString());

      // "add" button
      renderButton(out, renderId + "_add_button", "Shuttle.copyValueToSelectAndClear(DHTML.getElementById('" + renderId + "_box'), '" + renderId + "')", context, PLDisplayKeys.Button_Add);
    }
    HTMLRenderUtil.closeDiv(out);

    HTMLRenderUtil.openDiv(out, null, "multiselectAutocompleteList");
    {
      // pre-selected list
      renderRightSideSelect(out, renderId, context, widget, numRows, "DHTML.setButtonEnabled(DHTML.getElementById('" + renderId + "_remove_button'), true)");
      // "remove" button
      renderButton(out, renderId + "_remove_button", "Shuttle.remove('" + renderId + "')", context, PLDisplayKeys.Button_Remove);
    }
    HTMLRenderUtil.closeDiv(out);

    // the actual hidden select element which handles the data binding for out model
    renderAsSelect(context, widget, false, false, false);
  }

  private void renderRightSideSelect(Writer out, String renderId, RenderContext context, RangeValueWidget value, int numRows, String onChange) {
    // Writes a multiple select with id renderId_right that lists only the selected options; the
    // helper closes the tag, so callers must not close it again.
    HTMLRenderUtil.printStartTag(out, "select", "id", renderId + "_right", "class", getSelectItemStyleClass(context, value) + "_right",
        "disabled", value.isAvailable() ? null : Boolean.TRUE.toString(),
        "onChange", onChange,
        "size", Integer.toString(numRows), "multiple", "\0");
    {
      renderOptionsBasedOnSelection(context, value, true);
    }
  }

  /**
   * Writes a clickable span button whose id the scripts use to enable it. It starts with the
   * button_disabled class and its state is changed by the DHTML mouse handlers.
   */
  private void renderButton(final Writer out, final String renderId, final String onClick, final RenderContext context, final DisplayKey buttonText) {
    HTMLRenderUtil.printTagPrefix(out, "span");
    HTMLRenderUtil.printAttribute(out, "class", "button_disabled");
    HTMLRenderUtil.printAttribute(out, "id", renderId);
    HTMLRenderUtil.printAttribute(out, "onmouseenter", "if(window.DHTML) {DHTML.buttonEnter(this)}");
    HTMLRenderUtil.printAttribute(out, "onmouseleave", "if(window.DHTML) {DHTML.buttonLeave(this)}");
    HTMLRenderUtil.printAttribute(out, "onmousedown", "if(window.DHTML) {DHTML.buttonPress(this)}");
    HTMLRenderUtil.printAttribute(out, "onmouseup", "if(window.DHTML) {DHTML.buttonRelease(this)}");
    HTMLRenderUtil.printAttribute(out, "onClick", onClick);
    // no-op handler that marks the element as a special form of onclick
    HTMLRenderUtil.printAttribute(out, "onrecordclick", "void(0)");
    HTMLRenderUtil.printTagSuffix(out);
    {
      HTMLRenderUtil.openSpan(out, null, "button_left");
      HTMLRenderUtil.closeSpan(out);
      HTMLRenderUtil.openSpan(out, null, "button_link");
      // The button text is the localized display key.
      context.write(buttonText.localize());
      HTMLRenderUtil.closeSpan(out);
      HTMLRenderUtil.openSpan(out, null, "button_right");
      HTMLRenderUtil.closeSpan(out);
    }
    HTMLRenderUtil.closeSpan(out);
  }

  /**
   * Renders all the options.  This is safe to call when no options exist --
   * the select() HTML tag end gets written automagically.
   */
  private void renderSelectOptions(final RenderContext context, final RangeValueWidget select, boolean bAsReflector) {
    final Writer out = context.getOut();

    try {
      // Options are sorted by group first, so that each optgroup run stays contiguous when groups
      // are used.
      final List<RangeValueOption> optionList = sortOptionListSortedByGroup(select, select.getCurrentOptionList());
      String groupLabel = null;
      boolean selectedAny = false;

      int order = 0;
      for (final RangeValueOption option : optionList) {
        boolean selected = false;

        // For non-multiselect, select only the first option found
        if ((select.isMultiSelect() || (!selectedAny)) && select.isSelected(option.getKey())) {
          selectedAny = selected = true;
        }

        final String newGrpLabel = option.getGroupLabel(select);

        // <optgroup> processing
        if (!StringUtils.isEmpty(newGrpLabel) && !newGrpLabel.equals(groupLabel)) {
          // close the current prior optgroup
          if (!StringUtils.isEmpty(groupLabel)) {
            HTMLRenderUtil.printEndTag(out, "optgroup");
          }

          // open a subsequent optgroup
          groupLabel = newGrpLabel;
          HTMLRenderUtil.printStartTag(out, "optgroup", "label", groupLabel);
        }

        // In mirror mode the non-selected (empty-choice) option gets blank text, so the span shows
        // nothing when it is chosen.
        final String text = (bAsReflector && option.isNonSelected()) ? "" : option.getLabel(select);

        // The order number counts every option written, starting at 0.
        HTMLSelectRenderUtil.printSelectOption(out, text, option.getKey(), selected, option.isRetired(), order++);
      }

      if (!StringUtils.isEmpty(groupLabel)) {
        // close the current prior optgroup
        HTMLRenderUtil.printEndTag(out, "optgroup");
      }
    } finally {
      // The finally block always writes the closing select tag, even if building the options
      // throws.
      HTMLSelectRenderUtil.printEndSelect(out);
    }
  }

  /**
   * Sorts the given list in place, and only when the widget has option groups, then returns that
   * same list. Collections.sort is stable, so options within one group keep their original order.
   */
  public static List<RangeValueOption> sortOptionListSortedByGroup(final RangeValueWidget select, List<RangeValueOption> optionList) {
    // sort by group
    if (select.hasOptionGroups()) {
      Collections.sort(optionList, new Comparator<RangeValueOption>() {
        public int compare(RangeValueOption o1, RangeValueOption o2) {
          return o1.getGroupLabel(select).compareTo(o2.getGroupLabel(select));
        }
      });
    }

    return optionList;
  }

  /**
   * Writes only the options whose selection state equals renderSelected, with none marked
   * selected, then always closes the select tag.
   */
  private void renderOptionsBasedOnSelection(final RenderContext context, final RangeValueWidget select, boolean renderSelected) {

    final Writer out = context.getOut();
    try {
      final List<RangeValueOption> optionList = select.getCurrentOptionList();

      int order = 0;
      for (final RangeValueOption option : optionList) {
        if (select.isSelected(option.getKey()) == renderSelected) {
          HTMLSelectRenderUtil.printSelectOption(out, option.getLabel(select), option.getKey(), false, option.isRetired(), order);
        }
        // The counter advances for skipped options too, so each written option keeps its position
        // in the full list; with [A, B, C] and only B selected, B is written with order 1.
        order++;
      }
    } finally {
      HTMLSelectRenderUtil.printEndSelect(out);
    }
  }

  protected String getSelectItemStyleClass(final RenderContext context, final ValueWidget value) {
    // An invalid value switches the whole select to the error style. Callers append _left or
    // _right to this class for shuttle parts.
    if (!value.isValid(true)) {
      return "select_error";
    } else {
      return "select";
    }
  }

  private void buildSelectInputDescription(final RenderContext context, final RangeValueWidget rangeValue,
                                           boolean editable, boolean renderReadOnlySpan) {
    //An option selected for single choice listbox and all options selected for multiple choice listbox
    String currentValue = rangeValue.getCurrentValueAsString();
    // A multi-select's current value is a JSON array string, which is flattened to a comma list;
    // for example ["a","b"] becomes "a,b".
    if (!StringUtils.isEmpty(currentValue) && rangeValue.isMultiSelect()) {
      final JSONArray jsonArray = new JSONArray(currentValue);
      final String[] values = new String[jsonArray.length()];
      for (int i = 0; i < jsonArray.length(); i++) {
        values[i] = jsonArray.getString(i);
      }
      currentValue = StringUtils.join(values, ",");
    }

    final List<RangeValueOption> optionList = rangeValue.getCurrentOptionList();
    // A single select with an empty value reports the first option's key, but only when that
    // option has a non-null model value.
    if (!rangeValue.isMultiSelect() && StringUtils.isEmpty(currentValue) &&
        optionList.size() > 0 && optionList.get(0).getModelValue() != null) {
      //that's a case, when not multi-select combo's value is empty,
      //so take first option as the value.
      currentValue = optionList.get(0).getKey();
    }

    final WebSelectInputDescription input = new WebSelectInputDescription(rangeValue.getRenderId(context), currentValue);
    input.setEditable(editable);
    // The description says the select refreshes the page only when it is editable and posts on
    // change.
    input.setRefreshes(editable && rangeValue.isPostOnChange());
    for (RangeValueOption option : optionList) {
      // This matches the mirror rule in renderAsSelect, so the description shows the same blank
      // text for the non-selected option.
      final boolean bReadOnlyReflector = (!editable) && renderReadOnlySpan;
      final String optionLabel = bReadOnlyReflector && option.isNonSelected() ? "" : option.getLabel(rangeValue);
      input.addWebOption(option.getKey(), optionLabel);
    }
    input.setConfirmMessage(rangeValue.getConfirmMessage());
    input.setMultiselect(rangeValue.isMultiSelect());
    input.setDisabled(!rangeValue.isAvailable());

    // The label is taken from the nearest InputWidget ancestor, then from a CellWidget ancestor;
    // with neither, no label is set.
    final InputWidget inputAncestor = PCFElementFindUtil.findAncestor(rangeValue, InputWidget.class);
    if (inputAncestor != null) {
      input.setLabel(inputAncestor.getLabel());
    } else {
      final CellWidget cellAncestor = PCFElementFindUtil.findAncestor(rangeValue, CellWidget.class);
      if (cellAncestor != null) {
        input.setLabel(cellAncestor.getLabel());
      }
    }
    context.addElementDescription(input);
  }

}
