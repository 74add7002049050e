/*
 * Builds Gosu objects for WSDL simple types from incoming XML. createValue makes an instance with
 * the no-argument constructor and copies matching XML attributes onto it. characters then parses
 * the element text with the Axis deserializer for the type's XML base type and stores the result
 * in the object's Value property. A parsed value that is itself a simple-type Gosu object is first
 * unwrapped to its own Value. A string bound for an enum-array Value is split into enum constants.
 * The array callbacks and setPropertyValue are not supported.
 */
package com.elnovio.pl.system.webservices.typeloader;

import com.elnovio.pl.system.webservices.axis.GosuWebServiceUtils;

import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuObject;
import gw.pl.logging.LoggerCategory;

import java.util.List;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.DeserializationContext;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.GWDeserializer;
import org.apache.axis.message.SOAPHandler;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class GosuSimpleTypeOutboundDeserializer implements GWDeserializer
{
  private SOAPLoader _loader;

  public GosuSimpleTypeOutboundDeserializer(SOAPLoader loader)
  {
    _loader = loader;
  }

  public Object createValue(String namespace, String localName, String prefix, Attributes attributes, QName xsiType, DeserializationContext context)
  {
    IType type = _loader.getTypeForQName(xsiType);
    // A type without a no-argument constructor is reported as an IllegalArgumentException naming
    // the type.
    IConstructorInfo emptyConstructor = type.getTypeInfo().getConstructor();
    if (emptyConstructor == null)
    {
      throw new IllegalArgumentException("Gosu class " + type.getName() + " must have an empty constructor.");
    }
    Object beanInstance = emptyConstructor.getConstructor().newInstance();
    IWSDLObjectType wsdlObjType = ((IWSDLObjectType) _loader.getWSDLTypeForTypeName(type.getName()));
    // Attributes are read only when the WSDL type declares some, and then each incoming attribute
    // is tried in turn.
    if (wsdlObjType.hasAttributes())
    {
      for (int i = 0; i < attributes.getLength(); i++)
      {
        setAttribtueValue(beanInstance, wsdlObjType, attributes, i);
      }
    }
    return beanInstance;
  }

  /**
   * Sets one attribute, as its raw string, on the property named by the local name after
   * xmlNameToJava. An attribute with no matching property, or whose property the WSDL treats as an
   * element, is ignored.
   */
  private void setAttribtueValue(Object value, IWSDLObjectType wsdlObj, Attributes attributes, int i)
  {
    String localName = attributes.getLocalName(i);
    String attributeValue = attributes.getValue(i);
    String locName = GosuWebServiceUtils.xmlNameToJava(localName);
    IType gosuClass = TypeSystem.getFromObject(value);
    IPropertyInfo property = gosuClass.getTypeInfo().getProperty(locName);
    if(property != null)
    {
      WSDLObjectBeanProperty wsdlProp = wsdlObj.getProperty(property, _loader);
      if(wsdlProp != null && wsdlProp.isAttribute())
      {
        property.getAccessor().setValue(value, attributeValue);
      }  
    }
  }

  public boolean isArrayProperty(Object value, QName xsiTypeFromXML, String namespace, String localName, Attributes attributes, DeserializationContext context)
  {
    throw new UnsupportedOperationException();
  }

  public QName getArrayComponentPropertyXSIType(Object value, QName propertyXSITypeFromXMLElement, String namespace, String localName, Attributes attributes, DeserializationContext context)
  {
    throw new UnsupportedOperationException();
  }

  public void setArrayPropertyValue(Object value, String arrayPropertyName, List arrayList)
  {
    throw new UnsupportedOperationException();
  }

  public boolean handlesCharacters()
  {
    return true;
  }

  public void characters(Object beanValue, DeserializationContext context, char[] chars, int start, int end) throws SAXException
  {
    IType type = ((IGosuObject) beanValue).getIntrinsicType();
    IType currentType = type;
    // Climbs to the highest supertype below SOAPBaseType in the object's namespace, whose WSDL
    // entry carries the XML base type. If the object's type extends SOAPBaseType directly, the
    // loop does not run.
    while (!currentType.getSupertype().equals(TypeSystem.getByFullName(type.getNamespace() + "." + "SOAPBaseType")))
    {
      currentType = currentType.getSupertype();
    }
    WSDLSimpleType wsdlSimpletype = (WSDLSimpleType) _loader.getWSDLTypeForTypeName(currentType.getName());
    QName baseTypeQName = wsdlSimpletype.getBaseTypeQName();
    Deserializer deserializer = context.getDeserializerForType(baseTypeQName);
    // A list type whose base type has no registered deserializer falls back to the xsd:string
    // deserializer, so the text stays one string.
    if (deserializer == null && wsdlSimpletype.isList())
    {
      deserializer = context.getDeserializerForType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
    }
    if (deserializer == null)
    {
      LoggerCategory.API.error("No deserializer found for character contents of type " + type + " to set the value for the 'Value' property.");
    }
    else
    {
      // The deserializer is cast to SOAPHandler to pass the raw characters between a start and an
      // end of a made-up Value element, and its value is read afterwards.
      SOAPHandler handler = (SOAPHandler) deserializer;
      Object value;
      deserializer.startElement("", "Value", null, new AttributesImpl(), context);
      handler.characters(chars, start, end);
      deserializer.endElement("", "Value", context);
      value = deserializer.getValue();
      // When the base type is itself a WSDL simple type, the parsed Gosu object is unwrapped to
      // its own Value, or to null if it has no Value property.
      if (value != null && value instanceof IGosuObject && baseTypeQName != null)
      {
        String typeName = _loader.getWSDLTypeForQName(baseTypeQName);
        IWSDLType wsdlBasetype = typeName == null ? null : _loader.getWSDLTypeForTypeName(typeName);
        if (wsdlBasetype != null && wsdlBasetype.isSimpleType())
        {
          IType valueType = ((IGosuObject) value).getIntrinsicType();
          IPropertyInfo valueProp = valueType.getTypeInfo().getProperty("Value");
          value = (valueProp == null) ? null : valueProp.getAccessor().getValue(value);
        }
      }

      setSimpleTypeValue(beanValue, value);
    }
  }

  /**
   * Returns the WSDL type QName of the property named by the converted local name. An unknown name
   * throws IllegalArgumentException.
   */
  public QName getPropertyXSIType(Object value, QName propertyXSITypeFromXMLElement, String namespace, String localName, Attributes attributes, DeserializationContext context)
  {
    String locName = GosuWebServiceUtils.xmlNameToJava(localName);
    IType type = ((IGosuObject) value).getIntrinsicType();
    IPropertyInfo property = type.getTypeInfo().getProperty(locName);
    if (property == null)
    {
      throw new IllegalArgumentException("Could not find property " + locName + " on class " + type.getName());
    }

    WSDLObjectBeanProperty beanProperty = ((IWSDLObjectType) _loader.getWSDLTypeForTypeName(type.getName())).getProperty(property, _loader);

    QName qNameFromLoader = beanProperty.getTypeQName();
    assert qNameFromLoader != null;
    return qNameFromLoader;
  }

  /**
   * Stores propertyValue in the object's Value property. A string bound for an array of SOAP types
   * is treated as an enum list, so "A B" becomes a two-element enum array. A type with no Value
   * property throws IllegalStateException.
   */
  private void setSimpleTypeValue(Object beanValue, Object propertyValue)
  {
    IType type = ((IGosuObject) beanValue).getIntrinsicType();
    IPropertyInfo property = type.getTypeInfo().getProperty("Value");
    if (property != null)
    {
      IType propType = property.getFeatureType();
      if (propertyValue instanceof String && propType != null && propType.isArray() && propType.getComponentType() instanceof ISOAPType)
      {
        SOAPEnumType enumType = (SOAPEnumType) propType.getComponentType();
        propertyValue = GosuEnumOutboundDeserializer.createArrayOfEnumFromEnumListString(enumType, (String) propertyValue);
      }
      property.getAccessor().setValue(beanValue, propertyValue);
    }
    else
    {
      throw new IllegalStateException("Cannot load the 'Value' property for the current simple type.");
    }
  }

  public void setPropertyValue(QName propertyType, String namespace, String localName, Attributes attributes, Object beanValue, Object propertyValue, DeserializationContext context)
  {
    throw new UnsupportedOperationException();
  }

  public Object afterDeserialization(String namespace, String localName, Object value, DeserializationContext context)
  {
    return value;
  }
}
