/*
 * Empty marker interface; AddButtonNode implements it to be typed as a toolbar button.
 */
package com.elnovio.pl.web.schema.v3;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;

public interface AbstractToolbarButtonNode extends IXMLNode<PLXMLNode> {}
