/*
 * Return-type provider that gives the static type of the expression in another attribute of the
 * same node, chosen at construction; the third argument is ignored.
 */
package gw.xml.parser2;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.xml.IXMLNode;

public class OtherAttributeTypeReturnTypeProvider extends DynamicReturnTypeProvider {
  private String _attribute;

  public OtherAttributeTypeReturnTypeProvider(XMLAttributeDeclaration attribute) {
    _attribute = attribute.getAttributeName();
  }

  public IType getReturnType(IXMLNode node, ISymbolTable context, String expression) {
    return getExpressionType(node.getAttributeValue(_attribute), context);
  }
}
