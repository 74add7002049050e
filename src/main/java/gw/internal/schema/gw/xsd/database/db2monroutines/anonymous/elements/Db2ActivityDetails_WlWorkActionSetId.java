/*
 * Models the wl_work_action_set_id element from the DB2 monitoring namespace, holding a
 * DbObjectIdType whose value is an Integer. Work is split between two lazily resolved types. TYPE
 * names the element and TYPEINSTANCETYPE names its content. Value reads and writes go through the
 * "$Value" property on TYPE's TypeInfo, and each parse overload dispatches by reflection to a
 * static "parse" method found there, keyed by its parameter types. Constructing an instance is the
 * first point at which both type names must resolve.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType;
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

import javax.xml.namespace.QName;

public class Db2ActivityDetails_WlWorkActionSetId extends XmlElement implements IXmlGeneratedClass {

  /**
   * Qualified name stamped on every instance made through the public constructors.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "wl_work_action_set_id", "" );
  /**
   * Resolved once on first get() under the type system's global lock and cached afterwards. The
   * TypeInfo derived from it is consulted again on every value or parse call.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_WlWorkActionSetId" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;
  /**
   * DbObjectIdType's IType, given to the superclass as the declared type of the content.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.DbObjectIdType" );
    }
  };

  /**
   * Creates default DbObjectIdType content, so getTypeInstance never returns that content as null
   * for an element built this way.
   */
  public Db2ActivityDetails_WlWorkActionSetId() {
    this( new DbObjectIdType() );
  }

  /**
   * Calling TYPE.get() and TYPEINSTANCETYPE.get() inside the super call means the first
   * construction pays the cost of both lookups.
   */
  public Db2ActivityDetails_WlWorkActionSetId( DbObjectIdType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Subclass hook with no checks on the content. Only a DbObjectIdType keeps getTypeInstance's
   * narrowing cast from throwing.
   */
  protected Db2ActivityDetails_WlWorkActionSetId( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the inherited content to DbObjectIdType; this holds for instances from the public
   * constructors.
   */
  public DbObjectIdType getTypeInstance() {
    return (DbObjectIdType)super.getTypeInstance();
  }

  public void setTypeInstance( DbObjectIdType param ) {
    super.setTypeInstance( param );
  }

  /**
   * Reads through the "$Value" accessor, looking up property and accessor anew each time, and
   * casts the result to Integer.
   */
  public java.lang.Integer getValue() {
    return (java.lang.Integer)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Stores through the same reflectively found "$Value" accessor, passing this element as the
   * target.
   */
  public void setValue( java.lang.Integer param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Finds the static "parse" overload taking only a byte array, calls it with a null receiver and
   * casts what it returns to this class.
   */
  public static Db2ActivityDetails_WlWorkActionSetId parse( byte[] byteArray ) {
    return (Db2ActivityDetails_WlWorkActionSetId)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( byte[].class )
    ).getCallHandler().handleCall( null, new Object[] {byteArray} );
  }

  /**
   * The options overload matches a two-parameter signature, so the argument array must list the
   * bytes before the options, as the type list does.
   */
  public static Db2ActivityDetails_WlWorkActionSetId parse( byte[] byteArray, XmlParseOptions options ) {
    return (Db2ActivityDetails_WlWorkActionSetId)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( byte[].class ),
      TypeSystem.get( XmlParseOptions.class )
    ).getCallHandler().handleCall( null, new Object[] {byteArray,options} );
  }

  public static Db2ActivityDetails_WlWorkActionSetId parse( File file ) {
    return (Db2ActivityDetails_WlWorkActionSetId)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( File.class )
    ).getCallHandler().handleCall( null, new Object[] {file} );
  }

  public static Db2ActivityDetails_WlWorkActionSetId parse( File file, XmlParseOptions options ) {
    return (Db2ActivityDetails_WlWorkActionSetId)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( File.class ),
      TypeSystem.get( XmlParseOptions.class )
    ).getCallHandler().handleCall( null, new Object[] {file,options} );
  }

  public static Db2ActivityDetails_WlWorkActionSetId parse( InputStream inputStream ) {
    return (Db2ActivityDetails_WlWorkActionSetId)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( InputStream.class )
    ).getCallHandler().handleCall( null, new Object[] {inputStream} );
  }

  public static Db2ActivityDetails_WlWorkActionSetId parse( InputStream inputStream, XmlParseOptions options ) {
    return (Db2ActivityDetails_WlWorkActionSetId)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( InputStream.class ),
      TypeSystem.get( XmlParseOptions.class )
    ).getCallHandler().handleCall( null, new Object[] {inputStream,options} );
  }

  /**
   * Reader input follows the same dispatch. The reader is passed through untouched, so its reading
   * and closing are left to the resolved method.
   */
  public static Db2ActivityDetails_WlWorkActionSetId parse( Reader reader ) {
    return (Db2ActivityDetails_WlWorkActionSetId)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( Reader.class )
    ).getCallHandler().handleCall( null, new Object[] {reader} );
  }

  public static Db2ActivityDetails_WlWorkActionSetId parse( Reader reader, XmlParseOptions options ) {
    return (Db2ActivityDetails_WlWorkActionSetId)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( Reader.class ),
      TypeSystem.get( XmlParseOptions.class )
    ).getCallHandler().handleCall( null, new Object[] {reader,options} );
  }

  public static Db2ActivityDetails_WlWorkActionSetId parse( String xmlString ) {
    return (Db2ActivityDetails_WlWorkActionSetId)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( String.class )
    ).getCallHandler().handleCall( null, new Object[] {xmlString} );
  }

  public static Db2ActivityDetails_WlWorkActionSetId parse( String xmlString, XmlParseOptions options ) {
    return (Db2ActivityDetails_WlWorkActionSetId)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( String.class ),
      TypeSystem.get( XmlParseOptions.class )
    ).getCallHandler().handleCall( null, new Object[] {xmlString,options} );
  }

  public static Db2ActivityDetails_WlWorkActionSetId parse( URL url ) {
    return (Db2ActivityDetails_WlWorkActionSetId)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( URL.class )
    ).getCallHandler().handleCall( null, new Object[] {url} );
  }

  /**
   * Last overload of the set; like the others it repeats the method lookup on every call rather
   * than caching the found method.
   */
  public static Db2ActivityDetails_WlWorkActionSetId parse( URL url, XmlParseOptions options ) {
    return (Db2ActivityDetails_WlWorkActionSetId)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( URL.class ),
      TypeSystem.get( XmlParseOptions.class )
    ).getCallHandler().handleCall( null, new Object[] {url,options} );
  }

}
