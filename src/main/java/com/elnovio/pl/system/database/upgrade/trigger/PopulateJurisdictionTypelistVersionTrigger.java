/*
 * Copies the State typelist rows whose typecodes also exist in Jurisdiction into a newly created
 * Jurisdiction typelist table, keeping their IDs, and only when that table does not exist yet.
 * Before the copy runs, the version check scans every persistent entity property typed as
 * Jurisdiction, plus any table and column pairs added through addRefColumnToCheck. For each one it
 * reads the distinct State typecodes that the column currently references. It reports a problem
 * for any of those codes that has no Jurisdiction typecode. Both the check and the copy use
 * getJurisdictionCodes, so the set of codes that is checked matches the set that is copied.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.database.DataModel;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.DBTypeListTable;
import com.elnovio.pl.system.database.metadata.typelist.TypeListColumnMetadata;
import com.elnovio.pl.system.database.metadata.typelist.TypeListTableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.server.InitTab;

import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.geodata.zone.typekey.Jurisdiction;
import gw.pl.geodata.zone.typekey.State;
import gw.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * This trigger will copy the typelist entries from the State to Jurisdiction typelist, keeping their IDs,
 * when the Jurisdiction typelist table does not exist yet.
 */
public class PopulateJurisdictionTypelistVersionTrigger extends BeforeUpgradeVersionTrigger {

  /**
   * List of additional columns to check. The key of each pair is the table name and the value of
   * each pair is the column name.
   */
  private List<Pair<String, String>> _additionalColumnsToCheck = new ArrayList<Pair<String, String>>();

  /**
   * The minor version is passed to the base trigger and is read back by createVersionCheck through
   * getApplicableMinorVersion.
   */
  public PopulateJurisdictionTypelistVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  /**
   * Registers an extra column to check that entity metadata does not expose, and returns this so
   * that calls can be chained. The pairs are only read when the version check runs.
   */
  public PopulateJurisdictionTypelistVersionTrigger addRefColumnToCheck(String tableNameWithPrefix, String columnName){
    _additionalColumnsToCheck.add(Pair.make(tableNameWithPrefix, columnName));
    return this;
  }

  @Override
  public void execute() {
    // The Jurisdiction table is looked up from the data model, so the whole copy is skipped on any
    // later run once the table exists.
    DBTypeListTable jurisdictionTable = DatabaseDependencies.getDatabase().getDataModel().getDBTypeListTable(Jurisdiction.TYPE.get());
    IBeforeUpgradeTable jurisdictionTypelistTable = getTable(jurisdictionTable.getName());
    if(! jurisdictionTypelistTable.exists()){
      TypeListTableMetadata typeListTableMetadata = TypeListTableMetadata.getInstance();
      // Creates the empty Jurisdiction table and prepares an insert-select from the State typelist
      // table into it.
      final IBeforeUpgradeInsertSelectBuilder insertSelect = jurisdictionTypelistTable.create().insertSelect(getTable(DBTypeListTable.getTableName(State.TYPE.get())));

      // Limits the copy to State rows whose typecode is also a Jurisdiction typecode. For example,
      // if State has X and Y and Jurisdiction has only X, only the X row is copied, with its ID.
      insertSelect.getSourceRestriction().compareIn(typeListTableMetadata.getTypecodeColumn().getName(),getJurisdictionCodes());

      // Columns with matching names are mapped first. The loop below only fills typelist columns
      // that exist in the new table but are still unmapped.
      insertSelect.mapAllUnmappedColumns();
      Set<String> mappedColumns = insertSelect.getMappedTargetColumns();
      for (TypeListColumnMetadata column : typeListTableMetadata.getColumns()) {
        IBeforeUpgradeColumn localizedColumn = jurisdictionTypelistTable.getColumn(column.getName());
        String name = localizedColumn.getName();
        if (localizedColumn.exists() && !mappedColumns.contains(name)) {

          // An unmapped column whose name starts with "L_" takes the source row's name column
          // value. One starting with "S_" takes the constant 0, and any other unmapped column is
          // left unmapped.
          if (name.startsWith("L_")) {
            insertSelect.mapColumn(name, insertSelect.getSourceQueryableTable().getColumnRef(typeListTableMetadata.getNameColumn().getName()));
          }
          if (name.startsWith("S_")) {
            insertSelect.mapColumn(name, 0);
          }
        }
      }
      // SQL is logged only when running tests.
      insertSelect.withLogSQL(InitTab.isRunningTests()).execute();

      // rekey runs only on this branch, after the new table has been created and filled.
      jurisdictionTable.rekey();
    }
  }

  /**
   * Builds the set of codes of all Jurisdiction typekeys each time it is called. The version check
   * calls it once per checked column.
   */
  private static Set<String> getJurisdictionCodes(){
    return Sets.newHashSet( Iterables.transform(Jurisdiction.getAllTypeKeys(),new Function<Jurisdiction, String>() {
      @Nullable
      @Override
      public String apply(Jurisdiction jurisdiction) {
        return jurisdiction.getCode();
      }
    }));
  }

  @Override
  public BeforeUpgradeVersionCheck createVersionCheck() {
    return new VersionCheck(getApplicableMinorVersion());
  }

  @Override
  public boolean hasVersionCheck() {
    return true;
  }

  /**
   * The base version accepts every Jurisdiction-typed property. Because the method is protected
   * and not final, a subclass can override it to leave properties out of the check.
   */
  protected boolean checkRefProperty(IEntityPropertyInfo propertyInfo){
    return true;
  }

  @Override
  public String getDescription() {
    return "Populates Jurisdiction typelist from State typelist preserving IDs. This is necessary so " +
            "that the fields converted to use Jurisdiction instead of State would point to " +
            "correct entries.";
  }

  /**
   * The check is an inner class, so it reads the outer trigger's _additionalColumnsToCheck and
   * checkRefProperty.
   */
  private class VersionCheck extends BeforeUpgradeVersionCheck {
    public VersionCheck(int minorVersionWhenTriggerIsApplicable) {
      super(minorVersionWhenTriggerIsApplicable);
    }

    @Override
    public void verifyUpgradability() {
      // Non-persistent entity types are skipped. Among the rest, a property is checked when its
      // feature type is Jurisdiction or assignable to it, and checkRefProperty accepts it.
      Set<IEntityType> entities = MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes();
      for (IEntityType entity : entities) {
        if (! InternalMethods.asIEntityTypeInternal(entity).isPersistent()) {
          continue;
        }
        Iterator<IEntityPropInfoInternal> iter = entity.getEntityProperties();
        while (iter.hasNext()) {
          IEntityPropertyInfo property = iter.next();
          if (Jurisdiction.TYPE.get().isAssignableFrom(property.getFeatureType()) && checkRefProperty(property)) {
            verifyUpgradability(property);
          }
        }
      }

      // Registered extra columns are checked after the entity properties, with the same logic.
      for(Pair<String,String> pair : _additionalColumnsToCheck){
        verifyUpgradability(pair.getFirst(),pair.getSecond());
      }
    }

    /**
     * Maps the property to its owner's database table and its column name, then delegates to the
     * name-based overload.
     */
    private void verifyUpgradability(IEntityPropertyInfo ref) {
      DataModel dataModel = DatabaseDependencies.getDatabase().getDataModel();
      DBTable dbTable = dataModel.getDBTable(ref.getOwnersType());
      String columnName = dbTable.getDBColumn(InternalMethods.asIEntityPropInfoInternal(ref).getColumnName()).getName();
      verifyUpgradability(dbTable.getName(), columnName);
    }
    private void verifyUpgradability(String tableName,String columnName) {


      Set<String> usedStateCodes = getStateCodes(tableName,columnName);
      Set<String> jurisdictionCodes = getJurisdictionCodes();

      // Finds the codes that the column uses but that Jurisdiction does not define. For example,
      // if the used codes are {A, B} and the Jurisdiction codes are {A}, one problem is added
      // naming [B]. Each failing column adds its own problem.
      Set<String> notAvailableCodes = Sets.difference(usedStateCodes, jurisdictionCodes);
      if (!notAvailableCodes.isEmpty()) {
        addVersionCheckProblem("The " + tableName + "." + columnName + "' column has " +
            "references on " + notAvailableCodes + " typecodes, which do not have a " +
            "matching Jurisdiction typecodes. " +
            "Please add the corresponding Jurisdiction typecodes.");
      }
    }

    /**
     * Returns the distinct State typecodes that rows of the table reference through the column.
     * The result is an empty set when either the table or the column does not exist, so columns
     * that are not there yet pass the check.
     */
    private Set<String> getStateCodes(String tableName,String columnName) {
      DataModel dataModel = DatabaseDependencies.getDatabase().getDataModel();
      IBeforeUpgradeReadOnlyTable refTable = getTable(tableName);
      if (!refTable.exists()) {
        return Collections.emptySet();
      }
      IBeforeUpgradeReadOnlyColumn refStateIdColumn = refTable.getColumn(columnName);
      if (!refStateIdColumn.exists()) {
        return Collections.emptySet();
      }

      IBeforeUpgradeReadOnlyTable stateTable = getTable(dataModel.getDBTypeListTable(State.TYPE.get()).getName());
      TypeListTableMetadata typeListTableMetadata = TypeListTableMetadata.getInstance();
      IBeforeUpgradeReadOnlyColumn stateIdColumn = stateTable.getColumn(typeListTableMetadata.getIdColumn().getName());
      IBeforeUpgradeReadOnlyColumn stateTypecodeColumn = stateTable.getColumn(typeListTableMetadata.getTypecodeColumn().getName());

      IBeforeUpgradeSelectBuilder query = stateTable.query();
      // Joins State.ID to the reference column, so only State rows that are actually referenced
      // are returned.
      query.join(stateIdColumn, refTable, refStateIdColumn);
      // Grouping by typecode yields each used code once, and the first value of each row is that
      // typecode.
      List<Object[]> data = query.groupBy(stateTypecodeColumn)
          .withLogSQL(InitTab.isRunningTests())
          .read(stateTypecodeColumn);

      Set<String> stateCodes = new HashSet<String>();
      for (Object[] row : data) {
        stateCodes.add((String) row[0]);
      }
      return stateCodes;
    }

    @Override
    public String getDescription() {
      return "Verify that all used as jurisdiction " +
              "typecodes in State typelist have a matching Jurisdiction typecode";
    }
  }
}
