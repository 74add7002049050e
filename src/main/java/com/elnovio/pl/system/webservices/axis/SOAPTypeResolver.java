/*
 * Maps between type-system types and SOAP XML qualified names, and picks the serializer,
 * deserializer or schema writer that Axis should use for each type. Types are sorted by static
 * predicates (array, enumeration, exception, entity or product-model, IGosuClass), and byte[] is
 * left to Axis through canAxisHandle. getTypeQNameForType builds a QName the first time it sees a
 * type and records it through putCachedType in two concurrent maps. getDeserializer,
 * getRawDeserializer and getTypeForQName look types up only by QName, so they depend on that
 * earlier registration. Each namespace is built once per class from the application code returned
 * by Version.getAppCode().
 */
package com.elnovio.pl.system.webservices.axis;

import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.system.webservices.RefTypeEnum;
import com.elnovio.pl.system.webservices.wsdl.DuplicateExportedTypeException;

import gw.entity.IEntityType;
import gw.entity.ITypeList;
import gw.lang.parser.TypeVarToTypeMap;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClass;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.webservices.GWEnumeration;
import gw.pl.util.webservices.GWRemotable;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;

import org.apache.axis.Constants;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.GWDeserializer;
import org.apache.axis.encoding.GWSerializer;
import org.apache.axis.encoding.GWTypeMapper;
import org.apache.axis.encoding.SchemaWriter;
import org.apache.axis.encoding.TypeMapping;

public class SOAPTypeResolver implements GWTypeMapper
{
  /**
   * Keyed by QName, with the full type name as the value; getCachedType resolves the type again
   * from that name on each lookup.
   */
  private final Map<QName, String> _typeCache = new ConcurrentHashMap<QName, String>();
  /**
   * Reverse of _typeCache, keyed by full type name, so a type that was mapped before gets the same
   * QName back.
   */
  private final Map<String, QName> _qnameCache = new ConcurrentHashMap<String, QName>();

  //relativeName -> fullName
  private final Map<String, String> _relativeNameMap = new ConcurrentHashMap<String, String>();


  //Prefixes used to build the SOAP namespaces below
  static final String ENTITY_NAMESPACE = "entity.webservices";
  static final String TYPEKEY_NAMESPACE = "enumeration.webservices";
  static final String FAULT_NAMESPACE = "fault.webservices";
  //The namespace that identifies the functions/arrays/enumerations of your SOAP api
  static final String API_NAMESPACE = "api.webservices";
  static final String PLUGIN_NAMESPACE = "plugin.webservices";

  /**
   * Each namespace joins one of the prefixes above with the application code, so one application
   * uses a single set of namespaces for every service.
   */
  private static String _typekeyNamespace = "http://"+TYPEKEY_NAMESPACE+"." + Version.getAppCode() + ".elnovio.com/";
  private static final String _entityNamespace = "http://"+ENTITY_NAMESPACE+"." + Version.getAppCode() + ".elnovio.com/";
  private static final String _faultNamespace = "http://"+FAULT_NAMESPACE+"." + Version.getAppCode() + ".elnovio.com/";
  private static final String _apiNamespace = "http://"+API_NAMESPACE+"." + Version.getAppCode() + ".elnovio.com/";
  private static final String _pluginNamespace = "http://"+PLUGIN_NAMESPACE+"." + Version.getAppCode() + ".elnovio.com/";

  /**
   * These writers and (de)serializers are created once per resolver and reused for every matching
   * type; the array serializer and array deserializer are instead created anew on each call.
   */
  private ArraySOAPSchemaWriter _arraySchemaWriter = new ArraySOAPSchemaWriter(this);
  private EntitySOAPSerializer _entitySerializer = new EntitySOAPSerializer();
  private EntitySOAPDeserializer _entityDeserializer = new EntitySOAPDeserializer();
  private EntitySOAPSchemaWriter _entitySchemaWriter = new EntitySOAPSchemaWriter();
  private TypekeySOAPSerializer _typekeySerializer = new TypekeySOAPSerializer();
  private TypekeySOAPDeserializer _typekeyDeserializer = new TypekeySOAPDeserializer();
  private TypekeySOAPSchemaWriter _typekeySchemaWriter = new TypekeySOAPSchemaWriter();

  private static final String PRODUCTMODEL_NAMESPACE = "productmodel";

  /**
   * The checks run in order and the first match wins, so an array other than byte[] gets the array
   * writer even when its component is an entity; null means no custom writer for this type.
   */
  public SchemaWriter getSchemaWriter(Object type, QName qname)
  {
    IType intrinsicType = getIType(type);
    if(isArrayType(intrinsicType) && !canAxisHandle(intrinsicType))
      return _arraySchemaWriter;
    if(isEnumerationType(intrinsicType))
      return _typekeySchemaWriter;
    if(isEntityOrProductModelType(intrinsicType) || isExceptionType(intrinsicType) || isGSClass(intrinsicType))
      return _entitySchemaWriter;
    return null;
  }

  public GWSerializer getSerializer(Object value)
  {
    // Classifies the runtime type of the value itself; an Iterator is written as an array whatever
    // its type.
    IType intrinsicType = TypeSystem.getFromObject(value);
    if((isArrayType(intrinsicType) && !canAxisHandle(intrinsicType)) || value instanceof Iterator)
      return new IntrinsicTypeArraySerializer();
    if(isEnumerationType(intrinsicType))
      return _typekeySerializer;
    if(isEntityOrProductModelType(intrinsicType) || isExceptionType(intrinsicType) || isGSClass(intrinsicType))
      return _entitySerializer;
    return null;
  }

  public GWDeserializer getDeserializer(QName xmlType)
  {
    // Only QNames already registered by getTypeQNameForType resolve here; an unknown QName yields
    // null.
    IType intrinsicType = getCachedType(xmlType);
    if(intrinsicType == null)
      return null;
    if(isEnumerationType(intrinsicType))
      return _typekeyDeserializer;
    if(isEntityOrProductModelType(intrinsicType) || isExceptionType(intrinsicType) || isGSClass(intrinsicType))
      return _entityDeserializer;
    return null;
  }

  public Deserializer getRawDeserializer(QName xmlType)
  {
    IType intrinsicType = getCachedType(xmlType);
    // Applies to the generic SOAP array QName as well as to a registered array type.
    if((Constants.SOAP_ARRAY.equals(xmlType) || (intrinsicType != null && isArrayType(intrinsicType))) && !canAxisHandle(intrinsicType))
    {
      return new IntrinsicTypeArrayDeserializer(intrinsicType);
    }
    else
    {
      return null;
    }
  }

  public QName getTypeQNameForType(Object inType, TypeMapping head)
  {
    // Returns the cached QName when the type was mapped before; otherwise the branches below build
    // one, and a type that matches none of them returns null.
    QName qname = getCachedQName(inType);
    if(qname == null)
    {
      IType type = getIType(inType);
      // Arrays map to the shared SOAP array QName and are not cached, so this branch runs again on
      // every call for an array type.
      if(isArrayType(type) && !canAxisHandle(type))
        qname = Constants.SOAP_ARRAY;
      else if(isEnumerationType(type))
      {
        // Enumerations are tested before exceptions and entities, so a type that passes several
        // predicates goes to the typekey namespace.
        qname = new QName(_typekeyNamespace, type.getRelativeName());
        putCachedType(qname, type);
      }
      else if(isExceptionType(type))
      {
        qname = new QName(_faultNamespace, type.getRelativeName());
        putCachedType(qname, type);
      }
      else if(isEntityOrProductModelType(type) || isGSClass(type))
      {
        String typeName = type.getRelativeName();
        // KeyableBean itself is exported under the fixed local name GWObject instead of its
        // relative name.
        if(TypeSystem.get(KeyableBean.class).equals(type))
        {
          typeName = "GWObject";
        }
        qname = new QName(_entityNamespace, typeName);
        // inType may still be a Class here; putCachedType converts it with getIType.
        putCachedType(qname, inType);
      }
    }
    return qname;
  }

  protected IType getCachedType(QName qname)
  {
    String typeStr = _typeCache.get(qname);
    // The stored name is parsed with an empty type-variable map.
    return typeStr == null ? null : TypeSystem.parseType(typeStr, new TypeVarToTypeMap());
  }

  protected QName getCachedQName(Object inType)
  {
    IType type = getIType(inType);
    // Accepts either a Class or an IType, like getIType.
    return type == null ? null : _qnameCache.get(type.getName());
  }

  private IType getIType(Object inType)
  {
    IType type;
    if(inType instanceof Class)
      type = TypeSystem.get((Class)inType);
    else
      type = (IType)inType;
    return type;
  }

  protected void putCachedType( QName qname, Object inType )
  {
    // The type-system lock is held across the clash check and both map writes, so for callers that
    // take the same lock, checking and registering happen as one step.
    TypeSystem.lock();
    try {
      IType type = getIType(inType);
      String fullName = type.getName();
      String relativeName = type.getRelativeName();
      //make sure that we have no duplicate relative names that are not fully qualified complex types
      String relativeNameHit = _relativeNameMap.get(relativeName);
      // Only entity, product-model and IGosuClass types enter the relative-name map; enumerations
      // and faults are cached without the clash check. Example: once entity.Address is registered,
      // a type ext.Address with the same relative name throws, unless either full name contains
      // "productmodel"; registering entity.Address again is accepted.
      if (isEntityOrProductModelType(type) || isGSClass(type))
      {
        if (relativeNameHit != null)
        {
          if (!relativeNameHit.equals(fullName) && !relativeNameHit.contains("productmodel") && !fullName.contains("productmodel"))
          {
            //report the clash with a descriptive message
            String message = "The typename " + relativeName + " is already defined in soap and bound to the type " + relativeNameHit +
                " it cannot also be bound to " + fullName + " either rename " + fullName +
                " or modify your API so that it does not include both types in the same service.";
            throw new DuplicateExportedTypeException(message);
          }
        }
        else
        {
          _relativeNameMap.put(relativeName, fullName);
        }
      }
      // Both maps are overwritten on each call, so the latest registration for a QName or a type
      // name wins.
      _typeCache.put(qname, fullName);
      _qnameCache.put(fullName, qname);
    } finally {
      TypeSystem.unlock();
    }
  }

  public QName getTypeQName(Object value, TypeMapping head)
  {
    IType type = TypeSystem.getFromObject(value);
    return getTypeQNameForType(type, head);
  }

  public Object getTypeForQName(QName xmlType, TypeMapping head)
  {
    return getCachedType(xmlType);
  }

  public static String getEntityNamespace()
  {
    return _entityNamespace;
  }

  public static String getEnumerationNamespace()
  {
    return _typekeyNamespace;
  }

  public static String getAPINamespace()
  {
    return _apiNamespace;
  }

  public static String getPluginNamespace()
  {
    return _pluginNamespace;
  }

  /**
   * Arrays of any other component type, exceptions included, get null.
   */
  public static String getArrayNamespace(IType type)
  {
    if(isEnumerationType(type))
      return _typekeyNamespace;
    else if(isEntityOrProductModelType(type) || isGSClass(type))
      return _entityNamespace;
    else
      return null;
  }

  public static boolean isEnumerationType(IType type)
  {
    // True for typelists, for types assignable to GWEnumeration, and for language enums.
    return type instanceof ITypeList || TypeSystem.get(GWEnumeration.class).isAssignableFrom(type) || type.isEnum();
  }

  public static boolean isEntityOrProductModelType(IType type)
  {
    // RefTypeEnum is excluded even when it passes one of the other tests.
    return (type instanceof IEntityType || TypeSystem.get(GWRemotable.class).isAssignableFrom(type) || TypeSystem.get(KeyableBean.class).equals(type) || isProductModelType(type)) &&
            !TypeSystem.get(RefTypeEnum.class).equals(type);
  }

  public static boolean isExceptionType(IType type)
  {
    return TypeSystem.get(Exception.class).isAssignableFrom(type);
  }

  public static boolean isGSClass(IType type)
  {
    return type instanceof IGosuClass;
  }

  public static boolean isGWType(IType type)
  {
    // byte[] is an array but is excluded by canAxisHandle; IGosuClass types count only when they
    // are neither abstract nor interfaces.
    return (isEntityOrProductModelType(type) || isEnumerationType(type)
            || isArrayType(type) || isExceptionType(type) ||
            (isGSClass(type) && !type.isAbstract() && !type.isInterface())) && !canAxisHandle(type);
  }

  public static boolean isProductModelType(IType type)
  {
    // Compares the whole namespace with "productmodel", so a sub-namespace such as productmodel.x
    // does not match.
    return PRODUCTMODEL_NAMESPACE.equals(type.getNamespace());
  }

  public static boolean hasDefaultConstructor(IType type)
  {
    // Looks up the zero-argument constructor; one that is not public counts as absent.
    IConstructorInfo defaultConstructor = type.getTypeInfo().getConstructor(new IType[0]);
    return defaultConstructor != null && defaultConstructor.isPublic();
  }

  public static boolean isArrayType(IType type)
  {
    return type.isArray();
  }

  public static IType getComponentType(IType type)
  {
    if(type.isArray())
      return type.getComponentType();
    else
      return null;
  }

  public static boolean canAxisHandle(IType intrinsicType)
  {
    // Only byte[] is left to the built-in Axis handling; the other array checks in this class are
    // all combined with the negation of this test.
    return TypeSystem.get(byte[].class).equals(intrinsicType);
  }

  public static int getArrayLength(IType cls, Object value)
  {
    // A non-array type reports length 0 instead of failing.
    if (cls.isArray())
    {
      return cls.getArrayLength(value);
    }
    return 0;
  }

}
