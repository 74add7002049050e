/*
 * Memberless marker over the PLXMLNode node interface; it declares no constants.
 */
package com.elnovio.pl.web.schema.current;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;

public interface AbstractToolbarButtonNode extends IXMLNode<PLXMLNode> {
}
