/*
 * Binds an XML element named ISOLATION to a Java class whose content is a schema string value. Two
 * lazily resolved runtime types, the element type and its string content type, are fetched from
 * the type system and passed with the name to the XmlElement superclass by the public
 * constructors. Value access and every parse overload do no work of their own: they look up a
 * property or method by name on the element type's type info, invoke it reflectively, then cast
 * the result back.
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

public class DB2QUERYPLAN_ISOLATION extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Qualified name the public constructors hand to XmlElement, so every element they build carries
   * this name.
   */
  public static final QName $QNAME = new QName( "", "ISOLATION", "" );

  
  
  
  /**
   * Runtime type of this element, looked up by full name when get() first needs it, under the type
   * system's global lock; every value and parse call below goes through it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_ISOLATION" );
    }
  };

  /**
   * Type of the content this element wraps, the schema's simple string type; only the public
   * one-argument constructor reads it, passing it to the superclass beside TYPE.
   */
  private static final LockingLazyVar<IType> InstanceType = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() )
  {
      @Override
      protected IType init()
      {
          return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" );
      }
  };


  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Builds a new simple string content instance and delegates, so a no-argument element still
   * starts with a content object.
   */
  public DB2QUERYPLAN_ISOLATION() {
      this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }
  
  /**
   * Calling get() on both lazy types here means the first construction triggers the type-system
   * lookups; the given instance becomes the element's content.
   */
  public DB2QUERYPLAN_ISOLATION( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String instance) {
      super( $QNAME, TYPE.get(), InstanceType.get(), instance );
  }

  /**
   * For subclasses that supply their own name, types and content; it skips the lazy lookups, so a
   * later getTypeInstance cast throws ClassCastException if the instance is not the simple string
   * type.
   */
  protected DB2QUERYPLAN_ISOLATION(QName qName, IType type, IType instanceType, AnyType instance) {
    super( qName, type, instanceType, instance );
  }

  

  /**
   * Narrows the superclass result to the simple string type by a cast.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String)super.getTypeInstance();
  }

  
  /**
   * Typed overload that accepts only a simple string instance before handing it to the superclass.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String instance) {
    super.setTypeInstance( instance );
  }

      

  /**
   * Reads the $Value property through its accessor and casts to java.lang.String; the property is
   * looked up again on every call, nothing is cached here.
   */
  public String getValue(){
      return (String)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same $Value accessor that getValue reads, so the two stay in step.
   */
  public void setValue(String val){
     TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, val);
  }



        
  
    /**
     * Finds the parse method whose parameter types match this overload, a byte array here, calls
     * it with a null receiver as for a static method, and casts the result to this class.
     */
    public static DB2QUERYPLAN_ISOLATION parse(byte[] bytes){
      return (DB2QUERYPLAN_ISOLATION)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null,new Object[]{bytes});    }
  
  /**
   * Same lookup with the two-parameter signature; the options object is passed as the second
   * argument.
   */
  public static DB2QUERYPLAN_ISOLATION parse(byte[] bytes, XmlParseOptions options){
      return (DB2QUERYPLAN_ISOLATION)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{bytes,options});    }
  
  /**
   * File variant; the file itself is handed to the resolved parse method.
   */
  public static DB2QUERYPLAN_ISOLATION parse(File file){
      return (DB2QUERYPLAN_ISOLATION)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null,new Object[]{file});    }
  
  public static DB2QUERYPLAN_ISOLATION parse(File file, XmlParseOptions options){
      return (DB2QUERYPLAN_ISOLATION)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{file,options});    }
  
  /**
   * Stream variant, resolved by the InputStream parameter type.
   */
  public static DB2QUERYPLAN_ISOLATION parse(InputStream inputStream){
      return (DB2QUERYPLAN_ISOLATION)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null,new Object[]{inputStream});    }
  
  public static DB2QUERYPLAN_ISOLATION parse(InputStream inputStream, XmlParseOptions options){
      return (DB2QUERYPLAN_ISOLATION)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{inputStream,options});    }
  
  /**
   * Reader variant, resolved by the Reader parameter type.
   */
  public static DB2QUERYPLAN_ISOLATION parse(Reader reader){
      return (DB2QUERYPLAN_ISOLATION)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null,new Object[]{reader});    }
  
  public static DB2QUERYPLAN_ISOLATION parse(Reader reader, XmlParseOptions options){
      return (DB2QUERYPLAN_ISOLATION)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{reader,options});    }
  
  /**
   * Takes the XML as text, not a path; it goes to the parse method whose single parameter is
   * String.
   */
  public static DB2QUERYPLAN_ISOLATION parse(String xmlText){
      return (DB2QUERYPLAN_ISOLATION)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null,new Object[]{xmlText});    }
  
  public static DB2QUERYPLAN_ISOLATION parse(String xmlText, XmlParseOptions options){
      return (DB2QUERYPLAN_ISOLATION)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{xmlText,options});    }
  
  /**
   * URL variant; reading from the URL is left to the resolved parse method.
   */
  public static DB2QUERYPLAN_ISOLATION parse(URL url){
      return (DB2QUERYPLAN_ISOLATION)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null,new Object[]{url});    }
  
  public static DB2QUERYPLAN_ISOLATION parse(URL url, XmlParseOptions options){
      return (DB2QUERYPLAN_ISOLATION)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{url,options});    }
}
