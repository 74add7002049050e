package com.elnovio.pl.web.schema.current;

import gw.api.util.StringUtil;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.xml.IXMLNode;
import gw.xml.parser2.DynamicReturnTypeProvider;

/**
 * Returns a List<T>, where T is the type of the node's "value" attribute, when the expression
 * mentions "VALUES"; otherwise returns Boolean.
 */
public class RangeFilterReturnTypeProvider extends DynamicReturnTypeProvider {
  /**
   * The filter's expected type follows from its own text. For example, "filterValues(VALUES)" must
   * yield a List of the "value" attribute's type, while "isOk(VALUE)" must yield a Boolean.
   */
  @Override
  public IType getReturnType(IXMLNode xmlNode, ISymbolTable symbolTable, String expressionText) {
    // The check ignores case and matches substrings, so any mention of "values", even inside
    // another identifier, selects the List form.
    if (StringUtil.containsIgnoreCase(expressionText, "VALUES")) {

      // If the "value" attribute cannot be typed, the error type is returned instead of an
      // exception, and the failure is reported against the expression.
      try {
        IType valueType = getExpressionType(xmlNode.getAttributeValue("value"), symbolTable);
        return JavaTypes.LIST().getParameterizedType(valueType);
      }
      catch (Exception e) {
        return TypeSystem.getErrorType();
      }

    } else {
      return JavaTypes.BOOLEAN();
    }
  }
}
