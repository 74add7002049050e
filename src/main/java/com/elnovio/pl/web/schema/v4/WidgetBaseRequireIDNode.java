/*
 * Gives widgets an ID with the same mask as WidgetBaseOptionalIDNode but marked required, and
 * exposes it through getId and setId.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public abstract class WidgetBaseRequireIDNode extends WidgetBaseNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Shares the name "id" and mask with WidgetBaseOptionalIDNode.ID; only required() differs.
   */
  public static final XMLAttributeDeclaration<String> ID = PCFXMLNodeMetadataBuilder.attribute("id", String.class)
            .basic()
            .withCharacterMask("[A-Za-z0-9_]*")
            .required()
            .withDescription("Reference ID of the widget.  This does not have to be globally unique; it only has to be unique among the widget's siblings")
            .build();

  public static String getClassDescription() {
    return "Base type for all Widgets that require an ID";
  }

  /**
   * Returns a fixed element name even though the class is abstract, so subclasses inherit it
   * unless they override it.
   */
  @Override
  public String getDefaultElementName() {
    return "WidgetBaseRequireID";
  }

  public String getId() {
    return getAttributeValue(ID);
  }

  public void setId(String IDValue) {
    setAttributeValue(ID, IDValue);
  }
  
}
