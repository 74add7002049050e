/*
 * Names the OrgInput element, a PickerInputNode subtype that declares no attributes of its own.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class OrgInputNode extends PickerInputNode {
  static {
    final XMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();
  }

  public String getDefaultElementName() {
    return "OrgInput";
  }

  public static String getClassDescription() {
    return "An Input for Organizations.";
  }
}
