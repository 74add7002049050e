/*
 * Wraps one XML element, named session_auth_id in a fixed namespace, whose content is held as a
 * Db2StringType_128 instance and whose value reads and writes as a String. Its type and content
 * type come from two handles resolved by type-system name on first use under a global lock, and
 * the public constructors need both. Every value access and parse overload forwards by name to
 * TYPE's type info, calling the $Value accessor or a static parse method reflectively and casting
 * what comes back. Apart from the element name, content type and value class, its code has the
 * same shape as the other two element classes.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_128;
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

public class Db2Connection_SessionAuthId extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Element name given to the superclass by the public constructors; the empty prefix leaves the
   * namespace and local name as the whole identity.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "session_auth_id", "" );
  /**
   * Resolved once, on the first get(), by its gw.xsd type-system name; the global lock serializes
   * that first lookup across threads.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_SessionAuthId" );
    }
  };
  /**
   * Names Db2StringType_128 as the schema-defined content type passed to the superclass alongside
   * the content instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.Db2StringType_128" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Supplies a fresh, empty Db2StringType_128 as content; the string value is set later through
   * setValue or the type instance.
   */
  public Db2Connection_SessionAuthId()
  {
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_128() );
  }

  /**
   * All elements built here share the fixed QName and types and differ only in the content
   * instance passed in.
   */
  public Db2Connection_SessionAuthId( Db2StringType_128 typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a subclass choose name, types and any AnyType content; content of another class breaks
   * the cast in getTypeInstance with ClassCastException.
   */
  protected Db2Connection_SessionAuthId( final javax.xml.namespace.QName qname, final IType type, final IType schemaDefinedTypeInstanceType, final AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Casts the superclass's content to Db2StringType_128, which succeeds when content was set by a
   * public constructor or the setter below.
   */
  public Db2StringType_128 getTypeInstance()
  {
    return (Db2StringType_128) super.getTypeInstance();
  }

  /**
   * Taking only Db2StringType_128 keeps getTypeInstance's cast valid for callers that stay with
   * this class's setters.
   */
  public void setTypeInstance( Db2StringType_128 param )
  {
    super.setTypeInstance( param );
  }

  /**
   * Reads $Value through TYPE's reflective accessor and casts it to String; null passes through,
   * and a non-String result throws ClassCastException.
   */
  public String getValue()
  {
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same $Value accessor as getValue; any length or format rule on the content
   * is applied, if at all, by the type system, not here.
   */
  public void setValue( String param )
  {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }



  /**
   * Looks up the static parse method for a byte[] argument and invokes it with a null receiver,
   * casting the returned element to this class.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_SessionAuthId parse( byte[] param )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_SessionAuthId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, param);
  }

  /**
   * Adds XmlParseOptions to the looked-up signature and forwards the options unchanged with the
   * input.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_SessionAuthId parse( byte[] param, XmlParseOptions options )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_SessionAuthId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  }

  /**
   * Only the looked-up parameter types differ between overloads, so each depends on the type
   * system declaring a parse method with exactly that signature.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_SessionAuthId parse( File param )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_SessionAuthId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, param);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_SessionAuthId parse( File param, XmlParseOptions options )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_SessionAuthId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_SessionAuthId parse( InputStream param )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_SessionAuthId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, param);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_SessionAuthId parse( InputStream param, XmlParseOptions options )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_SessionAuthId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  }

  /**
   * The Reader passes straight through; this class does not open or close it.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_SessionAuthId parse( Reader param )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_SessionAuthId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, param);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_SessionAuthId parse( Reader param, XmlParseOptions options )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_SessionAuthId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_SessionAuthId parse( String param )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_SessionAuthId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, param);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_SessionAuthId parse( String param, XmlParseOptions options )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_SessionAuthId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_SessionAuthId parse( URL param )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_SessionAuthId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, param);
  }

  /**
   * Last overload, for a URL with options; as in all of them, the parse method is resolved again
   * on every call.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_SessionAuthId parse( URL param, XmlParseOptions options )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_SessionAuthId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  }

}
