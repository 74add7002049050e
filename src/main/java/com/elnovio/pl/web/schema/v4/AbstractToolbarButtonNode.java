package com.elnovio.pl.web.schema.v4;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;

/**
 * Marker type for toolbar buttons. It adds no members.
 */
public interface AbstractToolbarButtonNode extends IXMLNode<PLXMLNode>
{
  //Interface only, nothing here for now
}
