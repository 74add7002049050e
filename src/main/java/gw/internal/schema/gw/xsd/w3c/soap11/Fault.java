/*
 * Represents the SOAP 1.1 fault element of a WSDL binding, exposing its name attribute as text and
 * its use attribute as a UseChoice, each through a property accessor looked up by name on the
 * runtime type.
 */
package gw.internal.schema.gw.xsd.w3c.soap11;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

/**
 * How a fault goes in the SOAP 1.1 body.
 */
public class Fault extends XmlElement implements IXmlGeneratedClass {

  /**
   * Attribute names in no namespace, the usual form for unprefixed attributes; the element name
   * sits in the WSDL SOAP 1.1 namespace.
   */
  public static final QName $ATTRIBUTE_QNAME_Name = new QName( "", "name", "" );
  public static final QName $ATTRIBUTE_QNAME_Use = new QName( "", "use", "" );
  public static final QName $QNAME = new QName( "http://schemas.xmlsoap.org/wsdl/soap/", "fault", "" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.soap11.Fault" );
    }
  };

  public Fault() {
    this( new AnyType() );
  }

  public Fault( AnyType typeInstance ) {
    // Null schema-defined content type, so content is a plain AnyType, new by default.
    super( $QNAME, TYPE.get(), null, typeInstance );
  }

  protected Fault( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Name is returned as text, cast from the accessor result.
   */
  @SuppressWarnings("unchecked")
  public String Name() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().getValue( this );
  }

  public void setName$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().setValue( this, param );
  }

  /**
   * Cast to UseChoice, the enum shared with Body and Header.
   */
  @SuppressWarnings("unchecked")
  public gw.internal.schema.gw.xsd.w3c.soap11.enums.UseChoice Use() {
    return (gw.internal.schema.gw.xsd.w3c.soap11.enums.UseChoice) TYPE.get().getTypeInfo().getProperty( "Use" ).getAccessor().getValue( this );
  }

  public void setUse$( gw.internal.schema.gw.xsd.w3c.soap11.enums.UseChoice param ) {
    TYPE.get().getTypeInfo().getProperty( "Use" ).getAccessor().setValue( this, param );
  }

}
