/*
 * Builds the SQL text and bind values for a single column comparison such as col = ?. getSQLText
 * first turns a null value into IS NULL or IS NOT NULL. Otherwise it writes the left column,
 * wrapped in the search-denorm function when case is ignored, then the operator, then a right side
 * taken from a column reference, a constant-function literal, a placeholder or an inline value.
 * The right side may also be wrapped for denorm matching, and some dialects add an IS NOT NULL
 * guard on nullable columns. isLinguisticDenorm decides whether a column already holds normalized
 * values.
 */
package com.elnovio.pl.system.database.query.impl.predicate;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.ILinguisticDenormColumnPropertyInfo;
import com.elnovio.commons.entity.type2.ISearchDenormPropertyInfo;
import com.elnovio.commons.system.database.ConstantFunction;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.impl.DBColumnData;
import com.elnovio.pl.system.database.impl.SQLFunctionColumn;
import com.elnovio.pl.system.database.impl.predicate.ComparisonPredicate;
import com.elnovio.pl.system.database.impl.predicate.Predicate;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.query.impl.DBQuerySupport;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.datatype.IDataType;
import gw.entity.IEntityPropertyInfo;

/**
 * The class that builds the SQL for comparison predicates.
 */
public class ComparisonPredicateBuilder extends AbstractColumnPredicateBuilder {
  public SQLDataHolder getSQLText(DBQuerySupport dbQuerySupport, Predicate inPredicate) {
    ComparisonPredicate predicate = (ComparisonPredicate) inPredicate;

    SQLDataHolder retValue = new SQLDataHolder();
    StringBuffer sql = new StringBuffer();
    Object value = predicate.getValue();
    // A null value cannot be compared with =, so EQ becomes IS NULL and NE becomes IS NOT NULL.
    // Any other operator yields the always-false 1 = 0, so col < null matches no rows.
    if (value == null) {
      if (predicate.getRelop().equals(Relop.NE_RELOP)) {
        appendLHSSQLText(predicate, sql);
        sql.append(" IS NOT NULL");
      } else if (predicate.getRelop().equals(Relop.EQ_RELOP)) {
        appendLHSSQLText(predicate, sql);
        sql.append(" IS NULL");
      } else {
        sql.append(" 1 = 0 ");
      }
      retValue.setSqlText(sql);
      return retValue;
    }

    appendLHSSQLText(predicate, sql);
    // Case-insensitive matching wraps the left column in the denorm function, unless the column is
    // a linguistic denorm column whose stored values are already normalized.
    if (predicate.isIgnoreCase() && !isLinguisticDenorm(predicate.getColumn().getProperty())) {
      sql = new StringBuffer(DatabaseDependencies.getDatabase().getDBSupport().wrapWithSearchDenormFunction(sql.toString()));
    }

    sql.append(predicate.getRelop().getOperatorText());

    DBColumnData predicateColumn = predicate.getColumn();
    StringBuffer rhsSqlText = new StringBuffer();

    // A property value is compared with that property's column on the same exposed table as the
    // predicate column.
    if (value instanceof IEntityPropInfoInternal) {
      rhsSqlText.append(predicateColumn.getExposedTableName()).append('.').append(DBColumnMetadata.getColumn((IEntityPropertyInfo) value).getColumnName());
    } else if (value instanceof DBColumnData) {
      ((DBColumnData) value).appendColumnSQL(true, rhsSqlText);
    } else
    // if I am searching against a database function, then that is the same as the where clause column in that case, so I can't prepare the statement
    // for that comparison
    if (predicateColumn instanceof SQLFunctionColumn && ((SQLFunctionColumn) predicate.getColumn()).getFunction() instanceof ConstantFunction) {
      // With no data type the value's toString is written as is; otherwise the persistent type
      // renders it as an SQL literal.
      final IDataType dataType = ((SQLFunctionColumn) predicate.getColumn()).getFunction().getDataTypeForColumn();
      if (dataType == null) {
        rhsSqlText.append(value.toString());
      } else {
        rhsSqlText.append(dataType.asPersistentDataType().toSqlLiteral(value));
      }
    } else if (predicate.isPreparedParameter()) {
      rhsSqlText.append("?");
      // The value is recorded with the column's data type so the placeholder can be bound later.
      retValue.addValue(value, predicateColumn.getDataType());
    } else {
      rhsSqlText.append(dbQuerySupport.getSQLInlineString(value, predicateColumn.getDataType()));
    }

    // The right side is wrapped when case is ignored. It is also wrapped when the left column is a
    // real linguistic-denorm database column, so both sides compare in the same normalized form
    // even though that column itself was left unwrapped.
    if (predicate.isIgnoreCase()
        || (predicateColumn.getProperty() != null && InternalMethods.asIQueryablePropertyInfoInternal(predicateColumn.getProperty()).isColumn()
        && isLinguisticDenorm(predicateColumn.getProperty()))
    ) {
      sql.append(DatabaseDependencies.getDatabase().getDBSupport().wrapWithSearchDenormFunction(rhsSqlText.toString()));
    } else {
      sql.append(rhsSqlText);
    }

    if (dbQuerySupport.addIsNotNullForComparisonOnNullableColumns()) {
      boolean addIsNotNull = true;
      // The guard is skipped for non-nullable columns and for column-to-column comparisons. For a
      // nullable column compared with a plain value, AND, the column again and IS NOT NULL follow
      // the comparison.
      if (!predicateColumn.isNullable()
          || value instanceof IEntityPropInfoInternal
          || value instanceof DBColumnData) {
        addIsNotNull = false;
      }
      if (addIsNotNull) {
        sql.append(" AND ");
        appendLHSSQLText(predicate, sql);
        sql.append(" IS NOT NULL");
      }
    }

    retValue.setSqlText(sql);
    return retValue;
  }

  /**
   * True for a linguistic-denorm column, and for a search-denorm column whose source property is a
   * linguistic-denorm column.
   */
  private boolean isLinguisticDenorm(IEntityPropertyInfo property) {
    return property instanceof ILinguisticDenormColumnPropertyInfo
        || (property instanceof ISearchDenormPropertyInfo
        && ((ISearchDenormPropertyInfo) property).getSourceProperty() instanceof ILinguisticDenormColumnPropertyInfo);
  }
}
