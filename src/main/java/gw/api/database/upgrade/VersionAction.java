package gw.api.database.upgrade;

import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.database.schema.VersionTriggerContext;
import com.elnovio.pl.system.database.upgrade.UpgradeApplicableTo;

import gw.lang.PublishInGosu;

@PublishInGosu
public abstract class VersionAction {

  private final UpgradeApplicableTo _applicableTo;
  private final int _majorVersion;
  private final int _minorVersion;
 /*
  * Constructs a VersionAction used to define the major and minor versions when this trigger should
  * be used.
  *
  * @param applicableTo                         defines whether this trigger should only be
  *                                             executed when upgrading to this version but not
  *                                             upgrading to newer versions, if it should only be
  *                                             executed when upgrading to newer versions but not
  *                                             when upgrading to this version, or if it should
  *                                             be executed in all upgrades that pass through here
  *
  * @param majorVersionWhenTriggerIsApplicable  the major version that this trigger will reside in
  *
  * @param minorVersionWhenTriggerIsApplicable  the minor version that this trigger will reside in
  */
  protected VersionAction(
          UpgradeApplicableTo applicableTo,
          int majorVersionWhenTriggerIsApplicable,
          int minorVersionWhenTriggerIsApplicable) {
    // This is enforced only when assertions are enabled; otherwise a null value is stored.
    assert applicableTo != null;

    _applicableTo = applicableTo;

    _majorVersion = majorVersionWhenTriggerIsApplicable;
    _minorVersion = minorVersionWhenTriggerIsApplicable;
  }

 /*
  * Constructs a subclass of VersionAction used to define the minor version when this trigger
  * should be used. The applicability and major version are taken from the active
  * version trigger context.
  *
  * @param minorVersionWhenTriggerIsApplicable the minor version that this trigger will reside in
  */
  protected VersionAction(int minorVersionWhenTriggerIsApplicable ) {
    // The active VersionTriggerContext must be set when this runs, because the applicability and
    // major version come from it.
    this(VersionTriggerContext.getActiveContext().getApplicableTo(),
            VersionTriggerContext.getActiveContext().getMajorVersion(),
            minorVersionWhenTriggerIsApplicable);

    // Validation is skipped when no upgrader context is active. It runs after this() so that it
    // sees the stored fields.
    UpgraderContext upgraderContext = UpgraderContext.getActiveContext();
    if (upgraderContext != null) {
      upgraderContext.validate(_applicableTo, _majorVersion, _minorVersion);
    }
  }

 /*
  * Returns the position in the upgrade sequence where this upgrade should be executed.
  *
  * @return the position in the upgrade sequence where this upgrade should be executed.
  */
  public final UpgradeApplicableTo getApplicableTo() {
    return _applicableTo;
  }


 /*
  * Returns the major version when this upgrade applies.
  *
  * @return the major version when this upgrade applies
  */
  public final int getApplicableMajorVersion() {
    return _majorVersion;
  }

 /*
  * Returns the minor version when this upgrade applies.
  *
  * @return the minor version when this upgrade applies
  */
  public final int getApplicableMinorVersion() {
    return _minorVersion;
  }



 /*
  * Logs the given message as debug output for this action.
  */
  protected abstract void logDebugMessage(String msg);

 /*
  * The subclass must define the description of this action.
  *
  * @return the description of this action
  */
  public abstract String getDescription();
}
