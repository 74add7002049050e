/*
 * Schema node for a single option inside a toolbar filter, defined by a required Gosu expression
 * that yields one BeanBasedQueryFilter. Optional expressions set a label override, visibility, and
 * whether the option is chosen by default. FILTER is the primary attribute, but toString prefers
 * the label, so an option is listed by its label when it has one.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.pl.util.ClassUtil;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public class ToolbarFilterOptionNode extends AbstractPCFXMLNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Typed as an Object expression, so any value can serve as the label. When set, it overrides the
   * display label that the filter object provides.
   */
  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute( "label", String.class ).asSubType( "expression" ).withGosuExpressionType( Object.class.getName() ).withDescription( "Expression for the display label of this option. If specified, it overides the display label provided by the TableFilter object." ).build();
  /**
   * Required. Its description is built during class initialization from the interface's simple
   * name.
   */
  public static final XMLAttributeDeclaration<String> FILTER = PCFXMLNodeMetadataBuilder.attribute( "filter", String.class )
          .asSubType( "expression" ).withGosuExpressionType( BeanBasedQueryFilter.class.getName() ).required().
          withDescription( "Expression for an object that implements the "
                  + ClassUtil.getClassNameNoPackage(BeanBasedQueryFilter.class) + " interface" ).build();
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "visible", String.class ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDescription( "Boolean expression which, if false, hides this option" ).build();
  /**
   * Matters only while no option has been selected. A true result makes this option the initial
   * choice.
   */
  public static final XMLAttributeDeclaration<String> SELECT_ON_ENTER = PCFXMLNodeMetadataBuilder.attribute( "selectOnEnter", String.class ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDescription( "If true, this option will be the default option when no option has been selected" ).build();

  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute( FILTER );

  public static String getClassDescription()
  {
    return "An option within a ToolbarFilter";
  }

  @Override
  public String getDefaultElementName()
  {
    return "ToolbarFilterOption";
  }

  @Override
  public String toString()
  {
    // Prefers the label over the primary FILTER attribute. A node without a label falls back to
    // super.toString() and never to the filter text.
    String label = getAttributeValue( LABEL );
    if( label != null )
    {
      return label;
    }
    else
    {
      return super.toString();
    }
  }
}
