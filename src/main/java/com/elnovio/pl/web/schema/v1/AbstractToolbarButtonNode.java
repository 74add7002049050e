/*
 * Empty interface over IXMLNode<PLXMLNode>; AddButtonNode implements it to mark itself as a
 * toolbar button.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;

public interface AbstractToolbarButtonNode
    extends IXMLNode<PLXMLNode>
{

}
