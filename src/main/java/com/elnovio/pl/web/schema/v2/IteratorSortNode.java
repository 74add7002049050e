/*
 * Declares a child element that gives its enclosing iterator a sort key and a sort priority.
 * sortBy is a required Gosu expression, checked with an extra symbol whose name and type come from
 * the parent iterator's elementName and value attributes. sortOrder is a required integer
 * priority, and the sortBy text doubles as the node's string form.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.xml.IXMLNode;
import gw.xml.parser2.SingleInferredSymbolProvider;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.parser2.XMLPrimaryAttribute;

public class IteratorSortNode extends AbstractPCFXMLNode
				implements SortAttributes
{
  public static final XMLAttributeDeclaration<String> SORT_BY;
  public static final XMLAttributeDeclaration<Integer> SORT_ORDER;

  public static String getClassDescription()
  {
    return "Provides an expression used to sort the enclosing iterator";
  }

  @Override
  public String getDefaultElementName()
  {
    return "IteratorSort";
  }

  // ---- Implementation details ---------------------------------------------------------------------------------

  static
  {
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();
    SORT_BY = builder.attribute( "sortBy", String.class )
                     .asSubType( "expression" )
                     .withGosuExpressionType( Object.class.getName() )
                     .required()
                     .withDescription( "Gosu expression specifying the value by which the nearest Iterator will be sorted." )
                     .withSpecialSymbol(new SingleInferredSymbolProvider()
                        {
                          // The symbol takes the name held in the parent's elementName attribute.
                          // For example, a parent with elementName="contact" lets sortBy refer to
                          // contact. With no parent there is no name, and null is returned.
                          protected String getName(IXMLNode element, ISymbolTable context)
                          {
                            return (element.getParent() == null) ? null : element.getParent().getAttributeValue("elementName");
                          }

                          // The symbol's type is derived by passing the parent's value expression
                          // and the same symbol context to getExpressionComponentType. Without a
                          // parent, null is returned.
                          protected IType getType(IXMLNode element, ISymbolTable context)
                          {
                            return (element.getParent() == null) ? null : getExpressionComponentType(element.getParent().getAttributeValue("value"), context);
                          }
                        })
                     .build();
    SORT_ORDER = builder.attribute( "sortOrder", Integer.class )
            .required()
            .withDescription( "The priority of sorting relative to other sorting elements like "
                              + "IteratorSort and Cell. The lower the number, the higher the priority.  "
                              + "The highest priority is \"1\"" )
            .build();
  }

  /**
   * Static initializers run in text order, so this line sees SORT_BY already built by the block
   * above. Moving it above that block would hand null to primaryAttribute.
   */
  public static final XMLPrimaryAttribute PRIMARY = XMLNodeMetadataBuilder.primaryAttribute(SORT_BY);

  public String toString()
  {
    // When sortBy is unset this falls back to the inherited string form, so the result is never
    // taken from a null attribute.
    String sortBy = getAttributeValue(SORT_BY);
    return sortBy != null ? sortBy : super.toString();
  }

}
