/*
 * Declares a hyperlink element that inherits its action attributes from ActionBaseNode and adds
 * icon, styleClass, default and tooltip attributes. Implementing AbstractLinkNode lets a Link
 * appear in LinkIterator's AbstractLink child list.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Generates a hyperlink that can perform some action when the user clicks on it
 *
 */
public class LinkNode extends ActionBaseNode implements AbstractLinkNode, ActionArgAttributes, ScrollPositionAttributes {
  // Creates a builder instance before the declarations below are built
  static {
    // Runs before the declarations below because static initializers execute in source order.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * icon is an expression with no declared Gosu result type, unlike tooltip, which must evaluate
   * to a String.
   */
  public static final XMLAttributeDeclaration<String>
      ICON = PCFXMLNodeMetadataBuilder.attribute("icon", String.class).asSubType("expression").withDescription("Optional icon to show in the link instead of a label; should be a reference to an image file").build();
  public static final XMLAttributeDeclaration<WidgetStyleClass>
      STYLE_CLASS = PCFXMLNodeMetadataBuilder.attribute("styleClass", WidgetStyleClass.class).withDescription("CSS style class for the link; for instance, \"miniButton\" makes the link appear as a small button").build();
  /**
   * default has no withDefault value, so an omitted attribute carries no declared default here.
   */
  public static final XMLAttributeDeclaration<Boolean>
      DEFAULT = PCFXMLNodeMetadataBuilder.attribute("default", Boolean.class).withDescription("If true, the button is the default for the page, and will be \"clicked\" when the user presses Enter").build();
  public static final XMLAttributeDeclaration<String>
      TOOL_TIP = PCFXMLNodeMetadataBuilder.attribute("tooltip", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("An expression which, if defined, is evaluated to create help info if the user hovers the mouse over the button").build();

  public static String getClassDescription() {
    return "Generates a hyperlink that can perform some action when the user clicks on it";
  }

  @Override
  public String getDefaultElementName() {
    return "Link";
  }
}
