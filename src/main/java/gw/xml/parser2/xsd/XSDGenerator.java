/*
 * Builds an XML Schema document from a list of classes and writes it to standard output, a file or
 * a stream. Each class becomes a top-level schema child: enums and dynamic enums become
 * string-restricted simple types, and concrete node classes become elements whose complex types
 * hold references to other listed classes. Child references are resolved only against the same
 * list, so a field whose element class has no concrete listed subclass yields no reference. The
 * static loaders scan package directories on a class loader to collect node and enum classes to
 * feed the constructor.
 */
package gw.xml.parser2.xsd;

import gw.config.CommonServices;
import gw.fs.IDirectory;
import gw.fs.IFile;
import gw.xml.AbstractXMLNode;
import gw.xml.IXMLNode;
import gw.xml.XMLUtilities;
import gw.xml.parser2.EnumWithDescription;
import gw.xml.parser2.IXSDDynamicEnum;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeInstanceTypeInfo;
import gw.xml.parser2.XMLNodeIntrinsicTypeFactory;
import gw.xml.parser2.XMLNodeValueDeclaration;
import gw.xml.xsd.XSDNodeFormat;
import gw.xml.xsd.schema.XSDAttribute;
import gw.xml.xsd.schema.XSDChoice;
import gw.xml.xsd.schema.XSDComplexType;
import gw.xml.xsd.schema.XSDElement;
import gw.xml.xsd.schema.XSDEnumeration;
import gw.xml.xsd.schema.XSDExtension;
import gw.xml.xsd.schema.XSDRestriction;
import gw.xml.xsd.schema.XSDSchema;
import gw.xml.xsd.schema.XSDSequence;
import gw.xml.xsd.schema.XSDSimpleContent;
import gw.xml.xsd.schema.XSDSimpleType;
import gw.xml.xsd.schema.XSDXMLNode;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class XSDGenerator {

  /**
   * The caller's list itself, sorted in place by the constructor; it fixes both the output order
   * and the pool searched for referenced subclasses.
   */
  private final List<Class> _nodeClasses;
  private final String _targetNamespace;

  public XSDGenerator( List<Class> nodeClasses ) {
    this( nodeClasses, null );
  }

  public XSDGenerator( List<Class> nodeClasses, String targetNamespace ) {
    _nodeClasses = nodeClasses;  
    _targetNamespace = targetNamespace;
    // Enums sort ahead of all other classes, then ties break on the schema name, so simple types
    // precede elements in the output.
    Collections.sort( nodeClasses, new Comparator<Class>() {
      public int compare( Class o1, Class o2 ) {
        if( o1.isEnum() && !o2.isEnum() ) {
          return -1;
        }
        if( !o1.isEnum() && o2.isEnum() ) {
          return 1;
        }
        return getRefClassName( o1 ).compareTo( getRefClassName( o2 ) );
      }
    } );
  }

  public void printXSD() throws IOException {
    XSDSchema schema = buildXSD();
    schema.writeTo( System.out, new XSDNodeFormat() );
  }

  public void writeXSD( File f ) throws IOException {
    XSDSchema schema = buildXSD();
    schema.writeTo( f, new XSDNodeFormat() );
  }

  public void writeXSD( OutputStream out ) throws IOException {
    XSDSchema schema = buildXSD();
    schema.writeTo( out, new XSDNodeFormat() );
  }

  /**
   * The schema's default namespace is set to the target namespace so that unprefixed names in ref
   * attributes and in type attributes resolve into it.
   */
  private XSDSchema buildXSD() {
    XSDSchema schema = new XSDSchema();
    schema.setAttributeValue( "targetNamespace", _targetNamespace );
    schema.setAttributeValue( "xmlns", _targetNamespace );
    schema.setAttributeValue( "elementFormDefault", "qualified" );
    for( Class c : _nodeClasses ) {
      XSDXMLNode elementOrType = createElementOrType( c, schema );
      // Interfaces and abstract classes give null and add nothing to the schema.
      if( elementOrType != null ) {
       schema.addChild( (AbstractXMLNode) elementOrType );
      }
    }
    return schema;
  }

  private XSDXMLNode createElementOrType( Class c, XSDSchema schema ) {
    // Checked before isEnum so that an enum implementing the dynamic interface takes the dynamic
    // path instead of its constants.
    if( IXSDDynamicEnum.class.isAssignableFrom( c ) ) {
      return createDynamicEnumType( c );
    } else if( c.isEnum() ) {
      return createEnumType( c );
    } else if( !c.isInterface() && !Modifier.isAbstract( c.getModifiers() ) ) {
      return createElement( c, schema );
    } else {
      return null;
    }
  }

  private XSDSimpleType createEnumType( Class c ) {
    try {
      // The static values() method of an enum returns its constants in declaration order, though
      // the restriction is re-sorted below.
      Method m = c.getMethod( "values" );
      Enum[] values = (Enum[]) m.invoke( null );
      XSDSimpleType type = new XSDSimpleType();
      XSDRestriction restriction = initEnumRestriction( c, type );
      for( Enum value : values ) {
        // A constant named long_type is written as the value long; every other constant keeps its
        // name.
        String name = value.name().equals( "long_type" ) ? "long" : value.name();
        String desc = value instanceof EnumWithDescription ? ((EnumWithDescription) value).getDescription() : null;
        addChildEnum( restriction, name, desc );
      }
      sortRestrictions( restriction );
      return type;
    } catch( Exception e ) {
      throw new RuntimeException( e );
    }
  }

  private XSDSimpleType createDynamicEnumType( Class c ) {
    try {
      // The dynamic type must supply static values() returning strings and static
      // description(String); both are invoked with a null receiver, and a missing method ends in a
      // RuntimeException.
      Method valuesMethod = c.getMethod( "values" );
      Method descMethod = c.getMethod( "description", String.class );
      Collection<String> values = (Collection<String>) valuesMethod.invoke( null );
      XSDSimpleType type = new XSDSimpleType();
      XSDRestriction restriction = initEnumRestriction( c, type );
      for( String key : values ) {
        addChildEnum( restriction, key, descMethod != null ? (String) descMethod.invoke( null, key ) : null );
      }
      sortRestrictions( restriction );
      return type;
    } catch( Exception e ) {
      throw new RuntimeException( e );
    }
  }

  private XSDRestriction initEnumRestriction( Class c, XSDSimpleType type ) {
    // The simple type is named after the class's simple name, which is also the name getTypeName
    // falls back to for attribute types.
    type.setAttributeValue( "name", c.getSimpleName() );
    type.setComment( getClassDescription( c ) );

    XSDRestriction restriction = new XSDRestriction();
    restriction.setAttributeValue( "base", "xsd:string" );
    type.addChild( restriction );
    return restriction;
  }

  private void addChildEnum( XSDRestriction restriction, String code, String desc ) {
    XSDEnumeration xsdEnum = new XSDEnumeration();
    xsdEnum.setAttributeValue( "value", code );
    if( desc != null ) {
      xsdEnum.setComment( desc );
    }

    restriction.addChild( xsdEnum );
  }

  /**
   * Sorting enumeration values by their value text keeps output stable regardless of the order the
   * values were produced in.
   */
  private void sortRestrictions( XSDRestriction restriction ) {
    restriction.sortChildren( new Comparator<IXMLNode>() {
      public int compare( IXMLNode o1, IXMLNode o2 ) {
        return o1.getAttributeValue( "value" ).compareTo( o2.getAttributeValue( "value" ) );
      }
    } );
  }

  private XSDElement createElement( Class c, XSDSchema schema ) {
    XSDElement element = new XSDElement( schema );
    element.setAttributeValue( "name", getRefClassName( c ) );
    element.setComment( getClassDescription( c ) );

    // A value field is the node's text content; the element gets simple content only when that is
    // its sole field, and mixed content when it sits alongside other fields.
    XMLNodeInstanceTypeInfo typeInfo = (XMLNodeInstanceTypeInfo) XMLNodeIntrinsicTypeFactory.getType( c ).getTypeInfo();

    boolean hasValue = false;
    for( XMLFieldDeclaration field : typeInfo.getFields() ) {
      if( field instanceof XMLNodeValueDeclaration ) {
        hasValue = true;
        break;
      }
    }
    boolean hasChildren = false;
    // With one value field and two fields in all, for example, hasChildren is true and the type
    // becomes mixed rather than simple content.
    if( hasValue && typeInfo.getFields().size() > 1 ) {
      hasChildren = true;
    }

    XSDComplexType complexType = new XSDComplexType();
    element.addChild( complexType );
    if( hasValue && !hasChildren ) {
      XSDSimpleContent simpleContent = new XSDSimpleContent();
      complexType.addChild( simpleContent );
      XSDExtension extension = new XSDExtension();
      simpleContent.addChild( extension );
      extension.setAttributeValue( "base", "xsd:string" );
    } else {
      if( hasValue ) {
        complexType.setAttributeValue( "mixed", "true" );
      }
      // An empty ordering list means the node declares no order, so children go into an unbounded
      // choice; otherwise they go into a sequence.
      List<XMLFieldOrderingElement> orderedFields = getOrderedFields( c );
      if( orderedFields.isEmpty() ) {
        addUnorderedFields( complexType, typeInfo );
      } else {
        addOrderedFields( complexType, typeInfo, orderedFields );
      }
      addAttributes( typeInfo, complexType );
      // The complex type has at most one non-attribute child, either the choice or the sequence,
      // so the exception branch is not reached; this ordering puts that child first and the
      // attributes after it, by name.
      complexType.sortChildren( new Comparator<IXMLNode>() {
      public int compare( IXMLNode o1, IXMLNode o2 ) {
        if( o1 instanceof XSDAttribute && o2 instanceof XSDAttribute ) {
          return o1.getAttributeValue( "name" ).compareTo( o2.getAttributeValue( "name" ) );
        } else if( o1 instanceof XSDAttribute ) {
          return 1;
        } else if( o2 instanceof XSDAttribute ) {
          return -1;
        } else {
          throw new IllegalArgumentException( "Cannot compare two children of types " + o1.getClass() + " and " + o2.getClass() );
        }
      }
    } );
    }

    return  element;
  }

  private void addUnorderedFields( XSDComplexType complexType, XMLNodeInstanceTypeInfo typeInfo ) {
    complexType.addChild( createChoiceForFields( typeInfo.getFields() ) );
  }

  /**
   * Each ordering element is matched against every field of the type, and all matches are recorded
   * so that fields left out of the ordering can be detected afterwards.
   */
  private void addOrderedFields( XSDComplexType complexType, XMLNodeInstanceTypeInfo typeInfo, List<XMLFieldOrderingElement> orderedFields ) {
    XSDSequence sequence = new XSDSequence();
    complexType.addChild( sequence );
    Set<XMLFieldDeclaration> matchingDecls = new HashSet<XMLFieldDeclaration>();
    for( XMLFieldOrderingElement orderingElement : orderedFields ) {
      List<XMLFieldDeclaration> matchingFields = new ArrayList<XMLFieldDeclaration>();
      for( XMLFieldDeclaration field : typeInfo.getFields() ) {
        if( orderingElement.matches( field ) ) {
          matchingFields.add( field );
          matchingDecls.add( field );
        }
      }

      // An ordering element that matches no field is treated as a declaration error and stops
      // generation.
      if( matchingFields.isEmpty() ) {
        throw new IllegalStateException( "Ordering field " + orderingElement + " is not actually a field on " + typeInfo.getName() );
      } else if( matchingFields.size() == 1 ) {
        XMLFieldDeclaration field = matchingFields.get( 0 );
        List<Class> concreteSubclasses = getRefClasses( field );
        // A field with exactly one concrete class becomes a single ref carrying the field's
        // occurrence bounds; with zero or several, the bounds move to a choice and its refs carry
        // none.
        if( concreteSubclasses.size() == 1 ) {
          sequence.addChild( createRefForClass( concreteSubclasses.get( 0 ), field, sequence ) );
        } else {
          XSDChoice choice = new XSDChoice();
          choice.setAttributeValue( "minOccurs", getMinOccurs( field ) );
          choice.setAttributeValue( "maxOccurs", getMaxOccurs( field ) );
          for( Class concreteClass : concreteSubclasses ) {
            choice.addChild( createRefForClass( concreteClass, null, choice ) );
          }
          choice.sortChildren( new ElementRefComparator() );
          sequence.addChild( choice );
        }
      } else {
        // Several fields matching one ordering element have no order among themselves, so they
        // share an unbounded choice.
        sequence.addChild( createChoiceForFields( matchingFields ) );
      }
    }

    List<XMLFieldDeclaration> unmatchedDecls = new ArrayList<XMLFieldDeclaration>();
    for( XMLFieldDeclaration field : typeInfo.getFields() ) {
      // Only child element and child list fields count here; attributes and the value field never
      // appear in the sequence.
      if( (field instanceof XMLChildElementDeclaration || field instanceof XMLChildListDeclaration) && !matchingDecls.contains( field ) ) {
        unmatchedDecls.add( field );
      }
    }
    if( !unmatchedDecls.isEmpty() ) {
      // Unordered leftover children are still allowed, appended as a trailing unbounded choice
      // after the ordered part.
      System.out.println( "WARN: Element " + typeInfo.getName() + " doesn't fully specify the ordering of all elements" );
      sequence.addChild( createChoiceForFields( unmatchedDecls ) );
    }
  }

  /**
   * The choice is optional and repeatable as a whole, so any mix of the listed children may appear
   * any number of times; attribute and value fields are skipped.
   */
  private XSDChoice createChoiceForFields( List<XMLFieldDeclaration> fields ) {
    XSDChoice choice = new XSDChoice();
    choice.setAttributeValue( "minOccurs", "0" );
    choice.setAttributeValue( "maxOccurs", "unbounded" );
    for( XMLFieldDeclaration field : fields ) {
      if( field instanceof XMLChildElementDeclaration || field instanceof XMLChildListDeclaration ) {
        for( Class concreteClass : getRefClasses( field ) ) {
          choice.addChild( createRefForClass( concreteClass, field, choice ) );
        }
      }
    }
    choice.sortChildren( new ElementRefComparator() );
    return choice;
  }

  /**
   * The ref uses the same name as the referenced class's top-level element; a null field leaves
   * occurrence bounds to the enclosing choice.
   */
  private XSDElement createRefForClass( Class concreteClass, XMLFieldDeclaration field, XSDXMLNode parent ) {
    XSDElement ref = new XSDElement( parent );
    String refName = getRefClassName( concreteClass );
    ref.setAttributeValue( "ref", refName );
    if( field != null ) {
      ref.setAttributeValue( "minOccurs", getMinOccurs( field ) );
      ref.setAttributeValue( "maxOccurs", getMaxOccurs( field ) );
    }
    return ref;
  }

  /**
   * A single child element gives 1 when required and 0 otherwise; any other field is treated as a
   * child list and reports its own minimum.
   */
  private String getMinOccurs( XMLFieldDeclaration field ) {
    if( field instanceof XMLChildElementDeclaration ) {
      XMLChildElementDeclaration decl = (XMLChildElementDeclaration) field;
      return decl.isRequired() ? "1" : "0";
    } else {
      XMLChildListDeclaration decl = (XMLChildListDeclaration) field;
      return "" + decl.getMinOccurs();
    }
  }

  /**
   * A single child element occurs at most once; a child list has no upper bound.
   */
  private String getMaxOccurs( XMLFieldDeclaration field ) {
    if( field instanceof XMLChildElementDeclaration ) {
      return "1";
    } else {
      return "unbounded";
    }
  }

  private List<Class> getRefClasses( XMLFieldDeclaration field ) {
    if( field instanceof XMLChildElementDeclaration ) {
      XMLChildElementDeclaration decl = (XMLChildElementDeclaration) field;
      return getConcreteSubclasses( decl.getElementClass() );
    } else {
      XMLChildListDeclaration decl = (XMLChildListDeclaration) field;
      return getConcreteSubclasses( decl.getElementClass() );
    }
  }

  private void addAttributes( XMLNodeInstanceTypeInfo typeInfo, XSDComplexType complexType ) {
    for( XMLFieldDeclaration field : typeInfo.getFields() ) {
      if( field instanceof XMLAttributeDeclaration ) {
        XMLAttributeDeclaration att = (XMLAttributeDeclaration) field;
        XSDAttribute xsdAtt = new XSDAttribute();
        xsdAtt.setAttributeValue( "name", att.getAttributeName() );
        xsdAtt.setAttributeValue( "type", getTypeName( att.getType(), att.getSubType() ) );
        if( att.isRequired() ) {
          xsdAtt.setAttributeValue( "use", "required" );
        }
        if( att.getDefault() != null ) {
          xsdAtt.setAttributeValue( "default", att.getDefault() );
        }
        xsdAtt.setComment( att.getDescription() );
        complexType.addChild( xsdAtt );
      }
    }
  }

  /**
   * Only String, boolean, int and long map to built-in schema types, boxed or primitive; an
   * nmtoken subtype turns a string into NMTOKEN, and any other type is named by its simple name,
   * which matches the enum simple types built here.
   */
  private String getTypeName( Class type, String subType ) {
    if( type == String.class ) {
      if( "nmtoken".equals( subType ) ) {
        return "xsd:NMTOKEN";
      } else {
        return "xsd:string";
      }
    } else if( type == Boolean.class || type == boolean.class ) {
      return "xsd:boolean";
    } else if( type == Integer.class || type == int.class ) {
      return "xsd:integer";
    } else if( type == Long.class || type == long.class ) {
      return "xsd:long";
    } else {
      return type.getSimpleName();
    }
  }

  /**
   * The referenced class itself is included when it is concrete and in the list.
   */
  private List<Class> getConcreteSubclasses( Class refClass ) {
    // Make a list of all node classes that are concrete classes and are instances
    // of the specified refClass
    List<Class> classes = new ArrayList<Class>();
    for( Class c : _nodeClasses ) {
      if( !c.isEnum() && !c.isInterface() && !Modifier.isAbstract( c.getModifiers() ) ) {
        if( refClass.isAssignableFrom( c ) ) {
          classes.add( c );
        }
      }
    }
    return classes;
  }

  /**
   * A class whose default QName can be read from a fresh instance uses that name; otherwise the
   * simple name minus a trailing Node, so FooNode becomes Foo and Foo stays Foo.
   */
  private String getRefClassName( Class refClass ) {
    String defaultName = getDefaultName( refClass );
    if( defaultName != null ){
      return defaultName;
    }

    String name = refClass.getSimpleName();
    if( name.endsWith( "Node" ) ) {
      name = name.substring( 0, name.length() - 4 );
    }
    return name;
  }

  /**
   * Creating an instance needs an accessible no-argument constructor and a PLXMLNode type; enums,
   * abstract classes and any failure yield null, so the caller falls back to the simple name.
   */
  private String getDefaultName( Class nodeClass ) {
    try {
      PLXMLNode node = (PLXMLNode) nodeClass.newInstance();
      return XMLUtilities.qnameToString( node.getDefaultQName());
    } catch( Exception e ) {}
    return null;
  }

  private String getClassDescription( Class c ) {
    try {
      Method method = c.getMethod( "getClassDescription" );
      // Only a static method declared by the class itself counts, so a description inherited from
      // a superclass is not reused for subclasses.
      if( !Modifier.isStatic( method.getModifiers() ) || method.getDeclaringClass() != c ) {
        return null;
      } else {
        return (String) method.invoke( null );
      }
    } catch( Exception e ) {}
    return null;
  }

  /**
   * Unlike the name lookup, a failure to create the instance here is rethrown, so every concrete
   * element class must be instantiable.
   */
  private List<XMLFieldOrderingElement> getOrderedFields( Class c ) {
    try {
      PLXMLNode node = (PLXMLNode) c.newInstance();
      return node.getOrderedFields();
    } catch( Exception e ) {
      throw new RuntimeException( e );
    }
  }

  /**
   * The set removes duplicates found across packages or resource URLs; the list order is arbitrary
   * until the constructor sorts it.
   */
  public static List<Class> loadAllIXMLNodeClassesInPackage( ClassLoader loader, String... packageNames ) throws IOException {
    HashSet<Class> classes = new HashSet<Class>();
    for( String packageName : packageNames ) {
      loadAPackage( loader, classes, packageName );
    }
    return new ArrayList<Class>( classes );
  }

  private static void loadAPackage( ClassLoader loader, Set<Class> classes, String packageName ) throws IOException
  {
    String name = packageName.replace( '.', '/' );
    // A package can map to several resources, one per classpath root that contains its directory,
    // and each is scanned.
    Enumeration<URL> urls = loader.getResources( name );
    while( urls.hasMoreElements() ) {
      URL url = urls.nextElement();
      if( url == null ) {
        continue;
      }

      loadAResource( loader, classes, packageName, url );
    }
  }

  private static void loadAResource( Set<Class> classes, String packageName, URL url ) {
    loadAResource( XSDGenerator.class.getClassLoader(), classes, packageName, url );
  }

  private static void loadAResource( ClassLoader loader, Set<Class> classes, String packageName, URL url ) {
    Set<String> classNames = getClassNames( packageName, url );
    for ( String className : classNames ) {
      try {
        // Classes are loaded through the same loader that was used for finding resources.
        Class<?> clazz = Class.forName( className, true, loader );
        if( IXMLNode.class.isAssignableFrom( clazz ) ||
            IXSDDynamicEnum.class.isAssignableFrom( clazz )  ||
            EnumWithDescription.class.isAssignableFrom( clazz ) ) {
          classes.add( clazz );
        }
      } catch ( ClassNotFoundException e ) {
        throw new IllegalStateException(
          "Found class " + className + " on disk but couldn't load the class", e );
      } } }

  /**
   * Only the directory's own entries are listed, so subpackages are not scanned.
   */
  private static Set<String> getClassNames( String packageName, final URL packageURL )
  {
    Set<String> classNames = new HashSet<String>();
    IDirectory packageDir = CommonServices.getFileSystem().getIDirectory(packageURL);
    List<? extends IFile> files = packageDir.listFiles();
    // Null from listing is taken to mean the directory is missing or unreadable, which stops the
    // scan.
    if (files != null) {
      for (IFile classFile : files) {
       addClassNameIfValid( packageName, classNames, classFile.getName() );
      }
      return classNames;
    }
    else {
     // cannot list the files in the directory
     throw new IllegalStateException("Directory does not exist or file I/O error occurred: " + packageDir.getPath());
    } }

  /**
   * A jar that cannot be opened adds nothing; entry names have the path prefix and one separator
   * removed, so with prefix gw/xml the entry gw/xml/Foo.class yields Foo.class and
   * gw/xml/sub/Bar.class yields sub/Bar.class, which the name check rejects.
   */
  public static void addClassesFromJar( String jarName, String jarPathName, String packageName, Set<String> classNames ) {
    JarFile jar;
    try {
      jar = new JarFile( new File( jarName ) );
    } catch( IOException e ) {
      return;
    }

    List<JarEntry> entries = Collections.list( jar.entries() );
    for( JarEntry entry : entries ){
      if ( entry.getName().startsWith(jarPathName) ) {
        addClassNameIfValid( packageName, classNames, entry.getName().substring( jarPathName.length () + 1) ); } } }

  /**
   * Only top-level classes directly in the package are kept: names with $ are nested classes and
   * names with / are in subdirectories; for package a.b, FooNode.class becomes a.b.FooNode.
   */
  private static void addClassNameIfValid( String packageName, Set<String> classNames, String classFilePath ) {
    if( classFilePath.endsWith(".class") && !classFilePath.contains("$")
        && !classFilePath.contains("/")) {
      String workClassName = classFilePath.substring(0, classFilePath.length() - ".class".length());
      String fullyQualifiedClassName = packageName + '.' + workClassName;
      classNames.add(fullyQualifiedClassName);
    }
  }

  /**
   * Orders element references by their ref name so choices list alternatives alphabetically.
   */
  private static class ElementRefComparator implements Comparator<IXMLNode> {
    public int compare( IXMLNode o1, IXMLNode o2 ) {
      return o1.getAttributeValue( "ref" ).compareTo( o2.getAttributeValue( "ref" ) );
    }
  }

}
