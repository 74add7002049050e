/*
 * Renders checkbox value widgets and reads their submitted state back into the widget. Rendering
 * can produce either Ext component properties or a raw HTML input. Two widget kinds are handled:
 * BooleanCheckboxValueWidget, which has a boolean value and an optional label, and
 * CheckBoxValueWidget, which has a checked state and a group id. The render paths throw
 * IllegalStateException for any other ValueWidget. A checked box submits the literal "true", and
 * updateValue stores "true" or "false" from that parameter. After HTML rendering, a
 * WebCheckBoxDescription is added to the render context unless the widget is a sync-group iterator
 * entry checkbox.
 */
package com.elnovio.pl.web.value;

import com.elnovio.commons.smoketest.cheatsheet.WebCheckBoxDescription;
import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.detailview.inputs.InputWidget;
import com.elnovio.pl.web.iterator.IteratorEntryCheckBoxWidget;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.navigation.screen.ScreenWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ValueUpdateContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import gw.pl.util.StringUtil;

import java.io.Writer;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class CheckBoxValueRenderer extends ValueRenderer
{
  public ExtXType getEditableXType(ValueWidget valueWidget)
  {
    return ExtXType.checkbox;
  }

  /**
   * Chooses how the checked state is read by widget kind: the boolean value for boolean widgets,
   * isChecked for plain checkbox widgets.
   */
  protected void renderExtEditValue(RenderContext renderContext, ValueWidget valueWidget)
  {
    boolean checked;
    if (valueWidget instanceof BooleanCheckboxValueWidget) {
      BooleanCheckboxValueWidget checkbox = (BooleanCheckboxValueWidget) valueWidget;
      checked = checkbox.getBooleanValue();
    } else if (valueWidget instanceof CheckBoxValueWidget) {
      CheckBoxValueWidget checkbox = (CheckBoxValueWidget) valueWidget;
      checked = checkbox.isChecked();
    } else {
      throw new IllegalStateException("Unsupported widget type: " + valueWidget.getClass());
    }
    if (checked) {
      ExtRenderUtil.checked(renderContext);
    }
    // An unchecked checkbox sends no parameter; a checked one always submits "true".
    ExtRenderUtil.inputValue(renderContext, "true");
  }

  @Override
  protected void renderExtAdditionalEditProperties(RenderContext renderContext, ValueWidget valueWidget)
  {
    // Only boolean checkbox widgets get a box label; plain checkbox widgets render the Ext field
    // without one.
    if (valueWidget instanceof BooleanCheckboxValueWidget) {
      String valueLabel = ((BooleanCheckboxValueWidget) valueWidget).getValueLabel();
      ExtRenderUtil.boxLabel(renderContext, valueLabel);
    }
  }

  @Override
  protected String getExtReadOnlyValue(ValueWidget valueWidget)
  {
    // For a boolean widget, the read-only text is its label when the value is true, or the
    // localized boolean-true display key if that label is null. When the value is false the text
    // is the empty string, so an unchecked box shows nothing.
    if (valueWidget instanceof BooleanCheckboxValueWidget) {
      BooleanCheckboxValueWidget checkboxValue = (BooleanCheckboxValueWidget) valueWidget;
      String valueLabel;
      if (checkboxValue.getBooleanValue()) {
        valueLabel = checkboxValue.getValueLabel();
        if (valueLabel == null) {
          valueLabel = PLDisplayKeys.Java_NameValueView_Boolean_True.localize();
        }
      } else {
        valueLabel = "";
      }
      return valueLabel;
    } else {
      return super.getExtReadOnlyValue(valueWidget);
    }
  }

  public void updateValue(ValueUpdateContext updateContext, Widget widget, Boolean parentEditable)
  {
    ValueWidget checkBox = (ValueWidget) widget;
    String id = checkBox.getRenderId(null);

    // The request value is read only while the widget is editable and available; otherwise the
    // model is left alone, but events are still checked below.
    if (checkBox.isEditable(parentEditable) && checkBox.isAvailable()) {
      String value = updateContext.getParameterValue(id);
      // With Ext enabled and the widget inside a list cell, a missing parameter is ignored rather
      // than taken as unchecked. Example: an Ext cell with no parameter gets no update, while a
      // non-cell widget with no parameter is set to "false".
      if (!ExtRenderUtil.isUseExt() || !(checkBox.getValueWrapperWidget() instanceof CellWidget) || value!=null) {
        // Only the exact string "true" counts as checked; any other value, including null, is
        // stored as "false".
        if ("true".equals(value)) {
          checkBox.setValueFromRequest("true", updateContext);
        } else {
          checkBox.setValueFromRequest("false", updateContext);
        }
      }
    }
    checkForEvents(checkBox, updateContext);
  }

  protected void renderReadOnlyItem(RenderContext renderContext, ValueWidget value, boolean asLink)
  {
    renderCheckbox(renderContext, value, false, null);
  }

  protected void renderEditableItem(RenderContext renderContext, ValueWidget value)
  {
    renderCheckbox(renderContext, value, true, null);
  }

  protected void renderCheckbox(RenderContext renderContext, ValueWidget value, boolean isEditable, String className)
  {
    String id = value.getRenderId(renderContext);
    Writer out = renderContext.getOut();

    // groupId starts empty, so boolean widgets print an empty groupId attribute; valueLabel stays
    // null for plain checkbox widgets.
    String groupId = "";
    String valueLabel = null;
    boolean checked;
    if (value instanceof BooleanCheckboxValueWidget) {
      BooleanCheckboxValueWidget checkbox = (BooleanCheckboxValueWidget) value;
      checked = checkbox.getBooleanValue();
      valueLabel = checkbox.getValueLabel();
    } else if (value instanceof CheckBoxValueWidget) {
      CheckBoxValueWidget checkbox = (CheckBoxValueWidget) value;
      checked = checkbox.isChecked();
      groupId = checkbox.getGroupId(renderContext);
    } else {
      throw new IllegalStateException("Unsupported widget type: " + value.getClass());
    }

    // The click script begins with the changed-event script; the subclass extra script is appended
    // only when the widget does not post on change.
    String refreshJavaScript = prepareChangedEventJS(value, renderContext);
    if (!value.isPostOnChange()) {
      refreshJavaScript += getExtraCheckBoxJS(value, renderContext);
    }

    // Sync-group iterator entry checkboxes are rendered normally but get no element description at
    // the end.
    boolean isSyncGroupCheckbox = (value instanceof IteratorEntryCheckBoxWidget) &&
        ((IteratorEntryCheckBoxWidget)value).isSyncGroup();

    // An invalid value adds the checkBox_error class; a null className becomes empty first, giving
    // " checkBox_error".
    if (!value.isValid(true))
    {
      className = StringUtil.asStringOrEmpty(className) + " " + "checkBox_error";
    }

    boolean available = value.isAvailable();

    if (isEditable) {
      HTMLRenderUtil.printTagPrefix(out, "input");
      HTMLRenderUtil.printAttribute(out, "type", "checkbox");

      // An unchecked checkbox sends no parameter; a checked one always submits "true".
      HTMLRenderUtil.printAttribute(out, "value", "true");

      HTMLRenderUtil.printAttribute(out, "name", id);
      HTMLRenderUtil.printAttribute(out, "id", id);
      HTMLRenderUtil.printAttribute(out, "class", className);
      HTMLRenderUtil.printAttribute(out, "groupId", groupId);
      HTMLRenderUtil.printAttribute(out, "onClick", refreshJavaScript);
      // disabled is set to "true" only when the widget is unavailable.
      HTMLRenderUtil.printAttribute(out, "disabled", available ? null : Boolean.TRUE.toString());
      HTMLRenderUtil.printAttribute(out, "checked", checked ? "\0" : null);
      printCommonValueAttributes(renderContext, value, out);
      HTMLRenderUtil.printTagSuffix(out);

      // The label span follows the input only for boolean widgets whose label is non-null.
      if (valueLabel != null) {
        renderReadOnlySpan(renderContext, value, valueLabel, id, true, false, null);
      }
    } else {      // readOnly
      // In read-only mode a null label falls back to the localized boolean-true display key. That
      // label is shown only when checked, otherwise an empty span is rendered. The same label also
      // feeds the element description below.
      if (valueLabel == null) {
        valueLabel = PLDisplayKeys.Java_NameValueView_Boolean_True.localize();
      }
      if (checked) {
        renderReadOnlySpan(renderContext, value, valueLabel, id, false, false, null);
      } else {
        renderReadOnlySpan(renderContext, value, "", id, false, false, null);
      }
    }

    if (!isSyncGroupCheckbox)
      buildCheckboxDescription(renderContext, value, checked, valueLabel, available);
  }


  /**
   * Subclass hook for extra click script; it is empty here, so by default the click script is only
   * the changed-event script.
   */
  protected String getExtraCheckBoxJS(ValueWidget checkbox, RenderContext renderContext) {
    return "";
  }

  /**
   * Walks up through widget parents until it reaches a screen widget or a non-widget, and returns
   * the first non-empty id. If none is found it returns "checkBox".
   */
  protected String getCheckBoxSmokeTestId(ValueWidget checkBox) {
    PCFElement e = checkBox;
    while (e instanceof Widget && !(e instanceof ScreenWidget)) {
      Widget w = (Widget) e;
      if (!StringUtils.isEmpty(w.getId())) {
        return w.getId();
      }
      e = w.getParent();
    }
    return "checkBox";
  }

  /**
   * Builds the description from the render id, whether a change refreshes, the value ("true" or
   * "") with its display text, the confirm message and the disabled flag. The label comes from the
   * nearest input ancestor, or else from the nearest cell ancestor.
   */
  private void buildCheckboxDescription(RenderContext renderContext, ValueWidget checkBox, boolean checked, String displayText, boolean available) {
    WebCheckBoxDescription checkBoxDesc = new WebCheckBoxDescription(checkBox.getRenderId(renderContext));
    checkBoxDesc.setRefreshes(isCheckboxDescriptionRefreshOnChange(checkBox));

    checkBoxDesc.setValue(checked ? "true" : "");
    checkBoxDesc.setUserValue(checked ? displayText : "");
    checkBoxDesc.setConfirmMessage(checkBox.getConfirmMessage());

    // See if we can find a label for this checkbox
    InputWidget inputAncestor = PCFElementFindUtil.findAncestor(checkBox, InputWidget.class);
    if (inputAncestor != null)
    {
      checkBoxDesc.setLabel(inputAncestor.getLabel());
    }
    else
    {
      CellWidget cellAncestor = PCFElementFindUtil.findAncestor(checkBox, CellWidget.class);
      if (cellAncestor != null)
      {
        checkBoxDesc.setLabel(cellAncestor.getLabel());
      }
    }

    checkBoxDesc.setDisabled(!available);

    // Iterator entry checkboxes also record their active flags joined with commas, e.g. ["a","b"]
    // becomes "a,b"; an empty list leaves the flags unset.
    if (checkBox instanceof IteratorEntryCheckBoxWidget) {
      List<String> flags = ((IteratorEntryCheckBoxWidget) checkBox).getActiveFlags(renderContext);
      if (!flags.isEmpty()) {
        checkBoxDesc.setActiveFlags(CollectionUtil.join(flags, ","));
      }
    }

    renderContext.addElementDescription(checkBoxDesc);
  }

  /**
   * Subclass hook; by default a change refreshes exactly when the widget posts on change.
   */
  protected boolean isCheckboxDescriptionRefreshOnChange(ValueWidget checkBox) {
    return checkBox.isPostOnChange();
  }
}
