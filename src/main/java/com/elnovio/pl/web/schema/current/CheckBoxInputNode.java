/*
 * Defines the CheckBoxInput element, adding to ValueInputTypeNode one optional valueLabel
 * expression whose result is shown to the right of the checkbox.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class CheckBoxInputNode extends ValueInputTypeNode implements AbstractInputNode {


  /**
   * valueLabel is typed Object, so a value of any type can be displayed, and it is not marked
   * required.
   */
  public static final XMLAttributeDeclaration<String> VALUE_LABEL = PCFXMLNodeMetadataBuilder
      .attribute("valueLabel", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("An optional expression, if set, the value of which will be displayed to the right of the checkbox.")
      .build();



  public static String getClassDescription() {
    return "An Input that renders as a check box";
  }

  public String getDefaultElementName() {
    return "CheckBoxInput";
  }

}
