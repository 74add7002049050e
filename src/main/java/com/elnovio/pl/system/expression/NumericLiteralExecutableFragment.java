/*
 * Fragment for a numeric constant: evaluation returns the stored Number and ignores symbols. No
 * parse tree exists, so warnings are empty and tree, root and member queries return null.
 */
package com.elnovio.pl.system.expression;

import gw.lang.parser.IParseIssue;
import gw.lang.parser.IParsedElement;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IExternalSymbolMap;
import gw.lang.reflect.java.JavaTypes;

import java.util.Collections;
import java.util.List;

public class NumericLiteralExecutableFragment implements IExecutableFragment {
  private Number _value;

  public NumericLiteralExecutableFragment(Number value) {
    _value = value;
  }

  public Object evaluate(IExternalSymbolMap externalSymbols) {
    return _value;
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
    // Only Integer and Double map to the primitive int and double types. Any other Number, such as
    // a Long or BigDecimal, makes getType throw IllegalStateException, so construct it only with
    // those two types.
    if (_value instanceof Integer) {
      return JavaTypes.pINT();
    } else if (_value instanceof Double) {
      return JavaTypes.pDOUBLE();
    }
    throw new IllegalStateException();
  }
}
