/*
 * Read-only access to the metadata table prefix and the public, private and default-subpackage
 * code-generation package names for the platform, application and extension layers.
 */
package com.elnovio.commons.metadata.internal.properties2;

public interface MetadataProperties extends MetadataVersions {

  String getTablePrefix();

  String getPlatformPublicPackagePrefix();
  String getPlatformPrivatePackagePrefix();
  String getPlatformDefaultSubpackage();

  String getAppPublicPackagePrefix();
  String getAppPrivatePackagePrefix();
  String getAppDefaultSubpackage();

  String getExtensionPublicPackagePrefix();
  String getExtensionPrivatePackagePrefix();
  String getExtensionDefaultSubpackage();
}
