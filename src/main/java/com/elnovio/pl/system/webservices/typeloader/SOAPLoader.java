/*
 * Per-endpoint loader that maps dotted type names of the form base.category.Name to WSDL
 * definitions and builds Gosu types for them. The category is api, entity, fault or enums. WSDL
 * parsing through WSDLParseInfo is deferred: lookups call maybeLoadWSDL, which checks for changes
 * once per reload request under the type-system lock and clears the type cache when the WSDL
 * changed. getOrCreateType checks the cache, classifies the name, builds a service, entity, enum
 * or abstract base type, wraps it in a type reference and caches it. createService builds Axis
 * services with outbound handlers and type resolvers.
 */
package com.elnovio.pl.system.webservices.typeloader;

import gw.api.soap.SOAPServiceBase;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeLoader;
import gw.lang.reflect.ITypeRef;
import gw.lang.reflect.TypeSystem;
import gw.util.CiHashMap;
import gw.util.GosuClassUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.handler.HandlerInfo;

import org.apache.axis.client.Service;
import org.apache.axis.encoding.TypeMappingDelegate;
import org.apache.axis.wsdl.symbolTable.BindingEntry;
import org.apache.axis.wsdl.symbolTable.ServiceEntry;

public class SOAPLoader {
  public static final String SOAP_BASE_TYPE_CLASSNAME = "SOAPBaseType";
  public static final String SOAP_BASE_ENUM_CLASSNAME = "SOAPBaseEnum";
  private static final String DEPRECATED_ANNOTATION = "@deprecated";

  // type category prefixes
  final static String API_PREFIX = "api";
  final static String TYPE_PREFIX = "entity";
  final static String ENUM_PREFIX = "enums";
  final static String FAULT_PREFIX = "fault";

  /**
   * Keyed by fully qualified type name. Cleared whenever a reload finds the WSDL changed.
   */
  private CiHashMap<String, IType> _typeCache = new CiHashMap<String, IType>();

  private WSDLEndPoint _endpoint;
  private WSDLParseInfo _parseInfo;
  // Intended to be a cross-thread synchronization point
  volatile boolean _wsdlNeedsReloadCheck = true;

  private List<String> HANDLED_PREFIXES;

  public SOAPLoader(WSDLEndPoint endpoint) {
    _endpoint = endpoint;
    _parseInfo = new WSDLParseInfo(_endpoint);
    // Only the endpoint's package base is reported as a handled prefix.
    HANDLED_PREFIXES = Arrays.asList(_parseInfo.getPackageNameBase());
  }

  public int getTimeout() {
    return _endpoint.getCallTimeout();
  }

  public String getPackageNameBase() {
    return _parseInfo.getPackageNameBase();
  }

  public IWSDLType getWSDLTypeForTypeName(String typeName) {
    return _parseInfo.getWSDLTypeForTypeName(typeName);
  }
  
  public QName getQNameForType(String typeName) {
    if (typeName.startsWith(getPackageNameBase())) {
      maybeLoadWSDL();
      // With base "x.y", the name "x.y.entity.Address" gives base "entity.Address" and category
      // "entity". A name like "x.y.a.b.Foo" gives category "a.b", which matches no category and
      // yields null.
      String base = typeName.substring(getPackageNameBase().length() + 1);
      int lastDot = base.lastIndexOf('.');
      if (lastDot == -1) {
        return null;
      } else {
        String type = base.substring(0, lastDot);
        if (isService(type)) {
          return _parseInfo.getBindingForClassName(typeName);
        } else if (isType(type) || isFault(type) || isEnum(type)) {
          return _parseInfo.getTypeForTypeName(typeName);
        }
      }
    } else if (typeName.indexOf('.') == -1) {
      // A name without dots is looked up directly as a WSDL type name.
      maybeLoadWSDL();
      return _parseInfo.getTypeForTypeName(typeName);
    }
    return null;
  }

  public String getWSDLTypeForQName(QName typeQName) {
    return _parseInfo.getTypeNameForQName(typeQName);
  }

  public IType getTypeForQName(QName typeQName) {
    String type = _parseInfo.getTypeNameForQName(typeQName);
    return type != null ? TypeSystem.getByFullName(type) : null;
  }

  public Set<String> getAllTypeNames() {
    maybeLoadWSDL();
    Set<String> types = new HashSet<String>();
    // An empty set is returned while a load is in progress. This includes calls made during the
    // load, which fall through maybeLoadWSDL because the reload flag is already cleared.
    if (!_loadingWSDL.get()) {
      types.addAll(_parseInfo.getAllTypeNames());
      types.addAll(_parseInfo.getAllBindingTypeNames());
    }
    return types;
  }

  public QName getServiceForBindingQName(QName binding) {
    maybeLoadWSDL();
    return _parseInfo.getServiceForBindingQName(binding);
  }

  public List<WSDLBinding> getAllBindings() {
    maybeLoadWSDL();
    return _parseInfo.getAllBindingEntries();
  }

  public List<WSDLService> getAllServices() {
    maybeLoadWSDL();
    return _parseInfo.getAllServices();
  }

  private boolean isService(String typeName) {
    return API_PREFIX.equals(typeName);
  }

  private boolean isType(String typeName) {
    return TYPE_PREFIX.equals(typeName);
  }

  private boolean isFault(String typeName) {
    return FAULT_PREFIX.equals(typeName);
  }

  private boolean isEnum(String typeName) {
    return ENUM_PREFIX.equals(typeName);
  }

  public boolean isInitalized() {
    return !_wsdlNeedsReloadCheck;
  }

  AtomicBoolean _loadingWSDL = new AtomicBoolean(false);

  // Returns whether the WSDL changed; returns true when no reload check was pending
  public boolean maybeLoadWSDL() {
    // The flag is checked twice, the second time under the lock, so only one thread performs a
    // given reload check.
    if (_wsdlNeedsReloadCheck) {
      TypeSystem.lock();
      try {
        if (_wsdlNeedsReloadCheck) {
          // _loadingWSDL is set only while the load is in progress, so that
          // getAllTypeNames() can skip collecting names during the load
          _loadingWSDL.set(true);
          // The flag is cleared before resetIfChanged runs, so nested calls during loading skip
          // the block instead of starting a second load. If resetIfChanged throws, the flag stays
          // cleared and no new check runs until setMaybeReloadWSDL.
          _wsdlNeedsReloadCheck = false;
          boolean changed = _parseInfo.resetIfChanged();
          if (changed) {
            _typeCache.clear();
          }
          return changed;
        }
      } finally {
        // Runs on every exit, including the return above and exceptions, so the loading flag never
        // outlives the load.
        _loadingWSDL.set(false);
        TypeSystem.unlock();
      }
    }
    return true;
  }

  public boolean isEnumList(QName qName) {
    return _parseInfo.isEnumList(qName);
  }

  public boolean isEnum(QName type) {
    return _parseInfo.isEnum(type);
  }

  public boolean isSimpleType(QName type) {
    return _parseInfo.isSimpleType(type);
  }

  public List<String> getHandledPrefixes() {
    return HANDLED_PREFIXES;
  }

  public Service createService(QName serviceQName, SOAPServiceBase instance) {
    try {
      Service s = _parseInfo.createService(serviceQName);
      s.setMaintainSession(true);

      Set<QName> ports = _parseInfo.getPortsForService(serviceQName);
      // Each port of the service gets a GWOutboundCallHandler appended to its handler chain. Each
      // handler has its own config map carrying the endpoint call timeout and the calling
      // instance.
      for (QName port : ports) {
        List<HandlerInfo> handlerChain = s.getHandlerRegistry().getHandlerChain(port);
        Map<String, Object> config = new HashMap<String, Object>();
        config.put("timeout", getTimeout());
        config.put("instance", instance);
        handlerChain.add(new HandlerInfo(GWOutboundCallHandler.class, config, new QName[0]));
      }

      // Both the SOAP encoding namespace and the empty namespace resolve types through a
      // GosuSOAPTypeResolver backed by this loader, with a separate delegate for each
      // registration.
      s.getTypeMappingRegistry().register("http://schemas.xmlsoap.org/soap/encoding/",
          new TypeMappingDelegate(new GosuSOAPTypeResolver(this)));
      // Also register the resolver for the empty namespace
      s.getTypeMappingRegistry().register("",
          new TypeMappingDelegate(new GosuSOAPTypeResolver(this)));
      return s;
    } catch (ServiceException e) {
      // The checked ServiceException is rethrown unchecked.
      throw new RuntimeException(e);
    }
  }

  public WSDLEndPoint getEndPoint() {
    return _endpoint;
  }

  public EndPointAuthentication getEndPointAuthentication() {
    return _endpoint.getAuthentication();
  }

  /**
   * Only marks the loader for a recheck against the new endpoint. Parsing and cache clearing
   * happen on the next call that runs maybeLoadWSDL.
   */
  public void setMaybeReloadWSDL(WSDLEndPoint endPoint) {
    _wsdlNeedsReloadCheck = true;
    _endpoint = endPoint;
    _parseInfo.setEndpoint(endPoint);
  }

  public IType getCachedType(String fullyQualifiedName) {
    // getOrCreateType caches only type references. A reference whose _shouldReload is true counts
    // as a miss, so the next getOrCreateType rebuilds the type and overwrites the entry.
    ITypeRef type = (ITypeRef) _typeCache.get(fullyQualifiedName);
    if (type != null) {
      if (!type._shouldReload()) {
        return type;
      }
    }
    return null;
  }

  public void cacheType(String fullyQualifiedName, IType type) {
    _typeCache.put(fullyQualifiedName, type);
  }

  public ServiceEntry getServiceEntryByBinding(BindingEntry entry) {
    return _parseInfo.getSymbolTable().getServiceEntry(getServiceForBindingQName(entry.getQName()));
  }

  public IType getOrCreateType(ITypeLoader loader, String fullyQualifiedTypeName) {
    IType type = getCachedType(fullyQualifiedTypeName);
    if (type != null) {
      return type;
    }

    // Expects the name to start with the package base plus a dot. With base "x.y",
    // "x.y.enums.Color" gives category "enums" and name "Color"; names with fewer or more segments
    // return null uncached.
    String relativeTypeName = fullyQualifiedTypeName.substring(getPackageNameBase().length() + 1);
    int idx = relativeTypeName.indexOf('.');
    if (idx < 0) {
      return null;
    }
    String category = relativeTypeName.substring(0, idx);
    relativeTypeName = relativeTypeName.substring(idx + 1);
    if (relativeTypeName.indexOf('.') >= 0) {
      return null;
    }

    // Base classes in any category, for example "x.y.entity.SOAPBaseType", become empty abstract
    // types without a WSDL lookup.
    if (relativeTypeName.equals(SOAP_BASE_ENUM_CLASSNAME) || relativeTypeName.equals(SOAP_BASE_TYPE_CLASSNAME)) {
      type = new EmptyAbstractType(loader, fullyQualifiedTypeName, "Abstract Root class for SOAP entities and classes within the " + GosuClassUtil.getPackage(fullyQualifiedTypeName) + " namespace.");
    } else {
      // getQNameForType also triggers WSDL loading. A null QName, or a missing entry, leaves type
      // null, so unknown names return null and nothing is cached.
      QName qname = getQNameForType(fullyQualifiedTypeName);
      if (qname != null) {
        if (isService(category)) {
          WSDLBinding binding = _parseInfo.getBinding(qname);
          type = new SOAPServiceType(this, loader, fullyQualifiedTypeName, binding, _parseInfo.getSymbolTable());

        } else if (isType(category)) {
          IWSDLObjectType typeEntry = (IWSDLObjectType) _parseInfo.getTypeEntry(qname);
          if (typeEntry != null) {
            type = new SOAPEntityType(loader, fullyQualifiedTypeName, typeEntry);
          }

        } else if (isFault(category)) {
          IWSDLObjectType typeEntry = (IWSDLObjectType) _parseInfo.getTypeEntry(qname);
          // Faults are built as SOAPEntityType too, but only when the WSDL marks the QName as a
          // fault.
          if (typeEntry != null && _parseInfo.isFault(qname)) {
            type = new SOAPEntityType(loader, fullyQualifiedTypeName, typeEntry);
          }

        } else if (isEnum(category)) {
          WSDLEnum typeEntry = (WSDLEnum) _parseInfo.getTypeEntry(qname);
          if (typeEntry != null) {
            type = new SOAPEnumType(loader, fullyQualifiedTypeName, typeEntry);
          }
        } else {
          throw new IllegalStateException("Unknown type name " + fullyQualifiedTypeName);
        }
      }
    }

    if (type != null) {
      // The type is wrapped before caching so that getCachedType's cast and reload check apply to
      // it.
      type = TypeSystem.getOrCreateTypeReference(type);
      cacheType(fullyQualifiedTypeName, type);
    }

    return type;
  }
}
