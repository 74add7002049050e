package org.apache.axis.encoding;

import java.util.List;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Reads a value of a platform type (entity, typekey, script class) from SOAP, element by element: the value is
 * created for the element, each child element sets one of its properties or fills an array property, and the value
 * is finished when the element ends.
 */
public interface GWDeserializer {

  /**
   * Creates the (empty) value for the element.
   */
  Object createValue(String namespace, String localName, String prefix, Attributes attributes, QName xsiType,
                     DeserializationContext context) throws SAXException;

  /**
   * @return true if the child element holds an element of an array property of the value
   */
  boolean isArrayProperty(Object value, QName xsiTypeFromXML, String namespace, String localName, Attributes attributes,
                          DeserializationContext context);

  /**
   * @return the type of the elements of the array property the child element belongs to
   */
  QName getArrayComponentPropertyXSIType(Object value, QName xsiTypeFromXML, String namespace, String localName,
                                         Attributes attributes, DeserializationContext context);

  /**
   * Sets the array property from the elements read for it.
   */
  void setArrayPropertyValue(Object value, String arrayPropertyName, List arrayList);

  /**
   * @return the type of the property the child element holds
   */
  QName getPropertyXSIType(Object value, QName propertyXSITypeFromXMLElement, String namespace, String localName,
                           Attributes attributes, DeserializationContext context) throws SAXException;

  /**
   * Sets the property the child element holds.
   */
  void setPropertyValue(QName propertyType, String namespace, String localName, Attributes attributes, Object beanValue,
                        Object propertyValue, DeserializationContext context) throws SAXException;

  /**
   * Finishes the value when its element ends.
   *
   * @return the value to hand to the caller, which may replace the one created
   */
  Object afterDeserialization(String namespace, String localName, Object value, DeserializationContext context)
    throws SAXException;

  /**
   * @return true if the value is read from the text of its element
   */
  boolean handlesCharacters();

  /**
   * Receives text of the element, when handlesCharacters() is true.
   */
  void characters(Object beanValue, DeserializationContext context, char[] chars, int start, int end) throws SAXException;
}
