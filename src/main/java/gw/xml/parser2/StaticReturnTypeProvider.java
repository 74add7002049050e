/*
 * Reports one fixed return type for every node, context and expression, held in a LazyType built
 * from either a type name or an IType and read through its get.
 */
package gw.xml.parser2;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyType;
import gw.xml.IXMLNode;

public class StaticReturnTypeProvider extends DynamicReturnTypeProvider {
  private LazyType _type;

  public StaticReturnTypeProvider(String type) {
    _type = new LazyType(type);
  }

  public StaticReturnTypeProvider(IType type) {
    _type = new LazyType(type);
  }

  public IType getReturnType(IXMLNode node, ISymbolTable context, String expression) {
    return _type == null ? null : _type.get();
  }
}
