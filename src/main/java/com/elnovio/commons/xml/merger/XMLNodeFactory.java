package com.elnovio.commons.xml.merger;

import gw.xml.parser2.PLXMLNode;

/**
 * object which creates XML nodes
 */
public interface XMLNodeFactory {
  /**
   * @return a new node that will be a child of a node being built, based on {@code sourceNode}; {@code null} never
   * permitted
   */
  public PLXMLNode createNode(PLXMLNode sourceNode);
}
