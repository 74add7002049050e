package gw.api.database.upgrade;

import gw.api.archiving.upgrade.ArchivedDocumentUpgradeVersionTrigger;
import gw.api.datamodel.upgrade.IDatamodelChange;
import gw.lang.PublishInGosu;

/**
 * A {@link gw.api.datamodel.upgrade.IDatamodelChange} that only has an archived
 * document version trigger and no database version trigger.
 * <p>
 * Use {@link DatamodelChangeWithoutDatabaseChange#make(ArchivedDocumentUpgradeVersionTrigger)} to create a new instance of {@code DatamodelChangeWithoutDatabaseChange}.
 */
@PublishInGosu
public final class DatamodelChangeWithoutDatabaseChange<D extends VersionAction>
    implements IDatamodelChange<D> {

  /**
   * Not checked for null.
   */
  private final ArchivedDocumentUpgradeVersionTrigger _versionTrigger;


  /**
   * Creates a new {@code DatamodelChangeWithoutDatabaseChange}.
   *
   * @param versionTrigger the archived document version trigger of this change
   */
  public static <D extends VersionAction> DatamodelChangeWithoutDatabaseChange<D> make(ArchivedDocumentUpgradeVersionTrigger versionTrigger) {
    // D is inferred from the call site alone, since no database trigger is ever stored.
    return new DatamodelChangeWithoutDatabaseChange<D>(versionTrigger);
  }

  private DatamodelChangeWithoutDatabaseChange(ArchivedDocumentUpgradeVersionTrigger versionTrigger) {
    _versionTrigger = versionTrigger;
  }

  @Override
  public D getDatabaseUpgradeVersionTrigger() {
    // Always null: this kind of change has no database version trigger.
    return null;
  }

  @Override
  public final ArchivedDocumentUpgradeVersionTrigger getArchivedDocumentUpgradeVersionTrigger() {
    return _versionTrigger;
  }
}
