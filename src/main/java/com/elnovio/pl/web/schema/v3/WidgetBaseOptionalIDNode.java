package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/*
 * Common superclass of all graphical UI widgets that appears in a page or worksheet
 */
public abstract class WidgetBaseOptionalIDNode extends WidgetBaseNode {
  // the metadata builder is instantiated before any attribute is declared
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  protected WidgetBaseOptionalIDNode() {
  }

  /**
   * The mask allows letters, digits and underscore, and also allows an empty value. Uniqueness is
   * required only among siblings.
   */
  public static final XMLAttributeDeclaration<String> ID = PCFXMLNodeMetadataBuilder.attribute("id", String.class)
      .basic()
      .withCharacterMask("[A-Za-z0-9_]*")
      .withDescription("(Optional) reference ID of the widget.  This does not have to be globally " +
          "unique; it only has to be unique among the widget's siblings")
      .build();
  //
  // Schema Metadata
  //

  public static String getClassDescription() {
    return "Base type for all Widgets (i.e. elements that can be seen on the UI)";
  }

  /**
   * Left abstract so each concrete widget names its own element.
   */
  @Override
  public abstract String getDefaultElementName();

}
