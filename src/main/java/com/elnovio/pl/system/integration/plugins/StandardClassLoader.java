package com.elnovio.pl.system.integration.plugins;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

/**
 * A class loader over a list of repositories (class directories and jar files) that looks in its own repositories
 * before its parent, except for the classes delegateLoad() hands to the parent first.
 */
public class StandardClassLoader extends URLClassLoader {
  protected final String[] repositories;

  public StandardClassLoader(String[] repositories, ClassLoader parent) {
    super(toURLs(repositories), parent);
    // Kept as a copy, so changes to the caller's array later do not alter findRepositories(); null
    // gives no repositories.
    this.repositories = repositories == null ? new String[0] : repositories.clone();
  }

  private static URL[] toURLs(String[] repositories) {
    List<URL> urls = new ArrayList<URL>();
    if (repositories != null) {
      for (String repository : repositories) {
        try {
          // A string with ":/" is taken as a URL, anything else as a file path made absolute
          // against the working directory; a directory gets the trailing slash URLClassLoader
          // needs only if it exists when the loader is built.
          urls.add(repository.contains(":/") ? new URL(repository) : new File(repository).toURI().toURL());
        } catch (MalformedURLException e) {
          throw new IllegalArgumentException("Bad repository " + repository, e);
        }
      }
    }
    return urls.toArray(new URL[urls.size()]);
  }

  /**
   * @return the repositories this loader was built over, in search order
   */
  public String[] findRepositories() {
    // A copy, so callers cannot change the stored list.
    return repositories.clone();
  }

  /**
   * @return true if the class is to be loaded by the parent before the repositories are searched
   */
  protected boolean delegateLoad(String name) {
    // These come from the parent first, so the repositories cannot bring their own copies of them.
    return name.startsWith("java.") || name.startsWith("javax.");
  }

  @Override
  protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
    // The lock ClassLoader uses for this name, so two threads cannot both define the same class.
    synchronized (getClassLoadingLock(name)) {
      Class<?> clazz = findLoadedClass(name);
      if (clazz == null) {
        ClassLoader parent = getParent();
        if (delegateLoad(name) && parent != null) {
          try {
            clazz = parent.loadClass(name);
          } catch (ClassNotFoundException e) {
            // A delegated class the parent lacks is still looked for in the repositories.
            clazz = findClass(name);
          }
        } else {
          try {
            // Repositories first; the parent is asked only when they lack the class.
            clazz = findClass(name);
          } catch (ClassNotFoundException e) {
            if (parent == null) {
              throw e;
            }
            clazz = parent.loadClass(name);
          }
        }
      }
      if (resolve) {
        resolveClass(clazz);
      }
      return clazz;
    }
  }
}
