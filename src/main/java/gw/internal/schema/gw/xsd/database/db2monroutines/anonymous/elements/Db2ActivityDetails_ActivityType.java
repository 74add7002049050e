/*
 * Models one XML element, activity_type in the DB2 monitoring namespace, whose content is a
 * Db2StringType_32 instance read and written as a String. The class has no value or parsing logic
 * of its own. TYPE resolves the matching runtime type lazily, and getValue, setValue and every
 * parse overload look up a property or method on that type's info by name and invoke it
 * reflectively. Construction hands the qualified name, both resolved types and the content
 * instance to XmlElement, so both type names must resolve before the first instance is built.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_32;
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

public class Db2ActivityDetails_ActivityType extends XmlElement implements IXmlGeneratedClass
{
  /**
   * The empty third argument is the prefix, so the element is identified only by namespace URI
   * plus local name.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "activity_type", "" );
  /**
   * Resolved on the first get(), not at class load, under the type system's global lock so that
   * concurrent first calls see one result; every constructor, accessor and parse call depends on
   * it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ActivityType" );
    }
  };
  /**
   * The schema type the element's content must have; it is used only when the public constructor
   * passes it to XmlElement.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.Db2StringType_32" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Starts with a new, empty Db2StringType_32, so the element exists before any value is assigned.
   */
  public Db2ActivityDetails_ActivityType()
  {
    this( new Db2StringType_32() );
  }

  public Db2ActivityDetails_ActivityType( Db2StringType_32 typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a subclass supply its own name, types and any AnyType content, bypassing the fixed QName
   * and the Db2StringType_32 parameter of the public constructors.
   */
  protected Db2ActivityDetails_ActivityType( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the inherited result by a cast, which throws ClassCastException if the stored content
   * is not a Db2StringType_32.
   */
  @Override
  public Db2StringType_32 getTypeInstance()
  {
    return (Db2StringType_32) super.getTypeInstance();
  }

  public void setTypeInstance(Db2StringType_32 param)
  {
    super.setTypeInstance(param);
  }

  /**
   * Looks up and reads the "$Value" property through the type info's accessor on each call, with
   * no caching, then casts the result to String.
   */
  public String getValue()
  {
    return (String) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  /**
   * Writes through the same "$Value" accessor, so any conversion into the Db2StringType_32 content
   * happens there and not in this class.
   */
  public void setValue( String param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, param);
  }

  /**
   * Each parse overload finds the static parse method on TYPE's info whose parameter types match
   * its own, calls it with a null receiver because it is static, and casts the result; the
   * XmlParseOptions variants pass the options on unchanged.
   */
  public static Db2ActivityDetails_ActivityType parse(byte[] byteArray)
  {
    return (Db2ActivityDetails_ActivityType) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class) ).getCallHandler().handleCall( null, byteArray );
  }


  public static Db2ActivityDetails_ActivityType parse(byte[] byteArray, XmlParseOptions options)
  {
    return (Db2ActivityDetails_ActivityType) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static Db2ActivityDetails_ActivityType parse(File file)
  {
    return (Db2ActivityDetails_ActivityType) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class) ).getCallHandler().handleCall( null, file );
  }


  public static Db2ActivityDetails_ActivityType parse(File file, XmlParseOptions options)
  {
    return (Db2ActivityDetails_ActivityType) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, file, options );
  }

  public static Db2ActivityDetails_ActivityType parse(InputStream inputStream)
  {
    return (Db2ActivityDetails_ActivityType) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class) ).getCallHandler().handleCall( null, inputStream );
  }


  public static Db2ActivityDetails_ActivityType parse(InputStream inputStream, XmlParseOptions options)
  {
    return (Db2ActivityDetails_ActivityType) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, inputStream, options );
  }

  public static Db2ActivityDetails_ActivityType parse(Reader reader)
  {
    return (Db2ActivityDetails_ActivityType) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class) ).getCallHandler().handleCall( null, reader );
  }


  public static Db2ActivityDetails_ActivityType parse(Reader reader, XmlParseOptions options)
  {
    return (Db2ActivityDetails_ActivityType) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, reader, options );
  }

  public static Db2ActivityDetails_ActivityType parse(String xmlString)
  {
    return (Db2ActivityDetails_ActivityType) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class) ).getCallHandler().handleCall( null, xmlString );
  }


  public static Db2ActivityDetails_ActivityType parse(String xmlString, XmlParseOptions options)
  {
    return (Db2ActivityDetails_ActivityType) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, xmlString, options );
  }

  public static Db2ActivityDetails_ActivityType parse(URL url)
  {
    return (Db2ActivityDetails_ActivityType) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class) ).getCallHandler().handleCall( null, url );
  }


  public static Db2ActivityDetails_ActivityType parse(URL url, XmlParseOptions options)
  {
    return (Db2ActivityDetails_ActivityType) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, url, options );
  }
}
