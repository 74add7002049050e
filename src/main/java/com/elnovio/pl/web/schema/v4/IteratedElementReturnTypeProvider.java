/*
 * Computes an expression's return type from the node and symbol table alone, returning whatever
 * the inherited getIteratedElementType yields; the expression text is ignored.
 */
package com.elnovio.pl.web.schema.v4;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.xml.IXMLNode;
import gw.xml.parser2.DynamicReturnTypeProvider;

public class IteratedElementReturnTypeProvider extends DynamicReturnTypeProvider {
  @Override
  public IType getReturnType(IXMLNode node, ISymbolTable context, String expression) {
    return getIteratedElementType(node, context);
  }
}
