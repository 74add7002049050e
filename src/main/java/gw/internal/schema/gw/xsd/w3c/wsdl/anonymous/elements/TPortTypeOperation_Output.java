/*
 * Models the output element of an abstract WSDL operation, exposing a name attribute and a message
 * QName through property lookups on the runtime type in TYPE. TPortType_Operation holds one of
 * these as its single-valued Output property, under a child QName equal to $QNAME here.
 */
package gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

/**
 * The output message of an abstract operation.
 */
public class TPortTypeOperation_Output extends XmlElement implements IXmlGeneratedClass {

  public static final QName $ATTRIBUTE_QNAME_Message = new QName( "", "message", "" );
  public static final QName $ATTRIBUTE_QNAME_Name = new QName( "", "name", "" );
  public static final QName $QNAME = new QName( "http://schemas.xmlsoap.org/wsdl/", "output", "" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      // The string is this class's type-system name, which has no internal.schema segment, unlike
      // the package.
      return TypeSystem.getByFullName( "gw.xsd.w3c.wsdl.anonymous.elements.TPortTypeOperation_Output" );
    }
  };

  public TPortTypeOperation_Output() {
    this( new AnyType() );
  }

  public TPortTypeOperation_Output( AnyType typeInstance ) {
    super( $QNAME, TYPE.get(), null, typeInstance );
  }

  /**
   * Used by subclasses: all four arguments go to XmlElement unchanged.
   */
  protected TPortTypeOperation_Output( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  @SuppressWarnings("unchecked")
  public String Name() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().getValue( this );
  }

  public void setName$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().setValue( this, param );
  }

  /**
   * Casts the accessor's result to QName; any other value type would throw ClassCastException
   * here.
   */
  @SuppressWarnings("unchecked")
  public QName Message() {
    return (QName) TYPE.get().getTypeInfo().getProperty( "Message" ).getAccessor().getValue( this );
  }

  public void setMessage$( QName param ) {
    TYPE.get().getTypeInfo().getProperty( "Message" ).getAccessor().setValue( this, param );
  }

}
