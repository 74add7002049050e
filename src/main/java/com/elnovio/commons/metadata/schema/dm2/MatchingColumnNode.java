/*
 * Represents a "matchingcolumn" element that pairs a foreign key column of the enclosing table
 * (name) with a foreign key column of the join table (joincolumn). Both attributes are required
 * nmtoken strings, declared once in a static initializer and read back as raw attribute text.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class MatchingColumnNode extends PLXMLNode
{
  public static final XMLAttributeDeclaration<String> NAME;
  public static final XMLAttributeDeclaration<String> JOINCOLUMN;

  /**
   * The static block sets both final declarations when the class is first loaded, before any node
   * reads them.
   */
  static
  {
    new XMLNodeMetadataBuilder();
    NAME = XMLNodeMetadataBuilder.attribute( "name", String.class ).required().asSubType( "nmtoken" ).build();
    JOINCOLUMN = XMLNodeMetadataBuilder.attribute( "joincolumn", String.class ).required().asSubType( "nmtoken" ).build();
  }

  public static String getClassDescription()
  {
    return "Referred to by: JOINTABLECONSISTENCYCHECK This element is used to declare the relationships between the foreign key columns (name attribute) in the table in the encompassing element and the foreign key columns (joincolumn attribute) in the join table.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "matchingcolumn";
  }

  public String getName()
  {
    // Returns the raw attribute text; the required constraint is applied by the XML metadata
    // layer, not here.
    return getAttributeValue( NAME );
  }

  public String getJoinColumn()
  {
    return getAttributeValue( JOINCOLUMN );
  }

}
