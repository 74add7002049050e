/*
 * A node that accepts a name, attributes, children and text and discards all of them, so nothing
 * added to it is kept.
 */
package com.elnovio.commons.xml.parser;

import gw.xml.TextNode;
import gw.xml.parser2.BaseAbstractNode;
import gw.xml.parser2.ConfigParserContext;

import org.xml.sax.Attributes;

public class IGNORE_ELEMENT extends BaseAbstractNode implements ParentNode, TextNode {

    public void initFromNameAndAttributes(ConfigParserContext parser, String qName, Attributes attributes) {

    }

    public void addChild(Object obj) {
    }

    public void addText(String text) {
    }

    public void trimText() {
    }
}
