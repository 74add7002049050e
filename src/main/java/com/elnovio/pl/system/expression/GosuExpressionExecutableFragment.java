/*
 * Adapts a single parsed Gosu IExpression to IExecutableFragment. Evaluation calls the expression
 * directly and never reads the external symbol map. When the expression is a program, the type and
 * root element fall back to its return type and main statement.
 */
package com.elnovio.pl.system.expression;

import gw.lang.parser.IExpression;
import gw.lang.parser.IParsedElement;
import gw.lang.parser.expressions.IMemberAccessExpression;
import gw.lang.parser.expressions.IProgram;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IExternalSymbolMap;

public class GosuExpressionExecutableFragment extends GosuParsedElementExecutableFragment {
  private IExpression _expr;

  public GosuExpressionExecutableFragment(IExpression expr) {
    _expr = expr;
  }

  public Object evaluate(IExternalSymbolMap externalSymbols) {
    return _expr.evaluate();
  }

  public Object evaluateRoot(IExternalSymbolMap externalSymbols) {
    // Returns null unless the top-level element, after any implicit type-as is unwrapped, is a
    // member access. In that case only its root is evaluated, for example "a" in "a.b".
    IMemberAccessExpression memberAccess = getMemberAccessExpression();
    if (memberAccess != null) {
      return memberAccess.getRootExpression().evaluate();
    } else {
      return null;
    }
  }

  public IParsedElement getParsedElement() {
    // Always null for this kind; callers that need the tree use getRootParsedElement.
    return null;
  }

  public IType getType() {
    if (_expr.getType() != null) {
      return _expr.getType();
    } else if (_expr instanceof IProgram) {
      return _expr.getReturnType();
    }
    return null;
  }

  public IParsedElement getRootParsedElement() {
    if(_expr instanceof IProgram) {
      return ((IProgram)_expr).getMainStatement();
    } else {
      return _expr;
    }
  }

  @Override
  protected IParsedElement getTopLevelParsedElement() {
    return _expr;
  }

}
