/*
 * Arranges a request's columns by column order and places its result cells into a row-by-column
 * table. Both methods sort, in place, the arrays their getters return.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.CustomDataDistRequestStub;

import gw.pl.database.entity.CustomDDColumn;
import gw.pl.database.entity.CustomDDResult;

import java.util.Arrays;
import java.util.Comparator;

public class CustomDataDistRequestImpl
  extends CustomDataDistRequestStub
  implements CustomDataDistRequestInternal
{
  public CustomDDColumn[] getCustomDDColumnsInColumnOrder()
  {
    CustomDDColumn[] theCols = getCustomDDColumns();
    Arrays.sort(theCols, new CustomDDColumnComparator());
    return theCols;
  }

  public CustomDDResult[][] getCustomDDResultsRowsAndColumns()
  {
    CustomDDResult[] theResults = getCustomDDResults();
    Arrays.sort(theResults, new CustomDDResultComparator());

    int numberOfRows = 0;
    if (theResults.length > 0) {
      // After sorting, the last result has the highest row order, and that value sets the row
      // count; empty results give a table with no rows.
      numberOfRows = theResults[(theResults.length - 1)].getRowOrder().intValue();
    }

    // The width comes from the number of column records, not from the highest column order found
    // among the results.
    int numberOfColumns = getCustomDDColumns().length;

    CustomDDResult[][] resultTable = new CustomDDResult[numberOfRows][numberOfColumns];

    for (int rsltCtr = 0; rsltCtr < theResults.length; rsltCtr++)
    {
      CustomDDResult rslt = theResults[rsltCtr];
      int colnum = rslt.getColumnOrder();
      int rownum = rslt.getRowOrder();

      // Orders are 1-based, so row 1, column 2 lands at [0][1]. Cells with no result stay null,
      // and an order of 0 or one past the table size throws ArrayIndexOutOfBoundsException.
      resultTable[(rownum - 1)][(colnum - 1)] = rslt;
    }

    return resultTable;
  }

  class CustomDDColumnComparator
    implements Comparator
  {
    public int compare(Object o1, Object o2)
    {
      CustomDDColumn customDDColName1 = (CustomDDColumn)o1;
      CustomDDColumn customDDColName2 = (CustomDDColumn)o2;
      return customDDColName1.getColumnOrder().compareTo(customDDColName2.getColumnOrder());
    }
  }

  class CustomDDResultComparator
    implements Comparator
  {
    public int compare(Object o1, Object o2)
    {
      CustomDDResult customDDResult1 = (CustomDDResult)o1;
      CustomDDResult customDDResult2 = (CustomDDResult)o2;

      int r1 = customDDResult1.getRowOrder().intValue()
        , c1 = customDDResult1.getColumnOrder().intValue()
        , r2 = customDDResult2.getRowOrder().intValue()
        , c2 = customDDResult2.getColumnOrder().intValue();

      // Compares row order first and then column order: (1,3) sorts before (2,1), and (2,1) sorts
      // before (2,4).
      return (r1 > r2 ? 1 : r1 < r2 ? -1 : (c1 > c2 ? 1 :c1 == c2 ? 0 : -1));
    }
  }
}
