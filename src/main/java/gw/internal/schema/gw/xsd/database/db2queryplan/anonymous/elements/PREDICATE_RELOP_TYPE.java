/*
 * Wraps one XML element named RELOP_TYPE, in no namespace, whose content is a schema string. The
 * constructors and typed type-instance accessors go straight to the XmlElement base. The value and
 * the parse entry points are reached reflectively: the runtime IType is fetched by full name, and
 * a property accessor or method call handler on its type info does the work. TYPE must resolve
 * before these members can run; it is loaded lazily on first use.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IMethodInfo;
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

@SuppressWarnings("all")
public class PREDICATE_RELOP_TYPE extends XmlElement implements IXmlGeneratedClass {
   /**
    * Empty URI and prefix, so the element has only the local name RELOP_TYPE.
    */
   public static final QName $QNAME = new QName( "", "RELOP_TYPE", "" );



   /**
    * Loaded once, on the first get(), while holding the type system's global lock; every later
    * get() returns the cached IType.
    */
   public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
     @Override
     protected IType init()
     {
       return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_RELOP_TYPE");
     }
   };

   /**
    * Schema string type for the content, passed to the base as the schema base type.
    */
   private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
     @Override
     protected IType init()
     {
       return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
     }
   };

  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Starts from a fresh schema String instance; the content changes only through setValue or
   * setTypeInstance.
   */
  public PREDICATE_RELOP_TYPE() { this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() ); }

  public PREDICATE_RELOP_TYPE( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance ) {
       super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
   }

   /**
    * Lets a subclass supply its own name, type and base type, with any AnyType as content.
    */
   protected PREDICATE_RELOP_TYPE( QName startingName, IType startingType, IType schemaBaseType, AnyType typeInstance )
   {
     super( startingName, startingType, schemaBaseType, typeInstance );
   }

  /**
   * The cast is valid for content set through the public constructors and the typed setter below.
   */
  @Override
   public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
       return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String)super.getTypeInstance();
   }

   public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param ) {
       super.setTypeInstance(param);
   }

   /**
    * The unqualified String here is java.lang.String, because the schema String type is always
    * written fully qualified. The value goes through the $Value property accessor, which is looked
    * up again on each call.
    */
   public String getValue() { return (String)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue( this ); }
   public void setValue( String param ) { TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param ); }



 /**
  * Resolves the parse method taking exactly (byte[]) on the runtime type and invokes it with a
  * null receiver, as a static call. The result is then cast to this class. The remaining overloads
  * repeat this pattern with their own parameter types.
  */
 public static PREDICATE_RELOP_TYPE parse( byte[] byteArray )
 {
      IMethodInfo method = TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get( byte[].class )});
      return (PREDICATE_RELOP_TYPE) method.getCallHandler().handleCall(null, new Object[] {byteArray});
 }
    /**
     * Appends XmlParseOptions to both the lookup types and the arguments, as every options
     * overload does.
     */
    public static PREDICATE_RELOP_TYPE parse( byte[] byteArray, XmlParseOptions parseOptions )
    {
      IMethodInfo method = TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get( byte[].class ), TypeSystem.get(XmlParseOptions.class)});
      return (PREDICATE_RELOP_TYPE) method.getCallHandler().handleCall(null, new Object[] {byteArray, parseOptions});
    }
 public static PREDICATE_RELOP_TYPE parse( File f )
 {
      IMethodInfo method = TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get( File.class )});
      return (PREDICATE_RELOP_TYPE) method.getCallHandler().handleCall(null, new Object[] {f});
 }
    public static PREDICATE_RELOP_TYPE parse( File f, XmlParseOptions parseOptions )
    {
      IMethodInfo method = TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get( File.class ), TypeSystem.get(XmlParseOptions.class)});
      return (PREDICATE_RELOP_TYPE) method.getCallHandler().handleCall(null, new Object[] {f, parseOptions});
    }
 public static PREDICATE_RELOP_TYPE parse( InputStream is )
 {
      IMethodInfo method = TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get( InputStream.class )});
      return (PREDICATE_RELOP_TYPE) method.getCallHandler().handleCall(null, new Object[] {is});
 }
    public static PREDICATE_RELOP_TYPE parse( InputStream is, XmlParseOptions parseOptions )
    {
      IMethodInfo method = TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get( InputStream.class ), TypeSystem.get(XmlParseOptions.class)});
      return (PREDICATE_RELOP_TYPE) method.getCallHandler().handleCall(null, new Object[] {is, parseOptions});
    }
 public static PREDICATE_RELOP_TYPE parse( Reader reader )
 {
      IMethodInfo method = TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get( Reader.class )});
      return (PREDICATE_RELOP_TYPE) method.getCallHandler().handleCall(null, new Object[] {reader});
 }
    public static PREDICATE_RELOP_TYPE parse( Reader reader, XmlParseOptions parseOptions )
    {
      IMethodInfo method = TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get( Reader.class ), TypeSystem.get(XmlParseOptions.class)});
      return (PREDICATE_RELOP_TYPE) method.getCallHandler().handleCall(null, new Object[] {reader, parseOptions});
    }
 /**
  * The lookup key is (String), matching java.lang.String rather than the schema String type.
  */
 public static PREDICATE_RELOP_TYPE parse( String data )
 {
      IMethodInfo method = TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get( String.class )});
      return (PREDICATE_RELOP_TYPE) method.getCallHandler().handleCall(null, new Object[] {data});
 }
    public static PREDICATE_RELOP_TYPE parse( String data, XmlParseOptions parseOptions )
    {
      IMethodInfo method = TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get( String.class ), TypeSystem.get(XmlParseOptions.class)});
      return (PREDICATE_RELOP_TYPE) method.getCallHandler().handleCall(null, new Object[] {data, parseOptions});
    }
 public static PREDICATE_RELOP_TYPE parse( URL url )
 {
      IMethodInfo method = TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get( URL.class )});
      return (PREDICATE_RELOP_TYPE) method.getCallHandler().handleCall(null, new Object[] {url});
 }
    public static PREDICATE_RELOP_TYPE parse( URL url, XmlParseOptions parseOptions )
    {
      IMethodInfo method = TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get( URL.class ), TypeSystem.get(XmlParseOptions.class)});
      return (PREDICATE_RELOP_TYPE) method.getCallHandler().handleCall(null, new Object[] {url, parseOptions});
    }
}
