/*
 * Builds database consistency checks that report Workflow rows whose process version or current
 * step column is null, and adds no loader integrity checks. buildConsistencyChecks makes one check
 * per column through a shared helper, then passes the list to the inherited overload that takes
 * the check list.
 */
package com.elnovio.pl.system.workflow.dbchecks;

import com.elnovio.pl.system.database.checker.CheckerSQLBuilder;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.DBCheckBuilderBase;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.checker.StandardCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.entity.IColumnPropertyInfo;
import gw.pl.workflow.entity.Workflow;

import java.util.ArrayList;
import java.util.List;

/**
 * This class builds database consistency checks for Workflow.  They report Workflow rows whose
 * process version or current step is missing.
 */
public class InternalWorkflowDBCheckBuilder extends DBCheckBuilderBase
{
  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> integrityChecks, LoaderIntegrityCheckContainerContext containerContext)
  {
  }

  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList)
  {
    final CheckerSQLBuilder sqlBuilder = StandardCheckerSQLBuilder.INSTANCE;

    final List<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    sqlList.add(
            createInternalWorkflowWithNoFooCheck(sqlBuilder, Workflow.PROCESSVERSION_PROP.get()) );
    sqlList.add(
            createInternalWorkflowWithNoFooCheck(sqlBuilder, Workflow.CURRENTSTEP_PROP.get()) );
    // Passes both checks to the base class overload together with ccList.
    buildConsistencyChecks(ccList, sqlList);
  }

  /**
   * Builds SQL of the form SELECT <id field> FROM <Workflow table> WHERE <column> IS NULL, so each
   * returned ID is a Workflow row missing that reference. For the current step property, the WHERE
   * clause tests the column name that table metadata gives for it.
   */
  private SQLCheck createInternalWorkflowWithNoFooCheck(CheckerSQLBuilder sqlBuilder, IColumnPropertyInfo column)
  {
    StringBuilder sql = new StringBuilder();
    sql.append( "SELECT " );
    sql.append( sqlBuilder.getIDFieldName() );
    sql.append( " FROM " );
    sql.append( sqlBuilder.getTableName( Workflow.TYPE.get()));
    sql.append( " WHERE ");
    // Uses the column name from table metadata rather than the property name.
    sql.append( TableMetadata.getColumnMetadata(column).getColumnName());
    sql.append( " IS NULL" );

    // The message is localized with the property name, so the two checks report which column is
    // missing, and the check is tied to the Workflow type.
    return new SQLCheck(
      sql.toString(), PLDisplayKeys.Java_Web_ConsistencyCheck_InternalWorkflowWithNoFoo.localize(column.getName()),
      false, null, null, Workflow.TYPE.get(), null);
  }

}
