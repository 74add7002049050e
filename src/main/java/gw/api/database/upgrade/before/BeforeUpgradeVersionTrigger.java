package gw.api.database.upgrade.before;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.transaction.BootstrapTransaction;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.datatype.JdbcType;
import gw.lang.PublishInGosu;
import gw.pl.util.GWRunnable;

import java.util.List;

/**
 * Before-upgrade trigger with write access. Subclasses that return true from hasVersionCheck must
 * override createVersionCheck.
 */
@PublishInGosu
public abstract class BeforeUpgradeVersionTrigger extends BeforeUpgradeVersionAction {

  protected BeforeUpgradeVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  /**
   * Returns a database table for the given table name
   *
   * @param tableName The name of the table. This may or may not include the UPG_ prefix
   * @return {@link IBeforeUpgradeTable}
   */
  @Override
  protected final IBeforeUpgradeTable getTable(String tableName) {
    // The cast depends on the prefixed lookup returning a writable table for triggers.
    return (IBeforeUpgradeTable) super.getTable(tableName);
  }

  /**
   * Refresh the data model by reading the current database metadata into memory. This method can be
   * used when an upgrade version trigger changes the current database metadata. To keep the data
   * model and actual database metadata in sync, perform a refresh.
   */
  protected final void refreshDatabaseSchema() {
    // Call this after changing schema through raw SQL, or the model goes stale.
    UpgraderContext.getActiveContext().refreshDatabaseSchema();
  }


  /**
   * This method is executed if it is determined that the trigger is applicable to the old version
   * of the database.
   */
  public abstract void execute();

  /**
   * Returns true if this trigger has a corresponding VersionCheck subclass that should be run to
   * ensure that it is in a condition that can be upgraded.
   */
  public abstract boolean hasVersionCheck();

  /**
   * A utility method that returns a check for upgradability that has this as its internal trigger.
   *
   * @return a new instance of a VersionCheck object on which to perform verifyUpgradeability()
   */
  public BeforeUpgradeVersionCheck createVersionCheck() {
    // Default fails fast, so hasVersionCheck returning true requires an override.
    throw new IllegalStateException("Please define your version check.");
  }

  /**
   * Execute raw select SQL and returns the result. The input sql is SELECT statement intended to
   * return a set of rows with the number of columns equal to the size of input JdbcTypes.
   *
   * @param types array of JDBC types with size equal to number of columns returned.
   * @param sql the raw select sql.
   * @return the result with column type preserved.
   */
  protected final List<Object[]> executeRawSelectSQL(JdbcType[] types, final String sql) {
    // The frame is popped in finally, so profiling stays balanced even when an exception is
    // thrown.
    ProfilerFrame frame = Profiler.push(RAW_SELECT_SQL);
    try {
      // A one-element array carries the result out of the anonymous runnable, because captured
      // locals must be effectively final.
      final List<Object[]>[] ret = new List[1];
      // Each call runs in its own bootstrap transaction.
      ServerDependencies.getTransactionManager().execute(new BootstrapTransaction(
          new GWRunnable() {
            @Override
              public void run() throws Exception {
              ret[0] = DatabaseDependencies.getDatabase()
                  .read(types, sql);
            }
          }));
      return ret[0];
    } catch (TransactionException e) {
      // Wrapped in RuntimeException so triggers need not declare the checked exception.
      throw new RuntimeException(e);
    } finally {
      Profiler.pop(frame);
    }
  }

  /**
   * Execute raw "update" SQL. The input sql is a statement that does not return a
   * cursor value. The updated row count is returned.
   *
   * @param sql the raw update sql.
   * @return the number of rows updated
   */
  protected final int executeRawUpdateSQL(final String sql) {
    ProfilerFrame frame = Profiler.push(RAW_UPDATE_SQL);
    try {
      // Same holder trick as the select: an array lets the runnable return the count.
      final int[] ret = new int[1];
      ServerDependencies.getTransactionManager().execute(new BootstrapTransaction(
          new GWRunnable() {
            @Override
              public void run() throws Exception {
              ret[0] = DatabaseDependencies.getDatabase().update(sql);
            }
          }));
      return ret[0];
    } catch (TransactionException e) {
      throw new RuntimeException(e);
    } finally {
      Profiler.pop(frame);
    }
  }

  private static final ProfilerTag RAW_SELECT_SQL = new ProfilerTag("RawSelectSQL");
  private static final ProfilerTag RAW_UPDATE_SQL = new ProfilerTag("RawUpdateSQL");
}
