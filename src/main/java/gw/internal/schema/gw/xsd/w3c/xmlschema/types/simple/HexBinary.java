/*
 * Keeps an xs:hexBinary as the text of its simple value: the setter stores
 * XmlSimpleValues.make(value), and the getter parses getText() into a byte array on every call.
 */
package gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple;

import gw.internal.xml.IXmlGeneratedClass;
import gw.internal.xml.XmlSimpleValues;
import gw.lang.reflect.IType;

/**
 * xs:hexBinary, whose value is a byte[].
 */
public class HexBinary extends AnySimpleType implements IXmlGeneratedClass {

  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.w3.org/2001/XMLSchema", "hexBinary", "xs" );

  public HexBinary() {
  }

  protected HexBinary( IType type, Object schemaInfo ) {
    super( type, schemaInfo );
  }

  public HexBinary( byte[] value ) {
    setValue$$gw_xsd_w3c_xmlschema_types_simple_HexBinary( value );
  }

  /**
   * No array is kept between calls; each call parses the stored text again.
   */
  public byte[] getValue$$gw_xsd_w3c_xmlschema_types_simple_HexBinary() {
    return (byte[]) XmlSimpleValues.parse( getText(), byte[].class, null );
  }

  public void setValue$$gw_xsd_w3c_xmlschema_types_simple_HexBinary( byte[] value ) {
    setSimpleValue( XmlSimpleValues.make( value ) );
  }
}
