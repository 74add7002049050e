package com.elnovio.commons.metadata.internal.delegate;

import com.elnovio.commons.entity.type2.IEntityTypeInternal;

import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.IJavaClassInfo;
import gw.lang.reflect.module.IModule;

import java.util.List;

public class EntityProxyClassFactory
{

  /**
   * Package prefix for all generated proxy classes
   */
  public static final String PROXY_PACKAGE_BASE = "com.elnovio.commons.metadata.proxy._generated";

  /**
   * Concat a '.' to the base package prefix (PROXY_PACKAGE_BASE)
   */
  public static final String PROXY_PACKAGE_BASE2 = PROXY_PACKAGE_BASE + ".";

    /**
     * Package where generated interface proxies reside
     */
    private static final String PROXY_INTERFACE_PACKAGE = PROXY_PACKAGE_BASE + ".iface";

    /**
     * Package where generated non-interface proxies reside
     */
    private static final String PROXY_CLASS_PACKAGE = PROXY_PACKAGE_BASE + ".impl";

  /**
   * Determine if the supplied class name is a generated proxy
   *
   * @param className A class name
   * @return true if a proxy name
   */
  public static boolean isProxy(String className)
  {
    // Matches by prefix only, so any name starting with the base package counts, including names
    // in neither the iface nor the impl subpackage.
    return className.startsWith( PROXY_PACKAGE_BASE );
  }

  /**
   * Return the entity name for the supplied proxy-related class name
   * @param proxyClassName a proxy class name
   * @return the entity class name
   */
  public static String getEntityName(String proxyClassName) {
    // Takes the text after the last dot; a name without a dot is returned whole. For
    // "com.elnovio.commons.metadata.proxy._generated.impl.Claim" this gives "Claim".
    return proxyClassName.substring(proxyClassName.lastIndexOf('.') + 1);
  }

  /**
   * Return the generated proxy class name for an entity name.
   *
   * @param entityName The entity name
   * @return The fully qualified generated class name
   */
  private static String getProxyClassName(String entityName)
  {
    // Classes and interfaces live in separate subpackages so an entity's proxy class and interface
    // can share the simple entity name.
    return PROXY_CLASS_PACKAGE + "." + entityName;
  }

  /**
   * Return the generated proxy interface name for an entity
   *
   * @param entityName The entity
   * @return The generated proxy interface
   */
  private static String getProxyInterfaceName(String entityName)
  {
    return PROXY_INTERFACE_PACKAGE + "." + entityName;
  }

    /**
     * Construct a class info for an entity proxy. Only the class info is returned.
     * The actual class is defined when its backing class is requested.
     * @param entityName
     * @param superClass
     * @param primaryInterface
     * @param entityDelegateTypes
     * @param delegateIFaces
     * @param module
     * @return an IJavaClassInfo representing a generated entity proxy
     */
  public static IJavaClassInfo createProxyClass(String entityName, IJavaClassInfo superClass, IJavaClassInfo primaryInterface,
                                                List<IEntityTypeInternal> entityDelegateTypes, List<IJavaClassInfo> delegateIFaces,
                                                IModule module)
  {
    // The module argument is not passed on; the class info keeps no module, and getModule returns
    // null.
    String className = getProxyClassName(entityName);
    return new EntityProxyClassInfo(className, superClass, primaryInterface, entityDelegateTypes, delegateIFaces);
  }

    /**
     * Create a new entity proxy interface, a java class info for a generated entity proxy interface.
     * @param entityName
     * @param parentInterfaces
     * @param module
     * @return an IJavaClassInfo representing a generated entity proxy interface
     */
  public static IJavaClassInfo createProxyInterface( String entityName, List<IJavaClassInfo> parentInterfaces, IModule module )
  {
    String className = getProxyInterfaceName(entityName);
    return new EntityProxyInterfaceInfo(className, parentInterfaces, module);
  }

  /**
   * Return the class loader used to define proxy classes.
   *
   * @return The class loader
   */
  static public ClassLoader getProxyClassLoader()
  {
      // Both defining and looking up generated classes go through this loader, so it must stay the
      // same for a given proxy name.
      return TypeSystem.getGosuClassLoader().getActualLoader();
  }

}
