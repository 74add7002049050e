/*
 * Builds Gosu type info for a generated schema class by reflecting over it. Properties are made on
 * demand from XmlGeneratedClassInfo metadata and cached by name; their accessors read and write
 * the value through XmlGeneratedProperties on the instance they are given. Methods come from the
 * class's public static methods whose names handlerFor recognizes. Constructors come from the
 * public no-argument constructor. The owning XmlSchemaResourceTypeLoaderBase adds properties,
 * methods and constructors of its own. The method and constructor lists are built once and
 * published through volatile fields.
 */
package gw.internal.xml.xsd.typeprovider;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.XmlElementParser;
import gw.internal.xml.XmlGeneratedClassInfo;
import gw.internal.xml.XmlGeneratedProperties;
import gw.internal.xml.XmlSimpleValues;
import gw.lang.reflect.BaseTypeInfo;
import gw.lang.reflect.ConstructorInfoBuilder;
import gw.lang.reflect.IConstructorHandler;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.MethodInfoBuilder;
import gw.lang.reflect.MethodList;
import gw.lang.reflect.ParameterInfoBuilder;
import gw.lang.reflect.PropertyInfoBuilder;
import gw.lang.reflect.TypeSystem;
import gw.util.GosuExceptionUtil;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;

import org.xml.sax.InputSource;

/**
 * The properties and methods of a schema component's type: each attribute, child element and the
 * simple value ("$Value") as a property read and written on the element or type instance; parse
 * (into a new element of the type) for elements; set and createSimpleValue for attributes.
 */
public class XmlSchemaGeneratedTypeInfo extends BaseTypeInfo {

  private final XmlSchemaGeneratedType _type;
  private final Class<?> _javaClass;
  /**
   * Holds only the properties built from metadata; the loader's additional properties are never
   * stored here and are asked for on each lookup.
   */
  private final Map<String, IPropertyInfo> _properties = new ConcurrentHashMap<String, IPropertyInfo>();
  private volatile MethodList _methods;
  private volatile List<IConstructorInfo> _constructors;

  public XmlSchemaGeneratedTypeInfo( XmlSchemaGeneratedType type ) {
    super( type );
    _type = type;
    _javaClass = type.getJavaClass();
  }

  @Override
  public IPropertyInfo getProperty( CharSequence propName ) {
    String name = propName.toString();
    IPropertyInfo pi = _properties.get( name );
    if ( pi == null ) {
      // Metadata is looked up by the requested name; when there is none, the name may still match
      // one of the loader's additional properties.
      final XmlGeneratedClassInfo.Property p = XmlGeneratedClassInfo.get( _javaClass ).getProperty( name );
      if ( p == null ) {
        for ( IPropertyInfo additional : additionalProperties() ) {
          if ( additional.getName().equals( name ) ) {
            return additional;
          }
        }
        return null;
      }
      pi = new PropertyInfoBuilder()
          .withName( name )
          .withType( p.isList() ? List.class : p.getValueClass() )
          .withReadable( true )
          .withWritable( true )
          .withAccessor( new IPropertyAccessor() {
            public Object getValue( Object ctx ) {
              return XmlGeneratedProperties.getValue( ctx, p.getName() );
            }

            public void setValue( Object ctx, Object value ) {
              XmlGeneratedProperties.setValue( ctx, p.getName(), value );
            }
          } )
          .build( this );
      // Later lookups of this name return the same info object, which lets getProperties compare
      // entries with contains.
      _properties.put( name, pi );
    }
    return pi;
  }

  @Override
  public List<? extends IPropertyInfo> getProperties() {
    List<IPropertyInfo> result = new ArrayList<IPropertyInfo>();
    List<Class<?>> classes = new ArrayList<Class<?>>();
    // Fields of both the element class and its type instance class are scanned, so properties
    // declared on the content type also appear on the element.
    classes.add( _javaClass );
    Class<?> content = XmlGeneratedClassInfo.get( _javaClass ).getTypeInstanceClass();
    if ( content != null ) {
      classes.add( content );
    }
    for ( Class<?> c : classes ) {
      for ( Field f : c.getFields() ) {
        String n = f.getName();
        // The property name is the field name after its prefix: "$ATTRIBUTE_QNAME_Foo" gives
        // "Foo", and a field with neither prefix is ignored.
        String prop = n.startsWith( "$ATTRIBUTE_QNAME_" ) ? n.substring( "$ATTRIBUTE_QNAME_".length() )
                    : n.startsWith( "$ELEMENT_QNAME_" ) ? n.substring( "$ELEMENT_QNAME_".length() ) : null;
        // Names without metadata give null and are skipped; the contains check keeps a name
        // declared on both classes from being listed twice.
        if ( prop != null && getProperty( prop ) != null && !result.contains( getProperty( prop ) ) ) {
          result.add( getProperty( prop ) );
        }
      }
    }
    // The simple value is on the type instance class when there is one, otherwise on the class
    // itself, and is listed only for simple types.
    Class<?> valueHolder = content != null ? content : _javaClass;
    if ( XmlGeneratedClassInfo.isSimpleType( valueHolder ) && getProperty( XmlGeneratedClassInfo.VALUE_PROPERTY ) != null ) {
      result.add( getProperty( XmlGeneratedClassInfo.VALUE_PROPERTY ) );
    }
    result.addAll( additionalProperties() );
    return result;
  }

  @Override
  public MethodList getMethods() {
    MethodList methods = _methods;
    if ( methods == null ) {
      methods = new MethodList();
      for ( Method m : _javaClass.getDeclaredMethods() ) {
        // Only public static methods are wrapped; instance methods and non-public ones are left
        // out.
        if ( !Modifier.isStatic( m.getModifiers() ) || !Modifier.isPublic( m.getModifiers() ) ) {
          continue;
        }
        // A method is exposed only if handlerFor has a handler for it, that is parse,
        // createSimpleValue or a two-argument set.
        IMethodCallHandler handler = handlerFor( m );
        if ( handler == null ) {
          continue;
        }
        Class<?>[] paramClasses = m.getParameterTypes();
        ParameterInfoBuilder[] params = new ParameterInfoBuilder[paramClasses.length];
        for ( int i = 0; i < params.length; i++ ) {
          // Reflection gives no parameter names here, so they are numbered: arg0, arg1 and so on.
          params[i] = new ParameterInfoBuilder().withName( "arg" + i ).withType( paramClasses[i] );
        }
        methods.add( new MethodInfoBuilder()
                         .withName( m.getName() )
                         .withStatic()
                         .withParameters( params )
                         .withReturnType( m.getReturnType() )
                         .withCallHandler( handler )
                         .build( this ) );
      }
      methods.addAll( loader().getAdditionalMethods( _type ) );
      _methods = methods;
    }
    return methods;
  }

  /** The public no-argument constructor of the class, and the ones the loader adds. */
  @Override
  public List<? extends IConstructorInfo> getConstructors() {
    List<IConstructorInfo> ctors = _constructors;
    if ( ctors == null ) {
      ctors = new ArrayList<IConstructorInfo>();
      // An abstract class gets no built-in constructor, but the loader may still add some.
      if ( !Modifier.isAbstract( _javaClass.getModifiers() ) ) {
        try {
          final Constructor<?> c = _javaClass.getConstructor();
          ctors.add( new ConstructorInfoBuilder().withConstructorHandler( new IConstructorHandler() {
            public Object newInstance( Object... args ) {
              try {
                return c.newInstance();
              }
              catch ( InvocationTargetException e ) {
                // The exception thrown by the constructor itself is rethrown, not the reflection
                // wrapper around it.
                throw GosuExceptionUtil.forceThrow( e.getCause() );
              }
              catch ( Exception e ) {
                // Other reflection failures, such as access errors, are wrapped in an unchecked
                // exception.
                throw new RuntimeException( e );
              }
            }
          } ).build( this ) );
        }
        catch ( NoSuchMethodException e ) {
          // no public no-argument constructor
        }
      }
      ctors.addAll( loader().getAdditionalConstructors( _type ) );
      _constructors = ctors;
    }
    return ctors;
  }

  @SuppressWarnings( "unchecked" )
  private XmlSchemaResourceTypeLoaderBase<Object> loader() {
    return (XmlSchemaResourceTypeLoaderBase<Object>) _type.getTypeLoader();
  }

  private java.util.Collection<? extends IPropertyInfo> additionalProperties() {
    return loader().getAdditionalProperties( _type );
  }

  private IMethodCallHandler handlerFor( Method m ) {
    final String name = m.getName();
    // parse is handled only on element classes, because it returns a new element of the type.
    if ( "parse".equals( name ) && XmlElement.class.isAssignableFrom( _javaClass ) ) {
      @SuppressWarnings( "unchecked" )
      final Class<? extends XmlElement> elementClass = (Class<? extends XmlElement>) _javaClass;
      return new IMethodCallHandler() {
        public Object handleCall( Object ctx, Object... args ) {
          // The second argument is optional parse options; the first is turned into an input
          // source by source().
          XmlParseOptions options = args.length > 1 ? (XmlParseOptions) args[1] : null;
          return XmlElementParser.parse( elementClass, source( args[0] ), options );
        }
      };
    }
    if ( "createSimpleValue".equals( name ) ) {
      return new IMethodCallHandler() {
        public Object handleCall( Object ctx, Object... args ) {
          return XmlSimpleValues.make( args[0] );
        }
      };
    }
    // The attribute name is read here, when the handler is built, so a class without $QNAME fails
    // while getMethods builds the list, not when set is called.
    if ( "set".equals( name ) && m.getParameterTypes().length == 2 ) {
      final QName attributeName = attributeName();
      return new IMethodCallHandler() {
        public Object handleCall( Object ctx, Object... args ) {
          // The first argument may be an element, whose type instance is used, or the type
          // instance itself.
          AnyType content = args[0] instanceof XmlElement ? ( (XmlElement) args[0] ).getTypeInstance() : (AnyType) args[0];
          content.setAttributeSimpleValue( attributeName, XmlSimpleValues.make( args[1] ) );
          return null;
        }
      };
    }
    return null;
  }

  private QName attributeName() {
    try {
      // $QNAME is a static field, so it is read with a null receiver.
      return (QName) _javaClass.getField( "$QNAME" ).get( null );
    }
    catch ( Exception e ) {
      throw new IllegalStateException( _javaClass.getName() + " declares no $QNAME", e );
    }
  }

  private static InputSource source( Object from ) {
    if ( from instanceof byte[] ) {
      return XmlElementParser.source( (byte[]) from );
    }
    if ( from instanceof File ) {
      return XmlElementParser.source( (File) from );
    }
    if ( from instanceof InputStream ) {
      return XmlElementParser.source( (InputStream) from );
    }
    if ( from instanceof Reader ) {
      return XmlElementParser.source( (Reader) from );
    }
    if ( from instanceof URL ) {
      return XmlElementParser.source( (URL) from );
    }
    if ( from instanceof String ) {
      return XmlElementParser.source( (String) from );
    }
    // null, or any object of another kind, cannot be parsed; the message names its class.
    throw new IllegalArgumentException( "Cannot parse from " + ( from == null ? "null" : from.getClass().getName() ) );
  }
}
