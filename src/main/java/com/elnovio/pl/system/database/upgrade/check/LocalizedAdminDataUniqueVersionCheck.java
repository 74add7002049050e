/*
 * Before upgrading, finds duplicated (Language, Value) pairs in seven localization tables and
 * duplicated Name values in the securityzone table. It adds one version check problem per affected
 * table, stating how many surplus rows it has. verifyUpgradability walks the two static
 * TableColumn arrays, and each entry drives a grouped count query whose result becomes the
 * message. Tables that do not exist are skipped.
 */
package com.elnovio.pl.system.database.upgrade.check;

import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.database.upgrade.BeforeUpgradeDBFunctionMaker;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.BeforeUpgradeDerivedTableColumn;
import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;

import java.util.List;

/**
  Check that the (language, value) pair uniquely identifies a row in the localization tables for these admin data entities:
      AuthorityLimitProfile, 
      BusinessWeek, 
      Catastrophe, 
      Plan, 
      Region, 
      Role,
      UWAuthorityProfile,
      Check also that the name column in SecurityZone table is unique.
      Any duplicates found are reported as version check problems that must be fixed before upgrading.
 */
public class LocalizedAdminDataUniqueVersionCheck  extends BeforeUpgradeVersionCheck 
{
  public LocalizedAdminDataUniqueVersionCheck() {
    super(23);
  }

  /**
   * Holds the table to query, the column named in messages and the entity name shown to the user.
   * The localization check always groups by Language and Value, whatever _columnName holds.
   */
  private static class TableColumn 
  {
    String _tablename;
    String _columnName;
    String _externalTableName;
    
    public TableColumn (String tableName, String columnName, String externalTableNme)
    {
       _tablename = tableName;
       _columnName = columnName;
       _externalTableName = externalTableNme;
    }
  }
  
  @Override
  public void verifyUpgradability() {
    for (TableColumn table : localizationTableColumns) {
      checkLocalizationTableColumn(table);
    }

    for (TableColumn table : mainTableColumns) {
      checkTableColumn(table);
    }
  }

  private static final TableColumn[] localizationTableColumns = new TableColumn[]{
      new TableColumn("authlp_name_l10n", "Name", "AuthorityLimitProfile"),
      new TableColumn("bizweek_nam_l10n", "Name", "BusinessWeek"),
      new TableColumn("cat_name_l10n", "Name", "Catastrophe"),
      new TableColumn("plan_name_l10n", "Name", "Plan"),
      new TableColumn("region_name_l10n", "Name", "Region"),
      new TableColumn("role_name_l10n", "Name", "Role"),
      new TableColumn("authprof_nm_l10n", "Name", "UWAuthorityProfile")
  };



  private void checkLocalizationTableColumn(TableColumn tableColumn) {
    IBeforeUpgradeReadOnlyTable table = getTable(tableColumn._tablename);
    if (table.exists()) {
      IBeforeUpgradeSelectBuilder query = table.query();
      // The inner query keeps only groups with more than one row. The derived table then exposes
      // each group's row count as count_star.
      query.groupBy(table.getColumn("Language"), table.getColumn("Value"))
          .having().compare(BeforeUpgradeDBFunctionMaker.Count("*"), Relop.GreaterThan, 1);
      IBeforeUpgradeSelectBuilder outerQuery = query.createQueryOnDerivedTable(
          new BeforeUpgradeDerivedTableColumn(BeforeUpgradeDBFunctionMaker.Count("*"), "count_star"));
      outerQuery.withLogSQL(true);
      // The outer aggregate returns a single row holding the total number of rows in duplicate
      // groups and the number of those groups. With groups of 3 and 2 rows the sum is 5 and the
      // count 2, so numDups is 3: the rows beyond the first in each group.
      List<Object[]> result = outerQuery.read(BeforeUpgradeDBFunction.Sum("count_star"), BeforeUpgradeDBFunctionMaker.Count("*"));
      Object[] row = result.get(0);
      // When there are no duplicate groups, SQL SUM over zero rows yields null, so no problem is
      // added.
      if (row[0] != null) {
        long numDups = ((Long) row[0]).longValue() - ((Long) row[1]).longValue();
        addVersionCheckProblem(getLocalizationTableFailureMessage(tableColumn, numDups));
      }
    }
  }

  private String getLocalizationTableFailureMessage(TableColumn tableColumn, long numDups)
  {
    // The message shows the table name that SchemaConstants returns for the internal name,
    // alongside the entity name.
    String tablename = SchemaConstants.getConstants().getTableName(tableColumn._tablename);
    return "The " + tablename + " localization table for the " + tableColumn._externalTableName + " table " +
        tableColumn._columnName + " column has " + numDups + " duplicate (language, value) pair(s)." +
        "  Please make the value pair(s) unique before upgrading.";
  }


  @Override
  public String getDescription() {
    return "VersionCheck for uniqueness of localized data for admin data entities";
  }

  private static final TableColumn[] mainTableColumns = new TableColumn[]{
      new TableColumn("securityzone", "Name", "SecurityZone")
  };

  private void checkTableColumn(TableColumn tableColumn) {
    IBeforeUpgradeReadOnlyTable table = getTable(tableColumn._tablename);
    if (table.exists()) {
      IBeforeUpgradeSelectBuilder query = table.query();
      // Uses the same derived-table counting as the localization check but groups by the single
      // configured column, so numDups counts the rows beyond the first for each repeated name.
      query.groupBy(table.getColumn(tableColumn._columnName))
          .having().compare(BeforeUpgradeDBFunctionMaker.Count("*"), Relop.GreaterThan, 1);
      IBeforeUpgradeSelectBuilder outerQuery = query.createQueryOnDerivedTable(
          new BeforeUpgradeDerivedTableColumn(BeforeUpgradeDBFunctionMaker.Count("*"), "count_star"));
      outerQuery.withLogSQL(true);
      List<Object[]> result = outerQuery.read(BeforeUpgradeDBFunction.Sum("count_star"), BeforeUpgradeDBFunctionMaker.Count("*"));
      Object[] row = result.get(0);
      if (row[0] != null) {
        long numDups = ((Long) row[0]).longValue() - ((Long) row[1]).longValue();
        addVersionCheckProblem(getMainTableFailureMessage(tableColumn, numDups));
      }
    }
  }

  private String getMainTableFailureMessage(TableColumn tableColumn, long numDups)
  {
    String tablename = SchemaConstants.getConstants().getTableName(tableColumn._tablename);
    return "The " + tablename + " table " +
        tableColumn._columnName + " column has " + numDups + " duplicate value(s)." +
        "  Please make the value(s) unique before upgrading.";
  }
}
