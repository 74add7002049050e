package com.elnovio.commons.xml.merger;

import gw.xml.parser2.PLXMLNode;

/**
 * object which creates nodes of the same class as the source node; the class needs an accessible
 * no-arg constructor
 */
public class IdentityXMLNodeFactory implements XMLNodeFactory {
  public static final IdentityXMLNodeFactory INSTANCE = new IdentityXMLNodeFactory();

  private IdentityXMLNodeFactory() {
  }

  /**
   * The copy has the source node's class but none of its content.
   */
  public PLXMLNode createNode(PLXMLNode sourceNode) {
    try {
      // Class.newInstance also passes on checked exceptions thrown by the constructor, unwrapped.
      return sourceNode.getClass().newInstance();
    } catch (InstantiationException e) {
      throw new RuntimeException(e);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }
  }
}
