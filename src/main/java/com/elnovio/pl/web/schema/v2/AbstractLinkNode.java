/*
 * Empty marker used as the element type of AcceleratedMenuActionsNode's AbstractLink child list.
 */
package com.elnovio.pl.web.schema.v2;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;

public interface AbstractLinkNode
  extends IXMLNode<PLXMLNode>
{
}
