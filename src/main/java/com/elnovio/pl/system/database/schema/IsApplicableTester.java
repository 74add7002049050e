package com.elnovio.pl.system.database.schema;

import com.elnovio.pl.system.database.upgrade.UpgradeApplicableTo;

import gw.api.database.upgrade.VersionAction;

/**
 * Only intended for use by SchemaUpgrader.
 */
public final class IsApplicableTester {

  /** 
   * Determine if an upgrade step is applicable, e.g. an upgrade step that is applicable
   * to the application would not be applicable if the source schema is already past the
   * step's version.
   * 
   * @param schemaUpgrader the SchemaUpgrader instance that is running the upgrade
   * @param versionAction the upgrade step
   * @param computedSourcePlatformMajor the source platform major version that was computed by SchemaUpgrader
   * @return true if this upgrade step is applicable
   */
  public static boolean isApplicable(SchemaUpgrader schemaUpgrader, VersionAction versionAction, int computedSourcePlatformMajor) {
    int sourceMajorVersion; // Major version of the source schema
    int sourceMinorVersion; // Minor version of the source schema

    // Check if schema upgrade is only required for the platform, application, or customer
    // Upgrade steps run only if the version of their library in the source schema is older

    UpgradeApplicableTo applicableTo = versionAction.getApplicableTo();

    // Customer steps carry major version 0 and are compared only against the extensions version.
    if (applicableTo == UpgradeApplicableTo.Customer) {
      sourceMajorVersion = 0;
      sourceMinorVersion = schemaUpgrader.getSourceMetadataVersions().getExtensionsVersion();
    } else if (applicableTo == UpgradeApplicableTo.Application) {
      sourceMajorVersion = schemaUpgrader.getSourceMetadataVersions().getApplicationMajorVersion();
      sourceMinorVersion = schemaUpgrader.getSourceMetadataVersions().getApplicationMinorVersion();
    } else if (applicableTo == UpgradeApplicableTo.Platform) {
      Integer sourcePlatformMajorVersion = schemaUpgrader.getSourceMetadataVersions().getPlatformMajorVersionInteger();
      if (sourcePlatformMajorVersion == null) {
        // if we can't retrieve this value from the source versions,
        // use the major version computed by the caller
        sourceMajorVersion = computedSourcePlatformMajor;
      }
      else {
        sourceMajorVersion = sourcePlatformMajorVersion;
      }
      sourceMinorVersion = schemaUpgrader.getSourceMetadataVersions().getPlatformMinorVersion();
    } else {
      throw new IllegalStateException("Unknown applicable to: " + applicableTo);
    }

    int applicableMinorVersion = versionAction.getApplicableMinorVersion();

    // A step applies only when its version is newer than the source. Example: a step at 9.2
    // applies to source 9.1 or 8.5, but not to 9.2 or 10.0.
    return versionAction.getApplicableMajorVersion() > sourceMajorVersion
        || versionAction.getApplicableMajorVersion() == sourceMajorVersion
        && applicableMinorVersion > sourceMinorVersion;
  }
}
