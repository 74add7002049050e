/*
 * Declares the CheckBoxInput element, an input rendered as a check box, adding nothing to the
 * declarations inherited from ValueInputTypeNode.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class CheckBoxInputNode extends ValueInputTypeNode implements AbstractInputNode {

  public static String getClassDescription() {
    return "An Input that renders as a check box";
  }

  @Override
  public String getDefaultElementName() {
    return "CheckBoxInput";
  }

  static {
    new XMLNodeMetadataBuilder();
  }

}
