/*
 * Provides one inferred symbol, always named "PickedValue", whose type is whatever the element's
 * getPickType returns; the symbol table argument is not used.
 */
package com.elnovio.pl.web.schema.v3;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.xml.parser2.SingleInferredSymbolProvider;

public class PickedValueSymbolProvider<T extends HasPickType> extends SingleInferredSymbolProvider<T>
{
  @Override
  protected String getName( T elem, ISymbolTable compiler )
  {
    return "PickedValue";
  }

  @Override
  protected IType getType( T elem, ISymbolTable compiler )
  {
    return elem.getPickType();
  }
}
