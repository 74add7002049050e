/*
 * Shared fragment returned by the parser for a null or blank source: evaluating it yields null, it
 * has no parse tree or warnings, and its type is void.
 */
package com.elnovio.pl.system.expression;

import gw.lang.parser.IParseIssue;
import gw.lang.parser.IParsedElement;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IExternalSymbolMap;
import gw.lang.reflect.java.JavaTypes;

import java.util.ArrayList;
import java.util.List;

public class EmptyExecutableFragment implements IExecutableFragment {

  /**
   * Single shared instance; the private constructor below keeps others from being created.
   */
  public static final EmptyExecutableFragment INSTANCE = new EmptyExecutableFragment();

  private EmptyExecutableFragment() {
  }

  @Override
  public Object evaluate( IExternalSymbolMap externalSymbolMap ) {
    return null;
  }

  @Override
  public Object evaluateRoot( IExternalSymbolMap externalSymbolMap ) {
    return null;
  }

  @Override
  public String getMemberName() {
    return null;
  }

  @Override
  public List<IParseIssue> getParseWarnings() {
    // Unlike the other fragments, this returns a fresh mutable list on each call.
    return new ArrayList<IParseIssue>();
  }

  @Override
  public void clearParseTreeInformation() {
    // There is nothing to clear
  }

  @Override
  public IParsedElement getParsedElement() {
    return null;
  }

  @Override
  public IType getType() {
    return JavaTypes.pVOID();
  }
}
