package com.elnovio.commons.xml.merger;

import gw.xml.parser2.PLXMLNode;

/**
 * matches nodes based on their element names
 */
public class ElementNameXMLNodeMatcher implements XMLNodeMatcher {
  /**
   * Stateless, so one shared instance serves every merger and differ.
   */
  public static final ElementNameXMLNodeMatcher INSTANCE = new ElementNameXMLNodeMatcher();

  private ElementNameXMLNodeMatcher() {
  }

  /**
   * @return {@code true} if target has the same element name as source
   */
  public boolean matches(PLXMLNode target, PLXMLNode source) {
    // Throws NullPointerException if the target has no element name.
    return target.getElementName().equals(source.getElementName());
  }
}
