package gw.api.database.upgrade;

import gw.api.archiving.upgrade.ArchivedDocumentUpgradeVersionTrigger;
import gw.api.datamodel.upgrade.IDatamodelChange;
import gw.lang.PublishInGosu;

/**
 * A {@link gw.api.datamodel.upgrade.IDatamodelChange} that only has a database
 * version trigger and no archived document version trigger.
 * <p>
 * Use {@link DatamodelChangeWithoutArchivedDocumentChange#make(VersionAction)} to create a new instance of {@code DatamodelChangeWithoutArchivedDocumentChange}.
 */
@PublishInGosu
public final class DatamodelChangeWithoutArchivedDocumentChange<D extends VersionAction>
    implements IDatamodelChange<D> {

  /**
   * May be null, because make does not check its argument.
   */
  private final D _databaseUpgradeVersionTrigger;

  /**
   * Creates a new {@code DatamodelChangeWithoutArchivedDocumentChange}.
   *
   * @param databaseVersionTrigger the database version trigger of this change
   */
  public static <D extends VersionAction> DatamodelChangeWithoutArchivedDocumentChange<D> make(D databaseVersionTrigger) {
    // The only way to create an instance, since the constructor is private.
    return new DatamodelChangeWithoutArchivedDocumentChange<D>(databaseVersionTrigger);
  }

  private DatamodelChangeWithoutArchivedDocumentChange(D databaseUpgradeVersionTrigger) {
    _databaseUpgradeVersionTrigger = databaseUpgradeVersionTrigger;
  }
  
  @Override
  public D getDatabaseUpgradeVersionTrigger() {
    return _databaseUpgradeVersionTrigger;
  }

  @Override
  public final ArchivedDocumentUpgradeVersionTrigger getArchivedDocumentUpgradeVersionTrigger() {
    // Always null: this kind of change never alters archived documents.
    return null;
  }
}
