/*
 * Turns the text of an XML element into a Gosu enum value or, for enum-list types, an array of
 * enum values. createValue reads the text from the current DOM element, converts each XML name
 * with xmlNameToJava and reads the enum type's static property of that name. The static array
 * helper is also used by GosuSimpleTypeOutboundDeserializer. The property and array callbacks are
 * not supported.
 */
package com.elnovio.pl.system.webservices.typeloader;

import com.elnovio.pl.system.webservices.axis.GosuWebServiceUtils;

import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;

import java.util.List;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.DeserializationContext;
import org.apache.axis.encoding.GWDeserializer;
import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class GosuEnumOutboundDeserializer implements GWDeserializer
{
  private SOAPLoader _loader;

  public GosuEnumOutboundDeserializer(SOAPLoader loader)
  {
    _loader = loader;
  }

  public Object createValue(String namespace, String localName, String prefix, Attributes attributes, QName xsiType, DeserializationContext context)
  {
    IType type = _loader.getTypeForQName(xsiType);
    // The value is taken from the first child node of the element being read.
    Node textNode = context.getCurElement().getFirstChild();
    String nodeValue = textNode.getNodeValue();
    // Enum-list text is split on spaces and each token converted. For example, two space-separated
    // names are rejoined with one space and resolved to a two-element array.
    if (_loader.isEnumList(xsiType))
    {
      String[] tokens = StringUtils.split(nodeValue, ' ');
      for (int i = 0; i < tokens.length; i++)
      {
        tokens[i] = GosuWebServiceUtils.xmlNameToJava(tokens[i]);
      }
      return createArrayOfEnumFromEnumListString(type, StringUtils.join(tokens, ' '));
    }
    nodeValue = GosuWebServiceUtils.xmlNameToJava(nodeValue);
    IPropertyInfo property = type.getTypeInfo().getProperty(nodeValue);
    assert property != null && property.isStatic();
    // Enum constants are static properties, so the type itself is passed as the accessor's target.
    return property.getAccessor().getValue(type);
  }

  /**
   * Splits nodeValue on spaces, with runs of spaces counting as one, as StringUtils.split does. It
   * fills a new array of type, in order, with the static property each token names, so an empty
   * string gives an empty array.
   */
  static Object createArrayOfEnumFromEnumListString(IType type, String nodeValue)
  {
    String[] enumValues = StringUtils.split(nodeValue, ' ');
    Object value = type.makeArrayInstance(enumValues.length);
    for (int i = 0; i < enumValues.length; i++)
    {
      String enumValue = enumValues[i];
      IPropertyInfo property = type.getTypeInfo().getProperty(enumValue);
      assert property != null && property.isStatic();
      type.setArrayComponent(value, i, property.getAccessor().getValue(type));
    }
    return value;
  }

  public QName getPropertyXSIType(Object value, QName propertyXSITypeFromXMLElement, String namespace, String localName, Attributes attributes, DeserializationContext context)
  {
    assert false : "should not get called";
    return null;
  }

  public void setPropertyValue(QName propertyType, String namespace, String localName, Attributes attributes, Object beanValue, Object propertyValue, DeserializationContext context)
  {
    assert false : "should not get called";
  }

  public Object afterDeserialization(String namespace, String localName, Object value, DeserializationContext context)
  {
    return value;
  }

  public boolean isArrayProperty(Object value, QName xsiTypeFromXML, String namespace, String localName, Attributes attributes, DeserializationContext context)
  {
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

  /**
   * Text is read from the DOM in createValue, not through characters.
   */
  public boolean handlesCharacters()
  {
    return false;
  }

  public void characters(Object beanValue, DeserializationContext context, char[] chars, int start, int end) throws SAXException
  {
    throw new UnsupportedOperationException();
  }
}
