/*
 * Declares the schema node for a single checkbox input. It adds an optional valueLabel expression
 * to the value-input attributes it inherits.
 */
package com.elnovio.pl.web.schema.v4;

import gw.xml.parser2.XMLAttributeDeclaration;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

public class CheckBoxInputNode
  extends ValueInputTypeNode
  implements AbstractInputNode
{
  /**
   * The expression type is Object, so a Gosu value of any type passes the type check for the
   * label.
   */
  public static final XMLAttributeDeclaration<String> VALUE_LABEL = attribute("valueLabel", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription("An optional expression, if set, the value of which will be displayed to the right of the checkbox.").build();

  public static String getClassDescription()
  {
    return "An Input that renders as a check box";
  }

  @Override
  public String getDefaultElementName()
  {
    return "CheckBoxInput";
  }
}
