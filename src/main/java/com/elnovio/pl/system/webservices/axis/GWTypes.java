package com.elnovio.pl.system.webservices.axis;

import com.elnovio.pl.system.webservices.typeloader.ISOAPType;
import com.elnovio.pl.system.webservices.wsdl.InvalidSOAPTypeException;

import gw.config.CommonServices;
import gw.lang.parser.resources.Res;
import gw.lang.parser.resources.ResourceKey;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClass;
import gw.lang.reflect.java.IJavaType;
import gw.lang.reflect.java.JavaTypes;

import java.util.List;

import javax.wsdl.Definition;
import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.AxisProperties;
import org.apache.axis.Constants;
import org.apache.axis.description.ServiceDesc;
import org.apache.axis.encoding.SchemaWriter;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.SerializerFactory;
import org.apache.axis.encoding.TypeMapping;
import org.apache.axis.utils.JavaUtils;
import org.apache.axis.utils.Messages;
import org.apache.axis.wsdl.fromJava.Emitter;
import org.apache.axis.wsdl.fromJava.Namespaces;
import org.apache.axis.wsdl.fromJava.Types;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * GWTypes turns an IType into XSD types. It extends the Axis Types class; non-GW types are delegated
 * to the Axis implementation through their intrinsic Java class, GW types are handled at the IType level.
 */
public class GWTypes extends Types {
  public GWTypes(
      Definition def,
      TypeMapping defaultTM,
      Namespaces namespaces,
      String targetService,
      List stopClasses,
      ServiceDesc serviceDesc) {
    super(def, serviceDesc.getTypeMapping(), defaultTM, namespaces, targetService, stopClasses, serviceDesc);
  }

  public GWTypes(
      Definition def,
      TypeMapping defaultTM,
      Namespaces namespaces,
      String targetService,
      List stopClasses,
      ServiceDesc serviceDesc,
      Emitter emitter) {
    super(def, serviceDesc.getTypeMapping(), defaultTM, namespaces, targetService, stopClasses, serviceDesc, emitter);
  }

  public TypeMapping getTypeMapper() {
    return tm;
  }

  /**
   * Write the type definition, if necessary, and return the QName.
   */
  public QName writeTypeForPart(IType type, QName qname, Emitter emitter) throws AxisFault {
    // Non-GW types are unwrapped to their Java class for Axis, which assumes every non-GW IType is
    // an IJavaType; any other kind fails the cast.
    if (!SOAPTypeResolver.isGWType(type)) {
      return super.writeTypeForPart(((IJavaType) type).getIntrinsicClass(), qname);
    }

    if (type.equals(JavaTypes.pVOID())) {
      return null;
    }

    // When called from MessageDesc, the qname may also be null
    if ((qname == null) || (Constants.isSOAP_ENC(qname.getNamespaceURI()) && "Array".equals(qname.getLocalPart()))) {
      // Gather QName for type
      qname = getTypeQName(type);
      if (qname == null) {
        throw new AxisFault("Class:" + type.getName());
      }
    }

    // Write the type element
    if (!makeTypeElement(type, qname, null, emitter)) {
      qname = Constants.XSD_ANYTYPE;
    }
    return qname;
  }

  public QName writeTypeAndSubTypeForPart(IType type, QName qname, Emitter emitter) throws AxisFault {
    if (!SOAPTypeResolver.isGWType(type)) {
      // Only non-GW types are checked here; an unserializable Java type throws
      // InvalidSOAPTypeException naming the service port before Axis sees it.
      checkIfSOAPValid(type, emitter.getServicePortName());
      return super.writeTypeAndSubTypeForPart(((IJavaType) type).getIntrinsicClass(), qname);
    }
    return writeTypeForPart(type, qname, emitter);
  }

  /**
   * Write an Element declaration, if necessary, and return the QName.
   */
  public QName writeElementForPart(IType type, QName qname, Emitter emitter) throws AxisFault {
    if (!SOAPTypeResolver.isGWType(type)) {
      return super.writeElementForPart(((IJavaType) type).getIntrinsicClass(), qname);
    }

    if (type.equals(JavaTypes.pVOID())) {
      return null;
    }

    // The holder conversion runs before the QName is computed, so any change to it also changes
    // which name is derived.
    type = convertHolderType(type);

    // When called from MessageDesc, the qname may also be null
    if ((qname == null) || (Constants.isSOAP_ENC(qname.getNamespaceURI()) && "Array".equals(qname.getLocalPart()))) {
      // Gather QName for type
      qname = getTypeQName(type);
      if (qname == null) {
        throw new AxisFault("Class:" + type.getName());
      }
    }
    String nsURI = qname.getNamespaceURI();
    // Element declarations are written only for names outside the XSD namespace, and outside SOAP
    // encoding except soapenc Array; built-in names return null.
    if (!Constants.isSchemaXSD(nsURI) &&
        (!Constants.isSOAP_ENC(nsURI) ||
        "Array".equals(qname.getLocalPart()))) {
      // Write the types first
      writeWsdlTypesElement();

      if ((writeTypeAsElement(type, qname, emitter)) == null) {
        qname = null;
      }
    } else {
      // Return null since this is an XSD/SOAP_ENC element
      qname = null;
    }

    return qname;
  }

  private IType convertHolderType(IType type) {
    // Holder types are currently passed through unchanged
    return type;
  }

  /**
   * This is for writing an element declaration for a wrapped parameter
   * or return value. It always corresponds to one Java parameter.
   */
  public void writeWrappedParameter(Element docNode,
                                    String partName, QName type, IType javaType, Emitter emitter) throws AxisFault {
    if (!SOAPTypeResolver.isGWType(javaType)) {
      super.writeWrappedParameter(docNode, partName, type, ((IJavaType) javaType).getIntrinsicClass());
      return;
    }

    if (javaType.equals(JavaTypes.pVOID())) {
      return;
    }

    // byte[] is kept whole as one type, since it maps to a single binary schema type; other arrays
    // are written as their component type with maxOccurs unbounded.
    if (javaType.isArray() && !javaType.equals(TypeSystem.get(byte[].class))) {
      type = writeTypeForPart(javaType.getComponentType(), null, emitter);
    } else {
      type = writeTypeForPart(javaType, type, emitter);
    }
    if (type == null) {
      return;
    }
    // A wrapped parameter refers to its type by name, so an anonymous type cannot be used here.
    if (isAnonymousType(type)) {
      throw new IllegalArgumentException("Should not be anonymous");
    }

    // Write the element
    Element elem = docHolder.createElement("element");
    elem.setAttribute("name", partName);
    // The namespace prefix is created on demand so the qualified type reference resolves within
    // the schema.
    String prefix = namespaces.getCreatePrefix(type.getNamespaceURI());
    String qType = prefix + ":" + type.getLocalPart();
    elem.setAttribute("type", qType);
    // Generate an array if javaType is an array
    if (javaType.isArray() && !javaType.equals(TypeSystem.get(byte[].class))) {
      elem.setAttribute("maxOccurs", "unbounded");
    }
    docNode.appendChild(elem);
  }

  /**
   * Write the type as an Element.
   * It will write the namespace and the type definition for the QName.
   */
  private QName writeTypeAsElement(IType type, QName qName, Emitter emitter) throws AxisFault {
    // null qName or qName with soapenc:array as type will default to a type qname
    if ((qName == null) || (Constants.equals(Constants.SOAP_ARRAY, qName))) {
      qName = getTypeQName(type);
    }

    // Write the namespace of the type
    writeTypeNamespace(type, qName);

    // Write the type
    String elementType = writeType(type, qName, emitter);
    if (elementType != null) {
      return qName;
    }
    return null;
  }

  /**
   * Return the QName, after writing its namespace.
   */
  private QName writeTypeNamespace(IType type, QName qName) {
    // Get the QName
    if (qName == null) {
      qName = getTypeQName(type);
    }
    writeTypeNamespace(qName.getNamespaceURI());
    return qName;
  }

  @Override
  public QName getTypeQName(Class javaType) {
    // Routes Axis's Class-based lookups through the IType path so GW naming rules also apply to
    // Java classes.
    return getTypeQName(TypeSystem.get(javaType));
  }

  public QName getTypeQName(IType javaType) {
    if (!SOAPTypeResolver.isGWType(javaType)) {
      return super.getTypeQName(((IJavaType) javaType).getIntrinsicClass());
    }

    QName qName = getQNameForType(javaType, tm);

    // If this is an array, make up a special name
    // which looks like ArrayOf<javaType QName>
    if (isArray(javaType) && Constants.equals(Constants.SOAP_ARRAY, qName)) {
      IType componentType = SOAPTypeResolver.getComponentType(javaType);

      String arrayTypePrefix = "ArrayOf";
      // With WS-I Basic Profile compatibility turned on, the prefix becomes MyArrayOf instead of
      // ArrayOf.
      boolean isWSICompliant = JavaUtils.isTrue(
          AxisProperties.getProperty("axis.ws-i.bp11.compatibility"));

      // Use the WS-I style name of the array
      if (isWSICompliant) {
        arrayTypePrefix = "MyArrayOf";
      }

      // Get the short version of the component name
      QName cqName = getTypeQName(componentType);
      // Get the array namespace for this component type
      String namespace = getArrayNamespaceForType(componentType);
      // If the component belongs to the array namespace
      // then use a simple short name (ArrayOf..)
      // otherwise include prefix in the name to generate a unique type
      if (namespace.equals(cqName.getNamespaceURI())) {
        qName = new QName(namespace, arrayTypePrefix + cqName.getLocalPart());
      } else {
        String pre = namespaces.getCreatePrefix(cqName.getNamespaceURI());
        qName = new QName(namespace, arrayTypePrefix + "_" + pre + "_" + cqName.getLocalPart());
      }

    } else if (qName == null) {
      // Types unknown to the mapping get a namespace derived from their package and a local name
      // from the simple name.
      String pkg = getPackageNameFromFullName(javaType.getName());
      String lcl = getLocalNameFromFullName(javaType.getName());

      // Determine the namespace from the java package
      // (This is algorithmic and follows common WSDL name patterns).
      String ns = namespaces.getCreate(pkg);
      // Called only for its effect of registering a prefix for the new namespace.
      namespaces.getCreatePrefix(ns);

      // Now if the local portion of the type has any $,
      //  change it to something that works with WSDL
      String localPart = lcl.replace('$', '_');

      qName = new QName(ns, localPart);
    }

    // Return the QName.
    return qName;
  }

  private String getArrayNamespaceForType(IType componentType) {
    // First go to the base component
    while (componentType.getComponentType() != null) {
      componentType = componentType.getComponentType();
    }

    // Find the namespace of the component type
    String arrayNamespace = SOAPTypeResolver.getArrayNamespace(componentType);
    if (arrayNamespace != null) {
      return arrayNamespace;
    } else {
      // Default to using the target namespace
      return targetNamespace;
    }
  }

  public String writeType(IType type, Emitter emitter) throws AxisFault {
    return writeType(type, null, emitter);
  }

  public String writeType(IType type, QName qName, Emitter emitter) throws AxisFault {
    if (!SOAPTypeResolver.isGWType(type)) {
      return super.writeType(((IJavaType) type).getIntrinsicClass(), qName);
    }

    if (qName == null || Constants.equals(Constants.SOAP_ARRAY, qName)) {
      qName = getTypeQName(type);
    }

    // Write the type element
    if (!makeTypeElement(type, qName, null, emitter)) {
      return null;
    }
    return getQNameString(qName);
  }

  /**
   * Write the schema element declaration to the types section
   */
  public void writeElementDecl(QName qname, IType javaType,
                               QName typeQName, boolean isNillable,
                               QName itemQName, Emitter emitter) throws AxisFault {
    if (!SOAPTypeResolver.isGWType(javaType)) {
      super.writeElementDecl(qname, ((IJavaType) javaType).getIntrinsicClass(), typeQName, isNillable, itemQName);
      return;
    }

    // Return if element has already been declared.
    if (writtenElementQNames.contains(qname)) {
      return;
    }

    // Element for the name
    String name = qname.getLocalPart();
    Element element = docHolder.createElement("element");
    element.setAttribute("name", name);

    // Add nillable if true
    if (isNillable) {
      element.setAttribute("nillable", "true");
    }

    // Arrays become an anonymous complex type that wraps the component type, with itemQName naming
    // the items.
    if (javaType.isArray()) {
      // Create anonymous type and schemaComponentType
      String componentType = writeType(javaType.getComponentType(), emitter);
      Element complexType = createLiteralArrayElement(componentType, itemQName);
      element.appendChild(complexType);
    } else {
      // Other types (String, complex types, enumerations, ...)

      // Create anonymous type or "type=" attribute
      makeTypeElement(javaType, typeQName, element, emitter);
    }

    writeSchemaElementDecl(qname, element);
  }

  /**
   * Create an attribute element.
   */
  public Element createAttributeElement(String fieldName,
                                        IType javaType,
                                        QName xmlType,
                                        boolean minOccursIs0,
                                        Document docHolder, Emitter emitter)
      throws AxisFault {
    if (!SOAPTypeResolver.isGWType(javaType)) {
      return super.createAttributeElement(fieldName,
          ((IJavaType) javaType).getIntrinsicClass(), xmlType, minOccursIs0, docHolder);
    }

    Element attribute = docHolder.createElement("attribute");
    attribute.setAttribute("name", fieldName);

    // Add nillable if necessary
    if (minOccursIs0) {
      // The minOccursIs0 flag is written as nillable="true" on the attribute.
      attribute.setAttribute("nillable", "true");
    }

    // Write the type
    makeTypeElement(javaType, xmlType, attribute, emitter);

    return attribute;
  }

  /**
   * Describes the type and sets its QName in a "type=" attribute
   * of the containingElement, or appends an anonymous type definition to it.
   * The type definition is written with the type mapping's schema writer
   * or, failing that, with the serializer of the Java class.
   */
  private boolean makeTypeElement(IType type, QName qName, Element containingElement, Emitter emitter) throws AxisFault {
    // null qName or qName with soapenc:array as type will default to a type qname
    if ((qName == null) || (Constants.equals(Constants.SOAP_ARRAY, qName))) {
      qName = getTypeQName(type);
    }

    // An anonymous type must be written inside a containing element
    boolean anonymous = isAnonymousType(qName);
    // An anonymous type has no name to refer to, so its definition must be nested in an element;
    // without one there is nowhere to put it.
    if (anonymous && containingElement == null) {
      throw new AxisFault(Messages.getMessage("noContainerForAnonymousType",
          qName.toString()));
    }

    // Write the type definition if it has not been written yet.
    if (addToTypesList(qName) || anonymous) {
      Element typeElement = null;
      SchemaWriter schemaWriter = tm.getNewStyleSchemaWriter(type, qName);
      if (schemaWriter != null) {
        try {
          typeElement = schemaWriter.writeSchema(type, this, emitter);
        } catch (Exception ex) {
          throw AxisFault.makeFault(ex);
        }
      }
      // The fallback needs a Java class to ask the type mapping for a serializer, so a non-Java
      // type with no schema writer cannot be described and fails here.
      if (typeElement == null) {
        if (!(type instanceof IJavaType)) {
          throw new IllegalStateException("Could not find schema writer for type " + type.getName() + " and it isn't a Java type");
        }
        Class clazz = ((IJavaType) type).getIntrinsicClass();
        SerializerFactory factory = (SerializerFactory) tm.getSerializer(clazz, qName);
        if (factory == null) {
          throw new IllegalArgumentException("could not find factory for type " + type);
        }
        Serializer ser = (Serializer) factory.getSerializerAs("Axis SAX Mechanism");
        if ((ser) == null) {
          throw new AxisFault(Messages.getMessage("NoSerializer00", type.getName()));
        }

        try {
          typeElement = ser.writeSchema(clazz, this);
        } catch (Exception ex) {
          throw AxisFault.makeFault(ex);
        }
      }

      // If anonymous type then just write an element
      if (anonymous) {
        // A serializer may return no definition; the anonymous slot then refers to the type by its
        // QName instead.
        if (typeElement == null) {
          containingElement.setAttribute("type", getQNameString(getTypeQName(type)));
        } else {
          containingElement.appendChild(typeElement);
        }
      } else {
        // The name attribute is set here because the writers return an unnamed definition, which
        // must carry the QName's local part before it is declared.
        if (typeElement != null) {
          typeElement.setAttribute("name", qName.getLocalPart());
          writeSchemaTypeDecl(qName, typeElement);
        }
        if (containingElement != null) {
          containingElement.setAttribute("type", getQNameString(qName));
        }
      }
    } else {
      if (containingElement != null) {
        containingElement.setAttribute("type", getQNameString(qName));
      }
    }
    if (this.emitter != null) ;

    return true;
  }

  /**
   * Overrides getServiceDesc() to return GWServiceDesc.
   */
  @Override
  public GWServiceDesc getServiceDesc() {
    return (GWServiceDesc) super.getServiceDesc();
  }


  public void writeTypeAndSubTypeForPart(IType entityType, Emitter emitter) throws AxisFault {
    writeTypeAndSubTypeForPart(entityType, getQNameForType(entityType, getTypeMapper()), emitter);
  }


  public String getTypeQNameString(IType t) {
    return getQNameString(getQNameForType(t, getTypeMapper()));
  }


  /**
   * Returns the QName for the given type using the type mapping.
   * Non-parameterized Java types are looked up by their intrinsic class,
   * all other types by the type itself.
   */
  public static QName getQNameForType(IType type, TypeMapping tm) {
    QName qName;
    // Parameterized Java types are looked up as IType so their type arguments count; looking them
    // up by raw class would lose them.
    if (type instanceof IJavaType && !type.isParameterizedType() && ((IJavaType)type).getIntrinsicClass() != null) {
      qName = tm.getTypeQName(((IJavaType)type).getIntrinsicClass());
    } else {
      qName = tm.getTypeQNameForType(type);
    }
    return (qName);
  }


  /**
   * Ensures that the type is a valid SOAP type
   * @param type the type to be checked
   * @param webServiceName the name of the web service
   * @throws InvalidSOAPTypeException if the type is not a valid SOAP type
   */
  private void checkIfSOAPValid(IType type, String webServiceName) throws InvalidSOAPTypeException {
    isSOAPValid(type, webServiceName, true);
  }


  /**
   * Returns true if type can be serialized to SOAP for use in a Web Service method call parameter. We approximate this
   * by checking if its a valid java type or a valid gosu type.
   *
   * @param type : the class to serialize
   * @return true iff type is serializable
   */
  public boolean isSOAPValid(IType type) {
    return isSOAPValid(type, null, false);
  }


  /**
   * Returns true if type can be serialized to SOAP for use in a Web Service method call parameter. We approximate this
   * by checking if its a valid java type or a valid gosu type.
   *
   * @param type             : the class to serialize
   * @param throwIfInvalid set true if there should be an exception on error, else false is returned
   */
  private boolean isSOAPValid(IType type, String webServiceName, boolean throwIfInvalid) throws InvalidSOAPTypeException {
    // GW types and arrays of primitives at any depth count as valid without further checks.
    if (SOAPTypeResolver.isGWType(type) || recursiveGetComponentFromArrayType(type).isPrimitive()) {
      return true;
    }

    // If this class is unserializable
    // return an appropriate error message
    ResourceKey errorType = null;
    if (isJavaAnnotation(type)) {
      errorType = Res.WSDL_REFERENCE_ANNOTATION;
    } else if ((type.getNamespace() != null) && type.getNamespace().contains("gw.transaction")) {
      errorType = Res.WSDL_REFERENCE_TRANSACTION_TYPE;
    } else if (JavaTypes.LIST().isAssignableFrom(type)) {
      errorType = Res.WSDL_REFERENCE_LIST;
    } else if (JavaTypes.MAP().isAssignableFrom(type)) {
      errorType = Res.WSDL_REFERENCE_MAP;
    } else if (JavaTypes.COLLECTION().isAssignableFrom(type)) {
      errorType = Res.WSDL_REFERENCE_COLLECTION;
    } else if (type.isInterface() || type.isAbstract()) {
      if (!isJavaSupportedType(type)) {
        if (type.isInterface()) {
          errorType = Res.WSDL_REFERENCE_INTERFACE;
        } else if (type.isAbstract()) {
          errorType = Res.WSDL_REFERENCE_ABSTRACT_CLASS;
        }
      }
    } else if (type instanceof IJavaType) {
      Class intrinsicClass = ((IJavaType) type).getIntrinsicClass();
      if (intrinsicClass != null) {
        // A Java class is invalid only if it has no mapping, is not a DOM utility class and is not
        // bean compatible.
        if ((getTypeMapper().getTypeQName(intrinsicClass) == null)
            && !isAxisSupportedUtilClass(intrinsicClass)
            && !isBeanCompatible(intrinsicClass, false)) {
          errorType = Res.WSDL_UNSUPPORTED_TYPE;
        }
      } else {
        int i = 0;
      }
    } else if (type instanceof IGosuClass && !SOAPTypeResolver.hasDefaultConstructor(type)) {
      errorType = Res.WSDL_REFERENCE_CLASS_WITHOUT_DEFAULT_CONSTRUCTOR;
    } else if (type instanceof ISOAPType) {
      errorType = Res.WSDL_REFERENCE_SOAP_TYPE;
    }

    // When not throwing, a null webServiceName is never used; when throwing, it appears in the
    // message.
    if (errorType != null) {
      if (throwIfInvalid) {
        throw new InvalidSOAPTypeException("The web service '" + webServiceName + "' is invalid. " +
            CommonServices.getGosuLocalizationService().localize(errorType,
                new Object[]{type.getName(), ""}));
      } else {
        return false;
      }
    }
    return true;
  }


  private boolean isJavaSupportedType(IType intf) {
    if (intf instanceof IJavaType) {
      // IType itself is refused outright with IllegalStateException rather than reported as an
      // unsupported type.
      if (TypeSystem.get(IType.class) == intf) {
        throw new IllegalStateException("IType should not be in the schema.");
      }

      Class intrinsicClass = ((IJavaType)intf).getIntrinsicClass();
      return (getTypeMapper().getTypeQName(intrinsicClass) != null) || isAxisSupportedUtilClass(intrinsicClass);
    }
    return false;
  }

  public static IType recursiveGetComponentFromArrayType(IType arrayType) {
    if (arrayType.isArray()) {
      return recursiveGetComponentFromArrayType(arrayType.getComponentType());
    }
    return arrayType;
  }

  public static boolean isArray(IType clazz) {
    return SOAPTypeResolver.isArrayType(clazz);
  }

  /**
   * This method determines if intrinsicClass is a supported Axis utility class.
   *
   * @param intrinsicClass : the object class
   * @return true iff class is one of the supported Axis utility classes
   */
  public static boolean isAxisSupportedUtilClass(Class intrinsicClass) {
    // Matching uses equals, so only Document and Element themselves match; subclasses and
    // implementations do not.
    Class[] axisUtilClasses = new Class[]{Document.class, Element.class};

    for (Class axisUtilClass : axisUtilClasses) {
      if (intrinsicClass.equals(axisUtilClass)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true if the type is a Java annotation type.
   */
  public static boolean isJavaAnnotation(IType type) {
    if (type instanceof IJavaType) {
      return ((IJavaType) type).getBackingClassInfo().isAnnotation();
    }
    return false;
  }
}
