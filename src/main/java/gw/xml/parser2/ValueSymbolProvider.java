/*
 * Offers a symbol VALUE typed by the expression in the node's value attribute; if that type is
 * null, no symbol results.
 */
package gw.xml.parser2;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.xml.IXMLNode;

public class ValueSymbolProvider extends SingleInferredSymbolProvider {
  @Override
  protected String getName(IXMLNode node, ISymbolTable context) {
    return "VALUE";
  }

  @Override
  protected IType getType(IXMLNode node, ISymbolTable context) {
    return getExpressionType(node.getAttributeValue("value"), context);
  }
}
