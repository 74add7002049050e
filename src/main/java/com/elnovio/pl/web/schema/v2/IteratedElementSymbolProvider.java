/*
 * Exposes one inferred symbol to Gosu statements. Its name is the node's elementName attribute and
 * its type is the node's iterated element type, both looked up for each node.
 */
package com.elnovio.pl.web.schema.v2;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.xml.IXMLNode;
import gw.xml.parser2.SingleInferredSymbolProvider;

class IteratedElementSymbolProvider extends SingleInferredSymbolProvider
{
  protected String getName( IXMLNode node, ISymbolTable context )
  {
    return node.getAttributeValue("elementName");
  }

  protected IType getType( IXMLNode node, ISymbolTable context )
  {
    return getIteratedElementType( node, context );
  }


}
