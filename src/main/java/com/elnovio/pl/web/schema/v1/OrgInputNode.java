/*
 * Names the "OrgInput" element, a picker input for Organizations that adds no declarations to its
 * parent.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class OrgInputNode extends PickerInputNode {

  static {
    new XMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "An Input for Organizations.";
  }


  @Override
  public String getDefaultElementName() {
    return "OrgInput";
  }


}
