package com.elnovio.pl.web.iterator;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.listview.ColumnFooterElementConfig;
import com.elnovio.pl.web.listview.RowWidget;
import com.elnovio.pl.web.listview.RowWidgetConfig;

/**
 * The row of an iterator footer. The implicit columns (list detail select, checkbox, picker) get
 * blank column footers instead of their data cells.
 */
public class IteratorFooterRowWidgetConfig extends RowWidgetConfig
{
  public IteratorFooterRowWidgetConfig()
  {
    // Rendered by the generic RowWidget; only the cells of the implicit columns differ from a data
    // row.
    setElementClass( RowWidget.class );
  }

  @Override
  protected PCFElementConfig createListDetailSelectCell()
  {
    // The implicit columns still get a cell here, a blank footer, so they keep a place in the
    // footer row like the data columns.
    return IteratorFacetWidgetConfig.createBlankFacet( new ColumnFooterElementConfig() );
  }

  @Override
  protected PCFElementConfig createCheckBoxCellConfig()
  {
    return IteratorFacetWidgetConfig.createBlankFacet( new ColumnFooterElementConfig() );
  }

  @Override
  protected PCFElementConfig createPickButtonCellConfig()
  {
    return IteratorFacetWidgetConfig.createBlankFacet( new ColumnFooterElementConfig() );
  }
}
