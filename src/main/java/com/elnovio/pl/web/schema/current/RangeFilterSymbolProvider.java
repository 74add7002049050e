/*
 * Supplies the two symbols a range filter expression can use, VALUES and VALUE. VALUE takes the
 * type of the node's value attribute, and VALUES is an array of that type.
 */
package com.elnovio.pl.web.schema.current;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.IXMLNode;
import gw.xml.parser2.MultipleInferredSymbolProvider;

import java.util.Arrays;
import java.util.List;

class RangeFilterSymbolProvider extends MultipleInferredSymbolProvider {

  protected List<String> getNames(IXMLNode node, ISymbolTable symbolTable) {
    return Arrays.asList("VALUES", "VALUE");
  }

  protected List<IType> getTypes(IXMLNode node, ISymbolTable symbolTable) {
    IType valueType = getExpressionType(node.getAttributeValue("value"), symbolTable);

    IType arrayType;
    try {
      arrayType = valueType.getArrayType();
    }
    catch (Exception e) {
      // If an array type cannot be made, VALUES gets the error type while VALUE keeps valueType.
      arrayType = TypeSystem.getErrorType();
    }
    return Arrays.asList(arrayType, valueType);
  }
}
