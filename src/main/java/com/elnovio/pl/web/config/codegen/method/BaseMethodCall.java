package com.elnovio.pl.web.config.codegen.method;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.codegen.PCFThisSymbolProvider;

import gw.lang.parser.IFunctionSymbol;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public interface BaseMethodCall extends Serializable {
  /**
   * Shared constants whose return type is the boxed Boolean, unlike BaseMethod's constants, which
   * use primitive boolean.
   */
  BaseMethodCall TRUE = new NoArgFakeMethodCall() {
    public IType getReturnType() {
      return JavaTypes.BOOLEAN();
    }

    public String getCodeString() {
      return "true";
    }

    public IType getRealReturnType() {
      return JavaTypes.BOOLEAN();
    }

    public Object invoke(PCFThisSymbolProvider thisSymbolProvider, Object... args) {
      return true;
    }
  };
  BaseMethodCall FALSE = new NoArgFakeMethodCall() {
    public IType getReturnType() {
      return JavaTypes.BOOLEAN();
    }

    public String getCodeString() {
      return "false";
    }

    public IType getRealReturnType() {
      return JavaTypes.BOOLEAN();
    }

    public Object invoke(PCFThisSymbolProvider thisSymbolProvider, Object... args) {
      return false;
    }
  };

  /**
   * Return the declared Type for this expression.
   */
  IType getReturnType();

  /**
   * Runs the call with the receiver object and the arguments in declared order.
   */
  Object invoke(PCFThisSymbolProvider thisSymbolProvider, Object... args);

  /**
   * Generate the optional code associated with this method call, and add it to the scope
   */
  void generateMethodCall(PCFElementConfig pcfElementConfig, PCFSymbolScope scope);

  /**
   * The code associated with this method call, if it exists.
   */
  String getCodeString();

  /**
   * Returns true if there is raw gosu code in the expression
   */
  boolean hasGSCode();

  /**
   * Gets the "real" return type which differs from the declared type in the case of a GosuMethodCall so that we can
   * get the actual calculated return type of the expression.
   */
  IType getRealReturnType();

  /**
   * Lets a compiled call take up a rebuilt symbol table and function declarations; calls that are
   * not compiled may ignore it.
   */
  void maybeReinitExternalSymbols(ISymbolTable symbolTable, Map<String, Set<IFunctionSymbol>> dfsDeclSymbols);
}
