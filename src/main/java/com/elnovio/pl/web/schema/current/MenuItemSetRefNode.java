package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class MenuItemSetRefNode extends WidgetBaseOptionalIDNode implements StandardMenuElementNode
{
  /**
   * The builder field is never read; it exists only as a static member of the class.
   */
  @SuppressWarnings({"UnusedDeclaration"})
  private static final PCFXMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();

  /**
   * Required, and typed as a location reference, so the value names a MenuItemSet by ID rather
   * than being evaluated.
   */
  public static final XMLAttributeDeclaration<String> DEF = PCFXMLNodeMetadataBuilder.attribute("def", String.class)
          .basic()
          .asSubType("locationRef")
          .required()
          .withDescription( "The ID of the MenuItemSet to include by reference." ).build();
  /**
   * An optional Gosu expression which, if defined, is evaluated to a String. The reference panel to invoke and include will be the one
   * with the evaluated String as its mode attribute. If no panel exists with that mode attribute, then the panel with mode="default" is used.
   * If no default is available, then an Exception is thrown
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class)
          .basic()
          .asSubType("expression")
          .withGosuExpressionType( Object.class.getName() )
          .withDescription("If defined, \"mode\" is evaluated and its result is converted to a String; the panel will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no panel is found with a matching \"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown").build();

  public static String getClassDescription()
  {
    return "Includes a MenuItemSet by reference.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "MenuItemSetRef";
  }
}
