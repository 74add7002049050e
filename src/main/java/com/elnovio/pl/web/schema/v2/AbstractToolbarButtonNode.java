/*
 * Empty marker for toolbar-button schema nodes; AddButtonNode implements it.
 */
package com.elnovio.pl.web.schema.v2;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;

public interface AbstractToolbarButtonNode
  extends IXMLNode<PLXMLNode>
{
}
