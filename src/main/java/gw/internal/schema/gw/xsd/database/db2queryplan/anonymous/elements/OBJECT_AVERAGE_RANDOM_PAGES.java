/*
 * Models one XML element named AVERAGE_RANDOM_PAGES, in the empty namespace, holding a schema
 * simple Double, on top of XmlElement. Construction passes the element name, the element's runtime
 * IType and the Double content type to the superclass. Both types sit in LockingLazyVar holders
 * that resolve them on first use. Value reads and writes and all parse overloads go through TYPE's
 * type info, where they locate a property or method by name and parameter types, invoke it, and
 * cast the result to the Java type this class exposes.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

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

public class OBJECT_AVERAGE_RANDOM_PAGES extends XmlElement implements IXmlGeneratedClass{
  /**
   * Supplies a new simple.Double as initial content and forwards it to the typed constructor, so
   * no-argument construction still has content to work on.
   */
  public OBJECT_AVERAGE_RANDOM_PAGES()
  {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double());
  }

  /**
   * The get() calls on TYPE and TYPEINSTANCETYPE force both lazy lookups on first construction.
   * Later instances reuse the cached types.
   */
  public OBJECT_AVERAGE_RANDOM_PAGES(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double typeInstance)
  {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Takes the name, both types and the content as given, typing the content only as AnyType, so a
   * subclass can bind other values.
   */
  protected OBJECT_AVERAGE_RANDOM_PAGES(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance)
  {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Empty namespace URI and prefix; the local name AVERAGE_RANDOM_PAGES omits the class name's
   * OBJECT_ prefix.
   */
  public final static QName $QNAME = new QName( "", "AVERAGE_RANDOM_PAGES", "");
  /**
   * init() resolves the element's runtime type by full name on first get(), holding the type
   * system's global lock. The value then serves construction, value access and parsing.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
     @Override
     protected IType init() {
       return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_RANDOM_PAGES" );
     }
  };
  /**
   * Schema Double content type, read only when the public typed constructor calls super.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
     @Override
     protected IType init() {
       return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Double" );
     }
  };

  private static final long FINGERPRINT = 9091650529059279050L;
  /**
   * The cast to simple.Double is valid for content set through the Double-typed constructors or
   * setter. Other AnyType content given to the protected constructor would raise
   * ClassCastException here.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double getTypeInstance ()
  {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double) super.getTypeInstance();    
  }
  
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double typeInstance )
  {
    super.setTypeInstance( typeInstance );        
  }
  
  /**
   * Fetches the $Value property from TYPE's type info on each call and casts its value to
   * java.lang.Double, the boxed form rather than the schema simple.Double.
   */
  public Double getValue() {
    return (Double) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Passes the boxed value to the $Value accessor's setValue, the same path getValue reads from.
   */
  public void setValue( Double $value ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, $value );
  }    

   /**
    * Resolves the parse method taking exactly byte[], invokes its handler with a null target as a
    * static call, and casts the returned element to this class.
    */
   public static OBJECT_AVERAGE_RANDOM_PAGES parse(byte[] bytes)
   {
        return (OBJECT_AVERAGE_RANDOM_PAGES) (TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( byte[].class ) } ).getCallHandler().handleCall( null, (Object[])new Object[] { bytes }));
   }

   /**
    * With XmlParseOptions added, the IType array matches the two-parameter overload. Values in the
    * argument array must be in the same order as those types.
    */
   public static OBJECT_AVERAGE_RANDOM_PAGES parse(byte[] bytes, XmlParseOptions options)
   {
         return (OBJECT_AVERAGE_RANDOM_PAGES) (TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, (Object[])new Object[] { bytes, options }));
   }

   public static OBJECT_AVERAGE_RANDOM_PAGES parse(File file)
   {
       return (OBJECT_AVERAGE_RANDOM_PAGES) (TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( File.class ) } ).getCallHandler().handleCall( null, (Object[])new Object[] { file }));
   }

   public static OBJECT_AVERAGE_RANDOM_PAGES parse(File file, XmlParseOptions options)
   {
       return (OBJECT_AVERAGE_RANDOM_PAGES) (TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, (Object[])new Object[] { file, options }));
   }

   /**
    * InputStream sources differ from the byte[] form only in the class literal and the argument
    * passed.
    */
   public static OBJECT_AVERAGE_RANDOM_PAGES parse(InputStream stream)
   {
           return (OBJECT_AVERAGE_RANDOM_PAGES) (TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( InputStream.class ) } ).getCallHandler().handleCall( null, (Object[])new Object[] { stream }));
   }

   public static OBJECT_AVERAGE_RANDOM_PAGES parse(InputStream stream, XmlParseOptions options)
   {
           return (OBJECT_AVERAGE_RANDOM_PAGES) (TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, (Object[])new Object[] { stream, options }));
   }

   public static OBJECT_AVERAGE_RANDOM_PAGES parse(Reader reader)
   {
           return (OBJECT_AVERAGE_RANDOM_PAGES) (TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( Reader.class ) } ).getCallHandler().handleCall( null, (Object[])new Object[] { reader }));
   }

   public static OBJECT_AVERAGE_RANDOM_PAGES parse(Reader reader, XmlParseOptions options)
   {
           return (OBJECT_AVERAGE_RANDOM_PAGES) (TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, (Object[])new Object[] { reader, options }));
   }

   public static OBJECT_AVERAGE_RANDOM_PAGES parse(String source)
   {
           return (OBJECT_AVERAGE_RANDOM_PAGES) (TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( String.class ) } ).getCallHandler().handleCall( null, (Object[])new Object[] { source }));
   }

   public static OBJECT_AVERAGE_RANDOM_PAGES parse(String source, XmlParseOptions options)
   {
           return (OBJECT_AVERAGE_RANDOM_PAGES) (TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, (Object[])new Object[] { source, options }));
   }

   /**
    * Closes the set with URL sources. Each overload fetches the type info and the parse method
    * anew on every call.
    */
   public static OBJECT_AVERAGE_RANDOM_PAGES parse(URL url)
   {
           return (OBJECT_AVERAGE_RANDOM_PAGES) (TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( URL.class ) } ).getCallHandler().handleCall( null, (Object[])new Object[] { url }));
   }

   public static OBJECT_AVERAGE_RANDOM_PAGES parse(URL url, XmlParseOptions options)
   {
           return (OBJECT_AVERAGE_RANDOM_PAGES) (TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, (Object[])new Object[] { url, options }));
   }
}
