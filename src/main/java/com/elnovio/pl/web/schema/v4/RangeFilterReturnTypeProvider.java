/*
 * Decides which type a range filter expression must return, judging only from the expression text.
 */
package com.elnovio.pl.web.schema.v4;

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
    // Substring match ignoring case, so VALUES anywhere, even inside a longer name such as
    // filterValues, selects the List form.
    if (StringUtil.containsIgnoreCase(expression, "VALUES")) {
      try {
        // The element type comes from the cell's value attribute; any failure resolving it yields
        // the error type instead of propagating.
        return JavaTypes.LIST().getParameterizedType(getExpressionType(node.getAttributeValue("value"), context));
      } catch (Exception e) {
        return TypeSystem.getErrorType();
      }
    }else {
      //otherwise the expression is treated as a boolean filter over the "VALUE" symbol.
      return JavaTypes.BOOLEAN();
    }
  }
}
