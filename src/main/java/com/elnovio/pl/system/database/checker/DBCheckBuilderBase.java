package com.elnovio.pl.system.database.checker;

import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

import java.util.List;

/**
 * Base of the check builders: turns lists of {@link SQLCheck}s into consistency checks or loader
 * integrity checks, and names tables and columns.
 */
public abstract class DBCheckBuilderBase implements DBCheckBuilder {

  /**
   * Adds a consistency check of the live tables for each {@link SQLCheck} of the list.
   */
  protected void buildConsistencyChecks(ConsistencyCheckList checks, List<?> sqlChecks) {
    // An element that is not an SQLCheck throws ClassCastException. The list is typed List<?> so
    // that untyped lists can be passed in.
    for (Object sqlCheck : sqlChecks) {
      StandardCheckerSQLBuilder.INSTANCE.addCheck(checks, (SQLCheck) sqlCheck);
    }
  }

  /**
   * Adds a loader integrity check of the staging tables for each {@link SQLCheck} of the list.
   */
  protected void buildIntegrityChecks(List<LoaderSQLIntegrityCheck> checks, List<?> sqlChecks) {
    for (Object sqlCheck : sqlChecks) {
      StagingCheckerSQLBuilder.INSTANCE.addCheck(checks, (SQLCheck) sqlCheck);
    }
  }

  /**
   * The name of the entity's table.
   */
  protected static String getTableName(IEntityType entityType) {
    // Names come from the same shared builders that generate the checks' SQL, so they match it.
    return StandardCheckerSQLBuilder.INSTANCE.getTableName(entityType);
  }

  /**
   * The name of the staging table of the entity's table.
   */
  protected static String getStagingTableName(IEntityType entityType) {
    // Staging table names come from the staging builder, which is the same source the integrity
    // checks use.
    return StagingCheckerSQLBuilder.INSTANCE.transformTableName(entityType);
  }

  /**
   * The support of the database the checks run on.
   */
  protected static DBSupport getDBSupport() {
    // Looked up on every call; nothing is cached here.
    return DatabaseDependencies.getDatabase().getDBSupport();
  }

  /**
   * The name of the property's column.
   */
  protected static String getColumnName(IEntityPropertyInfo property) {
    return StandardCheckerSQLBuilder.INSTANCE.getColumnName(property);
  }
}
