/*
 * Supplies a node's dynamic return type by delegating to the inherited getIteratedElementType,
 * ignoring the paramPath argument.
 */
package com.elnovio.pl.web.schema.v3;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.xml.IXMLNode;
import gw.xml.parser2.DynamicReturnTypeProvider;

public class IteratedElementReturnTypeProvider extends DynamicReturnTypeProvider {
  public IType getReturnType(IXMLNode node, ISymbolTable symbolTable, String paramPath) {
    return getIteratedElementType(node, symbolTable);
  }
}
