/*
 * Declares a change that supplies two upgrade triggers: one typed as a database version action and
 * one for archived documents.
 */
package gw.api.datamodel.upgrade;

import gw.api.archiving.upgrade.ArchivedDocumentUpgradeVersionTrigger;
import gw.api.database.upgrade.VersionAction;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface IDatamodelChange<D extends VersionAction> {

  public D getDatabaseUpgradeVersionTrigger();

  public ArchivedDocumentUpgradeVersionTrigger getArchivedDocumentUpgradeVersionTrigger();
}
