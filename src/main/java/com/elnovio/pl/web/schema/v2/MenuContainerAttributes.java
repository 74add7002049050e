/*
 * Holds attribute declarations shared by menu container elements. A class picks them up by
 * implementing the interface, as MenuActionsNode does.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface MenuContainerAttributes {
  /**
   * Integer-typed. The description gives an absent value the meaning of one single column.
   */
  public static final XMLAttributeDeclaration<Integer> NUM_ENTRIES_PER_COLUMN = PCFXMLNodeMetadataBuilder.attribute("numEntriesPerColumn", Integer.class)
          .withDescription("The number of child MenuItems to show in each column.  If not specified, all children will be shown in a single column.").build();

  public static final XMLAttributeDeclaration<Boolean> FLATTEN = PCFXMLNodeMetadataBuilder.attribute("flatten", Boolean.class)
          .withDescription("If true, instead of showing a hierarchical menu, the widget will show a single menu with sub-menus grouped under headers.").build();
}
