package org.apache.axis.encoding;

import javax.xml.namespace.QName;

/**
 * Maps the platform's types to SOAP type names and picks their serializers, deserializers and schema writers.
 * Each lookup returns null for a type it leaves to the ordinary type mapping.
 */
public interface GWTypeMapper {

  /**
   * Null when the type's schema is written by the ordinary mapping.
   */
  SchemaWriter getSchemaWriter(Object type, QName qname);

  GWSerializer getSerializer(Object value);

  GWDeserializer getDeserializer(QName xmlType);

  /**
   * Null when the xmlType is left to the ordinary type mapping.
   */
  Deserializer getRawDeserializer(QName xmlType);

  /**
   * @return the SOAP type name of a type
   */
  QName getTypeQNameForType(Object type, TypeMapping head);

  /**
   * @return the SOAP type name of a value
   */
  QName getTypeQName(Object value, TypeMapping head);

  /**
   * @return the type named by a SOAP type name
   */
  Object getTypeForQName(QName xmlType, TypeMapping head);
}
