/*
 * Supplies a fixed return type. It ignores the node, symbol table and field id it is given, and
 * looks up the class name set at construction with TypeSystem.getByFullName, so every call for one
 * instance asks for the same name.
 */
package com.elnovio.pl.web.schema.current;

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
  public IType getReturnType(IXMLNode n, ISymbolTable symbolTable, String fieldID) {
    return TypeSystem.getByFullName(_className);
  }
}
