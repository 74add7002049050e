/*
 * Fragment for an expression that is one bare symbol: evaluation reads the symbol's value, and the
 * type is the symbol's type. There is no parse tree, so warnings are an empty list, clearing does
 * nothing, and tree, root and member queries return null.
 */
package com.elnovio.pl.system.expression;

import gw.lang.parser.IParseIssue;
import gw.lang.parser.IParsedElement;
import gw.lang.parser.ISymbol;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IExternalSymbolMap;

import java.util.Collections;
import java.util.List;

public class IdentifierExecutableFragment implements IExecutableFragment {
  private ISymbol _symbol;

  public IdentifierExecutableFragment(ISymbol symbol) {
    _symbol = symbol;
  }

  public Object evaluate(IExternalSymbolMap externalSymbols) {
    // Reads the value at call time rather than at construction, and ignores externalSymbols.
    return _symbol.getValue();
  }

  public List<IParseIssue> getParseWarnings() {
    return Collections.emptyList();
  }

  public void clearParseTreeInformation() {
  }

  public IParsedElement getParsedElement() {
    return null;
  }

  public Object evaluateRoot(IExternalSymbolMap externalSymbols) {
    return null;
  }

  public String getMemberName() {
    return null;
  }

  public IType getType() {
    return _symbol.getType();
  }
}
