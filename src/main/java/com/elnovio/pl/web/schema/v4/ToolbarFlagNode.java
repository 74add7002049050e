/*
 * Schema node for a named flag placed in list views and other iterators. Its name is matched by
 * the flags attribute of toolbar buttons. NAME is required and primary, and toString shows it.
 * CONDITION is a Boolean expression with the default "true".
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public class ToolbarFlagNode extends AbstractPCFXMLNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> NAME = PCFXMLNodeMetadataBuilder.attribute( "name", String.class ).required().withDescription( "The name of the flag, referred to by the \"flags\" attribute of ToolbarButton" ).build();
  /**
   * With the default "true" the flag applies to every entry. Any other expression limits it to the
   * entries for which it evaluates to true.
   */
  public static final XMLAttributeDeclaration<String> CONDITION = PCFXMLNodeMetadataBuilder.attribute( "condition", String.class ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDefault( "true" ).withDescription( "A boolean Expression.  If it is defined the flag will be applied to the entry only if it evaluates to true." ).build();

  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute( NAME );

  public static String getClassDescription()
  {
    return "Not used in the Toolbar directly, but put in ListViews and other Iterators to flag whether a given ToolbarButton can be used to select that entry.  See the SampleToolbarButtons.pcf file for many examples.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "ToolbarFlag";
  }

  @Override
  public String toString()
  {
    // Returns the flag name when present, the same string buttons refer to. Otherwise it falls
    // back to super.toString().
    String name = getAttributeValue( NAME );
    if( name != null )
    {
      return name;
    }
    else
    {
      return super.toString();
    }
  }
}
