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

/**
 * Wraps the entry_time element of the DB2 monitor namespace, whose content is an xsd dateTime held
 * as the simple type instance.
 */
public class Db2ActivityDetails_EntryTime extends XmlElement implements IXmlGeneratedClass {
  /** qname value */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "entry_time", "" );
  /** type value */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar <IType>( gw.lang.reflect.TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      // Resolved lazily under the type system's global lock; if the full name stops matching the
      // registered type, every constructor and parse call fails.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_EntryTime" );
    }
  };
  /** Simple instance type value */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar <IType>( gw.lang.reflect.TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      // Must stay DateTime, as getTypeInstance casts to DateTime and $Value is read as
      // XmlDateTime.
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.DateTime" );
    }
  };
  /** fingerprint value */
  private static final long FINGERPRINT = -439312705767404099L;

  /** Implied default constructor */
  public Db2ActivityDetails_EntryTime()
  {
    // Starts with an empty DateTime, so a new element has no timestamp until one is set.
    this( new DateTime() );
  }

  /**
   * Implied simple instance constructor
   * @param simpleInstance The simple instance for the implied construction invoke
   */
  public Db2ActivityDetails_EntryTime( DateTime simpleInstance )
  {
    // Forces both lazy type lookups on first construction, taking the global lock.
    super( ( $QNAME ), ( TYPE.get() ), ( TYPEINSTANCETYPE.get() ), ( simpleInstance ) );
  }

  /**
   * Lets a subclass pass its own name and types; getTypeInstance throws ClassCastException if the
   * instance given here is not a DateTime.
   */
  protected Db2ActivityDetails_EntryTime(QName qname, IType typeToConstruct, IType typeInstanceType, AnyType simpleTypeInstance) {
    super(qname, typeToConstruct, typeInstanceType, simpleTypeInstance);
  }

  /**
   * The typed accessor for the simple type instance
   * @return Typed simple instance
   */
  @Override
  public DateTime getTypeInstance()
  {
    // The cast holds only while the stored instance is a DateTime.
    return (DateTime)super.getTypeInstance();
  }

  /**
   * The typed accessor for the simple type instance
   * @param simpleInstance The simple type instance
   */
  
  public void setTypeInstance(DateTime simpleInstance)
  {
    super.setTypeInstance( simpleInstance );
  }

  /**
   * accessor for property: $Value
   * @return Property accessor for $Value
   */
  
  public XmlDateTime getValue()
  {
    // Returns the value as XmlDateTime via the reflective $Value property; the cast fails if that
    // accessor yields another type, and null passes through.
    return (XmlDateTime)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this );
  }

  /**
   * modifier for property: $Value
   * @param caseValue The new value for $Value
   */
  
  public void setValue(XmlDateTime caseValue)
  {
    // A null argument is handed to the reflective accessor unchanged.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, ( caseValue ));
  }

  /**
   * static parse call
   * @param byteArray The byteArray to parse into XML
   * @return The constructed object
   */
  public static Db2ActivityDetails_EntryTime parse( byte[] byteArray )
  {
    // Each parse overload resolves the matching static parse method on the reflected type by exact
    // parameter types and calls it with a null receiver; the cast fails if another element type
    // comes back.
    return (Db2ActivityDetails_EntryTime)TYPE.get().getTypeInfo()
      .getMethod( "parse",
                  (gw.lang.reflect.IType)gw.lang.reflect.TypeSystem.get( byte[].class ))
      .getCallHandler()
      .handleCall( null, new Object[]{byteArray} );
  }

  /**
   * static parse call
   * @param byteArray The byteArray to parse into XML
   * @param options The parse options
   * @return The constructed object
   */
  public static Db2ActivityDetails_EntryTime parse( byte[] byteArray, XmlParseOptions options )
  {
    // The argument array order must match the parameter type order passed to getMethod.
    return (Db2ActivityDetails_EntryTime)TYPE.get().getTypeInfo()
      .getMethod( "parse",
                  (gw.lang.reflect.IType)gw.lang.reflect.TypeSystem.get( byte[].class ),
                  (gw.lang.reflect.IType)gw.lang.reflect.TypeSystem.get( XmlParseOptions.class ))
      .getCallHandler()
      .handleCall( null, new Object[]{byteArray,options} );
  }

  /**
   * static parse call
   * @param file The file to parse into XML
   * @return The constructed object
   */
  public static Db2ActivityDetails_EntryTime parse( File file )
  {
    return (Db2ActivityDetails_EntryTime)TYPE.get().getTypeInfo()
      .getMethod( "parse", (gw.lang.reflect.IType)gw.lang.reflect.TypeSystem.get( File.class ))
      .getCallHandler()
      .handleCall( null, new Object[]{file} );
  }

  /**
   * static parse call
   * @param file The file to parse into XML
   * @param options The parse options
   * @return The constructed object
   */
  public static Db2ActivityDetails_EntryTime parse( File file, XmlParseOptions options )
  {
    return (Db2ActivityDetails_EntryTime)TYPE.get().getTypeInfo()
      .getMethod( "parse", (gw.lang.reflect.IType)gw.lang.reflect.TypeSystem.get( File.class ), (gw.lang.reflect.IType)gw.lang.reflect.TypeSystem.get( XmlParseOptions.class ))
      .getCallHandler()
      .handleCall( null, new Object[]{file, options} );
  }

  /**
   * static parse call
   * @param istream The input stream to parse into XML
   * @return The constructed object
   */
  public static Db2ActivityDetails_EntryTime parse( InputStream istream )
  {
    return (Db2ActivityDetails_EntryTime)TYPE.get().getTypeInfo()
      .getMethod( "parse",
                  (gw.lang.reflect.IType)gw.lang.reflect.TypeSystem.get( InputStream.class ))
      .getCallHandler()
      .handleCall( null, new Object[]{istream} );
  }

  /**
   * static parse call
   * @param istream The input stream to parse into XML
   * @param options The parse options
   * @return The constructed object
   */
  public static Db2ActivityDetails_EntryTime parse( InputStream istream, XmlParseOptions options )
  {
    return (Db2ActivityDetails_EntryTime)TYPE.get().getTypeInfo()
      .getMethod( "parse",
                  (gw.lang.reflect.IType)gw.lang.reflect.TypeSystem.get( InputStream.class ),
                  (gw.lang.reflect.IType)gw.lang.reflect.TypeSystem.get( XmlParseOptions.class ))
      .getCallHandler()
      .handleCall( null, new Object[]{istream,options} );
  }

  /**
   * static parse call
   * @param chars The chars to parse into XML
   * @return The constructed object
   */
  public static Db2ActivityDetails_EntryTime parse( Reader chars )
  {
    return (Db2ActivityDetails_EntryTime)TYPE.get().getTypeInfo()
      .getMethod( "parse",
                  (gw.lang.reflect.IType)gw.lang.reflect.TypeSystem.get( Reader.class ))
      .getCallHandler()
      .handleCall( null, new Object[]{chars} );
  }

  /**
   * static parse call
   * @param chars The reader to parse into XML
   * @param options The parse options
   * @return The constructed object
   */
  public static Db2ActivityDetails_EntryTime parse( Reader chars, XmlParseOptions options )
  {
    return (Db2ActivityDetails_EntryTime)TYPE.get().getTypeInfo()
      .getMethod( "parse",
                  (gw.lang.reflect.IType)gw.lang.reflect.TypeSystem.get( Reader.class ),
                  (gw.lang.reflect.IType)gw.lang.reflect.TypeSystem.get( XmlParseOptions.class ))
      .getCallHandler()
      .handleCall( null, new Object[]{chars,options} );
  }

  /**
   * static parse call
   * @param string The string to parse into XML
   * @return The constructed object
   */
  public static Db2ActivityDetails_EntryTime parse( String string )
  {
    return (Db2ActivityDetails_EntryTime)TYPE.get().getTypeInfo()
      .getMethod( "parse", (gw.lang.reflect.IType)gw.lang.reflect.TypeSystem.get( String.class ))
      .getCallHandler()
      .handleCall( null, new Object[]{string} );
  }

  /**
   * static parse call
   * @param string The string to parse into XML
   * @param options The parse options
   * @return The constructed object
   */
  public static Db2ActivityDetails_EntryTime parse( String string, XmlParseOptions options )
  {
    return (Db2ActivityDetails_EntryTime)TYPE.get().getTypeInfo()
      .getMethod( "parse",
                  (gw.lang.reflect.IType)gw.lang.reflect.TypeSystem.get( String.class ),
                  (gw.lang.reflect.IType)gw.lang.reflect.TypeSystem.get( XmlParseOptions.class ))
      .getCallHandler()
      .handleCall( null, new Object[]{string,options} );
  }

  /**
   * static parse call
   * @param url The URL to parse into XML
   * @return The constructed object
   */
  public static Db2ActivityDetails_EntryTime parse( URL url )
  {
    return (Db2ActivityDetails_EntryTime)TYPE.get().getTypeInfo()
      .getMethod( "parse",
                  (gw.lang.reflect.IType)gw.lang.reflect.TypeSystem.get( URL.class ))
      .getCallHandler()
      .handleCall( null, new Object[]{url} );
  }

  /**
   * static parse call
   * @param url The URL to parse into XML
   * @param options The parse options
   * @return The constructed object
   */
  public static Db2ActivityDetails_EntryTime parse( URL url, XmlParseOptions options )
  {
    return (Db2ActivityDetails_EntryTime)TYPE.get().getTypeInfo()
      .getMethod( "parse",
                  (gw.lang.reflect.IType)gw.lang.reflect.TypeSystem.get( URL.class ),
                  (gw.lang.reflect.IType)gw.lang.reflect.TypeSystem.get( XmlParseOptions.class ))
      .getCallHandler()
      .handleCall( null, new Object[]{url,options} );
  }


}
