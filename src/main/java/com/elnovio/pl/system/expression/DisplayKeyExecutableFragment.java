/*
 * Wraps an already resolved display key node as an executable fragment whose evaluation returns
 * the node's localized value and ignores any external symbols. Since nothing is parsed, the
 * parse-related methods return an empty warning list, no parsed element and no root or member
 * name.
 */
package com.elnovio.pl.system.expression;

import com.elnovio.pl.system.locale.DisplayKeyNode;

import gw.lang.parser.IParseIssue;
import gw.lang.parser.IParsedElement;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IExternalSymbolMap;
import gw.lang.reflect.java.JavaTypes;

import java.util.Collections;
import java.util.List;

/**
 * Implementation of an executable fragment that envelops a display key, so that display key
 * expressions need not be parsed as Gosu.
 */
public class DisplayKeyExecutableFragment implements IExecutableFragment {

  private DisplayKeyNode _displayKey;

  public DisplayKeyExecutableFragment( DisplayKeyNode displayKey ) {
    _displayKey = displayKey;
  }

  @Override
  public Object evaluate( IExternalSymbolMap externalSymbols ) {
    // The value is looked up on every evaluation rather than stored when the fragment is built.
    return _displayKey.getValue().getLocalizedValue();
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
  public Object evaluateRoot( IExternalSymbolMap externalSymbols ) {
    return null;
  }

  @Override
  public String getMemberName() {
    return null;
  }

  @Override
  public IType getType() {
    // Reported as String because the fragment always yields the display key's text.
    return JavaTypes.STRING();
  }
}
