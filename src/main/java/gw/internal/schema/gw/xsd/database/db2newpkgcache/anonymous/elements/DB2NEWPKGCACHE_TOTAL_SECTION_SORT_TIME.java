/*
 * Represents one XML element named TOTAL_SECTION_SORT_TIME that holds a schema Long, tied to a
 * type found in the type system by its full name. The constructors give the XmlElement base the
 * element name, the element's type and the Long content type, and create a fresh Long instance
 * when none is passed. Reading or writing the value and all parse overloads go through the
 * resolved type's type info: they call the $Value property or a static parse method reflectively,
 * then cast the result. Both lazily resolved types must load before construction or any of these
 * calls can complete.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME extends gw.xml.XmlElement implements IXmlGeneratedClass
{
  /**
   * Name used by the public constructors; subclasses going through the protected constructor
   * supply their own.
   */
  public static final QName $QNAME = new QName( "", "TOTAL_SECTION_SORT_TIME", "" );
  /**
   * Lazily looked up on the first get() while holding the type system's global lock; because it is
   * found by string, a wrong name only fails when first used.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME" );
    }
  };
  /**
   * Content type handed to the base class alongside the Long instance the constructors store.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Delegates with a new Long so the element starts with content of the expected type.
   */
  public DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME()
  {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * Both get() calls run here, so the first instance created triggers the type lookups.
   */
  public DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  /**
   * Subclass hook that accepts any name, types and AnyType content, skipping the fixed name and
   * the Long.
   */
  protected DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME(QName name, IType type, IType typeInstanceType, AnyType type_INSTANCE )
  {
    super(name, type, typeInstanceType, type_INSTANCE);
  }

  /**
   * Cast to Long holds for content set through the public constructors or setTypeInstance; other
   * AnyType content from a subclass would throw ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance()
  {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long type_INSTANCE)
  {
    super.setTypeInstance(type_INSTANCE);
  }

  /**
   * Looks up the $Value property accessor on every call and casts its result to Long; the value is
   * not kept in a field.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long ) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Stores through the same $Value accessor looked up afresh each time.
   */
  public void setValue( java.lang.Long __value ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, (java.lang.Long) __value );
  }

  /**
   * Looks up the static parse method taking byte[] on the resolved type, calls it with a null
   * receiver, and casts the parsed element to this class.
   */
  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME parse(byte[] xml)
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME) TYPE.get().getTypeInfo().getMethod( "parse",TypeSystem.get(byte[].class) ).getCallHandler().handleCall( null, xml );
  }

  /**
   * Adds XmlParseOptions to the lookup signature and forwards po with the bytes.
   */
  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME parse(byte[] xml, gw.xml.XmlParseOptions po)
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, xml, po);
  }

  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME parse(java.io.File xml)
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME) TYPE.get().getTypeInfo().getMethod( "parse",TypeSystem.get(java.io.File.class) ).getCallHandler().handleCall( null, xml );
  }

  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME parse(java.io.File xml, gw.xml.XmlParseOptions po)
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, xml, po);
  }

  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME parse(java.io.InputStream xml)
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME) TYPE.get().getTypeInfo().getMethod( "parse",TypeSystem.get(java.io.InputStream.class) ).getCallHandler().handleCall( null, xml );
  }

  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME parse(java.io.InputStream xml, gw.xml.XmlParseOptions po)
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, xml, po);
  }

  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME parse(java.io.Reader xml)
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME) TYPE.get().getTypeInfo().getMethod( "parse",TypeSystem.get(java.io.Reader.class) ).getCallHandler().handleCall( null, xml );
  }

  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME parse(java.io.Reader xml, gw.xml.XmlParseOptions po)
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, xml, po);
  }

  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME parse(String xml)
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME) TYPE.get().getTypeInfo().getMethod( "parse",TypeSystem.get(String.class) ).getCallHandler().handleCall( null, xml );
  }

  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME parse(String xml, gw.xml.XmlParseOptions po)
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, xml, po);
  }

  /**
   * URL variant; the handler gets the URL object, not content read here.
   */
  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME parse(java.net.URL xml)
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME) TYPE.get().getTypeInfo().getMethod( "parse",TypeSystem.get(java.net.URL.class) ).getCallHandler().handleCall( null, xml );
  }

  /**
   * URL plus options, resolved by both parameter types on each call.
   */
  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME parse(java.net.URL xml, gw.xml.XmlParseOptions po)
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, xml, po);
  }

}
