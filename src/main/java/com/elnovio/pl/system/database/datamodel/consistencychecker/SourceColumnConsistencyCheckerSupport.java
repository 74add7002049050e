/*
 * Turns one column's constrained data type into SQL predicate text for the table-level data-type
 * consistency check.
 */
package com.elnovio.pl.system.database.datamodel.consistencychecker;

import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import java.util.ArrayList;
import java.util.List;

public class SourceColumnConsistencyCheckerSupport {

  private SourceColumn _sourceColumn;

  public SourceColumnConsistencyCheckerSupport(SourceColumn sourceColumn) {
    _sourceColumn = sourceColumn;
  }

  public List<String> getADTPredicates() {
    final String columnName = _sourceColumn.getName();
    List<String> result = new ArrayList<String>();
    // the predicates come from the column's constrained data type
    String predicates =
        _sourceColumn.getDataType().asConstrainedDataType().getConsistencyCheckerPredicates(columnName);
    // The type returns this column's predicates as one string; null or empty yields an empty list,
    // otherwise that whole string becomes the single element.
    if(predicates != null && predicates.length() != 0) {
      result.add(predicates);
    }

    PLLoggerCategory.SERVER_DATABASE.debug("Consistency check: " + result);
    return result;
  }
}
