/*
 * Describes the ToolbarFilterOption element: one option inside a ToolbarFilter, pointing at a
 * single BeanBasedQueryFilter expression through its required filter attribute, with optional
 * label, visibility and select-on-enter expressions. Unlike the option group, its primary
 * attribute and its toString text come from different attributes.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.pl.util.ClassUtil;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

@SuppressWarnings({"UnusedDeclaration", "RedundantCast"})
public class ToolbarFilterOptionNode extends AbstractPCFXMLNode

{
  // instantiated before the declarations below
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  // Typed as an Object expression, so any value may serve as the label; it is optional, unlike
  // filter.
  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute( "label", String.class ).asSubType( "expression" ).withGosuExpressionType( Object.class.getName() ).withDescription( "Expression for the display label of this option. If specified, it overides the display label provided by the TableFilter object." ).build();
  public static final XMLAttributeDeclaration<String> FILTER = PCFXMLNodeMetadataBuilder.attribute( "filter", String.class ).asSubType( "expression" ).withGosuExpressionType( BeanBasedQueryFilter.class.getName() ).required().withDescription( "Expression for an object that implements the " + ClassUtil.getClassNameNoPackage( BeanBasedQueryFilter.class ) + " interface" ).build();
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "visible", String.class ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDescription( "Boolean expression which, if false, hides this option" ).build();
  // A Boolean expression with no declared default.
  public static final XMLAttributeDeclaration<String> SELECT_ON_ENTER = PCFXMLNodeMetadataBuilder.attribute( "selectOnEnter", String.class ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDescription( "If true, this option will be the default option when no option has been selected" ).build();

  // The primary attribute is filter, even though toString below reports label.
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute( FILTER );


  public static String getClassDescription() { return "An option within a ToolbarFilter"; }

  @Override
  public String getDefaultElementName(){ return "ToolbarFilterOption"; }

  public String toString() {
    // Uses label when present and otherwise the inherited text, so an option with no label prints
    // whatever the superclass produces, not its filter expression.
    String label = getAttributeValue( LABEL );
    return label != null ? label : super.toString();
  }

}
