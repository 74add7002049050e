/*
 * Formats and compares five-part metadata versions as tuples of integers. The instance methods
 * getVersionString and toString both go through the static formatter, and areVersionsSame compares
 * the parts one by one.
 */
package com.elnovio.commons.metadata.internal.version;

import com.elnovio.commons.metadata.internal.properties2.MetadataVersions;

public abstract class MetadataVersionProviderBase
        implements MetadataVersions
{
  
  /**
   * Final so that no subclass can produce output that differs from the static formatter.
   */
  @Override
  public final String getVersionString()
  {
    return getVersionString(this);
  }

  
  public String toString()
  {
    return getVersionString();
  }

  
  public static String getVersionString(MetadataVersionProvider localeVersions)
  {
    // Order is platform, application, then extensions; for example 10, 2, 3, 1 and 7 give
    // "(10,2,3,1,7)".
    return "(" +
        localeVersions.getPlatformMajorVersion() +"," +
        localeVersions.getPlatformMinorVersion() +"," +
        localeVersions.getApplicationMajorVersion() +"," +
        localeVersions.getApplicationMinorVersion() +"," +
        localeVersions.getExtensionsVersion() +
        ")";
  }


  /**
   * True only when all five components are equal; it defines no ordering between versions.
   */
  public static boolean areVersionsSame(MetadataVersionProvider v1, MetadataVersionProvider v2)
  {
    return v1.getPlatformMajorVersion() == v2.getPlatformMajorVersion() &&
        v1.getPlatformMinorVersion() == v2.getPlatformMinorVersion() &&
        v1.getApplicationMajorVersion() == v2.getApplicationMajorVersion() &&
        v1.getApplicationMinorVersion() == v2.getApplicationMinorVersion() &&
        v1.getExtensionsVersion() == v2.getExtensionsVersion();
  }
}
