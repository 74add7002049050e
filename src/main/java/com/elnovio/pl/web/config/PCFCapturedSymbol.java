/*
 * Lets a closure capture a function symbol while still calling the original. The constructor makes
 * a plain symbol with GosuShop.createSymbol, using the referred symbol's type. It then turns that
 * symbol into a captured symbol and keeps it as the delegate. Name, display name, modifiers,
 * index, writability, boxing and dynamic symbol table queries go to the delegate. Invocation,
 * type, value reads and writes, and locality go to the referred symbol, so invoking through the
 * capture runs the original function.
 */
package com.elnovio.pl.web.config;

import gw.lang.GosuShop;
import gw.lang.parser.DefaultReducedSymbol;
import gw.lang.parser.ICapturedSymbol;
import gw.lang.parser.IExpression;
import gw.lang.parser.IFunctionSymbol;
import gw.lang.parser.IScope;
import gw.lang.parser.ISymbol;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IModifierInfo;
import gw.lang.reflect.IType;

/**
 * Defines a symbol that captures a function symbol for a closure.
 */
public class PCFCapturedSymbol extends DefaultReducedSymbol implements ICapturedSymbol {

  /**
   * Captured symbol built once in the constructor; it supplies stack-related facts such as index
   * and name.
   */
  private final ICapturedSymbol _delegate;
  /**
   * Original function symbol that receives every invoke, getValue and setValue.
   */
  private IFunctionSymbol _referredSymbol;
  private PCFElementConfig _config;

  public PCFCapturedSymbol(String strName, IFunctionSymbol referredSymbol, PCFElementConfig config, ISymbolTable stackProvider, IScope scope) {
    // The superclass gets the same name and the referred symbol's type as the delegate, so both
    // views agree at construction.
    super(strName, referredSymbol.getType());
    _referredSymbol = referredSymbol;
    _config = config;
    _delegate = GosuShop.createSymbol(strName, referredSymbol.getType(), stackProvider).makeCapturedSymbol(strName, stackProvider, scope);
  }

  public IFunctionSymbol getReferredSymbol() {
    return _referredSymbol;
  }

  public ICapturedSymbol getCapturedSymbol() {
    return _delegate;
  }

  public Object invoke(Object[] args) {
    // Forwards straight to the original symbol, which for PCFJavaMethodSymbol ends in the method
    // call handler.
    return getReferredSymbol().invoke(args);
  }

  @Override
  public String getSignatureDescription() {
    return getCapturedSymbol().getSignatureDescription();
  }

  @Override
  public boolean isStackSymbol() {
    return getCapturedSymbol().isStackSymbol();
  }

  @Override
  public int getModifiers() {
    return getCapturedSymbol().getModifiers();
  }

  @Override
  public String getName() {
    return getCapturedSymbol().getName();
  }

  @Override
  public String getDisplayName() {
    return getCapturedSymbol().getDisplayName();
  }

  @Override
  public IType getType() {
    // The type always comes from the referred symbol. A type passed to setType goes to the
    // delegate and does not change what this returns.
    return getReferredSymbol().getType();
  }

  @Override
  public void setType(IType type) {
    getCapturedSymbol().setType(type);
  }

  @Override
  public Object getValue() {
    return getReferredSymbol().getValue();
  }

  public void setValue(Object value) {
    getReferredSymbol().setValue(value);
  }

  public IExpression getDefaultValueExpression() {
    return null;
  }

  public void setDefaultValueExpression(IExpression value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setDynamicSymbolTable(ISymbolTable symTable) {
    getCapturedSymbol().setDynamicSymbolTable(symTable);
  }

  @Override
  public boolean hasDynamicSymbolTable() {
    return getCapturedSymbol().hasDynamicSymbolTable();
  }

  public ISymbolTable getDynamicSymbolTable() {
    throw new UnsupportedOperationException();
  }

  @Override
  public ISymbol getLightWeightReference() {
    return this;
  }

  @Override
  public boolean isWritable() {
    return getCapturedSymbol().isWritable();
  }

  @Override
  public void setValueIsBoxed(boolean b) {
    getCapturedSymbol().setValueIsBoxed(b);
  }

  @Override
  public int getIndex() {
    return getCapturedSymbol().getIndex();
  }

  @Override
  public boolean canBeCaptured() {
    return getCapturedSymbol().canBeCaptured();
  }

  @Override
  public ICapturedSymbol makeCapturedSymbol(String strName, ISymbolTable symbolTable, IScope scope) {
    // Capturing again produces a captured symbol from the delegate rather than wrapping this
    // object in another PCFCapturedSymbol.
    return getCapturedSymbol().makeCapturedSymbol(strName, symbolTable, scope);
  }

  public boolean isValueBoxed() {
    return false;
  }

  @Override
  public boolean isLocal() {
    // Locality follows the original symbol, not the delegate.
    return _referredSymbol.isLocal();
  }

  public IModifierInfo getModifierInfo() {
    return null;
  }

  public boolean isFromJava() {
    return false;
  }


}
