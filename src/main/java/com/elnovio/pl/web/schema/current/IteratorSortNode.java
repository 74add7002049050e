/*
 * Declares the IteratorSort element, which sorts its enclosing iterator by a required Gosu
 * expression at a required integer priority. The sortBy expression gets a special symbol derived
 * from the parent node, so it can refer to the current element. The parent is read for
 * "elementName" and "value" attributes; LinkIteratorNode, for one, declares "value".
 */
package com.elnovio.pl.web.schema.current;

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
  public static final XMLAttributeDeclaration<String> SORT_BY = PCFXMLNodeMetadataBuilder.attribute("sortBy", String.class).asSubType( "expression" ).withGosuExpressionType( Object.class.getName() ).required().withDescription( "Gosu expression specifying the value by which the nearest Iterator will be sorted." ).withSpecialSymbol( new SingleInferredSymbolProvider() {
    @Override
    protected String getName(IXMLNode node, ISymbolTable context) {
      // The symbol name is the parent's elementName, so a parent with elementName "item" lets
      // sortBy use item. With no parent, null is returned and no name is supplied.
      return node.getParent() == null ?
             null :
             node.getParent().getAttributeValue( "elementName" );
    }

    @Override
    protected IType getType(IXMLNode node, ISymbolTable context) {
      // The symbol type is the component type of the parent's value expression, so a value that
      // yields an array of Contact gives the symbol the type Contact.
      return node.getParent() == null ?
             null :
             getExpressionComponentType( node.getParent().getAttributeValue( "value" ), context );
    }
  } ).build();


  public static final XMLAttributeDeclaration<Integer> SORT_ORDER = PCFXMLNodeMetadataBuilder.attribute("sortOrder", Integer.class).required().withDescription( "The priority of sorting relative to other sorting elements like IteratorSort and Cell. The lower the number, the higher the priority.  The highest priority is \"1\"" ).build();

  public static final XMLPrimaryAttribute PRIMARY = XMLNodeMetadataBuilder.primaryAttribute( SORT_BY );

  public static String getClassDescription() {
    return "Provides an expression used to sort the enclosing iterator";
  }


  @Override
  public String getDefaultElementName() {
    return "IteratorSort";
  }

  @Override
  public String toString() {
    // Returns the sortBy expression text so the node reads as its expression, and falls back to
    // the base toString when sortBy is absent.
    String sortBy = getAttributeValue( SORT_BY );
    return (sortBy != null ? sortBy : super.toString());
  }
}
