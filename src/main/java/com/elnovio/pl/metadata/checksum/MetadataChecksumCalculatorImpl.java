/*
 * Holds one MetadataChecksum and registers itself with PLDependencies through the static init.
 * Start builds the snapshot from the metadata properties' version numbers, and stop drops it.
 */
package com.elnovio.pl.metadata.checksum;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.internal.properties2.MetadataProperties;
import com.elnovio.pl.system.dependency.PLDependencies;

public class MetadataChecksumCalculatorImpl
  implements MetadataChecksumCalculator
{
  private MetadataChecksum _checksum;

  public static void init()
  {
    // The constructor is private, so this call is the only place an instance is made.
    PLDependencies.setMetadataChecksumCalculator( new MetadataChecksumCalculatorImpl() );
  }

  private MetadataChecksumCalculatorImpl()
  {
  }

  /**
   * Returns null before start runs and after stop.
   */
  public MetadataChecksum getChecksum()
  {
    return _checksum;
  }

  public void start()
  {
    MetadataProperties properties = MetadataDependencies.getMetadataProperties();
    _checksum = new MetadataChecksum( properties.getApplicationMajorVersion(), properties.getApplicationMinorVersion() ,properties.getPlatformMajorVersion(), properties.getPlatformMinorVersion(), properties.getExtensionsVersion() );
  }

  public void stop() throws Exception
  {
    _checksum = null;
  }
}
