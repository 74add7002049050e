/*
 * Describes the ToolbarFilterOptionGroup element, a child of ToolbarFilter whose required filters
 * attribute is an expression typed as an array of BeanBasedQueryFilter, with an optional visible
 * condition.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.pl.util.ClassUtil;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

@SuppressWarnings({"UnusedDeclaration", "RedundantCast"})
public class ToolbarFilterOptionGroupNode extends AbstractPCFXMLNode

{
  // instantiated before the declarations below
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  // The description text is assembled at class initialization from the interface's simple name via
  // ClassUtil, so it follows the interface if it is renamed.
  public static final XMLAttributeDeclaration<String> FILTERS = PCFXMLNodeMetadataBuilder.attribute( "filters", String.class ).asSubType( "expression" ).withGosuExpressionType( BeanBasedQueryFilter[].class.getName() ).required().withDescription( "Expression that returns an array of objects, each implements " + ClassUtil.getClassNameNoPackage( BeanBasedQueryFilter.class ) +" interface." ).build();
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "visible", String.class ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDescription( "Boolean expression which, if false, hides this option" ).build();

  // Marks filters as the primary attribute, the same attribute toString reports.
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute( FILTERS );


  public static String getClassDescription() { return "A group of options within a ToolbarFilter"; }

  @Override
  public String getDefaultElementName(){ return "ToolbarFilterOptionGroup"; }

  public String toString() {
    // Falls back to the inherited text only when getAttributeValue yields null; an empty string is
    // returned as is.
    String filters = getAttributeValue( FILTERS );
    return filters != null ? filters : super.toString();
  }

}
