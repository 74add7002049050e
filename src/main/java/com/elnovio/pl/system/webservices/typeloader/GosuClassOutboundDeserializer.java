/*
 * Builds Gosu class instances from SOAP response XML for Axis, using the SOAPLoader to map between
 * XML type QNames and Gosu types. Each property name is checked against the class's properties
 * and, where needed, converted with xmlNameToJava, and WSDL metadata decides whether a property is
 * an array and which type QName its values carry. Arrays come in as lists and are turned into
 * typed Gosu arrays before being set. Character content is not handled.
 */
package com.elnovio.pl.system.webservices.typeloader;

import com.elnovio.pl.system.webservices.axis.GosuWebServiceUtils;

import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuObject;
import gw.lang.reflect.java.IJavaType;

import java.util.List;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.DeserializationContext;
import org.apache.axis.encoding.GWDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class GosuClassOutboundDeserializer implements GWDeserializer {

  private SOAPLoader _loader;

  public GosuClassOutboundDeserializer(SOAPLoader loader) {
    _loader = loader;
  }

  public Object createValue(String namespace, String localName,
                            String prefix,
                            Attributes attributes,
                            QName xsiType,
                            DeserializationContext context) {
    // The xsi type chooses the Gosu class to build; a class with no no-argument constructor throws
    // IllegalArgumentException.
    IType type = _loader.getTypeForQName(xsiType);
    // look for an empty constructor
    IConstructorInfo emptyConstructor = type.getTypeInfo().getConstructor();
    if (emptyConstructor == null) {
      throw new IllegalArgumentException("Gosu class " + type.getName() + " must have an empty constructor.");
    }
    return emptyConstructor.getConstructor().newInstance();
  }

  public boolean isArrayProperty(Object value, QName xsiTypeFromXML, String namespace, String localName, Attributes attributes, DeserializationContext context) {
    IType iit = TypeSystem.getFromObject(value);
    if (iit == null) {
      return false;
    }
    // First tries the XML local name as written, then its converted Java form.
    IPropertyInfo property = iit.getTypeInfo().getProperty(localName);
    if (property == null) {
      property = iit.getTypeInfo().getProperty(GosuWebServiceUtils.xmlNameToJava(localName));
    }
    // The array flag comes from the loader's WSDL type for the class, not from the Gosu property
    // type.
    WSDLObjectBeanProperty soapBeanProperty = ((IWSDLObjectType)_loader.getWSDLTypeForTypeName(iit.getName())).getProperty(property, _loader);
    return soapBeanProperty.isTypeArray();
  }

  public QName getArrayComponentPropertyXSIType(Object value, QName propertyXSITypeFromXMLElement, String namespace, String localName, Attributes attributes, DeserializationContext context) {
    IType type = ((IGosuObject)value).getIntrinsicType();
    IPropertyInfo property = type.getTypeInfo().getProperty(localName);
    if (property == null) {
      property = type.getTypeInfo().getProperty(GosuWebServiceUtils.xmlNameToJava(localName));
    }
    if (property == null) {
      throw new IllegalArgumentException("Could not find property " + localName + " on class " + type.getName());
    }
    assert (property.getFeatureType().isArray());
    // QName lookup order: first the loader's QName for the component type, then the xsi type from
    // the XML element, and last the type mapping's QName for the component's Java class.
    QName qNameFromLoader = _loader.getQNameForType(property.getFeatureType().getComponentType().getName());
    if (qNameFromLoader == null) {
      if (propertyXSITypeFromXMLElement != null) {
        return propertyXSITypeFromXMLElement;
      } else {
        assert(property.getFeatureType() instanceof IJavaType);
        return context.getTypeMapping().getTypeQName(((IJavaType) (property.getFeatureType().getComponentType())).getIntrinsicClass());
      }
    } else {
      return qNameFromLoader;
    }
  }


  public void setArrayPropertyValue(Object value, String arrayPropertyName, List arrayList) {
    IType type = ((IGosuObject)value).getIntrinsicType();
    IPropertyInfo property = type.getTypeInfo().getProperty(arrayPropertyName);
    if (property == null) {
      property = type.getTypeInfo().getProperty(GosuWebServiceUtils.xmlNameToJava(arrayPropertyName));
    }
    if (property == null) {
      throw new IllegalArgumentException("Could not find property " + arrayPropertyName + " on class " + type.getName());
    }
    IType propertyType = property.getFeatureType();
    // Sizes the array from the list, so an empty list sets a zero-length array; elements keep
    // their list order.
    Object arrayInstance = propertyType.getComponentType().makeArrayInstance(arrayList.size());
    for (int i = 0; i < arrayList.size(); i++) {
      Object o = arrayList.get(i);
      propertyType.setArrayComponent(arrayInstance, i, o);
    }
    property.getAccessor().setValue(value, arrayInstance);
  }

  /**
   * With false here, Axis is not expected to call characters, which throws
   * UnsupportedOperationException.
   */
  public boolean handlesCharacters() {
    return false;
  }

  public void characters(Object beanValue, DeserializationContext context, char[] chars, int start, int end) throws SAXException {
    throw new UnsupportedOperationException();
  }

  public QName getPropertyXSIType(Object value, QName propertyXSITypeFromXMLElement, String namespace, String localName, Attributes attributes, DeserializationContext context) {
    String locName = GosuWebServiceUtils.xmlNameToJava(localName);
    IType gosuClass = TypeSystem.getFromObject(value);
    // Only the converted name is tried here, unlike the raw-name-first lookups used for arrays; a
    // missing property throws IllegalArgumentException.
    IPropertyInfo property = gosuClass.getTypeInfo().getProperty(locName);
    if (property == null) {
      throw new IllegalArgumentException("Could not find property " + locName + " on class " + gosuClass.getName());
    }
    WSDLObjectBeanProperty beanProperty = ((IWSDLObjectType)_loader.getWSDLTypeForTypeName(gosuClass.getName())).getProperty(property, _loader);
    QName qNameFromLoader =  beanProperty.getTypeQName();
    assert(qNameFromLoader != null);
    return qNameFromLoader;
  }

  public void setPropertyValue(QName propertyType, String namespace, String localName, Attributes attributes, Object beanValue, Object propertyValue, DeserializationContext context) {
    String locName = GosuWebServiceUtils.xmlNameToJava(localName);
    IType gosuClass = TypeSystem.getFromObject(beanValue);
    IPropertyInfo property = gosuClass.getTypeInfo().getProperty(locName);
    // Looks the property up by the converted name and sets the already deserialized value through
    // its accessor.
    property.getAccessor().setValue(beanValue, propertyValue);
  }

  public Object afterDeserialization(String namespace, String localName, Object value, DeserializationContext context) {
    return value;
  }

}
