/*
 * Memberless marker over the PLXMLNode node interface, used only as a type.
 */
package com.elnovio.pl.web.schema.current;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;

public interface AbstractCellNode extends IXMLNode<PLXMLNode> {
}
