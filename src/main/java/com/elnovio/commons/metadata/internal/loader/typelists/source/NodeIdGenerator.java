/*
 * Maps an XML node to an id object, which XMLMultiNode uses as a hash key to match children.
 */
package com.elnovio.commons.metadata.internal.loader.typelists.source;

import gw.xml.parser2.PLXMLNode;

public interface NodeIdGenerator {
  Object getId(PLXMLNode node);
}
