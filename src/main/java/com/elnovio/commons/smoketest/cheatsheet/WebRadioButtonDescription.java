/*
 * A single radio button stored as XML attributes: its group name plus checked, refreshes and
 * editable flags. Its value reads "true" or "false" from the checked flag and cannot be set
 * directly. Clicking checks it and unchecks every other radio button of the same group on the
 * current page. When a request is built, a checked button puts its render id under the group name,
 * so the group's submitted value names the chosen button.
 */
package com.elnovio.commons.smoketest.cheatsheet;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;
import java.util.Map;

public class WebRadioButtonDescription extends WebElementDescription {
  private static final XMLAttributeDeclaration<String> _radioButtonGroup = XMLNodeMetadataBuilder.attribute("radioButtonGroup", String.class).build();
  private static final XMLAttributeDeclaration<Boolean> _refreshes = XMLNodeMetadataBuilder.attribute("refreshes", Boolean.class).build();
  private static final XMLAttributeDeclaration<Boolean> _checked = XMLNodeMetadataBuilder.attribute("checked", Boolean.class).build();
  private static final XMLAttributeDeclaration<Boolean> _editable = XMLNodeMetadataBuilder.attribute("editable", Boolean.class).build();

  public WebRadioButtonDescription() {
  }

  public WebRadioButtonDescription(String radioButtonGroup, String buttonId, boolean refreshes, boolean checked) {
    // The button id becomes the render id that addRequestParameters sends.
    super(buttonId);
    setRadioButtonGroup(radioButtonGroup);
    setRefreshes(refreshes);
    setChecked(checked);
  }

  public String getDefaultElementName() {
    return "WebRadioButtonDescription";
  }

  public String getValue() {
    return isChecked() ? Boolean.TRUE.toString() : Boolean.FALSE.toString();
  }

  public WebEventDescription setValue(String newValue) {
    throw new UnsupportedOperationException("Cannot set the value of a radio button. Try \"click()\" instead.");
  }

  public WebEventDescription click(String name, WebPageDescription currentPage, boolean confirmDialogResult, boolean onlyUseRenderId) {
    // Checking this button first and then clearing the others leaves only this button checked in
    // its group; clicking B in group g while A is checked ends with A false and B true.
    setChecked(true);
    List allElements = currentPage.getChildren();
    for (Object allElement : allElements) {
      WebElementDescription element = (WebElementDescription) allElement;
      // Uses identity to skip itself; the group of this button is compared with equals against
      // each other button's group.
      if (element instanceof WebRadioButtonDescription && element != this && getRadioButtonGroup().equals(((WebRadioButtonDescription) element).getRadioButtonGroup())) {
        ((WebRadioButtonDescription) element).setChecked(false);
      }
    }

    // Returns a refresh event only when the button is marked as refreshing, otherwise null.
    return isRefreshes() ? new WebRefreshEventDescription() : null;
  }

  public void addRequestParameters(Map<String, String[]> parameterMap) {
    if (isChecked()) {
      // Only a checked button writes, and a put replaces any earlier entry under the same group
      // key.
      parameterMap.put(getRadioButtonGroup(), new String[]{getRenderId()});
    }
  }

  public String getRadioButtonGroup() {
    return getAttributeValue(_radioButtonGroup);
  }

  public void setRadioButtonGroup(String radioButtonGroup) {
    setAttributeValue(_radioButtonGroup, radioButtonGroup);
  }

  /**
   * Reads the same attribute as isRefreshes.
   */
  public boolean refreshes() {
    return isRefreshes();
  }

  public boolean isRefreshes() {
    return Boolean.valueOf(getAttributeValue(_refreshes));
  }

  public void setRefreshes(boolean refreshes) {
    setAttributeValue(_refreshes, Boolean.toString(refreshes));
  }

  public boolean isChecked() {
    return Boolean.valueOf(getAttributeValue(_checked));
  }

  public void setChecked(boolean checked) {
    setAttributeValue(_checked, Boolean.toString(checked));
  }

  public void setEditable(boolean editable) {
    setAttributeValue(_editable, Boolean.toString(editable));
  }

  public boolean isEditable() {
    return Boolean.valueOf(getAttributeValue(_editable));
  }
}
