/*
 * Declares the ToolbarFlag element, a named Boolean condition that ToolbarButton refers to by
 * name. The required name is both the primary attribute and what toString prints.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public class ToolbarFlagNode extends AbstractPCFXMLNode {

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * A plain string with no character mask, so the schema places no limit on which characters it
   * holds.
   */
  public static final XMLAttributeDeclaration<String> NAME = PCFXMLNodeMetadataBuilder.attribute("name", String.class).required().withDescription("The name of the flag, referred to by the \"flags\" attribute of ToolbarButton").build();
  /**
   * Defaults to "true", so a flag declared without a condition applies to every entry.
   */
  public static final XMLAttributeDeclaration<String> CONDITION = PCFXMLNodeMetadataBuilder.attribute("condition", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDefault("true").withDescription("A boolean Expression.  If it is defined the flag will be applied to the entry only if it evaluates to true.").build();
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute(NAME);

  public static String getClassDescription() {
    return "Not used in the Toolbar directly, but put in ListViews and other Iterators to flag whether a given ToolbarButton can be used to select that entry.  See the SampleToolbarButtons.pcf file for many examples.";
  }

  @Override
  public String getDefaultElementName() {
    return "ToolbarFlag";
  }

  @Override
  public String toString() {
    String name = getAttributeValue(NAME);
    // Falls back to the inherited text when the name is absent. For example, name="canDelete"
    // prints as canDelete.
    return name != null ? name : super.toString();
  }
}
