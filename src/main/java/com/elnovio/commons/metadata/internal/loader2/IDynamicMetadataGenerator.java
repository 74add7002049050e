package com.elnovio.commons.metadata.internal.loader2;

import gw.xml.IXMLNode;

public interface IDynamicMetadataGenerator {

  /**
   * Generates children nodes, based on input node
   *
   * @param node Node for which children should be calculated
   */
  Iterable<? extends IXMLNode> generateChildren(IXMLNode node);
}
