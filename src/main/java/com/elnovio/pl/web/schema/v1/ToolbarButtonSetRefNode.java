/*
 * Declares the ToolbarButtonSetRef element, which brings a ToolbarButtonSet into a screen in one
 * of two ways: by naming its ID in the toolbarButtonSet attribute or by nesting the set as a
 * ToolbarButtonSet child. Its mode attribute pairs with ToolbarButtonSetNode's mode. Editable,
 * visible and available are boolean expressions held as String declarations.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ToolbarButtonSetRefNode extends WidgetBaseOptionalIDNode {
  public static final XMLAttributeDeclaration <String> TOOLBAR_BUTTON_SET_ATTRIBUTE;
  public static final XMLAttributeDeclaration <String> MODE;
  public static final XMLAttributeDeclaration <String> EDITABLE;
  public static final XMLAttributeDeclaration <String> VISIBLE;
  public static final XMLAttributeDeclaration <String> AVAILABLE;
  public static final XMLChildElementDeclaration <ToolbarButtonSetNode> TOOLBAR_BUTTON_SET;

  static {
    XMLNodeMetadataBuilder meta = new XMLNodeMetadataBuilder();

    // The _ATTRIBUTE suffix keeps this constant apart from TOOLBAR_BUTTON_SET below, the child
    // declaration whose XML name differs only in case.
    TOOLBAR_BUTTON_SET_ATTRIBUTE = meta.attribute("toolbarButtonSet", String.class)
        .withDescription("ID of the ToolbarButtonSet to include by reference (should only be used if you are not adding the def as a direct child of this element).")
        .build();
    // Per the description, lookup tries a matching mode first, then mode="default", and otherwise
    // fails at runtime; no lookup is performed in this class.
    MODE = meta.attribute("mode", String.class)
        .withDescription("If you are including the ToolbarButtonSet by reference and you define a \"mode\" expression, " +
            "then \"mode\" is evaluated and its result is converted to a String; the Def will be loaded whose \"mode\" matches " +
            "the evaluated \"mode\" of this element.  If no Def is found with a matching \"mode\", then the Def with mode=\"default\" " +
            "is used; if there is no default a runtime exception is thrown")
        .build();
    // Unlike TitleBarNode's visible, these three expressions have neither a default nor the
    // expression subtype.
    EDITABLE = meta.attribute("editable", String.class)
        .withDescription("Boolean expression which, if false, makes this widget and all its children read-only")
        .build();
    VISIBLE = meta.attribute("visible", String.class)
        .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
        .build();
    AVAILABLE = meta.attribute("available", String.class)
        .withDescription("Boolean expression which, if false, grays out the widget and all its children")
        .build();
    TOOLBAR_BUTTON_SET = meta.childElement("ToolbarButtonSet", ToolbarButtonSetNode.class)
        .build();
  }

  public static String getClassDescription() {
    return "Includes a ToolbarButtonSet in a screen.";
  }

  public String getDefaultElementName() {
    return "ToolbarButtonSetRef";
  }
}
