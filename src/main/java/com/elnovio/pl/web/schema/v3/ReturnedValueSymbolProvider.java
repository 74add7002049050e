/*
 * Offers a single symbol, always named "pickedValue". Its type is the result of evaluating the
 * node's "returnType" attribute as an expression.
 */
package com.elnovio.pl.web.schema.v3;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.IXMLNode;
import gw.xml.parser2.SingleInferredSymbolProvider;

public class ReturnedValueSymbolProvider extends SingleInferredSymbolProvider {
  @Override
  protected String getName( IXMLNode node, ISymbolTable context ) {
    return "pickedValue";
  }

  @Override
  protected IType getType( IXMLNode node, ISymbolTable context ) {
    try {
      return (IType) getExpressionValue( node.getAttributeValue( "returnType" ), context );
    } catch( Throwable t ) {
      return TypeSystem.getErrorType();
    }
  }
}
