package com.elnovio.pl.web.config.codegen.method;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;

import gw.lang.parser.IFunctionSymbol;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;

import java.util.Map;
import java.util.Set;

/**
 * For Analysis Only
 * This class does not generate any code in generateMethodCall() - that's the responsibility of the individual caller
 */
public abstract class NoArgFakeMethodCall implements BaseMethodCall {
 
  /**
   * Deliberately empty: this call is for analysis only and the caller writes any code.
   */
  public void generateMethodCall(PCFElementConfig parentConfig, PCFSymbolScope startingScope) {
  }
  
  public abstract String getCodeString();
  
  /**
   * There is never any GS code behind this call.
   */
  public boolean hasGSCode() {
    return false;
  }

  public IType getRealReturnType() {
    return getReturnType();
  }

  /**
   * No external symbols to refresh, so this is a no-op.
   */
  public void maybeReinitExternalSymbols(ISymbolTable table, Map<String, Set<IFunctionSymbol>> newFunctionSymbols) {
  }

}
