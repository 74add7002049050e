package com.elnovio.pl.web.listview;

/**
 * Represents the PCF Header Column object. This column is associated with table views
 * (PCFTableViewElement) and is used to contain the configuration for the content used
 * when rendering the header content in a table column.
 */
public class ColumnHeaderElementConfig extends ColumnFacetElementConfig
{
}
