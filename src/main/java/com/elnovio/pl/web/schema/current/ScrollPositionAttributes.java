/*
 * Shares one retainScrollPosition Boolean declaration; as an interface field it is implicitly
 * public, static and final, so every implementing node class sees the same declaration.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;

public interface ScrollPositionAttributes extends IXMLNode<PLXMLNode> {
  XMLAttributeDeclaration<Boolean> RETAIN_SCROLL_POSITION = PCFXMLNodeMetadataBuilder.attribute("retainScrollPosition", Boolean.class).withDescription("If true, the page will scroll back to the original scroll position after the action. Should only be set if the action stays on the same page and the page layout does not change. Default to false").build();
}
