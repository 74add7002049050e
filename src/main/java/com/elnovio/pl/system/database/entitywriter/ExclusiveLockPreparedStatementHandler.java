/*
 * Takes a row lock by issuing an UPDATE that sets columns to their own values, restricted to rows
 * whose unique index columns equal the values held in a DBLock. The constructor builds a query
 * from the lock's value map and renders its restriction into SQL text plus ordered bind values. It
 * then assembles the statement. prepare binds those values, by position, to a new
 * PreparedStatement. The SQL and values are fixed at construction, so each handler serves the one
 * lock it was built with.
 */
package com.elnovio.pl.system.database.entitywriter;

import com.elnovio.commons.entity.Lockable;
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
import com.elnovio.pl.system.database.sqlhandler.PreparedUpdateStatementHandler;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.transaction.DBLock;

import gw.entity.IEntityType;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ExclusiveLockPreparedStatementHandler extends AbstractPreparedSelectStatementHandler implements PreparedUpdateStatementHandler {
  /**
   * Bind values in the order their placeholders appear in the WHERE text; prepare relies on that
   * order.
   */
  private List<ADTValuePair> _preparedValues;
  private String _sql;

  public ExclusiveLockPreparedStatementHandler(IEntityType type, DBLock dbLock) {
    super("", 1);

    TableMetadata tm = TableMetadata.getTableMetadata(type);

    // By default every unique index column is rewritten; for a lockable table the set narrows to
    // the single locking column, so the UPDATE touches one column.
    Collection<DBColumnMetadata> lockColumns = tm.getUniqueColumns();
    if (tm.isLockable()) {
      lockColumns = Collections.singletonList(DBColumnMetadata.getColumn(Lockable.LOCKINGCOLUMN_DYNPROP.get(type)));
    }

    // The alias override makes column references in the rendered WHERE text use the plain table
    // name, which is how the lock UPDATE names the table.
    Query q = buildUniqueKeyQuery(tm, dbLock);
    ((TableObjectImpl) q.getPrimaryTableObject()).setTableAliasOverride(tm.getTableName());

    SQLDataHolder sqlClauses = RestrictionBuilder.getSQLClauses(DatabaseDependencies.getDatabase().getDBSupport().getQuerySupport(),
        (DBRestriction) q.getPrimaryTableObject().getRestriction());

    _sql = buildLockSQL(tm, lockColumns, sqlClauses);

    setSql(_sql);

    // The values of every property restriction are kept to be bound when the statement is prepared.
    _preparedValues = sqlClauses.getValues();
  }

  public String getParametersDebugString() {
    return _preparedValues.toString();
  }

  public SQLDebugWrapper getSQLDebugWrapper() {
    return new SQLDebugWrapper(_sql,
        getParametersDebugString());
  }

  /**
   * The affected row count is ignored, so a lock that matches no row raises nothing here.
   */
  public void postExecuteUpdate(int numRows) {
    // Do nothing
  }

  public PreparedStatement prepare(Connection conn) {
    PreparedStatement stmt = null;
    try {
      // create a statement able to use bindvars.
      stmt = conn.prepareStatement(_sql);

      // JDBC parameter positions start at 1 and follow the order of _preparedValues.
      int paramIndex = 1;

      // step thru the prepared values, setting them into the statement
      for (Object _preparedValue : _preparedValues) {
        ADTValuePair adtValuePair = (ADTValuePair) _preparedValue;
        setValue(stmt, paramIndex, adtValuePair.getType(), adtValuePair.getValue());
        paramIndex++;
      }

      return stmt;
    }
    catch (SQLException sqle) {
      // doin error processing. try to close the statement if one was created, then
      // throw a dbexception.
      if (stmt != null) {
        // A failure while closing is swallowed so the original SQLException is the cause carried
        // by the DBException.
        try {
          stmt.close();
        } catch (Throwable t) {}
      }
      throw new DBException(PLDisplayKeys.Java_Database_Query_ErrorPreparingStatement, new Object[]{_sql}, sqle);
    }
  }

  private Query buildUniqueKeyQuery(TableMetadata type, DBLock dbLock) {
    //Builds a query matching the locked row by the values of the unique index columns

    Query q = new QueryImpl(type.getType().getRootType());

    List uniqueColumns = type.getUniqueColumns();
    Restriction orRestriction = q.getPrimaryTableObject().getRestriction().createOrRestriction();

    // Each unique column is compared with the value the lock's value map holds for that column's
    // property on the lock's type, all inside one OR restriction.
    for (Object uniqueColumn : uniqueColumns) {
      DBColumnMetadata columnMetadata = (DBColumnMetadata) uniqueColumn;

      orRestriction.compareEquals(columnMetadata.getPropertyInfo(dbLock.getType()),
          dbLock.getValueMap().get(columnMetadata.getPropertyInfo(dbLock.getType())), true);
    }

    //Find the 'Temporary Branches' and 'Retired' beans
    q.getPrimaryTableObject().getRestriction().setFindRetiredBeans(true);
    q.getPrimaryTableObject().getRestriction().setFindTemporaryBranches(true);
    return q;
  }

  /**
   * builds an UPDATE that sets each of the given columns to
   * its own value, so the matching rows get locked
   * without being changed.
   */
  private String buildLockSQL(TableMetadata table, Collection<DBColumnMetadata> columns, SQLDataHolder updateRestriction) {
    // For columns A and B on table T with restriction text R this yields UPDATE T SET A = A, B = B
    // WHERE R; hasNext puts the comma only between columns.
    StringBuilder sb = new StringBuilder();

    sb.append("UPDATE ").append(table.getTableName()).append(" SET ");

    Iterator iterator = columns.iterator();

    while (iterator.hasNext()) {
      DBColumnMetadata columnMetadata = (DBColumnMetadata) iterator.next();

      sb.append(columnMetadata.getColumnName()).append(" = ").append(columnMetadata.getColumnName());

      if (iterator.hasNext()) {
        sb.append(", ");
      }
    }

    sb.append(" WHERE ");

    sb.append(updateRestriction.getSqlText());

    return sb.toString();
  }
}
