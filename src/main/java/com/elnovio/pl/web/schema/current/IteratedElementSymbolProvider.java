/*
 * Adds one inferred symbol to a node's expressions: its name is the node's elementName attribute,
 * and its type is the inherited iterated element type.
 */
package com.elnovio.pl.web.schema.current;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.xml.IXMLNode;
import gw.xml.parser2.SingleInferredSymbolProvider;

class IteratedElementSymbolProvider extends SingleInferredSymbolProvider
{
  @Override
  protected String getName( IXMLNode node, ISymbolTable context )
  {
    return node.getAttributeValue( "elementName" );
  }

  @Override
  protected IType getType( IXMLNode node, ISymbolTable context )
  {
    return getIteratedElementType( node, context );
  }
}
