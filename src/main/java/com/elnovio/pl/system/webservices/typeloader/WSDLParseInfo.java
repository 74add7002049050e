package com.elnovio.pl.system.webservices.typeloader;

import com.elnovio.commons.util.UniqueNameGenerator;

import gw.pl.logging.LoggerCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.wsdl.Port;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.soap.SOAPBinding;
import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;
import org.apache.axis.configuration.XMLStringProvider;
import org.apache.axis.transport.http.CommonsHTTPSender;
import org.apache.axis.transport.local.LocalSender;
import org.apache.axis.wsdl.symbolTable.BindingEntry;
import org.apache.axis.wsdl.symbolTable.CollectionElement;
import org.apache.axis.wsdl.symbolTable.FaultInfo;
import org.apache.axis.wsdl.symbolTable.SchemaUtils;
import org.apache.axis.wsdl.symbolTable.ServiceEntry;
import org.apache.axis.wsdl.symbolTable.SymTabEntry;
import org.apache.axis.wsdl.symbolTable.SymbolTable;
import org.apache.axis.wsdl.symbolTable.Type;
import org.apache.axis.wsdl.symbolTable.TypeEntry;
import org.apache.axis.wsdl.toJava.Utils;
import org.w3c.dom.Node;

/**
 * Contains the parsed information of a single WSDL file.
 */
public class WSDLParseInfo {
  //##todo: rename this to WSDLSymbolTable?

  private String _packageNameBase;

  private WSDLEndPoint _endpoint;

  /**
   * The set of all types founds in the WSDL, classified by QName.
   */
  private HashMap<QName, IWSDLType> _typesByQName;

  /**
   * The set of all types found in the WSDL, classified by fully-qualified type name.
   */
  private HashMap<String, IWSDLType> _typesByFQTypeName;

  /**
   * An efficient set of all types found in the WSDL with fully-qualified type names
   */
  private HashSet<String> _allTypeNames;

  /**
   * The set of all bindings present in this service.
   */
  private Map<QName, WSDLBinding> _bindingsByQName;

  /**
   * A Map of all bindings in this WSDL file. Map is keyed by fully qualified java name of the binding.
   */
  private Map<String, WSDLBinding> _bindingsByFQTypeName;

  /**
   * A Map of all services in this WSDL file. Map is keyed by the QName of the service.
   */
  private Map<QName, WSDLService> _servicesByQName;

  /**
   * Construct a new parse information object using the given endpoint.
   */
  public WSDLParseInfo(WSDLEndPoint endpoint) {
    // The endpoint must be non-null, because setEndpoint calls equals on it; the type and binding
    // maps stay null until resetIfChanged runs the first parse.
    setEndpoint(endpoint);
  }

  /**
   * Associates the given endpoint with this object for accessing the underlying file.
   *
   * @param endpoint The WSDLEndPoint to use for accessing the WSDL file.
   */
  public void setEndpoint(WSDLEndPoint endpoint) {
    // Setting the same endpoint again leaves the package base unchanged. A new endpoint named
    // "crm" gives the package base "soap.crm".
    if (!endpoint.equals(_endpoint)) {
      _endpoint = endpoint;
      _packageNameBase = "soap." + endpoint.getName();
    }
  }

  /**
   * Initializes or reinitializes all maps used to track types and bindings. This must be called after the
   * underlying WSDL file is refreshed.
   *
   * @return true if initialization is successful and false otherwise
   */
  private boolean initializeWSDL() {
    // clear out these caches, which are rebuilt from scratch on each reparse
    _typesByQName = new HashMap<QName, IWSDLType>();
    // Fresh maps are built instead of cleared, so a collection already returned by getAllTypeNames
    // or getAllBindingTypeNames keeps the old contents rather than changing underneath its caller.
    _typesByFQTypeName = new HashMap<String, IWSDLType>();
    _allTypeNames = new HashSet<String>();
    _bindingsByQName = new HashMap<QName, WSDLBinding>();
    _bindingsByFQTypeName = new HashMap<String, WSDLBinding>();
    _servicesByQName = new HashMap<QName, WSDLService>();

    // With no symbol table the maps stay empty rather than null, so lookups return null instead of
    // throwing.
    SymbolTable symbolTable = _endpoint.getSymbolTable();
    if (symbolTable != null) {
      // Types are mapped before bindings, because bindings resolve their parameter types through
      // _typesByQName by way of WSDLCompileTimeTypeResolver.
      mapTypes(symbolTable);
      mapBindings(symbolTable);
    }

    // This always returns true; a parse failure surfaces as an exception in resetIfChanged
    // instead.
    return true;
  }

  /**
   * Only referenced top-level Type or CollectionElement entries with a schema node are kept.
   * Attribute groups and groups are excluded, and a complex type with a base type is excluded too,
   * while simple types are always allowed.
   */
  private boolean isLegalTypeEntry(TypeEntry type) {
    boolean isType = type instanceof Type || type instanceof CollectionElement;
    return type.getNode() != null
        && !Utils.isXsNode(type.getNode(), "attributeGroup")
        && !Utils.isXsNode(type.getNode(), "group")
        && type.isReferenced()
        && isType
        && (type.isSimpleType() || type.getBaseType() == null);
  }

  /**
   * Maps developer-readable class names to the internal WSDL type model represented by TypeEntry
   *
   * @param symbolTable The Axis symbol table produced from parsing the WSDL file.
   */
  private void mapTypes(SymbolTable symbolTable) {
    // build up a list of all fault types, and the fault super-classes.
    Set<QName> faultTypes = new HashSet<QName>();

    //Map is keyed by QName.  A Vector is used to handle QNames that clash.
    Map<QName, Vector> types = symbolTable.getHashMap();
    // First pass: collect the QNames of every fault type and all of its extension ancestors, so
    // the type models built below can tell whether they are faults.
    for (final Vector typesForQName : types.values()) {
      for (int i = 0; i < typesForQName.size(); i++) {
        SymTabEntry symEntry = (SymTabEntry) typesForQName.elementAt(i);

        if (symEntry instanceof BindingEntry) {
          BindingEntry bindingEntry = (BindingEntry) symEntry;
          final Collection<List<FaultInfo>> allFaults = bindingEntry.getFaults().values();
          for (final List<FaultInfo> faults : allFaults) {
            for (final FaultInfo fault : faults) {
              QName xmlType = fault.getXMLType();
              TypeEntry type = _endpoint.getSymbolTable().getType(xmlType);
              // If a type is already in the set, its ancestor chain was already walked, so the
              // walk is skipped. The walk ends when no extension base remains.
              if (!faultTypes.contains(type.getQName())) {
                while (type != null) {
                  faultTypes.add(type.getQName());
                  type = SchemaUtils.getComplexElementExtensionBase(type.getNode(), _endpoint.getSymbolTable());
                }
              }
            }
          }
        }
      }
    }

    // This generator is used to ensure that java class names are unique, and do not clash.
    final UniqueNameGenerator nameGenerator = new UniqueNameGenerator();

    // Second pass: build one model per legal type. Enum is checked before simple type, because an
    // enum is also a simple type.
    for (final Vector typesForQName : types.values()) {
      for (int i = 0; i < typesForQName.size(); i++) {

        SymTabEntry symEntry = (SymTabEntry) typesForQName.elementAt(i);

        if (!(symEntry instanceof TypeEntry) || !isLegalTypeEntry((TypeEntry) symEntry)) {
          continue;
        }

        TypeEntry typeEntry = (TypeEntry) symEntry;
        IWSDLType wsdlType;
        if (isEnum(typeEntry, symbolTable)) {
          wsdlType = new WSDLEnum(_packageNameBase, symbolTable, typeEntry, nameGenerator, faultTypes, _endpoint.getParser().getFactory().getBaseTypeMapping());
        } else if (typeEntry.isSimpleType()) {
          wsdlType = new WSDLSimpleType(_packageNameBase, symbolTable, typeEntry, nameGenerator, faultTypes, _endpoint.getParser().getFactory().getBaseTypeMapping());
        } else {
          wsdlType = new WSDLObjectType(_packageNameBase, symbolTable, typeEntry, nameGenerator, faultTypes, _endpoint.getParser().getFactory().getBaseTypeMapping());
        }

        // Put the type into the global symbol table map by its java name and QName.
        _typesByQName.put(wsdlType.getQName(), wsdlType);
        // A type whose model QName differs from its symbol table QName is indexed under both, so
        // lookups by either name find it.
        if (!symEntry.getQName().equals(wsdlType.getQName())) {
          _typesByQName.put(symEntry.getQName(), wsdlType);
        }
        // Two entries with the same Java name overwrite each other here. The shared nameGenerator
        // is what keeps the names distinct.
        _typesByFQTypeName.put(wsdlType.getName(), wsdlType);

        // Array types can be looked up by name but are not listed in getAllTypeNames.
        if (!wsdlType.isArray()) {
          _allTypeNames.add(wsdlType.getName());
        }
      }
    }
    // Properties are resolved only after every type is registered, because a property may refer to
    // a type that appears later in the symbol table.
    for (IWSDLType wsdlType : _typesByFQTypeName.values()) {
      wsdlType.resolveProperties(this, symbolTable, _endpoint.getParser().getFactory().getBaseTypeMapping());
    }
  }

  /**
   * Maps WSDL bindings into developer-readable form and adds services to the underlying binding entity.
   *
   * @param symbolTable The Axis symbol table produced from parsing the WSDL file.
   */
  private void mapBindings(SymbolTable symbolTable) {
    WSDLCompileTimeTypeResolver resolver = new WSDLCompileTimeTypeResolver();
    Map<QName, Vector> types = symbolTable.getHashMap();
    for (final Vector typesForQName : types.values()) {
      for (int i = 0; i < typesForQName.size(); i++) {
        SymTabEntry symEntry = (SymTabEntry) typesForQName.elementAt(i);
        if (symEntry instanceof BindingEntry) {
          BindingEntry bindingEntry = (BindingEntry) symEntry;
          final List<ExtensibilityElement> extensibilityElements = bindingEntry.getBinding().getExtensibilityElements();

          // Only the first extensibility element decides whether the binding is SOAP. A binding
          // with no extensibility elements makes get(0) throw.
          ExtensibilityElement element = extensibilityElements.get(0);
          if (element instanceof SOAPBinding) { // don't include non-soap bindings
            WSDLBinding binding = new WSDLBinding(_packageNameBase, bindingEntry, resolver, symbolTable);
            _bindingsByQName.put(binding.getQName(), binding);
            _bindingsByFQTypeName.put(binding.getName(), binding);
          }
        }
      }
    }

    // Services are linked only after all bindings exist, so that every port can find its binding.
    // Ports whose binding is not SOAP are skipped.
    _servicesByQName = new HashMap<QName, WSDLService>();
    for (final Vector entryVector : types.values()) {
      for (int i = 0; i < entryVector.size(); i++) {
        SymTabEntry symEntry = (SymTabEntry) entryVector.elementAt(i);
        if (symEntry instanceof ServiceEntry) {
          ServiceEntry serviceEntry = (ServiceEntry) symEntry;
          WSDLService service = new WSDLService(serviceEntry);
          _servicesByQName.put(service.getQName(), service);

          final Collection<Port> ports = serviceEntry.getService().getPorts().values();
          for (final Port port : ports) {
            final WSDLBinding binding = _bindingsByQName.get(port.getBinding().getQName());
            if (binding != null) {
              // The port QName takes the service's namespace, because a wsdl:port name is only
              // local.
              QName portQName = new QName(serviceEntry.getQName().getNamespaceURI(), port.getName());
              binding.addService(service);
              service.addPort(portQName);
            }
          }
        }
      }
    }
  }

  /**
   * Checks if the WSDL file underlying this object had changed and if it did, reparses it and reinitializes
   * the type maps.
   *
   * @return true if the underlying WSDL file had changed and false otherwise
   */
  public boolean resetIfChanged() {
    // With no location there is nothing to compare against, so the maps are rebuilt each time and
    // false is returned.
    if (_endpoint.getWsdlLocation() == null) {
      // no WSDL location to check, so just reinitialize
      initializeWSDL();
      return false;
    } else {
      try {
        // While the maps are still null this is the first call, and that flag is passed so the
        // endpoint parses even if nothing changed.
        boolean didChange = _endpoint.reparseIfChanged(_typesByQName == null);
        if (!didChange) {
          return false;
        }

        // Reinitialize all type maps
        initializeWSDL();

      } catch (Exception e) {
        // On a parse error the previous maps are left in place and false is returned.
        LoggerCategory.API.error("Error found while parsing WSDL " + _endpoint, e);
        return false;
      }
    }
    return true;
  }

  /**
   * Returns the SymbolTable-model used by the underlying endpoint.
   *
   * @return the symbol table of the underlying endpoint
   */
  public SymbolTable getSymbolTable() {
    return _endpoint.getSymbolTable();
  }

  /**
   * Create a new service object using the ServiceQName to access type information in the underlying WSDL file.
   *
   * @param serviceQName The QName of the service to find in the underlying WSDL file.
   * @return the newly created service object.
   */
  public Service createService(QName serviceQName) throws ServiceException {
    return new Service(getAxisConfig(), _endpoint.getParser().getSymbolTable(), serviceQName);
  }

  /**
   * @return The engine configuration used to access services in the WSDL.
   */
  private static EngineConfiguration getAxisConfig() {
    // The client configuration registers only the http and local transports.
    XMLStringProvider xmlStringProvider =
        new XMLStringProvider("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
            "<deployment name=\"defaultClientConfig\" xmlns=\"http://xml.apache.org/axis/wsdd/\"\n" +
            "xmlns:java=\"http://xml.apache.org/axis/wsdd/providers/java\" >\n" +
            "<transport name=\"http\" pivot=\"java:" + CommonsHTTPSender.class.getName() + "\"/>\n" +
            "<transport name=\"local\" pivot=\"java:" + LocalSender.class.getName() + "\"/>\n" +
            "</deployment> ");

    return xmlStringProvider;
  }

  /**
   * Returns true if the given node is a type that represents a set of enums and has XML that has the <enumeration></enumeration>
   * tag.
   *
   * @param entry        The node check (is related to a TypeEntry)
   * @param symbolTable  The symbol table for storing the type information
   *
   * @return true if the corresponding type defined by the node and the symbol table is for enums and false otherwise
   */
  protected static boolean isEnum(TypeEntry entry, SymbolTable symbolTable) {
    Node node = entry.getNode();
    // A type also counts as an enum when it is a list of anonymous enums.
    return isNodeEnum(node, symbolTable) || WSDLEnum.isListOfAnonymousEnums(node, symbolTable);
  }

  protected static boolean isListEnums(final Node node, final SymbolTable symbolTable) {
    boolean isList = SchemaUtils.isListWithItemType(node);
    if (isList) {
      QName listItemType = SchemaUtils.getListItemType(node);
      Type type = symbolTable.getType(listItemType);
      // This throws if the list item type is not in the symbol table.
      return isNodeEnum(type.getNode(), symbolTable);
    }
    return false;
  }

  /**
   * Returns true if the given node and symbol table represent an enum.
   *
   * @param node        The node to check as defined by the xml in the WSDL file.
   * @param symbolTable The symbol table representing the meta information for the node
   *
   * @return true if the given node represents an enum and false otherwise
   */
  private static boolean isNodeEnum(final Node node, final SymbolTable symbolTable) {
    if (node == null) {
      return false;
    }
    Vector enums = Utils.getEnumerationBaseAndValues(node, symbolTable);
    return enums != null && !enums.isEmpty();
  }

  /**
   * Returns true if the given qname represents a type which corresponds to a fault.
   *
   * @param qname The QName of the type to check for namespace and name
   * @return true if the QName is a fault
   */
  public boolean isFault(QName qname) {
    // Like the other QName predicates below, this throws NullPointerException for a QName that has
    // no mapped type.
    IWSDLType wsdlType = _typesByQName.get(qname);
    return wsdlType.isFault();
  }

  /**
   * Returns true if the given qname represents an enum.
   *
   * @param type The QName (combination of namespace and local name) of the enum to check.
   *
   * @return true if the XSD defines the corresponding type as an enum and false otherwise
   */
  public boolean isEnum(QName type) {
    IWSDLType wsdlType = _typesByQName.get(type);
    return wsdlType.isEnum();
  }

  public boolean isSimpleType(QName type) {
    IWSDLType wsdlType = _typesByQName.get(type);
    return wsdlType.isSimpleType();
  }

  public boolean isEnumList(QName type) {
    return _typesByQName.get(type).isEnumList();
  }

  /**
   * Returns the service invocation type name (in JavaReflection-form) associated with the given QName or returns
   * null if the type-name is not associated with the QName or no type exists in the underlying WSDL.
   *
   * @param typeQName The QName to find the corresponding type name for.
   * @return The reflective type name for the type
   */
  public String getTypeNameForQName(QName typeQName) {
    // A binding name takes precedence over a type with the same QName.
    WSDLBinding wsdlBinding = _bindingsByQName.get(typeQName);
    String type = wsdlBinding == null ? null : wsdlBinding.getName();
    if (type == null) {
      IWSDLType wsdlType = _typesByQName.get(typeQName);
      type = wsdlType == null ? null : wsdlType.getName();
    }
    return type;
  }

  /**
   * @return the fully-qualified names of every type found in the WSDL
   */
  public Collection<? extends String> getAllTypeNames() {
    // This returns an empty list until the first parse has run.
    return _allTypeNames == null ? Collections.<String>emptyList() : _allTypeNames;
  }

  /**
   * @return the fully-qualified names of every binding type found in the WSDL
   */
  public Collection<? extends String> getAllBindingTypeNames() {
    return _bindingsByFQTypeName == null ? Collections.<String>emptyList() : _bindingsByFQTypeName.keySet();
  }

  /**
   * @return the list of all services in the WSDL file
   */
  public List<WSDLService> getAllServices() {
    // Unlike the other getters, this throws if called before the first parse. Results are sorted
    // by service local name.
    List<WSDLService> serviceCollection = new ArrayList<WSDLService>(_servicesByQName.values());
    Collections.sort(serviceCollection);
    return serviceCollection;
  }

  /**
   * Return the complete list of binding entries.
   *
   * @return the list of all bindings defined in the WSDL
   */
  public List<WSDLBinding> getAllBindingEntries() {
    if (_bindingsByFQTypeName == null) {
      return Collections.emptyList();
    }

    List<WSDLBinding> bindings = new ArrayList<WSDLBinding>(_bindingsByFQTypeName.values());
    Collections.sort(bindings);
    return bindings;
  }

  /**
   * Return the QName of the service associated with the given binding QName.
   *
   * @param binding The QName for the binding to search for in the WSDL file.
   * @return The service QName registered in the WSDL file.
   */
  public QName getServiceForBindingQName(QName binding) {
    // This throws if the binding is unknown. getService returns whichever service was recorded for
    // the binding.
    return _bindingsByQName.get(binding).getService().getQName();
  }

  /**
   * Return the QName of the binding registered with a class name defined by the API type information.
   *
   * @param className The class name of the binding defined in the file.
   *
   * @return The QName of the corresponding binding as represented in the WSDL, or null if there is none
   */
  public QName getBindingForClassName(String className) {
    WSDLBinding wsdlBinding = _bindingsByFQTypeName.get(className);
    return wsdlBinding == null ? null : wsdlBinding.getQName();
  }

  /**
   * Return the QName of a type entry for a given class name.
   *
   * @param typeName The external (runtime-generated) name of the type in the WSDL
   * @return The Axis-version of the type corresponding to the given name.
   */
  public QName getTypeForTypeName(String typeName) {
    IWSDLType wsdlType = _typesByFQTypeName.get(typeName);
    return wsdlType == null ? null : wsdlType.getQName();
  }

  /**
   * Returns the WSDL type corresponding to the given type name.
   *
   * @param typeName The external (runtime-generated) name for the type.
   */
  public IWSDLType getWSDLTypeForTypeName(String typeName) {
    return _typesByFQTypeName.get(typeName);
  }

  /**
   * Find the set of ports registered for a given service QName in the WSDL file.
   *
   * @param serviceQName The QName serviceQName to find in the WSDL file.
   *
   * @return The set of QName ports for the given service registered in the WSDL.
   */
  public Set<QName> getPortsForService(QName serviceQName) {
    return _servicesByQName.get(serviceQName).getPorts();
  }

  /**
   * @return The WSDL type registered for the given QName.
   */
  public IWSDLType getTypeEntry(QName qname) {
    return _typesByQName.get(qname);
  }

  public String getPackageNameBase() {
    return _packageNameBase;
  }

  public WSDLBinding getBinding(QName qname) {
    return _bindingsByQName.get(qname);
  }

  /**
   * The service invocation type resolver resolves Axis type QName's into the fully qualified "java" names which appear
   * in the final model.  This is used exclusively at parse-time only.
   */
  class WSDLCompileTimeTypeResolver {

    /**
     * Resolves an Axis type QName into the fully-qualified Java name.
     *
     * @param qName The fully-qualified name of the Axis type.
     *
     * @return the full Java name of the given QName or null if no Java name could be determined
     */
    public String getTypeName(QName qName) {
      String fullJavaName = _endpoint.getParser().getFactory().getBaseTypeMapping().getBaseName(qName);
      if (fullJavaName != null) {
        return fullJavaName;
      }

      IWSDLType wsdlType = _typesByQName.get(qName);
      if (wsdlType == null) {
        // As a fallback, the ">"-prefixed local name is tried, which is the form the symbol table
        // uses for anonymous types declared inside an element.
        wsdlType = _typesByQName.get(new QName(qName.getNamespaceURI(), ">" + qName.getLocalPart(), qName.getPrefix()));
      }

      return wsdlType == null ? null : wsdlType.getName();
    }
  }
}
