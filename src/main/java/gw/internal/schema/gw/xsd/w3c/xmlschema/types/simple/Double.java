/*
 * Keeps an xs:double as the text of its simple value: the setter stores
 * XmlSimpleValues.make(value), and the getter parses getText() into a java.lang.Double on every
 * call.
 */
package gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple;

import gw.internal.xml.IXmlGeneratedClass;
import gw.internal.xml.XmlSimpleValues;
import gw.lang.reflect.IType;

/**
 * xs:double, whose value is a java.lang.Double.
 */
public class Double extends AnySimpleType implements IXmlGeneratedClass {

  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.w3.org/2001/XMLSchema", "double", "xs" );

  public Double() {
  }

  protected Double( IType type, Object schemaInfo ) {
    super( type, schemaInfo );
  }

  /**
   * Inside this package Double names this class, hence the fully qualified java.lang.Double.
   */
  public Double( java.lang.Double value ) {
    setValue$$gw_xsd_w3c_xmlschema_types_simple_Double( value );
  }

  public java.lang.Double getValue$$gw_xsd_w3c_xmlschema_types_simple_Double() {
    return (java.lang.Double) XmlSimpleValues.parse( getText(), java.lang.Double.class, null );
  }

  public void setValue$$gw_xsd_w3c_xmlschema_types_simple_Double( java.lang.Double value ) {
    setSimpleValue( XmlSimpleValues.make( value ) );
  }
}
