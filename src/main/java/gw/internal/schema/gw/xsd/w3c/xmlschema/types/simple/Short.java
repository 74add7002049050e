/*
 * Keeps an xs:short as the text of its simple value, parsed into a java.lang.Short on each read.
 * It ends the chain Short, Int, Long, Integer, Decimal, so one text is readable through five typed
 * getters.
 */
package gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple;

import gw.internal.xml.IXmlGeneratedClass;
import gw.internal.xml.XmlSimpleValues;
import gw.lang.reflect.IType;

/**
 * xs:short, whose value is a java.lang.Short.
 */
public class Short extends Int implements IXmlGeneratedClass {

  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.w3.org/2001/XMLSchema", "short", "xs" );

  public Short() {
  }

  protected Short( IType type, Object schemaInfo ) {
    super( type, schemaInfo );
  }

  public Short( java.lang.Short value ) {
    setValue$$gw_xsd_w3c_xmlschema_types_simple_Short( value );
  }

  /**
   * No range check happens here; reading is left to XmlSimpleValues.parse.
   */
  public java.lang.Short getValue$$gw_xsd_w3c_xmlschema_types_simple_Short() {
    return (java.lang.Short) XmlSimpleValues.parse( getText(), java.lang.Short.class, null );
  }

  public void setValue$$gw_xsd_w3c_xmlschema_types_simple_Short( java.lang.Short value ) {
    setSimpleValue( XmlSimpleValues.make( value ) );
  }
}
