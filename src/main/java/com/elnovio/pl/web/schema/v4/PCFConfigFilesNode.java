/*
 * Describes the PCFConfigFiles element, an internal wrapper into which .pcf files are combined.
 * Its only declared child content is a list of PCF elements parsed as PCFNode, and it adds no
 * attributes or checks of its own.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLChildListDeclaration;

public class PCFConfigFilesNode extends AbstractPCFXMLNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  //**************************************************************************************
  //      Description
  //**************************************************************************************
  public static String getClassDescription() {
    return "Used internally to combine all .pcfs into one big file. <i>You should not use this element yourself.</i>";
  }

  //**************************************************************************************
  //      Child Elements
  //**************************************************************************************
  public static final XMLChildListDeclaration<PCFNode> P_C_FS = PCFXMLNodeMetadataBuilder.childList("PCF", PCFNode.class).build();

  @Override
  public String getDefaultElementName() {
    return "PCFConfigFiles";
  }
}
