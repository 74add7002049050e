/*
 * Maps every source attribute to a target attribute of the same name, through one shared instance
 * behind a private constructor.
 */
package com.elnovio.commons.xml.merger;

import gw.xml.parser2.PLXMLNode;

/**
 * object which maps attributes directly node-to-node
 */
public class IdentityXMLNodeAttributeMapper implements XMLNodeAttributeMapper {
  public static final IdentityXMLNodeAttributeMapper INSTANCE = new IdentityXMLNodeAttributeMapper();

  private IdentityXMLNodeAttributeMapper() {
  }

  public String getTargetAttributeName(PLXMLNode sourceNode, String sourceAttrName) {
    // The name comes back unchanged and never null, so no attribute is filtered out.
    return sourceAttrName;
  }
}
