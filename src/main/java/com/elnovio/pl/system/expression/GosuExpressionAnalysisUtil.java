/*
 * Reports whether a method call's code refers to any of a set of symbol names, comparing names
 * case-insensitively. Only a GosuMethodCall whose method pointer is an AnonymousMethod flagged as
 * an expression is inspected. Its parse tree is scanned for identifier expressions, and any other
 * kind of call yields false.
 */
package com.elnovio.pl.system.expression;

import com.elnovio.pl.web.config.AnonymousMethod;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.GosuMethodCall;

import gw.lang.parser.IParsedElement;
import gw.lang.parser.expressions.IIdentifierExpression;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class GosuExpressionAnalysisUtil {

  /**
   * Returns true at the first identifier whose symbol name equals any entry, ignoring case. An
   * empty symbolNames array always gives false.
   */
  public static boolean accessesAnyOf(
      BaseMethodCall gosuExpression,
      String[] symbolNames) {
    if (gosuExpression instanceof GosuMethodCall
        && ((GosuMethodCall) gosuExpression).getMethodPtr() instanceof AnonymousMethod
        && ((AnonymousMethod) ((GosuMethodCall) gosuExpression).getMethodPtr()).isExpression()) {
      IParsedElement expression = ((AnonymousMethod) ((GosuMethodCall) gosuExpression).getMethodPtr()).getExpression();
      List<IIdentifierExpression> identifiers = new ArrayList<IIdentifierExpression>();
      expression.getContainedParsedElementsByType(IIdentifierExpression.class, identifiers);
      for (int i = 0; i < identifiers.size(); i++) {
        IIdentifierExpression identifier = identifiers.get(i);
        for (int j = 0; j < symbolNames.length; j++) {
          String symbolName = symbolNames[j];
          if (StringUtils.equalsIgnoreCase(symbolName, identifier.getSymbol().getName())) {
            return true;
          }
        }
      }
    }
    return false;
  }

  public static boolean accessesSymbol(
      BaseMethodCall exp,
      String symbol) {
    return accessesAnyOf(exp, new String[]{symbol});
  }

  @SuppressWarnings({"BooleanMethodIsAlwaysInverted"})
  private static boolean containsAny(
      String gosuExpression,
      String[] symbolNames) {
    // Tests substrings of raw text, not identifiers: "UserName" matches the symbol "name".
    for (String symbol : symbolNames) {
      if (StringUtils.containsIgnoreCase(gosuExpression, symbol)) {
        return true;
      }
    }
    return false;
  }
}
