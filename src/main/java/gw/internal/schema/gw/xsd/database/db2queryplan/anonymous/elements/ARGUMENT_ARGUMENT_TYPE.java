/*
 * Wraps one XML element named ARGUMENT_TYPE, with no namespace, whose content is the XML Schema
 * string simple type, as a typed object for Gosu's XML layer. The public constructors pair a
 * string content object with the element's name and two lazily resolved Gosu types, then hand all
 * four to XmlElement. Value access and every static parse overload hold no logic of their own.
 * Each one fetches the resolved element type's type info and dispatches reflectively, so the type
 * named in TYPE must be loadable before any of them run.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.xml.XmlElement;

/**
 * The full Gosu type name of these objects is:
 * <pre>gw.xsd.database.db2queryplan.anonymous.elements.ARGUMENT_ARGUMENT_TYPE</pre>
 */

public class ARGUMENT_ARGUMENT_TYPE
extends XmlElement implements IXmlGeneratedClass
{

  /**
   * Element name with an empty namespace URI and an empty prefix, so the element is unqualified;
   * the public typed constructor passes it to XmlElement.
   */
  public static final javax.xml.namespace.QName $QNAME=new javax.xml.namespace.QName("", "ARGUMENT_TYPE", "");
  /**
   * init() runs on get() under the type system's global lock, and its result is then reused. The
   * constructors, the $Value accessors and all twelve parse overloads go through this holder.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE=new gw.util.concurrent.LockingLazyVar <gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.ARGUMENT_ARGUMENT_TYPE");
    }
  };

  /**
   * Content type, resolved lazily the same way as TYPE. It is private and read only by the public
   * typed constructor.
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
  
  public ARGUMENT_ARGUMENT_TYPE() {
    // Delegates with a freshly built string content object; its text can be filled in afterwards
    // through setValue or setTypeInstance.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }
  
  public ARGUMENT_ARGUMENT_TYPE(
	      final gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance){
	  
    // Calling TYPE.get() and TYPEINSTANCETYPE.get() here means constructing an element forces both
    // type lookups, so construction needs a working type system.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
    
  }
  
  /**
   * Lets subclasses supply their own name and types. The content is widened to AnyType, so a
   * non-String instance passed here makes the cast in getTypeInstance throw ClassCastException.
   */
  @SuppressWarnings("unchecked")
  protected ARGUMENT_ARGUMENT_TYPE(
        javax.xml.namespace.QName $qname, 
        gw.lang.reflect.IType type, 
        gw.lang.reflect.IType typeInstanceType, 
        gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance){ 
    super($qname, type, typeInstanceType, typeInstance);
  }
  
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance(){
   
    // Narrows the inherited result to the string simple type. The cast holds as long as the
    // content came from a public constructor or from setTypeInstance below.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String)
        super.getTypeInstance();
  }

  public void setTypeInstance(final gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param){
  
    // Accepts only the string simple type, which keeps the cast in getTypeInstance valid for
    // content set through this method.
    super.setTypeInstance(param);
  }

  //=============================================================
  // Properties
  //=============================================================
    
  @SuppressWarnings("unchecked")
  public String getValue() {
    
    // Looks up the reflective $Value property on the resolved type on every call, with nothing
    // cached, and casts the read result to java.lang.String, which is what the unqualified String
    // means in this file.
    return (java.lang.String)TYPE.get()
        .getTypeInfo()
        .getProperty("$Value")
        .getAccessor()
        .getValue(this);
  }

  
  public void setValue(final String param) {
  
    // Writes through the same $Value accessor chain as getValue, so both have the same lookup cost
    // and the same dependence on TYPE resolving.
    TYPE.get()
        .getTypeInfo()
        .getProperty("$Value")
        .getAccessor()
        .setValue(this, param);
  }
  
  //=============================================================
  // Parse methods.
  //=============================================================
  
  public static ARGUMENT_ARGUMENT_TYPE parse(
      byte[] byteArray) {
    
    // Each parse overload follows this pattern: find the type-info method named parse whose
    // parameter types match exactly, call it with a null receiver because it is static, and cast
    // the result to this class. Here the signature is just byte[].
    return (ARGUMENT_ARGUMENT_TYPE)TYPE.get()
        .getTypeInfo()
        .getMethod("parse", new gw.lang.reflect.IType[] {
            gw.lang.reflect.TypeSystem.get(byte[].class)})
        .getCallHandler()
        .handleCall(null, new Object[] {byteArray});
  }

  public static ARGUMENT_ARGUMENT_TYPE parse(
      byte[] byteArray,
      gw.xml.XmlParseOptions parseOptions) {
    
    // Example: parse(bytes, opts) builds the signature [byte[], XmlParseOptions] and passes
    // {bytes, opts}. The argument array must stay in the same order as the type array, or the
    // handler receives values in the wrong slots.
    return (ARGUMENT_ARGUMENT_TYPE)TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new gw.lang.reflect.IType[] {
              gw.lang.reflect.TypeSystem.get(byte[].class),
              gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)})
          .getCallHandler()
          .handleCall(null, new Object[] {byteArray, parseOptions});
  }
  
  public static ARGUMENT_ARGUMENT_TYPE parse(
        java.io.File file) {
      
      // The IType obtained from File.class is what selects this method among the one-argument
      // parse overloads.
      return (ARGUMENT_ARGUMENT_TYPE)TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new gw.lang.reflect.IType[] {
              gw.lang.reflect.TypeSystem.get(java.io.File.class)})
          .getCallHandler()
          .handleCall(null, new Object[] {file});
    }

  public static ARGUMENT_ARGUMENT_TYPE parse(
        java.io.File file,
        gw.xml.XmlParseOptions parseOptions) {
      
      // File plus parse options, with the same two-entry signature shape as the byte[] variant.
      return (ARGUMENT_ARGUMENT_TYPE)TYPE.get()
            .getTypeInfo()
            .getMethod("parse", new gw.lang.reflect.IType[] {
                gw.lang.reflect.TypeSystem.get(java.io.File.class),
                gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)})
            .getCallHandler()
            .handleCall(null, new Object[] {file, parseOptions});
    }
  
  public static ARGUMENT_ARGUMENT_TYPE parse(
      java.io.InputStream inputStream) {
    
    // The stream is passed through as given; this method does not close it.
    return (ARGUMENT_ARGUMENT_TYPE)TYPE.get()
        .getTypeInfo()
        .getMethod("parse", new gw.lang.reflect.IType[] {
            gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)})
        .getCallHandler()
        .handleCall(null, new Object[] {inputStream});
  }

  public static ARGUMENT_ARGUMENT_TYPE parse(
        java.io.InputStream inputStream,
        gw.xml.XmlParseOptions parseOptions) {
      
      // InputStream together with parse options.
      return (ARGUMENT_ARGUMENT_TYPE)TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new gw.lang.reflect.IType[] {
              gw.lang.reflect.TypeSystem.get(java.io.InputStream.class),
              gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)})
          .getCallHandler()
          .handleCall(null, new Object[] {inputStream, parseOptions});
    }
  
  public static ARGUMENT_ARGUMENT_TYPE parse(
      java.io.Reader reader) {
    
    // Character-stream source; like the InputStream overload, this method does not close the
    // reader itself.
    return (ARGUMENT_ARGUMENT_TYPE)TYPE.get()
        .getTypeInfo()
        .getMethod("parse", new gw.lang.reflect.IType[] {
            gw.lang.reflect.TypeSystem.get(java.io.Reader.class)})
        .getCallHandler()
        .handleCall(null, new Object[] {reader});
  }
  
  public static ARGUMENT_ARGUMENT_TYPE parse(
        java.io.Reader reader,
        gw.xml.XmlParseOptions parseOptions) {
      
      // The overloads differ only in the IType array and the argument array, so adding a new
      // source means changing both together.
      return (ARGUMENT_ARGUMENT_TYPE)TYPE.get()
            .getTypeInfo()
            .getMethod("parse", new gw.lang.reflect.IType[] {
                gw.lang.reflect.TypeSystem.get(java.io.Reader.class),
                gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)})
            .getCallHandler()
            .handleCall(null, new Object[] {reader, parseOptions});
      }
  
  public static ARGUMENT_ARGUMENT_TYPE parse(
      java.lang.String xmlString) {
    
    // The string goes to the type's parse method as input to parse. This is a separate path from
    // setValue, which writes $Value on an element that already exists.
    return (ARGUMENT_ARGUMENT_TYPE)TYPE.get()
        .getTypeInfo()
        .getMethod("parse", new gw.lang.reflect.IType[] {
            gw.lang.reflect.TypeSystem.get(java.lang.String.class)})
        .getCallHandler()
        .handleCall(null, new Object[] {xmlString});
  }

  public static ARGUMENT_ARGUMENT_TYPE parse(
        java.lang.String xmlString,
        gw.xml.XmlParseOptions parseOptions) {
      
      // String input together with parse options.
      return (ARGUMENT_ARGUMENT_TYPE)TYPE.get()
            .getTypeInfo()
            .getMethod("parse", new gw.lang.reflect.IType[] {
                gw.lang.reflect.TypeSystem.get(java.lang.String.class),
                gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)})
            .getCallHandler()
            .handleCall(null, new Object[] {xmlString, parseOptions});
      }
  
  public static ARGUMENT_ARGUMENT_TYPE parse(
      java.net.URL url) {
    
    // The URL is handed to the dispatched method as is.
    return (ARGUMENT_ARGUMENT_TYPE)TYPE.get()
        .getTypeInfo()
        .getMethod("parse", new gw.lang.reflect.IType[] {
            gw.lang.reflect.TypeSystem.get(java.net.URL.class)})
        .getCallHandler()
        .handleCall(null, new Object[] {url});
  }
  
  public static ARGUMENT_ARGUMENT_TYPE parse(
        java.net.URL url,
        gw.xml.XmlParseOptions parseOptions) {
      
      // Last overload. All twelve return whatever the dispatched method yields, cast to this
      // class, so a non-null result of any other type fails the cast here.
      return (ARGUMENT_ARGUMENT_TYPE)TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new gw.lang.reflect.IType[] {
              gw.lang.reflect.TypeSystem.get(java.net.URL.class),
              gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)})
          .getCallHandler()
          .handleCall(null, new Object[] {url, parseOptions});
    }

}
