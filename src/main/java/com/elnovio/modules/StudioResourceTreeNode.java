/*
 * Wraps a resource-tree XML element and returns its text content both as its class name and as its
 * string form.
 */
package com.elnovio.modules;

import gw.xml.XMLNode;

import javax.xml.namespace.QName;

public class StudioResourceTreeNode extends XMLNode {
  
  static final QName QNAME = new QName("resource-tree");

  @Override
  public QName getDefaultQName() {
    return QNAME;
  }

  /**
   * Return the canonical class name
   */
  public String getClassName() {
    return getText();
  }

  @Override
  public String toString() {
    return getText();
  }
}
