/*
 * Declares the schema node for one ToolbarFilterOption: a required filter expression typed as
 * BeanBasedQueryFilter, plus optional label, visible and selectOnEnter expressions. FILTER is
 * registered as the primary attribute, while toString prefers the label text.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.pl.util.ClassUtil;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public class ToolbarFilterOptionNode
  extends AbstractPCFXMLNode
{
  /**
   * Object-typed expression, so any value type can serve as the label. Per the description, it
   * replaces the display label the filter object would otherwise give.
   */
  public static final XMLAttributeDeclaration<String> LABEL =
    new PCFXMLNodeMetadataBuilder().attribute( "label", String.class )
        .asSubType( "expression" )
        .withGosuExpressionType( Object.class.getName() )
        .withDescription( "Expression for the display label of this option. If specified, it " +
                          "overides the display label provided by the TableFilter object." )
      .build();
  public static final XMLAttributeDeclaration<String> FILTER =
    new PCFXMLNodeMetadataBuilder().attribute( "filter", String.class )
        .asSubType( "expression" )
        .withGosuExpressionType( BeanBasedQueryFilter.class.getName() )
        .required()
        .withDescription( "Expression for an object that implements the " + ClassUtil.getClassNameNoPackage( BeanBasedQueryFilter.class ) + " interface" )
      .build();
  public static final XMLAttributeDeclaration<String> VISIBLE =
    new PCFXMLNodeMetadataBuilder().attribute( "visible", String.class )
        .asSubType( "expression" )
        .withGosuExpressionType( Boolean.class.getName() )
        .withDescription( "Boolean expression which, if false, hides this option" )
      .build();
  /**
   * Boolean expression with no default set here. Per the description, it marks the option used
   * when nothing has been selected yet.
   */
  public static final XMLAttributeDeclaration<String> SELECT_ON_ENTER =
    new PCFXMLNodeMetadataBuilder().attribute( "selectOnEnter", String.class )
        .asSubType( "expression" )
        .withGosuExpressionType( Boolean.class.getName() )
        .withDescription( "If true, this option will be the default option when no option has been selected" )
      .build();

  public static final XMLPrimaryAttribute PRIMARY =
    new PCFXMLNodeMetadataBuilder().primaryAttribute( FILTER );
    
  @Override
  public String getDefaultElementName()
  {
    return "ToolbarFilterOption";
  }

  public static String getClassDescription()
  {
    return "An option within a ToolbarFilter";
  }

  @Override
  public String toString() {
    // Reads LABEL rather than the primary FILTER attribute, so an option with label="AllItems"
    // prints AllItems. If the label value is null, the superclass toString is returned even when a
    // filter expression is present.
    String result = getAttributeValue(LABEL);
    return (result != null ? result : super.toString());
  }
}
