/*
 * Rebuilds a typelist key or an enum constant from the text of a SOAP element, the reverse of
 * TypekeySOAPSerializer. createValue resolves the element's xsi:type through the type mapping,
 * strips the TC_ or GW_ prefix and unescapes the rest with TypeCodeEscapeUtil. The value is a
 * single text node with no child properties, so the other callbacks do nothing, pass the value
 * through or throw.
 */
package com.elnovio.pl.system.webservices.axis;

import gw.api.util.TypeCodeEscapeUtil;
import gw.entity.ITypeList;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.List;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.DeserializationContext;
import org.apache.axis.encoding.GWDeserializer;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TypekeySOAPDeserializer implements GWDeserializer
{
  public Object createValue(String namespace, String localName, String prefix, Attributes attributes, QName xsiType, DeserializationContext context) throws SAXException
  {
    // The type mapping can return either a Class or an IType; getType turns both into an IType.
    final IType intrinsicType = getType(context.getTypeMapping().getTypeForQName(xsiType));
    // Only the first child node is read, so the code must be the element's direct text.
    Node textNode = context.getCurElement().getFirstChild();
    String typeKey = textNode.getNodeValue();
    if(intrinsicType instanceof ITypeList)
    {
      // Example: "TC_open" becomes "open" before unescaping; a value of "TC_" or shorter is passed
      // on unchanged.
      final String typeCodePrefix = "TC_";
      if(typeKey != null && typeKey.length() > typeCodePrefix.length())
        typeKey = typeKey.substring(typeCodePrefix.length());
      String realTypeKeyName = TypeCodeEscapeUtil.convertSafeStringToTypeCode(typeKey);
      return ((ITypeList)intrinsicType).getTypeKey(realTypeKeyName);
    }
    else
    {
      // For enums and GWEnumeration types the schema writer's helper removes the GW_ prefix, and
      // what remains is the name of a static property on the type.
      typeKey = TypekeySOAPSchemaWriter.getEnumerationFieldValue(typeKey);
      //enum constants are read through their static property
      return intrinsicType.getTypeInfo().getProperty(typeKey).getAccessor().getValue(null);
    }
  }

  public QName getPropertyXSIType(Object value, QName propertyXSITypeFromXMLElement, String namespace, String localName, Attributes attributes, DeserializationContext context) throws SAXException
  {
    return null;
  }

  public void setPropertyValue(QName propertyType, String namespace, String localName, Attributes attributes, Object beanValue, Object propertyValue, DeserializationContext context) throws SAXException
  {
  }

  public Object afterDeserialization(String namespace, String localName, Object value, DeserializationContext context) throws SAXException
  {
    return value;
  }

  public boolean isArrayProperty(Object value, QName xsiTypeFromXML, String namespace, String localName, Attributes attributes, DeserializationContext context)
  {
    // A typekey has no array properties, so all the array callbacks throw.
    throw new UnsupportedOperationException();
  }

  public QName getArrayComponentPropertyXSIType(Object value, QName xsiTypeFromXML, String namespace, String localName, Attributes attributes, DeserializationContext context)
  {
    throw new UnsupportedOperationException();
  }

  public void setArrayPropertyValue(Object value, String arrayPropertyName, List arrayList)
  {
    throw new UnsupportedOperationException();
  }

  public boolean handlesCharacters()
  {
    // The text is read directly from the DOM in createValue instead.
    return false;
  }

  public void characters(Object beanValue, DeserializationContext context, char[] chars, int start, int end) throws SAXException
  {
    throw new UnsupportedOperationException();
  }

  private IType getType(Object obj)
  {
    // Anything that is not an IType is cast to Class, so any other value raises
    // ClassCastException.
    return obj instanceof IType ? (IType)obj : TypeSystem.get((Class)obj);
  }
}
