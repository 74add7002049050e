package com.elnovio.pl.system.server;

import gw.fs.IDirectory;
import gw.fs.IFile;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.module.IModule;
import gw.util.StreamUtil;
import gw.util.concurrent.LockingLazyVar;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Provides application and platform version strings.
 * <p/>
 * Version properties look like this: <br/>
 * <code><pre>
 * product.name=ContactManager
 * product.code=CM     // optional
 * <p/>
 * product.release=5.3
 * platform.release=5.3
 * <p/>
 * product.build=123
 * platform.build=456
 * </pre></code>
 * Version resources are found in the following 2 files:<br/>
 *
 * <code>gw-version.properties</code> - Application version<br/>
 * <code>gw-pl-version.properties</code> - Platform version<br/>
 * <p/>
 * The difference between "release" and "build" being as follows:<br/>
 * Release is the public marketing designation (5.0, SE, etc.), the "build" is the rev number
 */
public final class Version
{

  public static final String APP_NAME_PROPERTY_NAME = "product.name";
  public static final String APP_CODE_PROPERTY_NAME = "product.code";
  public static final String APP_RELEASE_PROPERTY_NAME = "product.release";
  public static final String PLATFORM_RELEASE_PROPERTY_NAME = "platform.release";
  public static final String APP_BUILD_PROPERTY_NAME = "product.build";
  public static final String PLATFORM_BUILD_PROPERTY_NAME = "platform.build";
  static final String APP_PROPERTIES_RESOURCE_NAME = "gw-version.properties";
  static final String PLATFORM_PROPERTIES_RESOURCE_NAME = "gw-pl-version.properties";

  /**
   * Properties are loaded once on first access and shared after that; the lazy var serializes the
   * first load.
   */
  private static LockingLazyVar<Properties> _properties = new LockingLazyVar<Properties>()
  {
    @Override
    protected Properties init()
    {
      Properties _properties = new Properties();
      readProperties( _properties, APP_PROPERTIES_RESOURCE_NAME );
      // The platform file is read second, so any key present in both files takes the platform
      // value.
      readProperties( _properties, PLATFORM_PROPERTIES_RESOURCE_NAME );
      return _properties;
    }
  };

  private static void readProperties( Properties properties, String resourceName )
  {
    InputStream resource = null;

    try
    {
      resource = findResource( resourceName );
      // Any failure to locate or parse wraps into a RuntimeException, so a missing version file
      // fails the first version lookup.
      properties.load( resource );
    }
    catch ( Exception except )
    {
      throw new RuntimeException( "Cannot load properties from: " + resourceName, except );
    }
    finally
    {
      if ( resource != null )
      {
        try
        {
          // A failure to close the stream is swallowed so it cannot hide the load result.
          StreamUtil.close( new Closeable[]{ resource } );
        }
        catch ( IOException except )
        {
          // close failures are ignored
        }
      }
    }
  }

  private static InputStream findResource( String resourceName ) throws IOException
  {
    InputStream resource;
    // The global module's source path is searched before the classloader, so a file there shadows
    // one on the classpath.
    IFile file = lookupTypeSystem(resourceName);
    if (file != null) {
      resource = file.openInputStream();
    } else {
      // Classpath fallback, used when no global module exists or none of its source directories
      // holds the file.
      resource = Version.class.getClassLoader().getResourceAsStream(resourceName);
    }
    if ( resource == null )
    {
      throw new RuntimeException( "Cannot locate: " + resourceName );
    }
    return resource;
  }

  private static IFile lookupTypeSystem(String resourceName) {
    IModule globalModule = TypeSystem.getGlobalModule();
    // Before the type system has a global module this returns null and the classloader is used
    // instead.
    if (globalModule != null) {
      for (IDirectory dir : globalModule.getSourcePath()) {
        IFile file = dir.file(resourceName);
        // The first source directory holding the file wins.
        if (file != null && file.exists()) {
          return file;
        }
      }
    }
    return null;
  }

  /**
   * Returns a full description of the product that include name and version.
   * For example: <code>ClaimCenter v3.1.67</code>
   */
  public static String getDescription()
  {
    return getAppName() + " v" + getAppVersion();
  }

  /**
   * Name of the app.
   */
  public static String getAppName()
  {
    return _properties.get().getProperty( APP_NAME_PROPERTY_NAME );
  }

  public static String getAppCode() {
    // A value set through setAppName takes priority over product.code from the properties, which
    // is optional and may be null.
    return _appCode != null ? _appCode : _properties.get().getProperty(APP_CODE_PROPERTY_NAME);
  }

  /**
   * The app release - the marketing version number
   */
  public static String getAppRelease()
  {
    return _properties.get().getProperty( APP_RELEASE_PROPERTY_NAME );
  }

  /**
   * The plat release - the marketing version number
   */
  public static String getPlatformRelease()
  {
    return _properties.get().getProperty( PLATFORM_RELEASE_PROPERTY_NAME );
  }

  /**
   * The app version with the dots stripped out.
   */
  public static String getAppReleaseSansDots()
  {
    // The argument is a regex, so the dot is escaped; "5.3" becomes "53". Throws
    // NullPointerException if product.release is missing.
    return getAppRelease().replaceAll( "\\.", "" );
  }

  /**
   * The app version - the build ID like "363"
   */
  public static String getAppBuild()
  {
    return _properties.get().getProperty( APP_BUILD_PROPERTY_NAME );
  }

  /**
   * The platform version - the build ID like "363"
   */
  public static String getPlatformBuild()
  {
    return _properties.get().getProperty( PLATFORM_BUILD_PROPERTY_NAME );
  }

  /**
   * The app version like "3.1.67"
   */
  public static String getAppVersion()
  {
    // Release and build are joined with a dot, for example release "3.1" and build "67" give
    // "3.1.67". A missing property appears as "null".
    return getAppRelease() + "." + getAppBuild();
  }

  /**
   * The platform version like "3.1.67"
   */
  public static String getPlatformVersion()
  {
    return getPlatformRelease() + "." + getPlatformBuild();
  }

  public static Object[] getPropertyKeys() {
    // Keys from both version files, in no particular order.
    return _properties.get().keySet().toArray();
  }

  public static Object getPropertyValue(String key) {
    return _properties.get().getProperty(key);
  }

  /**
   * Overrides the app code returned by {@link #getAppCode()}.
   * @param appCode an abbreviated designator for the app
   */
  public static void setAppName(String appCode)
  {
    // Sets the app code override, not the app name; getAppName keeps reading product.name.
    _appCode = appCode;
  }

  private static String _appCode;
}
