/*
 * Declares a section-label element for a detail view with two expression attributes. label
 * supplies the text as a Gosu String, and visible is a Gosu Boolean that hides the label when
 * false.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class LabelNode extends WidgetBaseOptionalIDNode
				implements AbstractInputNode
{
  public static final XMLAttributeDeclaration<String> LABEL;
  public static final XMLAttributeDeclaration<String> VISIBLE;

  public static String getClassDescription()
  {
    return "A label for marking a section of the DetailView";
  }

  public String getDefaultElementName()
  {
    return "Label";
  }

  static
  {
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();
    // Only label calls basic(). Neither attribute calls required() or sets a default value.
    LABEL = builder.attribute( "label", String.class )
                   .basic()
                   .asSubType( "expression" )
                   .withGosuExpressionType( String.class.getName() )
                   .withDescription( "Label to render." )
                   .build();
    VISIBLE = builder.attribute( "visible", String.class )
                   .asSubType( "expression" )
                   .withGosuExpressionType( Boolean.class.getName() )
                   .withDescription( "Boolean expression which, if false, completely hides this section label" )
                   .build();
  }

}
