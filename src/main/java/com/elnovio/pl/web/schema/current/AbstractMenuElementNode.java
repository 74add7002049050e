/*
 * Memberless marker over the PLXMLNode node interface; other menu markers extend it.
 */
package com.elnovio.pl.web.schema.current;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;

public interface AbstractMenuElementNode extends IXMLNode<PLXMLNode> {
}
