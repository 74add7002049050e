/*
 * A dynamic symbol whose type is fixed at construction, while subclasses supply the value. setType
 * always throws.
 */
package com.elnovio.pl.web.symbol;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;

public abstract class DynamicValueSymbol extends DynamicTypeAndValueSymbol {

  private IType _type;

  /**
   * The name is converted with toString, so any CharSequence, such as a StringBuilder, can be
   * passed.
   */
  public DynamicValueSymbol(CharSequence name, IType type, ISymbolTable symTable) {
    super(name.toString(), symTable);
    _type = type;
  }

  public IType getType() {
    return _type;
  }

  public void setType(IType type) {
    throw new IllegalArgumentException("Operation not supported");
  }
}
