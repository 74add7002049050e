/*
 * Holds two attribute declarations shared by the menu elements that implement this interface, such
 * as MenuActionsNode. As interface constants they are built once, when the interface is
 * initialized, by calling attribute statically on PCFXMLNodeMetadataBuilder rather than on an
 * instance.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface MenuContainerAttributes

{
	public static final XMLAttributeDeclaration<Integer> NUM_ENTRIES_PER_COLUMN = PCFXMLNodeMetadataBuilder.attribute("numEntriesPerColumn",Integer.class)
		.withDescription("The number of child MenuItems to show in each column.  If not specified, all children will be shown in a single column.")
		.build();
	public static final XMLAttributeDeclaration<Boolean> FLATTEN = PCFXMLNodeMetadataBuilder.attribute("flatten",Boolean.class)
		.withDescription(
			"If true, instead of showing a hierarchical menu, the widget will show a single menu" +
			" with sub-menus grouped under headers.")
		.build();
  
 
}
