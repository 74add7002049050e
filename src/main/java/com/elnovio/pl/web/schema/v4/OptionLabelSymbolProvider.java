/*
 * Supplies one inferred symbol, VALUE, to an option label expression. Its type comes from the
 * element's value attribute. When ExpressionRangeValueWidgetConfig.isMultiselectType accepts the
 * valueRange and value types, the type is narrowed to the component type of the value expression.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.value.ExpressionRangeValueWidgetConfig;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.IXMLNode;
import gw.xml.parser2.SingleInferredSymbolProvider;

class OptionLabelSymbolProvider extends SingleInferredSymbolProvider {

  @Override
  protected String getName(IXMLNode element, ISymbolTable symbolTable) {
    return "VALUE";
  }

  @Override
  protected IType getType(IXMLNode element, ISymbolTable symbolTable) {
    IType valueType = getExpressionType(element.getAttributeValue("value"), symbolTable);
    //Try and use value range.
    IType rangeType = getExpressionType(element.getAttributeValue("valueRange"), symbolTable);
    // A valueRange that resolves to the error type is handed to the multiselect check as null, so
    // that check does not receive a failed type.
    if(rangeType == TypeSystem.getErrorType()) {
      rangeType = null;
    }
    return ExpressionRangeValueWidgetConfig.isMultiselectType(rangeType, valueType) ? getExpressionComponentType(element.getAttributeValue("value"), symbolTable) : valueType;
  }

}
