/*
 * Holds one name/value pair under the columnParam element; both attributes are required nmtokens.
 * ColumnNode collects these pairs into the parameter map for its data type, and afterMerge copies
 * them onto generated denorm columns.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ColumnParamNode extends PLXMLNode {
  
  public static final XMLAttributeDeclaration<String> NAME = XMLNodeMetadataBuilder.attribute("name", String.class).required().asSubType("nmtoken").build();
  public static final XMLAttributeDeclaration<String> VALUE = XMLNodeMetadataBuilder.attribute("value", String.class).required().asSubType("nmtoken").build();

  public static String getClassDescription(){
    return "A parameter that can be passed as an argument to a delegate";
  }

  @Override
  public String getDefaultElementName() {
    return "columnParam";
  }

  public String getName() {
    return getAttributeValue(NAME);
  }

  public String getValue() {
    return getAttributeValue(VALUE);
  }
}
