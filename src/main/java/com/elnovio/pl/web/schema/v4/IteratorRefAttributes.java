/*
 * Shares one required iterator attribute among widgets that act on an iterator; implementers such
 * as IteratorButtonsNode inherit the ITERATOR constant, whose value is an iterator or list view
 * id.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface IteratorRefAttributes {
  public static final XMLAttributeDeclaration<String> ITERATOR = PCFXMLNodeMetadataBuilder.attribute("iterator", String.class).basic().required().asSubType("iteratorRef").withDescription("The id of the iterator/list view widget this button applies to.  If the value is a list view then the first iterator widget child is used.").build();
}
