/*
 * Represents the ARGUMENT_VALUE element, unqualified and carrying schema string content, as a
 * typed object in Gosu's XML model. Construction resolves the element's own Gosu type and its
 * string content type through lazy holders, then passes them to XmlElement with the name and the
 * content object. getValue, setValue and the parse family reach their behaviour only through
 * reflective lookups on the resolved element type. That type must therefore exist in the type
 * system by the time any of them is called.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.xml.XmlElement;

/**
 * The XML Schema type for these objects is:
 * <pre>&lt;element name='ARGUMENT_VALUE' type='string'/&gt;</pre>
 *
 * The full Gosu type name of these objects is:
 * <pre>gw.xsd.database.db2queryplan.anonymous.elements.ARGUMENT_ARGUMENT_VALUE</pre>
 */

public class ARGUMENT_ARGUMENT_VALUE
extends XmlElement implements IXmlGeneratedClass
{

  /**
   * Namespace URI and prefix are both empty strings, which makes ARGUMENT_VALUE a local,
   * unqualified element name.
   */
  public static final javax.xml.namespace.QName $QNAME=new javax.xml.namespace.QName("", "ARGUMENT_VALUE", "");
  /**
   * Lazy holder for the element's Gosu type. The lookup by full name happens inside init() when
   * get() is first called, guarded by the global type-system lock handed to the holder.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE=new gw.util.concurrent.LockingLazyVar <gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.ARGUMENT_ARGUMENT_VALUE");
    }
  };

  /**
   * Lazy holder for the content type, the schema string simple type. Only the public typed
   * constructor reads it.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE=new gw.util.concurrent.LockingLazyVar <gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };

  private static final long FINGERPRINT = 9091650529059279050L;

  
  //=============================================================
  // Constructors
  //=============================================================
  
  public ARGUMENT_ARGUMENT_VALUE() {
    // Supplies a new string content object so that callers can create an element with no arguments
    // and set its text later.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }
  
  public ARGUMENT_ARGUMENT_VALUE(
	      final gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance){
	  
    // Both lazy holders are forced here, so the first construction also pays for both type
    // lookups.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
    
  }
  
  /**
   * Subclass hook taking explicit name, types and an AnyType content object. Content that is not
   * the string simple type would break the cast in getTypeInstance.
   */
  @SuppressWarnings("unchecked")
  protected ARGUMENT_ARGUMENT_VALUE(
        javax.xml.namespace.QName $qname, 
        gw.lang.reflect.IType type, 
        gw.lang.reflect.IType typeInstanceType, 
        gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance){ 
    super($qname, type, typeInstanceType, typeInstance);
  }
  
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance(){
   
    // The downcast relies on the content having been built as the string simple type, which both
    // public constructors and setTypeInstance ensure.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String)
        super.getTypeInstance();
  }

  public void setTypeInstance(final gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param){
  
    // The narrower parameter type keeps string content in place whenever it is replaced through
    // this method.
    super.setTypeInstance(param);
  }

  //=============================================================
  // Properties
  //=============================================================
    
  @SuppressWarnings("unchecked")
  public String getValue() {
    
    // Resolves TYPE, its type info, the $Value property and its accessor afresh on each read. The
    // unqualified String here is java.lang.String, distinct from the schema String used for
    // content.
    return (java.lang.String)TYPE.get()
        .getTypeInfo()
        .getProperty("$Value")
        .getAccessor()
        .getValue(this);
  }

  
  public void setValue(final String param) {
  
    // Mirror of getValue: the same four-step lookup, ending in setValue(this, param) on the
    // accessor.
    TYPE.get()
        .getTypeInfo()
        .getProperty("$Value")
        .getAccessor()
        .setValue(this, param);
  }
  
  //=============================================================
  // Parse methods.
  //=============================================================
  
  public static ARGUMENT_ARGUMENT_VALUE parse(
      byte[] byteArray) {
    
    // Dispatches to the type system's static parse taking byte[]. The null first argument to
    // handleCall stands for the missing receiver of a static call, and the returned object is cast
    // to this class.
    return (ARGUMENT_ARGUMENT_VALUE)TYPE.get()
        .getTypeInfo()
        .getMethod("parse", new gw.lang.reflect.IType[] {
            gw.lang.reflect.TypeSystem.get(byte[].class)})
        .getCallHandler()
        .handleCall(null, new Object[] {byteArray});
  }

  public static ARGUMENT_ARGUMENT_VALUE parse(
      byte[] byteArray,
      gw.xml.XmlParseOptions parseOptions) {
    
    // The type array and the argument array line up position by position: byte[] with byteArray,
    // and XmlParseOptions with parseOptions.
    return (ARGUMENT_ARGUMENT_VALUE)TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new gw.lang.reflect.IType[] {
              gw.lang.reflect.TypeSystem.get(byte[].class),
              gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)})
          .getCallHandler()
          .handleCall(null, new Object[] {byteArray, parseOptions});
  }
  
  public static ARGUMENT_ARGUMENT_VALUE parse(
        java.io.File file) {
      
      // Same dispatch, with the File ITypes choosing the overload.
      return (ARGUMENT_ARGUMENT_VALUE)TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new gw.lang.reflect.IType[] {
              gw.lang.reflect.TypeSystem.get(java.io.File.class)})
          .getCallHandler()
          .handleCall(null, new Object[] {file});
    }

  public static ARGUMENT_ARGUMENT_VALUE parse(
        java.io.File file,
        gw.xml.XmlParseOptions parseOptions) {
      
      // File plus options; the overload is picked purely by the two-entry signature array.
      return (ARGUMENT_ARGUMENT_VALUE)TYPE.get()
            .getTypeInfo()
            .getMethod("parse", new gw.lang.reflect.IType[] {
                gw.lang.reflect.TypeSystem.get(java.io.File.class),
                gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)})
            .getCallHandler()
            .handleCall(null, new Object[] {file, parseOptions});
    }
  
  public static ARGUMENT_ARGUMENT_VALUE parse(
      java.io.InputStream inputStream) {
    
    // Passes the stream unchanged to the dispatched parse; no closing happens here.
    return (ARGUMENT_ARGUMENT_VALUE)TYPE.get()
        .getTypeInfo()
        .getMethod("parse", new gw.lang.reflect.IType[] {
            gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)})
        .getCallHandler()
        .handleCall(null, new Object[] {inputStream});
  }

  public static ARGUMENT_ARGUMENT_VALUE parse(
        java.io.InputStream inputStream,
        gw.xml.XmlParseOptions parseOptions) {
      
      // InputStream with options, following the same lookup-and-call steps.
      return (ARGUMENT_ARGUMENT_VALUE)TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new gw.lang.reflect.IType[] {
              gw.lang.reflect.TypeSystem.get(java.io.InputStream.class),
              gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)})
          .getCallHandler()
          .handleCall(null, new Object[] {inputStream, parseOptions});
    }
  
  public static ARGUMENT_ARGUMENT_VALUE parse(
      java.io.Reader reader) {
    
    // A Reader input selects the overload whose sole parameter is java.io.Reader.
    return (ARGUMENT_ARGUMENT_VALUE)TYPE.get()
        .getTypeInfo()
        .getMethod("parse", new gw.lang.reflect.IType[] {
            gw.lang.reflect.TypeSystem.get(java.io.Reader.class)})
        .getCallHandler()
        .handleCall(null, new Object[] {reader});
  }
  
  public static ARGUMENT_ARGUMENT_VALUE parse(
        java.io.Reader reader,
        gw.xml.XmlParseOptions parseOptions) {
      
      // Reader with options; like every overload here, it resolves the method on each call rather
      // than caching it.
      return (ARGUMENT_ARGUMENT_VALUE)TYPE.get()
            .getTypeInfo()
            .getMethod("parse", new gw.lang.reflect.IType[] {
                gw.lang.reflect.TypeSystem.get(java.io.Reader.class),
                gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)})
            .getCallHandler()
            .handleCall(null, new Object[] {reader, parseOptions});
      }
  
  public static ARGUMENT_ARGUMENT_VALUE parse(
      java.lang.String xmlString) {
    
    // Note that TypeSystem.get(java.lang.String.class) refers to the Java string type here, not
    // the schema String content type.
    return (ARGUMENT_ARGUMENT_VALUE)TYPE.get()
        .getTypeInfo()
        .getMethod("parse", new gw.lang.reflect.IType[] {
            gw.lang.reflect.TypeSystem.get(java.lang.String.class)})
        .getCallHandler()
        .handleCall(null, new Object[] {xmlString});
  }

  public static ARGUMENT_ARGUMENT_VALUE parse(
        java.lang.String xmlString,
        gw.xml.XmlParseOptions parseOptions) {
      
      // XML text together with parse options.
      return (ARGUMENT_ARGUMENT_VALUE)TYPE.get()
            .getTypeInfo()
            .getMethod("parse", new gw.lang.reflect.IType[] {
                gw.lang.reflect.TypeSystem.get(java.lang.String.class),
                gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)})
            .getCallHandler()
            .handleCall(null, new Object[] {xmlString, parseOptions});
      }
  
  public static ARGUMENT_ARGUMENT_VALUE parse(
      java.net.URL url) {
    
    // URL input, passed as is to the dispatched parse.
    return (ARGUMENT_ARGUMENT_VALUE)TYPE.get()
        .getTypeInfo()
        .getMethod("parse", new gw.lang.reflect.IType[] {
            gw.lang.reflect.TypeSystem.get(java.net.URL.class)})
        .getCallHandler()
        .handleCall(null, new Object[] {url});
  }
  
  public static ARGUMENT_ARGUMENT_VALUE parse(
        java.net.URL url,
        gw.xml.XmlParseOptions parseOptions) {
      
      // URL with options. If the dispatched call returns an object that is not this class, the
      // cast throws ClassCastException.
      return (ARGUMENT_ARGUMENT_VALUE)TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new gw.lang.reflect.IType[] {
              gw.lang.reflect.TypeSystem.get(java.net.URL.class),
              gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)})
          .getCallHandler()
          .handleCall(null, new Object[] {url, parseOptions});
    }

}
