/*
 * Builds and prepares a SELECT that locks one row named by a DBLock. The constructor turns an OR
 * query over the table's unique columns into WHERE text plus ordered bind values. It then selects
 * either the lock's lockable column or every column in its value map, adds a context comment, and
 * has the database support wrap this in its select-for-update form. prepare binds the stored
 * values in order, and the debug methods report the same SQL and values.
 */
package com.elnovio.pl.system.database.entitywriter;

import com.google.common.base.Preconditions;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.SQLDebugWrapper;
import com.elnovio.pl.system.database.impl.DBRestriction;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.impl.RestrictionBuilder;
import com.elnovio.pl.system.database.impl.TableObjectImpl;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;
import com.elnovio.pl.system.database.sqlhandler.AbstractPreparedSelectStatementHandler;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.transaction.DBLock;

import gw.entity.IEntityPropertyInfo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

/**
 * Select, with supplied database criteria, in order to implement concurrent read locking.
 */
public class ConcurrentLockPreparedStatementHandler extends AbstractPreparedSelectStatementHandler {

  public ConcurrentLockPreparedStatementHandler(DBLock lock, boolean noWait, String context) {
    super("", 1);
    // The query is built first because the WHERE text and its bind values both come from its
    // single restriction.
    Query q = buildUniqueKeyQuery(lock);
    // hack to get proper table alias
    ((TableObjectImpl) q.getPrimaryTableObject()).setTableAliasOverride(TableMetadata.getTableMetadata(lock.getType()).getTableName());

    // The clauses hold the WHERE text and its values in placeholder order; prepare depends on that
    // order when binding.
    SQLDataHolder sqlClauses = RestrictionBuilder.getSQLClauses(DatabaseDependencies.getDatabase().getDBSupport().getQuerySupport(), (DBRestriction) q.getPrimaryTableObject().getRestriction());

    _sql = buildSelectForUpdate(lock, sqlClauses, noWait, context);
    setSql(_sql);
    _preparedValues = sqlClauses.getValues();
  }

  private List<ADTValuePair> _preparedValues;

  @Override
  public String getParametersDebugString() {
    return _preparedValues.toString();
  }

  @Override
  public SQLDebugWrapper getSQLDebugWrapper() {
    return new SQLDebugWrapper(_sql, getParametersDebugString());
  }

  @Override
  public PreparedStatement prepare(Connection conn) {
    PreparedStatement stmt = null;
    try {
      stmt = conn.prepareStatement(_sql);
      // JDBC parameters are numbered from 1, so the nth stored value binds to the nth placeholder.
      int paramIndex = 1;
      for (ADTValuePair adtValuePair : _preparedValues) {
        setValue(stmt, paramIndex, adtValuePair.getType(), adtValuePair.getValue());
        paramIndex++;
      }
      return stmt;
    } catch (SQLException sqle) {
      // A statement that failed while binding is closed before rethrowing, and any error from
      // close is dropped so the original SQLException is reported.
      if (stmt != null)
        try {
          stmt.close();
        } catch (Throwable t) {
        } // ignore
      throw new DBException("Error preparing statement " + _sql, sqle);
    }
  }

  private static String buildSelectForUpdate(DBLock lock, SQLDataHolder data, boolean noWait, String context) {
    StringBuilder selectThruFromSB = new StringBuilder();
    StringBuilder selectColumnsSB = new StringBuilder();
    selectThruFromSB.append("SELECT ");
    appendContextComment(selectThruFromSB, context);
    // With no lockable column, every property key in the value map is selected, comma-separated
    // with no trailing comma; two keys give "A,B".
    if (lock.getLockableColumn() != null) {
      DBColumnMetadata column = DBColumnMetadata.getColumn(lock.getLockableColumn());
      selectColumnsSB.append(column.getColumnName());
    } else {
      for (Iterator iterator = lock.getValueMap().keySet().iterator(); iterator.hasNext(); ) {
        IEntityPropertyInfo entityProperty = (IEntityPropertyInfo) iterator.next();
        selectColumnsSB.append(DBColumnMetadata.getColumn(entityProperty).getColumnName());
        if (iterator.hasNext())
          selectColumnsSB.append(",");
      }
    }

    selectThruFromSB.append(selectColumnsSB.toString());
    selectThruFromSB.append(" FROM ").append(TableMetadata.getTableMetadata(lock.getType()).getTableName());

    StringBuilder whereSB = new StringBuilder();
    whereSB.append(" WHERE ");
    whereSB.append(data.getSqlText());
    // The column list is passed separately as well as inside the SELECT text, with noWait, so the
    // database support can build its own lock syntax.
    return getDBSupport().getSelectForUpdateSQL(selectThruFromSB.toString(), selectColumnsSB.toString(), whereSB.toString(), noWait);
  }

  private static void appendContextComment(StringBuilder buf, String context) {
    Preconditions.checkNotNull(context, "Must supply a context string, which is used to help diagnose locking problems in the application");
    Preconditions.checkArgument(!context.contains("*/"), "Context string cannot contain SQL comment ending. Got: %s", context);

    buf.append(" /* Context: ").append(context).append("*/ ");
  }

  private Query buildUniqueKeyQuery(DBLock lock) {
    TableMetadata type = TableMetadata.getTableMetadata(lock.getType());
    Query q = new QueryImpl(type.getType().getRootType());
    List<DBColumnMetadata> uniqueColumns = type.getUniqueColumns();
    // The equality tests go into one OR restriction, so a row matches if any unique column equals
    // the lock's value for that column.
    Restriction orRestriction = q.getPrimaryTableObject().getRestriction().createOrRestriction();
    for (DBColumnMetadata columnMetadata : uniqueColumns) {
      orRestriction.compareEquals(columnMetadata.getPropertyInfo(lock.getType()), lock.getValueMap().get(columnMetadata.getPropertyInfo(lock.getType())), true);
    }

    // Retired rows and temporary-branch rows are included so the lock query can still find the row
    // in either state.
    q.getPrimaryTableObject().getRestriction().setFindRetiredBeans(true);
    q.getPrimaryTableObject().getRestriction().setFindTemporaryBranches(true);
    return q;
  }
}
