/*
 * The XML node for one DisplayName element. Its optional type attribute names the variant, and its
 * text content is the script. The static block registers both declarations with the node metadata.
 */
package com.elnovio.pl.system.entity.displayName;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.parser2.XMLNodeValueDeclaration;

public class DisplayNameNode extends PLXMLNode
{
  public static final XMLAttributeDeclaration TYPE;
  public static final XMLNodeValueDeclaration EXPRESSION;

  static
  {
    XMLNodeMetadataBuilder builder = new XMLNodeMetadataBuilder();

    TYPE = builder.attribute( "type", String.class ).build();

    EXPRESSION = builder.value( "expression", String.class ).build();
  }

  public String getType()
  {
    return getAttributeValue( TYPE );
  }

  public String getExpression()
  {
    // The expression is the element's raw text, which DisplayName also uses when mapping error
    // offsets.
    return getText();
  }

  @Override
  public String getDefaultElementName()
  {
    return "DisplayName";
  }
}
