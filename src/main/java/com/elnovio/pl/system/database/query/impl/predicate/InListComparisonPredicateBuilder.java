package com.elnovio.pl.system.database.query.impl.predicate;

import com.elnovio.pl.system.database.impl.DBColumnData;
import com.elnovio.pl.system.database.impl.predicate.InListComparisonPredicate;
import com.elnovio.pl.system.database.impl.predicate.Predicate;
import com.elnovio.pl.system.database.query.impl.DBQuerySupport;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;
import com.elnovio.pl.system.internal.InternalMethods;

public class InListComparisonPredicateBuilder extends AbstractColumnPredicateBuilder {
  public SQLDataHolder getSQLText(DBQuerySupport dbSupport, Predicate inPredicate) {

    InListComparisonPredicate predicate = (InListComparisonPredicate) inPredicate;
    final Object[] values = predicate.getValues();
    StringBuffer lhsSQL = new StringBuffer();
    predicate.getColumn().appendColumnSQL(true, lhsSQL);
    boolean preparedParameter = predicate.isPreparedParameter();

    return writeInListSQL(dbSupport, values, lhsSQL, preparedParameter, predicate.getColumn(), predicate.isNotIn());
  }

  /**
   * Values are split into segments of at most getMaxInListSize(). With a maximum of 1000 and 2500
   * values, the output is "(c IN (1000 values)) OR c IN (1000 values)) OR c IN (500))", joined
   * with AND for NOT IN.
   */
  public static SQLDataHolder writeInListSQL(DBQuerySupport dbSupport, Object[] values, StringBuffer lhsSQL, boolean preparedParameter, DBColumnData column, boolean notIn) {
    final int MAX_SIZE = dbSupport.getMaxInListSize();
    SQLDataHolder retValue = new SQLDataHolder();

    int startPosition = 0;
    boolean multipleLists = values.length > MAX_SIZE;
    int endPosition = multipleLists ? MAX_SIZE : values.length;
    boolean first = true;
    StringBuffer sb = new StringBuffer();

    // An empty list yields a constant condition: NOT IN matches everything, IN matches nothing.
    // The trailing SQL comment names the entity and column.
    if (values.length == 0) {
      if (notIn) {
        sb.append("1 = 1")
            .append(" /* Empty Not IN List, Entity: ")
            .append(column.getProperty().getOwnersType().getRelativeName())
            .append(", Column: ")
            .append(InternalMethods.asIEntityPropInfoInternal(column.getProperty()).getColumnName())
            .append("*/\n");
      } else {
        sb.append("1 = 0")
            .append(" /* Empty IN List, Entity: ")
            .append(column.getProperty().getOwnersType().getRelativeName())
            .append(", Column: ")
            .append(InternalMethods.asIEntityPropInfoInternal(column.getProperty()).getColumnName())
            .append("*/\n");
      }
    } else {
      if (multipleLists) {
        sb.append("(");
      }
      //
      // Write out a segment of the IN list with each loop iteration.
      //
      while (startPosition < values.length) {
        // Separate each segment with a OR or AND.
        if (!first) {
          // This closes the previous segment's value list before joining with OR or AND. The final
          // ")" after the loop closes the last segment.
          sb.append(") ").append(notIn ? "AND" : "OR").append(" ");
        } else {
          first = false;
        }

        sb.append(lhsSQL);
        if (notIn) {
          sb.append(" NOT");
        }
        sb.append(" IN (");

        for (int cnt = startPosition; cnt < endPosition; cnt++) {
          if (cnt > startPosition) {
            sb.append(',');
          }

          // If the DBColumn has a data type explicitly associated with it,
          // then there is an orm conversion to do.
          // If the data type is null, do a toString and hope for the best (this is often the
          // case for structural searches or other database meta-data ops).
          if (column.getDataType() != null) {
            if (preparedParameter) {
              sb.append('?');
              // Values are converted by the column before binding, so the bound type always
              // matches column.getDataType().
              retValue.addValue(column.convertValue(values[cnt]), column.getDataType());
            } else {
              sb.append(dbSupport.getSQLInlineString(column.convertValue(values[cnt]), column.getDataType()));
            }
          } else {
            // With no column data type, toString() is written unquoted, so a null element would
            // throw.
            sb.append(values[cnt].toString());
          }
        }

        // Increments.
        startPosition = startPosition + MAX_SIZE;
        // endPosition is clamped so the last, shorter segment stops at the array end.
        endPosition = endPosition + MAX_SIZE;
        if (endPosition > values.length) {
          endPosition = values.length;
        }
      }

      //
      // Close-off the values list, and finished the search operation.
      //
      sb.append(")");
      if (multipleLists) {
        sb.append(")");
      }
    }


    retValue.setSqlText(sb);
    return retValue;
  }

}
