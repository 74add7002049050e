/*
 * A symbol base class that keeps its own name and an optional dynamic symbol table, and leaves
 * getType and getValue to subclasses. getDynamicSymbol looks the name up in that table so
 * subclasses can defer to another symbol. The class turns off capture into blocks, boxing and
 * default values.
 */
package com.elnovio.pl.web.symbol;

import gw.lang.parser.DefaultReducedSymbol;
import gw.lang.parser.ICapturedSymbol;
import gw.lang.parser.IExpression;
import gw.lang.parser.IScope;
import gw.lang.parser.ISymbol;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IModifierInfo;
import gw.lang.reflect.IType;

public abstract class DynamicTypeAndValueSymbol extends DefaultReducedSymbol implements ISymbol {

  private String _name;
  private ISymbolTable _dynSymTable;

  public DynamicTypeAndValueSymbol(String name, ISymbolTable symTable) {
    // The superclass receives null as its second argument; the name is also kept locally and
    // returned by getName and getDisplayName.
    super(name, null);
    _name = name;
    _dynSymTable = symTable;
  }

  public String getName() {
    return _name;
  }

  public String getDisplayName() {
    return _name;
  }

  public void setDynamicSymbolTable(ISymbolTable symTable) {
    _dynSymTable = symTable;
  }

  public boolean hasDynamicSymbolTable() {
    return true;
  }

  public ISymbolTable getDynamicSymbolTable() {
    return _dynSymTable;
  }

  /**
   * The hash uses only the name, while equals compares type and value.
   */
  public int hashCode() {
    return _name.hashCode();
  }

  public ISymbol getLightWeightReference() {
    return this;
  }

  /**
   * Returns null when there is no table, or when the table resolves the name back to this same
   * symbol, so a caller never gets itself back as the dynamic symbol.
   */
  protected ISymbol getDynamicSymbol() {
    if (_dynSymTable != null) {
      ISymbol symbol = _dynSymTable.getSymbol(getName());
      if (symbol != this) {
        return symbol;
      }
    }
    return null;
  }

  public boolean equals(Object obj) {
    IType type = getType();
    Object value = getValue();
    // The argument must be an ISymbol, because it is cast without a check. Two symbols are equal
    // when their types and their values are both equal or both null; names are not compared.
    ISymbol symbol = (ISymbol) obj;
    if (type != null ? !type.equals(symbol.getType()) : symbol.getType() != null) {
      return false;
    }
    return value != null ? value.equals(symbol.getValue()) : symbol.getValue() == null;
  }

  public int getIndex() {
    return -1;
  }

  public boolean canBeCaptured() {
    return false;
  }

  public ICapturedSymbol makeCapturedSymbol(String strName, ISymbolTable symbolTable, IScope scope) {
    throw new UnsupportedOperationException();
  }

  /**
   * Every attempt to box the value throws, matching canBeCaptured returning false.
   */
  public void setValueIsBoxed(boolean b) {
    throw new IllegalStateException("Cannot capture symbols of this type in blocks");
  }

  public IExpression getDefaultValueExpression() {
    return null;
  }

  public void setDefaultValueExpression(IExpression value) {
    throw new UnsupportedOperationException();
  }

  public boolean isValueBoxed() {
    return false;
  }

  public IModifierInfo getModifierInfo() {
    return null;
  }
}
