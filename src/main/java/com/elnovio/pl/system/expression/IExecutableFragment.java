package com.elnovio.pl.system.expression;

import gw.lang.parser.IParseIssue;
import gw.lang.parser.IParsedElement;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IExternalSymbolMap;

import java.util.List;

/**
 * An interface to represent the executable portions of various Gosu nodes, giving the different
 * kinds of parsed Gosu a common interface to call out to.
 */
public interface IExecutableFragment {

  Object evaluate(IExternalSymbolMap externalSymbols);

  /**
   * Evaluates only the root of a member-access expression. Returns null when there is no member
   * access.
   */
  Object evaluateRoot(IExternalSymbolMap externalSymbols);

  /**
   * Null when the fragment is not a member access.
   */
  String getMemberName();

  List<IParseIssue> getParseWarnings();

  void clearParseTreeInformation();

  IParsedElement getParsedElement();

  IType getType();
}
