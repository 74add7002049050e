/*
 * Abstract widget base whose id attribute uses the same character mask as the optional-ID base but
 * adds required(). It offers getId and setId as typed accessors over that declaration. It returns
 * its own default element name unless a subclass overrides it.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Base FieldDef for all Widgets that require ID.
 */
public abstract class WidgetBaseRequireIDNode extends WidgetBaseNode {
  public static final XMLAttributeDeclaration<String> ID;

  static {
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();

    // This class extends WidgetBaseNode directly rather than the optional-ID base, so this ID is a
    // separate declaration from that one.
    ID = builder.attribute("id", String.class)
        .basic()
        .withCharacterMask("[A-Za-z0-9_]*")
        .required()
        .withDescription("Reference ID of the widget.  This does not have to be globally unique; " +
            "it only has to be unique among the widget's siblings")
        .build();
  }

  public static String getClassDescription() {
    return "Base type for all Widgets that require an ID";
  }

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
