package com.elnovio.pl.web.schema.current;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.xml.parser2.SingleInferredSymbolProvider;

/**
 * Provides the "PickedValue" symbol, typed by the node's pick type.
 */
public class PickedValueSymbolProvider<T extends HasPickType> extends SingleInferredSymbolProvider<T> {
  /**
   * The symbol's name is fixed, so every node served by this provider exposes it under the same
   * name.
   */
  @Override
  protected String getName(T node, ISymbolTable context) {
    return "PickedValue";
  }

  @Override
  protected IType getType(T node, ISymbolTable context) {
    // The type comes from the node, which may report an error type before its editing context is
    // set up.
    return node.getPickType();
  }
}
