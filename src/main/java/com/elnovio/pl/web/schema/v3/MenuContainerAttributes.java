/*
 * Holds two optional attribute declarations shared by the nodes that implement this interface,
 * such as MenuActionsNode. As interface fields they are implicitly public, static and final, and
 * they are built once, when the interface initializes.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Common attributes for nodes that contain a menu.
 */
public interface MenuContainerAttributes {
  /**
   * Integer-typed, so the value is a literal count rather than a Gosu expression.
   */
  static final
  XMLAttributeDeclaration<Integer> NUM_ENTRIES_PER_COLUMN = PCFXMLNodeMetadataBuilder.attribute("numEntriesPerColumn", Integer.class).
          withDescription("The number of child MenuItems to show in each column.  If not specified, all children " +
                  "will be shown in a single column.").
          build();

  static final
  XMLAttributeDeclaration<Boolean> FLATTEN = PCFXMLNodeMetadataBuilder.attribute("flatten", Boolean.class).
    withDescription("If true, instead of showing a hierarchical menu, the widget will show a single menu with sub-menus grouped under headers.").
    build();
}
