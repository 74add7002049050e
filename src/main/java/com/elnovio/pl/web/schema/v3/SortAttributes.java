/*
 * Mix-in interface that supplies the sortBy, sortOrder and sortDirection declarations to sortable
 * column widgets.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface SortAttributes {
  /**
   * A plain string made of comma-separated paths. For example, "LastName, FirstName" sorts by
   * LastName, then by FirstName.
   */
  public static final XMLAttributeDeclaration<String> SORT_BY = new PCFXMLNodeMetadataBuilder().attribute("sortBy", String.class)
      .withDescription("An optional comma-separated sequence of Expressions, each of which is assumed " +
      "to be a dot-delimited path, the value by which this column will be sorted if the user clicks on the header cell.").build();
  /**
   * Integer-typed. A column with sortOrder 1 is applied before one with sortOrder 2.
   */
  public static final XMLAttributeDeclaration<Integer> SORT_ORDER = new PCFXMLNodeMetadataBuilder().attribute("sortOrder", Integer.class)
      .withDescription("The priority of sorting relative to other sorting elements like IteratorSort and Cell. The lower the number, the " +
      "higher the priority.  The highest priority is \"1\"").build();
  /**
   * Enum-typed through WidgetSortDirection, with the textual default "ascending".
   */
  public static final XMLAttributeDeclaration<WidgetSortDirection> SORT_DIRECTION = new PCFXMLNodeMetadataBuilder()
      .attribute("sortDirection", WidgetSortDirection.class)
      .withDefault("ascending")
      .withDescription("Either \"ascending\" or \"descending\"")
      .build();
}
