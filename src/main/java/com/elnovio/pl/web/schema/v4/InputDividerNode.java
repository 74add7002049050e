/*
 * Describes the schema of a DetailView divider element, which has a single optional Boolean
 * visibility expression and no children of its own. It does not override getOrderedFields, so the
 * inherited field order is used unchanged.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class InputDividerNode extends WidgetBaseOptionalIDNode implements AbstractInputNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();

  public static java.lang.String getClassDescription ()
  {
    return ("A horizontal line for separating DetailView items");
  }

  public String getDefaultElementName ()
  {
    return ("InputDivider");
  }

}
