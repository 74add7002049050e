/*
 * Provides a single inferred symbol whose name is read from the node's elementName attribute and
 * whose type comes from the inherited getIteratedElementType, so expressions can refer to that
 * symbol.
 */
package com.elnovio.pl.web.schema.v4;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.xml.IXMLNode;
import gw.xml.parser2.SingleInferredSymbolProvider;

class IteratedElementSymbolProvider extends SingleInferredSymbolProvider {
  @Override
  protected String getName(IXMLNode node, ISymbolTable context) {
    return node.getAttributeValue("elementName");
  }

  @Override
  protected IType getType(IXMLNode node, ISymbolTable context) {
    return getIteratedElementType(node, context);
  }
}
