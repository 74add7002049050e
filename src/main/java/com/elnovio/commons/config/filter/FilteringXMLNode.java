/*
 * XML node that asks its NodeFilter about each child as the parser attaches it and keeps only
 * accepted children, so a rejected element's whole subtree is dropped from the tree. writeTo then
 * serializes what remains using the default node format.
 */
package com.elnovio.commons.config.filter;

import gw.xml.AbstractXMLNode;
import gw.xml.IXMLNodeFormat;
import gw.xml.IXMLNodeParserCallbacks;
import gw.xml.XMLNodeWriter;

import java.io.IOException;
import java.io.OutputStream;

public class FilteringXMLNode
    extends AbstractXMLNode<FilteringXMLNode>
{
  private NodeFilter _filter;

  public FilteringXMLNode(String elementName, NodeFilter filter) {
    super(elementName);
    _filter = filter;
  }

  public void parseAddChild(IXMLNodeParserCallbacks node) {
    // The cast requires every parsed node to come from FilteringXMLNodeFactory; any other node
    // type throws ClassCastException.
    if(_filter.accept((FilteringXMLNode) node)) {
      getChildren().add((FilteringXMLNode)node);
    }
  }
  @Override
  public void writeTo(OutputStream os) throws IOException {

    IXMLNodeFormat format = IXMLNodeFormat.DEFAULT;
    XMLNodeWriter writer = new XMLNodeWriter(os, format);
    writeTo(writer, format);
  }
}
