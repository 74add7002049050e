/*
 * Adapts an IGosuFragment to IExecutableFragment. Evaluation is delegated to the fragment together
 * with the external symbol map, and type and tree questions are answered from the fragment's
 * expression.
 */
package com.elnovio.pl.system.expression;

import gw.lang.parser.IParsedElement;
import gw.lang.parser.expressions.IProgram;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IExternalSymbolMap;
import gw.lang.reflect.gs.IGosuFragment;

public class GosuFragmentExecutableFragment extends GosuParsedElementExecutableFragment {
  private IGosuFragment _fragment;

  public GosuFragmentExecutableFragment(IGosuFragment fragment) {
    _fragment = fragment;
  }

  public Object evaluate(IExternalSymbolMap externalSymbols) {
    return _fragment.evaluate(externalSymbols);
  }

  public Object evaluateRoot(IExternalSymbolMap externalSymbols) {
    return _fragment.evaluateRoot(externalSymbols);
  }

  public IParsedElement getParsedElement() {
    return _fragment.getExpression();
  }

  public IType getType() {
    // Prefers the expression's own type. A program with no type falls back to its return type;
    // anything else with no type returns null.
    if (_fragment.getExpression().getType() != null) {
      return _fragment.getExpression().getType();
    } else if (_fragment.getExpression() instanceof IProgram) {
      return _fragment.getExpression().getReturnType();
    }
    return null;
  }

  public IParsedElement getRootParsedElement() {
    // For a program, the main statement serves as the root; any other expression is its own root.
    if(_fragment.getExpression() instanceof IProgram) {
      return ((IProgram)_fragment.getExpression()).getMainStatement();
    } else {
      return _fragment.getExpression();
    }
  }

  @Override
  protected IParsedElement getTopLevelParsedElement() {
    // The base class uses this for warnings, tree clearing and member-access lookup, so
    // getMemberName reflects the fragment's top expression.
    return _fragment.getExpression();
  }
}
