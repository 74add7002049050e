package com.elnovio.pl.web.iterator;

import com.elnovio.pl.web.listview.cell.CellWidgetConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Footer of an iterator, added to every row iterator at precompile. It holds one row of the
 * columns' footer cells (explicit ColumnFooter contents, or the sums and labels made from
 * footerSumValue and footerLabel) when at least one column has a footer, and no row otherwise.
 */
public class IteratorFooterWidgetConfig extends IteratorFacetWidgetConfig
{
  public IteratorFooterWidgetConfig()
  {
    super( IteratorFooterWidget.class );
  }

  @Override
  protected void buildFacetRows( List<CellWidgetConfig> dataCells )
  {
    // Footer cells are collected in the order of dataCells, so the footer cell at index i belongs
    // to the data column at index i.
    List<CellWidgetConfig> footerCells = new ArrayList<CellWidgetConfig>();
    for( CellWidgetConfig dataCell : dataCells )
    {
      footerCells.add( dataCell.getFooterCell() );
    }
    // addFacetRow gets both lists. As the class comment says, no row results when no column has a
    // footer.
    addFacetRow( new IteratorFooterRowWidgetConfig(), dataCells, footerCells );
  }
}
