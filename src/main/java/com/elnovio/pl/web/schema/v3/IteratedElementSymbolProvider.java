/*
 * Infers one symbol per node: its name is the node's own elementName attribute and its type comes
 * from the inherited getIteratedElementType.
 */
package com.elnovio.pl.web.schema.v3;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.xml.IXMLNode;
import gw.xml.parser2.SingleInferredSymbolProvider;

class IteratedElementSymbolProvider extends SingleInferredSymbolProvider {
  protected String getName(IXMLNode node, ISymbolTable context) {
    return node.getAttributeValue("elementName");
  }

  protected IType getType(IXMLNode node, ISymbolTable context) {
    return getIteratedElementType(node, context);
  }
}
