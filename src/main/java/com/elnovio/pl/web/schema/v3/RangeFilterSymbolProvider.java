/*
 * Supplies the VALUES and VALUE symbols to filter expressions, typed from the node's "value"
 * expression; names and types match by position, so both lists must keep one order.
 */
package com.elnovio.pl.web.schema.v3;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.IXMLNode;
import gw.xml.parser2.MultipleInferredSymbolProvider;

import java.util.Arrays;
import java.util.List;

class RangeFilterSymbolProvider extends MultipleInferredSymbolProvider {
  @Override
  protected List<String> getNames( IXMLNode node, ISymbolTable symbols ) {
    return Arrays.asList( "VALUES", "VALUE" );
  }

  @Override
  protected List<IType> getTypes( IXMLNode node, ISymbolTable symbols ) {

    IType valueType = getExpressionType( node.getAttributeValue( "value" ), symbols );
    IType valuesType;
    try {
      valuesType = valueType.getArrayType();
    }
    catch (Exception ignore) {
      // If the array type can't be built, VALUES gets the error type while VALUE keeps the value
      // type.
      valuesType = TypeSystem.getErrorType();
    }
    return Arrays.asList( valuesType, valueType );
  }
}
