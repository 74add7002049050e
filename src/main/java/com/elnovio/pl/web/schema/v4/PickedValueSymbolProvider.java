/*
 * Supplies the single PickedValue symbol to onPick statements, typed by whatever pick type the
 * owning element reports; the symbol table context is used for neither the name nor the type.
 */
package com.elnovio.pl.web.schema.v4;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.xml.parser2.SingleInferredSymbolProvider;

public class PickedValueSymbolProvider<T extends HasPickType> extends SingleInferredSymbolProvider<T> {

  @Override
  protected String getName(T element, ISymbolTable context){
    return "PickedValue";
  }

  @Override
  protected IType getType(T element, ISymbolTable context) {
    return element.getPickType();
  }
}
