package com.elnovio.pl.system.webservices.typeloader;

import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.webservices.axis.SOAPTypeResolver;
import com.elnovio.pl.system.webservices.wsdl.WSDL;

import gw.lang.parser.ISource;
import gw.lang.parser.exceptions.ErrantGosuClassException;
import gw.lang.parser.exceptions.IEvaluationException;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.GosuClassTypeLoader;
import gw.lang.reflect.gs.IGosuClass;
import gw.lang.reflect.gs.IGosuClassRepository;
import gw.lang.reflect.gs.IGosuClassTypeInfo;
import gw.lang.reflect.gs.ISourceFileHandle;
import gw.lang.reflect.module.IExecutionEnvironment;
import gw.lang.reflect.module.IModule;

import java.util.Collection;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.axis.AxisFault;
import org.apache.axis.management.ServiceAdmin;
import org.apache.axis.server.AxisServer;

/**
 * The SOAPOutboundRegistry. This maintains a registry of all of
 * the outbound webservice WSDLs in the system. This registry is locked during reloads such
 * that if any changes have to be made,<br>
 * <code>
 * TypeSystem.lock();<br>
 * try<br>
 * {<br>
 *   SOAPOutboundRegistry.getInstance().loadWSDL();<br>
 * }<br>
 * finally<br>
 * {<br>
 *   TypeSystem.unlock();<br>
 * }<br>
 * </code>
 * should be called.
 * <br/>
 */
public class SOAPOutboundRegistry implements Startable {
  /**
   * Gets the Registry instance
   *
   * @return registry instance
   */
  public static SOAPOutboundRegistry getInstance() {
    return _instance;
  }

  /**
   * Sets the instance field.
   */
  protected static void setInstance(SOAPOutboundRegistry instance) {
    _instance = instance;
  }

  /**
   * Replaced only through setInstance; every caller of getInstance shares this one registry.
   */
  private static SOAPOutboundRegistry _instance = new SOAPOutboundRegistry();

  /**
   * Keyed by relative class name; a TreeMap keeps the WSDLs in name order for getAllWSDL and
   * getWSDLMap.
   */
  private SortedMap<String, WSDL> _wsdlMap = new TreeMap<String, WSDL>();

  /**
   * Retrieves all of the WSDL loaded in the registry
   *
   * @return the WSDL
   */
  public Collection<WSDL> getAllWSDL() {
    TypeSystem.lock();
    try {
      // The returned view stays backed by the map, so a later clearAll empties it, while loadWSDL
      // swaps in a new map the view does not follow.
      return _wsdlMap.values();
    } finally {
      TypeSystem.unlock();
    }
  }

  /**
   * Retrieves the WSDL for the given class
   *
   * @param name The name of the class
   *
   * @return the WSDL requested or null if it could not be found
   */
  public WSDL getWSDL(String name) {
    TypeSystem.lock();
    try {
      return _wsdlMap.get(name);
    } finally {
      TypeSystem.unlock();
    }
  }

  /**
   * Retrieves a map of all the WSDLs with the WSDL Object key'd by name.
   */
  public SortedMap<String, WSDL> getWSDLMap() {
    // Returned without taking the TypeSystem lock, unlike the other readers.
    return _wsdlMap;
  }

  /**
   * Retrieves all of the web services. This is done by iterating over each Gosu class in every
   * module and searching its source for anything that could be a web service. Once something
   * has been found the class is loaded as a GosuClass and, if it carries a web service
   * annotation, a WSDL is built for it.
   *
   * @return map of the web service WSDLs keyed by relative class name
   */
  private SortedMap<String, WSDL> getWSDLServices() {
    // Built in full before loadWSDL assigns it, so readers never see a half-filled map.
    SortedMap<String, WSDL> retValue = new TreeMap<String, WSDL>();

    // With no default class loader there are no Gosu classes to scan and the result stays empty.
    if(GosuClassTypeLoader.getDefaultClassLoader() != null)
    {
      IType rpcWebServiceAnnotation = TypeSystem.getByFullName("gw.lang.RpcWebService");
      IType webServiceAnnotation = TypeSystem.getByFullName("gw.lang.WebService");
      IExecutionEnvironment env = TypeSystem.getExecutionEnvironment();
      IType doNotVerifyresourceType = TypeSystem.getByFullName("gw.testharness.DoNotVerifyResource", env.getGlobalModule());
      for (IModule module : env.getModules())
      {
        // The global module is skipped here; it is only used to resolve the DoNotVerifyResource
        // annotation type.
        if (module.getName().equals("_globalModule"))
        {
          continue;
        }
        // Every push is paired with the pop in the finally block, even when a class load throws.
        TypeSystem.pushModule(module);
        try
        {
          IGosuClassRepository repository = GosuClassTypeLoader.getDefaultClassLoader(module).getRepository();
          for (String typeName : repository.getAllTypeNames(new String[]{".gs"}))
          {
            // Types under shared-configs.testConfig are never registered.
            if (typeName.startsWith("shared-configs.testConfig"))
            {
              continue;
            }
            ISourceFileHandle fileHandle = repository.findClass(typeName, new String[]{".gs"});
            if (fileHandle == null)
            {
              continue;
            }
            ISource sourceFile = fileHandle.getSource();
            String sourceText = sourceFile.getSource();
            // Lower-casing makes the text match case-insensitive, so "@WebService" and
            // "@RpcWebService" both match the lower-case patterns below.
            String source = sourceText.toLowerCase();
            // A plain text check that avoids loading the class at all when the word never appears.
            int idx = source.indexOf("webservice");
            if (idx < 0)
            {
              continue;
            }
            // Only an annotation-looking occurrence goes on; the real annotation check follows
            // after loading.
            idx = source.indexOf("@webservice");
            if (idx < 0)
            {
              idx = source.indexOf("@rpcwebservice");
              if (idx < 0)
              {
                continue;
              }
            }
            try {
              IGosuClass clazz = (IGosuClass) TypeSystem.getByFullName(typeName);
              IGosuClassTypeInfo typeInfo = clazz.getTypeInfo();
              // Text matches such as comments are filtered out here; classes tagged
              // DoNotVerifyResource are excluded even if they carry a service annotation.
              if(!typeInfo.hasAnnotation(doNotVerifyresourceType) && (typeInfo.hasAnnotation(rpcWebServiceAnnotation) || typeInfo.hasAnnotation(webServiceAnnotation)))
              {
                // If two modules define the same relative name, the one seen later replaces the
                // earlier entry.
                retValue.put(clazz.getRelativeName(), new WSDL( clazz, SOAPTypeResolver.getAPINamespace() ));    
              } 
            }
            catch (RuntimeException ex) {
              // Classes that fail to load are skipped
              if ((Object) ex instanceof ErrantGosuClassException || ex instanceof IEvaluationException || ex.getCause() instanceof ClassNotFoundException ) {
                continue;
              }
              throw ex;
            }
          }
        }
        finally
        {
          TypeSystem.popModule(module);
        }
      }
    }
    return retValue;
  }

  /**
   * Loads the WSDL objects for all web services into the <code>_wsdlMap</code> map,
   * setting up an Axis engine first if none exists.
   */
  public void loadWSDL() {
    TypeSystem.lock();
    try {
      try {
        // Throws AxisFault when no engine exists yet; an existing engine is kept as it is.
        ServiceAdmin.getEngine();
      } catch (AxisFault ex) {
        ServiceAdmin.setEngine(new AxisServer(), "studio");
      }
      
      // Load up the WSDL Objects by going through all the web service classes we have.
      _wsdlMap = getWSDLServices();
    } finally {
      TypeSystem.unlock();
    }
  }

  /**
   * Writes each message both to the CONFIG log and to standard output.
   */
  private void log(String s) {
    PLLoggerCategory.CONFIG.info( s );
    System.out.println( s );
  }

  /**
   * Clears all of the object from the map.
   */
  public void clearAll() {
    TypeSystem.lock();
    try {
      _wsdlMap.clear();
    } finally {
      TypeSystem.unlock();
    }
  }

  public void start() throws Exception {
    // Startup performs a full scan under the TypeSystem lock.
    loadWSDL();
  }

  public void stop() throws Exception {
    // Do nothing
  }
}
