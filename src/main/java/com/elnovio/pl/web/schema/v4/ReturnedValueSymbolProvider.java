/*
 * Declares one symbol with a fixed name. Its type comes from evaluating the node's returnType
 * attribute as an expression and casting the result to IType.
 */
package com.elnovio.pl.web.schema.v4;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.IXMLNode;
import gw.xml.parser2.SingleInferredSymbolProvider;

/**
 * Provides the "pickedValue" symbol, typed by the node's "returnType" expression.
 */
public class ReturnedValueSymbolProvider extends SingleInferredSymbolProvider {
  @Override
  protected String getName(IXMLNode node,
      ISymbolTable context) {
    return "pickedValue";
  }

  @Override
  protected IType getType(IXMLNode node,
      ISymbolTable context) {
    try {
      // Any Throwable, such as a ClassCastException when the expression yields something other
      // than an IType, gives the error type instead of propagating.
      return (IType) getExpressionValue(node.getAttributeValue("returnType"), context);
    } catch (Throwable t) {
      return TypeSystem.getErrorType();
    }
  }
}
