// Stand-in for the scripting language's runtime (not the maker's code): a named, typed value of a symbol table.
package gw.lang.parser;

import gw.lang.reflect.IModifierInfo;
import gw.lang.reflect.IType;

public interface ISymbol extends IReducedSymbol {
  String getName();

  default String getDisplayName() {
    return getName();
  }

  IType getType();

  default void setType(IType type) {
    throw new UnsupportedOperationException("The type of symbol " + getName() + " is fixed");
  }

  Object getValue();

  default void setValue(Object value) {
    throw new UnsupportedOperationException("Symbol " + getName() + " is read-only");
  }

  default IExpression getDefaultValueExpression() {
    return null;
  }

  default void setDefaultValueExpression(IExpression value) {
  }

  default void setDynamicSymbolTable(ISymbolTable symbolTable) {
  }

  default boolean hasDynamicSymbolTable() {
    return getDynamicSymbolTable() != null;
  }

  default ISymbolTable getDynamicSymbolTable() {
    return null;
  }

  default ISymbol getLightWeightReference() {
    return this;
  }

  default boolean isWritable() {
    return true;
  }

  default void setValueIsBoxed(boolean boxed) {
  }

  default boolean isValueBoxed() {
    return false;
  }

  default int getIndex() {
    return -1;
  }

  default boolean canBeCaptured() {
    return false;
  }

  default ICapturedSymbol makeCapturedSymbol(String strName, ISymbolTable symbolTable, IScope scope) {
    throw new UnsupportedOperationException("Symbol " + getName() + " cannot be captured");
  }

  default boolean isLocal() {
    return false;
  }

  default IModifierInfo getModifierInfo() {
    return null;
  }

  default boolean isFromJava() {
    return false;
  }

  default IReducedSymbol createReducedSymbol() {
    return new DefaultReducedSymbol(this);
  }
}
