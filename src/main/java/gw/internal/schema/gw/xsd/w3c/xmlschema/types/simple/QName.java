/*
 * Keeps an xs:QName as the text of its simple value: the setter stores
 * XmlSimpleValues.make(value), and the getter parses getText() into a javax.xml.namespace.QName on
 * every call.
 */
package gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple;

import gw.internal.xml.IXmlGeneratedClass;
import gw.internal.xml.XmlSimpleValues;
import gw.lang.reflect.IType;

/**
 * xs:QName, whose value is a javax.xml.namespace.QName.
 */
public class QName extends AnySimpleType implements IXmlGeneratedClass {

  /**
   * Here QName names this class, so the library type must be written as javax.xml.namespace.QName.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.w3.org/2001/XMLSchema", "QName", "xs" );

  public QName() {
  }

  protected QName( IType type, Object schemaInfo ) {
    super( type, schemaInfo );
  }

  public QName( javax.xml.namespace.QName value ) {
    setValue$$gw_xsd_w3c_xmlschema_types_simple_QName( value );
  }

  public javax.xml.namespace.QName getValue$$gw_xsd_w3c_xmlschema_types_simple_QName() {
    return (javax.xml.namespace.QName) XmlSimpleValues.parse( getText(), javax.xml.namespace.QName.class, null );
  }

  public void setValue$$gw_xsd_w3c_xmlschema_types_simple_QName( javax.xml.namespace.QName value ) {
    setSimpleValue( XmlSimpleValues.make( value ) );
  }
}
