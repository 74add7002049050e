package gw.xml;

import gw.internal.xml.XmlGeneratedClassInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Makes the node for an element from a class named after it: in the given packages, the element's
 * local name with its first letter capitalized ({@link #convertToBaseClassName}), plus the class
 * suffix. An element in a namespace is first matched to the class of the packages that declares
 * its QName (public static QName ELEMENT_NAME), so elements of the same local name in different
 * namespaces get their own classes. Elements with no such class get a node of the parser's default
 * class.
 */
public class ReflectiveXMLNodeFactory<T extends IXMLNodeParserCallbacks> implements XMLNodeFactory<T> {

  /**
   * Marks names known to have no class, so a failed lookup is not repeated; a ConcurrentHashMap
   * cannot hold null values.
   */
  private static final Class<?> NONE = Void.class;

  private final String[] _packages;
  private String _classSuffix = "";
  private final Map<String, Class<?>> _classes = new ConcurrentHashMap<String, Class<?>>();
  /**
   * Built on first use by a namespaced element. It is volatile so other threads see the finished
   * map. Two threads may both build it, and either result is kept.
   */
  private volatile Map<QName, Class<?>> _declaredClasses;

  public ReflectiveXMLNodeFactory( String... packages ) {
    _packages = packages;
  }

  public void setClassSuffix( String classSuffix ) {
    _classSuffix = classSuffix == null ? "" : classSuffix;
    // Cached classes were found under the old suffix, so they are dropped.
    _classes.clear();
  }

  public String getClassSuffix() {
    return _classSuffix;
  }

  /** The class name (without package or suffix) for an element's local name. */
  protected String convertToBaseClassName( String elementName ) {
    // An empty name stays empty.
    return elementName.length() == 0 ? elementName : Character.toUpperCase( elementName.charAt( 0 ) ) + elementName.substring( 1 );
  }

  /** The node class for the element name, or null. */
  protected Class<?> getNodeClass( String localName ) {
    Class<?> c = _classes.get( localName );
    if ( c == null ) {
      c = NONE;
      String base = convertToBaseClassName( localName ) + _classSuffix;
      // The thread's context loader comes first so classes visible to the caller are found; this
      // class's loader is the fallback.
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      if ( loader == null ) {
        loader = getClass().getClassLoader();
      }
      for ( String pkg : _packages ) {
        try {
          Class<?> found = Class.forName( pkg + "." + base, true, loader );
          // A class of the right name that is not a node class, or is abstract, is passed over and
          // the next package is tried.
          if ( IXMLNodeParserCallbacks.class.isAssignableFrom( found ) && !java.lang.reflect.Modifier.isAbstract( found.getModifiers() ) ) {
            c = found;
            break;
          }
        }
        catch ( ClassNotFoundException e ) {
          // try the next package
        }
      }
      // Misses are cached too, as NONE.
      _classes.put( localName, c );
    }
    return c == NONE ? null : c;
  }

  /** The node classes of the packages by the QName they declare in ELEMENT_NAME. */
  private Map<QName, Class<?>> getDeclaredClasses() {
    if ( _declaredClasses == null ) {
      Map<QName, Class<?>> declared = new HashMap<QName, Class<?>>();
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      if ( loader == null ) {
        loader = getClass().getClassLoader();
      }
      for ( String pkg : _packages ) {
        for ( String className : XmlGeneratedClassInfo.classNamesOf( loader, pkg ) ) {
          try {
            // Not initialized here, but reading the static field below initializes the class.
            Class<?> c = Class.forName( className, false, loader );
            if ( IXMLNodeParserCallbacks.class.isAssignableFrom( c ) && !Modifier.isAbstract( c.getModifiers() ) ) {
              Field field = c.getDeclaredField( "ELEMENT_NAME" );
              if ( Modifier.isStatic( field.getModifiers() ) && field.getType() == QName.class ) {
                // The first class found, in package order, keeps a QName; later classes declaring
                // the same name are ignored.
                declared.putIfAbsent( (QName) field.get( null ), c );
              }
            }
          }
          catch ( Exception | LinkageError e ) {
            // not a node class that declares its name
          }
        }
      }
      _declaredClasses = declared;
    }
    return _declaredClasses;
  }

  @Override
  @SuppressWarnings( "unchecked" )
  public T createNode( QName qname, T parent, Attributes attributes ) {
    // Only namespaced elements are matched by declared QName. Other elements, and namespaced ones
    // with no declaring class, go by local name.
    Class<?> c = qname.getNamespaceURI().length() == 0 ? null : getDeclaredClasses().get( qname );
    if ( c == null ) {
      c = getNodeClass( qname.getLocalPart() );
    }
    if ( c == null ) {
      // Null tells the parser to use its default node class.
      return null;
    }
    try {
      // Needs a public no-argument constructor.
      return (T) c.getConstructor().newInstance();
    }
    catch ( Exception e ) {
      throw new XMLParseException( "Cannot make a node of " + c.getName() + " for element " + qname, e );
    }
  }
}
