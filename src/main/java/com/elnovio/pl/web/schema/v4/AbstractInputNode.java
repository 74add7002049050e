/*
 * Adds no members; it only extends IXMLNode with PLXMLNode as its type argument.
 */
package com.elnovio.pl.web.schema.v4;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;

public interface AbstractInputNode extends IXMLNode<PLXMLNode> {}
