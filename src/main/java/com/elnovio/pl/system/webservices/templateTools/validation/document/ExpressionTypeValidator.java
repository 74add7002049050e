/*
 * Compares an expression's type with the type name declared for a context object. It returns a
 * buffer with one error when they do not fit, or an empty buffer when they do. Names are compared
 * case-insensitively: "string" or "text" require a string type, "bean" or an empty name require a
 * bean type, and any other name is resolved as an intrinsic type that must be assignable from the
 * expression type.
 */
package com.elnovio.pl.system.webservices.templateTools.validation.document;

import gw.lang.reflect.IType;
import gw.pl.util.ResultsBuffer;

import java.text.MessageFormat;

import org.apache.commons.lang.StringUtils;

class ExpressionTypeValidator {
  private static final String TYPE_MISMATCH_FOUND_TEMPLATE = "Type mismatch found for context object {0}; expected {1}, but found {2}";
  private static final String STRING_TYPE_NAME            = "string";
  private static final String TEXT_TYPE_NAME              = "text";
  private static final String BEAN_TYPE_NAME              = "bean";

  ITypes types = new ITypesImpl();

  public ResultsBuffer validateExpressionType(IType expressionType, String expectedType, String objName) {
    ResultsBuffer results = new ResultsBuffer();
    // A null or empty expected type falls back to bean, and any error message then shows "bean".
    if (StringUtils.isEmpty(expectedType)) {
      expectedType = BEAN_TYPE_NAME;
    }

    boolean mismatch = false;
    // check the expression type against the expected type
    if (expectedType.equalsIgnoreCase(STRING_TYPE_NAME) || expectedType.equalsIgnoreCase(TEXT_TYPE_NAME)) {
      // context object of string type => type should be string
      if (!types.isString(expressionType)) {
        mismatch = true;
      }
    } else {
      // expected type is not string -- for example, bean or integer/boolean/etc.
      if (expectedType.equalsIgnoreCase(BEAN_TYPE_NAME)) {
        if (!types.isBeanType(expressionType)) {
          mismatch = true;
        }
      } else {
        // expected type names an intrinsic type
        IType expectedIntrinsicType = types.getIntrinsicType(expectedType);
        // If the intrinsic lookup returns null for the name, that counts as a mismatch instead of
        // causing a NullPointerException.
        if (expectedIntrinsicType == null ||  !expectedIntrinsicType.isAssignableFrom(expressionType)) {
          mismatch = true;
        }
      }
    }
    if (mismatch) {
      // Reports the expected name as given, or "bean" after the fallback, together with the
      // expression type's string form.
      results.appendError(MessageFormat.format(TYPE_MISMATCH_FOUND_TEMPLATE, objName, expectedType, expressionType));
    }
    return results;
  }
}
