/*
 * Declares the ToolbarFlag element, a plain PCF node placed in iterators. Its name is referenced
 * by the flags attribute of ToolbarButtonTypeNode, and its condition decides whether the flag
 * applies to an entry.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ToolbarFlagNode extends AbstractPCFXMLNode {
  public static final XMLAttributeDeclaration <String> NAME;
  public static final XMLAttributeDeclaration <String> CONDITION;

  static {
    XMLNodeMetadataBuilder meta = new XMLNodeMetadataBuilder();

    NAME = meta.attribute("name", String.class)
        .required()
        .withDescription("The name of the flag, referred to by the \"flags\" attribute of ToolbarButton")
        .build();
    // Default is the expression text "true", so per the description the flag then applies to each
    // entry.
    CONDITION = meta.attribute("condition", String.class)
        .withDefault("true")
        .withDescription("A boolean Expression.  If it is defined the flag will be applied to the entry only if it evaluates to true.")
        .build();
  }

  public static String getClassDescription() {
    return "Not used in the Toolbar directly, but put in ListViews and other Iterators to flag whether a given " +
        "ToolbarButton can be used to select that entry.  See the SampleToolbarButtons.pcf file for many examples.";
  }

  public String getDefaultElementName() {
    return "ToolbarFlag";
  }
}
