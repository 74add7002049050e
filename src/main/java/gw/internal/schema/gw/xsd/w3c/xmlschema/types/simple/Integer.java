/*
 * Keeps an xs:integer as the text of its simple value, parsed into a BigInteger on each read. Here
 * Integer names this class, so it extends the xs:decimal class and spells out
 * java.math.BigInteger.
 */
package gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple;

import gw.internal.xml.IXmlGeneratedClass;
import gw.internal.xml.XmlSimpleValues;
import gw.lang.reflect.IType;

/**
 * xs:integer, whose value is a java.math.BigInteger.
 */
public class Integer extends Decimal implements IXmlGeneratedClass {

  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.w3.org/2001/XMLSchema", "integer", "xs" );

  public Integer() {
  }

  protected Integer( IType type, Object schemaInfo ) {
    super( type, schemaInfo );
  }

  public Integer( java.math.BigInteger value ) {
    setValue$$gw_xsd_w3c_xmlschema_types_simple_Integer( value );
  }

  /**
   * Sits beside the inherited Decimal getter, which reads the same text as a BigDecimal.
   */
  public java.math.BigInteger getValue$$gw_xsd_w3c_xmlschema_types_simple_Integer() {
    return (java.math.BigInteger) XmlSimpleValues.parse( getText(), java.math.BigInteger.class, null );
  }

  public void setValue$$gw_xsd_w3c_xmlschema_types_simple_Integer( java.math.BigInteger value ) {
    setSimpleValue( XmlSimpleValues.make( value ) );
  }
}
