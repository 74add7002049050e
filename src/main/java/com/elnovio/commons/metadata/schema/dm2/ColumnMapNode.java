/*
 * Reads a columnmap element that maps a source token to a name, with an optional column name.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ColumnMapNode extends PLXMLNode {

  public static XMLAttributeDeclaration<String> SOURCE = XMLNodeMetadataBuilder.attribute("source", String.class).required().asSubType("nmtoken").build();
  public static XMLAttributeDeclaration<String> NAME = XMLNodeMetadataBuilder.attribute("name", String.class).required().asSubType("nmtoken").build();
  /**
   * Unlike source and name, columnName is not required, so getColumnName can return null.
   */
  public static XMLAttributeDeclaration<String> COLUMN_NAME = XMLNodeMetadataBuilder.attribute("columnName", String.class).asSubType("nmtoken").build();

  public String getDefaultElementName() {
    return "columnmap";
  }

  public String getSource() {
    return this.getAttributeValue(SOURCE);
  }

  public String getName() {
    return this.getAttributeValue(NAME);
  }


  public String getColumnName() {
    return this.getAttributeValue(COLUMN_NAME);
  }


}
