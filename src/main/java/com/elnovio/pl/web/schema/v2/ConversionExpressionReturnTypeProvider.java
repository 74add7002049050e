/*
 * Chooses the Gosu return type of a conversion expression from the node's pick type. When the pick
 * type is an array or a List, the result is an array of the iterated element type. For any other
 * pick type, or a null one, the result is the iterated element type itself.
 */
package com.elnovio.pl.web.schema.v2;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.DynamicReturnTypeProvider;

public class ConversionExpressionReturnTypeProvider<T extends HasPickType> extends DynamicReturnTypeProvider<T>
{
  public ConversionExpressionReturnTypeProvider() {}

  @Override
  public IType getReturnType( T node, ISymbolTable symbols, String expression )
  {
    IType type = node.getPickType();

    if (type != null) {
      if (type.isArray() || JavaTypes.LIST().isAssignableFrom(type)) {
        return getIteratedElementType(node, symbols).getArrayType();
      }
    }

    return getIteratedElementType(node, symbols);
  }
}
