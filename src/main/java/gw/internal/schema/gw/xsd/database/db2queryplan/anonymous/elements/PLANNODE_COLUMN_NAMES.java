/*
 * Wraps the unqualified XML element COLUMN_NAMES, whose content is a single XML Schema string. The
 * constructors give XmlElement the element QName, the lazily resolved element type and the string
 * content type. getValue and setValue read and write that text through the $Value property found
 * on the type held by TYPE. The parse overloads turn each supported input kind into an instance by
 * calling the parse method with the matching signature on that type, so all operations rely on
 * TYPE resolving.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

public class PLANNODE_COLUMN_NAMES extends XmlElement implements IXmlGeneratedClass {
	public final static javax.xml.namespace.QName $QNAME = new QName("", "COLUMN_NAMES", "");
	/**
	 * Looked up by full name through TypeSystem when first read, under the global lock. The
	 * constructors, the value accessors and every parse overload read it.
	 */
	public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
		@Override
		protected IType init() {
			return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_COLUMN_NAMES" );
		}
	};
	/**
	 * Resolves the simple String content type. The public constructor passes it so the element's
	 * value is held and returned as text.
	 */
	private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
		@Override
		protected IType init() {
			return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" );
		}
	};
	private final static long FINGERPRINT = 9091650529059279050L;

	public  PLANNODE_COLUMN_NAMES() {
		// Delegates with a newly created simple String content instance.
		this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
	}

	public  PLANNODE_COLUMN_NAMES( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance ) {
	  super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
	}

	/**
	 * Passes a subclass's QName, types and content straight to XmlElement. The content is typed
	 * only as AnyType and is not checked here.
	 */
	protected  PLANNODE_COLUMN_NAMES( javax.xml.namespace.QName qnameParam, IType elementTypeParam, IType typeParam, AnyType complexTypeInstance ) {
	  super( qnameParam, elementTypeParam, typeParam, complexTypeInstance );
	}

	public @Override
  gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
		// Cast of the inherited content instance. It throws ClassCastException if the instance
		// supplied through the protected constructor is not a simple String.
		return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
	}

	/**
	 * Overload that accepts only the simple String content type, keeping the getter's cast valid
	 * for instances set through it.
	 */
	public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance ) {
		super.setTypeInstance( typeInstance );
	}

  public java.lang.String getValue() {
    // Reads the text through the $Value property accessor on TYPE. The cast requires the accessor
    // to return a java.lang.String.
    return ( java.lang.String) ((IType) TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Stores the given text through the same $Value accessor.
   */
  public void setValue( java.lang.String $value ) {
    ((IType) TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, $value );
  }

  /**
   * Resolves the parse method on TYPE by its single byte[] parameter, calls it with a null
   * receiver and casts the result. The other overloads change only the parameter types used to
   * find the method.
   */
  public static PLANNODE_COLUMN_NAMES parse( byte[] in ){
    return ( PLANNODE_COLUMN_NAMES) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, in );
  }

  /**
   * Uses the two-parameter signature that adds XmlParseOptions, forwarding the options unchanged.
   */
  public static PLANNODE_COLUMN_NAMES parse( byte[] in, gw.xml.XmlParseOptions options ){
    return ( PLANNODE_COLUMN_NAMES) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, in, options );
  }

  public static PLANNODE_COLUMN_NAMES parse( java.io.File in ){
    return ( PLANNODE_COLUMN_NAMES) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, in );
  }

  public static PLANNODE_COLUMN_NAMES parse( java.io.File in, gw.xml.XmlParseOptions options ){
    return ( PLANNODE_COLUMN_NAMES) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, in, options );
  }

  public static PLANNODE_COLUMN_NAMES parse( java.io.InputStream in ){
    return ( PLANNODE_COLUMN_NAMES) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, in );
  }

  public static PLANNODE_COLUMN_NAMES parse( java.io.InputStream in, gw.xml.XmlParseOptions options ){
    return ( PLANNODE_COLUMN_NAMES) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, in, options );
  }

  public static PLANNODE_COLUMN_NAMES parse( java.io.Reader in ){
    return ( PLANNODE_COLUMN_NAMES) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, in );
  }

  public static PLANNODE_COLUMN_NAMES parse( java.io.Reader in, gw.xml.XmlParseOptions options ){
    return ( PLANNODE_COLUMN_NAMES) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, in, options );
  }

  public static PLANNODE_COLUMN_NAMES parse( java.lang.String in ){
    return ( PLANNODE_COLUMN_NAMES) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ) ).getCallHandler().handleCall( null, in );
  }

  public static PLANNODE_COLUMN_NAMES parse( java.lang.String in, gw.xml.XmlParseOptions options ){
    return ( PLANNODE_COLUMN_NAMES) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, in, options );
  }

  public static PLANNODE_COLUMN_NAMES parse( java.net.URL in ){
    return ( PLANNODE_COLUMN_NAMES) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, in );
  }

  /**
   * The final overload handles URL input with options in the same way, and a result of any other
   * class fails at the cast with ClassCastException.
   */
  public static PLANNODE_COLUMN_NAMES parse( java.net.URL in, gw.xml.XmlParseOptions options ){
    return ( PLANNODE_COLUMN_NAMES) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, in, options );
  }
}
