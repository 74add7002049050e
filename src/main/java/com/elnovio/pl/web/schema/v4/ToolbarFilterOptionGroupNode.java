/*
 * Schema node for a group of filter options whose members come from one Gosu expression returning
 * a BeanBasedQueryFilter array. FILTERS is required and is the primary attribute. toString shows
 * its value, so the node is labeled by its filter source.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.pl.util.ClassUtil;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public class ToolbarFilterOptionGroupNode extends AbstractPCFXMLNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * The description is built during class initialization from the interface's simple name, so it
   * follows any rename of that interface.
   */
  public static final XMLAttributeDeclaration<String> FILTERS =
      PCFXMLNodeMetadataBuilder.attribute( "filters", String.class ).asSubType( "expression" ).withGosuExpressionType( BeanBasedQueryFilter[].class.getName() ).required().
              withDescription( "Expression that returns an array of objects, each implements "
                      + ClassUtil.getClassNameNoPackage(BeanBasedQueryFilter.class) + " interface." ).build();
  public static final XMLAttributeDeclaration<String> VISIBLE =
      PCFXMLNodeMetadataBuilder.attribute( "visible", String.class ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).
              withDescription( "Boolean expression which, if false, hides this option" ).build();

  /**
   * Relies on FILTERS already being set, which the textual order of the static fields guarantees.
   */
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute( FILTERS );

  public static String getClassDescription()
  {
    return "A group of options within a ToolbarFilter";
  }

  @Override
  public String getDefaultElementName()
  {
    return "ToolbarFilterOptionGroup";
  }

  @Override
  public String toString()
  {
    // Returns the filters attribute value when it is present, for example the expression text
    // given in the XML. Without it, the inherited string is returned.
    String filters = getAttributeValue( FILTERS );
    if( filters != null )
    {
      return filters;
    }
    else
    {
      return super.toString();
    }
  }
}
