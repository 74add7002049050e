/*
 * Supplies the one inferred symbol "VALUE" for an option-label expression and types it from the
 * node's "value" attribute. It uses the full value type, or the component type when the value and
 * "valueRange" expression types count as a multiselect.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.value.ExpressionRangeValueWidgetConfig;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.IXMLNode;
import gw.xml.parser2.SingleInferredSymbolProvider;

class OptionLabelSymbolProvider extends SingleInferredSymbolProvider {
  /**
   * @return "VALUE"
   */
  @Override
  protected String getName(IXMLNode node, ISymbolTable context) {
    return "VALUE";
  }

  /**
   * @return Type of "value" attribute, or if multiselect picker, returns the component-type of "value" attribute
   */
  @Override
  protected IType getType(IXMLNode node, ISymbolTable context) {
    IType valueType = getExpressionType(node.getAttributeValue("value"), context);
    IType rangeType = getExpressionType(node.getAttributeValue("valueRange"), context);
    // A range expression that resolved only to the error type is passed on as null, so the
    // multiselect check sees no range type.
    if (rangeType == TypeSystem.getErrorType()) {
      rangeType = null;
    }
    boolean multi = ExpressionRangeValueWidgetConfig.isMultiselectType(rangeType, valueType);

    return multi ? getExpressionComponentType(node.getAttributeValue("value"), context) : valueType;
  }
}
