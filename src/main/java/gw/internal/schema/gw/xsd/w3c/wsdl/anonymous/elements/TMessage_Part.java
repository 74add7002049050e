/*
 * Models a WSDL message part with three attributes (name, element and type), each read and written
 * by property name through the runtime type in TYPE. Element and Type are typed as QName, not
 * String, so callers get a namespace plus local name.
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
 * A part of a message: the global element it is.
 */
public class TMessage_Part extends XmlElement implements IXmlGeneratedClass {

  /**
   * All three attribute names are unqualified; only $QNAME carries the WSDL namespace, and it
   * equals TDefinitions_Message.$ELEMENT_QNAME_Part.
   */
  public static final QName $ATTRIBUTE_QNAME_Element = new QName( "", "element", "" );
  public static final QName $ATTRIBUTE_QNAME_Name = new QName( "", "name", "" );
  public static final QName $ATTRIBUTE_QNAME_Type = new QName( "", "type", "" );
  public static final QName $QNAME = new QName( "http://schemas.xmlsoap.org/wsdl/", "part", "" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.wsdl.anonymous.elements.TMessage_Part" );
    }
  };

  /**
   * A part made this way starts with a fresh AnyType as content until its attributes are set.
   */
  public TMessage_Part() {
    this( new AnyType() );
  }

  public TMessage_Part( AnyType typeInstance ) {
    super( $QNAME, TYPE.get(), null, typeInstance );
  }

  protected TMessage_Part( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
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
   * Element and Type are separate properties; nothing here stops both from being set, or both from
   * being left unset.
   */
  @SuppressWarnings("unchecked")
  public QName Element() {
    return (QName) TYPE.get().getTypeInfo().getProperty( "Element" ).getAccessor().getValue( this );
  }

  public void setElement$( QName param ) {
    TYPE.get().getTypeInfo().getProperty( "Element" ).getAccessor().setValue( this, param );
  }

  /**
   * The cast to QName matches the declared type; a property holding anything else would fail here
   * with ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public QName Type() {
    return (QName) TYPE.get().getTypeInfo().getProperty( "Type" ).getAccessor().getValue( this );
  }

  public void setType$( QName param ) {
    TYPE.get().getTypeInfo().getProperty( "Type" ).getAccessor().setValue( this, param );
  }

}
