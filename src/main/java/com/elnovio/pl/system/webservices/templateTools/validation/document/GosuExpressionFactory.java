/*
 * Wraps GosuExpression construction in an instance method, so validators can hold a replaceable
 * factory field.
 */
package com.elnovio.pl.system.webservices.templateTools.validation.document;

import com.elnovio.pl.system.expression.GosuExpression;

class GosuExpressionFactory {

  public GosuExpression createGosuExpression(String expression) {
    return new GosuExpression(expression);
  }
}
