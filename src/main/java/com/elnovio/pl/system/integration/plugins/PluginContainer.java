/*
 * Loads plugin classes from a plugin's folder under the configured plugins dir, where every .jar
 * in its lib folder and its classes folder become repositories. The public constructor builds two
 * loaders. An inner one covers the plugin's basic subfolder, has the shared plugin container as
 * parent and reports no external conversion. An outer one covers the plugin folder itself, has the
 * inner one as parent and has external conversion on. Each container asks its PluginClassFilter
 * which names to delegate, caches loaded classes by name under one lock shared by all containers,
 * and creates plugin instances through their no-argument constructor.
 */
package com.elnovio.pl.system.integration.plugins;

import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.modules.file.VirtualDirectory;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.server.Version;

import gw.lang.reflect.IInjectableClassLoader;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.logging.LoggerCategory;
import gw.pl.util.ServletProperties;

import java.io.File;
import java.io.FilenameFilter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.lang.StringUtils;

public class PluginContainer extends StandardClassLoader
    implements BlockedClassHandler, IInjectableClassLoader {

  /**
   * Mutable global switch; when true, delegateLoad prints each decision to standard output instead
   * of the debug log, and the message is built even if debug logging is off.
   */
  public static boolean DEBUG_CLASSLOADING = false;

  public static final String CLASSES_PATH = "classes";
  public static final String LIB_PATH     = "lib";

  /**
   * Matches on the name suffix only and case-sensitively, so a file named x.JAR is not picked up.
   */
  static FilenameFilter JAR_FILTER = new FilenameFilter() {
      public boolean accept(File dir, String name) {
          return name.endsWith(".jar");
      }
  };

  private static final String ELNOVIO_SERVER = "Elnovio Server";
  private static final String PLUGINS          = "plugins";

  private String _name;
  /**
   * Per-container cache from class name to loaded class; a plain HashMap, so getClass reads and
   * writes it only while holding CLASS_LOCK.
   */
  private final Map<String, Class> _classCache = new HashMap<String, Class>();
  private boolean _warn;
  private PluginClassFilter _filter;
  /**
   * True for containers built through the public or package-private constructors, false for the
   * inner basic container; reported by doesExternalConversion.
   */
  private final boolean _requiresExternalConversion;

  public PluginContainer(String name) {
    this(name, SharedPluginContainer.instance());
  }

  protected PluginContainer(String name, ClassLoader parent) {
      // Builds the inner loader first and makes it this container's parent; for name foo the inner
      // one is named foo plus separator plus basic, so its repositories come from
      // pluginsDir/foo/basic and its parent is the given loader.
      this(name, new PluginContainer(name + File.separator + "basic", parent, false), true);
  }

  private PluginContainer(String name, ClassLoader parent, boolean requiresExternalConversion) {
    this(name, getRepositories(getRootDir(name)), null, parent, requiresExternalConversion);
    // The filter needs a reference to this container, which cannot be passed inside the this(...)
    // call, so it is set afterwards; until this line _filter is null.
    _filter = new PluginClassFilterImpl(this);
  }

  /**
   * For callers that supply repositories and filter directly; no basic child is created and
   * external conversion is on.
   */
  PluginContainer(String name, String[] repositories,
                               PluginClassFilter filter,
                               ClassLoader parent) {
      this(name, repositories, filter, parent, true);
  }

  private PluginContainer(String name, String[] repositories,
                               PluginClassFilter filter,
                               ClassLoader parent,
                               final boolean requiresExternalConversion) {
      super(repositories, parent);
      _name = name;
      _warn = true;
      _filter = filter;
      _requiresExternalConversion = requiresExternalConversion;
  }

  public String getName() {
    return _name;
  }

  /**
   * @return the root directory where the jars and classes directories are expected
   */
  public String getRootDir() {
    return getRootDir(_name);
  }

  /**
   * Get a temporary directory for this plugin container.
   */
  public String getTempDir() {
    return getTempDir(_name);
  }

  public void addDelegatePrefix(String prefix) {
    _filter.addDelegatePrefix(prefix);
  }

  public void setWarn(boolean warn) {
    _warn = warn;
  }

  public void handleBlockedClass(String clazz) {
      if (_warn) {
      }
  }

    @Override
  protected Class findClass(String name) throws ClassNotFoundException {
    try {
      return super.findClass(name);
    } catch(ClassNotFoundException e) {
      // Only names in the generated entity interface package get a second try: the last segment is
      // mapped to the entity type of the same simple name, so ...iface.Contact becomes
      // entity.Contact, and if that is an entity type the backing class of its runtime interface
      // is returned.
      if (name.startsWith("com.elnovio.commons.metadata.proxy._generated.iface.")) {
        name = "entity." + name.substring(name.lastIndexOf('.')+1);

        IType type = TypeSystem.getByFullNameIfValid(name);
        if (type instanceof IEntityTypeInternal) {
          return ((IEntityTypeInternal) type).getRuntimeInterface().getBackingClass();
        }
      }

      // Any other name, or a mapped name that is not an entity type, rethrows the original
      // exception, which carries the original class name.
      throw e;
    }
  }

  public Object newInstance(String classname) {
      if (LoggerCategory.PLUGIN.isTraceEnabled()) {
          LoggerCategory.PLUGIN.trace(getShortName() + " * " + classname);
      }
      try {
          // Goes through the per-container cache, so creating many instances of one class loads it
          // once.
          Class clazz = getClass(classname);
          Constructor ctor = clazz.getDeclaredConstructor();
          // Lets non-public no-argument constructors be used as well.
          ctor.setAccessible(true);
          return ctor.newInstance();
      } catch (NoClassDefFoundError e) {
          LoggerCategory.PLUGIN.debug("Failed: ", e);
          throw new PluginException(getName() + " (" + classname + "): no class def found", e);
      } catch (ClassNotFoundException e) {
          LoggerCategory.PLUGIN.debug("Failed: ", e);
          throw new PluginException(getName() + " (" + classname + "): class not found", e);
      } catch (InstantiationException e) {
          LoggerCategory.PLUGIN.debug("Failed: ", e);
          throw new PluginException(getName() + " (" + classname + "): couldn't be instantiated", e);
      } catch (IllegalAccessException e) {
          LoggerCategory.PLUGIN.debug("Failed: ", e);
          throw new PluginException(getName() + " (" + classname + "): couldn't be instantiated", e);
      } catch (NullPointerException e) {
          LoggerCategory.PLUGIN.debug("Failed: ", e);
          throw new PluginException(getName() + " (" + classname + "): couldn't be instantiated", e);
      } catch (NoSuchMethodException e) {
          // These two are wrapped without a debug log; when the constructor itself threw, its own
          // exception becomes the cause rather than the InvocationTargetException.
          throw new PluginException(getName() + " (" + classname + "): couldn't be instantiated", e);
      } catch (InvocationTargetException e) {
          throw new PluginException(getName() + " (" + classname + "): couldn't be instantiated", e.getCause());
      }
  }

  /**
   * Static, so one lock serializes getClass across every container, including the class loading
   * done on a cache miss.
   */
  private static final ReentrantLock CLASS_LOCK = new ReentrantLock();

  public Class getClass(String classname) throws ClassNotFoundException {
      CLASS_LOCK.lock();
      try {
          Class clazz = _classCache.get(classname);
          if (clazz == null) {
              // If loading throws, nothing is cached and a later call tries again.
              clazz = loadClass(classname);
              _classCache.put(classname, clazz);
          }
          return clazz;
      } finally {
          CLASS_LOCK.unlock();
      }
  }

  protected boolean delegateLoad(String clazz) {
      if (clazz == null) return false;
      // The filter alone decides delegation; the rest of this method only logs the decision.
      boolean delegate = _filter.delegateLoad(clazz);
      if (LoggerCategory.PLUGIN.isDebugEnabled() || DEBUG_CLASSLOADING) {
          // Example: a container named shared delegating java.util.List logs SHAR >
          // java.util.List, while a name that is not delegated gets a blank in place of the >.
          String msg = getShortName() + " " + (delegate ? ">" : " ") + " " + clazz;
          if (DEBUG_CLASSLOADING) {
              System.out.println(msg);
          } else {
              LoggerCategory.PLUGIN.debug(msg);
          }
      }
      return delegate;
  }

  private String getShortName() {
      // Padding to four characters before cutting keeps substring from failing on short names; ab
      // becomes AB followed by two spaces.
      String name = StringUtils.rightPad(_name, 4);
      name = name.substring(0, 4).toUpperCase();
      return name;
  }

  public static VirtualDirectory getPluginsDir() {
    return PLConfigResourceKeys.PLUGINS_DIR.getDir();
  }

  /**
   * The name may contain separators, as the basic child's name does, which gives a nested folder
   * under the plugins dir.
   */
  public static String getRootDir(String pluginName) {
      VirtualDirectory pluginsDir = getPluginsDir();
      File pluginDir = pluginsDir.getFile(pluginName);

      return pluginDir.getAbsolutePath();
  }

  /**
   * Builds a path under the system temp dir of the form Elnovio Server, then app code plus
   * release without dots, then plugins, then the container name.
   */
  static String getTempDir(String name) {
      return ServletProperties.getSystemTempDir().getAbsolutePath() + File.separator +
              ELNOVIO_SERVER + File.separator + Version.getAppCode() + Version.getAppReleaseSansDots()
              + File.separator + PLUGINS + File.separator + name;
  }

  /**
   * Jar URLs come first, then the classes folder URL if it exists; a lib with a.jar and b.jar plus
   * a classes folder gives three entries.
   */
  static String[] getRepositories(String root) {
      String[] jarRepositories = getJarRepositories(root);
      String[] classpathRepositories = getClasspathRepositories(root);

      String[] repositories = new String[jarRepositories.length + classpathRepositories.length];
      System.arraycopy(jarRepositories, 0, repositories, 0, jarRepositories.length);
      System.arraycopy(classpathRepositories, 0, repositories, jarRepositories.length, classpathRepositories.length);

      return repositories;
  }

  static String[] getClasspathRepositories(String root) {
      String[] repositories = null;
      File file = new File(root + File.separatorChar + CLASSES_PATH + File.separatorChar);
      // A missing classes folder gives an empty array.
      if (file.exists()) {
          try {
              String classesURL = file.toURI().toURL().toString();
              repositories = new String[]{classesURL};
          } catch (MalformedURLException e) {
              LoggerCategory.PLUGIN.error("Error adding classes repository", e);
          }
      } else {
          repositories = new String[0];
      }
      return repositories;
  }

  static String[] getJarRepositories(final String root) {
      File libDir = new File(root + File.separatorChar + LIB_PATH);
      String[] repositories;
      // A missing lib, or a lib that is a plain file, gives an empty array; subfolders of lib are
      // not searched.
      if (libDir.exists() && libDir.isDirectory()) {
          // File.list promises no order, so the order of jars among the repositories can differ
          // between systems.
          String[] jarNames = libDir.list(JAR_FILTER);
          repositories = new String[jarNames.length];
          for (int i = 0; i < jarNames.length; i++) {
              File file = new File(libDir.getAbsoluteFile().toString() + File.separatorChar + jarNames[i]);
              try {
                  repositories[i] = file.toURI().toURL().toString();
              } catch (MalformedURLException e) {
                  LoggerCategory.PLUGIN.error("Error adding jar repository", e);
              }
          }
      } else {
          repositories = new String[0];
      }
      return repositories;
  }

  public String toString() {
      StringBuilder sb = new StringBuilder("PluginContainer\r\n");
      sb.append("  repositories:\r\n");
      // repositories is the list inherited from the superclass, filled from the constructor's
      // argument.
      for (String repository : repositories) {
        sb.append("    ");
        sb.append(repository);
        sb.append("\r\n");
      }
      sb.append("  filter:\r\n");
      // Appends the parent's own toString, so an outer container's text also contains its basic
      // container and, through it, that loader's parent.
      if (getParent() != null) {
        sb.append("----------> Parent Classloader:\r\n");
        sb.append(getParent().toString());
        sb.append("\r\n");
      }
      return sb.toString();
  }

    public Class defineClass(String name, byte[] bytes) {
        // Defines the whole byte array as one class in this loader, exposing the protected
        // ClassLoader method.
        return super.defineClass(name, bytes, 0, bytes.length);
    }

    public void dispose() {}

    public final boolean doesExternalConversion() {
        return _requiresExternalConversion;
    }
}
