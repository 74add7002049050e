/*
 * Describes the ToolbarFlag element, a named flag placed in list views and other iterators, whose
 * condition expression decides whether the flag applies to an entry; ToolbarButton refers to these
 * flags by name.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

@SuppressWarnings({"UnusedDeclaration", "RedundantCast"})
public class ToolbarFlagNode extends AbstractPCFXMLNode

{
  // instantiated before the declarations below
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  // Required plain string, not an expression; it is also the primary attribute and the text
  // toString reports.
  public static final XMLAttributeDeclaration<String> NAME = PCFXMLNodeMetadataBuilder.attribute( "name", String.class ).required().withDescription( "The name of the flag, referred to by the \"flags\" attribute of ToolbarButton" ).build();
  // A Boolean expression whose recorded default is the string "true".
  public static final XMLAttributeDeclaration<String> CONDITION = PCFXMLNodeMetadataBuilder.attribute( "condition", String.class ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDefault( "true" ).withDescription( "A boolean Expression.  If it is defined the flag will be applied to the entry only if it evaluates to true." ).build();

  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute( NAME );


  public static String getClassDescription() { return "Not used in the Toolbar directly, but put in ListViews and other Iterators to flag whether a given ToolbarButton can be used to select that entry.  See the SampleToolbarButtons.pcf file for many examples."; }

  @Override
  public String getDefaultElementName(){ return "ToolbarFlag"; }

  public String toString() {
    // Returns the name when getAttributeValue yields one, else the inherited text.
    String name = getAttributeValue( NAME );
    return name != null ? name : super.toString();
  }

}
