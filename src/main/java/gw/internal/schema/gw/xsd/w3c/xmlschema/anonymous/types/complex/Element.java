/*
 * Holds the content of an xs:element element: name, type, ref, minOccurs and maxOccurs. TYPE is
 * looked up by full name and SCHEMAINFO is derived from it; the public constructor hands both to
 * AnyType. Each property is read and written through TYPE's reflective accessors, so the name
 * strings must match the type info. The value types differ by property: QName for type and ref,
 * BigInteger for minOccurs, String for maxOccurs.
 */
package gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

/**
 * Content of the xs:element element: the xs:element element of a schema: an element declaration, or a reference to one.
 */
public class Element extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType implements IXmlGeneratedClass {

  /**
   * All attribute QNames have an empty namespace, as unprefixed XML attributes do.
   */
  public static final QName $ATTRIBUTE_QNAME_MaxOccurs = new QName( "", "maxOccurs", "" );
  public static final QName $ATTRIBUTE_QNAME_MinOccurs = new QName( "", "minOccurs", "" );
  public static final QName $ATTRIBUTE_QNAME_Name = new QName( "", "name", "" );
  public static final QName $ATTRIBUTE_QNAME_Ref = new QName( "", "ref", "" );
  public static final QName $ATTRIBUTE_QNAME_Type = new QName( "", "type", "" );
  public static final QName $QNAME = new QName( "http://www.w3.org/2001/XMLSchema", "element", "xs" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.anonymous.types.complex.Element" );
    }
  };

  /**
   * Needs TYPE resolved first, then looks up the schema info for that type.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
    @Override
    protected Object init() {
      IType type = TYPE.get();
      return Element.getSchemaInfoByType( type );
    }
  };

  private static final long FINGERPRINT = -6151290476208316915L;

  /**
   * Resolves both lazy values before calling AnyType.
   */
  public Element() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  protected Element( IType type, Object schemaInfo ) {
    super( type, schemaInfo );
  }

  @SuppressWarnings("unchecked")
  public String Name() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().getValue( this );
  }

  public void setName$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().setValue( this, param );
  }

  /**
   * Returns a QName, so a prefixed value such as xs:string arrives split into namespace and local
   * part.
   */
  @SuppressWarnings("unchecked")
  public javax.xml.namespace.QName Type() {
    return (javax.xml.namespace.QName) TYPE.get().getTypeInfo().getProperty( "Type" ).getAccessor().getValue( this );
  }

  public void setType$( javax.xml.namespace.QName param ) {
    TYPE.get().getTypeInfo().getProperty( "Type" ).getAccessor().setValue( this, param );
  }

  /**
   * QName of a referenced global element. Name and Ref are both exposed, and nothing here checks
   * that only one is set.
   */
  @SuppressWarnings("unchecked")
  public javax.xml.namespace.QName Ref() {
    return (javax.xml.namespace.QName) TYPE.get().getTypeInfo().getProperty( "Ref" ).getAccessor().getValue( this );
  }

  public void setRef$( javax.xml.namespace.QName param ) {
    TYPE.get().getTypeInfo().getProperty( "Ref" ).getAccessor().setValue( this, param );
  }

  /**
   * BigInteger, so the count is kept without a size limit rather than being truncated to an int or
   * long.
   */
  @SuppressWarnings("unchecked")
  public java.math.BigInteger MinOccurs() {
    return (java.math.BigInteger) TYPE.get().getTypeInfo().getProperty( "MinOccurs" ).getAccessor().getValue( this );
  }

  public void setMinOccurs$( java.math.BigInteger param ) {
    TYPE.get().getTypeInfo().getProperty( "MinOccurs" ).getAccessor().setValue( this, param );
  }

  /**
   * String rather than a number, since in XML Schema maxOccurs may be the token unbounded as well
   * as a non-negative integer.
   */
  @SuppressWarnings("unchecked")
  public String MaxOccurs() {
    return (String) TYPE.get().getTypeInfo().getProperty( "MaxOccurs" ).getAccessor().getValue( this );
  }

  /**
   * Stores the text given; no numeric check happens in this class.
   */
  public void setMaxOccurs$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "MaxOccurs" ).getAccessor().setValue( this, param );
  }

}
