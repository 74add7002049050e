/*
 * Declares a sort key for the enclosing iterator: a required sortBy expression and a required
 * integer sortOrder giving its priority. The sortBy expression gets a special symbol whose name
 * and type come from the parent element's elementName and value attributes. That lets the
 * expression refer to the current element by the name the parent declares.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.xml.IXMLNode;
import gw.xml.parser2.SingleInferredSymbolProvider;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.parser2.XMLPrimaryAttribute;

/**
 * Provides an expression used to sort the enclosing iterator
 *
 */
public class IteratorSortNode extends AbstractPCFXMLNode implements SortAttributes {
  public static final XMLAttributeDeclaration<String>
      SORT_BY = PCFXMLNodeMetadataBuilder.attribute("sortBy", String.class).asSubType("expression").withGosuExpressionType(Object.class.getName()).required().withDescription("Gosu expression specifying the value by which the nearest Iterator will be sorted.").withSpecialSymbol(
      new SingleInferredSymbolProvider() {
        @Override
        protected String getName(IXMLNode node, ISymbolTable context) {
          return node.getParent() == null ? null : node.getParent().getAttributeValue("elementName");
        }

        @Override
        protected IType getType(IXMLNode node, ISymbolTable context) {
          // The symbol's type is whatever getExpressionComponentType derives from the parent's
          // value expression text in the given symbol table.
          return node.getParent() == null ? null : getExpressionComponentType(node.getParent().getAttributeValue("value"), context);
        }
      }).build();
  /**
   * Lower numbers win: an element with sortOrder 1 is applied before one with 2, and 1 is the
   * highest priority.
   */
  public static final XMLAttributeDeclaration<Integer>
      SORT_ORDER = PCFXMLNodeMetadataBuilder.attribute("sortOrder", Integer.class).required().withDescription("The priority of sorting relative to other sorting elements like IteratorSort and Cell. The lower the number, the higher the priority.  The highest priority is \"1\"").build();

  public static String getClassDescription() {
    return "Provides an expression used to sort the enclosing iterator";
  }

  @Override
  public String getDefaultElementName() {
    return "IteratorSort";
  }

  @Override
  public String toString() {
    // Shows the sortBy expression text when present and falls back to the inherited text when the
    // attribute is absent.
    String sortBy = this.getAttributeValue(SORT_BY);
    return sortBy != null ? sortBy : super.toString();
  }

  /**
   * Built through XMLNodeMetadataBuilder directly; it must follow SORT_BY so that declaration
   * already exists when this runs.
   */
  public static final XMLPrimaryAttribute PRIMARY = XMLNodeMetadataBuilder.primaryAttribute(SORT_BY);

}
