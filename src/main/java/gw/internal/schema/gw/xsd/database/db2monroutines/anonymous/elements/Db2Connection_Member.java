/*
 * Wraps one XML element, named member in a fixed namespace, whose content is held by a MemberType
 * instance and read or written as a Short. Two lazily resolved type-system handles back
 * everything: TYPE for the element and TYPEINSTANCETYPE for its content type. The public
 * constructors call get() on both, so both names must resolve before an instance can exist. Value
 * access and every parse overload do no work here; each looks up a property or method by name on
 * TYPE's type info and invokes it reflectively, then casts the result back to this class or to
 * Short.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MemberType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

public class Db2Connection_Member extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Element name passed to the superclass by the public constructors; the empty third argument
   * gives the QName no prefix, so the namespace alone identifies the element.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "member", "" );
  /**
   * Resolved by its type-system name on the first get(), under the type system's global lock so
   * concurrent first calls share one lookup; the name is the gw.xsd form rather than this class's
   * Java package.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_Member" );
    }
  };
  /**
   * Type handed to the superclass as the schema-defined content type, matching the MemberType
   * instance the public constructors accept.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MemberType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Starts with a new, empty MemberType as content, so the value has to be set afterwards through
   * setValue or the type instance.
   */
  public Db2Connection_Member()
  {
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MemberType() );
  }

  /**
   * Fixes the QName and both types; only the content instance varies between elements built this
   * way.
   */
  public Db2Connection_Member( MemberType typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a subclass pass its own name, types and any AnyType content; content of another class
   * makes getTypeInstance below throw ClassCastException.
   */
  protected Db2Connection_Member( final javax.xml.namespace.QName qname, final IType type, final IType schemaDefinedTypeInstanceType, final AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the superclass result by a cast; it succeeds for content set by the public
   * constructors or setTypeInstance here.
   */
  public MemberType getTypeInstance()
  {
    return (MemberType) super.getTypeInstance();
  }

  /**
   * Accepts only MemberType, keeping the cast in getTypeInstance valid for callers that use this
   * class's setters.
   */
  public void setTypeInstance( MemberType param )
  {
    super.setTypeInstance( param );
  }

  /**
   * Reads the $Value property through TYPE's reflective accessor; a null result casts to null,
   * while a non-Short result throws ClassCastException.
   */
  public Short getValue()
  {
    return (Short) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same $Value accessor as getValue, so both follow whatever conversion the
   * type system defines for that property.
   */
  public void setValue( Short param )
  {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }



  /**
   * Finds the parse method whose single parameter type is byte[] and calls it with a null
   * receiver, as a static call; the result is cast to this class.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_Member parse( byte[] param )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, param);
  }

  /**
   * Same lookup with XmlParseOptions as the second parameter type; the options go through
   * unchanged.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_Member parse( byte[] param, XmlParseOptions options )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  }

  /**
   * Each overload differs only in the parameter types it looks up, so the type system must declare
   * a parse method for every such signature or the lookup fails.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_Member parse( File param )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, param);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_Member parse( File param, XmlParseOptions options )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_Member parse( InputStream param )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, param);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_Member parse( InputStream param, XmlParseOptions options )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  }

  /**
   * Reader input is passed on as is; this method neither opens nor closes it.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_Member parse( Reader param )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, param);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_Member parse( Reader param, XmlParseOptions options )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_Member parse( String param )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, param);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_Member parse( String param, XmlParseOptions options )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_Member parse( URL param )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, param);
  }

  /**
   * The last overload, for URL with options; like the others it resolves the method again on every
   * call rather than caching it.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_Member parse( URL param, XmlParseOptions options )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  }

}
