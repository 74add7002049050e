/*
 * Chooses the result type expected of a range filter expression by looking at the expression's own
 * text.
 */
package com.elnovio.pl.web.schema.v2;

import gw.api.util.StringUtil;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.xml.IXMLNode;
import gw.xml.parser2.DynamicReturnTypeProvider;

public class RangeFilterReturnTypeProvider extends DynamicReturnTypeProvider {

  @Override
  public IType getReturnType(IXMLNode node, ISymbolTable context, String expression) {
    // Case-insensitive substring test, so any occurrence of "values" in the text selects the array
    // branch.
    if (StringUtil.containsIgnoreCase(expression, "VALUES")) {
      // Any failure in typing the value attribute or forming its array type yields the error type
      // instead of an exception.
      try {
        return getExpressionType(node.getAttributeValue("value"), context).getArrayType();
      } catch (Exception e) {
        return TypeSystem.getErrorType();
      }
    }
    return JavaTypes.BOOLEAN();
  }

}
