package com.elnovio.pl.system.database.upgrade.trigger;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.server.InitTab;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeBooleanExpression;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeRestriction;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

import java.util.List;

/**
 * Datamodel changes to HolidayZone:
 * 
 * <ul>
 * <li>new ZoneType column
 * <li>new Country column
 * </ul>
 * 
 * A Holiday Zone is a type of Zone, and a zone may be allocated to only
 * one country and one zone type.  Owing to data inconsistencies between
 * the zone and holiday_zone tables, it is not possible to create a foreign
 * key constraint in holiday_zone to the zone table.  So to populate the new
 * 'ZoneType' and 'Country' columns of holiday_zone correctly, the two tables
 * must not have certain kinds of data inconsistency.
 * 
 * <p>(1) The holiday_zone table is required to be a subset of the zone table, 
 * ie all holiday zone entries must also be zone entries.  This ensures, for 
 * example, that we will know what ZoneType and Country of an existing
 * holiday zone are.  This requirement is enforced by a version check.
 * 
 * <p>(2) A holiday zone whose Code matches exactly one zone entry gets the
 * ZoneType and Country of that zone; all remaining rows get the "unknown"
 * typekeys.  This is <i>not</i> enforced by a version check.
 */
public class HolidayZoneCodeVersionTrigger extends BeforeUpgradeVersionTrigger
{
  private static final int MINOR_VERSION_WHEN_TRIGGER_IS_APPLICABLE = 300;
  
  public HolidayZoneCodeVersionTrigger()
  {
    super(MINOR_VERSION_WHEN_TRIGGER_IS_APPLICABLE);
  }

  /**
   * @gw.api.upgrade.InitialValuesIgnore
   */
  @Override
  public void execute()
  {
    IBeforeUpgradeTable holidayZoneTable = getTable("holiday_zone");
    if (holidayZoneTable.exists())
    {
      IBeforeUpgradeColumn countryColumn = holidayZoneTable.getColumn("Country");
      IBeforeUpgradeColumn zoneTypeColumn = holidayZoneTable.getColumn("ZoneType");
    
      // If the columns do not exist already we add them and do the data population
      if ( ! countryColumn.exists() || ! zoneTypeColumn.exists() )
      {
        countryColumn.create();
        zoneTypeColumn.create();
    
        // Step 1 must run first: step 2 fills in only the rows that are still null, or every row
        // when neither column is nullable.
        executeStep1();
        executeStep2();
      }
    }
  }

  /**
   * For all rows where the holiday_zone.Code matches exactly one zone entry,
   * we ensure that holiday_zone.ZoneType and holiday_zone.Country is set
   * equal to corresponding fields on the zone entry
   */
  @SuppressWarnings({"unchecked"})
  void executeStep1()
  {
    IBeforeUpgradeTable holidayZoneTable = getTable("holiday_zone");
    IBeforeUpgradeUpdateBuilder update = holidayZoneTable.update();

    setColumnOnUpdate(update, "ZoneType", "ZoneType");
    setColumnOnUpdate(update, "Country", "Country");

    // Our where clause will be of the form "where Code in (select Code from zone group by Code having count(*) = 1)"
    IBeforeUpgradeSelectBuilder zoneQuery = getTable("zone").query();
    // Correlates the subquery to the row being updated, so each holiday zone counts only the zone
    // rows that share its Code.
    zoneQuery.compare("Code", Relop.Equals, update.getColumnRef("Code"));
    zoneQuery.groupBy("Code");
    // HAVING COUNT(*) = 1 keeps only unambiguous codes; a code found twice in zone gets no values
    // here and is left to step 2.
    zoneQuery.having().compare(BeforeUpgradeDBFunction.Count("*"), Relop.Equals, 1);
    
    update.subselect("Code", InOperation.CompareIn, zoneQuery, "Code");

    update.withLogSQL(InitTab.isRunningTests()).execute();
  }

  private void setColumnOnUpdate(IBeforeUpgradeUpdateBuilder update, String columnToSet, String columnToSelect)
  {
    IBeforeUpgradeSelectBuilder zoneQuery = getTable("zone").query();
    zoneQuery.compare("Code", Relop.Equals, update.getColumnRef("Code"));
    // On DB2 the value is wrapped in MAX so the scalar subquery yields one row; because of the
    // WHERE clause only single-match codes are updated, so MAX returns that one value.
    update.set(columnToSet, zoneQuery, DBType.getCurrentType().isDB2() ? BeforeUpgradeDBFunction.Max(columnToSelect) : columnToSelect);
  }
  
  /**
   * Set ZoneType and Country to "unknown" for any remaining rows in holiday_zone.
   */
  void executeStep2()
  {
    IBeforeUpgradeTable holidayZoneTable = getTable("holiday_zone");
    final IBeforeUpgradeColumn countryColumn = holidayZoneTable.getColumn("Country");
    final IBeforeUpgradeColumn zoneTypeColumn = holidayZoneTable.getColumn("ZoneType");
    IBeforeUpgradeUpdateBuilder unknownUpdate = holidayZoneTable.update();
    
    final Integer unknownZoneType = getTypeKeyID("zonetype", "unknown");
    final Integer unknownCountryType = getTypeKeyID("country", "unknown");
      
    unknownUpdate.set(zoneTypeColumn, unknownZoneType);
    unknownUpdate.set(countryColumn, unknownCountryType);
        
    // only restrict to null rows if at least one of these columns is allowed to be null
    if ( zoneTypeColumn.isNullableInDatabase() || countryColumn.isNullableInDatabase() ) 
    {
      // The two null tests are ORed, so a row with either column still null gets both columns set
      // to "unknown".
      unknownUpdate.getRestriction().or(
        new IBeforeUpgradeBooleanExpression()
        {
          public void execute(IBeforeUpgradeRestriction restriction)
          {
            if ( zoneTypeColumn.isNullableInDatabase() )
            {
              restriction.compare(zoneTypeColumn, Relop.Equals, null);
            }
            if ( countryColumn.isNullableInDatabase() )
            {
              restriction.compare(countryColumn, Relop.Equals, null);
            }
          }
        });
    }
    
    unknownUpdate.withLogSQL(InitTab.isRunningTests()).execute();
  }
  
  @Override
  public String getDescription()
  {
    return "Populates ZoneType and Country columns on the HolidayZone table";
  }

  @Override
  public boolean hasVersionCheck()
  {
    return true;
  }

  @Override
  public BeforeUpgradeVersionCheck createVersionCheck()
  {
    return new BeforeUpgradeVersionCheck(MINOR_VERSION_WHEN_TRIGGER_IS_APPLICABLE)
    {
      @SuppressWarnings({"unchecked"})
      @Override
      public void verifyUpgradability()
      {
        IBeforeUpgradeReadOnlyTable zoneTable = getTable("zone");
        if ( zoneTable.exists() )
        {
          IBeforeUpgradeSelectBuilder zoneQuery = zoneTable.query();
    
          IBeforeUpgradeReadOnlyTable holidayZoneTable = getTable("holiday_zone");
          IBeforeUpgradeSelectBuilder holidayZoneQuery = holidayZoneTable.query();
    
          // Counts holiday zones whose Code is missing from zone; each one would otherwise
          // silently receive the "unknown" typekeys.
          holidayZoneQuery.subselect("Code", InOperation.CompareNotIn, zoneQuery, "Code");
    
          List<Object[]> rows = holidayZoneQuery.read(BeforeUpgradeDBFunction.Count("*"));
          assert rows.size() == 1;
          // A COUNT(*) with no grouping always returns exactly one row; the value is read as a
          // Long.
          long count = (Long) rows.get(0)[0];
          if (count > 0) 
          {
            // The message includes the SQL for this same NOT IN query, selecting Code, so the
            // offending rows can be found by hand.
            String sql = holidayZoneQuery.generateQueryButDontExecute("Code");
            
            String plural = count > 1 ? "s" : "";
            
            String message =
              count + " row" + plural + " in the " + holidayZoneTable.getName() + " table have a value in the \"Code\" " + 
              "column that does not match any values in the \"Code\" column of the " + zoneTable.getName() + " table. " +
              "Please change the value" + plural + " in the violating row" + plural + ". " + 
              "The SQL to find the codes in question is:\n" +
              sql + "\n";
            UpgraderContext.getActiveContext().addVersionCheckProblem(message);
          }
        }
      }
    
      @Override
      public String getDescription()
      {
        return "Verifies that there are no rows in the holiday_zone table " +
               "with a value in the \"Code\" column without a matching value " +
               "in the \"Code\" column in the zone table";
      }
    };
  }
}
