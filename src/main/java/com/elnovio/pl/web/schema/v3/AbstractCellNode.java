/*
 * Empty marker interface typing a family of parsed nodes over PLXMLNode.
 */
package com.elnovio.pl.web.schema.v3;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;

public interface AbstractCellNode extends IXMLNode<PLXMLNode> {}
