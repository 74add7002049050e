/*
 * Renders radio buttons as HTML inputs or Ext radio items and reads the selection back from the
 * request. Every button in a radio group shares one form name, the group plus "_Radio", and
 * submits its own render id as its value. updateValue therefore checks only the button whose id
 * matches the submitted value. Read-only buttons show "X" when checked and nothing otherwise. Each
 * HTML render registers a WebRadioButtonDescription.
 */
package com.elnovio.pl.web.value;

import com.elnovio.commons.smoketest.cheatsheet.WebRadioButtonDescription;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.detailview.inputs.InputWidget;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ValueUpdateContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

public class RadioButtonValueRenderer extends ValueRenderer {

  /**
   * Appended to the group name to form the request parameter shared by the group.
   */
  private static final String RADIO_GROUP_SUFFIX = "_Radio";
  private static final String READ_ONLY_CHECKED_TEXT = "X";

  protected ExtXType getEditableXType(ValueWidget valueWidget) {
    return ExtXType.radio;
  }

  protected void renderExtAdditionalEditProperties(RenderContext context, ValueWidget valueWidget) {
    RadioButtonValueWidget radioButton = (RadioButtonValueWidget) valueWidget;
    // Ext radios get the same group name that HTML inputs use as their name.
    ExtRenderUtil.write(context, "group", getRadioButtonGroupName(radioButton));
  }

  public void updateValue(ValueUpdateContext context, Widget widget, Boolean parentEditable) {
    RadioButtonValueWidget radioButton = (RadioButtonValueWidget) widget;
    String id = radioButton.getRenderId(null);
    String valueFromRequest = context.getParameterValue(getRadioButtonGroupName(radioButton));
    // Example: buttons in group "Pay" all post under "Pay_Radio", and only the one whose render id
    // equals the posted value is checked. Non-matching buttons are not unchecked here. Event
    // checks run either way.
    if (id.equals(valueFromRequest)) {
      radioButton.check(context);
    }
    checkForEvents(radioButton, context);
  }

  public String getRadioButtonGroupName(RadioButtonValueWidget radioButton) {
    return radioButton.getRadioButtonGroup() + RADIO_GROUP_SUFFIX;
  }

  protected void renderEditableItem(RenderContext context, ValueWidget value) {
    RadioButtonValueWidget radioButton = (RadioButtonValueWidget) value;
    String id = radioButton.getRenderId(context);
    String radioButtonGroup = getRadioButtonGroupName(radioButton);
    // Clicking calls onchange so the change script runs. The input is disabled when unavailable
    // and gets the radioButton_error class when invalid.
    HTMLRenderUtil.printStartTag(context.getOut(), "input",
        new String[][] {
            { "type", "radio"},
            { "name", radioButtonGroup },
            { "value", id},
            { "id", radioButton.getRenderId(context) },
            { "label", radioButton.getLabel() },
            { "checked", radioButton.isChecked() ? "\0" : null },
            { "onclick", "this.onchange()" },
            { "onchange", prepareChangedEventJS(radioButton, context) },
            { "disabled", value.isAvailable() ? null : Boolean.TRUE.toString() },
            { "class", value.isValid(true) ? null : "radioButton_error" },
                },
        prepareCommonValueAttributes(value));
    buildWebRadioButtonDescription(context, radioButton, true);
  }

  /**
   * Radio buttons are never wrapped in a link.
   */
  protected void renderValueLinkBegin(RenderContext context, ValueWidget value) {
    // nothing - no link
  }

  protected void renderValueLinkEnd(RenderContext context, ValueWidget value) {
    // nothing - no link
  }

  protected String getExtReadOnlyValue(ValueWidget valueWidget) {
    RadioButtonValueWidget radioButton = (RadioButtonValueWidget) valueWidget;
    // Matches the HTML read-only text: "X" when checked, empty otherwise.
    return radioButton.isChecked() ? READ_ONLY_CHECKED_TEXT : "";
  }

  protected void renderReadOnlyItem(RenderContext context, ValueWidget value, boolean asLink) {
    RadioButtonValueWidget radioButton = (RadioButtonValueWidget) value;
    boolean isChecked = radioButton.isChecked();
    String id = radioButton.getRenderId(context);
    renderReadOnlySpan(context, radioButton, isChecked ? READ_ONLY_CHECKED_TEXT : "", id,
        true, false, "");
    buildWebRadioButtonDescription(context, radioButton, false);
  }

  public void buildWebRadioButtonDescription(RenderContext context, RadioButtonValueWidget radioButton, boolean editable) {
    String radioButtonGroup = getRadioButtonGroupName(radioButton);
    boolean isChecked = radioButton.isChecked();

    WebRadioButtonDescription radioDesc = new WebRadioButtonDescription(radioButtonGroup,
            radioButton.getRenderId(context), radioButton.isPostOnChange(), isChecked);
    radioDesc.setDisabled(!radioButton.isAvailable());
    radioDesc.setChecked(isChecked);
    if(editable) {
      // Editable buttons report their current value string; read-only ones report the same "X" or
      // empty text they display.
      radioDesc.setUserValue(radioButton.getCurrentValueAsString());
    } else {
      radioDesc.setUserValue(isChecked ? "X" : "");
    }

    // The label comes from an enclosing input, or else from an enclosing cell.
    InputWidget inputAncestor = PCFElementFindUtil.findAncestor(radioButton, InputWidget.class);
    if(inputAncestor != null) {
        radioDesc.setLabel(inputAncestor.getLabel());
    }
    else {
      CellWidget cellAncestor = PCFElementFindUtil.findAncestor(radioButton, CellWidget.class);
      if(cellAncestor != null) {
        radioDesc.setLabel( cellAncestor.getLabel() );
      }
    }

    radioDesc.setEditable(editable);

    context.addElementDescription(radioDesc);
  }

}
