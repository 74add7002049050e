/*
 * Describes a checkbox input whose click toggles the stored value and returns whatever event the
 * inherited setValue yields. It posts only when it is not disabled, and it keeps an optional
 * activeFlags string.
 */
package com.elnovio.commons.smoketest.cheatsheet;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import org.apache.commons.lang.StringUtils;

public class WebCheckBoxDescription extends WebInputDescription {
  public static final XMLAttributeDeclaration<String> _activeFlags = XMLNodeMetadataBuilder.attribute("activeFlags", String.class).build();

  public WebCheckBoxDescription() {
  }

  public WebCheckBoxDescription(String id) {
    super(id);
  }

  @Override
  public String getDefaultElementName() {
    return "WebCheckBoxDescription";
  }


  @Override
  public WebEventDescription click(String control, WebPageDescription currentPage, boolean isConfirmDialogYes, boolean contextBuilderVisited) {
    final String value = getValue();
    // Only the exact string "true" counts as checked and becomes empty; any other value, null
    // included, becomes "true".
    final String newValue = Boolean.TRUE.toString().equals(value) ? "" : "true"; //toggle the value.
    return setValue(newValue);
  }

  public void setActiveFlags(String activeFlags) {
    // Null or empty flags are ignored, which leaves any earlier value in place.
    if (!StringUtils.isEmpty(activeFlags)) {
      setAttributeValue(_activeFlags, activeFlags);
    }
  }

  public String getActiveFlags() {
    return getAttributeValue(_activeFlags);
  }

  @Override
  public boolean computeIfRequiresPost() {
    return super.computeIfRequiresPost() && !getDisabled();
  }
}
