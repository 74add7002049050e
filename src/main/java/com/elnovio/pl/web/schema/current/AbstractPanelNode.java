/*
 * Memberless marker over the PLXMLNode node interface, used only for typing.
 */
package com.elnovio.pl.web.schema.current;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;

public interface AbstractPanelNode extends IXMLNode<PLXMLNode> {
}
