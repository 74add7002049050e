package com.elnovio.pl.system.expression;

import gw.lang.parser.IParseIssue;
import gw.lang.parser.IParsedElement;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IExternalSymbolMap;
import gw.lang.reflect.java.JavaTypes;

import java.util.Collections;
import java.util.List;

/**
 * Custom executable fragment for the boolean literals true and false, so that these simple cases
 * need not be parsed as Gosu.
 */
public class BooleanLiteralExecutableFragment implements IExecutableFragment {

  /**
   * Shared singletons; since the constructor is private, these two are the only instances.
   */
  public static final BooleanLiteralExecutableFragment TRUE = new BooleanLiteralExecutableFragment(Boolean.TRUE);
  public static final BooleanLiteralExecutableFragment FALSE = new BooleanLiteralExecutableFragment(Boolean.FALSE);

  private Boolean _value;

  /**
   * Instances should be created only through the static TRUE and FALSE values.
   *
   * @param val whether this instance corresponds to the boolean literal `true` or the boolean literal `false`
   */
  private BooleanLiteralExecutableFragment(Boolean val) {
    _value = val;
  }

  @Override
  public Object evaluate(IExternalSymbolMap externalSymbols) {
    // Returns the boxed constant and ignores the symbol map.
    return _value;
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
  public Object evaluateRoot(IExternalSymbolMap externalSymbols) {
    // Returns null; there is no root object or member to report for a literal.
    return null;
  }

  @Override
  public String getMemberName() {
    return null;
  }

  @Override
  public IType getType() {
    // Reported as primitive boolean even though evaluate returns a boxed Boolean.
    return JavaTypes.pBOOLEAN();
  }
}
