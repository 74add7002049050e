/*
 * Keeps an xs:dateTime as the text of its simple value: the setter stores
 * XmlSimpleValues.make(value), and the getter parses getText() into a gw.xml.date.XmlDateTime
 * again on every call.
 */
package gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple;

import gw.internal.xml.IXmlGeneratedClass;
import gw.internal.xml.XmlSimpleValues;
import gw.lang.reflect.IType;

/**
 * xs:dateTime, whose value is a gw.xml.date.XmlDateTime.
 */
public class DateTime extends AnySimpleType implements IXmlGeneratedClass {

  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.w3.org/2001/XMLSchema", "dateTime", "xs" );

  public DateTime() {
  }

  protected DateTime( IType type, Object schemaInfo ) {
    super( type, schemaInfo );
  }

  /**
   * The implicit super() chain ends in AnyType(), so the runtime type stays null and
   * getIntrinsicType falls back to TypeSystem.get(getClass()).
   */
  public DateTime( gw.xml.date.XmlDateTime value ) {
    setValue$$gw_xsd_w3c_xmlschema_types_simple_DateTime( value );
  }

  public gw.xml.date.XmlDateTime getValue$$gw_xsd_w3c_xmlschema_types_simple_DateTime() {
    return (gw.xml.date.XmlDateTime) XmlSimpleValues.parse( getText(), gw.xml.date.XmlDateTime.class, null );
  }

  public void setValue$$gw_xsd_w3c_xmlschema_types_simple_DateTime( gw.xml.date.XmlDateTime value ) {
    setSimpleValue( XmlSimpleValues.make( value ) );
  }
}
