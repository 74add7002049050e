/*
 * Wraps a fixed string as an executable fragment: evaluate ignores the external symbols and
 * returns the stored value, and the reported type is always String.
 */
package com.elnovio.pl.system.expression;

import gw.lang.parser.IParseIssue;
import gw.lang.parser.IParsedElement;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IExternalSymbolMap;
import gw.lang.reflect.java.JavaTypes;

import java.util.Collections;
import java.util.List;

public class StringLiteralExecutableFragment implements IExecutableFragment {

  private String _value;

  public StringLiteralExecutableFragment(String value) {
    _value = value;
  }

  public Object evaluate(IExternalSymbolMap externalSymbols) {
    return _value;
  }

  @Override
  public List<IParseIssue> getParseWarnings() {
    return Collections.emptyList();
  }

  public void clearParseTreeInformation() {

  }

  /**
   * No parse tree stands behind a literal, so the parsed element, root evaluation and member name
   * all return null.
   */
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
    return JavaTypes.STRING();
  }

}
