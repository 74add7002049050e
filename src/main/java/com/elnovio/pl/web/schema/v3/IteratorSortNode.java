/*
 * Declares an IteratorSort element, which contributes a sort expression and an integer priority to
 * the iterator it sits in. The sortBy expression gets a special symbol inferred from the parent
 * node. The symbol's name is the parent's elementName attribute, and its type comes from the
 * parent's value expression through getExpressionComponentType. This lets the expression refer to
 * each iterated element. toString prefers the sortBy text.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.xml.IXMLNode;
import gw.xml.parser2.SingleInferredSymbolProvider;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.parser2.XMLPrimaryAttribute;

public class IteratorSortNode extends AbstractPCFXMLNode implements SortAttributes {
  public static final XMLAttributeDeclaration<String> SORT_BY = PCFXMLNodeMetadataBuilder.attribute("sortBy", String.class).asSubType("expression").withGosuExpressionType(Object.class.getName()).required().
      withDescription("Gosu expression specifying the value by which the nearest Iterator will be sorted.").
      withSpecialSymbol(new SingleInferredSymbolProvider(){
            // the symbol is the enclosing iterator's element
            protected String getName(IXMLNode node, ISymbolTable context) {
              // A node with no parent yields a null name, and getType below returns null in that
              // case too, so neither dereferences a missing parent.
              return (node.getParent() == null) ? null : node.getParent().getAttributeValue("elementName");
            }
    
            protected IType getType(IXMLNode node, ISymbolTable context) {
              // For example, under a parent with elementName "c" and value "contacts", the symbol
              // is named c and typed from the expression "contacts".
              return (node.getParent() == null) ? null : getExpressionComponentType(node.getParent().getAttributeValue("value"), context);
            }
          }).
      build();
  /**
   * Required integer. No range or uniqueness check is declared here, so two sorts with the same
   * order are not rejected by this declaration.
   */
  public static final XMLAttributeDeclaration<Integer> SORT_ORDER = PCFXMLNodeMetadataBuilder.attribute("sortOrder", Integer.class).required().
      withDescription("The priority of sorting relative to other sorting elements like IteratorSort and Cell. The lower the number, the higher the priority.  The highest priority is \"1\"").
      build();

  public static final XMLPrimaryAttribute PRIMARY = XMLNodeMetadataBuilder.primaryAttribute(SORT_BY);

  public IteratorSortNode() {
    super();
  }

  public static String getClassDescription() {
    return "Provides an expression used to sort the enclosing iterator";
  }

  @Override
  public String getDefaultElementName() {
    return "IteratorSort";
  }

  public String toString() {
    // When sortBy is unset, as on a freshly constructed node, the method falls back to the
    // inherited toString instead of returning null.
    String sortBy = getAttributeValue(SORT_BY);
    return sortBy != null ? sortBy : super.toString();
  }
}
