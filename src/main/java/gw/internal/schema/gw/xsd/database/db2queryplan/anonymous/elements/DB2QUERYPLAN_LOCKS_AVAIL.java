/*
 * Binds an XML element named LOCKS_AVAIL to a Java class holding a schema long value as its
 * content. Its own runtime type and the long content type are looked up lazily in the type system
 * and given, together with the name, to the XmlElement superclass by the public constructors.
 * Value access and each parse overload resolve a property or method by name on the element type's
 * type info at call time, invoke it reflectively, and cast the result.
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

public class DB2QUERYPLAN_LOCKS_AVAIL extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Qualified name the public constructors pass to XmlElement for every element they build.
   */
  public static final QName $QNAME = new QName( "", "LOCKS_AVAIL", "" );

  
  
  
  /**
   * This element's runtime type, looked up by full name the first time get() is called, under the
   * type system's global lock; value and parse calls depend on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_LOCKS_AVAIL" );
    }
  };

  /**
   * The schema's simple long type, used as the content type; read only by the public one-argument
   * constructor.
   */
  private static final LockingLazyVar<IType> InstanceType = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() )
  {
      @Override
      protected IType init()
      {
          return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
      }
  };


  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Supplies a newly built simple long content instance and delegates to the one-argument
   * constructor.
   */
  public DB2QUERYPLAN_LOCKS_AVAIL() {
      this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }
  
  /**
   * Calling get() on TYPE and InstanceType here makes the first construction trigger both lookups;
   * the argument is stored as content.
   */
  public DB2QUERYPLAN_LOCKS_AVAIL( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long instance) {
      super( $QNAME, TYPE.get(), InstanceType.get(), instance );
  }

  /**
   * Subclass hook that supplies name, types and content directly, bypassing the lazy lookups; if
   * the content is not a simple long, getTypeInstance throws ClassCastException on its cast.
   */
  protected DB2QUERYPLAN_LOCKS_AVAIL(QName qName, IType type, IType instanceType, AnyType instance) {
    super( qName, type, instanceType, instance );
  }

  

  /**
   * Returns the superclass content cast to the simple long type.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }

  
  /**
   * Typed overload that only takes simple long instances and forwards to the superclass.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long instance) {
    super.setTypeInstance( instance );
  }

      

  /**
   * Fetches the $Value property accessor on each call, reads through it, and casts to
   * java.lang.Long.
   */
  public Long getValue(){
      return (Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the $Value accessor that getValue reads, keeping both in agreement.
   */
  public void setValue(Long val){
     TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, val);
  }



        
  
    /**
     * Resolves the parse method whose parameters match this overload, a byte array here, calls it
     * with a null receiver as a static method, and casts the result to this class.
     */
    public static DB2QUERYPLAN_LOCKS_AVAIL parse(byte[] bytes){
      return (DB2QUERYPLAN_LOCKS_AVAIL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null,new Object[]{bytes});    }
  
  /**
   * Same resolution with the two-parameter signature; options are the second argument.
   */
  public static DB2QUERYPLAN_LOCKS_AVAIL parse(byte[] bytes, XmlParseOptions options){
      return (DB2QUERYPLAN_LOCKS_AVAIL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{bytes,options});    }
  
  /**
   * File variant of the reflective parse.
   */
  public static DB2QUERYPLAN_LOCKS_AVAIL parse(File file){
      return (DB2QUERYPLAN_LOCKS_AVAIL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null,new Object[]{file});    }
  
  public static DB2QUERYPLAN_LOCKS_AVAIL parse(File file, XmlParseOptions options){
      return (DB2QUERYPLAN_LOCKS_AVAIL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{file,options});    }
  
  /**
   * InputStream variant; the stream goes to the resolved method.
   */
  public static DB2QUERYPLAN_LOCKS_AVAIL parse(InputStream inputStream){
      return (DB2QUERYPLAN_LOCKS_AVAIL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null,new Object[]{inputStream});    }
  
  public static DB2QUERYPLAN_LOCKS_AVAIL parse(InputStream inputStream, XmlParseOptions options){
      return (DB2QUERYPLAN_LOCKS_AVAIL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{inputStream,options});    }
  
  /**
   * Reader variant, matched by the Reader parameter type.
   */
  public static DB2QUERYPLAN_LOCKS_AVAIL parse(Reader reader){
      return (DB2QUERYPLAN_LOCKS_AVAIL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null,new Object[]{reader});    }
  
  public static DB2QUERYPLAN_LOCKS_AVAIL parse(Reader reader, XmlParseOptions options){
      return (DB2QUERYPLAN_LOCKS_AVAIL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{reader,options});    }
  
  /**
   * The argument is XML text, sent to the parse method with a single String parameter.
   */
  public static DB2QUERYPLAN_LOCKS_AVAIL parse(String xmlText){
      return (DB2QUERYPLAN_LOCKS_AVAIL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null,new Object[]{xmlText});    }
  
  public static DB2QUERYPLAN_LOCKS_AVAIL parse(String xmlText, XmlParseOptions options){
      return (DB2QUERYPLAN_LOCKS_AVAIL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{xmlText,options});    }
  
  /**
   * URL variant; the resolved parse method reads from the URL.
   */
  public static DB2QUERYPLAN_LOCKS_AVAIL parse(URL url){
      return (DB2QUERYPLAN_LOCKS_AVAIL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null,new Object[]{url});    }
  
  public static DB2QUERYPLAN_LOCKS_AVAIL parse(URL url, XmlParseOptions options){
      return (DB2QUERYPLAN_LOCKS_AVAIL)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{url,options});    }
}
