/*
 * Represents one XML element named TOTAL_SECTION_SORT_PROC_TIME whose content is a schema Long,
 * bound to a type that the type system resolves by its full name. The constructors pass the
 * element name, the element's type and the Long content type to the XmlElement base, and create a
 * new Long instance when the caller gives none. Value access and every parse overload do no work
 * of their own. Each one fetches the resolved type's type info, calls its $Value property or the
 * matching static parse method reflectively, and casts the result. Both lazy type holders must
 * resolve before any constructor or method can finish.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME extends gw.xml.XmlElement implements IXmlGeneratedClass
{
  /**
   * Element name that the public constructors hand to the base class; the protected constructor
   * takes its own name instead.
   */
  public static final QName $QNAME = new QName( "", "TOTAL_SECTION_SORT_PROC_TIME", "" );
  /**
   * Resolved on the first get(), under the type system's global lock, and supplies the type info
   * used for $Value and all parse overloads; because the type is named only by a string, a
   * mismatch shows up at first use, not at compile time.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME" );
    }
  };
  /**
   * Resolved the same way, and passed as the content type so the base class knows the stored
   * instance is a schema Long.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Supplies a new Long content instance instead of none, so later getTypeInstance calls have
   * content of the expected kind.
   */
  public DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME()
  {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * Calling both get() methods here forces both type lookups, so the first construction pays the
   * resolution cost.
   */
  public DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  /**
   * Lets subclasses give their own name, types and content of any AnyType kind, bypassing the
   * fixed name and the Long content.
   */
  protected DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME(QName name, IType type, IType typeInstanceType, AnyType type_INSTANCE )
  {
    super(name, type, typeInstanceType, type_INSTANCE);
  }

  /**
   * Narrows the base class's content to Long; content stored through the public constructors or
   * setTypeInstance is a Long, but a subclass that passes another AnyType kind through the
   * protected constructor would make this cast throw ClassCastException.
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
   * Reads through the $Value property accessor, which is looked up on the resolved type info on
   * every call rather than held in a field, and casts what it returns to Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long ) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same reflective $Value accessor; the parameter type already guarantees the
   * cast holds.
   */
  public void setValue( java.lang.Long __value ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, (java.lang.Long) __value );
  }

  /**
   * Finds the static parse method on the resolved type by its exact parameter types, invokes it
   * with a null receiver because it is static, and casts the returned element to this class.
   */
  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME parse(byte[] xml)
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME) TYPE.get().getTypeInfo().getMethod( "parse",TypeSystem.get(byte[].class) ).getCallHandler().handleCall( null, xml );
  }

  /**
   * Same lookup with XmlParseOptions as a second parameter type, so po reaches the handler
   * unchanged next to the input.
   */
  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME parse(byte[] xml, gw.xml.XmlParseOptions po)
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, xml, po);
  }

  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME parse(java.io.File xml)
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME) TYPE.get().getTypeInfo().getMethod( "parse",TypeSystem.get(java.io.File.class) ).getCallHandler().handleCall( null, xml );
  }

  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME parse(java.io.File xml, gw.xml.XmlParseOptions po)
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, xml, po);
  }

  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME parse(java.io.InputStream xml)
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME) TYPE.get().getTypeInfo().getMethod( "parse",TypeSystem.get(java.io.InputStream.class) ).getCallHandler().handleCall( null, xml );
  }

  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME parse(java.io.InputStream xml, gw.xml.XmlParseOptions po)
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, xml, po);
  }

  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME parse(java.io.Reader xml)
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME) TYPE.get().getTypeInfo().getMethod( "parse",TypeSystem.get(java.io.Reader.class) ).getCallHandler().handleCall( null, xml );
  }

  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME parse(java.io.Reader xml, gw.xml.XmlParseOptions po)
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, xml, po);
  }

  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME parse(String xml)
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME) TYPE.get().getTypeInfo().getMethod( "parse",TypeSystem.get(String.class) ).getCallHandler().handleCall( null, xml );
  }

  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME parse(String xml, gw.xml.XmlParseOptions po)
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, xml, po);
  }

  /**
   * Keyed on java.net.URL; the handler receives the URL object itself, and the lookup is repeated
   * on every call.
   */
  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME parse(java.net.URL xml)
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME) TYPE.get().getTypeInfo().getMethod( "parse",TypeSystem.get(java.net.URL.class) ).getCallHandler().handleCall( null, xml );
  }

  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME parse(java.net.URL xml, gw.xml.XmlParseOptions po)
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, xml, po);
  }

}
