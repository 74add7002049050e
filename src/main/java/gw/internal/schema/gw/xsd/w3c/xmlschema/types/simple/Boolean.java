/*
 * Keeps an xs:boolean as the text of its simple value: the setter stores
 * XmlSimpleValues.make(value), and the getter parses getText() back into a java.lang.Boolean on
 * every call, with no separate field.
 */
package gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple;

import gw.internal.xml.IXmlGeneratedClass;
import gw.internal.xml.XmlSimpleValues;
import gw.lang.reflect.IType;

/**
 * xs:boolean, whose value is a java.lang.Boolean.
 */
public class Boolean extends AnySimpleType implements IXmlGeneratedClass {

  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.w3.org/2001/XMLSchema", "boolean", "xs" );

  public Boolean() {
  }

  protected Boolean( IType type, Object schemaInfo ) {
    super( type, schemaInfo );
  }

  /**
   * Inside this package the simple name Boolean means this class, so the Java type is spelled
   * java.lang.Boolean.
   */
  public Boolean( java.lang.Boolean value ) {
    setValue$$gw_xsd_w3c_xmlschema_types_simple_Boolean( value );
  }

  public java.lang.Boolean getValue$$gw_xsd_w3c_xmlschema_types_simple_Boolean() {
    return (java.lang.Boolean) XmlSimpleValues.parse( getText(), java.lang.Boolean.class, null );
  }

  public void setValue$$gw_xsd_w3c_xmlschema_types_simple_Boolean( java.lang.Boolean value ) {
    setSimpleValue( XmlSimpleValues.make( value ) );
  }
}
