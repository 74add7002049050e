/*
 * Ignores the expression text and resolves the expected type to the iterated element type of the
 * given node.
 */
package com.elnovio.pl.web.schema.v2;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.xml.IXMLNode;
import gw.xml.parser2.DynamicReturnTypeProvider;

public class IteratedElementReturnTypeProvider extends DynamicReturnTypeProvider
{
  public IType getReturnType( IXMLNode node, ISymbolTable context, String expression )
  {
    return getIteratedElementType(node, context);
  }
}
