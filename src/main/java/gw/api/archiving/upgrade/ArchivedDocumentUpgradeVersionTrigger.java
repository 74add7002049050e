/*
 * Base class for upgrade steps that run against archived documents. The constructor takes the
 * applicable-to value and major version from the active VersionTriggerContext, and the caller
 * supplies the minor version. Subclasses implement execute. Every helper delegates to
 * ArchivedDocumentUpgradeContext.getActiveContext(), so the helpers work only while such a context
 * is active. Through that context they read and change archived entity sets and typekeys, search
 * archived entities, record issues, and share data by key.
 */
package gw.api.archiving.upgrade;

import com.elnovio.pl.domain.archiving.upgrade.ArchivedDocumentUpgradeContext;
import com.elnovio.pl.system.database.schema.VersionTriggerContext;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.database.upgrade.VersionAction;
import gw.lang.PublishInGosu;
import gw.util.Predicate;

import java.util.List;

@PublishInGosu
public abstract class ArchivedDocumentUpgradeVersionTrigger extends VersionAction {
  protected ArchivedDocumentUpgradeVersionTrigger(final int minorVersionWhenTriggerIsApplicable) {
    // VersionTriggerContext.getActiveContext() is called twice here, so a subclass can only be
    // constructed while a version-trigger context is active.
    super(VersionTriggerContext.getActiveContext().getApplicableTo(),
        VersionTriggerContext.getActiveContext().getMajorVersion(), minorVersionWhenTriggerIsApplicable);
  }

  @Override
  protected final void logDebugMessage(String message) {
    PLLoggerCategory.ARCHIVING_DOCUMENT_UPGRADE.debug(message);
  }

  protected void reportUpgradeIssue(final Issue issue) {
    ArchivedDocumentUpgradeContext.getActiveContext().addUpgradeIssue(issue);
  }

  public abstract void execute();

  protected IArchivedEntitySet getArchivedEntitySet(final String entityName) {
    return ArchivedDocumentUpgradeContext.getActiveContext().getArchivedEntitySet(entityName);
  }

  protected List<IArchivedEntity> search(Predicate<IArchivedEntity> predicate) {
    return ArchivedDocumentUpgradeContext.getActiveContext().searchData(predicate);
  }

  protected IArchivedTypekeySet getArchivedTypekeySet(final String typelistName) {
    return ArchivedDocumentUpgradeContext.getActiveContext().getArchivedTypekeySet(typelistName);
  }

  protected IArchivedTypekey getArchivedTypekey(final String typelistName, final String typeCode) {
    // Resolves the typelist's set first and then looks up the code inside that set, so the result
    // is whatever findTypekey returns for that set.
    return getArchivedTypekeySet(typelistName).findTypekey(typeCode);
  }

  protected void putDataInContext(final String key, final Object data) {
    ArchivedDocumentUpgradeContext.getActiveContext().putData(key, data);
  }

  protected Object getDataFromContext(final String key) {
    return ArchivedDocumentUpgradeContext.getActiveContext().getData(key);
  }

  protected boolean isDataInContext(final String key) {
    return ArchivedDocumentUpgradeContext.getActiveContext().hasData(key);
  }
}
