/*
 * Models the activitytotaltime_threshold_id element of the DB2 monitoring namespace, whose content
 * is a DbObjectIdType instance read and written as an Integer. Java-side work is limited to
 * delegation. The lazily resolved TYPE supplies the type info through which the "$Value" property
 * and the static parse methods are reached by name, and XmlElement receives the name, types and
 * content when an instance is built. Because each access goes through reflective lookup, renaming
 * the property or the parse methods on the runtime type breaks these calls at run time, not at
 * compile time.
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

public class Db2ActivityDetails_ActivitytotaltimeThresholdId extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Namespace URI and local name identify the element; the prefix argument is empty, so none is
   * fixed here.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "activitytotaltime_threshold_id", "" );
  /**
   * Held lazily and guarded by the type system's global lock; the first get() performs the lookup
   * by full name, and later calls reuse that result.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ActivitytotaltimeThresholdId" );
    }
  };
  /**
   * Resolved the same way as TYPE and passed to XmlElement as the type the content is expected to
   * have.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.DbObjectIdType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Supplies a fresh DbObjectIdType, so a new element has content before setValue is called.
   */
  public Db2ActivityDetails_ActivitytotaltimeThresholdId()
  {
    this( new DbObjectIdType() );
  }

  public Db2ActivityDetails_ActivitytotaltimeThresholdId( DbObjectIdType typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * For subclasses: accepts any qualified name, element type and AnyType content, so the
   * DbObjectIdType restriction of the public constructors does not apply here.
   */
  protected Db2ActivityDetails_ActivitytotaltimeThresholdId( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * The base method's result is cast down, so content of another AnyType placed through the
   * protected constructor makes this throw ClassCastException.
   */
  @Override
  public DbObjectIdType getTypeInstance()
  {
    return (DbObjectIdType) super.getTypeInstance();
  }

  /**
   * Accepts only DbObjectIdType, so content swapped in through this class keeps the schema-defined
   * type.
   */
  public void setTypeInstance(DbObjectIdType param)
  {
    super.setTypeInstance(param);
  }

  /**
   * Fetches the "$Value" property from the type info and reads it through its accessor on every
   * call; a null returned by the accessor passes through the Integer cast unchanged.
   */
  public Integer getValue()
  {
    return (Integer) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  /**
   * Stores through the same "$Value" accessor; any mapping from the Integer into the
   * DbObjectIdType content is done there.
   */
  public void setValue( Integer param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, param);
  }

  /**
   * Each parse overload selects the static parse method on TYPE's info by its exact parameter
   * types, for example parse(reader, options) looks up parse(Reader, XmlParseOptions), invokes it
   * with a null target and casts the returned object to this class.
   */
  public static Db2ActivityDetails_ActivitytotaltimeThresholdId parse(byte[] byteArray)
  {
    return (Db2ActivityDetails_ActivitytotaltimeThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class) ).getCallHandler().handleCall( null, byteArray );
  }


  public static Db2ActivityDetails_ActivitytotaltimeThresholdId parse(byte[] byteArray, XmlParseOptions options)
  {
    return (Db2ActivityDetails_ActivitytotaltimeThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static Db2ActivityDetails_ActivitytotaltimeThresholdId parse(File file)
  {
    return (Db2ActivityDetails_ActivitytotaltimeThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class) ).getCallHandler().handleCall( null, file );
  }


  public static Db2ActivityDetails_ActivitytotaltimeThresholdId parse(File file, XmlParseOptions options)
  {
    return (Db2ActivityDetails_ActivitytotaltimeThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, file, options );
  }

  public static Db2ActivityDetails_ActivitytotaltimeThresholdId parse(InputStream inputStream)
  {
    return (Db2ActivityDetails_ActivitytotaltimeThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class) ).getCallHandler().handleCall( null, inputStream );
  }


  public static Db2ActivityDetails_ActivitytotaltimeThresholdId parse(InputStream inputStream, XmlParseOptions options)
  {
    return (Db2ActivityDetails_ActivitytotaltimeThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, inputStream, options );
  }

  public static Db2ActivityDetails_ActivitytotaltimeThresholdId parse(Reader reader)
  {
    return (Db2ActivityDetails_ActivitytotaltimeThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class) ).getCallHandler().handleCall( null, reader );
  }


  public static Db2ActivityDetails_ActivitytotaltimeThresholdId parse(Reader reader, XmlParseOptions options)
  {
    return (Db2ActivityDetails_ActivitytotaltimeThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, reader, options );
  }

  /**
   * The String here is the XML text itself, not a file path or URL; those inputs have their own
   * overloads.
   */
  public static Db2ActivityDetails_ActivitytotaltimeThresholdId parse(String xmlString)
  {
    return (Db2ActivityDetails_ActivitytotaltimeThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class) ).getCallHandler().handleCall( null, xmlString );
  }


  public static Db2ActivityDetails_ActivitytotaltimeThresholdId parse(String xmlString, XmlParseOptions options)
  {
    return (Db2ActivityDetails_ActivitytotaltimeThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, xmlString, options );
  }

  public static Db2ActivityDetails_ActivitytotaltimeThresholdId parse(URL url)
  {
    return (Db2ActivityDetails_ActivitytotaltimeThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class) ).getCallHandler().handleCall( null, url );
  }


  public static Db2ActivityDetails_ActivitytotaltimeThresholdId parse(URL url, XmlParseOptions options)
  {
    return (Db2ActivityDetails_ActivitytotaltimeThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, url, options );
  }
}
