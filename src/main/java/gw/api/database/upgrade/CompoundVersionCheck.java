package gw.api.database.upgrade;

import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.pl.util.ArgCheck;

/**
 * A {@link BeforeUpgradeVersionCheck} that allows composing multiple
 * version checks that act on a single upgrade version.
 * <p>
 * All composed version checks must be applicable to the minor version
 * passed to the compound check.
 * <p>
 * The descriptions of the individual checks are collected into 
 * the description of the compound check.
 */
public class CompoundVersionCheck extends BeforeUpgradeVersionCheck {

  /**
   * Runs the composed checks in the order given, all of which must target the same minor version.
   */
  private final BeforeUpgradeVersionCheck[] _versionChecks;
  private final String _description;

  public CompoundVersionCheck(int minorVersionWhenTriggerIsApplicable, BeforeUpgradeVersionCheck... versionChecks) {
    this(minorVersionWhenTriggerIsApplicable, "Combination of the following version checks", versionChecks);
  }
  public CompoundVersionCheck(int minorVersionWhenTriggerIsApplicable, String description, BeforeUpgradeVersionCheck... versionChecks) {
    super(minorVersionWhenTriggerIsApplicable);
    ArgCheck.nonNull(description, "description");
    // A null array element throws NullPointerException here; an empty list is allowed and gives a
    // check that does nothing.
    for (BeforeUpgradeVersionCheck versionCheck : versionChecks) {
      if (versionCheck.getApplicableMinorVersion() != minorVersionWhenTriggerIsApplicable) {
        throw new IllegalArgumentException("All version checks must be applicable to the passed version: "+ minorVersionWhenTriggerIsApplicable +".");
      }
    }
    _description = description;
    // Keeps the caller's array as it is, so later changes to that array affect which checks run.
    _versionChecks = versionChecks;
  }

  @Override
  public void verifyUpgradability() {
    for (BeforeUpgradeVersionCheck versionCheck : _versionChecks) {
      // An exception from any check stops the loop, and the checks after it are never run.
      versionCheck.verifyUpgradability();
    }
  }

  @Override
  public String getDescription() {
    StringBuilder builder = new StringBuilder(_description);
    builder.append(":");
    for (BeforeUpgradeVersionCheck versionCheck : _versionChecks) {
      // Lists each composed check on its own indented line below the heading.
      builder.append("\n  ");
      builder.append(versionCheck.getDescription());
    }
    return builder.toString();
  }
}
