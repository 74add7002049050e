/*
 * Models a constant-map element that names a target field and holds property children. Those
 * property children also serve as the array association keys the base class asks for.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.Collection;
import java.util.List;

public class ConstantMapNode extends ArrayAssociationMapNodeBase {

  public static final XMLAttributeDeclaration<String> FIELD =
      XMLNodeMetadataBuilder.attribute("field", String.class).required().build();

  public static final XMLChildListDeclaration<PropertyNode> PROPERTYS =
      XMLNodeMetadataBuilder.childList("property", PropertyNode.class).build();

  public static String getClassDescription() {
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "constant-map";
  }

  @Override
  public String getField() {
    return getAttributeValue(FIELD);
  }

  @Override
  public Collection<? extends AssociativeArrayElement> getArrayAssociationKeys() {
    // Returns the same child list as getProperties, so its order and contents match the parsed
    // property elements.
    return getProperties();
  }

  public List<PropertyNode> getProperties() {
    return getChildList(PROPERTYS);
  }

}
