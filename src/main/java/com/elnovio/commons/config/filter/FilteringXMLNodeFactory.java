/*
 * Supplies the parser with FilteringXMLNode instances that all share this one NodeFilter; only the
 * qualified name is used, while parent and attributes are ignored.
 */
package com.elnovio.commons.config.filter;

import gw.xml.XMLNodeFactory;
import gw.xml.XMLUtilities;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class FilteringXMLNodeFactory implements XMLNodeFactory<FilteringXMLNode> {

  private NodeFilter _filter;

  public FilteringXMLNodeFactory(NodeFilter filter) {
    _filter = filter;
  }

  public FilteringXMLNode createNode(QName qname, FilteringXMLNode parent, Attributes attributes) {
    return new FilteringXMLNode(XMLUtilities.qnameToString(qname), _filter);
  }
}
