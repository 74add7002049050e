/*
 * Shared attribute declarations for menu containers, picked up by any node that implements this
 * interface, such as MenuActionsNode.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface MenuContainerAttributes {
  /**
   * Interface fields cannot be private, so no builder instance is kept and the static attribute
   * method is called directly. The value is typed Integer, not a Gosu expression.
   */
  public static final XMLAttributeDeclaration<Integer> NUM_ENTRIES_PER_COLUMN = PCFXMLNodeMetadataBuilder.attribute("numEntriesPerColumn", Integer.class)
                .withDescription("The number of child MenuItems to show in each column. " +
                        " If not specified, all children will be shown in a single column.")
                .build();

  /**
   * A typed Boolean value, not a Gosu expression.
   */
  public static final XMLAttributeDeclaration<Boolean> FLATTEN = PCFXMLNodeMetadataBuilder.attribute("flatten", Boolean.class)
                .withDescription("If true, instead of showing a hierarchical menu, the widget will show a single menu " +
                        "with sub-menus grouped under headers.")
                .build();

}
