/*
 * Shared base for fragments backed by a Gosu parse tree. Subclasses supply the top-level parsed
 * element, and this class derives parse warnings, tree clearing and the member name from it.
 */
package com.elnovio.pl.system.expression;

import gw.lang.parser.IParseIssue;
import gw.lang.parser.IParsedElement;
import gw.lang.parser.expressions.IImplicitTypeAsExpression;
import gw.lang.parser.expressions.IMemberAccessExpression;

import java.util.List;

public abstract class GosuParsedElementExecutableFragment implements IExecutableFragment {
  public List<IParseIssue> getParseWarnings() {
    return getTopLevelParsedElement().getParseWarnings();
  }

  public void clearParseTreeInformation() {
    getTopLevelParsedElement().clearParseTreeInformation();
  }

  public String getMemberName() {
    IMemberAccessExpression memberAccess = getMemberAccessExpression();
    if(memberAccess != null) {
      return memberAccess.getMemberName();
    } else {
      return null;
    }
  }

  /**
   * Unwraps one implicit type-as wrapper first, so a coerced member access still reports its
   * member. Any other element gives null, which subclasses' evaluateRoot also relies on.
   */
  protected IMemberAccessExpression getMemberAccessExpression() {
    IParsedElement rootExpression = getTopLevelParsedElement();
    if(rootExpression instanceof IImplicitTypeAsExpression) {
      rootExpression = ((IImplicitTypeAsExpression)rootExpression).getLHS();
    }
    if(rootExpression instanceof IMemberAccessExpression) {
      return (IMemberAccessExpression)rootExpression;
    } else {
      return null;
    }
  }

  /**
   * The element that isEmptyExpression inspects; it can differ from the top-level element, for
   * example a program's main statement.
   */
  abstract public IParsedElement getRootParsedElement();

  abstract protected IParsedElement getTopLevelParsedElement();
}
