/*
 * Chooses the type a filter expression must return: when the identifier contains VALUES, ignoring
 * case, it is the array type of the node's "value" expression type; otherwise it is boolean.
 */
package com.elnovio.pl.web.schema.v3;

import gw.api.util.StringUtil;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.xml.IXMLNode;
import gw.xml.parser2.DynamicReturnTypeProvider;

public class RangeFilterReturnTypeProvider extends DynamicReturnTypeProvider {

  @Override
  public IType getReturnType( IXMLNode node, ISymbolTable symbolTable, String strIdentifier ) {
    if( StringUtil.containsIgnoreCase( strIdentifier, "VALUES" ) ) {
      try {
        IType valueType = getExpressionType( node.getAttributeValue( "value" ), symbolTable );
        return valueType.getArrayType();
      }
      catch (Exception ignore) {
        // Any failure resolving that type or its array type yields the error type instead of an
        // exception.
        return TypeSystem.getErrorType();
      }
    }
    else {
      return JavaTypes.BOOLEAN();
    }
  }
}
