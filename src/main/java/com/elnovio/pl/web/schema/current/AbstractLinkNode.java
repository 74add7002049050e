/*
 * Memberless marker; AcceleratedMenuActionsNode declares its child list of links with it.
 */
package com.elnovio.pl.web.schema.current;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;

public interface AbstractLinkNode extends IXMLNode<PLXMLNode> {
}
