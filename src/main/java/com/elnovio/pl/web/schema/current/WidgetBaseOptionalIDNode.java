package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

/**
 * Base type for all Widgets (i.e. elements that can be seen on the UI)
 */
public abstract class WidgetBaseOptionalIDNode extends WidgetBaseNode {

  // Instantiated before the declarations below are built
  static {
    // This must run before ID is built.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * (Optional) reference ID of the widget.  This does not have to be globally unique; it only has to be unique among the widget's siblings
   */
  public static final XMLAttributeDeclaration<String> ID = attribute("id", String.class).basic().withCharacterMask("[A-Za-z0-9_]*")
  .withDescription("(Optional) reference ID of the widget.  This does not have to be globally unique; it only has to be unique among the widget's siblings").build();

  /**
   * In this class ID is optional. It may be empty, and when present it may contain only ASCII
   * letters, digits and underscore.
   */
  public static String getClassDescription() {
    return "Base type for all Widgets (i.e. elements that can be seen on the UI)";
  }


  @Override
  public abstract String getDefaultElementName();

}
