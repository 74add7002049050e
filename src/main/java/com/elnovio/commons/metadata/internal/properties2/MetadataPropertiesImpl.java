/*
 * Supplies metadata version numbers, a table prefix and code-generation package names by reading
 * three properties files: application metadata, platform metadata and extensions. Each file is
 * parsed into its own Properties object by a lazy holder when a getter first needs it. All three
 * holders share one lock, so first-time loads of the files are serialized. init() registers a new
 * instance with MetadataDependencies. Version getters parse the stored text as decimal ints, and
 * the package getters read the same three keys from whichever file matches the layer.
 */
package com.elnovio.commons.metadata.internal.properties2;

import com.elnovio.commons.config.CommonsConfigResourceKeys;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.internal.version.MetadataVersionProviderBase;
import com.elnovio.modules.key.SingleFileKey;

import gw.util.concurrent.LockingLazyVar;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.concurrent.locks.ReentrantLock;

public class MetadataPropertiesImpl implements MetadataProperties
{
  private final LockingLazyVar<Properties> _metadataProperties;
  private final LockingLazyVar<Properties> _platformMetadataProperties;
  /**
   * Unlike the other two holders, this one tolerates a missing file: the Properties stay empty and
   * its string getters return null.
   */
  private final LockingLazyVar<Properties> _extensionsProperties;

  private static final String MAJOR_VERSION = "major.version";
  private static final String MINOR_VERSION = "minor.version";
  private static final String TABLE_PREFIX = "table.prefix";
  private static final String VERSION = "version";
  private static final String PUBLIC_PACKAGE_PREFIX = "gw.pl.metadata.codegen.package.prefix";
  private static final String PRIVATE_PACKAGE_PREFIX = "gw.pl.metadata.codegen.package.prefix.internal";
  private static final String DEFAULT_SUBPACKAGE = "gw.pl.metadata.codegen.package.default.subpackage";

  public static void init() {
    MetadataDependencies.setMetadataProperties(new MetadataPropertiesImpl());
  }


  MetadataPropertiesImpl()
  {
    // One lock is passed to all three holders, so first-time loading of one file waits for any
    // other file that is still loading.
    ReentrantLock lock = new ReentrantLock();
    _metadataProperties = new LockingLazyVar<Properties>(lock)
    {
      @Override
      protected Properties init()
      {
        return loadProperties(CommonsConfigResourceKeys.METADATA_PROPERTIES);
      }
    };
    _platformMetadataProperties = new LockingLazyVar<Properties>(lock)
    {
      @Override
      protected Properties init()
      {
        return loadProperties(CommonsConfigResourceKeys.PLATFORM_METADATA_PROPERTIES);
      }
    };
    _extensionsProperties = new LockingLazyVar<Properties>(lock) {
      @Override
      protected Properties init() {
        return loadPropertiesIfExists(CommonsConfigResourceKeys.EXTENSIONS_PROPERTIES);
      }
    };
  }

  @Override
  public int getExtensionsVersion()
  {
    // With no extensions file or no version key, getProperty returns null and Integer.valueOf
    // throws NumberFormatException. Properties.load keeps trailing spaces in a value, so a value
    // such as "3 " also fails to parse.
    return Integer.valueOf(_extensionsProperties.get().getProperty(VERSION));
  }

  @Override
  public int getApplicationMajorVersion()
  {
    return Integer.valueOf(_metadataProperties.get().getProperty(MAJOR_VERSION));
  }

  @Override
  public int getApplicationMinorVersion()
  {
    return Integer.valueOf(_metadataProperties.get().getProperty(MINOR_VERSION));
  }

  @Override
  public int getPlatformMajorVersion()
  {
    return Integer.valueOf(_platformMetadataProperties.get().getProperty(MAJOR_VERSION));
  }

  @Override
  public Integer getPlatformMajorVersionInteger()
  {
    // Parses the same key as getPlatformMajorVersion but returns it boxed; a missing key makes it
    // throw, not return null.
    return Integer.valueOf(_platformMetadataProperties.get().getProperty(MAJOR_VERSION));
  }

  @Override
  public int getPlatformMinorVersion()
  {
    return Integer.valueOf(_platformMetadataProperties.get().getProperty(MINOR_VERSION));
  }

  @Override
  public String getTablePrefix()
  {
    return _metadataProperties.get().getProperty(TABLE_PREFIX);
  }

  /**
   * Required file: if it is missing or unreadable, a RuntimeException surfaces from the first
   * getter that touches it.
   */
  private Properties loadProperties(SingleFileKey fileKey) {
    Properties properties = new Properties();
    loadProperties(properties, fileKey.getFile().toPath());
    return properties;
  }

  private Properties loadPropertiesIfExists(SingleFileKey fileKey) {
    Properties properties = new Properties();
    Path file = fileKey.getFile().toPath();
    // Only the extensions file is optional; the Files.exists check is what keeps a missing file
    // from failing.
    if(Files.exists(file)) {
      loadProperties(properties, file);
    }
    return properties;
  }

  private void loadProperties(final Properties properties, Path file) {
    // try-with-resources closes the stream even when load fails. Any IOException is rethrown as an
    // unchecked RuntimeException, so no getter needs a throws clause.
    try(InputStream in = Files.newInputStream(file) ) {
      properties.load(in);
    } catch(IOException ioe) {
      throw new RuntimeException(ioe);
    }
  }

  @Override
  public String getVersionString()
  {
    // Formatting is delegated to the shared helper, with this object as the version source.
    return MetadataVersionProviderBase.getVersionString(this);
  }

  @Override
  public String getAppPrivatePackagePrefix()
  {
    return _metadataProperties.get().getProperty(PRIVATE_PACKAGE_PREFIX);
  }

  @Override
  public String getAppDefaultSubpackage()
  {
    return _metadataProperties.get().getProperty(DEFAULT_SUBPACKAGE);
  }

  @Override
  public String getPlatformPublicPackagePrefix()
  {
    return _platformMetadataProperties.get().getProperty(PUBLIC_PACKAGE_PREFIX);
  }

  @Override
  public String getPlatformPrivatePackagePrefix()
  {
    return _platformMetadataProperties.get().getProperty(PRIVATE_PACKAGE_PREFIX);
  }

  @Override
  public String getPlatformDefaultSubpackage()
  {
    return _platformMetadataProperties.get().getProperty(DEFAULT_SUBPACKAGE);
  }

  @Override
  public String getAppPublicPackagePrefix()
  {
    return _metadataProperties.get().getProperty(PUBLIC_PACKAGE_PREFIX);
  }

  @Override
  public String getExtensionPublicPackagePrefix() {
    return _extensionsProperties.get().getProperty(PUBLIC_PACKAGE_PREFIX);
  }

  @Override
  public String getExtensionPrivatePackagePrefix() {
    return _extensionsProperties.get().getProperty(PRIVATE_PACKAGE_PREFIX);
  }

  @Override
  public String getExtensionDefaultSubpackage() {
    return _extensionsProperties.get().getProperty(DEFAULT_SUBPACKAGE);
  }
}
