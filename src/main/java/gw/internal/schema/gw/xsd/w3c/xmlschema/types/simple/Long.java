/*
 * Keeps an xs:long as the text of its simple value, parsed into a java.lang.Long on each read. It
 * extends the xs:integer class, whose simple name shadows java.lang.Integer in this package.
 */
package gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple;

import gw.internal.xml.IXmlGeneratedClass;
import gw.internal.xml.XmlSimpleValues;
import gw.lang.reflect.IType;

/**
 * xs:long, whose value is a java.lang.Long.
 */
public class Long extends Integer implements IXmlGeneratedClass {

  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.w3.org/2001/XMLSchema", "long", "xs" );

  public Long() {
  }

  protected Long( IType type, Object schemaInfo ) {
    super( type, schemaInfo );
  }

  public Long( java.lang.Long value ) {
    setValue$$gw_xsd_w3c_xmlschema_types_simple_Long( value );
  }

  /**
   * Int and Short inherit this getter, so they can read their text as a java.lang.Long too.
   */
  public java.lang.Long getValue$$gw_xsd_w3c_xmlschema_types_simple_Long() {
    return (java.lang.Long) XmlSimpleValues.parse( getText(), java.lang.Long.class, null );
  }

  public void setValue$$gw_xsd_w3c_xmlschema_types_simple_Long( java.lang.Long value ) {
    setSimpleValue( XmlSimpleValues.make( value ) );
  }
}
