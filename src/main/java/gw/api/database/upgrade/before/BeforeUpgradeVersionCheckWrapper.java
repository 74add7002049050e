package gw.api.database.upgrade.before;

import gw.api.archiving.upgrade.ArchivedDocumentUpgradeVersionTrigger;
import gw.api.datamodel.upgrade.IDatamodelChange;

/**
 * Wrapper to enable general version checks to appear to be SQL triggers in the current framework.
 */
public final class BeforeUpgradeVersionCheckWrapper extends BeforeUpgradeVersionTrigger implements IDatamodelChange<BeforeUpgradeVersionTrigger> {

  /**
   * Lets a standalone version check run where the framework expects a trigger.
   */
  private final BeforeUpgradeVersionCheck _versionCheck;

  public BeforeUpgradeVersionCheckWrapper(BeforeUpgradeVersionCheck versionCheck) {
    // Takes the check's minor version so the wrapper applies exactly when the check does.
    super(versionCheck.getApplicableMinorVersion());
    _versionCheck = versionCheck;
  }
  
  /**
   * This wrapper does nothing
   */
  @Override
  public final void execute() {
    
  }
  
  /**
   * Get the description for this VersionCheckWrapper, which is the description of
   * the wrapped VersionCheck
   */
  @Override
  public final String getDescription() {
    // Delegating keeps logs and reports showing the check's description.
    return _versionCheck.getDescription();
  }

  @Override
  public final boolean hasVersionCheck() {
    // Always true, so the framework will ask createVersionCheck for the wrapped check.
    return true;
  }

  @Override
  public final BeforeUpgradeVersionCheck createVersionCheck() {
    // Returns the same wrapped instance each time, not a new one.
    return _versionCheck;
  }

  @Override
  public BeforeUpgradeVersionTrigger getDatabaseUpgradeVersionTrigger() {
    return this;
  }

  @Override
  public ArchivedDocumentUpgradeVersionTrigger getArchivedDocumentUpgradeVersionTrigger() {
    // A wrapper never has an archived-document counterpart.
    return null;
  }
}
