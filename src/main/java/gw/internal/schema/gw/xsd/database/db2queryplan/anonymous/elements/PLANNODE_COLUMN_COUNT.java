/*
 * Wraps the unqualified XML element COLUMN_COUNT, whose content is an XML Schema string rather
 * than a number. The constructors bind the element QName, the element type and the string content
 * type to XmlElement. getValue and setValue read and write the text through the $Value property
 * found on the type held by TYPE. The parse overloads build an instance from bytes, files,
 * streams, readers, strings or URLs by calling the matching parse method on that same type, so
 * every operation depends on TYPE resolving.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

public class PLANNODE_COLUMN_COUNT extends XmlElement implements IXmlGeneratedClass {
	public final static javax.xml.namespace.QName $QNAME = new QName("", "COLUMN_COUNT", "");
	/**
	 * Resolved by full name on first read under the type-system global lock, and shared by the
	 * constructors, the value accessors and the parse overloads.
	 */
	public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
		@Override
		protected IType init() {
			return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_COLUMN_COUNT" );
		}
	};
	/**
	 * The content type is the schema simple String, so the element holds its value as text. A
	 * caller who needs a count must convert it.
	 */
	private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
		@Override
		protected IType init() {
			return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" );
		}
	};
	private final static long FINGERPRINT = 9091650529059279050L;

	public  PLANNODE_COLUMN_COUNT() {
		// Delegates to the one-argument constructor with a newly created simple String content
		// instance.
		this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
	}

	public  PLANNODE_COLUMN_COUNT( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance ) {
	  super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
	}

	/**
	 * Lets a subclass pass its own QName and types straight to XmlElement. The instance is typed
	 * only as AnyType, so this constructor does not check it against the string content type.
	 */
	protected  PLANNODE_COLUMN_COUNT( javax.xml.namespace.QName qnameParam, IType elementTypeParam, IType typeParam, AnyType complexTypeInstance ) {
	  super( qnameParam, elementTypeParam, typeParam, complexTypeInstance );
	}

	public @Override
  gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
		// Narrows the inherited result by casting. It fails with ClassCastException if the
		// protected constructor stored a non-String content instance.
		return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
	}

	/**
	 * Overloads the inherited setter and accepts only the simple String content type, so instances
	 * set this way keep getTypeInstance's cast valid.
	 */
	public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance ) {
		super.setTypeInstance( typeInstance );
	}

  public java.lang.String getValue() {
    // Goes through the $Value property accessor on TYPE instead of the content instance. The cast
    // expects a java.lang.String, so a count of 3 comes back as a String and not an int.
    return ( java.lang.String) ((IType) TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes the text through the same $Value accessor.
   */
  public void setValue( java.lang.String $value ) {
    ((IType) TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, $value );
  }

  /**
   * Looks up the static parse method on TYPE with one byte[] parameter, invokes it with a null
   * receiver and casts the result. Each overload below differs only in the parameter types used
   * for the lookup.
   */
  public static PLANNODE_COLUMN_COUNT parse( byte[] in ){
    return ( PLANNODE_COLUMN_COUNT) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, in );
  }

  /**
   * Picks the parse signature that also takes XmlParseOptions and passes the options through as
   * given.
   */
  public static PLANNODE_COLUMN_COUNT parse( byte[] in, gw.xml.XmlParseOptions options ){
    return ( PLANNODE_COLUMN_COUNT) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, in, options );
  }

  public static PLANNODE_COLUMN_COUNT parse( java.io.File in ){
    return ( PLANNODE_COLUMN_COUNT) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, in );
  }

  public static PLANNODE_COLUMN_COUNT parse( java.io.File in, gw.xml.XmlParseOptions options ){
    return ( PLANNODE_COLUMN_COUNT) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, in, options );
  }

  public static PLANNODE_COLUMN_COUNT parse( java.io.InputStream in ){
    return ( PLANNODE_COLUMN_COUNT) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, in );
  }

  public static PLANNODE_COLUMN_COUNT parse( java.io.InputStream in, gw.xml.XmlParseOptions options ){
    return ( PLANNODE_COLUMN_COUNT) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, in, options );
  }

  public static PLANNODE_COLUMN_COUNT parse( java.io.Reader in ){
    return ( PLANNODE_COLUMN_COUNT) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, in );
  }

  public static PLANNODE_COLUMN_COUNT parse( java.io.Reader in, gw.xml.XmlParseOptions options ){
    return ( PLANNODE_COLUMN_COUNT) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, in, options );
  }

  public static PLANNODE_COLUMN_COUNT parse( java.lang.String in ){
    return ( PLANNODE_COLUMN_COUNT) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ) ).getCallHandler().handleCall( null, in );
  }

  public static PLANNODE_COLUMN_COUNT parse( java.lang.String in, gw.xml.XmlParseOptions options ){
    return ( PLANNODE_COLUMN_COUNT) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, in, options );
  }

  public static PLANNODE_COLUMN_COUNT parse( java.net.URL in ){
    return ( PLANNODE_COLUMN_COUNT) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, in );
  }

  /**
   * Same lookup for URL input with options. An unexpected result class surfaces as
   * ClassCastException at the cast.
   */
  public static PLANNODE_COLUMN_COUNT parse( java.net.URL in, gw.xml.XmlParseOptions options ){
    return ( PLANNODE_COLUMN_COUNT) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, in, options );
  }
}
