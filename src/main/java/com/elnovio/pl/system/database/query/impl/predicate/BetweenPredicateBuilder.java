/*
 * Renders a BETWEEN predicate as column BETWEEN low AND high, and collects any bind values in one
 * SQLDataHolder. getSQLText writes the left-hand column, then passes each bound through
 * appendValueSQL. That method picks one form for the bound: another property's column, another
 * column expression, a literal or '?' placeholder when preparing, or an inline string otherwise.
 * Both bounds share the holder, so bind values are added low first, then high, matching the order
 * of the two placeholders.
 */
package com.elnovio.pl.system.database.query.impl.predicate;

import com.elnovio.commons.system.database.ConstantFunction;
import com.elnovio.pl.system.database.impl.DBColumnData;
import com.elnovio.pl.system.database.impl.SQLFunctionColumn;
import com.elnovio.pl.system.database.impl.predicate.BetweenPredicate;
import com.elnovio.pl.system.database.impl.predicate.Predicate;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.query.impl.DBQuerySupport;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;

import gw.datatype.IDataType;
import gw.entity.IQueryablePropertyInfo;

public class BetweenPredicateBuilder extends AbstractColumnPredicateBuilder {
  public SQLDataHolder getSQLText(DBQuerySupport dbSupport, Predicate inPredicate) {
    BetweenPredicate predicate = (BetweenPredicate) inPredicate;

    SQLDataHolder retValue = new SQLDataHolder();
    StringBuffer sql = new StringBuffer();
    appendLHSSQLText(predicate, sql);
    sql.append(" BETWEEN ");
    // The low bound must be appended before the high one so each placeholder lines up with the
    // order of the addValue calls. The predicate column is passed twice: once for the
    // constant-function check and once to supply the table name and data type.
    appendValueSQL(predicate.getColumn(), dbSupport, retValue, sql, predicate.getColumn(), predicate.getValue1(), predicate.isPreparedParameter());
    sql.append(" AND ");
    appendValueSQL(predicate.getColumn(), dbSupport, retValue, sql, predicate.getColumn(), predicate.getValue2(), predicate.isPreparedParameter());
    retValue.setSqlText(sql);
    return retValue;
  }

  private void appendValueSQL(DBColumnData predicateColumn, DBQuerySupport dbSupport, SQLDataHolder retValue, StringBuffer sql, DBColumnData column, Object value, boolean prepare) {
    // A null bound matches neither column case and falls through to the prepare or inline
    // branches.
    if (value != null && value instanceof IQueryablePropertyInfo) {
      sql.append(column.getExposedTableName()).append('.').append(DBColumnMetadata.getColumn((IQueryablePropertyInfo) value).getColumnName());
    } else if (value != null && value instanceof DBColumnData) {
      ((DBColumnData) value).appendColumnSQL(true, sql);
    } else if (prepare) {
      // See ComparisonPredicateBuilder.getSQLText() for justification of this
      if (predicateColumn instanceof SQLFunctionColumn && ((SQLFunctionColumn) predicateColumn).getFunction() instanceof ConstantFunction) {
        // When the left side is a constant function, the bound is written as a literal rather than
        // a placeholder. With no data type its toString is used; otherwise the persistent type's
        // SQL literal form is used.
        final IDataType dataType = ((SQLFunctionColumn) predicateColumn).getFunction().getDataTypeForColumn();
        if (dataType == null) {
          sql.append(value.toString());
        } else {
          sql.append(dataType.asPersistentDataType().toSqlLiteral(value));
        }
      } else {
        sql.append("?");
        retValue.addValue(value, column.getDataType());
      }
    } else {
      // Without preparing, the dialect support formats the value inline for the column's data
      // type, so nothing is added to the holder.
      sql.append(dbSupport.getSQLInlineString(value, column.getDataType()));
    }
  }


}
