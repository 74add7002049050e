/*
 * Supplies one inferred symbol, named VALUE. Its type is derived from the node's value and
 * valueRange attribute expressions.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.value.ExpressionRangeValueWidgetConfig;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.IXMLNode;
import gw.xml.parser2.SingleInferredSymbolProvider;

class OptionLabelSymbolProvider extends SingleInferredSymbolProvider {
  @Override
  protected String getName(IXMLNode object, ISymbolTable symbolTable) {
    return "VALUE";
  }
  
  @Override
  protected IType getType(IXMLNode object, ISymbolTable symbolTable) {
    // Both expressions are typed against the same symbol table that was passed in.
    IType valueType = getExpressionType(object.getAttributeValue("value"), symbolTable);
    IType rangeType = getExpressionType(object.getAttributeValue("valueRange"), symbolTable);
    // an unresolvable range expression is treated as having no range type
    if( rangeType == TypeSystem.getErrorType() ) { rangeType = null;}
    // When isMultiselectType accepts the range and value types, VALUE gets the component type of
    // the value expression. Otherwise it keeps the value expression's own type.
    return ExpressionRangeValueWidgetConfig.isMultiselectType(rangeType, valueType) 
            ? getExpressionComponentType(object.getAttributeValue("value"), symbolTable)
            : valueType;
  }
}
