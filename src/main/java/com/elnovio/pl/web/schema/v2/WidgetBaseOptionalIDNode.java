/*
 * Abstract widget base that adds an optional id attribute. It redeclares getDefaultElementName as
 * abstract, so every concrete widget below it must name its own element.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public abstract class WidgetBaseOptionalIDNode extends WidgetBaseNode {
  public static final XMLAttributeDeclaration<String> ID;

  static {
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();

    // The mask admits only ASCII letters, digits and underscores, so an id like "my-btn" fails on
    // the hyphen. Unlike the required-ID base, no required() call is made.
    ID = builder.attribute("id", String.class)
        .basic()
        .withCharacterMask("[A-Za-z0-9_]*")
        .withDescription("(Optional) reference ID of the widget.  This does not have to be globally unique; " +
            "it only has to be unique among the widget's siblings")
        .build();
  }

  public static String getClassDescription() {
    return "Base type for all Widgets (i.e. elements that can be seen on the UI)";
  }

  @Override
  public abstract String getDefaultElementName();
}
