package com.elnovio.commons.smoketest.cheatsheet;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.Map;

/**
 * Represents an input element on a page, with its current value and posting behaviour.
 */
public class WebInputDescription extends WebElementDescription {
  private static final XMLAttributeDeclaration<String> _currentValue = XMLNodeMetadataBuilder.attribute("currentValue", String.class).build();
  private static final XMLAttributeDeclaration<Boolean> _refreshes = XMLNodeMetadataBuilder.attribute("refreshes", Boolean.class).build();
  private static final XMLAttributeDeclaration<Boolean> _editable = XMLNodeMetadataBuilder.attribute("editable", Boolean.class).build();
  private static final XMLAttributeDeclaration<Boolean> _alwaysPost = XMLNodeMetadataBuilder.attribute("alwaysPost", Boolean.class).build();
  private static final XMLAttributeDeclaration<String> _action = XMLNodeMetadataBuilder.attribute("action", String.class).build();
  private static final XMLAttributeDeclaration<String> _altValue = XMLNodeMetadataBuilder.attribute("altValue", String.class).build();
  private static final XMLAttributeDeclaration<String> _encryptedValue = XMLNodeMetadataBuilder.attribute("encryptedValue", String.class).build();

  /**
   * Inputs start editable, so they post their value unless told otherwise.
   */
  public WebInputDescription() {
    setAttributeValue(_editable, Boolean.TRUE.toString());
  }

  public WebInputDescription(String lookupName) {
    super(lookupName);
    setAttributeValue(_editable, Boolean.TRUE.toString());
  }

  @Override
  public String getDefaultElementName() {
    return "WebInputDescription";
  }

  /**
   * returns the value associated with this node
   *
   * @return the value
   */
  public String getValue() {
    return getCurrentValue();
  }

  public WebEventDescription setValue(String newValue) {
    super.setValue(newValue);
    setCurrentValue(newValue);
    // A refreshing input sends a "_refresh_" event whose parameter is its own renderId.
    return isRefreshes() ? new WebEventDescription("_refresh_", getRenderId()) : null;
  }

  /**
   * Builds the action event for clicking this input.
   *
   * @return the event to dispatch, or null if there is none
   */
  public WebEventDescription click(String control, WebPageDescription currentPage, boolean isConfirmDialogYes, boolean contextBuilderVisited) {
    // A click yields an action event only when the action attribute is set.
    if (getAction() != null) {
      return createActionEvent(getAction(), null, null, getRenderId());
    }
    return null;
  }

  public void setAction(String action) {
    setAttributeValue(_action, action);
  }

  public String getAction() {
    return getAttributeValue(_action);
  }

  public boolean computeIfRequiresPost() {
    // Elements without a renderId are never posted; editable or alwaysPost elements are.
    return (getRenderId() != null && (isAlwaysPost() || isEditable()));
  }

  public void addRequestParameters(Map<String, String[]> params) {
    if (computeIfRequiresPost()) {
      String[] value = getCurrentValueAsRequestParameters();
      if (value != null) {
        params.put(getRenderId(), value);
      }
    }
  }

  protected String[] getCurrentValueAsRequestParameters() {
    // A value that equals the encrypted value is not posted as a request parameter.
    if (getEncryptedValue() != null && getEncryptedValue().equals(getCurrentValue())) {
      return null;
    }
    // A null value is posted as an empty string rather than omitted.
    return new String[]{getCurrentValue() == null ? "" : getCurrentValue()};
  }

  public String getCurrentValue() {
    return getAttributeValue(_currentValue);
  }

  public void setCurrentValue(String value) {
    setAttributeValue(_currentValue, value);
  }

  public boolean refreshes() {
    return isRefreshes();
  }

  public boolean isRefreshes() {
    return Boolean.valueOf(getAttributeValue(_refreshes));
  }

  public void setRefreshes(boolean refresh) {
    setAttributeValue(_refreshes, Boolean.toString(refresh));
  }

  public boolean isEditable() {
    return Boolean.valueOf(getAttributeValue(_editable));
  }

  public void setEditable(boolean refresh) {
    setAttributeValue(_editable, Boolean.toString(refresh));
  }

  public boolean isAlwaysPost() {
    return Boolean.valueOf(getAttributeValue(_alwaysPost));
  }

  public void setAlwaysPost(boolean alwaysPost) {
    setAttributeValue(_alwaysPost, Boolean.toString(alwaysPost));
  }

  /**
   * returns the Alternate Value associated with this element.
   * e.g., in the case of a rangeinput element, the value returns the value or the from value and the altValue returns the toValue
   * if needed...
   */
  public String getAltValue() {
    return getAttributeValue(_altValue);
  }

  public void setAltValue(String value) {
    setAttributeValue(_altValue, value);
  }

  public void setEncryptedValue(String v) {
    setAttributeValue(_encryptedValue, v);
  }

  public String getEncryptedValue() {
    return getAttributeValue(_encryptedValue);
  }
}
