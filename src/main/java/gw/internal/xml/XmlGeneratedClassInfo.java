package gw.internal.xml;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.AnySimpleType;
import gw.xml.XmlElement;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.xml.namespace.QName;

/**
 * What the reading, writing and property code learns about one class generated from a schema,
 * by reflection over its declarations: its name ($QNAME), the class of its content (the parameter
 * of its public one-argument constructor), and for each property the attribute or child element
 * it stands for ($ATTRIBUTE_QNAME_Xxx / $ELEMENT_QNAME_Xxx) and its Java type (the return type of
 * the method Xxx()).
 */
public final class XmlGeneratedClassInfo {

  /** The name of the property that holds the simple content of an element or simple type. */
  public static final String VALUE_PROPERTY = "$Value";

  /**
   * A property name with this suffix asks for the child elements themselves rather than their
   * values.
   */
  private static final String ELEM_SUFFIX = "_elem";
  /**
   * get() checks and then puts, so two threads may each build an info for a class. Both come from
   * the same reflection and either may be kept.
   */
  private static final Map<Class<?>, XmlGeneratedClassInfo> INFOS = new ConcurrentHashMap<Class<?>, XmlGeneratedClassInfo>();
  private static final Map<String, Map<QName, Class<?>>> ELEMENTS_BY_PACKAGE = new ConcurrentHashMap<String, Map<QName, Class<?>>>();
  /**
   * Keyed by the name of a built-in simple type class; filled once and only read afterwards.
   */
  private static final Map<String, Class<?>> BUILT_IN_VALUE_CLASSES = new HashMap<String, Class<?>>();

  static {
    // For example, the class named "Int" in the AnySimpleType package maps to Integer.
    String pkg = AnySimpleType.class.getPackage().getName() + ".";
    BUILT_IN_VALUE_CLASSES.put( pkg + "String", String.class );
    BUILT_IN_VALUE_CLASSES.put( pkg + "Short", Short.class );
    BUILT_IN_VALUE_CLASSES.put( pkg + "Int", Integer.class );
    BUILT_IN_VALUE_CLASSES.put( pkg + "Long", Long.class );
    BUILT_IN_VALUE_CLASSES.put( pkg + "Integer", java.math.BigInteger.class );
    BUILT_IN_VALUE_CLASSES.put( pkg + "Decimal", java.math.BigDecimal.class );
    BUILT_IN_VALUE_CLASSES.put( pkg + "Double", Double.class );
    BUILT_IN_VALUE_CLASSES.put( pkg + "Boolean", Boolean.class );
    BUILT_IN_VALUE_CLASSES.put( pkg + "DateTime", gw.xml.date.XmlDateTime.class );
    BUILT_IN_VALUE_CLASSES.put( pkg + "HexBinary", byte[].class );
    BUILT_IN_VALUE_CLASSES.put( pkg + "QName", QName.class );
  }

  public enum Kind { ATTRIBUTE, ELEMENT, VALUE }

  /** One property of a generated class. */
  public static final class Property {
    private final String _name;
    private final Kind _kind;
    private final QName _qname;
    private final Class<?> _valueClass;
    private final boolean _list;
    private final Class<? extends XmlElement> _elementClass;

    Property( String name, Kind kind, QName qname, Class<?> valueClass, boolean list, Class<? extends XmlElement> elementClass ) {
      _name = name;
      _kind = kind;
      _qname = qname;
      _valueClass = valueClass;
      _list = list;
      _elementClass = elementClass;
    }

    public String getName() {
      return _name;
    }

    public Kind getKind() {
      return _kind;
    }

    /** The attribute or child element name; null for the value property. */
    public QName getQName() {
      return _qname;
    }

    /** The Java class of the value (of one item, for lists). */
    public Class<?> getValueClass() {
      return _valueClass;
    }

    public boolean isList() {
      return _list;
    }

    /** For child elements, the class the children are made with. */
    public Class<? extends XmlElement> getElementClass() {
      return _elementClass;
    }

    /** Whether the property hands out the child elements themselves rather than their values. */
    public boolean isElementValued() {
      return XmlElement.class.isAssignableFrom( _valueClass );
    }
  }

  private final Class<?> _class;
  private final QName _qname;
  private final Class<? extends AnyType> _typeInstanceClass;
  private final Map<String, Property> _properties = new ConcurrentHashMap<String, Property>();
  private volatile Map<QName, Class<? extends XmlElement>> _childClasses;
  private volatile Map<QName, Class<?>> _attributeClasses;

  private XmlGeneratedClassInfo( Class<?> cls ) {
    _class = cls;
    // Read only from the class itself, so a subclass without its own $QNAME gets null.
    _qname = (QName) staticField( cls, "$QNAME", false );
    _typeInstanceClass = findTypeInstanceClass( cls );
  }

  public static XmlGeneratedClassInfo get( Class<?> cls ) {
    XmlGeneratedClassInfo info = INFOS.get( cls );
    if ( info == null ) {
      info = new XmlGeneratedClassInfo( cls );
      INFOS.put( cls, info );
    }
    return info;
  }

  public Class<?> getJavaClass() {
    return _class;
  }

  /** The name the class declares in $QNAME, or null. */
  public QName getQName() {
    return _qname;
  }

  /** For an element class, the class of its content; null otherwise. */
  public Class<? extends AnyType> getTypeInstanceClass() {
    return _typeInstanceClass;
  }

  /** The Java class of the simple value of a type instance class (String if it has none). */
  public static Class<?> getSimpleValueClass( Class<?> typeInstanceClass ) {
    // The nearest built-in supertype decides. A type restricting Int gives Integer; a type with no
    // built-in supertype gives String.
    for ( Class<?> c = typeInstanceClass; c != null; c = c.getSuperclass() ) {
      Class<?> valueClass = BUILT_IN_VALUE_CLASSES.get( c.getName() );
      if ( valueClass != null ) {
        return valueClass;
      }
    }
    return String.class;
  }

  public static boolean isSimpleType( Class<?> typeInstanceClass ) {
    return AnySimpleType.class.isAssignableFrom( typeInstanceClass );
  }

  /** The property of the given name, or null if the class has none. */
  public Property getProperty( String name ) {
    // Only properties that are found are cached; an unknown name is looked up again on every call.
    Property p = _properties.get( name );
    if ( p == null ) {
      p = findProperty( name );
      if ( p != null ) {
        _properties.put( name, p );
      }
    }
    return p;
  }

  private Property findProperty( String name ) {
    if ( VALUE_PROPERTY.equals( name ) ) {
      // Elements take the value from their content class; simple type classes take it from
      // themselves.
      Class<?> content = _typeInstanceClass != null ? _typeInstanceClass : _class;
      return new Property( name, Kind.VALUE, null, getSimpleValueClass( content ), false, null );
    }
    boolean elemForm = name.endsWith( ELEM_SUFFIX );
    String base = elemForm ? name.substring( 0, name.length() - ELEM_SUFFIX.length() ) : name;
    Method method = findMethod( name );
    // If no method of that name exists, the whole name, suffix included, is treated as a plain
    // property name.
    if ( method == null && elemForm ) {
      base = name;
      elemForm = false;
      method = findMethod( name );
    }
    // The fields use the name without the suffix.
    QName attr = (QName) staticFieldHere( "$ATTRIBUTE_QNAME_" + base );
    QName elem = (QName) staticFieldHere( "$ELEMENT_QNAME_" + base );
    Class<?> valueClass = Object.class;
    boolean list = false;
    if ( method != null ) {
      Type t = method.getGenericReturnType();
      // A List property records its item type, not List.
      if ( t instanceof ParameterizedType && java.util.List.class.isAssignableFrom( method.getReturnType() ) ) {
        list = true;
        t = ( (ParameterizedType) t ).getActualTypeArguments()[0];
      }
      valueClass = rawClass( t );
    }
    // The attribute wins unless the element form was asked for.
    if ( attr != null && !elemForm ) {
      return new Property( name, Kind.ATTRIBUTE, attr, valueClass, false, null );
    }
    Class<? extends XmlElement> elementClass = null;
    if ( XmlElement.class.isAssignableFrom( valueClass ) ) {
      elementClass = valueClass.asSubclass( XmlElement.class );
    }
    else {
      // For value-typed properties the element class comes from the item type of the matching
      // _elem method.
      Method elemMethod = findMethod( base + ELEM_SUFFIX );
      if ( elemMethod != null ) {
        Type t = elemMethod.getGenericReturnType();
        if ( t instanceof ParameterizedType ) {
          t = ( (ParameterizedType) t ).getActualTypeArguments()[0];
        }
        Class<?> c = rawClass( t );
        if ( XmlElement.class.isAssignableFrom( c ) ) {
          elementClass = c.asSubclass( XmlElement.class );
        }
      }
    }
    // Without its own field, the name comes from the element class's $QNAME.
    if ( elem == null && elementClass != null ) {
      elem = XmlGeneratedClassInfo.get( elementClass ).getQName();
    }
    // A name with neither an attribute nor an element is not a property.
    if ( elem == null ) {
      return null;
    }
    return new Property( name, Kind.ELEMENT, elem, valueClass, list, elementClass );
  }

  /** The class to read a child element of the given name with; null if the schema names none. */
  public Class<? extends XmlElement> getChildClass( QName qname ) {
    // Built lazily. Two threads may both build the map; the results are the same.
    Map<QName, Class<? extends XmlElement>> map = _childClasses;
    if ( map == null ) {
      map = new LinkedHashMap<QName, Class<? extends XmlElement>>();
      for ( Class<?> c : declaringClasses() ) {
        for ( Field f : c.getFields() ) {
          if ( f.getName().startsWith( "$ELEMENT_QNAME_" ) ) {
            Property p = getProperty( f.getName().substring( "$ELEMENT_QNAME_".length() ) );
            // The first declaration of a name wins, with the element class searched before its
            // content class.
            if ( p != null && p.getElementClass() != null && !map.containsKey( p.getQName() ) ) {
              map.put( p.getQName(), p.getElementClass() );
            }
          }
        }
      }
      _childClasses = map;
    }
    Class<? extends XmlElement> cls = map.get( qname );
    if ( cls == null ) {
      // an element of a substitution group: a subclass of a declared child class, named qname
      for ( Class<? extends XmlElement> declared : map.values() ) {
        Class<?> sub = elementClassesOf( declared.getPackage().getName() ).get( qname );
        if ( sub != null && declared.isAssignableFrom( sub ) ) {
          return sub.asSubclass( XmlElement.class );
        }
      }
    }
    return cls;
  }

  /** The Java class of the attribute of the given name, String if the schema names none. */
  public Class<?> getAttributeClass( QName qname ) {
    Map<QName, Class<?>> map = _attributeClasses;
    if ( map == null ) {
      map = new HashMap<QName, Class<?>>();
      for ( Class<?> c : declaringClasses() ) {
        for ( Field f : c.getFields() ) {
          if ( f.getName().startsWith( "$ATTRIBUTE_QNAME_" ) ) {
            Property p = getProperty( f.getName().substring( "$ATTRIBUTE_QNAME_".length() ) );
            if ( p != null && p.getKind() == Kind.ATTRIBUTE && !map.containsKey( p.getQName() ) ) {
              // An attribute with no accessor method is read as String.
              map.put( p.getQName(), p.getValueClass() == Object.class ? String.class : p.getValueClass() );
            }
          }
        }
      }
      _attributeClasses = map;
    }
    Class<?> cls = map.get( qname );
    return cls == null ? String.class : cls;
  }

  private Class<?>[] declaringClasses() {
    // The element class first, then its content class.
    return _typeInstanceClass == null ? new Class<?>[]{_class} : new Class<?>[]{_class, _typeInstanceClass};
  }

  /**
   * The no-argument method of the name; a subclass that narrows an inherited property's type
   * declares it as name$$qualifier, which is preferred.
   */
  private Method findMethod( String name ) {
    for ( Class<?> c : declaringClasses() ) {
      for ( Method m : c.getDeclaredMethods() ) {
        // A narrowing name$$qualifier method beats the plain one. If several exist, the first one
        // reflection returns is used.
        if ( m.getName().startsWith( name + "$$" ) && m.getParameterTypes().length == 0
             && Modifier.isPublic( m.getModifiers() ) && !Modifier.isStatic( m.getModifiers() ) ) {
          return m;
        }
      }
    }
    for ( Class<?> c : declaringClasses() ) {
      try {
        // getMethod finds only public methods, inherited ones included.
        Method m = c.getMethod( name );
        if ( !Modifier.isStatic( m.getModifiers() ) ) {
          return m;
        }
      }
      catch ( NoSuchMethodException e ) {
        // try the next class
      }
    }
    return null;
  }

  private Object staticFieldHere( String name ) {
    for ( Class<?> c : declaringClasses() ) {
      Object value = staticField( c, name, true );
      if ( value != null ) {
        return value;
      }
    }
    return null;
  }

  private static Object staticField( Class<?> cls, String name, boolean inherited ) {
    try {
      // Inherited lookups see only public fields. A declared lookup sees fields of any access, but
      // only on this class.
      Field f = inherited ? cls.getField( name ) : cls.getDeclaredField( name );
      if ( !Modifier.isStatic( f.getModifiers() ) ) {
        return null;
      }
      // Needed to read non-public declared fields.
      f.setAccessible( true );
      return f.get( null );
    }
    catch ( NoSuchFieldException e ) {
      return null;
    }
    catch ( IllegalAccessException e ) {
      throw new RuntimeException( e );
    }
  }

  private static Class<? extends AnyType> findTypeInstanceClass( Class<?> cls ) {
    if ( !XmlElement.class.isAssignableFrom( cls ) ) {
      return null;
    }
    // The content class is the parameter of a public one-argument constructor taking an AnyType.
    // An element class without one gets AnyType.
    for ( Constructor<?> c : cls.getConstructors() ) {
      Class<?>[] params = c.getParameterTypes();
      if ( params.length == 1 && AnyType.class.isAssignableFrom( params[0] ) ) {
        return params[0].asSubclass( AnyType.class );
      }
    }
    return AnyType.class;
  }

  private static Class<?> rawClass( Type t ) {
    if ( t instanceof Class ) {
      return (Class<?>) t;
    }
    if ( t instanceof ParameterizedType ) {
      return rawClass( ( (ParameterizedType) t ).getRawType() );
    }
    // Type variables and wildcards give Object.
    return Object.class;
  }

  private static volatile Map<QName, Class<?>> _globalElements;

  /**
   * The class of the global element of a schema with the given name, or null: the element classes
   * of the schema packages (gw.internal.schema.**, not their anonymous parts), found once.
   */
  public static Class<?> getGlobalElementClass( QName qname ) {
    Map<QName, Class<?>> map = _globalElements;
    if ( map == null ) {
      map = new HashMap<QName, Class<?>>();
      ClassLoader loader = XmlGeneratedClassInfo.class.getClassLoader();
      for ( String pkg : packagesUnder( loader, "gw.internal.schema" ) ) {
        // Anonymous, type and enum packages hold no global elements.
        if ( pkg.contains( ".anonymous" ) || pkg.contains( ".types." ) || pkg.endsWith( ".types" ) || pkg.contains( ".enums" ) ) {
          continue;
        }
        for ( Map.Entry<QName, Class<?>> e : elementClassesOf( pkg ).entrySet() ) {
          // The first class found for a name wins. Packages come sorted, so the choice is the same
          // for the same class path.
          if ( !map.containsKey( e.getKey() ) ) {
            map.put( e.getKey(), e.getValue() );
          }
        }
      }
      _globalElements = map;
    }
    return map.get( qname );
  }

  private static java.util.Set<String> packagesUnder( ClassLoader loader, String root ) {
    java.util.Set<String> packages = new java.util.TreeSet<String>();
    String path = root.replace( '.', '/' );
    try {
      Enumeration<URL> urls = loader.getResources( path );
      while ( urls.hasMoreElements() ) {
        URL url = urls.nextElement();
        // Only directory and jar resources are scanned; other protocols are ignored.
        if ( "file".equals( url.getProtocol() ) ) {
          // The path is URL-encoded, so for example %20 must become a space.
          addDirectories( new File( URLDecoder.decode( url.getPath(), "UTF-8" ) ), root, packages );
        }
        else if ( "jar".equals( url.getProtocol() ) ) {
          JarFile jar = ( (JarURLConnection) url.openConnection() ).getJarFile();
          for ( Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
            String n = e.nextElement().getName();
            if ( n.startsWith( path + "/" ) && n.endsWith( ".class" ) ) {
              // In jars only directories holding class files count as packages. On disk every
              // directory counts.
              packages.add( n.substring( 0, n.lastIndexOf( '/' ) ).replace( '/', '.' ) );
            }
          }
        }
      }
    }
    catch ( IOException e ) {
      throw new RuntimeException( e );
    }
    return packages;
  }

  private static void addDirectories( File dir, String pkg, java.util.Set<String> packages ) {
    File[] files = dir.listFiles();
    // Null when the path is not a readable directory.
    if ( files == null ) {
      return;
    }
    packages.add( pkg );
    for ( File f : files ) {
      if ( f.isDirectory() ) {
        addDirectories( f, pkg + "." + f.getName(), packages );
      }
    }
  }

  /** Drops the element classes found by scanning packages; they are found again when next needed. */
  public static void clearScans() {
    ELEMENTS_BY_PACKAGE.clear();
    _globalElements = null;
  }

  /** The element classes of a package (generated classes with a $QNAME), by name. */
  static Map<QName, Class<?>> elementClassesOf( String packageName ) {
    Map<QName, Class<?>> map = ELEMENTS_BY_PACKAGE.get( packageName );
    if ( map == null ) {
      map = new HashMap<QName, Class<?>>();
      ClassLoader loader = XmlGeneratedClassInfo.class.getClassLoader();
      for ( String className : classNamesOf( loader, packageName ) ) {
        try {
          // Loaded without initializing, so static initializers run only for element classes, when
          // their $QNAME is read.
          Class<?> c = Class.forName( className, false, loader );
          if ( XmlElement.class.isAssignableFrom( c ) && IXmlGeneratedClass.class.isAssignableFrom( c ) ) {
            QName q = (QName) staticField( c, "$QNAME", false );
            if ( q != null ) {
              map.put( q, c );
            }
          }
        }
        catch ( ClassNotFoundException e ) {
          // not loadable: not an element class
        }
        catch ( LinkageError e ) {
          // not loadable: not an element class
        }
      }
      ELEMENTS_BY_PACKAGE.put( packageName, map );
    }
    return map;
  }

  /** The names of the top-level classes of a package, in directories and jars of the loader. */
  public static java.util.List<String> classNamesOf( ClassLoader loader, String packageName ) {
    java.util.List<String> names = new java.util.ArrayList<String>();
    String path = packageName.replace( '.', '/' );
    try {
      Enumeration<URL> urls = loader.getResources( path );
      while ( urls.hasMoreElements() ) {
        URL url = urls.nextElement();
        if ( "file".equals( url.getProtocol() ) ) {
          File[] files = new File( URLDecoder.decode( url.getPath(), "UTF-8" ) ).listFiles();
          if ( files != null ) {
            for ( File f : files ) {
              String n = f.getName();
              // Names with '$' are nested classes. The 6 is the length of ".class".
              if ( n.endsWith( ".class" ) && n.indexOf( '$' ) < 0 ) {
                names.add( packageName + "." + n.substring( 0, n.length() - 6 ) );
              }
            }
          }
        }
        else if ( "jar".equals( url.getProtocol() ) ) {
          JarFile jar = ( (JarURLConnection) url.openConnection() ).getJarFile();
          for ( Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
            String n = e.nextElement().getName();
            // Entries with a further '/' belong to subpackages and are skipped.
            if ( n.startsWith( path + "/" ) && n.endsWith( ".class" ) && n.indexOf( '/', path.length() + 1 ) < 0 && n.indexOf( '$' ) < 0 ) {
              names.add( n.substring( 0, n.length() - 6 ).replace( '/', '.' ) );
            }
          }
        }
      }
    }
    catch ( IOException e ) {
      throw new RuntimeException( e );
    }
    return names;
  }
}
