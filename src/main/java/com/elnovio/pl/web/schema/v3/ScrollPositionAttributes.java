/*
 * Mix-in interface that gives any implementing PCF node an optional retainScrollPosition boolean
 * attribute, declared once here as a shared constant.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;

public interface ScrollPositionAttributes extends IXMLNode<PLXMLNode> {
  /**
   * No withDefault call is made here, so the false default exists only in the description text.
   */
  @SuppressWarnings({"PublicField"})
  public static final XMLAttributeDeclaration<Boolean> RETAIN_SCROLL_POSITION  = new PCFXMLNodeMetadataBuilder().attribute("retainScrollPosition", Boolean.class).withDescription(
          "If true, the page will scroll back to the original scroll position after the action. " +
                  "Should only be set if the action stays on the same page and the page layout does not change. " +
                  "Default to false").build();

}
