package com.elnovio.pl.web.listview;

import com.elnovio.pl.web.config.PCFElement;

/**
 * Represents the PCF Header Column object. This column is associated with table views
 * (PCFTableViewElement) and is used to contain the configuration for the content used
 * when rendering the header content in a table column.
 */
public class ColumnHeaderElement extends PCFElement
{
  /**
   * PCF header element built from its header config.
   */
  public ColumnHeaderElement(ColumnHeaderElementConfig config)
  {
    super(config);
  }
}
