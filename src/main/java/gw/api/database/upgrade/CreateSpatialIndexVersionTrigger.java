package gw.api.database.upgrade;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.database.support.DB2DdlSupport;
import com.elnovio.pl.system.database.support.OracleDdlSupport;
import com.elnovio.pl.system.database.upgrade.UpgradeOperationUtil;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.archiving.upgrade.ArchivedDocumentUpgradeVersionTrigger;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.datamodel.upgrade.IDatamodelChange;
import gw.api.profiler.ProfilerTag;
import gw.datatype.JdbcType;
import gw.lang.PublishInGosu;
import gw.pl.util.GWRunnable;

/**
 * Subclass this {@link gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger} to create spatial indexes.
 * <p>
 *  Example Usage
 *  Database type: DB2
 *  Table Name   : pc_parcel
 *  Column Name  : centroid
 *
 *  public class ParcelAreaVersionTrigger extends CreateSpatialIndexVersionTrigger{
 *
 *    public ParcelAreaVersionTrigger() {
 *      super(5);
 *    }
 *
 *    @Override
 *    public void run() {
 *      createSpatialIndex("pc_parcel", "centroid",
 *        "CREATE INDEX pc_parcel_centroid_s_idx ON pc_parcel (centroid) "
 *        + "EXTEND USING db2gse.spatial_index(1.3125, 5, 2)");
 *    }
 *  }
 *
 *  Database type: Oracle
 *  Table Name   : pc_parcel
 *  Column Name  : centroid
 *
 *  public class ParcelAreaVersionTrigger extends CreateSpatialIndexVersionTrigger{
 *
 *    public ParcelAreaVersionTrigger() {
 *      super(5);
 *    }
 *
 *    @Override
 *    public void run() {
 *      createSpatialIndex("pc_parcel", "centroid",
 *        "CREATE INDEX pc_parcel_centroid_s_idx ON pc_parcel (centroid)"
 *        + "INDEXTYPE IS MDSYS.SPATIAL_INDEX PARAMETERS ('layer_gtype=POINT sdo_indx_dims=2 sdo_tablespace=users sdo_dml_batch_size=1024')");
 *    }
 *  }
 */
@PublishInGosu
public abstract class CreateSpatialIndexVersionTrigger extends BeforeUpgradeVersionTrigger implements IDatamodelChange<BeforeUpgradeVersionTrigger> {

  public CreateSpatialIndexVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  /**
   * Creates a spatial index on the given column for the given table.
   * <p>
   * On DB2 and Oracle the column is first registered as a spatial column, then the
   * given DDL is executed in a transaction.
   *
   * @param tableName name of table for which the spatial index should be created
   * @param columnName name of the column on which the spatial index should be created
   * @param ddl SQL DDL used to build a spatial index
   */
  public void createSpatialIndex(final String tableName, final String columnName, final String ddl) {
    // The column's type comes from the datamodel table, not the live database, so the column has
    // to be spatial in the datamodel.
    final IBeforeUpgradeTable table = getTable(tableName);
    AbstractTable dbTable = UpgraderContext.getActiveContext().getDatamodelTable(table.getName());
    JdbcType jdbcType = dbTable.getDBColumn(columnName).getDataType().asPersistentDataType().getJdbcType();
    if (!jdbcType.isSpatial()) {
      throw new IllegalArgumentException(
              PLDisplayKeys.Java_Database_Spatial_Upgrade_NotASpatialColumn.localize(table.getName(), columnName, jdbcType));
    }

    DBColumnBasedIndex[] indexes = dbTable.getColumnBasedIndexes();
    DBColumnBasedIndex spatialIndex = null;
    // Picks the first index whose only column is the given column, which is the one later marked
    // as created.
    for (DBColumnBasedIndex index : indexes) {
      DBColumn[] dbColumns = index.getDBColumns();
      if (dbColumns.length == 1 && dbColumns[0].getName().equals(columnName)) {
        spatialIndex = index;
        break;
      }
    }
    // Only enforced with assertions enabled; otherwise indexCreated below receives null.
    assert (spatialIndex != null);

    UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
      @Override
      public void run() throws Exception {
        // Register the table and column names for spatial columns on the database specific DDL support
        if (DBType.getCurrentType().isDB2()){
          ((DB2DdlSupport) DatabaseDependencies.getDatabase().getDBDdlSupport()).registerSpatialColumn(table.getName(), columnName);
        } else if (DBType.getCurrentType().isOracle()){
          ((OracleDdlSupport) DatabaseDependencies.getDatabase().getDBDdlSupport()).registerSpatialColumn(table.getName(), columnName);
        }

        // create spatial index for the given table
        UpgradeOperationUtil.executeSQL(ddl);
      }
    }, new ProfilerTag("CreateSpatialIndex"), "createSpatialIndex");

    //the spatial index has been created for this column; mark it as created in the upgrader context.
    UpgraderContext.getActiveContext().indexCreated(spatialIndex);
  }

  @Override
  public boolean hasVersionCheck() {
    // Spatial index creation has no version check of its own.
    return false;
  }

  @Override
  public BeforeUpgradeVersionTrigger getDatabaseUpgradeVersionTrigger() {
    // This trigger serves as its own database change and has no archived document part.
    return this;
  }

  @Override
  public ArchivedDocumentUpgradeVersionTrigger getArchivedDocumentUpgradeVersionTrigger() {
    return null;
  }
}
