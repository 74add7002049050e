/*
 * Writes Gosu SOAP objects as Axis XML elements. serialize is the entry point. It decides whether
 * to add an xsi:type attribute and writes enums as plain text. For other objects it builds the
 * element's attributes from properties the WSDL marks as attributes, then writes each remaining
 * property as child content, in WSDL order, through serializeProperty. While context.serialize
 * writes an array value, that value is recorded in a per-thread identity map so
 * getMappedQNameForValue can report the QName it is being written as. Most branches differ between
 * encoded style and literal style, where the encoding style is the empty string.
 */
package com.elnovio.pl.system.webservices.typeloader;

import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuObject;
import gw.lang.reflect.java.JavaTypes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.GWSerializer;
import org.apache.axis.encoding.SerializationContext;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

public class GosuClassOutboundSerializer implements GWSerializer
{
  /**
   * Looks up QNames, WSDL type descriptions and enum status by type name for every method here.
   */
  private SOAPLoader _loader;

  public GosuClassOutboundSerializer(SOAPLoader loader)
  {
    _loader = loader;
  }

  /**
   * Enum types answer false and every other type answers true.
   */
  public boolean shouldMultirefType(QName type)
  {
    return !_loader.isEnum(type);
  }

  /**
   * Maps the runtime Gosu type of value, by its name, to a QName through the loader.
   */
  public javax.xml.namespace.QName getValueType(Object value, SerializationContext context)
  {
    return _loader.getQNameForType(TypeSystem.getFromObject(value).getName());
  }

  public void serialize(QName name, Attributes attributes, Object value, SerializationContext context)
    throws IOException
  {
    QName valueType = getValueType(value, context);

    context.setWriteXMLType(null);

    IWSDLType wsdlType = _loader.getWSDLTypeForTypeName(TypeSystem.getFromObject(value).getName());
    // In encoded style the type attribute is always added. In literal style it is added only when
    // the element name differs from the WSDL type's own QName, so an element named after its type
    // carries no xsi:type.
    if (!"".equals(context.getEncodingStyle()))
    {
      attributes = context.setTypeAttribute(attributes, valueType);
    }
    else if (!name.equals(wsdlType.getQName()))
    {
      attributes = context.setTypeAttribute(attributes, valueType);
    }

    // Enums become the text of their toString, with no child elements.
    if (_loader.isEnum(valueType))
    {
      context.startElement(name, attributes);
      context.writeSafeString(value.toString());
    }
    else
    {
      // Literal style passes FALSE as the sendNull flag for every child property, and encoded
      // style passes null, leaving the choice to the context.
      Boolean sendNull = "".equals(context.getEncodingStyle()) ? Boolean.FALSE : null;

      // Any non-enum WSDL type is handled as an object type; the cast throws ClassCastException
      // for any other kind.
      IWSDLObjectType wsdlObj = ((IWSDLObjectType) wsdlType);
      // The attributes must be complete here because startElement writes the start tag with them.
      attributes = setElementAttributes(context, value, wsdlObj, attributes);

      context.startElement(name, attributes);

      serializeProperties(wsdlObj, value, context, value, sendNull);
    }
    // Closes the element on both the enum path and the object path.
    context.endElement();
  }

  /**
   * Returns the given attributes unchanged when the WSDL type declares no attributes. Otherwise it
   * returns a new set holding the given attributes plus one entry for each non-null attribute
   * property of classInstance.
   */
  private Attributes setElementAttributes(SerializationContext context, Object classInstance, IWSDLObjectType wsdlType, Attributes attributes)
    throws IOException
  {
    Attributes returnAttr = attributes;
    if (wsdlType.hasAttributes())
    {
      AttributesImpl newAttr = new AttributesImpl();
      // If there are pre-existing attributes, then save those.
      if (attributes != null && 0 < attributes.getLength())
      {
        newAttr.setAttributes(attributes);
      }

      for (IPropertyInfo property : TypeSystem.getFromObject(classInstance).getTypeInfo().getProperties())
      {
        // Properties whose owner type name ends with the IGosuObject type's name are built-in Gosu
        // members, not WSDL fields.
        if (property.getOwnersType().getName().endsWith(JavaTypes.IGOSU_OBJECT().getName()))
        {
          continue; // special properties
        }

        WSDLObjectBeanProperty wsdlProperty = wsdlType.getProperty(property, _loader);
        if (wsdlProperty.isAttribute())
        {
          serializeAttributeProperty(context, wsdlProperty, property.getFeatureType(), property.getAccessor().getValue(classInstance), newAttr);
        }
      }
      returnAttr = newAttr;
    }
    return returnAttr;
  }

  /**
   * Enum-list arrays in literal mode become one attribute holding space-separated text;
   * every other value becomes one attribute on newAttr. A null value adds no attribute.
   */
  private void serializeAttributeProperty(SerializationContext context, WSDLObjectBeanProperty wsdlProperty, IType type, Object propValue, AttributesImpl newAttr)
    throws IOException
  {
    if (propValue == null)
    {
      return;
    }
    QName propertyQName = wsdlProperty.getPropertyQNameType();
    QName componentQName = type.isArray() ? _loader.getQNameForType(type.getComponentType().getName()) : null;
    if ("".equals(context.getEncodingStyle()) && componentQName != null && _loader.isEnumList(componentQName))
    {
      StringBuilder listValue = new StringBuilder();
      int length = type.getArrayLength(propValue);
      for (int j = 0; j < length; j++)
      {
        Object arrayValue = type.getArrayComponent(propValue, j);
        // A space goes before every item but the first, so the items X and Y give "X Y" with no
        // trailing space.
        if (j != 0)
        {
          listValue.append(" ");
        }
        listValue.append(arrayValue.toString());
      }
      newAttr.addAttribute(propertyQName.getNamespaceURI(), propertyQName.getLocalPart(), wsdlProperty.getVariableName(), wsdlProperty.getType(), listValue.toString());
    }
    else
    {
      IWSDLType wsdlType = _loader.getWSDLTypeForTypeName(wsdlProperty.getType());
      String attrValue = propValue.toString();
      // A Gosu object of a WSDL simple type is written as its readable Value property instead of
      // its toString. If Value is missing, unreadable or null, the toString text is kept.
      if (wsdlType != null && wsdlType.isSimpleType() && propValue instanceof IGosuObject)
      {
        IGosuObject simpleTypeInstance = (IGosuObject) propValue;
        IPropertyInfo valueProp = simpleTypeInstance.getIntrinsicType().getTypeInfo().getProperty("Value");
        if (valueProp != null && valueProp.isReadable())
        {
          Object simpleTypeValue = valueProp.getAccessor().getValue(simpleTypeInstance);
          if (simpleTypeValue != null)
          {
            attrValue = (simpleTypeValue instanceof String)
              ? (String) simpleTypeValue
              : simpleTypeValue.toString();
          }
        }
      }

      newAttr.addAttribute(propertyQName.getNamespaceURI(), propertyQName.getLocalPart(), wsdlProperty.getVariableName(), wsdlProperty.getType(), attrValue);
    }
  }

  /**
   * Writes child content for each non-attribute property of classInstance that matches a WSDL
   * declaration of the type or its supertypes. serialize passes the same object as both value and
   * classInstance.
   */
  private void serializeProperties(IWSDLObjectType wsdlType, Object value, SerializationContext context, Object classInstance, Boolean sendNull)
    throws IOException
  {
    assert wsdlType != null;

    List<WSDLObjectBeanProperty> sortedProperties = new ArrayList<WSDLObjectBeanProperty>();
    IWSDLObjectType currentType = wsdlType;
    // Walks from the type upward, reversing each level's list and then the whole list, so
    // supertype properties come first in their declared order. For example, base [a, b] and
    // subtype [c, d] give [d, c, b, a], then [a, b, c, d]. The walk stops once the lookup for a
    // supertype yields null.
    while (currentType != null)
    {
      List<WSDLObjectBeanProperty> properties = currentType.getProperties();
      Collections.reverse(properties);
      sortedProperties.addAll(properties);
      currentType = ((IWSDLObjectType) _loader.getWSDLTypeForTypeName(currentType.getSuperType()));
    }
    Collections.reverse(sortedProperties);//Gets put back in the right order

    // Slot i holds the Gosu property that matches sortedProperties[i], found through indexOf and
    // so through WSDLObjectBeanProperty equality. Slots with no match stay null and are skipped
    // below.
    IPropertyInfo[] propertiesByWSDLOrder = new IPropertyInfo[sortedProperties.size()];
    for (IPropertyInfo property : TypeSystem.getFromObject(classInstance).getTypeInfo().getProperties())
    {
      if (property.getOwnersType().getName().endsWith(JavaTypes.IGOSU_OBJECT().getName()))
      {
        continue;// skip special properties
      }

      WSDLObjectBeanProperty wsdlProperty = wsdlType.getProperty(property, _loader);
      propertiesByWSDLOrder[sortedProperties.indexOf(wsdlProperty)] = property;
    }

    // setElementAttributes already put attribute properties on the start tag, so only element
    // content is written here.
    for (int i = 0; i < sortedProperties.size(); i++)
    {
      IPropertyInfo property = propertiesByWSDLOrder[i];
      if (property != null)
      {
        WSDLObjectBeanProperty wsdlProperty = sortedProperties.get(i);
        if (!wsdlProperty.isAttribute())
        {
          serializeProperty(wsdlType, context, sendNull, wsdlProperty, property.getFeatureType(), property.getAccessor().getValue(value));
        }
      }
    }
  }

  /**
   * Writes one property's value inside the parent element. wsdlType is the parent's WSDL type, not
   * the property's.
   */
  private void serializeProperty(IWSDLObjectType wsdlType, SerializationContext context, Boolean sendNull, WSDLObjectBeanProperty wsdlProperty, IType type, Object propValue)
    throws IOException
  {
    QName propertyQName = wsdlProperty.getPropertyQNameType();
    QName componentQName = type.isArray() ? _loader.getQNameForType(type.getComponentType().getName()) : null;
    // An enum list is recognised either from the array's component type or from a parent simple
    // type that wraps an enum list.
    boolean isEnumList = componentQName != null && _loader.isEnumList(componentQName);
    isEnumList = isEnumList || (wsdlType instanceof WSDLSimpleType && ((WSDLSimpleType) wsdlType).wrapsEnumList());
    // In literal style, enum-list items are written as space-separated text directly inside the
    // parent element, and a null array writes nothing.
    if ("".equals(context.getEncodingStyle()) && isEnumList)
    {
      int length = (propValue == null ? 0 : type.getArrayLength(propValue));
      for (int j = 0; j < length; j++)
      {
        Object arrayValue = type.getArrayComponent(propValue, j);
        if (j != 0)
        {
          context.writeSafeString(" ");
        }
        context.writeSafeString(arrayValue.toString());
      }
    }
    else
    {
      // For array properties the component QName is handed to the context as the XML type.
      QName xmlType = wsdlProperty.getTypeQName();
      if (wsdlProperty.isTypeArray())
      {
        xmlType = wsdlProperty.getArrayComponentQName();
      }

      // sendType is true when the runtime type name differs from the declared WSDL type, for
      // example a subclass value held in a base-class property.
      Boolean sendType = !type.getName().equals(wsdlProperty.getType());
      // A simple-type parent holds its value as bare text with no wrapping element. A null value
      // writes nothing, and an enum value here throws IllegalStateException.
      if (wsdlType instanceof WSDLSimpleType)
      {
        String valueStr = null;
        if (propValue != null)
        {
          if (wsdlType.isEnum())
          {
            throw new IllegalStateException("Unexpected enum");
          }
          else
          {
            valueStr = getValueAsString(propValue, context);
          }
        }
        if (valueStr != null)
        {
          context.writeSafeString(valueStr);
        }
      }
      else
      {
        // The array entry is removed in the finally block, so it lasts only for this call even
        // when serialization throws.
        boolean needToUnmap = maybeMapThreadLocalValueQName(propValue, wsdlProperty.getTypeQName());
        try
        {
          context.serialize(propertyQName, null, propValue, xmlType, sendNull, sendType);
        }
        finally
        {
          if (needToUnmap)
          {
            unmapThreadLocalValueToQName(propValue);
          }
        }
      }
    }
  }

  /**
   * Per-thread map from an array instance to the QName it is being serialized as, filled and
   * emptied around each context.serialize call in serializeProperty. Identity keys keep equal but
   * distinct arrays apart.
   */
  public static ThreadLocal <Map<Object, QName>> VALUE_QNAME_MAP = new ThreadLocal<Map<Object, QName>>();
  
  /**
   * Returns the QName registered for this exact instance on the current thread, or null when the
   * thread has no map or no entry.
   */
  public static QName getMappedQNameForValue(Object value)
  {
    if (VALUE_QNAME_MAP.get() != null)
    {
      return VALUE_QNAME_MAP.get().get(value);
    }
    else
    {
      return null;
    }
  }

  // Remembers which QName an array value was meant to be serialized as.
  private boolean maybeMapThreadLocalValueQName(Object value, QName qName)
  {
    if (value == null)
    {
      return false;
    }
    // Only Object[] values are recorded; for anything else the method returns false, so the caller
    // skips the removal.
    if(!(value instanceof Object[]))
    {
      return false;
    }
    // The map is created once per thread on first use and kept afterwards, and entries are removed
    // one at a time.
    Map<Object, QName> map = VALUE_QNAME_MAP.get();
    if (map == null)
    {
      map = new IdentityHashMap<Object, QName>();
      VALUE_QNAME_MAP.set(map);
    }
    map.put(value, qName);
    return true;
  }

  /**
   * Relies on an earlier maybeMapThreadLocalValueQName call for this value having returned true,
   * so the thread's map exists.
   */
  private void unmapThreadLocalValueToQName(Object value)
  {
    VALUE_QNAME_MAP.get().remove(value);
  }
  
  /**
   * Float values are widened to double, so float NaN and float infinities go through the same
   * checks. Finite numbers and values of other types fall through to toString. QNames are turned
   * into text by the context's qName2String.
   */
  public String getValueAsString(Object value, SerializationContext context)
  {
    if (value instanceof Float || value instanceof Double)
    {
      double data;
      if (value instanceof Float)
      {
        data = ((Float) value).floatValue();
      }
      else
      {
        data = (Double) value;
      }

      // Uses the XML Schema spellings, so Double.POSITIVE_INFINITY becomes INF instead of Java's
      // "Infinity".
      if (Double.isNaN(data))
      {
        return "NaN";
      }
      else if (data == Double.POSITIVE_INFINITY)
      {
        return "INF";
      }
      else if (data == Double.NEGATIVE_INFINITY)
      {
        return "-INF";
      }
    }
    else if (value instanceof QName)
    {
      return context.qName2String((QName) value);
    }

    return value.toString();
  }

}
