/*
 * Maps an XML element named STATEMENT with eleven named child elements onto a Java object built on
 * gw.xml.XmlElement. Two lazily resolved type handles, TYPE and TYPEINSTANCETYPE, are fetched from
 * the type system by full name and passed to the superclass on construction. None of the
 * child-element accessors stores data itself: each one looks up a named property in TYPE's type
 * info at call time and reads or writes through that property's accessor. The static parse
 * overloads likewise look up a matching "parse" method on TYPE and invoke it, so all behaviour
 * lives behind the type system.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

/**
 * Each instance wraps a type instance, which is the complex-type object holding the content, and
 * exposes each child both as a String value and as a typed child-element object.
 */
public class STATEMENT extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * All element QNames use an empty namespace URI and an empty prefix, so they match unqualified
   * local names only. The child names here are the same strings the accessors below pass to
   * getProperty, minus the _elem suffix.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_DELETABLE = new javax.xml.namespace.QName("", "DELETABLE", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_EXPLAIN_LEVEL = new javax.xml.namespace.QName("", "EXPLAIN_LEVEL", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_QUERYNO = new javax.xml.namespace.QName("", "QUERYNO", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_QUERYTAG = new javax.xml.namespace.QName("", "QUERYTAG", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_QUERY_DEGREE = new javax.xml.namespace.QName("", "QUERY_DEGREE", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_SECTNO = new javax.xml.namespace.QName("", "SECTNO", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_STATEMENT_TEXT = new javax.xml.namespace.QName("", "STATEMENT_TEXT", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_STATEMENT_TYPE = new javax.xml.namespace.QName("", "STATEMENT_TYPE", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_STMTNO = new javax.xml.namespace.QName("", "STMTNO", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_COST = new javax.xml.namespace.QName("", "TOTAL_COST", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_UPDATABLE = new javax.xml.namespace.QName("", "UPDATABLE", "");
  /**
   * Name handed to the superclass by the public constructors, so every instance built through them
   * carries the unqualified name STATEMENT.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("", "STATEMENT", "");
  /**
   * Resolved on the first get() under the type system's global lock, so the name lookup runs once
   * and concurrent first callers wait rather than race. Every accessor and parse method goes
   * through this handle, and the public constructors call get() too, so the first construction or
   * access triggers the lookup.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar< IType >(TypeSystem.getGlobalLock()) {
      protected IType init() {
        return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.STATEMENT");
      }
    };

  /**
   * Type of the wrapped content object, resolved lazily in the same way as TYPE. It is private
   * because only the public constructor uses it, to tell the superclass what type the type
   * instance has.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar< IType >(TypeSystem.getGlobalLock()) {
      protected IType init() {
        return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.types.complex.STATEMENT");
      }
    };
  private final static long FINGERPRINT = 9091650529059279050L;

  /**
   * Starts from a new, empty content object, so every child reads as whatever the type system
   * reports for an unset property until a setter runs.
   */
  public STATEMENT() {
    this(new gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.STATEMENT());
  }

  /**
   * Binds a caller-supplied content object to the fixed STATEMENT name and the two resolved types,
   * so building an element around existing content does not copy it here.
   */
  public STATEMENT(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.STATEMENT typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Passes all four values straight to the superclass with no fixed name or types, which lets
   * subclasses choose a different name, declaration type or content type.
   */
  protected STATEMENT(javax.xml.namespace.QName qname, IType declarationType, IType typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, declarationType, typeInstanceType, typeInstance);
  }

  /**
   * Narrows the superclass result by casting; if content of another type were bound through a
   * superclass path, this cast would throw ClassCastException instead of returning.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.STATEMENT getTypeInstance() {
    return  (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.STATEMENT) super.getTypeInstance();
  }

  /**
   * Accepts only the matching content type at compile time, then defers to the superclass to
   * replace the wrapped content.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.STATEMENT typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Reads the DELETABLE property through TYPE's type info on every call; the lookup by name is not
   * cached here. The result is cast to String, so a property value of another type fails with
   * ClassCastException.
   */
  public java.lang.String DELETABLE() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("DELETABLE").getAccessor().getValue(this);
  }

  /**
   * Writes through the same named property accessor as the getter, so any conversion or validation
   * happens inside that accessor and not here.
   */
  public void setDELETABLE$(java.lang.String value) {
    TYPE.get().getTypeInfo().getProperty("DELETABLE").getAccessor().setValue(this, value);
  }

  /**
   * The _elem form returns the child as an element object rather than its text, giving access to
   * the child element itself, not only its string value.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_DELETABLE DELETABLE_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_DELETABLE) TYPE.get().getTypeInfo().getProperty("DELETABLE_elem").getAccessor().getValue(this);
  }

  /**
   * Replaces the child element object through the DELETABLE_elem property; the plain and _elem
   * forms address the same child through two different properties.
   */
  public void setDELETABLE_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_DELETABLE value) {
    TYPE.get().getTypeInfo().getProperty("DELETABLE_elem").getAccessor().setValue(this, value);
  }

  /**
   * String view of EXPLAIN_LEVEL; it follows the same lookup-then-cast path as the other plain
   * getters.
   */
  public java.lang.String EXPLAIN_LEVEL() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("EXPLAIN_LEVEL").getAccessor().getValue(this);
  }

  public void setEXPLAIN_LEVEL$(java.lang.String value) {
    TYPE.get().getTypeInfo().getProperty("EXPLAIN_LEVEL").getAccessor().setValue(this, value);
  }

  /**
   * Element view of EXPLAIN_LEVEL, cast to its own element class, so each child has a distinct
   * Java type even though all the plain forms are String.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_EXPLAIN_LEVEL EXPLAIN_LEVEL_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_EXPLAIN_LEVEL) TYPE.get().getTypeInfo().getProperty("EXPLAIN_LEVEL_elem").getAccessor().getValue(this);
  }

  public void setEXPLAIN_LEVEL_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_EXPLAIN_LEVEL value) {
    TYPE.get().getTypeInfo().getProperty("EXPLAIN_LEVEL_elem").getAccessor().setValue(this, value);
  }

  /**
   * QUERYNO is exposed as a String, so a caller that needs a number must parse it; the getter does
   * no conversion of its own.
   */
  public java.lang.String QUERYNO() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("QUERYNO").getAccessor().getValue(this);
  }

  public void setQUERYNO$(java.lang.String value) {
    TYPE.get().getTypeInfo().getProperty("QUERYNO").getAccessor().setValue(this, value);
  }

  /**
   * Typed element wrapper for QUERYNO, read through the QUERYNO_elem property.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_QUERYNO QUERYNO_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_QUERYNO) TYPE.get().getTypeInfo().getProperty("QUERYNO_elem").getAccessor().getValue(this);
  }

  public void setQUERYNO_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_QUERYNO value) {
    TYPE.get().getTypeInfo().getProperty("QUERYNO_elem").getAccessor().setValue(this, value);
  }

  /**
   * String value of QUERYTAG, resolved through the type info on each call.
   */
  public java.lang.String QUERYTAG() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("QUERYTAG").getAccessor().getValue(this);
  }

  public void setQUERYTAG$(java.lang.String value) {
    TYPE.get().getTypeInfo().getProperty("QUERYTAG").getAccessor().setValue(this, value);
  }

  /**
   * Element wrapper for QUERYTAG; the cast follows the property lookup, so a mismatched property
   * type surfaces here as ClassCastException.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_QUERYTAG QUERYTAG_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_QUERYTAG) TYPE.get().getTypeInfo().getProperty("QUERYTAG_elem").getAccessor().getValue(this);
  }

  public void setQUERYTAG_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_QUERYTAG value) {
    TYPE.get().getTypeInfo().getProperty("QUERYTAG_elem").getAccessor().setValue(this, value);
  }

  /**
   * QUERY_DEGREE, like every plain child here, comes back as text with no conversion.
   */
  public java.lang.String QUERY_DEGREE() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("QUERY_DEGREE").getAccessor().getValue(this);
  }

  public void setQUERY_DEGREE$(java.lang.String value) {
    TYPE.get().getTypeInfo().getProperty("QUERY_DEGREE").getAccessor().setValue(this, value);
  }

  /**
   * Element wrapper for QUERY_DEGREE via the QUERY_DEGREE_elem property.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_QUERY_DEGREE QUERY_DEGREE_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_QUERY_DEGREE) TYPE.get().getTypeInfo().getProperty("QUERY_DEGREE_elem").getAccessor().getValue(this);
  }

  public void setQUERY_DEGREE_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_QUERY_DEGREE value) {
    TYPE.get().getTypeInfo().getProperty("QUERY_DEGREE_elem").getAccessor().setValue(this, value);
  }

  /**
   * SECTNO as a String; the value passes through unchanged from the property accessor.
   */
  public java.lang.String SECTNO() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("SECTNO").getAccessor().getValue(this);
  }

  public void setSECTNO$(java.lang.String value) {
    TYPE.get().getTypeInfo().getProperty("SECTNO").getAccessor().setValue(this, value);
  }

  /**
   * Element wrapper for SECTNO.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_SECTNO SECTNO_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_SECTNO) TYPE.get().getTypeInfo().getProperty("SECTNO_elem").getAccessor().getValue(this);
  }

  public void setSECTNO_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_SECTNO value) {
    TYPE.get().getTypeInfo().getProperty("SECTNO_elem").getAccessor().setValue(this, value);
  }

  /**
   * STATEMENT_TEXT read as a String; the getter performs no length or content check.
   */
  public java.lang.String STATEMENT_TEXT() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("STATEMENT_TEXT").getAccessor().getValue(this);
  }

  public void setSTATEMENT_TEXT$(java.lang.String value) {
    TYPE.get().getTypeInfo().getProperty("STATEMENT_TEXT").getAccessor().setValue(this, value);
  }

  /**
   * Element wrapper for STATEMENT_TEXT; its Java class name doubles the word because it combines
   * the parent and child names.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_STATEMENT_TEXT STATEMENT_TEXT_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_STATEMENT_TEXT) TYPE.get().getTypeInfo().getProperty("STATEMENT_TEXT_elem").getAccessor().getValue(this);
  }

  public void setSTATEMENT_TEXT_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_STATEMENT_TEXT value) {
    TYPE.get().getTypeInfo().getProperty("STATEMENT_TEXT_elem").getAccessor().setValue(this, value);
  }

  /**
   * STATEMENT_TYPE as text; it is a child element and not the Java type of this object.
   */
  public java.lang.String STATEMENT_TYPE() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("STATEMENT_TYPE").getAccessor().getValue(this);
  }

  public void setSTATEMENT_TYPE$(java.lang.String value) {
    TYPE.get().getTypeInfo().getProperty("STATEMENT_TYPE").getAccessor().setValue(this, value);
  }

  /**
   * Element wrapper for STATEMENT_TYPE.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_STATEMENT_TYPE STATEMENT_TYPE_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_STATEMENT_TYPE) TYPE.get().getTypeInfo().getProperty("STATEMENT_TYPE_elem").getAccessor().getValue(this);
  }

  public void setSTATEMENT_TYPE_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_STATEMENT_TYPE value) {
    TYPE.get().getTypeInfo().getProperty("STATEMENT_TYPE_elem").getAccessor().setValue(this, value);
  }

  /**
   * STMTNO as a String, read the same way as QUERYNO and SECTNO.
   */
  public java.lang.String STMTNO() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("STMTNO").getAccessor().getValue(this);
  }

  public void setSTMTNO$(java.lang.String value) {
    TYPE.get().getTypeInfo().getProperty("STMTNO").getAccessor().setValue(this, value);
  }

  /**
   * Element wrapper for STMTNO.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_STMTNO STMTNO_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_STMTNO) TYPE.get().getTypeInfo().getProperty("STMTNO_elem").getAccessor().getValue(this);
  }

  public void setSTMTNO_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_STMTNO value) {
    TYPE.get().getTypeInfo().getProperty("STMTNO_elem").getAccessor().setValue(this, value);
  }

  /**
   * TOTAL_COST is returned as text, so numeric comparison or arithmetic needs the caller to
   * convert it first.
   */
  public java.lang.String TOTAL_COST() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("TOTAL_COST").getAccessor().getValue(this);
  }

  public void setTOTAL_COST$(java.lang.String value) {
    TYPE.get().getTypeInfo().getProperty("TOTAL_COST").getAccessor().setValue(this, value);
  }

  /**
   * Element wrapper for TOTAL_COST.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_TOTAL_COST TOTAL_COST_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_TOTAL_COST) TYPE.get().getTypeInfo().getProperty("TOTAL_COST_elem").getAccessor().getValue(this);
  }

  public void setTOTAL_COST_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_TOTAL_COST value) {
    TYPE.get().getTypeInfo().getProperty("TOTAL_COST_elem").getAccessor().setValue(this, value);
  }

  /**
   * UPDATABLE as a String, by the same property path as DELETABLE.
   */
  public java.lang.String UPDATABLE() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("UPDATABLE").getAccessor().getValue(this);
  }

  public void setUPDATABLE$(java.lang.String value) {
    TYPE.get().getTypeInfo().getProperty("UPDATABLE").getAccessor().setValue(this, value);
  }

  /**
   * Element wrapper for UPDATABLE, the last of the eleven child pairs.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_UPDATABLE UPDATABLE_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_UPDATABLE) TYPE.get().getTypeInfo().getProperty("UPDATABLE_elem").getAccessor().getValue(this);
  }

  public void setUPDATABLE_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_UPDATABLE value) {
    TYPE.get().getTypeInfo().getProperty("UPDATABLE_elem").getAccessor().setValue(this, value);
  }

  /**
   * Each parse overload builds an IType array from its Java parameter classes and uses it to pick
   * the matching "parse" method from TYPE's type info. Here the array has one entry, the byte[]
   * type, so the one-argument byte-array method is chosen. The call handler runs with a null
   * receiver because the call is static, and the returned object is cast to STATEMENT.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.STATEMENT parse(byte[] byteArray) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.STATEMENT) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
    gw.lang.reflect.TypeSystem.get(byte[].class)
    }).getCallHandler().handleCall(null, new Object[] {
    byteArray
    });
  }

  /**
   * Same lookup as the overload above, but the two-entry type array (byte[], XmlParseOptions)
   * selects the two-argument method, and both arguments go through in that order.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.STATEMENT parse(byte[] byteArray,gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.STATEMENT) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
    gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)
    }).getCallHandler().handleCall(null, new Object[] {
    byteArray, options
    });
  }

  /**
   * Reads from a File; the type array holds only File's type, so the file-only parse method is
   * invoked.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.STATEMENT parse(java.io.File file) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.STATEMENT) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
    gw.lang.reflect.TypeSystem.get(java.io.File.class)
    }).getCallHandler().handleCall(null, new Object[] {
    file
    });
  }

  /**
   * File plus options: the order of the type array must match the order of the argument array, or
   * the wrong method is chosen or the arguments are mismatched.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.STATEMENT parse(java.io.File file,gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.STATEMENT) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
    gw.lang.reflect.TypeSystem.get(java.io.File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)
    }).getCallHandler().handleCall(null, new Object[] {
    file, options
    });
  }

  /**
   * Parses from an InputStream; whether the stream is closed afterward is decided by the invoked
   * method, not here.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.STATEMENT parse(java.io.InputStream inputStream) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.STATEMENT) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
    gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)
    }).getCallHandler().handleCall(null, new Object[] {
    inputStream
    });
  }

  /**
   * InputStream plus options, selected by the two-entry type array.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.STATEMENT parse(java.io.InputStream inputStream,gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.STATEMENT) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
    gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)
    }).getCallHandler().handleCall(null, new Object[] {
    inputStream, options
    });
  }

  /**
   * Character-based input through a Reader, dispatched by the Reader type.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.STATEMENT parse(java.io.Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.STATEMENT) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
    gw.lang.reflect.TypeSystem.get(java.io.Reader.class)
    }).getCallHandler().handleCall(null, new Object[] {
    reader
    });
  }

  /**
   * Reader plus options.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.STATEMENT parse(java.io.Reader reader,gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.STATEMENT) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
    gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)
    }).getCallHandler().handleCall(null, new Object[] {
    reader, options
    });
  }

  /**
   * The argument is the XML text itself, not a path: the String type in the array selects the
   * method that parses a string of markup.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.STATEMENT parse(java.lang.String xmlString) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.STATEMENT) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
    gw.lang.reflect.TypeSystem.get(java.lang.String.class)
    }).getCallHandler().handleCall(null, new Object[] {
    xmlString
    });
  }

  /**
   * String markup plus options, passed as a two-element argument array in the same order as the
   * type array.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.STATEMENT parse(java.lang.String xmlString,gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.STATEMENT) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
    gw.lang.reflect.TypeSystem.get(java.lang.String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)
    }).getCallHandler().handleCall(null, new Object[] {
    xmlString, options
    });
  }

  /**
   * Fetches the input from a URL; the type array holds URL's type, so the URL overload of parse is
   * selected.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.STATEMENT parse(java.net.URL url) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.STATEMENT) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
    gw.lang.reflect.TypeSystem.get(java.net.URL.class)
    }).getCallHandler().handleCall(null, new Object[] {
    url
    });
  }

  /**
   * URL plus options, the last overload; like every parse method here, it returns whatever the
   * invoked method builds, cast to STATEMENT.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.STATEMENT parse(java.net.URL url,gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.STATEMENT) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
    gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)
    }).getCallHandler().handleCall(null, new Object[] {
    url, options
    });
  }

}
