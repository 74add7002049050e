/*
 * Supplies the return type for a dynamic XML expression as one fixed Gosu type, named by the class
 * name given at construction. It ignores the node, the symbol table and the expression text.
 */
package com.elnovio.pl.web.schema.v2;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.IXMLNode;
import gw.xml.parser2.DynamicReturnTypeProvider;

public class GosuClassReturnTypeProvider extends DynamicReturnTypeProvider
{

  private String _className;

  public GosuClassReturnTypeProvider(String className) {
    _className = className;
  }

  @Override
  public IType getReturnType(IXMLNode node, ISymbolTable context, String expression)
  {
    // Looks up the name through TypeSystem on every call and caches nothing.
    return TypeSystem.getByFullName(_className);
  }
}
