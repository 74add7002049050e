/*
 * Declares the schema node for a ToolbarFilterOptionGroup. Its required filters expression yields
 * a BeanBasedQueryFilter array, and its optional visible expression hides the group. FILTERS is
 * registered as the primary attribute, and toString shows that attribute's raw expression text.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.pl.util.ClassUtil;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public class ToolbarFilterOptionGroupNode
  extends AbstractPCFXMLNode
{
  /**
   * The description text is built at class initialization from the simple name of
   * BeanBasedQueryFilter, obtained through ClassUtil.
   */
  public static final XMLAttributeDeclaration<String> FILTERS =
    new PCFXMLNodeMetadataBuilder().attribute( "filters", String.class )
        .asSubType( "expression" )
        .withGosuExpressionType( BeanBasedQueryFilter[].class.getName() )
        .required()
        .withDescription( "Expression that returns an array of objects, each implements " + ClassUtil.getClassNameNoPackage( BeanBasedQueryFilter.class ) + " interface." )
      .build();
  public static final XMLAttributeDeclaration<String> VISIBLE =
    new PCFXMLNodeMetadataBuilder().attribute( "visible", String.class )
        .asSubType( "expression" )
        .withGosuExpressionType( Boolean.class.getName() )
        .withDescription( "Boolean expression which, if false, hides this option" )
      .build();

  public static final XMLPrimaryAttribute PRIMARY =
    new PCFXMLNodeMetadataBuilder().primaryAttribute( FILTERS );
    
  @Override
  public String getDefaultElementName()
  {
    return "ToolbarFilterOptionGroup";
  }

  public static String getClassDescription()
  {
    return "A group of options within a ToolbarFilter";
  }
  
  @Override
  public String toString() {
    // Returns the unevaluated attribute text; for example, filters="getFilters()" gives
    // getFilters(). When this value is null, the superclass toString is returned instead.
    String result = getAttributeValue(FILTERS);
    return (result != null ? result : super.toString());
  }
}
