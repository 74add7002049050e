package com.elnovio.commons.xml.serializer.wsdl;

import gw.xml.IXMLNodeFormat;
import gw.xml.XMLNodePredicate;
import gw.xml.XMLNodeWriter;
import gw.xml.parser2.PLXMLNode;
import gw.xml.xsd.typeloader.XSDBasedXMLNode;

import java.io.File;
import java.io.IOException;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.SortedMap;

import javax.xml.namespace.QName;

import net.sf.cotta.TFile;

/**
 * An XMLNode which carries a sorted view of its attributes, used to
 * write the attributes out in that order
 */
public class WSDLNode extends PLXMLNode {
  /**
   * Stays null until WSDLSort assigns it, and sortAttributes in WSDLNodeFormat relies on it being
   * set.
   */
  private SortedMap<String, String> _sortedAttribtues;

  public WSDLNode() {
    setDefaults();
  }

  public WSDLNode(QName qname) {
    super(qname);
  }

  /**
   * The file and low-level writers wrap the given format so that the sorted attribute order is
   * applied.
   */
  @Override
  public void writeTo(File file, IXMLNodeFormat formatter) throws IOException {
    super.writeTo(file, new WSDLNodeFormat(this, formatter));
  }

  public void writeTo(TFile file, IXMLNodeFormat formatter) throws IOException {
    super.writeTo(file.toJavaFile(), new WSDLNodeFormat(this, formatter));
  }

  /**
   * This overload passes the formatter through unwrapped; sorting still happens later in the
   * protected overload, which wraps it.
   */
  @Override
  public void writeTo(XMLNodeWriter writer, IXMLNodeFormat formatter) throws IOException {
    super.writeTo(writer, formatter);
  }

  @Override
  protected void writeTo(XMLNodeWriter writer, IXMLNodeFormat formatter, IdentityHashMap<XSDBasedXMLNode, String> idMap,
                         Set<String> usedIdSet, long[] nextId, XMLNodePredicate<? super PLXMLNode> predicate, boolean flush) throws IOException {

    super.writeTo(writer, new WSDLNodeFormat(this, formatter), idMap, usedIdSet, nextId, predicate, flush);
  }

  /**
   * The namespace URI that a prefix ("" for the default namespace) stands for here: the nearest
   * xmlns declaration on this node or an ancestor, or the namespace of the nearest element written
   * with that prefix; null when the prefix is not bound.
   */
  public String getNamespaceURIForPrefix(String prefix) {
    String declaration = prefix.length() == 0 ? "xmlns" : "xmlns:" + prefix;
    for (PLXMLNode node = this; node != null; node = node.getParent()) {
      String uri = node.getAttributeValue(declaration);
      if (uri != null) {
        return uri;
      }
      QName qname = node.getQName();
      if (qname != null && prefix.equals(qname.getPrefix()) && qname.getNamespaceURI().length() > 0) {
        return qname.getNamespaceURI();
      }
    }
    return null;
  }

  protected SortedMap<String, String> getSortedAttributes() {
    return _sortedAttribtues;
  }

  protected void setSortedAttributes(SortedMap<String, String> sortedAttributes) {
    _sortedAttribtues = sortedAttributes;
  }
}
