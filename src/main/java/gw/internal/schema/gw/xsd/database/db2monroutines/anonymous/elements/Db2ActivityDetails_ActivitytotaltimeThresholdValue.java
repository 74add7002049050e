/*
 * Models the activitytotaltime_threshold_value element of the DB2 monitoring namespace; its
 * content is the XML Schema DateTime type, exposed as an XmlDateTime. Values are read and written
 * through the "$Value" property and documents are parsed through static parse methods, both found
 * by name on the type info of the lazily resolved TYPE. Constructors pass the element name, both
 * resolved types and the DateTime content to XmlElement, which holds the state. Getting any of
 * these members first triggers TYPE's lookup, so the named runtime types must be loadable when
 * this class is used.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;
import gw.xml.date.XmlDateTime;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

public class Db2ActivityDetails_ActivitytotaltimeThresholdValue extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Identified by namespace URI and local name alone, since the prefix passed is empty.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "activitytotaltime_threshold_value", "" );
  /**
   * The lookup by full name runs once, on the first get(), under the type system's global lock,
   * and is shared by every instance and every static parse call.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ActivitytotaltimeThresholdValue" );
    }
  };
  /**
   * Points to the XML Schema DateTime type rather than a DB2-specific one; XmlElement receives it
   * as the expected content type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.DateTime" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Begins with an empty DateTime, so the element has content from construction on.
   */
  public Db2ActivityDetails_ActivitytotaltimeThresholdValue()
  {
    this( new DateTime() );
  }

  public Db2ActivityDetails_ActivitytotaltimeThresholdValue( DateTime typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Subclass hook that takes arbitrary name, types and AnyType content; nothing here checks that
   * the content is a DateTime.
   */
  protected Db2ActivityDetails_ActivitytotaltimeThresholdValue( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Casts the stored content down to DateTime, which throws ClassCastException if some other
   * AnyType was supplied through the protected constructor.
   */
  @Override
  public DateTime getTypeInstance()
  {
    return (DateTime) super.getTypeInstance();
  }

  /**
   * Restricts replacement content to DateTime, keeping the cast in getTypeInstance valid for
   * instances built through the public constructors.
   */
  public void setTypeInstance(DateTime param)
  {
    super.setTypeInstance(param);
  }

  /**
   * Reads "$Value" through the property accessor found on TYPE's info at each call and casts to
   * XmlDateTime; a null from the accessor is returned as null.
   */
  public XmlDateTime getValue()
  {
    return (XmlDateTime) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  /**
   * Writes through the same accessor; turning the XmlDateTime into DateTime content is left to it.
   */
  public void setValue( XmlDateTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, param);
  }

  /**
   * Each parse overload locates the static parse method on TYPE's info with matching parameter
   * types, calls it with a null receiver and casts the result; for example parse(url) resolves
   * parse(URL) and parse(url, options) resolves parse(URL, XmlParseOptions).
   */
  public static Db2ActivityDetails_ActivitytotaltimeThresholdValue parse(byte[] byteArray)
  {
    return (Db2ActivityDetails_ActivitytotaltimeThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class) ).getCallHandler().handleCall( null, byteArray );
  }


  public static Db2ActivityDetails_ActivitytotaltimeThresholdValue parse(byte[] byteArray, XmlParseOptions options)
  {
    return (Db2ActivityDetails_ActivitytotaltimeThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static Db2ActivityDetails_ActivitytotaltimeThresholdValue parse(File file)
  {
    return (Db2ActivityDetails_ActivitytotaltimeThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class) ).getCallHandler().handleCall( null, file );
  }


  public static Db2ActivityDetails_ActivitytotaltimeThresholdValue parse(File file, XmlParseOptions options)
  {
    return (Db2ActivityDetails_ActivitytotaltimeThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, file, options );
  }

  public static Db2ActivityDetails_ActivitytotaltimeThresholdValue parse(InputStream inputStream)
  {
    return (Db2ActivityDetails_ActivitytotaltimeThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class) ).getCallHandler().handleCall( null, inputStream );
  }


  public static Db2ActivityDetails_ActivitytotaltimeThresholdValue parse(InputStream inputStream, XmlParseOptions options)
  {
    return (Db2ActivityDetails_ActivitytotaltimeThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, inputStream, options );
  }

  public static Db2ActivityDetails_ActivitytotaltimeThresholdValue parse(Reader reader)
  {
    return (Db2ActivityDetails_ActivitytotaltimeThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class) ).getCallHandler().handleCall( null, reader );
  }


  public static Db2ActivityDetails_ActivitytotaltimeThresholdValue parse(Reader reader, XmlParseOptions options)
  {
    return (Db2ActivityDetails_ActivitytotaltimeThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, reader, options );
  }

  /**
   * Takes the XML document as text; reading from a file or URL uses the other overloads.
   */
  public static Db2ActivityDetails_ActivitytotaltimeThresholdValue parse(String xmlString)
  {
    return (Db2ActivityDetails_ActivitytotaltimeThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class) ).getCallHandler().handleCall( null, xmlString );
  }


  public static Db2ActivityDetails_ActivitytotaltimeThresholdValue parse(String xmlString, XmlParseOptions options)
  {
    return (Db2ActivityDetails_ActivitytotaltimeThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, xmlString, options );
  }

  public static Db2ActivityDetails_ActivitytotaltimeThresholdValue parse(URL url)
  {
    return (Db2ActivityDetails_ActivitytotaltimeThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class) ).getCallHandler().handleCall( null, url );
  }


  public static Db2ActivityDetails_ActivitytotaltimeThresholdValue parse(URL url, XmlParseOptions options)
  {
    return (Db2ActivityDetails_ActivitytotaltimeThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, url, options );
  }
}
