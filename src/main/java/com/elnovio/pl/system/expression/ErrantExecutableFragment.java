/*
 * Fragment that evaluates to null and has no member name, parse tree or warnings, but reports the
 * type system's error type instead of a real result type.
 */
package com.elnovio.pl.system.expression;

import gw.lang.parser.IParseIssue;
import gw.lang.parser.IParsedElement;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IExternalSymbolMap;

import java.util.Collections;
import java.util.List;

/**
 * This executable fragment always evaluates to null and reports the error type.
 */
public class ErrantExecutableFragment implements IExecutableFragment {
  @Override
  public Object evaluate( IExternalSymbolMap externalSymbols ) {
    return null;
  }

  @Override
  public Object evaluateRoot( IExternalSymbolMap externalSymbols ) {
    return null;
  }

  @Override
  public String getMemberName() {
    return null;
  }

  @Override
  public List<IParseIssue> getParseWarnings() {
    return Collections.emptyList();
  }

  @Override
  public void clearParseTreeInformation() {
    //do nothing
  }

  @Override
  public IParsedElement getParsedElement() {
    return null;
  }

  @Override
  public IType getType() {
    // The error type sets this fragment apart from the empty fragment, which also evaluates to
    // null but reports void.
    return TypeSystem.getErrorType();
  }
}
