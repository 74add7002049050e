/*
 * Declares a divider input with a single visibility attribute and no children. It implements
 * AbstractInputNode, the type with which the AbstractInput child lists of InputColumnTypeNode and
 * InputGroupNode are declared.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class InputDividerNode
  extends WidgetBaseOptionalIDNode
  implements AbstractInputNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();






  public static String getClassDescription()
  {
    return "A horizontal line for separating DetailView items";
  }




  @Override
  public String getDefaultElementName()
  {
    return "InputDivider";
  }
}
