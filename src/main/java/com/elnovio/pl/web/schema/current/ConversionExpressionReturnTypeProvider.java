/*
 * Computes the return type of a conversion expression from the node's pick type. A pick type that
 * is an array or a List yields an array of the iterated element type, and otherwise the element
 * type itself.
 */
package com.elnovio.pl.web.schema.current;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.DynamicReturnTypeProvider;

public class ConversionExpressionReturnTypeProvider<T extends HasPickType> extends DynamicReturnTypeProvider<T>
{
  @Override
  public IType getReturnType(T node, ISymbolTable context, String expression)
  {
    IType pickType = node.getPickType();
    // With element type Contact, a pick type of Contact[] or any List gives Contact[]. A null pick
    // type, or a scalar one such as Contact, gives Contact.
    if (pickType != null && (pickType.isArray() || JavaTypes.LIST().isAssignableFrom(pickType))) {
      return getIteratedElementType(node, context).getArrayType();
    } else
      return getIteratedElementType( node, context );
  }
}
