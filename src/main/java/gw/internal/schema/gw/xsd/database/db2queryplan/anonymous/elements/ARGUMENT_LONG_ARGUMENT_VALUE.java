/*
 * Gives the LONG_ARGUMENT_VALUE element, which has no namespace and schema string content, a typed
 * Java face over Gosu's XML element machinery. Its Gosu type and the string content type are
 * looked up by name on demand and cached, and the public constructors feed both, with the element
 * name and a content object, into XmlElement. Reading or writing the text and parsing from six
 * kinds of source are all forwarded to members of the resolved Gosu type through its type info.
 * The class therefore depends on that type being registered whenever any of these paths is used.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.xml.XmlElement;

/**
 * The XML Schema type for these objects is:
 * <pre>&lt;element name='LONG_ARGUMENT_VALUE' type='string'/&gt;</pre>
 *
 * The full Gosu type name of these objects is:
 * <pre>gw.xsd.database.db2queryplan.anonymous.elements.ARGUMENT_LONG_ARGUMENT_VALUE</pre>
 */

public class ARGUMENT_LONG_ARGUMENT_VALUE
extends XmlElement implements IXmlGeneratedClass
{

  /**
   * The element is LONG_ARGUMENT_VALUE with empty namespace and prefix. This name is the one the
   * public typed constructor gives to XmlElement.
   */
  public static final javax.xml.namespace.QName $QNAME=new javax.xml.namespace.QName("", "LONG_ARGUMENT_VALUE", "");
  /**
   * Looked up by full name on the first get() under the shared type-system lock, then reused.
   * Every constructor, accessor and parse method below depends on this holder.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE=new gw.util.concurrent.LockingLazyVar <gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.ARGUMENT_LONG_ARGUMENT_VALUE");
    }
  };

  /**
   * String simple type used as the content type. Kept private and consumed only when the public
   * typed constructor runs.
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
  
  public ARGUMENT_LONG_ARGUMENT_VALUE() {
    // Builds a new string content object so a bare element can be created and given its text
    // afterwards.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }
  
  public ARGUMENT_LONG_ARGUMENT_VALUE(
	      final gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance){
	  
    // Resolving both holders inside the constructor means the type lookups happen no later than
    // the first object creation.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
    
  }
  
  /**
   * Extension point for subclasses with their own name and types. Because the content parameter is
   * AnyType, only string content keeps getTypeInstance from failing its cast.
   */
  @SuppressWarnings("unchecked")
  protected ARGUMENT_LONG_ARGUMENT_VALUE(
        javax.xml.namespace.QName $qname, 
        gw.lang.reflect.IType type, 
        gw.lang.reflect.IType typeInstanceType, 
        gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance){ 
    super($qname, type, typeInstanceType, typeInstance);
  }
  
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance(){
   
    // Returns the inherited content narrowed to the schema string type, which is valid for content
    // from the public constructors or setTypeInstance.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String)
        super.getTypeInstance();
  }

  public void setTypeInstance(final gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param){
  
    // Restricting the parameter to the string simple type means replaced content still satisfies
    // the cast in getTypeInstance.
    super.setTypeInstance(param);
  }

  //=============================================================
  // Properties
  //=============================================================
    
  @SuppressWarnings("unchecked")
  public String getValue() {
    
    // The text is fetched through the $Value property accessor of the resolved type, looked up on
    // every call, and cast to java.lang.String.
    return (java.lang.String)TYPE.get()
        .getTypeInfo()
        .getProperty("$Value")
        .getAccessor()
        .getValue(this);
  }

  
  public void setValue(final String param) {
  
    // Stores param through the same $Value accessor; the lookup path is identical to the read.
    TYPE.get()
        .getTypeInfo()
        .getProperty("$Value")
        .getAccessor()
        .setValue(this, param);
  }
  
  //=============================================================
  // Parse methods.
  //=============================================================
  
  public static ARGUMENT_LONG_ARGUMENT_VALUE parse(
      byte[] byteArray) {
    
    // Pattern shared by all twelve parse methods: getMethod("parse", exact ITypes), then
    // getCallHandler().handleCall(null, args) for a static call, then a cast of the result to this
    // class.
    return (ARGUMENT_LONG_ARGUMENT_VALUE)TYPE.get()
        .getTypeInfo()
        .getMethod("parse", new gw.lang.reflect.IType[] {
            gw.lang.reflect.TypeSystem.get(byte[].class)})
        .getCallHandler()
        .handleCall(null, new Object[] {byteArray});
  }

  public static ARGUMENT_LONG_ARGUMENT_VALUE parse(
      byte[] byteArray,
      gw.xml.XmlParseOptions parseOptions) {
    
    // Worked case: with options, the signature array becomes [byte[], XmlParseOptions] and the
    // argument array becomes {byteArray, parseOptions}. Swapping either array's order would
    // mismatch the two.
    return (ARGUMENT_LONG_ARGUMENT_VALUE)TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new gw.lang.reflect.IType[] {
              gw.lang.reflect.TypeSystem.get(byte[].class),
              gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)})
          .getCallHandler()
          .handleCall(null, new Object[] {byteArray, parseOptions});
  }
  
  public static ARGUMENT_LONG_ARGUMENT_VALUE parse(
        java.io.File file) {
      
      // The single IType for java.io.File selects the file-based overload.
      return (ARGUMENT_LONG_ARGUMENT_VALUE)TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new gw.lang.reflect.IType[] {
              gw.lang.reflect.TypeSystem.get(java.io.File.class)})
          .getCallHandler()
          .handleCall(null, new Object[] {file});
    }

  public static ARGUMENT_LONG_ARGUMENT_VALUE parse(
        java.io.File file,
        gw.xml.XmlParseOptions parseOptions) {
      
      // File and options, dispatched through the two-parameter parse.
      return (ARGUMENT_LONG_ARGUMENT_VALUE)TYPE.get()
            .getTypeInfo()
            .getMethod("parse", new gw.lang.reflect.IType[] {
                gw.lang.reflect.TypeSystem.get(java.io.File.class),
                gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)})
            .getCallHandler()
            .handleCall(null, new Object[] {file, parseOptions});
    }
  
  public static ARGUMENT_LONG_ARGUMENT_VALUE parse(
      java.io.InputStream inputStream) {
    
    // The InputStream is forwarded unchanged, and this method does not close it.
    return (ARGUMENT_LONG_ARGUMENT_VALUE)TYPE.get()
        .getTypeInfo()
        .getMethod("parse", new gw.lang.reflect.IType[] {
            gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)})
        .getCallHandler()
        .handleCall(null, new Object[] {inputStream});
  }

  public static ARGUMENT_LONG_ARGUMENT_VALUE parse(
        java.io.InputStream inputStream,
        gw.xml.XmlParseOptions parseOptions) {
      
      // InputStream together with options, in the same signature order as the other two-argument
      // variants.
      return (ARGUMENT_LONG_ARGUMENT_VALUE)TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new gw.lang.reflect.IType[] {
              gw.lang.reflect.TypeSystem.get(java.io.InputStream.class),
              gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)})
          .getCallHandler()
          .handleCall(null, new Object[] {inputStream, parseOptions});
    }
  
  public static ARGUMENT_LONG_ARGUMENT_VALUE parse(
      java.io.Reader reader) {
    
    // Dispatch on a single java.io.Reader parameter; the reader is forwarded unchanged and not
    // closed here.
    return (ARGUMENT_LONG_ARGUMENT_VALUE)TYPE.get()
        .getTypeInfo()
        .getMethod("parse", new gw.lang.reflect.IType[] {
            gw.lang.reflect.TypeSystem.get(java.io.Reader.class)})
        .getCallHandler()
        .handleCall(null, new Object[] {reader});
  }
  
  public static ARGUMENT_LONG_ARGUMENT_VALUE parse(
        java.io.Reader reader,
        gw.xml.XmlParseOptions parseOptions) {
      
      // Reader plus options. Each call repeats the type-info and method lookup, with nothing
      // stored between calls.
      return (ARGUMENT_LONG_ARGUMENT_VALUE)TYPE.get()
            .getTypeInfo()
            .getMethod("parse", new gw.lang.reflect.IType[] {
                gw.lang.reflect.TypeSystem.get(java.io.Reader.class),
                gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)})
            .getCallHandler()
            .handleCall(null, new Object[] {reader, parseOptions});
      }
  
  public static ARGUMENT_LONG_ARGUMENT_VALUE parse(
      java.lang.String xmlString) {
    
    // The parameter type comes from java.lang.String.class, so this overload takes Java text
    // rather than the schema String content class.
    return (ARGUMENT_LONG_ARGUMENT_VALUE)TYPE.get()
        .getTypeInfo()
        .getMethod("parse", new gw.lang.reflect.IType[] {
            gw.lang.reflect.TypeSystem.get(java.lang.String.class)})
        .getCallHandler()
        .handleCall(null, new Object[] {xmlString});
  }

  public static ARGUMENT_LONG_ARGUMENT_VALUE parse(
        java.lang.String xmlString,
        gw.xml.XmlParseOptions parseOptions) {
      
      // XML text together with parse options.
      return (ARGUMENT_LONG_ARGUMENT_VALUE)TYPE.get()
            .getTypeInfo()
            .getMethod("parse", new gw.lang.reflect.IType[] {
                gw.lang.reflect.TypeSystem.get(java.lang.String.class),
                gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)})
            .getCallHandler()
            .handleCall(null, new Object[] {xmlString, parseOptions});
      }
  
  public static ARGUMENT_LONG_ARGUMENT_VALUE parse(
      java.net.URL url) {
    
    // The URL is passed to the dispatched parse exactly as received.
    return (ARGUMENT_LONG_ARGUMENT_VALUE)TYPE.get()
        .getTypeInfo()
        .getMethod("parse", new gw.lang.reflect.IType[] {
            gw.lang.reflect.TypeSystem.get(java.net.URL.class)})
        .getCallHandler()
        .handleCall(null, new Object[] {url});
  }
  
  public static ARGUMENT_LONG_ARGUMENT_VALUE parse(
        java.net.URL url,
        gw.xml.XmlParseOptions parseOptions) {
      
      // URL with options. A null result passes the cast and is returned, while an object of
      // another class makes the cast throw.
      return (ARGUMENT_LONG_ARGUMENT_VALUE)TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new gw.lang.reflect.IType[] {
              gw.lang.reflect.TypeSystem.get(java.net.URL.class),
              gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)})
          .getCallHandler()
          .handleCall(null, new Object[] {url, parseOptions});
    }

}
