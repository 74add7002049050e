/*
 * Reads an array-association element. It adds an optional hasContains flag, default false, and
 * always reports itself as an array, so map elements beneath it get plural accessor names.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ArrayAssociationNode extends ArrayAssociationNodeBase
{
  public static String getClassDescription() { return null; }


  @Override
  public String getDefaultElementName()
  {
    return "array-association";
  }


  public static final XMLAttributeDeclaration<Boolean> HAS_CONTAINS = new XMLNodeMetadataBuilder()
    .attribute("hasContains", Boolean.class)
    .withDefault("false")
    .build();


  public boolean isHasContains()
  {
    return Boolean.valueOf(getAttributeValue(HAS_CONTAINS));
  }


  /**
   * Makes getFunctionPart in the map base class append "s", for example "AddressesByTypes".
   */
  public boolean isArray()
  {
    return true;
  }
}
