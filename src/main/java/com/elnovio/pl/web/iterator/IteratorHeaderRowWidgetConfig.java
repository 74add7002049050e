package com.elnovio.pl.web.iterator;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.listview.ColumnHeaderElementConfig;
import com.elnovio.pl.web.listview.RowWidget;
import com.elnovio.pl.web.listview.RowWidgetConfig;

/**
 * A row of an iterator header. The implicit columns (list detail select, checkbox, picker) get
 * blank column headers instead of their data cells.
 */
public class IteratorHeaderRowWidgetConfig extends RowWidgetConfig
{
  public IteratorHeaderRowWidgetConfig()
  {
    // Rendered by the generic RowWidget; only the cells of the implicit columns differ from a data
    // row.
    setElementClass( RowWidget.class );
  }

  @Override
  protected PCFElementConfig createListDetailSelectCell()
  {
    // The implicit columns still get a cell here, a blank header, so they keep a place in the
    // header rows like the data columns.
    return IteratorFacetWidgetConfig.createBlankFacet( new ColumnHeaderElementConfig() );
  }

  @Override
  protected PCFElementConfig createCheckBoxCellConfig()
  {
    return IteratorFacetWidgetConfig.createBlankFacet( new ColumnHeaderElementConfig() );
  }

  @Override
  protected PCFElementConfig createPickButtonCellConfig()
  {
    return IteratorFacetWidgetConfig.createBlankFacet( new ColumnHeaderElementConfig() );
  }
}
