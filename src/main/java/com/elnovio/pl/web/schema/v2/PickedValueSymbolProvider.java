/*
 * Supplies one inferred symbol, PickedValue, typed by the node's getPickType, so onPick statements
 * can use the picked value with its type.
 */
package com.elnovio.pl.web.schema.v2;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.xml.parser2.SingleInferredSymbolProvider;

public class PickedValueSymbolProvider<T extends HasPickType> extends SingleInferredSymbolProvider<T> {

  @Override
  protected String getName( T node, ISymbolTable context ) {
    return "PickedValue";
  }

  @Override
  protected IType getType( T node, ISymbolTable context ) {
    return node.getPickType();
  }
}
