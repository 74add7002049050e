/*
 * Supplies the two symbols a range filter expression may use, both derived from the type of the
 * cell's value attribute.
 */
package com.elnovio.pl.web.schema.v4;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.IXMLNode;
import gw.xml.parser2.MultipleInferredSymbolProvider;

import java.util.Arrays;
import java.util.List;

class RangeFilterSymbolProvider extends MultipleInferredSymbolProvider {
  @Override
  protected List<String> getNames(IXMLNode node, ISymbolTable context) {
    // Order matters: each name pairs with the type at the same index in the list from getTypes.
    return Arrays.asList("VALUES", "VALUE");
  }

  @Override
  protected List<IType> getTypes(IXMLNode node, ISymbolTable context) {
    IType valueType = getExpressionType(node.getAttributeValue("value"), context);
     IType arrayType;
    try {
      // If no array type can be formed, only VALUES falls back to the error type, while VALUE
      // keeps the value type.
      arrayType = valueType.getArrayType();
    } catch (Exception e) {
      arrayType = TypeSystem.getErrorType();
    }
    return Arrays.asList(arrayType, valueType);
  }
}
