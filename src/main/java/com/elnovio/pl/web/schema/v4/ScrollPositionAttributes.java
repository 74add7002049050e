package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * <p>Include this interface into your IXMLNode to support the specification of whether the page should scroll back to the original position upon return from the event handling.</p>
 *
 */
public interface ScrollPositionAttributes extends IXMLNode<PLXMLNode> {
  /**
   * <p>If true, the page will scroll back to the original scroll position after the action. Should only be set if the action stays on the same page and the page layout does not change. Default to false</p>
   *
   */
  public static final XMLAttributeDeclaration<Boolean> RETAIN_SCROLL_POSITION = PCFXMLNodeMetadataBuilder.attribute("retainScrollPosition", Boolean.class)
      .withDescription("If true, the page will scroll back to the original scroll position after the action. Should only be set if the action stays on the same page and the page layout does not change. Default to false")
      .build();
}
