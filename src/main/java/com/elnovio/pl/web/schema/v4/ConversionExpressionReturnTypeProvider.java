/*
 * Gives a conversion expression's return type: array or List pick types yield an array of the
 * iterated element type. Any other pick type, including null, yields the element type itself.
 */
package com.elnovio.pl.web.schema.v4;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.DynamicReturnTypeProvider;

public class ConversionExpressionReturnTypeProvider <T extends HasPickType> extends DynamicReturnTypeProvider<T> {

  @Override
  public IType getReturnType(T node, ISymbolTable context, String expression) {
    IType pickType = node.getPickType();
    if( pickType != null && (pickType.isArray() || JavaTypes.LIST().isAssignableFrom( pickType )) ) {
      return getIteratedElementType(node, context).getArrayType();
    }
    return getIteratedElementType( node, context );
  }
}
