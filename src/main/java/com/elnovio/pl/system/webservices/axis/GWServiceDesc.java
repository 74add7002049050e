/*
 * Holds the Axis service description for a type-system type: operation descriptors, binding style
 * and use, namespaces, type mappings and free-form properties. Operations are registered by name
 * through addOperationDesc. loadServiceDescByIntrospection then walks the type's methods, filters
 * them with belongsOnSOAP, and attaches each method to its matching registered operation; it fails
 * if any operation is left without a method. Lookups by name or element QName first call
 * maybeInit. When the TypeSystem refresh checksum has changed, maybeInit clears the introspection
 * flag and regenerates the WSDL through the registry. The QName index is built lazily, once, by
 * initQNameMap.
 */
package com.elnovio.pl.system.webservices.axis;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.webservices.IJavaRpcAPI;
import com.elnovio.pl.system.webservices.wsdl.WSDL;

import gw.lang.reflect.AnnotationReflectUtil;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClass;
import gw.lang.reflect.gs.IGosuEnhancement;
import gw.lang.reflect.gs.IGosuMethodInfo;
import gw.lang.reflect.java.JavaTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.axis.AxisEngine;
import org.apache.axis.AxisFault;
import org.apache.axis.AxisProperties;
import org.apache.axis.InternalException;
import org.apache.axis.MessageContext;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ServiceDesc;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.DefaultTypeMappingImpl;
import org.apache.axis.encoding.TypeMapping;
import org.apache.axis.encoding.TypeMappingDelegate;
import org.apache.axis.encoding.TypeMappingRegistry;
import org.apache.axis.encoding.TypeMappingRegistryImpl;
import org.apache.axis.management.ServiceAdmin;
import org.apache.axis.utils.JavaUtils;
import org.apache.axis.utils.Messages;

/**
 * Description of service-scope Axis constructs.  Includes a list of
 * OperationDescs, various binding bits and bytes, etc.
 * <p/>
 * This also carries around the TypeMapping for this service, though that
 * probably needs to disappear.
 *
 */
@SuppressWarnings("serial")
public class GWServiceDesc implements ServiceDesc {
  /**
   * Stops loadServiceDescByIntrospection from running again until maybeInit or
   * initializeForGeneration clears it.
   */
  private boolean _introspectionComplete;
  private IType _implClass;
  private List _allowedMethods;
  private String _wsdlFileName;
  private Style _style;
  /**
   * Records an explicit setUse so that setStyle no longer overwrites _use with its style default.
   */
  private boolean _useSet;
  private Use _use;
  private String _documentation;
  private String _name;
  private TypeMapping _typeMapping;
  private ArrayList<GWOperationDesc> _operations;
  private List _disallowedMethods;
  /**
   * Maps an operation name to its overloads. The map is created on the first addOperationDesc, so
   * name lookups return null before any operation is added.
   */
  private HashMap<String, List<GWOperationDesc>> _name2OperationsMap;
  /**
   * Maps an element QName to its operations. initQNameMap builds it on first use and never
   * rebuilds it; afterwards only removeOperationDesc prunes it.
   */
  private HashMap<QName, List<GWOperationDesc>> _qname2OperationsMap;
  private TypeMappingRegistry _typeMappingRegistry;
  private String _endpointURL;
  private HashMap<String, Object> _properties;
  private ArrayList<String> _namespaceMappings;
  /**
   * Set only for a MESSAGE-style service with exactly one operation. getOperationsByQName returns
   * it when the element name has no indexed entry.
   */
  private OperationDesc messageServiceDefaultOp;
  /**
   * Registered with the registry in setTypeMappingRegistry and placed at the head of the mapping
   * chain in setTypeMapping.
   */
  private SOAPTypeResolver _typeResolver;
  //This is the checksum from the type system we used when
  //we last generated, so we can re-generate if whack.
  private int _typesystemChecksum = -1;

  public GWServiceDesc() {
    _operations = new ArrayList<GWOperationDesc>();
    _typeResolver = new SOAPTypeResolver();
  }

  //todo: decouple from RPCProvider here
  public void loadServiceDescByIntrospection(IType implClass) {
    // Methods are only matched against operations already added through addOperationDesc; no
    // operation is created here.
    if (!_introspectionComplete) {
      _implClass = implClass;

      List<IMethodInfo> allMethods = new ArrayList<IMethodInfo>();
      if (implClass.isInterface()) {
        //For interfaces, collect the methods of the interface and of all its super-interfaces
        Set<IType> ifaces = new HashSet<IType>();
        ifaces.add(implClass);
        while (!ifaces.isEmpty()) {
          IType currIFace = ifaces.iterator().next();
          ifaces.remove(currIFace);
          allMethods.addAll(currIFace.getTypeInfo().getMethods());
          for (IType anInterface : currIFace.getInterfaces()) {
            ifaces.add(anInterface);
          }
        }
      } else {
        allMethods.addAll(implClass.getTypeInfo().getMethods());
      }

      // belongsOnSOAP drops methods declared by any interface other than implClass itself.
      for (IMethodInfo method : allMethods) {
        if (belongsOnSOAP(implClass, method)) {
          modifyOrCreateOperationDesc(method);
        }
      }

      // An operation that no method matched aborts with InternalException, naming the operation
      // and its parameter count. The flag below then stays false, so the next call retries.
      for (GWOperationDesc operation : _operations) {
        if (operation.getMethodInfo() == null) {
          throw new InternalException(
                  Messages.getMessage("badWSDDOperation",
                          implClass.getName() + "." + operation.getName(),
                          "" + operation.getNumParams()));
        }
      }

      // A single-operation MESSAGE service gets a default operation for QName lookups.
      if (_style == Style.MESSAGE && _operations.size() == 1) {
        messageServiceDefaultOp = _operations.get(0);
      }
      _introspectionComplete = true;
    }
  }

  /**
   * If we picked up the operations from the WSDDServiceDesc we want to match them up with the method in the IType
   *
   * @param method - non-null
   */
  private void modifyOrCreateOperationDesc(IMethodInfo method) {
    // Needs the name map that addOperationDesc creates. The first operation with the method's
    // display name whose matches(method) is true gets the method. With no match, only the
    // assertion reports it, when assertions are enabled.
    List<GWOperationDesc> operations = _name2OperationsMap.get(method.getDisplayName());
    if (operations != null) {
      for (GWOperationDesc operation : operations) {
        if (operation.matches(method)) {
          operation.fillInMethodInfo(method);
          return;
        }
      }
    }
    assert false : "did not find an operation matching method " + method.getOwnersType().getName() + "." + method.getDisplayName();
  }

  /**
   * A method is published only if it is public, not static, not marked DoNotPublish, not a Gosu
   * property method, not declared by Object and not declared by an interface other than the
   * service type. It is also excluded when declared by an enhancement while the service type is
   * IJavaRpcAPI. Methods declared in Gosu classes must then be marked visible for web services;
   * any other method is published unless hidden.
   */
  public static boolean belongsOnSOAP(IType webserviceType, IMethodInfo method) {
    if (!method.isPublic() ||
            method.isStatic() ||
            methodIsDoNotPublish(method) ||
            (method instanceof IGosuMethodInfo && ((IGosuMethodInfo) method).isMethodForProperty()) ||
            method.getOwnersType().equals(JavaTypes.OBJECT()) ||
            (method.getOwnersType().isInterface() && !method.getOwnersType().equals(webserviceType)) ||
            (method.getOwnersType() instanceof IGosuEnhancement &&
                    webserviceType.equals(TypeSystem.get(IJavaRpcAPI.class)))) {
      return false;
    }
    if (method.getOwnersType() instanceof IGosuClass) {
      return AnnotationReflectUtil.evalVisibleForWebservice(method);
    } else {
      return !AnnotationReflectUtil.evalIsHidden(method);
    }
  }

  private static boolean methodIsDoNotPublish(IMethodInfo method) {
    // True only when exactly one DoNotPublish annotation is found; a null or longer list gives
    // false.
    List<IAnnotationInfo> annotationInfo = method.getAnnotationsOfType(TypeSystem.getByFullName("gw.lang.DoNotPublish"));
    return annotationInfo != null && annotationInfo.size() == 1;
  }

  public Style getStyle() {
    return _style;
  }

  public void setStyle(Style style) {
    _style = style;

    // Set the default for use, as necessary
    if (!_useSet) {
      // RPC defaults to ENCODED and every other style to LITERAL; for example, setStyle(WRAPPED)
      // gives LITERAL.
      _use = (style == Style.RPC) ? Use.ENCODED : Use.LITERAL;
    }
  }

  public Use getUse() {
    return _use;
  }

  public void setUse(Use use) {
    _useSet = true;
    _use = use;
  }

  public boolean isWrapped() {
    // Only RPC and WRAPPED count as wrapped.
    return _style == Style.RPC || _style == Style.WRAPPED;
  }

  public String getWSDLFile() {
    return _wsdlFileName;
  }

  /**
   * Set the name of the WSDL file for this service.
   *
   * @param wsdlFileName a String
   */
  public void setWSDLFile(String wsdlFileName) {
    _wsdlFileName = wsdlFileName;
  }

  public List getAllowedMethods() {
    return _allowedMethods;
  }

  public void setAllowedMethods(List allowedMethods) {
    _allowedMethods = allowedMethods;
  }

  public String getName() {
    return _name;
  }

  public void setName(String name) {
    _name = name;
  }

  public String getDocumentation() {
    return _documentation;
  }

  public void setDocumentation(String documentation) {
    _documentation = documentation;
  }

  public List getDisallowedMethods() {
    return _disallowedMethods;
  }

  public void setDisallowedMethods(List disallowedMethods) {
    _disallowedMethods = disallowedMethods;
  }

  public OperationDesc createOperationDesc() {
    return new GWOperationDesc();
  }

  public TypeDesc getTypeDesc(QName qName) {
    // No type descriptions are kept here, so every QName gives null.
    return null;
  }

  /**
   * Removes the operation from the list and from both indexes. An emptied overload list is dropped
   * from the name map, but an emptied QName list is kept.
   */
  public void removeOperationDesc(OperationDesc operation) {
    _operations.remove(operation);
    operation.setParent(null);

    // Clean up mapping hashtables
    // -----------------------------
    if (_name2OperationsMap != null) {
      String name = operation.getName();
      ArrayList overloads = (ArrayList) _name2OperationsMap.get(name);
      if (overloads != null) {
        overloads.remove(operation);
        if (overloads.size() == 0) {
          _name2OperationsMap.remove(name);
        }
      }
    }

    if (_qname2OperationsMap != null) {
      QName qname = operation.getElementQName();
      ArrayList list = (ArrayList) _qname2OperationsMap.get(qname);
      if (list != null) {
        list.remove(operation);
      }
    }
  }

  public void addOperationDesc(OperationDesc operation) {
    _operations.add((GWOperationDesc) operation);
    operation.setParent(this);

    if (_name2OperationsMap == null) {
      _name2OperationsMap = new HashMap<String, List<GWOperationDesc>>();
    }

    String name = operation.getName();
    List<GWOperationDesc> overloads = _name2OperationsMap.get(name);
    if (overloads == null) {
      overloads = new ArrayList<GWOperationDesc>();
      _name2OperationsMap.put(name, overloads);
    } else if (JavaUtils.isTrue(AxisProperties.getProperty("axis.ws-i.bp11.compatibility"))) {
      if (overloads.size() > 0) {
        throw new RuntimeException(
                Messages.getMessage("noOverloadedOperations", name));
      }
    }

    overloads.add((GWOperationDesc) operation);
  }

  public ArrayList getOperations() {
    // May regenerate the WSDL first if the type system has changed.
    maybeInit();
    return _operations;
  }

  public OperationDesc[] getOperationsByName(String methodName) {
    maybeInit();
    if (_name2OperationsMap == null) {
      return null;
    }

    List<GWOperationDesc> overloads = _name2OperationsMap.get(methodName);
    if (overloads == null) {
      return null;
    }

    return overloads.toArray(new OperationDesc[overloads.size()]);
  }

  public OperationDesc getOperationByName(String methodName) {
    maybeInit();
    if (_name2OperationsMap == null) {
      return null;
    }

    ArrayList overloads = (ArrayList) _name2OperationsMap.get(methodName);
    if (overloads == null) {
      return null;
    }
    // Returns the first entry of the stored overload list. getOperationsByQName may already have
    // sorted that list in place by parameter count.
    return (OperationDesc) overloads.get(0);
  }

  public OperationDesc getOperationByElementQName(QName qname) {
    maybeInit();
    OperationDesc[] overloads = getOperationsByQName(qname);

    if ((overloads != null) && (overloads.length > 0)) {
      return overloads[0];
    } else
      return null;
  }

  public OperationDesc[] getOperationsByQName(QName qname) {
    maybeInit();
    initQNameMap();

    List<GWOperationDesc> overloads = _qname2OperationsMap.get(qname);

    if (overloads == null) {
      // Nothing is indexed under this element name, so the lookup falls back to using the local
      // part as an operation name.
      if (_name2OperationsMap != null) {
        // Wrapped services, and MESSAGE services with no default namespace, use the name map's own
        // list. Other services keep only the WRAPPED-style operations from a copy.
        if (isWrapped() || // a wrapped service?
                (_style == Style.MESSAGE && (getDefaultNamespace() == null))) {
          overloads =
                  _name2OperationsMap.get(qname.getLocalPart());
        } else {
          List<GWOperationDesc> ops =
                  _name2OperationsMap.get(qname.getLocalPart());

          if (ops != null) {
            // copy those operations and keep only the wrapped ones
            overloads = new ArrayList<GWOperationDesc>(ops);
            Iterator<GWOperationDesc> iter = overloads.iterator();

            while (iter.hasNext()) {
              OperationDesc operationDesc = iter.next();

              if (Style.WRAPPED != operationDesc.getStyle()) {
                iter.remove();
              }
            }
          }
        }
      }

      // For a single-operation MESSAGE service, that operation is returned even when a name match
      // was found.
      if (_style == Style.MESSAGE && messageServiceDefaultOp != null) {
        return new OperationDesc[]{messageServiceDefaultOp};
      }

      if (overloads == null) {
        return null;
      }
    }

    // Sort the overloaded methods with the least number of parameters first.
    // This gives the matching algorithm the best chance of choosing the
    // right method.
    Collections.sort(overloads,
            new Comparator<GWOperationDesc>() {
              @Override
              public int compare(GWOperationDesc o1, GWOperationDesc o2) {
                // Every operation needs its method filled in, which introspection enforces by
                // throwing otherwise. For example, overloads with 3, 1 and 2 parameters come back
                // as 1, 2, 3. The stored map list is sorted in place.
                return o1.getMethodInfo().getParameters().length - o2.getMethodInfo().getParameters().length;
              }
            });

    OperationDesc[] array = new OperationDesc[overloads.size()];
    return overloads.toArray(array);
  }

  /**
   * Synchronized so that concurrent first lookups build the map only once. Introspection runs
   * first so that each operation has its method. Operations with the same element QName share one
   * list.
   */
  private synchronized void initQNameMap() {
    if (_qname2OperationsMap == null) {
      //load this up only if we need it
      loadServiceDescByIntrospection(_implClass);
      _qname2OperationsMap = new HashMap<QName, List<GWOperationDesc>>();

      for (GWOperationDesc operationDesc : _operations) {
        QName qname = operationDesc.getElementQName();
        ArrayList<GWOperationDesc> list = (ArrayList) _qname2OperationsMap.get(qname);
        if (list == null) {
          list = new ArrayList<GWOperationDesc>();
          _qname2OperationsMap.put(qname, list);
        }
        list.add(operationDesc);
      }
    }
  }

  public void setNamespaceMappings(List namespaces) {
    // The list is cast to ArrayList, so any other List type fails here with ClassCastException.
    _namespaceMappings = (ArrayList) namespaces;
  }

  /**
   * The first mapping is the default namespace. setDefaultNamespace inserts at index 0 and pushes
   * earlier entries back.
   */
  public String getDefaultNamespace() {
    if (_namespaceMappings != null && !_namespaceMappings.isEmpty()) {
      return _namespaceMappings.get(0);
    }

    return null;
  }

  public void setDefaultNamespace(String namespace) {
    if (_namespaceMappings == null) {
      _namespaceMappings = new ArrayList<String>();
    }
    _namespaceMappings.add(0, namespace);
  }

  public void setProperty(String name, Object value) {
    if (_properties == null) {
      _properties = new HashMap<String, Object>();
    }

    _properties.put(name, value);
  }

  public Object getProperty(String name) {
    if (_properties == null) {
      return null;
    }

    return _properties.get(name);
  }

  public String getEndpointURL() {
    return _endpointURL;
  }

  public void setEndpointURL(String endpointURL) {
    _endpointURL = endpointURL;
  }

  public TypeMappingRegistry getTypeMappingRegistry() {
    if (_typeMappingRegistry == null) {
      // Created lazily, and _typeResolver is not registered with it, unlike in
      // setTypeMappingRegistry.
      _typeMappingRegistry = new TypeMappingRegistryImpl(false);
    }
    return _typeMappingRegistry;
  }

  public void setTypeMappingRegistry(TypeMappingRegistry tmr) {
    _typeMappingRegistry = tmr;
    _typeMappingRegistry.register(_typeResolver);
  }

  @Override
  public TypeMapping getTypeMapping() {
    if (_typeMapping == null) {
      // Before setTypeMapping is called, falls back to Axis's shared default mapping delegate.
      return DefaultTypeMappingImpl.getSingletonDelegate();
    }
    return _typeMapping;
  }

  public void setTypeMapping(TypeMapping tm) {
    // Puts the resolver at the head of the chain, with tm as its next delegate. tm must be a
    // TypeMappingDelegate or the cast fails.
    TypeMappingDelegate typeMappingDelegate = new TypeMappingDelegate(_typeResolver);

    typeMappingDelegate.setNext((TypeMappingDelegate) tm);
    _typeMapping = typeMappingDelegate;
  }

  public boolean isInitialized() {
    return _introspectionComplete;
  }

  public IType getImplClass() {
    maybeInit();
    return _implClass;
  }

  public void initializeForGeneration() {
    // Records the current checksum so that the next maybeInit does not regenerate. It also clears
    // the flag so that introspection runs again.
    _typesystemChecksum = TypeSystem.getRefreshChecksum();
    _introspectionComplete = false;
  }

  private void maybeInit() {
    // The checksum starts at -1, so the first lookup normally regenerates unless
    // initializeForGeneration has already recorded the current checksum.
    if (_typesystemChecksum != TypeSystem.getRefreshChecksum()) {
      _typesystemChecksum = TypeSystem.getRefreshChecksum();
      _introspectionComplete = false;

      AxisEngine axisEngine = null;
      try {
        try {
          // Uses the engine of the current request's context, falling back to the admin engine. An
          // AxisFault leaves the engine null, and generation is then skipped.
          axisEngine = MessageContext.getCurrentContext() != null ?
                  MessageContext.getCurrentContext().getAxisEngine() : ServiceAdmin.getEngine();
        } catch (AxisFault e) {
          //ignore
        }
        if (axisEngine != null) {    //it would be null if our type system is not yet initialized
          // Regenerates this service's WSDL, looked up by service name. Any exception is rethrown
          // unchecked.
          WSDL wsdl = PLDependencies.getWebServices().getRegistry().getWsdl(getName());
          wsdl.forceGetWSDL(axisEngine, getDefaultNamespace());
        }
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
  }

}
