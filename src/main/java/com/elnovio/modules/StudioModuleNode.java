/*
 * Typed view of a module XML element. fromFile registers the node classes for module,
 * resource-trees and resource-tree so the parser builds children as these types, then the getters
 * read the resource-tree list and boolean attributes.
 */
package com.elnovio.modules;

import gw.xml.XMLNode;
import gw.xml.XMLParser;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.xml.namespace.QName;

public class StudioModuleNode extends XMLNode {
  
  public static StudioModuleNode fromFile(File f) {
    List<Class<? extends XMLNode>> nodeList = Arrays.asList(StudioModuleNode.class, StudioResourceTreeNode.class, StudioResourceTreesNode.class);
    // The cast throws ClassCastException if the parsed root is not built as a StudioModuleNode.
    return (StudioModuleNode) XMLParser.parseFile(f, nodeList);
  }
  
  static final QName QNAME = new QName("module");
  public static final String COPY_ON_EDIT = "copy-on-edit";
  public static final String INTERNAL = "internal";

  @Override
  public QName getDefaultQName() {
    return QNAME;
  }

  public List<StudioResourceTreeNode> getResourceTrees() {
    return getResourceTreesNode().getResourceTrees();
  }

  private StudioResourceTreesNode getResourceTreesNode() {
    return (StudioResourceTreesNode) getChildElement(StudioResourceTreesNode.QNAME);
  }

  public boolean isCopyOnEdit() {
    String temp = getAttributeValue(COPY_ON_EDIT);
    // A missing attribute gives false, and Boolean.valueOf accepts only "true" in any case, so
    // "yes" or "1" also read as false.
    return temp != null && Boolean.valueOf(temp);
  }

  public boolean isInternal() {
    String temp = getAttributeValue(INTERNAL);
    return temp != null && Boolean.valueOf(temp);
  }

  public void setCopyOnEdit(boolean value) {
    setAttributeValue(COPY_ON_EDIT, String.valueOf(value));
  }
}
