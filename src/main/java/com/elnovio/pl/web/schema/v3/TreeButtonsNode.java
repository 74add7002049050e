/*
 * Declares the PCF schema metadata for a "TreeButtons" element, the expand-all and collapse-all
 * toolbar buttons of a tree table. Six static attribute declarations, built through
 * PCFXMLNodeMetadataBuilder, describe the visibility, label and keyboard shortcut of each button.
 * The optional-id widget attributes come from WidgetBaseOptionalIDNode.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class TreeButtonsNode
    extends WidgetBaseOptionalIDNode {

  /**
   * The visible attributes are flagged basic() and must be Gosu expressions that evaluate to
   * Boolean; the label attributes below are String expressions without basic().
   */
  public static final XMLAttributeDeclaration<String> EXPAND_VISIBLE =
      PCFXMLNodeMetadataBuilder.attribute("expandVisible", String.class).basic().asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDescription("Boolean expression specifying whether the expand button is visible.").build();
  public static final XMLAttributeDeclaration<String> EXPAND_LABEL =
      PCFXMLNodeMetadataBuilder.attribute("expandLabel", String.class).asSubType("expression")
          .withGosuExpressionType(String.class.getName()).withDescription("Alternative label for the expand button").build();
  /**
   * Shortcut attributes are plain strings, not expressions, so they are not evaluated; expand
   * defaults to "A" and collapse to "C".
   */
  public static final XMLAttributeDeclaration<String> EXPAND_SHORTCUT =
      PCFXMLNodeMetadataBuilder.attribute("expandShortcut", String.class).withDefault("A")
          .withDescription("Keyboard shortcut character for expand button, in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit").build();
  public static final XMLAttributeDeclaration<String> COLLAPSE_VISIBLE =
      PCFXMLNodeMetadataBuilder.attribute("collapseVisible", String.class).basic().asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDescription("Boolean expression specifying whether the collapse button is visible.").build();
  public static final XMLAttributeDeclaration<String> COLLAPSE_LABEL =
      PCFXMLNodeMetadataBuilder.attribute("collapseLabel", String.class).asSubType("expression")
          .withGosuExpressionType(String.class.getName()).withDescription("Alternative label for the collapse button").build();
  public static final XMLAttributeDeclaration<String> COLLAPSE_SHORTCUT =
      PCFXMLNodeMetadataBuilder.attribute("collapseShortcut", String.class).withDefault("C")
          .withDescription("Keyboard shortcut character for collapse button, in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit").build();

  /**
   * Static rather than an override, so it is read from the class itself, unlike
   * getDefaultElementName.
   */
  public static String getClassDescription() {
    return "A set of pre-included toolbar buttons for tree table control, including \"expand all\" and \"collapse all\".";
  }

  /**
   * Returns the fixed tag name "TreeButtons", which this node type maps to by default.
   */
  @Override
  public String getDefaultElementName() {
    return "TreeButtons";
  }
}
