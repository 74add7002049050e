/*
 * Supplies a dynamic return type by looking up a Gosu type through its full name held from
 * construction.
 */
package com.elnovio.pl.web.schema.v4;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.IXMLNode;
import gw.xml.parser2.DynamicReturnTypeProvider;

public class GosuClassReturnTypeProvider extends DynamicReturnTypeProvider {
  private String _className;


  public GosuClassReturnTypeProvider(String className) {
    _className = className;
  }


  @Override
  public IType getReturnType(IXMLNode node, ISymbolTable optionalSymbolTable, String propertyName) {
    // The lookup repeats on every call and ignores the node, symbol table and property name it
    // receives.
    return TypeSystem.getByFullName(_className);
  }

}
