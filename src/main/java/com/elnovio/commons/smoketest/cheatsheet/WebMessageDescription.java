/*
 * Describes a page message that is tied to a parent element by its id and can be flagged as
 * non-displayable; it cannot be clicked, never refreshes and adds no request parameters.
 * WebPageDescription gathers these messages by parent id in getMessages and by the flag in
 * getNonDisplayableErrors.
 */
package com.elnovio.commons.smoketest.cheatsheet;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.Map;

public class WebMessageDescription extends WebElementDescription {
  private static final XMLAttributeDeclaration<String> _parentId = XMLNodeMetadataBuilder.attribute("parentId", String.class).build();
  /**
   * Both flags are stored as string attributes and read back through Boolean.valueOf.
   */
  private static final XMLAttributeDeclaration<Boolean> _nonDisplayable = XMLNodeMetadataBuilder.attribute("nonDisplayable", Boolean.class).build();

  public WebMessageDescription() {
  }

  public WebMessageDescription(String parentId) {
    // Passes an empty render id, so lookups of the message go through its parent id instead.
    super("");
    setParentId(parentId);
  }

  public String getDefaultElementName() {
    return "WebMessageDescription";
  }

  /**
   * The message text is the user value held by the base element.
   */
  public String getValue() {
    return getUserValue();
  }

  public WebEventDescription click(String name, WebPageDescription currentPage, boolean confirmDialogResult, boolean onlyUseRenderId) {
    return null;
  }

  public boolean refreshes() {
    return false;
  }

  public void addRequestParameters(Map<String, String[]> parameterMap) {
  }

  public String getParentId() {
    return getAttributeValue(_parentId);
  }

  public void setParentId(String parentId) {
    setAttributeValue(_parentId, parentId);
  }

  public void setNonDisplayable(boolean nonDisplayable) {
    setAttributeValue(_nonDisplayable, Boolean.toString(nonDisplayable));
  }

  public boolean isNonDisplayable() {
    // Boolean.valueOf gives false for an unset (null) attribute and for any text other than
    // "true", ignoring case.
    return Boolean.valueOf(getAttributeValue(_nonDisplayable));
  }
}
