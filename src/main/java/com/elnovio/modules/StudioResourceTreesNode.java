/*
 * Wraps a resource-trees XML element and returns its resource-tree children as a typed list.
 */
package com.elnovio.modules;

import gw.xml.XMLNode;

import java.util.List;

import javax.xml.namespace.QName;

public class StudioResourceTreesNode extends XMLNode {

  static final QName QNAME = new QName("resource-trees");
  
  @Override
  public QName getDefaultQName() {
    return QNAME;
  }
  
  public List<StudioResourceTreeNode> getResourceTrees() {
    return getChildList(StudioResourceTreeNode.class);
  }
}
