/*
 * Helpers that invoke a PCF method call against a symbol provider and turn the result into a List,
 * a String or an Object, treating a null expression as absent rather than failing. getValueAsList
 * hands its result to getResultValueAsList, which maps lists, arrays and query results onto one
 * List type.
 */
package com.elnovio.pl.system.expression;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.web.config.codegen.PCFThisSymbolProvider;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.symbol.SymbolProviderElement;

import gw.api.database.IQueryBeanResult;
import gw.config.CommonServices;
import gw.lang.parser.ICoercionManager;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.util.StringUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ExpressionUtil {

  public static List getValueAsList(BaseMethodCall expression, PCFThisSymbolProvider pcfThisSymbolProvider) {
    if (expression == null) {
      // A missing expression yields the immutable shared empty list rather than null, so callers
      // can iterate without a check.
      return Collections.EMPTY_LIST;
    }

    Object result = expression.invoke(pcfThisSymbolProvider);
    // The call's text is passed only to name the expression in an error message.
    return getResultValueAsList(result, expression.toString());
  }

  public static List getResultValueAsList(Object result, String originalExpressionString) {
    List listResult;
    if (result == null) {
      listResult = Collections.EMPTY_LIST;
    }
    else {
      if (result instanceof List) {
        // An existing List is returned as is, not copied.
        listResult = (List) result;
      }
      else if (result instanceof Object[]) {
        // Object arrays become a fixed-size list view backed by the array.
        listResult = Arrays.asList((Object[]) result);
      }
      else {
        // Object arrays were taken above, so this branch catches arrays such as int[] that are not
        // Object[], converting them through the coercion manager.
        if (TypeSystem.getFromObject(result).isArray()) {
          ICoercionManager iCoercionManager = CommonServices.getCoercionManager();
          listResult = (List) iCoercionManager.convertValue(result, JavaTypes.LIST());
        }
        else if (result instanceof IQueryBeanResult) {
          // Query results are read into a list through the internal interface.
          listResult = InternalMethods.asIQueryBeanResultInternal((IQueryBeanResult) result).getResultsAsList();
        }
        else {
          // Any other type fails at once, naming the expression and the result's runtime class.
          throw new IllegalStateException("Expression \"" + originalExpressionString + "\" of illegal type: " + result.getClass().getName() + ".  Legal types are: List, Array, and IQueryBeanResult.");
        }
      }
    }
    return listResult;
  }

  public static String asStringOrNull( BaseMethodCall expression, SymbolProviderElement symbolProvider ) {
    if (expression == null ) {
      // A null expression gives null here, whereas asStringOrEmpty gives an empty string for the
      // same case.
      return null;
    }
    return StringUtil.asStringOrNull( expression.invoke(symbolProvider ) );
  }

  public static Object asObjectOrNull( BaseMethodCall expression, SymbolProviderElement symbolProvider ) {
    return expression == null ? null : expression.invoke(symbolProvider );
  }

  public static String asStringOrEmpty(BaseMethodCall expression, PCFThisSymbolProvider symbolProvider) {
    if (expression == null) {
      return "";
    }
    return StringUtil.asStringOrEmpty(expression.invoke(symbolProvider));
  }

}
