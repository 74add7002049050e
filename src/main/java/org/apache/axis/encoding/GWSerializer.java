package org.apache.axis.encoding;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Writes a value of a platform type (entity, typekey, script class) as SOAP.
 */
public interface GWSerializer {

  /**
   * @return true if values of the type are written once and referred to wherever they occur again
   */
  boolean shouldMultirefType(QName type);

  /**
   * Writes the value as an element of the given name.
   */
  void serialize(QName name, Attributes attributes, Object value, SerializationContext context) throws IOException;

  /**
   * @return the xsi type to write for the value, or null to leave it to the type mapping
   */
  default QName getValueType(Object value, SerializationContext context) {
    // Null by default, so the ordinary type mapping picks the xsi type unless a serializer
    // overrides this.
    return null;
  }

  /**
   * @return the value as text, or null if it is not written as text
   */
  default String getValueAsString(Object value, SerializationContext context) {
    // Null by default: values are not written as text unless a serializer overrides this.
    return null;
  }
}
