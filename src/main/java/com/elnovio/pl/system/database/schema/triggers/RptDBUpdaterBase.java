package com.elnovio.pl.system.database.schema.triggers;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.pl.system.database.DBCatalogSupport;
import com.elnovio.pl.system.database.DataModel;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.IDRange;
import com.elnovio.pl.system.database.instrumentation.WrappedSQLStatement;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.database.typekey.SQLStatementType;
import gw.pl.persistence.core.Key;
import gw.pl.util.Assert;

import java.util.Date;
import java.util.Map;

/**
 *  Base class with utility methods helpful in all subclasses
 */
public abstract class RptDBUpdaterBase {

  protected static final String c_TABLE_ALIAS = "t";


  protected DBOperationResult executeInsertRows(WrappedSQLStatement wrappedSQLStatement) {
    DBOperationResult result = update(wrappedSQLStatement);
    PLLoggerCategory.SERVER_DATABASE_UPGRADE.debug("Inserted " + result.getRowCount() + " row(s) into " + wrappedSQLStatement.getTableName());
    return result;
  }

  protected DBOperationResult executeUpdateRows(WrappedSQLStatement wrappedSQLStatement) {
    DBOperationResult result = update(wrappedSQLStatement);
    StringBuilder logSB = new StringBuilder();
    logSB.append("Updated ").append(result.getRowCount()).append(" row(s) on ").append(wrappedSQLStatement.getTableName());
    PLLoggerCategory.SERVER_DATABASE_UPGRADE.debug(logSB.toString());
    return result;
  }

  private DBOperationResult update(WrappedSQLStatement wrappedSQLStatement) {
    Date startTime = PLDependencies.getSystemClock().getDateTime();
    int count = DatabaseDependencies.getDatabase().update(wrappedSQLStatement.getSql());
    Date endTime = PLDependencies.getSystemClock().getDateTime();
    return new DBOperationResult(startTime, endTime, count, wrappedSQLStatement.getTableName(), wrappedSQLStatement);

  }

  protected DBOperationResult executeDeleteRows(IEntityType eit, IEntityPropertyInfo columnEPI, Key[] ids) {
    String tableName = tableName(eit);
    if (!getDatabase().getDBCatalogSupport().tableExists(tableName)) {
      // Nothing to delete if the table doesn't exist.
      return null;
    }

    String sql;
    SQLStatementType statementType;
    String statementDescription;
    if (ids != null && ids.length > 0) {
      StringBuilder sb = new StringBuilder();
      sb.append("DELETE FROM ").append(tableName);
      sb.append(" WHERE ");
      sb.append(columnName(columnEPI));
      sb.append(" IN (");
      for (int i = 0; i < ids.length; i++) {
        if (i > 0) {
          sb.append(", ");
        }
        sb.append(ids[i].getValue());
      }
      sb.append(")");
      sql = sb.toString();
      statementType = SQLStatementType.TC_DELETE.get();
      statementDescription = "Deletes selected rows from " + tableName;
    } else {
      sql = getDatabase().getDBCatalogSupport().getTruncateTableSQL(tableName);
      statementType = SQLStatementType.TC_TRUNCATETABLE.get();
      statementDescription = "Truncates table " + tableName;
    }

    WrappedSQLStatement wrappedSQLStatement = new WrappedSQLStatement(sql, statementDescription, statementType, tableName);
    DBOperationResult result = update(wrappedSQLStatement);

    PLLoggerCategory.SERVER_DATABASE_UPGRADE.debug("Deleted " + result.getRowCount() + " row(s) from " + tableName);
    return result;
  }


  protected void deleteIndexes(DBCatalogSupport dbSupport, DBTable[] rptTables) {

    if (dbSupport.isBackingIndexRequiredForConstraint()) {
      return;  //Can't remove the index.  Must leave in place.
    }

    for (DBTable table : rptTables) {
      String tableName = table.getName();
      String [] indexNames = getDatabase().getDBCatalogSupport().getNamesOfAllExistingIndexes(tableName);
      for (String indexName : indexNames) {
        String dropIndexSQL = getDatabase().getDBDdlSupport().getDropIndexSQL(tableName, indexName);
        DatabaseDependencies.getDatabase().update(dropIndexSQL);
      }
    }
  }

  protected void rebuildIndexes(DBCatalogSupport dbSupport, DBTable[] rptTables) {

    if (dbSupport.isBackingIndexRequiredForConstraint()) {
      return;  //Index hasn't been removed.  No need to put back.
    }

    for (DBTable rptTable : rptTables) {
      getDatabase().getDBDdlSupport().createAllIndices(rptTable);
    }
  }

  /**
   * @param idRange entity IDs that have been added or deleted to cause this upgrade
   * @param entityType primary entity type whose ids have been added or deleted
   * @return difference between old ids and new ids for IDs that have been appended to the table
   */
  protected long calculateNewIdOffset(IDRange idRange, IEntityType entityType) {
    if (idRange == null) {
      // no ID range, so no offset.
      return 0L;
    }
    Key nextKey = DatabaseDependencies.getKeyGenerator().getNextIDRange(entityType, idRange.getIDRange());
    return nextKey.getValue() - idRange.getFirstID();
  }


  protected DBOperationResult insertRptRows(IDRange idRange, Key userId, IEntityType tagetTableType, IEntityType sourceTableType, AbstractTable sourceTable,
                                         Map fieldValueMap, boolean appendWhereClause) {
    String targetTableName = TableMetadata.getTableName(tagetTableType);

    StringBuffer buf = new StringBuffer();
    buf.append("INSERT INTO ").append(targetTableName);
    buf.append("(");
    String fields[] = (String[]) fieldValueMap.keySet().toArray(new String[fieldValueMap.size()]);
    for (String field : fields) {
      buf.append(field).append(", ");
    }
    VersionTriggerUtil.appendEditableRetireableFieldsExceptForID(buf);
    buf.append(") ");
    buf.append("SELECT ");
    for (String field : fields) {
      buf.append(fieldValueMap.get(field)).append(", ");
    }
    appendEditableRetireableValuesExceptForID(buf, c_TABLE_ALIAS, userId);
    buf.append(" FROM ").append(sourceTable.getName()).append(" ").append(c_TABLE_ALIAS);
    if(appendWhereClause) {
    Assert.check(sourceTableType != null ? null : "expected non-null sourceTableType when appending where clause");
      appendWhereIdBetweenClause(Keyable.ID_DYNPROP.get(sourceTableType), buf, idRange);
    }
    WrappedSQLStatement wrappedSQLStatement = new WrappedSQLStatement(buf.toString(), "Insert rows into rpt table", SQLStatementType.TC_INSERT.get(), targetTableName);
    return executeInsertRows(wrappedSQLStatement);
  }

  public static void appendEditableRetireableValuesExceptForID(StringBuffer buf, String sourceTableAlias, Key userId) {
    buf.append(sourceTableAlias).append(".").append(Keyable.PUBLICID_DYNPROP).append(", ");
    VersionTriggerUtil.appendNonIDEditableRetireableValues(buf, userId);
  }

  protected void appendWhereIdBetweenClause(IEntityPropertyInfo columnEPI, StringBuffer buf, IDRange idRange) {
    if (idRange == null ) {
      return;
    }
    buf.append(" WHERE ");
    buf.append(columnName(columnEPI));
    buf.append(" BETWEEN ");
    buf.append(idRange.getFirstID());
    buf.append(" AND ");
    buf.append(idRange.getLastID());
  }

  protected static String columnName(IEntityPropertyInfo epi) {
    return DBColumnMetadata.getColumn(epi).getColumnName();
  }

  public static String tableName(IEntityType eit ) {
    return TableMetadata.getTableMetadata(eit).getTableName();
  }

  protected Database getDatabase() {
    return DatabaseDependencies.getDatabase();
  }

  protected DataModel getDataModel() {
    return getDatabase().getDataModel();
  }


}
