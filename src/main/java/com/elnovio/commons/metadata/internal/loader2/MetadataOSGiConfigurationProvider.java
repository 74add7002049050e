/*
 * Collects the Java package names of metadata-defined types so they can be exported through OSGi
 * configuration. It asks the MetadataLoader singleton for every entity's Java interface names and
 * strips each one to its package, then adds every typelist's package names directly. The HashSet
 * drops repeats across entities and typelists.
 */
package com.elnovio.commons.metadata.internal.loader2;

import com.elnovio.pl.system.service.osgi.OSGiConfigurationProvider;

import java.util.Collection;
import java.util.HashSet;

public class MetadataOSGiConfigurationProvider implements OSGiConfigurationProvider
{
  @Override
  public Collection<String> getPackageExports()
  {
    HashSet<String> packageNames = new HashSet<String>();

    MetadataLoader metadataLoader = MetadataLoader.getInstance();
    for(String entityName : metadataLoader.getEntityNames())
    {
      for(String interfaceName : metadataLoader.getEntity(entityName).getJavaInterfaceNames())
      {
        packageNames.add(extractPackageName(interfaceName));
      }
    }

    for(String typelistName : metadataLoader.getTypelistNames())
    {
      packageNames.addAll(metadataLoader.getTypelist(typelistName).getJavaPackageNames());
    }

    return packageNames;
  }

  /**
   * Cuts at the last dot, so "a.b.Claim" gives "a.b". A name with no dot gives the empty string,
   * because lastIndexOf's -1 is raised to 0.
   */
  private String extractPackageName(String className)
  {
    return className.substring(0, Math.max(className.lastIndexOf('.'), 0));
  }
}
