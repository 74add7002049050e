/*
 * Shares three sorting attribute declarations as interface constants for node types that implement
 * it: a sortBy path list, a numeric sortOrder and a sortDirection enum.
 */
package com.elnovio.pl.web.schema.v2;

import gw.xml.parser2.XMLAttributeDeclaration;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

public interface SortAttributes
{
  public static final XMLAttributeDeclaration<String> SORT_BY =
      attribute("sortBy", String.class).
        withDescription("An optional semicolon-separated sequence of Expressions, each of which is assumed to be a " +
            "dot-delimited path, the value by which this column will be sorted if the user clicks on the header cell.").
        build();
  /**
   * Integer-typed with no default; per the description a lower number ranks first, so sortOrder 1
   * sorts before 2.
   */
  public static final XMLAttributeDeclaration<Integer> SORT_ORDER =
      attribute("sortOrder", Integer.class).
        withDescription("The priority of sorting relative to other sorting elements like IteratorSort and Cell. " +
            "The lower the number, the higher the priority.  The highest priority is \"1\"").
        build();
  /**
   * Typed by the WidgetSortDirection enum, with its default given as the text "ascending".
   */
  public static final XMLAttributeDeclaration<WidgetSortDirection> SORT_DIRECTION =
      attribute("sortDirection", WidgetSortDirection.class).withDefault("ascending").
        withDescription("Either \"ascending\" or \"descending\"").
        build();
}
