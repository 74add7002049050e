/*
 * Provides one inferred symbol, always named pickedValue, whose type comes from evaluating the
 * node's returnType attribute as an expression.
 */
package com.elnovio.pl.web.schema.v2;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.IXMLNode;
import gw.xml.parser2.SingleInferredSymbolProvider;

public class ReturnedValueSymbolProvider extends SingleInferredSymbolProvider {

  @Override
  protected String getName(IXMLNode node, ISymbolTable context) {
    return "pickedValue";
  }

  @Override
  protected IType getType(IXMLNode node, ISymbolTable context) {
    try {
      // Any failure, including an evaluation error or a result that is not an IType, yields the
      // error type instead of propagating.
      return (IType) getExpressionValue(node.getAttributeValue("returnType"), context);
    } catch (Throwable t) {
      // The return type could not be evaluated; fall back to the error type
      return TypeSystem.getErrorType();
    }
  }
}
