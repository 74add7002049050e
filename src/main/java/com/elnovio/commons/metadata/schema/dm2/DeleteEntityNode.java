/*
 * Describes a deleteEntity element whose required name attribute identifies an out-of-box
 * extension entity to hide. getName returns that name as written.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class DeleteEntityNode extends PLXMLNode {

  public static final XMLAttributeDeclaration<String> NAME =
      XMLNodeMetadataBuilder.attribute("name", String.class)
          .required().withDescription("Used to hide out-of-box extension entities.").build();

  @Override
  public String getDefaultElementName() {
    return "deleteEntity";
  }

  public String getName() {
    return getAttributeValue(NAME);
  }

}
