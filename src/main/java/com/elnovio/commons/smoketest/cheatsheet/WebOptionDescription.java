/*
 * One choice of a select input, held as an id and a display label in XML attributes;
 * WebSelectInputDescription matches user input against either one and stores the id.
 */
package com.elnovio.commons.smoketest.cheatsheet;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class WebOptionDescription extends WebAbstractDescription {
  private static final XMLAttributeDeclaration<String> _id = XMLNodeMetadataBuilder.attribute("id", String.class).build();
  private static final XMLAttributeDeclaration<String> _label = XMLNodeMetadataBuilder.attribute("label", String.class).build();

  public WebOptionDescription() {
  }

  /**
   * The id becomes the select's stored value, while the label is what getUserValue shows.
   */
  public WebOptionDescription(String id, String label) {
    setId(id);
    setLabel(label);
  }

  public String getDefaultElementName() {
    return "WebOptionDescription";
  }

  public String getId() {
    return getAttributeValue(_id);
  }

  public void setId(String id) {
    setAttributeValue(_id, id);
  }

  public String getLabel() {
    return getAttributeValue(_label);
  }

  public void setLabel(String label) {
    setAttributeValue(_label, label);
  }
}
