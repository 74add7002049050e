/*
 * Declares the schema node for a ToolbarFlag. It has a required plain-text name, registered as the
 * primary attribute, and a Boolean condition expression that defaults to "true". toString shows
 * the name when one is present.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public class ToolbarFlagNode
  extends AbstractPCFXMLNode
{
  /**
   * Plain String rather than an expression subtype, so the name is literal text and is not
   * evaluated.
   */
  public static final XMLAttributeDeclaration<String> NAME =
    new PCFXMLNodeMetadataBuilder().attribute( "name", String.class )
        .required()
        .withDescription( "The name of the flag, referred to by the "
                        + "\"flags\" attribute of ToolbarButton" )
      .build();
  /**
   * Because the default is "true", a flag that omits condition is applied unconditionally, per the
   * description.
   */
  public static final XMLAttributeDeclaration<String> CONDITION =
    new PCFXMLNodeMetadataBuilder().attribute( "condition", String.class )
        .asSubType( "expression" )
        .withGosuExpressionType( Boolean.class.getName() )
        .withDefault( "true" )
        .withDescription( "A boolean Expression.  If it is defined the flag will be applied to "
                        + "the entry only if it evaluates to true." )
      .build();

  public static final XMLPrimaryAttribute PRIMARY =
    new PCFXMLNodeMetadataBuilder().primaryAttribute( NAME );
    
  @Override
  public String getDefaultElementName()
  {
    return "ToolbarFlag";
  }

  public static String getClassDescription()
  {
    return "Not used in the Toolbar directly, but put in ListViews and other Iterators to flag whether a given ToolbarButton can be used to select that entry.  See the SampleToolbarButtons.pcf file for many examples.";
  }
  
  @Override
  public String toString() {
    // For name="canApprove" this returns canApprove. A null value falls back to the superclass
    // toString.
    String result = getAttributeValue(NAME);
    return (result != null ? result : super.toString());
  }
}
