package com.elnovio.pl.web.listview;

/**
 * Represents the PCF Footer Column object. This column is associated with table views
 * (PCFTableViewElement) and is used to contain the configuration for the content
 * used when rendering the footer content in a table column.
 */
public class ColumnFooterElementConfig extends ColumnFacetElementConfig
{
}
