/*
 * Gives the return type of a conversion expression from the node's pick type.
 */
package com.elnovio.pl.web.schema.v3;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.DynamicReturnTypeProvider;

public class ConversionExpressionReturnTypeProvider <T extends HasPickType> extends DynamicReturnTypeProvider<T> {
  @Override
  public IType getReturnType(T node, ISymbolTable context, String expression) {
    IType pickType = node.getPickType();
    // A pick type such as String[] or any List yields an array of the iterated element type; a
    // null or non-collection pick type yields the element type itself.
    if (pickType != null && (pickType.isArray() || JavaTypes.LIST().isAssignableFrom(pickType))) {
      return getIteratedElementType(node, context).getArrayType();
    } else {
      return getIteratedElementType(node, context);
    }
  }
}
