package com.elnovio.commons.xml.merger;

import gw.xml.parser2.PLXMLNode;

/**
 * object which maps attributes from one XML node to another
 */
public interface XMLNodeAttributeMapper {
  /**
   * @return if {@code sourceAttrName} should be copied to the target attribute with this target name, the return
   * {@code String} is the target attribute name; else {@code null}. Therefore if this method returns {@code null} then
   * {@code sourceAttrName} should not be copied.
   */
  public String getTargetAttributeName(PLXMLNode sourceNode, String sourceAttrName);
}
