/*
 * Supplies the VALUES and VALUE symbols to a range filter expression, typed from the node's value
 * attribute.
 */
package com.elnovio.pl.web.schema.v2;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.IXMLNode;
import gw.xml.parser2.MultipleInferredSymbolProvider;

import java.util.Arrays;
import java.util.List;

class RangeFilterSymbolProvider extends MultipleInferredSymbolProvider {

  protected List<String> getNames(IXMLNode node, ISymbolTable context) {
    // Order matters: each name pairs by position with the type at the same index in getTypes.
    return Arrays.asList("VALUES", "VALUE");
  }

  protected List<IType> getTypes(IXMLNode node, ISymbolTable context) {
    IType valueType = getExpressionType(node.getAttributeValue("value"), context);
    IType arrayType;
    try {
      // Only this step is guarded; an exception while typing the value attribute itself is not
      // caught here.
      arrayType = valueType.getArrayType();
    } catch (Exception e) {
      arrayType = TypeSystem.getErrorType();
    }
    return Arrays.asList(arrayType, valueType);
  }
}
