/*
 * Declares the MenuItemSetRef element, which pulls a MenuItemSet into a menu by its ID. It has a
 * required def attribute and an optional mode expression for choosing a matching set.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * A widget that includes a MenuItemSet by reference.
 */
public class MenuItemSetRefNode
  extends WidgetBaseOptionalIDNode
  implements StandardMenuElementNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Required, and typed as a locationRef subtype, so its text is read as the ID of the included
   * set rather than evaluated as an expression.
   */
  public static final XMLAttributeDeclaration<String> DEF = PCFXMLNodeMetadataBuilder.attribute("def", String.class).
    basic().
    asSubType("locationRef").
    required().
      withDescription("The ID of the MenuItemSet to include by reference.").build();

  /**
   * Typed as Object because the evaluated result is converted to a String before modes are
   * compared.
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class).
    basic().
    asSubType("expression").
    withGosuExpressionType(Object.class.getName()).
    withDescription("If defined, \"mode\" is evaluated and its result is converted to a String; the panel " +
                    "will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  " +
                    "If no panel is found with a matching \"mode\", then the panel with mode=\"default\" is used; " +
                    "if there is no default a runtime exception is thrown").build();
  
    public static String getClassDescription()
    {
      return "Includes a MenuItemSet by reference.";
    }

    public String getDefaultElementName()
    {
      return "MenuItemSetRef";
    }

}
