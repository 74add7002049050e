/*
 * Shares one required attribute, "iterator", with every implementing node such as
 * IteratorButtonsNode. It names an iterator or list view by id and is typed with the iteratorRef
 * subtype.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface IteratorRefAttributes {
  public static final XMLAttributeDeclaration<String> ITERATOR = PCFXMLNodeMetadataBuilder.attribute("iterator", String.class).basic().required().asSubType( "iteratorRef" ).withDescription( "The id of the iterator/list view widget this button applies to.  If the value is a list view then the first iterator widget child is used." ).build();

}
