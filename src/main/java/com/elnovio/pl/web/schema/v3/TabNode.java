/*
 * Declares the schema metadata for the Tab element: two attributes built through
 * PCFXMLNodeMetadataBuilder, the element name Tab, and a label getter. The LABEL declaration and
 * all other fields come from HierarchicalActionTypeNode and the two attribute interfaces.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * A single Tab in the TabBar
 */
public class TabNode extends HierarchicalActionTypeNode implements MenuContainerAttributes, OnDemandAttributes {

  static {
    // Static initializers run in textual order, so this builder is constructed before the
    // declarations below are built.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Holds expression text subtyped as expression, with java.lang.Boolean as its Gosu type, rather
   * than a parsed boolean.
   */
  public static final XMLAttributeDeclaration<String> HIDE_IF_DISABLED = PCFXMLNodeMetadataBuilder.attribute(
    "hideIfDisabled", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription(
      "An optional boolean expression. If returns true, this widget will not be displayed when the action is disabled." +
        " Default to true.").build();

  /**
   * A plain Boolean value with no declared default, unlike hideIfDisabled, which is expression
   * text.
   */
  public static final XMLAttributeDeclaration<Boolean> SUB_MENU_ON_DEMAND = PCFXMLNodeMetadataBuilder.attribute(
    "subMenuOnDemand",
    Boolean.class).withDescription("An optional attribute, if set, defer sub menu generation until user tries to open " +
    "the menu. DO NOT set this flag unless the sub menu of this widget is very expensive to generate. Setting this " +
    "flag will reduce time to load the page, however require fetching additional info from server in the background, " +
    "when the menu gets opened for the first time after page loaded.").build();

  public static String getClassDescription() {
    return "A single Tab in the TabBar";
  }

  public String getDefaultElementName() {
    return "Tab";
  }

  /**
   * Reads the LABEL declaration, which is inherited rather than declared in this class.
   */
  public String getLabel() {
    return getAttributeValue(LABEL);
  }
}
