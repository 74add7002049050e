/*
 * A dynamic symbol whose type and value cannot be changed: both setters throw
 * UnsupportedOperationException and isWritable reports false. Subclasses still have to supply
 * getType and getValue.
 */
package com.elnovio.pl.web.symbol;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;

public abstract class DynamicReadOnlyTypeAndValueSymbol extends DynamicTypeAndValueSymbol {

  public DynamicReadOnlyTypeAndValueSymbol(CharSequence name, ISymbolTable symTable) {
    super(name.toString(), symTable);
  }

  public void setType(IType type) {
    throw new UnsupportedOperationException();
  }

  public void setValue(Object value) {
    throw new UnsupportedOperationException();
  }

  public boolean isWritable() {
    return false;
  }
}
