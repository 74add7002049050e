/*
 * Adapts an IGosuProgram to IExecutableFragment and delegates evaluation, with external symbols,
 * to the program. getParsedElement exposes the program's class statement. The root and top-level
 * elements are the program's expression when it has one and its statement otherwise, so warnings
 * and member names come from that element.
 */
package com.elnovio.pl.system.expression;

import gw.lang.parser.IParsedElement;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IExternalSymbolMap;
import gw.lang.reflect.gs.IGosuProgram;

public class GosuProgramExecutableFragment extends GosuParsedElementExecutableFragment {
  private IGosuProgram _program;

  public GosuProgramExecutableFragment(IGosuProgram program) {
    _program = program;
  }

  public Object evaluate(IExternalSymbolMap externalSymbols) {
    return _program.evaluate(externalSymbols);
  }

  public Object evaluateRoot(IExternalSymbolMap externalSymbols) {
    return _program.evaluateRoot(externalSymbols);
  }

  public IParsedElement getParsedElement() {
    return _program.getClassStatement();
  }

  public IType getType() {
    // The type is always the program's return type, whatever the expression's own type is.
    return _program.getReturnType();
  }

  public IParsedElement getRootParsedElement() {
    if (_program.getExpression() != null) {
      return _program.getExpression();
    } else {
      return _program.getStatement();
    }
  }

  @Override
  protected IParsedElement getTopLevelParsedElement() {
    if (_program.getExpression() != null) {
      return _program.getExpression();
    } else {
      return _program.getStatement();
    }
  }
}
