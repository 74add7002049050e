package com.elnovio.pl.web.iterator;

import com.elnovio.pl.web.listview.cell.CellWidgetConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Header of an iterator, added to every row iterator at precompile. Its first row holds the column
 * headers (explicit ColumnHeader contents or the headers made from label, icon and sort
 * attributes); a second row, present when some column has a filter, holds the column filters.
 */
public class IteratorHeaderWidgetConfig extends IteratorFacetWidgetConfig
{
  public IteratorHeaderWidgetConfig()
  {
    super( IteratorHeaderWidget.class );
  }

  @Override
  protected void buildFacetRows( List<CellWidgetConfig> dataCells )
  {
    List<CellWidgetConfig> headerCells = new ArrayList<CellWidgetConfig>();
    List<CellWidgetConfig> filterCells = new ArrayList<CellWidgetConfig>();
    // Both lists follow the order of dataCells, so header, filter and data cells line up column by
    // column.
    for( CellWidgetConfig dataCell : dataCells )
    {
      headerCells.add( dataCell.getHeaderCell() );
      filterCells.add( dataCell.getColumnFilterCell() );
    }
    addFacetRow( new IteratorHeaderRowWidgetConfig(), dataCells, headerCells );
    // the filter row is the second row of the header, so it needs a header row before it
    if( getNumChildren() > 0 )
    {
      // addFacetRow may still add no row here. As the class comment says, the filter row exists
      // only when some column has a filter.
      addFacetRow( new IteratorHeaderRowWidgetConfig(), dataCells, filterCells );
    }
  }
}
