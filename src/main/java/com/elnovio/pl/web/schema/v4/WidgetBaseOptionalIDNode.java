/*
 * Adds an optional, character-masked ID to the widget base and leaves the element name to
 * subclasses.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public abstract class WidgetBaseOptionalIDNode extends WidgetBaseNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * The mask admits letters, digits and underscores. For example, save_Btn1 fits, while save-btn
   * does not because of the hyphen. Since ID is not marked required, the attribute may be omitted.
   */
  public static final XMLAttributeDeclaration<String> ID = PCFXMLNodeMetadataBuilder.attribute("id", String.class)
            .basic()
            .withCharacterMask("[A-Za-z0-9_]*")
            .withDescription("(Optional) reference ID of the widget.  This does not have to be globally unique; it only has to be unique among the widget's siblings")
            .build();

  public static String getClassDescription() {
    return "Base type for all Widgets (i.e. elements that can be seen on the UI)";
  }

  @Override
  public abstract String getDefaultElementName();

}
