/*
 * Binds an XML element named LOCKLIST to a Java class whose content is a schema long value. The
 * element's runtime type and its long content type are resolved lazily from the type system and
 * passed, with the name, to the XmlElement superclass by the public constructors. Reading and
 * writing the value and all parse overloads are reflective: each looks up a property or method by
 * name on the element type's type info, calls it, and casts the result back.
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

public class DB2QUERYPLAN_LOCKLIST extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Qualified name given to XmlElement by the public constructors.
   */
  public static final QName $QNAME = new QName( "", "LOCKLIST", "" );

  
  
  
  /**
   * Runtime type of this element, resolved by full name on first get() under the type system's
   * global lock; value access and parsing all start from it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_LOCKLIST" );
    }
  };

  /**
   * Content type of this element, the schema's simple long type; the public one-argument
   * constructor passes it to the superclass.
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
   * Creates a new simple long content instance and delegates, so the element never starts without
   * a content object from this path.
   */
  public DB2QUERYPLAN_LOCKLIST() {
      this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }
  
  /**
   * The get() calls here make the first construction perform the type lookups; the argument
   * becomes the element's content.
   */
  public DB2QUERYPLAN_LOCKLIST( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long instance) {
      super( $QNAME, TYPE.get(), InstanceType.get(), instance );
  }

  /**
   * Lets subclasses give their own name, types and content without the lazy lookups; a non-long
   * instance makes the getTypeInstance cast throw ClassCastException.
   */
  protected DB2QUERYPLAN_LOCKLIST(QName qName, IType type, IType instanceType, AnyType instance) {
    super( qName, type, instanceType, instance );
  }

  

  /**
   * Casts the superclass content to the simple long type.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }

  
  /**
   * Typed overload restricted to simple long instances, forwarded to the superclass.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long instance) {
    super.setTypeInstance( instance );
  }

      

  /**
   * Reads $Value via the property accessor and casts to java.lang.Long; the property lookup
   * repeats on each call.
   */
  public Long getValue(){
      return (Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Uses the same $Value accessor as getValue, so a value set here is what getValue returns.
   */
  public void setValue(Long val){
     TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, val);
  }



        
  
    /**
     * Looks up the parse method whose parameter list matches this overload, a byte array here,
     * invokes it with a null receiver as a static call, and casts to this class.
     */
    public static DB2QUERYPLAN_LOCKLIST parse(byte[] bytes){
      return (DB2QUERYPLAN_LOCKLIST)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null,new Object[]{bytes});    }
  
  /**
   * Two-parameter form of the same lookup; options travel as the second argument.
   */
  public static DB2QUERYPLAN_LOCKLIST parse(byte[] bytes, XmlParseOptions options){
      return (DB2QUERYPLAN_LOCKLIST)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{bytes,options});    }
  
  /**
   * File variant of the reflective parse call.
   */
  public static DB2QUERYPLAN_LOCKLIST parse(File file){
      return (DB2QUERYPLAN_LOCKLIST)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null,new Object[]{file});    }
  
  public static DB2QUERYPLAN_LOCKLIST parse(File file, XmlParseOptions options){
      return (DB2QUERYPLAN_LOCKLIST)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{file,options});    }
  
  /**
   * InputStream variant; the stream is passed on to the resolved method.
   */
  public static DB2QUERYPLAN_LOCKLIST parse(InputStream inputStream){
      return (DB2QUERYPLAN_LOCKLIST)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null,new Object[]{inputStream});    }
  
  public static DB2QUERYPLAN_LOCKLIST parse(InputStream inputStream, XmlParseOptions options){
      return (DB2QUERYPLAN_LOCKLIST)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{inputStream,options});    }
  
  /**
   * Reader variant of the same lookup.
   */
  public static DB2QUERYPLAN_LOCKLIST parse(Reader reader){
      return (DB2QUERYPLAN_LOCKLIST)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null,new Object[]{reader});    }
  
  public static DB2QUERYPLAN_LOCKLIST parse(Reader reader, XmlParseOptions options){
      return (DB2QUERYPLAN_LOCKLIST)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{reader,options});    }
  
  /**
   * Treats the argument as XML text, matched to the parse method taking one String.
   */
  public static DB2QUERYPLAN_LOCKLIST parse(String xmlText){
      return (DB2QUERYPLAN_LOCKLIST)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null,new Object[]{xmlText});    }
  
  public static DB2QUERYPLAN_LOCKLIST parse(String xmlText, XmlParseOptions options){
      return (DB2QUERYPLAN_LOCKLIST)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{xmlText,options});    }
  
  /**
   * URL variant; fetching from the URL belongs to the resolved parse method.
   */
  public static DB2QUERYPLAN_LOCKLIST parse(URL url){
      return (DB2QUERYPLAN_LOCKLIST)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null,new Object[]{url});    }
  
  public static DB2QUERYPLAN_LOCKLIST parse(URL url, XmlParseOptions options){
      return (DB2QUERYPLAN_LOCKLIST)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{url,options});    }
}
