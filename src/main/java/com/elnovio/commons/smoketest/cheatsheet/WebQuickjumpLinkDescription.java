/*
 * Link that, when clicked, submits the current value of a separate input on the same page, found
 * by the stored input id, as an event whose source is that input's render id.
 */
package com.elnovio.commons.smoketest.cheatsheet;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class WebQuickjumpLinkDescription extends WebLinkDescription {
  private static final XMLAttributeDeclaration<String> _inputId = XMLNodeMetadataBuilder.attribute("inputId", String.class).build();

  public WebQuickjumpLinkDescription() {
  }

  public WebQuickjumpLinkDescription(String renderId, String action, String inputId) {
    super(renderId, action);
    setInputId(inputId);
  }

  public String getDefaultElementName() {
    return "WebQuickjumpLinkDescription";
  }

  public WebEventDescription click(String name, WebPageDescription currentPage, boolean confirmDialogResult, boolean onlyUseRenderId) {
    // The input must be on currentPage; findElement returns null when nothing matches the input
    // id.
    WebElementDescription input = currentPage.findElement(getInputId());
    return new WebEventDescription(input.getRenderId(), input.getValue());    // TODO: cannot honor onlyUseRenderId
  }

  public String getInputId() {
    return getAttributeValue(_inputId);
  }

  public void setInputId(String inputId) {
    setAttributeValue(_inputId, inputId);
  }
}
