/*
 * An XML tag node holding a name and a value, with a reference to the node that carries it.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;

public interface ITagNode extends IXMLNode<PLXMLNode>
{
  String getName();
  String getValue();

  ITaggableNode getOwner();
}
