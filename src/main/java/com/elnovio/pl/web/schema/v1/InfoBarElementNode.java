package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * A labelled entry in an InfoBar. Its value is shown in bold, and nullString covers a null value.
 */
public class InfoBarElementNode extends WidgetBaseOptionalIDNode
{
  static
  {
    new XMLNodeMetadataBuilder();
  }

  /**
  * Label to render.
  */
  public static final XMLAttributeDeclaration<String> LABEL = XMLNodeMetadataBuilder.attribute("label", String.class)
    .withDescription("Label to render.")
    .build();
  
  /**
  * The value of the element, displayed in bold.
  */
  public static final XMLAttributeDeclaration<String> VALUE = XMLNodeMetadataBuilder.attribute("value", String.class)
    .withDescription("The value of the element, displayed in bold.")
    .build();
  
  /**
  * Boolean expression which, if false, completely hides the widget and all its children
  */
  public static final XMLAttributeDeclaration<String> VISIBLE = XMLNodeMetadataBuilder.attribute("visible", String.class)
    .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
    .build();
  
  /**
  * String to be displayed if the value is null.  Defaults to an empty string.
  */
  public static final XMLAttributeDeclaration<String> NULL_STRING = XMLNodeMetadataBuilder.attribute("nullString", String.class)
    .withDescription("String to be displayed if the value is null.  Defaults to an empty string.")
    .build();
  
  /**
   * This text differs from the missing class Javadoc and is the only description of the element.
   */
  public static String getClassDescription()
  {
    return "A single element in InfoBar, where the Value is displayed in Bold.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "InfoBarElement";
  }
}
