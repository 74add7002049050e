/*
 * Abstract catalog of web services. Subclasses supply the internal WSDL and the exception, extra
 * and enumeration classes, and this base merges the internal services, cached by name on first
 * use, with the outbound registry's services, which are fetched on every call. getAllJavaClasses
 * gathers the Java classes tied to all services and widens that list with their qualifying
 * superinterfaces.
 */
package com.elnovio.pl.system.webservices.wsdl;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;
import com.elnovio.pl.system.webservices.PLWSDLRegistry;
import com.elnovio.pl.system.webservices.typeloader.SOAPOutboundRegistry;

import gw.lang.reflect.IType;
import gw.lang.reflect.java.IJavaType;
import gw.pl.persistence.core.Bean;
import gw.pl.util.webservices.GWEnumeration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class WSDLRegistry {
  /**
   * Built once by getAllWSDL; when two internal entries share a name, the later one replaces the
   * earlier.
   */
  private Map<String, WSDL> _internalRegistry;

  public abstract Collection<Class> getExtraClasses();

  public abstract Collection<Class> getExceptionClasses();

  public abstract Collection<Class> getEnumerationClasses();

  public abstract Set<WSDL> getInternalWSDL();

  /**
   * @return gets the internal WSDL together with the WSDL of the outbound registry.
   */
  public Collection<WSDL> getAllWSDL() {
    // After this first load, later changes to getInternalWSDL are not picked up, while outbound
    // services are queried each time.
    if (_internalRegistry == null) {
      _internalRegistry = new HashMap<String, WSDL>();
      // Load all of the wsdl from the internalRegistry
      addToRegistry(_internalRegistry, getInternalWSDL());
    }

    // get the published wsdl and add them to a combined list.
    Collection<WSDL> allWSDL = new ArrayList<WSDL>(_internalRegistry.values());
    allWSDL.addAll(SOAPOutboundRegistry.getInstance().getAllWSDL());
    return allWSDL;
  }

  /**
   * @return gets the WSDL of the outbound registry.
   */
  public Collection<WSDL> getAllPublicAPIWSDL() {
    return new ArrayList<WSDL>(SOAPOutboundRegistry.getInstance().getAllWSDL());
  }

  public WSDL getWsdl(String name) {
    // Ensures the internal map is loaded; an internal entry wins over an outbound one with the
    // same name.
    getAllWSDL();
    WSDL wsdl = _internalRegistry.get(name);
    if (wsdl == null) {
      wsdl = SOAPOutboundRegistry.getInstance().getWSDL(name);
    }
    return wsdl;
  }

  public static WSDLRegistry getWSDLRegistry() {
    // Each call returns a new instance, so its internal cache is not shared between calls.
    return new PLWSDLRegistry();
  }

  public static Collection<Class> getAllJavaClasses() {
    WSDLRegistry wsdlRegistry = getWSDLRegistry();

    final List<Class> list = new ArrayList<Class>();
    for (WSDL wsdl : wsdlRegistry.getAllWSDL()) {
      IType intrinsicType = wsdl.getJavaInterface();
      // Only Java-backed interfaces contribute classes; Gosu service types are skipped.
      if (intrinsicType instanceof IJavaType) {
        list.add(((IJavaType)intrinsicType).getIntrinsicClass());
      }
    }
    list.addAll(wsdlRegistry.getExceptionClasses());
    list.addAll(wsdlRegistry.getExtraClasses());
    list.addAll(wsdlRegistry.getEnumerationClasses());
    addAllSuperInterfaces(list);
    return list;
  }

  /**
   * Adds all super interfaces of the items in interfaces to the interfaces collection
   * @param interfaces the input interfaces
   */
  public static void addAllSuperInterfaces(Collection<Class> interfaces) {
    // Iterates a snapshot so that adding to the collection does not disturb the loop, and only the
    // original items seed the search. Parents of a rejected interface are never explored. If two
    // classes share a superinterface, that interface is added twice when the collection is a list.
    Collection<Class> iFaceCopy = new ArrayList<Class>(interfaces);
    for (Class aClass : iFaceCopy) {
      Set<Class> superInterfaces = new HashSet<Class>();
      superInterfaces.addAll(Arrays.asList(aClass.getInterfaces()));
      while (!superInterfaces.isEmpty()) {
        Class clazz = superInterfaces.iterator().next();
        superInterfaces.remove(clazz);

        // two specific interfaces must not be added to the export list
        if (clazz != InternalPlugin.class &&
                clazz != GWEnumeration.class &&
                (clazz.getName().startsWith("com.elnovio") || clazz.getName().startsWith("gw.")) &&
                !clazz.getName().endsWith("StubI") &&
                !Bean.class.isAssignableFrom(clazz)) {
          interfaces.add(clazz);
          superInterfaces.addAll(Arrays.asList(clazz.getInterfaces()));
        }
      }
    }
  }

  /**
   * A null collection adds nothing; entries are keyed by service name.
   */
  private void addToRegistry(Map<String, WSDL> registry, Collection<WSDL> wsdls) {
    if (wsdls != null) {
      for (WSDL wsdl : wsdls) {
        registry.put(wsdl.getName(), wsdl);
      }
    }
  }
}
