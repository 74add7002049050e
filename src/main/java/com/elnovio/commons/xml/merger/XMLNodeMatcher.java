package com.elnovio.commons.xml.merger;

import gw.xml.parser2.PLXMLNode;

/**
 * object which identifies nodes in XML as being the same
 */
public interface XMLNodeMatcher {
  /**
   * @param target the target node
   * @param source the source node
   * @return {@code true} if {@code target} matches {@code source} per the implemented policy
   */
  public boolean matches(PLXMLNode target, PLXMLNode source);
}
