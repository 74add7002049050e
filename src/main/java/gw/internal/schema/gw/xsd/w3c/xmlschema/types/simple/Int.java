/*
 * Keeps an xs:int as the text of its simple value, parsed into a java.lang.Integer on each read.
 * Long here is the sibling xs:long class, not java.lang.Long.
 */
package gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple;

import gw.internal.xml.IXmlGeneratedClass;
import gw.internal.xml.XmlSimpleValues;
import gw.lang.reflect.IType;

/**
 * xs:int, whose value is a java.lang.Integer.
 */
public class Int extends Long implements IXmlGeneratedClass {

  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.w3.org/2001/XMLSchema", "int", "xs" );

  public Int() {
  }

  protected Int( IType type, Object schemaInfo ) {
    super( type, schemaInfo );
  }

  public Int( java.lang.Integer value ) {
    setValue$$gw_xsd_w3c_xmlschema_types_simple_Int( value );
  }

  /**
   * An Int also inherits the Long, Integer and Decimal getters, and all of them parse this same
   * text, each into its own class.
   */
  public java.lang.Integer getValue$$gw_xsd_w3c_xmlschema_types_simple_Int() {
    return (java.lang.Integer) XmlSimpleValues.parse( getText(), java.lang.Integer.class, null );
  }

  public void setValue$$gw_xsd_w3c_xmlschema_types_simple_Int( java.lang.Integer value ) {
    setSimpleValue( XmlSimpleValues.make( value ) );
  }
}
