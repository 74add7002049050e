/*
 * Declares the "PCFConfigFiles" schema element, whose only declared content is a list of "PCF"
 * child elements.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLChildListDeclaration;

@SuppressWarnings({"UnusedDeclaration"})
public class PCFConfigFilesNode extends AbstractPCFXMLNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  // Each "PCF" child is typed as PCFNode, so every combined file keeps its own PCF root node.
  public static final XMLChildListDeclaration<PCFNode> P_C_FS =
      PCFXMLNodeMetadataBuilder.childList( "PCF", PCFNode.class ).build();

  public static String getClassDescription()
  {
    return "Used internally to combine all .pcfs into one big file. <i>You should not use this element yourself.</i>";
  }

  public String getDefaultElementName()
  {
    return "PCFConfigFiles";
  }
}
