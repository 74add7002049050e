/*
 * A property element with required name and value attributes and an optional nullOk attribute. It
 * acts as an associative-array entry keyed by its name and is always included as a property.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class PropertyNode extends PLXMLNode implements AssociativeArrayElement {
public static final XMLAttributeDeclaration<String> NAME = new XMLNodeMetadataBuilder().attribute("name", String.class).required().build();

public static final XMLAttributeDeclaration<String> VALUE = new XMLNodeMetadataBuilder().attribute("value", String.class).required().build();

public static final XMLAttributeDeclaration<String> NULL_OK = new XMLNodeMetadataBuilder().attribute("nullOk", String.class).build();


  @Override
  public String getDefaultElementName() {
    return NodeNames.PROPERTY_ELEMENT_NAME;
  }

  public static String getClassDescription() {
    return null;
  }

  public String getName() {
    return getAttributeValue(NAME);
  }

  /**
   * The key is simply the name attribute, so two properties with the same name produce the same
   * key.
   */
  public String getKey() {
    return getName();
  }

  @Override
  public boolean shouldIncludeAsProperty() {
    return true;
  }
  
  public String getValue() {
    return getAttributeValue(VALUE);
  }

  /**
   * nullOk is returned as raw text and is never parsed into a boolean here.
   */
  public String getNullOk() {
    return getAttributeValue(NULL_OK);
  }

}
