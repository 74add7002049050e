/*
 * Resolves Java classes to XML QNames and back for Axis, and stores serializer and deserializer
 * factories keyed by one resolved QName. Namespace URIs are built once in the constructor from the
 * application code, so init must run before getInstance or getSingletonDelegate hand out a usable
 * mapping. Every register, lookup and remove passes its class and QName through
 * getMostSpecificXMLType. Serializers use it with preferJavaType true and deserializers with
 * false, so an entry is found only when it is stored and read with the same flag. A class's own
 * QName comes from getTypeForJavaType, which checks _classToQName before deriving a namespace and
 * local part from the class.
 */
package com.elnovio.pl.system.webservices.axis;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.system.webservices.GWObject;
import com.elnovio.pl.system.webservices.RefTypeEnum;

import gw.api.webservice.exception.SOAPException;
import gw.entity.IEntityType;
import gw.entity.TypeKey;
import gw.internal.ext.org.apache.commons.collections.map.StaticBucketMap;
import gw.lang.reflect.ClassUtil;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Bean;
import gw.pl.util.Assert;
import gw.pl.util.webservices.GWEnumeration;
import gw.pl.util.webservices.GWRemotable;

import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.encoding.DeserializerFactory;
import javax.xml.rpc.encoding.SerializerFactory;
import javax.xml.rpc.encoding.TypeMapping;

import org.apache.axis.encoding.TypeMappingDelegate;
import org.apache.axis.encoding.TypeMappingImpl;
import org.apache.axis.encoding.TypeMappingRegistryImpl;
import org.apache.commons.lang.ClassUtils;

/*
 * Axis type mapping that maps Elnovio classes to namespaces derived from the application code.
 *
 * Bean and TypeKey classes are mapped by the relative name of their most specific type,
 * other classes by their short class name; arrays are mapped as "ArrayOf" types.
 */
public class GWTypeMapping extends TypeMappingImpl {

  private static final String FAULT_NAMESPACE = "fault.webservices";
  private static final String SOAPPLUGIN_NAMESPACE = "plugin.webservices";
  private static final String ENUMERATION_NAMESPACE = "enumeration.webservices";

  private static final String ENTITY_NAMESPACE = "entity.webservices";
  private static final String API_NAMESPACE = "api.webservices";

  private static final String _COM_ELNOVIO = "com.elnovio";
  private static final String _L_COM_ELNOVIO = "[L" + _COM_ELNOVIO;

  /**
   * Shared instance, replaced on each init call; it stays null until init runs, so getInstance
   * returns null before that.
   */
  private static GWTypeMapping INSTANCE;

  /**
   * Builds a fresh mapping from the current application code and publishes it as the shared
   * instance, discarding any earlier one.
   */
  public static GWTypeMapping init() {
    INSTANCE = new GWTypeMapping(Version.getAppCode());
    return INSTANCE;
  }

  public static TypeMapping getSingletonDelegate() {
    // Wraps the shared instance in a new registry on every call and returns that registry's
    // default mapping; before init, getInstance yields null and that null is what the registry
    // receives.
    TypeMappingRegistryImpl reg = new TypeMappingRegistryImpl(getInstance());
    return reg.getDefaultTypeMapping();
  }

  public static GWTypeMapping getInstance() {
    return INSTANCE;
  }



  /**
   * Keyed by the QName getMostSpecificXMLType returns with preferJavaType true; _deserializers
   * uses false, so the two maps can hold the same class/QName pair under different keys.
   */
  private Map _serializers = new StaticBucketMap();
  private Map _deserializers = new StaticBucketMap();

  /**
   * _classToQName is read by getTypeForJavaType and getAllClasses, _qnameToClass by
   * getClassForQName.
   */
  private Map _classToQName = new StaticBucketMap();
  private Map _qnameToClass = new StaticBucketMap();

  private final String _entityNS;
  private final String _apiNS;
  private final String _pluginNS;
  private final String _enumNS;
  private final String _faultNS;

  private final QName _refTypeQname;
  private final QName _gwobjectQName;

  public GWTypeMapping(String appName) {
    _apiNS = "http://" + API_NAMESPACE + "." + appName + ".elnovio.com/";
    _entityNS = "http://" + ENTITY_NAMESPACE + "." + appName + ".elnovio.com/";
    _enumNS = "http://" + ENUMERATION_NAMESPACE + "." + appName + ".elnovio.com/";
    _pluginNS = "http://" + SOAPPLUGIN_NAMESPACE + "." + appName + ".elnovio.com/";
    _faultNS = "http://" + FAULT_NAMESPACE + "." + appName + ".elnovio.com/";

    _refTypeQname = new QName(getEnumNameSpace(), ClassUtils.getShortClassName(RefTypeEnum.class));
    _gwobjectQName = new QName(getEntityNameSpace(), ClassUtils.getShortClassName(GWObject.class));
  }

  /**
   * True when a serializer factory is found under the preferJavaType-true key; the deserializer
   * map is not checked.
   */
  public boolean isRegistered(final Class javaType, final QName xmlType) {
    return getRegisteredSerializer(javaType, xmlType) != null;
  }

  public void register(final Class javaType, final QName xmlType, final SerializerFactory sf,
          final DeserializerFactory dsf) throws JAXRPCException {
    // Serializers are keyed with preferJavaType true, as getRegisteredSerializer and
    // removeSerializer compute; deserializers with false, as their lookup and remove compute.
    final QName mostSpecificXMLType = getMostSpecificXMLType(javaType, xmlType, false);
    _serializers.put(getMostSpecificXMLType(javaType, xmlType, true), sf);
    _deserializers.put(mostSpecificXMLType, dsf);
  }

  /**
   * Returns null for classes isGWClass rejects. A null xmlType is replaced by the class's own
   * QName, and when none can be derived there is no key to look up, so null is returned.
   */
  public SerializerFactory getSerializer(final Class javaType, final QName pXmlType) throws JAXRPCException {

    if (!isGWClass(javaType)) {
      return null;
    }

    QName xmlType = pXmlType;

    if (xmlType == null) {
      xmlType = getTypeQName(javaType, null);
      if (xmlType == null) {
        return null;
      }
    }

    org.apache.axis.encoding.SerializerFactory retVal = getRegisteredSerializer(javaType, xmlType);

    // On a miss registerType runs and the lookup repeats with the same key, so the result is
    // non-null only if that call stored a factory under the key.
    if (retVal == null) {
      final QName mostSpecificType = getMostSpecificXMLType(javaType, xmlType, true);
      registerType(javaType, mostSpecificType);
      retVal = getRegisteredSerializer(javaType, xmlType);
    }

    return retVal;
  }

  /**
   * With a null xmlType, getMostSpecificXMLType resolves the key from the class alone through
   * getTypeForJavaType.
   */
  public org.apache.axis.encoding.SerializerFactory finalGetSerializer(final Class javaType) {
    return getRegisteredSerializer(javaType, null);
  }

  /**
   * The encoded flag does not affect the result. The answer is the serializer key, so for a
   * non-entity class it is the class's own QName even when xmlType is given.
   */
  public QName getXMLType(final Class javaType, final QName xmlType, final boolean encoded)
          throws JAXRPCException {

    if (!isGWClass(javaType)) {
      return null;
    }

    return getMostSpecificXMLType(javaType, xmlType, true);
  }

  public void removeSerializer(final Class javaType, final QName xmlType) throws JAXRPCException {
    final QName mostSpecificType = getMostSpecificXMLType(javaType, xmlType, true);
    _serializers.remove(mostSpecificType);
  }

  /**
   * A null class is first resolved from xmlType through the start delegate, and the isGWClass
   * check then applies to that resolved class.
   */
  public DeserializerFactory getDeserializer(final Class ppjavaType, final QName xmlType,
          final TypeMappingDelegate start) throws JAXRPCException {

    Class javaType = ppjavaType;
    if (javaType == null) {
      javaType = start.getClassForQName(xmlType);
      if (javaType == null) {
        return null;
      }
    }

    if (!isGWClass(javaType)) {
      return null;
    }


    org.apache.axis.encoding.DeserializerFactory retVal = getRegisteredDeserializer(javaType, xmlType);

    // Same retry as getSerializer, but with the preferJavaType-false key that deserializers are
    // stored under.
    if (retVal == null) {
      final QName mostSpecificType = getMostSpecificXMLType(javaType, xmlType, false);
      registerType(javaType, mostSpecificType);
      retVal = getRegisteredDeserializer(javaType, xmlType);
    }

    return retVal;
  }

  /**
   * Unlike getDeserializer, this skips the isGWClass check and never calls registerType; it only
   * reads the deserializer map.
   */
  public org.apache.axis.encoding.DeserializerFactory finalGetDeserializer(
          final Class ppjavaType, final QName xmlType,
          final TypeMappingDelegate start) {

    Class javaType = ppjavaType;
    if (javaType == null) {
      javaType = start.getClassForQName(xmlType);
      if (javaType == null) {
        return null;
      }
    }

    return getRegisteredDeserializer(javaType, xmlType);
  }

  public void removeDeserializer(final Class javaType, final QName xmlType)
          throws JAXRPCException {
    final QName mostSpecificType = getMostSpecificXMLType(javaType, xmlType, false);
    _deserializers.remove(mostSpecificType);
  }



  /**
   * This mapping's own QName is tried first and the next delegate is asked only when that yields
   * null; a null class returns null without consulting next.
   */
  public QName getTypeQNameExact(final Class javaType, final TypeMappingDelegate next) {

    if (javaType == null) {
      return null;
    }

    QName retVal = getTypeForJavaType(javaType);

    if (retVal == null && next != null) {
      retVal = next.getTypeQName(javaType);
    }

    return retVal;
  }

  public QName getTypeQName(final Class javaType, final TypeMappingDelegate next) {
    return getTypeQNameExact(javaType, next);
  }

  @Override
  public Class getClassForQName(final QName xmlType, final Class javaType,
          final TypeMappingDelegate next) {

    Class retVal = null;

    if (retVal == null && xmlType != null) {
      // Only namespaces containing "elnovio" are resolved here. Others go to the next delegate,
      // or yield null when there is none.
      if (xmlType.getNamespaceURI().indexOf("elnovio") != -1) {
        // RefTypeEnum's QName is matched before the map is read, so it resolves even with no map
        // entry.
        if (xmlType.equals(this.getRefTypeQname())) {
          return RefTypeEnum.class;
        } else {
          retVal = (Class) _qnameToClass.get(xmlType);
          if (retVal == null) {
            // An unknown QName in a elnovio namespace resolves to Bean.class rather than null.
            retVal = Bean.class;
          }
        }
      } else if (next != null) {
        retVal = next.getClassForQName(xmlType, javaType);
      }
    }
    return retVal;
  }

  /**
   * Lists only classes with a stored QName; the next delegate is not consulted, and registering
   * serializers does not add to this list.
   */
  public Class[] getAllClasses(final TypeMappingDelegate next) {
    return (Class[]) _classToQName.keySet().toArray(new Class[_classToQName.keySet().size()]);
  }

  // -- GW specific entry points

  public QName getRefTypeQname() {
    return _refTypeQname;
  }

  public QName getGWObjectQName() {
    return _gwobjectQName;
  }

  public String getEntityNameSpace() {
    return _entityNS;
  }

  public String getEnumNameSpace() {
    return _enumNS;
  }

  public String getAPINamespace() {
    return _apiNS;
  }

  public String getFaultNamespace() {
    return _faultNS;
  }

  public String getPluginNamespace() {
    return _pluginNS;
  }


  /**
   * Key uses preferJavaType true, matching how register stores serializers.
   */
  private org.apache.axis.encoding.SerializerFactory getRegisteredSerializer(final Class javaType,
          final QName xmlType) {

    final QName mostSpecificType = getMostSpecificXMLType(javaType, xmlType, true);
    return (org.apache.axis.encoding.SerializerFactory) _serializers.get(mostSpecificType);
  }

  private org.apache.axis.encoding.DeserializerFactory getRegisteredDeserializer(
          final Class javaType, final QName xmlType) {
    final QName mostSpecificType = getMostSpecificXMLType(javaType, xmlType, false);
    return (org.apache.axis.encoding.DeserializerFactory)
            _deserializers.get(mostSpecificType);
  }

  private void registerType(final Class javaType, final QName mostSpecificType) {
    // DO NOTHING
  }

  /**
   * Picks the map key for a class/QName pair. A null class yields the QName and a null QName
   * yields the class's own QName. For entity classes the given QName is kept when its local part
   * names the same entity type or a subtype, otherwise the class's QName is used. Example:
   * declared entity A with xmlType naming subtype B returns xmlType under either flag, so B's
   * factory is found. Other classes follow the flag: true gives the class's QName, false the given
   * QName.
   */
  private QName getMostSpecificXMLType(final Class javaType, final QName xmlType, final boolean preferJavaType) {

    if (javaType == null) {
      return xmlType;
    }

    if (xmlType == null) {
      return getTypeForJavaType(javaType);
    }

    // check if javaType is an entity
    IType javaIType = TypeSystem.get(javaType);
    if (javaIType instanceof IEntityType) {
      final IEntityType xmlIType = (IEntityTypeInternal) TypeSystem
              .getByFullNameIfValid(EntityUtil.getEntityTypeName(xmlType.getLocalPart()));

      if (javaIType == xmlIType) {
        return xmlType;
      }

      if (javaIType.isAssignableFrom(xmlIType)) {
        return xmlType;
      }

      return getTypeForJavaType(javaType);

    }
    return (preferJavaType) ? getTypeForJavaType(javaType) : xmlType;

  }

  /**
   * A stored mapping wins; otherwise a QName is derived only for classes isGWClass accepts, and
   * null is returned for the rest.
   */
  private QName getTypeForJavaType(final Class javaType) {
    QName retVal = (QName) _classToQName.get(javaType);

    if (retVal == null && isGWClass(javaType)) {
      retVal = new QName(getNamespaceForJavaType(javaType), getLocalPartForJavaType(javaType));
    }

    return retVal;
  }

  private boolean isGWClass(final Class javaType) {
    return false;
  }

  /**
   * Strips an "Impl" suffix and looks the rest up as a relative type name, falling back to the
   * class's own type when lookup throws or yields null. The cut is at the first "Impl", so
   * "FooImplBarImpl" becomes "Foo".
   */
  private IType getMostSpecificTypeForClass(final Class javaType) {
    String className = ClassUtil.getNameNoPackage(javaType);
    if (className.endsWith("Impl")) {
      className = className.substring(0, className.indexOf("Impl"));
    }

    IType iit = null;
    try {
      iit = TypeSystem.getByRelativeName(className);
    } catch (ClassNotFoundException e) {
      // ignore
    }

    if (iit == null) {
      iit = TypeSystem.get(javaType);
    }
    return iit;
  }

  String getLocalPartForJavaType(final Class javaType) {

    // A null message means the check passes, so the message is only supplied when the class name
    // lacks "com.elnovio".
    Assert.check((javaType.getName().indexOf(_COM_ELNOVIO) != -1) ? null
            : "Attempt to get namespace for non-elnovio class " + javaType.getName());
    String retVal;

    // The last character of the package-less name is dropped before "ArrayOf" is prefixed.
    if (javaType.isArray()) {
      String localPart = ClassUtil.getNameNoPackage(javaType);
      localPart = localPart.substring(0, localPart.length() - 1);
      retVal = "ArrayOf" + localPart;
    } else if (Bean.class.isAssignableFrom(javaType) || TypeKey.class.isAssignableFrom(javaType)) {
      // Bean and TypeKey classes take the relative name of the type found by stripping "Impl", so
      // an implementation class is named after that type when the lookup finds it.
      IType iit = getMostSpecificTypeForClass(javaType);
      retVal = iit.getRelativeName();
    } else {
      retVal = ClassUtils.getShortClassName(javaType);
    }
    return retVal;
  }

  String getNamespaceForJavaType(final Class ppJavaType) {
    // Classes whose name does not contain "com.elnovio" are rejected here with an exception.
    // getLocalPartForJavaType reports the same condition through Assert.check instead.
    if (ppJavaType.getName().indexOf(_COM_ELNOVIO) < 0) {
      throw new IllegalArgumentException("Attempt to get namespace for non-elnovio class "
              + ppJavaType.getName());
    }

    // Arrays are unwrapped to their component type, so nested arrays take the namespace of their
    // innermost element class.
    Class javaType = ppJavaType;

    while (javaType.isArray()) {
      javaType = javaType.getComponentType();
    }

    String retVal;

    // Order matters: enumeration checks come before TypeKey, Bean and GWRemotable, so a
    // GWEnumeration that is also GWRemotable gets the enum namespace rather than the entity one.
    // An enumeration implementing neither GWRemotable nor RefTypeEnum throws.
    if (GWEnumeration.class.isAssignableFrom(javaType)) {
      if (GWRemotable.class.isAssignableFrom(javaType)) {
        retVal = getEnumNameSpace();
      } else if (RefTypeEnum.class.isAssignableFrom(javaType)) {
        retVal = getRefTypeQname().getNamespaceURI();
      } else {
        throw new IllegalStateException("SOAPEnumeration class \"" + javaType.getName()
                + "\" does not implement the IGWSoap* interface");
      }
    } else if (TypeKey.class.isAssignableFrom(javaType)) {
        retVal = getEnumNameSpace();
    } else if (Bean.class.isAssignableFrom(javaType)) {
      retVal = getEntityNameSpace();
    } else if (GWRemotable.class.isAssignableFrom(javaType)) {
      retVal = getEntityNameSpace();
    } else if (SOAPException.class.isAssignableFrom(javaType)) {
      retVal = getFaultNamespace();
    } else if (javaType.isArray()) {
      retVal = "http://www.elnovio.com/soap";
    } else {
      retVal = "http://www.elnovio.com/soap/package/" + ClassUtils.getPackageName(javaType) + "/";
    }

    return retVal;
  }
}
