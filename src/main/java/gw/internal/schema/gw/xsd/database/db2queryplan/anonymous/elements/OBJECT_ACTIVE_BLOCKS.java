/*
 * Represents one XML element named ACTIVE_BLOCKS, in the empty namespace, whose content is a
 * schema simple Long, as a subclass of XmlElement. The constructors pass the element name, this
 * element's runtime IType and the Long content type up to XmlElement. Reading or writing the
 * value, and every parse overload, work through the type system at call time. Each one fetches
 * TYPE's type info, finds a property or method by name and signature, invokes it reflectively and
 * casts the result back to the Java type.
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

public class OBJECT_ACTIVE_BLOCKS extends XmlElement implements IXmlGeneratedClass{
  /**
   * Starts the element with a new simple.Long content object, then hands it to the typed
   * constructor below.
   */
  public OBJECT_ACTIVE_BLOCKS()
  {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * Calling TYPE.get() and TYPEINSTANCETYPE.get() here triggers their one-time lookups, so the
   * first construction pays that cost.
   */
  public OBJECT_ACTIVE_BLOCKS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance)
  {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Accepts any name, types and AnyType content, so a subclass can bind a different element name
   * or content type.
   */
  protected OBJECT_ACTIVE_BLOCKS(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance)
  {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Namespace URI and prefix are both empty, and the local name ACTIVE_BLOCKS lacks the class
   * name's OBJECT_ prefix.
   */
  public final static QName $QNAME = new QName( "", "ACTIVE_BLOCKS", "");
  /**
   * init() runs on the first get(), guarded by the type system's global lock. The resolved type
   * then serves the constructors, the value accessors and the parse overloads.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
     @Override
     protected IType init() {
       return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_ACTIVE_BLOCKS" );
     }
  };
  /**
   * Content type for the element; only the public typed constructor reads it.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
     @Override
     protected IType init() {
       return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
     }
  };

  private static final long FINGERPRINT = 9091650529059279050L;
  /**
   * The narrowing cast holds for content set through this class's Long-typed constructors or
   * setter. Other AnyType content passed to the protected constructor would make it throw
   * ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance ()
  {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();    
  }
  
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance )
  {
    super.setTypeInstance( typeInstance );        
  }
  
  /**
   * Looks up the $Value property accessor by name on every call and casts to java.lang.Long, the
   * boxed type, not the schema simple.Long.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same $Value accessor, so the boxed value reaches the content only by way of
   * that accessor.
   */
  public void setValue( Long $value ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, $value );
  }    

   /**
    * Finds the parse method whose parameters are exactly (byte[]) and calls it with a null
    * receiver, as a static call, then casts the result.
    */
   public static OBJECT_ACTIVE_BLOCKS parse(byte[] bytes)
   {
        return (OBJECT_ACTIVE_BLOCKS) (TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( byte[].class ) } ).getCallHandler().handleCall( null, (Object[])new Object[] { bytes }));
   }

   /**
    * The IType array selects the two-parameter overload, and the argument array must follow the
    * same order: bytes, then options.
    */
   public static OBJECT_ACTIVE_BLOCKS parse(byte[] bytes, XmlParseOptions options)
   {
         return (OBJECT_ACTIVE_BLOCKS) (TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, (Object[])new Object[] { bytes, options }));
   }

   public static OBJECT_ACTIVE_BLOCKS parse(File file)
   {
       return (OBJECT_ACTIVE_BLOCKS) (TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( File.class ) } ).getCallHandler().handleCall( null, (Object[])new Object[] { file }));
   }

   public static OBJECT_ACTIVE_BLOCKS parse(File file, XmlParseOptions options)
   {
       return (OBJECT_ACTIVE_BLOCKS) (TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, (Object[])new Object[] { file, options }));
   }

   public static OBJECT_ACTIVE_BLOCKS parse(InputStream stream)
   {
           return (OBJECT_ACTIVE_BLOCKS) (TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( InputStream.class ) } ).getCallHandler().handleCall( null, (Object[])new Object[] { stream }));
   }

   public static OBJECT_ACTIVE_BLOCKS parse(InputStream stream, XmlParseOptions options)
   {
           return (OBJECT_ACTIVE_BLOCKS) (TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, (Object[])new Object[] { stream, options }));
   }

   public static OBJECT_ACTIVE_BLOCKS parse(Reader reader)
   {
           return (OBJECT_ACTIVE_BLOCKS) (TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( Reader.class ) } ).getCallHandler().handleCall( null, (Object[])new Object[] { reader }));
   }

   public static OBJECT_ACTIVE_BLOCKS parse(Reader reader, XmlParseOptions options)
   {
           return (OBJECT_ACTIVE_BLOCKS) (TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, (Object[])new Object[] { reader, options }));
   }

   public static OBJECT_ACTIVE_BLOCKS parse(String source)
   {
           return (OBJECT_ACTIVE_BLOCKS) (TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( String.class ) } ).getCallHandler().handleCall( null, (Object[])new Object[] { source }));
   }

   public static OBJECT_ACTIVE_BLOCKS parse(String source, XmlParseOptions options)
   {
           return (OBJECT_ACTIVE_BLOCKS) (TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, (Object[])new Object[] { source, options }));
   }

   /**
    * URL sources follow the same pattern, and each overload repeats the method lookup on every
    * call instead of caching it.
    */
   public static OBJECT_ACTIVE_BLOCKS parse(URL url)
   {
           return (OBJECT_ACTIVE_BLOCKS) (TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( URL.class ) } ).getCallHandler().handleCall( null, (Object[])new Object[] { url }));
   }

   public static OBJECT_ACTIVE_BLOCKS parse(URL url, XmlParseOptions options)
   {
           return (OBJECT_ACTIVE_BLOCKS) (TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, (Object[])new Object[] { url, options }));
   }
}
