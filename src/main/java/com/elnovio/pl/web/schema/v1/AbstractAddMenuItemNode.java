/*
 * Empty marker interface extending IXMLNode<PLXMLNode>; it declares no members.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;

public interface AbstractAddMenuItemNode
    extends IXMLNode<PLXMLNode>
{

}
