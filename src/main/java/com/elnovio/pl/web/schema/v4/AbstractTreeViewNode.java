package com.elnovio.pl.web.schema.v4;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;

/**
 * Marker type for tree views. It adds no members.
 */
public interface AbstractTreeViewNode extends IXMLNode<PLXMLNode>
{
  // Just a marker interface, no attributes or elements here for now.
}
