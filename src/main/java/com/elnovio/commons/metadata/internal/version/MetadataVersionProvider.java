/*
 * Exposes the five integer components of a metadata version and a combined version string;
 * implementations decide where the numbers come from.
 */
package com.elnovio.commons.metadata.internal.version;

public interface MetadataVersionProvider
{
  public abstract int getPlatformMajorVersion();
  public abstract int getPlatformMinorVersion();
  public abstract int getApplicationMajorVersion();
  public abstract int getApplicationMinorVersion();
  public abstract int getExtensionsVersion();

  public abstract String getVersionString();

}
