/*
 * Gives implementing widget types three sort attributes: the sort key paths, a numeric priority
 * and a direction.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface SortAttributes {
  /**
   * A value such as "name, address.city" yields two sort keys, the second being a two-step path.
   */
  public static final XMLAttributeDeclaration<String> SORT_BY = PCFXMLNodeMetadataBuilder.attribute("sortBy", String.class)
    .withDescription("An optional comma-separated sequence of Expressions, each of which is assumed to be a " +
                     "dot-delimited path, the value by which this column will be sorted if the user clicks on the header cell.")
    .build();

  /**
   * With 1 as the highest priority, an element with sortOrder 1 sorts before one with sortOrder 2.
   * No default is declared.
   */
  public static final XMLAttributeDeclaration<Integer> SORT_ORDER = PCFXMLNodeMetadataBuilder.attribute("sortOrder", Integer.class)
    .withDescription("The priority of sorting relative to other sorting elements like IteratorSort and Cell. " +
                     "The lower the number, the higher the priority.  The highest priority is \"1\"")
    .build();

  /**
   * Typed to the WidgetSortDirection enum, with its default given as the text "ascending".
   */
  public static final XMLAttributeDeclaration<WidgetSortDirection> SORT_DIRECTION = PCFXMLNodeMetadataBuilder.attribute("sortDirection", WidgetSortDirection.class)
    .withDefault("ascending")
    .withDescription("Either \"ascending\" or \"descending\"")
    .build();
}
