/*
 * Gives an expression's expected return type as the node's iterated element type and ignores the
 * expression text itself.
 */
package com.elnovio.pl.web.schema.current;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.xml.IXMLNode;
import gw.xml.parser2.DynamicReturnTypeProvider;

public class IteratedElementReturnTypeProvider extends DynamicReturnTypeProvider
{
  public IType getReturnType( IXMLNode node, ISymbolTable context, String expression )
  {
    return getIteratedElementType( node, context );
  }
}
