/*
 * Empty marker interface extending IXMLNode<PLXMLNode>, with no members of its own.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;

public interface AbstractPanelNode
    extends IXMLNode<PLXMLNode>
{

}
