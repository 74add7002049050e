package com.elnovio.commons.xml.serializer.wsdl;

import gw.pl.util.Throw;
import gw.xml.IXMLNodeFormat;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * Delegates formatting choices to the wrapped format when there is one; the attribute order always
 * comes from the node.
 */
public class WSDLNodeFormat implements IXMLNodeFormat {
  private WSDLNode _wsdlNode;
  private IXMLNodeFormat _delegate;

  public static final int DEFAULT_INDENT = -1;

  protected WSDLNodeFormat(WSDLNode wsdlNode, IXMLNodeFormat delegate) {
    _wsdlNode = wsdlNode;
    _delegate = delegate;
  }

  public int getCommentLineBreak() {
    if (_delegate != null) {
      return _delegate.getCommentLineBreak();
    }
    // -1 means comments are not wrapped onto new lines.
    return DEFAULT_INDENT; // Default value -- no NL-wrapping on comments.
  }

  public boolean isNewLinePerTopLevelElement() {
    if (_delegate != null) {
      return _delegate.isNewLinePerTopLevelElement();
    }
    return false;// Default value -- no NL between top level elements.
  }

  public boolean isUseCDATAForNodeContents() {
    // CDATA is never used, regardless of the delegate.
    return false;
  }

  /**
   * Get the list of the sorted attributes of the WSDLNode
   *
   * @param elementName    The name of the current element -- NOT USED
   * @param attributeNames In/Out Parameter containing the list of attribute names that will be output on
   *                       this element.  It is replaced by the sorted attribute names of the WSDLNode
   */
  public void sortAttributes(QName elementName, List<String> attributeNames) {
    // The message is passed only when the node is null, which makes the check fail.
    Throw.illegalStateUnless(_wsdlNode != null ? null : "Cannot sort the attributes without a proper ordering from a WSDLNode");
    attributeNames.clear();
    // The incoming list is ignored: the output order is exactly the keys of the node's sorted map,
    // so attributes missing from that map are dropped.
    attributeNames.addAll(_wsdlNode.getSortedAttributes().keySet());
  }

  protected void setNode(WSDLNode wsdlNode) {
    _wsdlNode = wsdlNode;
  }

  public boolean isNewLinesForValue() {
    if (_delegate != null) {
      return _delegate.isNewLinesForValue();
    }
    return false; // Default value -- no NL for attribute values on a line by itself.
  }

  public boolean isUseDoubleQuotes() {
    if (_delegate != null) {
      return _delegate.isUseDoubleQuotes();
    }
    return false; // Default -- single quotes for attribute values.
  }

  public boolean isAttributePerLine() {
    if (_delegate != null) {
      return _delegate.isAttributePerLine();
    }
    return false; // Default -- attributes are not put on a line each
  }
}
