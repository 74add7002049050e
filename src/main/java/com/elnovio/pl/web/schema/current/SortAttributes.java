package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Mixin of sort attributes. SORT_ORDER is an Integer where lower means higher priority; for
 * example, 1 sorts before 2. SORT_DIRECTION defaults to "ascending".
 */
public  interface SortAttributes{

/**
          * An optional comma-separated sequence of Expressions, each of which is assumed to be a dot-delimited path, the value by which this column will be sorted if the user clicks on the header cell.
        */
  public static final XMLAttributeDeclaration<String> SORT_BY = PCFXMLNodeMetadataBuilder.attribute("sortBy", String.class).withDescription("An optional comma-separated sequence of Expressions, each of which is assumed to be a dot-delimited path, the value by which this column will be sorted if the user clicks on the header cell.").build();

/**
          * The priority of sorting relative to other sorting elements like IteratorSort and Cell. The lower the number, the higher the priority.  The highest priority is "1"
        */
  public static final XMLAttributeDeclaration<Integer> SORT_ORDER = PCFXMLNodeMetadataBuilder.attribute("sortOrder", Integer.class).withDescription("The priority of sorting relative to other sorting elements like IteratorSort and Cell. The lower the number, the higher the priority.  The highest priority is \"1\"").build();

/**
          * Either "ascending" or "descending"
        */
  public static final XMLAttributeDeclaration<WidgetSortDirection> SORT_DIRECTION = PCFXMLNodeMetadataBuilder.attribute("sortDirection", WidgetSortDirection.class).withDefault("ascending").withDescription("Either \"ascending\" or \"descending\"").build();
}
