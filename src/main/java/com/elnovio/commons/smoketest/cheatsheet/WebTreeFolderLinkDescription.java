/*
 * Link to a tree folder that also records, as a string XML attribute, whether the folder is
 * expanded; an unset attribute reads as collapsed.
 */
package com.elnovio.commons.smoketest.cheatsheet;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class WebTreeFolderLinkDescription extends WebLinkDescription {
  private static final XMLAttributeDeclaration<Boolean> _expanded = XMLNodeMetadataBuilder.attribute("expanded", Boolean.class).build();

  public WebTreeFolderLinkDescription() {
  }

  public WebTreeFolderLinkDescription(String renderId, String action, boolean expanded) {
    super(renderId, action);
    // The expanded state is stored after the base link's render id and action are set.
    setExpanded(expanded);
  }

  public String getDefaultElementName() {
    return "WebTreeFolderLinkDescription";
  }

  public void setExpanded(boolean expanded) {
    setAttributeValue(_expanded, Boolean.toString(expanded));
  }

  public boolean isExpanded() {
    return Boolean.valueOf(getAttributeValue(_expanded));
  }

}
