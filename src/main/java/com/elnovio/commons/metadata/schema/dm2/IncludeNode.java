/*
 * Models an include element whose two optional name-token attributes, code and category, say which
 * typekey typecodes are included. Each getter reads its attribute through the declarations above,
 * so it returns whatever text the node holds for that attribute.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class IncludeNode extends PLXMLNode
{
  /**
   * Include if the typekey's typecode matches this code
   */
  public static final XMLAttributeDeclaration<String> CODE = XMLNodeMetadataBuilder.attribute("code", String.class).asSubType("nmtoken").withDescription("Include if the typekey's typecode matches this code").build();
  /**
   * Include if a category of the typekey's typecode matches this category
   */
  public static final XMLAttributeDeclaration<String> CATEGORY = XMLNodeMetadataBuilder.attribute("category", String.class).asSubType("nmtoken").withDescription("Include if a category of the typekey's typecode matches this category").build();


  public static String getClassDescription()
  {
    return null;
  }

  public String getDefaultElementName()
  {
    return "include";
  }

  /**
   * Reads the raw code text; both getters can return null here because neither attribute is
   * declared required.
   */
  public String getCode()
  {
    return getAttributeValue(CODE);
  }
  public String getCategory()
  {
    return getAttributeValue(CATEGORY);
  }

}
