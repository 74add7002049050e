package com.elnovio.pl.web.listview;

import com.elnovio.pl.web.config.PCFElement;

/**
 * Represents the PCF Footer Column object. This column is associated with table views
 * (PCFTableViewElement) and is used to contain the configuration for the content
 * used when rendering the footer content in a table column.
 */
public class ColumnFooterElement extends PCFElement
{
  /**
   * PCF footer element built from its footer config.
   */
  public ColumnFooterElement(ColumnFooterElementConfig config)
  {
    super(config);
  }
}
