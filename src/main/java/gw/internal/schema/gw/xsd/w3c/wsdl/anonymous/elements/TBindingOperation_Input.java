/*
 * Represents the input child of a binding operation, with a single name attribute. The static
 * fields give its QName and runtime type. Name goes through that type's property accessor instead
 * of a field.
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
 * The input of a binding operation; its children say how the message is carried (body, headers).
 */
public class TBindingOperation_Input extends XmlElement implements IXmlGeneratedClass {

  /**
   * Unqualified attribute; the element itself is "input" in the WSDL namespace.
   */
  public static final QName $ATTRIBUTE_QNAME_Name = new QName( "", "name", "" );
  public static final QName $QNAME = new QName( "http://schemas.xmlsoap.org/wsdl/", "input", "" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      // Full name of the anonymous element type for a binding operation's input.
      return TypeSystem.getByFullName( "gw.xsd.w3c.wsdl.anonymous.elements.TBindingOperation_Input" );
    }
  };

  public TBindingOperation_Input() {
    this( new AnyType() );
  }

  public TBindingOperation_Input( AnyType typeInstance ) {
    // TYPE.get() runs here, so the type must exist before an input element can be built.
    super( $QNAME, TYPE.get(), null, typeInstance );
  }

  protected TBindingOperation_Input( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  @SuppressWarnings("unchecked")
  public String Name() {
    // Cast to String; another value class would throw ClassCastException.
    return (String) TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().getValue( this );
  }

  public void setName$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().setValue( this, param );
  }

}
