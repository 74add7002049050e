package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/*
 * Common superclass of all graphical UI widgets that appears in a page or worksheet
 */
public abstract class WidgetBaseRequireIDNode extends WidgetBaseNode {
  // the metadata builder is instantiated before any attribute is declared
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Same mask as the optional ID, but required; uniqueness is still required only among siblings.
   */
  public static final XMLAttributeDeclaration<String> ID = PCFXMLNodeMetadataBuilder.attribute("id", String.class)
      .basic()
      .withCharacterMask("[A-Za-z0-9_]*")
      .required()
      .withDescription("Reference ID of the widget.  This does not have to be globally " +
          "unique; it only has to be unique among the widget's siblings")
      .build();

  public static String getClassDescription() {
    return "Base type for all Widgets that require an ID";
  }

  public WidgetBaseRequireIDNode() {
  }

  //
  // Schema Metadata
  //

  @Override
  public String getDefaultElementName() {
    // Concrete default name, although subclasses of this class are expected to override it.
    return "WidgetBaseRequireID";
  }

  //
  // Accessors
  //

  public String getId() {
    return getAttributeValue(ID);
  }

  public void setId(String IDValue){
    setAttributeValue(ID, IDValue);
  }

}
