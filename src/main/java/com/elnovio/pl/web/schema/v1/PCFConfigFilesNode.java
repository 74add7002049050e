/*
 * Declares the "PCFConfigFiles" wrapper element, which holds a list of PCF children so that many
 * .pcf files can be combined into one document.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class PCFConfigFilesNode extends AbstractPCFXMLNode {

  public static final XMLChildListDeclaration< PCFNode > P_C_FS;

  static {
    new XMLNodeMetadataBuilder();
    // Not marked required, so the wrapper may hold no PCF children at all.
    P_C_FS = XMLNodeMetadataBuilder.childList("PCF", PCFNode.class).build();
  }

  public static String getClassDescription() {
    return "Used internally to combine all .pcfs into one big file. <i>You should not use this element yourself.</i>";
  }

  @Override
  public String getDefaultElementName() {
    return "PCFConfigFiles";
  }


}
