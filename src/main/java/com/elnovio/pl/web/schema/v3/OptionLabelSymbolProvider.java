/*
 * Supplies the single inferred symbol VALUE for option label expressions, typing it from the
 * node's value and valueRange expressions.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.value.ExpressionRangeValueWidgetConfig;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.IXMLNode;
import gw.xml.parser2.SingleInferredSymbolProvider;

class OptionLabelSymbolProvider extends SingleInferredSymbolProvider
{
  @Override
  protected String getName(IXMLNode node, ISymbolTable context) {return "VALUE";}

  @Override
  protected IType getType(IXMLNode node, ISymbolTable context)
  {
    IType valueType = getExpressionType(node.getAttributeValue("value"), context);
    IType rangeType = getExpressionType(node.getAttributeValue("valueRange"), context);
    // An erroneous range expression is treated as absent, so a broken valueRange does not steer
    // the multiselect check.
    if (rangeType == TypeSystem.getErrorType())
      rangeType = null;
    boolean isArrayBuilder = ExpressionRangeValueWidgetConfig.isMultiselectType(rangeType, valueType);
    // For a multiselect pairing, VALUE takes the component type of the value expression; otherwise
    // it takes the whole value type.
    return isArrayBuilder ? getExpressionComponentType(node.getAttributeValue("value"), context) : valueType;
  }
}
