/*
 * Wraps the db2_service_subclass monitoring element as an XmlElement whose content is a separate
 * complex type instance. TYPE resolves the element type and TYPEINSTANCETYPE the content type,
 * both lazily by full name under the global type-system lock; the constructors hand both to
 * XmlElement together with $QNAME. Typed getters and setters read and write member, release,
 * service class id, subclass and superclass names and system metrics through property accessors
 * fetched by name on each call. Static parse overloads find the matching parse method on the
 * runtime type by its parameter types and invoke it without a receiver.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.util.concurrent.LockingLazyVar;

public class Db2ServiceSubclass
  extends gw.xml.XmlElement
  implements IXmlGeneratedClass
{
  /**
   * Release is an attribute with an empty namespace, unlike the child elements below, which all
   * share one namespace; Release also has only a plain value accessor and no _elem form.
   */
  public final static javax.xml.namespace.QName $ATTRIBUTE_QNAME_Release = new javax.xml.namespace.QName( "", "release", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_Member = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "member", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_ServiceClassId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "service_class_id", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_ServiceSubclassName = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "service_subclass_name", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_ServiceSuperclassName = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "service_superclass_name", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_SystemMetrics = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "system_metrics", "" );
  /**
   * Name given to every element built by the two public constructors.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "db2_service_subclass", "" );

  /**
   * Element type behind every property accessor and parse lookup; resolved on the first get and
   * then reused.
   */
  @SuppressWarnings("cast")
  public static final LockingLazyVar<gw.lang.reflect.IType> TYPE = new LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock())
  {
    protected gw.lang.reflect.IType init()
    {
      return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.Db2ServiceSubclass" );
    }
  };
  /**
   * Resolves the anonymous content type, the class of the object this element wraps, which differs
   * from TYPE, the element type itself.
   */
  private static final LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock())
  {
    protected gw.lang.reflect.IType init()
    {
      return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.types.complex.Db2ServiceSubclass" );
    }
  };

  private final static long FINGERPRINT = -439312705767404099L;

  /**
  * Default constructor for creating a new empty instance.
  */
  public Db2ServiceSubclass()
  {
    // Builds a fresh content instance and delegates to the wrapping constructor, so this
    // constructor always gives the element a content object.
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2ServiceSubclass() );
  }

  /**
   * Creates the element around the given type instance.
   *
   * @param typeInstance the content of the element
   */
  public Db2ServiceSubclass(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2ServiceSubclass typeInstance)
  {
    // Always passes the fixed $QNAME, so any element built this way carries the
    // db2_service_subclass name; a different name needs the protected constructor.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }


  /**
   * Lets subclasses choose the element name, both types and the content object, with the content
   * typed only as AnyType.
   */
  protected Db2ServiceSubclass(javax.xml.namespace.QName name, gw.lang.reflect.IType type, gw.lang.reflect.IType typeInstanceType, AnyType typeInstance)
  {
    super( name, type, typeInstanceType, typeInstance );
  }


  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2ServiceSubclass getTypeInstance()
  {
    // Narrows the base result by cast; if the protected constructor was given some other AnyType
    // subclass as content, this cast throws ClassCastException.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2ServiceSubclass)super.getTypeInstance();
  }

  /**
   * Restricts the argument to this element's content type before handing it to the base setter.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2ServiceSubclass value)
  {
    super.setTypeInstance( value );
  }

  /**
   * The result is a boxed Short; assigning it to a primitive short unboxes it and throws
   * NullPointerException if the accessor returned null.
   */
  public Short Member()
  {
    return (Short)TYPE.get().getTypeInfo().getProperty( "Member" ).getAccessor().getValue( this );
  }

  public void setMember$( Short value)
  {
    TYPE.get().getTypeInfo().getProperty( "Member" ).getAccessor().setValue( this, value );
  }

  /**
   * Member_elem is a separate property returning the element object for member, next to the plain
   * Short value from Member.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ServiceSubclass_Member Member_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ServiceSubclass_Member)TYPE.get().getTypeInfo().getProperty( "Member_elem" ).getAccessor().getValue( this );
  }

  public void setMember_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ServiceSubclass_Member value)
  {
    TYPE.get().getTypeInfo().getProperty( "Member_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Release is typed Long, ServiceClassId Integer and Member Short; each cast must match what its
   * accessor yields or it fails at run time.
   */
  public Long Release()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "Release" ).getAccessor().getValue( this );
  }

  public void setRelease$( Long value)
  {
    TYPE.get().getTypeInfo().getProperty( "Release" ).getAccessor().setValue( this, value );
  }

  public Integer ServiceClassId()
  {
    return (Integer)TYPE.get().getTypeInfo().getProperty( "ServiceClassId" ).getAccessor().getValue( this );
  }

  public void setServiceClassId$( Integer value)
  {
    TYPE.get().getTypeInfo().getProperty( "ServiceClassId" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ServiceSubclass_ServiceClassId ServiceClassId_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ServiceSubclass_ServiceClassId)TYPE.get().getTypeInfo().getProperty( "ServiceClassId_elem" ).getAccessor().getValue( this );
  }

  public void setServiceClassId_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ServiceSubclass_ServiceClassId value)
  {
    TYPE.get().getTypeInfo().getProperty( "ServiceClassId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Both name properties come in a String form and an _elem element form, each a separate named
   * property.
   */
  public String ServiceSubclassName()
  {
    return (String)TYPE.get().getTypeInfo().getProperty( "ServiceSubclassName" ).getAccessor().getValue( this );
  }

  public void setServiceSubclassName$( String value)
  {
    TYPE.get().getTypeInfo().getProperty( "ServiceSubclassName" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ServiceSubclass_ServiceSubclassName ServiceSubclassName_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ServiceSubclass_ServiceSubclassName)TYPE.get().getTypeInfo().getProperty( "ServiceSubclassName_elem" ).getAccessor().getValue( this );
  }

  public void setServiceSubclassName_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ServiceSubclass_ServiceSubclassName value)
  {
    TYPE.get().getTypeInfo().getProperty( "ServiceSubclassName_elem" ).getAccessor().setValue( this, value );
  }

  public String ServiceSuperclassName()
  {
    return (String)TYPE.get().getTypeInfo().getProperty( "ServiceSuperclassName" ).getAccessor().getValue( this );
  }

  public void setServiceSuperclassName$( String value)
  {
    TYPE.get().getTypeInfo().getProperty( "ServiceSuperclassName" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ServiceSubclass_ServiceSuperclassName ServiceSuperclassName_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ServiceSubclass_ServiceSuperclassName)TYPE.get().getTypeInfo().getProperty( "ServiceSuperclassName_elem" ).getAccessor().getValue( this );
  }

  public void setServiceSuperclassName_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ServiceSubclass_ServiceSuperclassName value)
  {
    TYPE.get().getTypeInfo().getProperty( "ServiceSuperclassName_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * SystemMetrics returns the element class itself rather than a plain value and has no _elem
   * variant.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.SystemMetrics SystemMetrics()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.SystemMetrics)TYPE.get().getTypeInfo().getProperty( "SystemMetrics" ).getAccessor().getValue( this );
  }

  public void setSystemMetrics$( gw.internal.schema.gw.xsd.database.db2monroutines.SystemMetrics value)
  {
    TYPE.get().getTypeInfo().getProperty( "SystemMetrics" ).getAccessor().setValue( this, value );
  }

  /**
   * Each parse overload looks up the runtime type's parse method by name and exact parameter
   * types, wrapped by TypeSystem.get, then invokes its call handler with a null receiver because
   * the method is static; the result is cast to this class. The lookup repeats on every call.
   */
  public static Db2ServiceSubclass parse( byte[] value)
  {
    return (Db2ServiceSubclass)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null , value);
  }

  /**
   * Adding XmlParseOptions as a second parameter type makes the lookup find the two-argument parse
   * method.
   */
  public static Db2ServiceSubclass parse( byte[] value, gw.xml.XmlParseOptions options)
  {
    return (Db2ServiceSubclass)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get( byte[].class ), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null , value, options);
  }

  /**
   * Byte arrays, files, input streams, readers, strings and URLs are each accepted with and
   * without options; only the parameter class in the lookup changes.
   */
  public static Db2ServiceSubclass parse( java.io.File value)
  {
    return (Db2ServiceSubclass)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null , value);
  }

  public static Db2ServiceSubclass parse( java.io.File value, gw.xml.XmlParseOptions options)
  {
    return (Db2ServiceSubclass)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get( java.io.File.class ), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null , value, options);
  }

  public static Db2ServiceSubclass parse( java.io.InputStream value)
  {
    return (Db2ServiceSubclass)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null , value);
  }

  public static Db2ServiceSubclass parse( java.io.InputStream value, gw.xml.XmlParseOptions options)
  {
    return (Db2ServiceSubclass)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get( java.io.InputStream.class ), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null , value, options);
  }

  public static Db2ServiceSubclass parse( java.io.Reader value)
  {
    return (Db2ServiceSubclass)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null , value);
  }

  public static Db2ServiceSubclass parse( java.io.Reader value, gw.xml.XmlParseOptions options)
  {
    return (Db2ServiceSubclass)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get( java.io.Reader.class ), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null , value, options);
  }

  /**
   * A bare parse(null) call does not compile, since the String, File, URL, Reader, InputStream and
   * byte[] overloads all accept null; cast the argument to pick one.
   */
  public static Db2ServiceSubclass parse( String value)
  {
    return (Db2ServiceSubclass)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get( String.class ) ).getCallHandler().handleCall( null , value);
  }

  public static Db2ServiceSubclass parse( String value, gw.xml.XmlParseOptions options)
  {
    return (Db2ServiceSubclass)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get( String.class ), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null , value, options);
  }

  public static Db2ServiceSubclass parse( java.net.URL value)
  {
    return (Db2ServiceSubclass)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null , value);
  }

  /**
   * As in every overload, the final cast throws ClassCastException only if the handler returns
   * something other than this class.
   */
  public static Db2ServiceSubclass parse( java.net.URL value, gw.xml.XmlParseOptions options)
  {
    return (Db2ServiceSubclass)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get( java.net.URL.class ), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null , value, options);
  }

}
