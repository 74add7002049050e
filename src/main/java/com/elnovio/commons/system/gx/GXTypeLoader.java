/*
 * Builds Gosu XML types from GX model files and gives each model's root XML type extra
 * constructors, properties and a method. The constructors walk a source object through the model
 * tree in createXMLNode, which builds one XML element for each mapped property. It handles array
 * entries, subtype branches, referenced models and simple values. In incremental mode it emits
 * only changed entity fields, key fields, and added or removed array elements. Per-build flags and
 * suppressed exceptions are kept in the GXXMLNodeAdditionalData obtained for the root element, and
 * $ShouldSend, $HasExceptions and eachException read them back. verifySchemaSourceFile checks a
 * model's property paths and referenced models before loading and validating its schema.
 */
package com.elnovio.commons.system.gx;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.fs.IFile;
import gw.internal.xml.XmlElementInternals;
import gw.internal.xml.xsd.typeprovider.IXmlSchemaElementTypeData;
import gw.internal.xml.xsd.typeprovider.IXmlSchemaTypeData;
import gw.internal.xml.xsd.typeprovider.IXmlType;
import gw.internal.xml.xsd.typeprovider.XmlSchemaIndex;
import gw.internal.xml.xsd.typeprovider.XmlSchemaPropertySpec;
import gw.internal.xml.xsd.typeprovider.XmlSchemaResourceTypeLoaderBase;
import gw.internal.xml.xsd.typeprovider.XmlSchemaTypeSchemaInfo;
import gw.internal.xml.xsd.typeprovider.schema.XmlSchema;
import gw.internal.xml.xsd.typeprovider.simplevaluefactory.GosuEnumSimpleValueFactory;
import gw.internal.xml.xsd.typeprovider.simplevaluefactory.XmlSimpleValueFactory;
import gw.lang.function.Function2;
import gw.lang.reflect.ClassUtil;
import gw.lang.reflect.ConstructorInfoBuilder;
import gw.lang.reflect.FunctionType;
import gw.lang.reflect.IConstructorHandler;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IEnumType;
import gw.lang.reflect.IEnumValue;
import gw.lang.reflect.IFunctionType;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.LocationInfo;
import gw.lang.reflect.MethodInfoBuilder;
import gw.lang.reflect.ParameterInfoBuilder;
import gw.lang.reflect.PropertyInfoBuilder;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuArrayClassInstance;
import gw.lang.reflect.java.JavaTypes;
import gw.lang.reflect.module.IModule;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.util.Pair;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlNamespace;
import gw.xml.XmlSimpleValue;

import java.lang.reflect.Array;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.xml.namespace.QName;

/**
 * Each schema index carries its GXModellerXMLModel as context; the additional-member hooks below
 * read it back through typeData.getContext().
 */
public class GXTypeLoader extends XmlSchemaResourceTypeLoaderBase<GXModellerXMLModel>
{
  /**
   * Names of the two read-only Boolean properties added to a model's root type.
   */
  private static final String SHOULD_SEND_PROPERTY_NAME = "$ShouldSend";
  private static final String HAS_EXCEPTIONS_PROPERTY_NAME = "$HasExceptions";

  public GXTypeLoader( IModule module )
  {
    super( "gx", module );
  }

  /**
   * The model's namespace comes from the resource file's URL and resource name, not from the
   * namespace argument. The argument is only handed on to the index. A malformed file URL is
   * rethrown unchecked.
   */
  @Override
  protected XmlSchemaIndex<GXModellerXMLModel> loadSchemaForNamespace( String namespace, IFile resourceFile, Map<Pair<URL, String>, XmlSchema> caches )
  {
    try
    {
      URL url = resourceFile.toURI().toURL();
      String resourceName = getModule().getFileRepository().getResourceName( url );
      GXModellerXMLModel model = new GXModellerXMLModel( XmlSchemaIndex.normalizeSchemaNamespace( XmlSchemaIndex.getGosuNamespaceWithoutNormalization(
        url, getModule() ), resourceName ), resourceFile, getModule() );
      // The model is passed both as the index context and as its schema, so later hooks can
      // recover it from any type data of this index.
      return new XmlSchemaIndex<GXModellerXMLModel>( this, namespace, model, model );
    }
    catch( MalformedURLException ex )
    {
      throw new RuntimeException( ex );
    }
  }

  /**
   * Returns an empty list for every type except the model's root type. That type gets two
   * constructors, (root) and (root, gxOptions), which share one handler.
   */
  @Override
  public Collection<? extends IConstructorInfo> getAdditionalConstructors( IXmlSchemaTypeData<GXModellerXMLModel> typeData )
  {
    List<IConstructorInfo> ctors = new ArrayList<IConstructorInfo>();
    final GXModellerXMLModel model = typeData.getContext();
    if( model != null )
    {
      String resourceName = getModule().getFileRepository().getResourceName( model.getBlueprintURL() );
      // Expected root type name: the normalized schema namespace, a dot, then the root type's
      // relative name. The properties and methods hooks compare against model.getName() instead.
      String xmlRootTypeName = XmlSchemaIndex.normalizeSchemaNamespace(model.getName(), resourceName) + '.' + model.getRootType().getRelativeName();
      if( xmlRootTypeName.equals( typeData.getName() ) )
      {
        // The GXOptions property accessors are looked up once, when the constructors are built,
        // and are reused on every construction.
        IType gxOptionsType = TypeSystem.getByFullName( "gw.api.gx.GXOptions" );
        final IPropertyAccessor verbosePropertyAccessor = gxOptionsType.getTypeInfo().getProperty( "Verbose" ).getAccessor();
        final IPropertyAccessor incrementalPropertyAccessor = gxOptionsType.getTypeInfo().getProperty( "Incremental" ).getAccessor();
        final IPropertyAccessor suppressExceptionsPropertyAccessor = gxOptionsType.getTypeInfo().getProperty( "SuppressExceptions" ).getAccessor();

        IConstructorHandler handler = new IConstructorHandler()
        {
          @Override
          public Object newInstance( Object... args )
          {
            // All three options default to false when the one-argument constructor is used or the
            // options argument is null.
            boolean verbose = false;
            boolean incremental = false;
            boolean suppressExceptions = false;

            if( args.length > 1 && args[1] != null )
            {
              Object gxOptions = args[1];
              verbose = (Boolean)verbosePropertyAccessor.getValue( gxOptions );
              incremental = (Boolean)incrementalPropertyAccessor.getValue( gxOptions );
              suppressExceptions = (Boolean)suppressExceptionsPropertyAccessor.getValue( gxOptions );
            }

            Set<XmlNamespace> additionalNamespaces = new LinkedHashSet<XmlNamespace>();
            // Creating the root element also records its namespace in additionalNamespaces, which
            // the recursion keeps adding to.
            XmlElement rootXMLNode = createEmptyXMLNode( TypeSystem.getByFullName( typeData.getName() ), additionalNamespaces );
            GXXMLNodeAdditionalData additionalData = GXXMLNodeAdditionalData.forNode( rootXMLNode );
            GXModellerNode metadata = model.getTree();
            // Starts false; createXMLNode sets it to true only when it meets a changed entity
            // field.
            additionalData.setShouldSend( false );

            // The own model gets the empty prefix, and "" is reserved so no referenced model can
            // take it. Prefixes for all transitively referenced models are assigned before mapping
            // starts, because the referenced-model branch reads them from this map.
            Map<String, String> nsPrefixMap = new TreeMap<String, String>();
            {
              Set<String> usedPrefixes = new HashSet<String>();
              nsPrefixMap.put( model.getName(), "" );
              usedPrefixes.add( "" );
              for( String refModelName : model.getReferencedModels() )
              {
                createNSPrefixMap( nsPrefixMap, usedPrefixes, refModelName );
              }
            }

            // A null root source gives a nil root element with no mapped children. Otherwise
            // mapping starts at the model tree with the empty prefix and array level 0.
            if( args[0] == null )
            {
              rootXMLNode.setNil( true );
            }
            else
            {
              //noinspection unchecked
              createXMLNode( model, rootXMLNode, nsPrefixMap, "", model.getTargetNamespace(), additionalData, metadata, args[0], verbose, incremental, 0, suppressExceptions, additionalNamespaces );
            }
            // Namespaces are declared only after the whole tree is built, since every element
            // created during the recursion adds its namespace to the set.
            for( XmlNamespace additionalNamespace : additionalNamespaces )
            {
              rootXMLNode.declareNamespace( additionalNamespace );
            }
            return rootXMLNode;
          }
        };

        // Both constructors are built for the same type data and differ only in the optional
        // gxOptions parameter, which the handler reads as args[1].
        ctors.add( new ConstructorInfoBuilder().withParameters( new ParameterInfoBuilder().withName( model.getRootType().getRelativeName() ).withType( model.getRootType() )).withConstructorHandler( handler ).build( typeData ));
        ctors.add( new ConstructorInfoBuilder().withParameters( new ParameterInfoBuilder().withName( model.getRootType().getRelativeName() ).withType( model.getRootType() ),
          new ParameterInfoBuilder().withName( "gxOptions" ).withType( gxOptionsType ) )
          .withConstructorHandler( handler ).build( typeData ));
      }
    }
    return ctors;
  }

  /**
   * Finds the type's no-argument constructor while holding the type system lock, then calls it
   * after the lock is released. It throws if the type has no such constructor. The LinkedHashSet
   * keeps each namespace once, in the order first seen.
   */
  private static XmlElement createEmptyXMLNode( IType childType, Set<XmlNamespace> additionalNamespaces )
  {
    IConstructorHandler constructorHandler;
    TypeSystem.lock();
    try
    {
      ITypeInfo typeInfo = childType.getTypeInfo();
      IConstructorInfo constructorInfo = typeInfo.getConstructor();
      if( constructorInfo == null )
      {
        throw new RuntimeException( "No constructor for " + childType );
      }
      constructorHandler = constructorInfo.getConstructor();
    }
    finally
    {
      TypeSystem.unlock();
    }
    XmlElement element = (XmlElement)constructorHandler.newInstance();
    additionalNamespaces.add( element.getNamespace() );
    return element;
  }

  /**
   * Works depth-first through the reference graph. A model already in the map returns at once,
   * which also stops reference cycles. The prefix keeps only the letters and digits of the model's
   * simple name. For example, a simple name "Claim_Model" becomes "ClaimModel". If that prefix is
   * taken, it becomes "ClaimModel2", then "ClaimModel3", and so on.
   */
  @SuppressWarnings({ "unchecked" })
  private void createNSPrefixMap( Map<String, String> nsPrefixMap, Set<String> usedPrefixes, String refModelName )
  {
    if( nsPrefixMap.containsKey( refModelName ) )
    {
      return;
    }
    XmlSchemaIndex<?> refIndex = findSchemaForNamespace( getModule(), refModelName );
    GXModellerXMLModel refModel = (GXModellerXMLModel)refIndex.getContext();

    StringBuilder refModelNormalizedNameSB = new StringBuilder();
    for( char ch : ClassUtil.getNameNoPackage( refModel.getName() ).toCharArray() )
    {
      if( Character.isLetterOrDigit( ch ) )
      {
        refModelNormalizedNameSB.append( ch );
      }
    }
    String refModelNormalizedName = refModelNormalizedNameSB.toString();
    // XML reserves prefixes that start with "xml" in any case, so such names get an "x" in front;
    // "Xml_Data" becomes "xXmlData".
    if( refModelNormalizedName.toLowerCase().startsWith( "xml" ) )
    {
      refModelNormalizedName = "x" + refModelNormalizedName;
    }
    // A simple name with no letters or digits falls back to "ns".
    if( refModelNormalizedName.length() == 0 )
    {
      refModelNormalizedName = "ns";
    }
    String refModelNSPrefix = refModelNormalizedName;
    int suffix = 2;
    while( usedPrefixes.contains( refModelNSPrefix ) )
    {
      refModelNSPrefix = refModelNormalizedName + suffix++;
    }
    nsPrefixMap.put( refModelName, refModelNSPrefix );
    usedPrefixes.add( refModelNSPrefix );
    
    for( String refRefModelName : refModel.getReferencedModels() )
    {
      createNSPrefixMap( nsPrefixMap, usedPrefixes, refRefModelName );
    }
  }
  
  @Override
  public Collection<? extends IPropertyInfo> getAdditionalProperties( IXmlSchemaTypeData<GXModellerXMLModel> typeData )
  {
    List<IPropertyInfo> props = new ArrayList<IPropertyInfo>();
    GXModellerXMLModel model = typeData.getContext();
    if( model != null )
    {
      String xmlRootTypeName = model.getName() + '.' + model.getRootType().getRelativeName();
      if( xmlRootTypeName.equals( typeData.getName() ) )
      {
        props.add( new PropertyInfoBuilder()
          .withLocation( new LocationInfo( 1, 1, model.getBlueprintURL() ) )
          .withName( SHOULD_SEND_PROPERTY_NAME )
          .withType( JavaTypes.BOOLEAN() )
          .withReadable( true )
          .withWritable( false )
          .withAccessor( new IPropertyAccessor()
          {
            @Override
            public Boolean getValue( Object ctx )
            {
              // Reports the flag that the constructor handler and createXMLNode set on the root
              // element's additional data.
              return GXXMLNodeAdditionalData.forNode( (XmlElement)ctx ).getShouldSend();
            }

            @Override
            public void setValue( Object ctx, Object value )
            {
              throw new UnsupportedOperationException();
            }
          } )
          .build( typeData ) );

        props.add( new PropertyInfoBuilder()
          .withLocation( new LocationInfo( 1, 1, model.getBlueprintURL() ) )
          .withName( HAS_EXCEPTIONS_PROPERTY_NAME )
          .withType( JavaTypes.BOOLEAN() )
          .withReadable( true )
          .withWritable( false )
          .withAccessor( new IPropertyAccessor()
          {
            @Override
            public Boolean getValue( Object ctx )
            {
              return GXXMLNodeAdditionalData.forNode( (XmlElement)ctx ).hasExceptions();
            }

            @Override
            public void setValue( Object ctx, Object value )
            {
              throw new UnsupportedOperationException();
            }
          } )
          .build( typeData ) );
      }
    }
    return props;
  }

  /**
   * Unlike the other two hooks, this one compares the owner type's name with the root type name.
   * It adds eachException(block), where block takes a Throwable and a String.
   */
  @Override
  public Collection<? extends IMethodInfo> getAdditionalMethods( IXmlSchemaTypeData<GXModellerXMLModel> typeData )
  {
    List<IMethodInfo> methods = new ArrayList<IMethodInfo>();
    GXModellerXMLModel model = typeData.getContext();
    if( model != null )
    {
      String xmlRootTypeName = model.getName() + '.' + model.getRootType().getRelativeName();
      IXmlSchemaTypeData type = (IXmlSchemaTypeData)typeData.getOwnersType();
      if( xmlRootTypeName.equals( type.getName() ) )
      {
        IFunctionType funcType = new FunctionType( "block", JavaTypes.pVOID(),
          new IType[]{JavaTypes.THROWABLE(), JavaTypes.STRING()} );
        methods.add( new MethodInfoBuilder()
          .withLocation( new LocationInfo( 1, 1, model.getBlueprintURL() ) )
          .withName( "eachException" )
          .withParameters( new ParameterInfoBuilder().withName( "block" ).withType( (IType)funcType ) )
          .withCallHandler( new IMethodCallHandler()
          {
            @Override
            public Object handleCall( Object ctx, Object... args )
            {
              // Calls the block once per recorded error, passing the Throwable first and its key
              // second. With no errors, the block is never called. The handler returns null
              // because the method is void.
              for( Map.Entry<String, Throwable> entry : GXXMLNodeAdditionalData.forNode( (XmlElement)ctx ).getErrors().entrySet() )
              {
                @SuppressWarnings({ "unchecked" })
                Function2<Object, Object, ?> block = (Function2<Object, Object, ?>)args[0];
                block.invoke( entry.getValue(), entry.getKey() );
              }
              return null;
            }
          } )
          .build( typeData ) );
      }
    }
    return methods;
  }
  
  /**
   * Fills xmlNode from copyFrom according to metadata. It returns whether the node got anything
   * the parent should attach. There are four cases: array entries while arrayLevel > 0; a
   * composite node whose metadata maps no property; a mapped property that points into another
   * model; and otherwise a simple value, which is written only when not incremental.
   */
  @SuppressWarnings({ "unchecked" })
  private boolean createXMLNode( GXModellerXMLModel model, final XmlElement xmlNode, Map<String, String> nsPrefixMap, String nsPrefix, String nsURI, GXXMLNodeAdditionalData additionalData, GXModellerNode metadata, Object copyFrom, final boolean verbose, final boolean incremental, int arrayLevel, final boolean suppressExceptions, Set<XmlNamespace> additionalNamespaces )
  {
    boolean hasData = false;
    // A null source becomes an explicit nil element only in verbose, non-incremental mode. It then
    // returns true so the parent attaches it. In every other mode the element is left out.
    if( copyFrom == null )
    {
      if( verbose && !incremental )
      {
        xmlNode.setNil( true );
        return true;
      }
      else
      {
        return false;
      }
    }

    // Array case: the node's "Entry" child element, in the model's target namespace, maps to a
    // list property. Its type parameter is the element type used to create each entry.
    if( arrayLevel > 0 )
    {
      IType typeInstanceType = xmlNode.getTypeInstance().getIntrinsicType();
      XmlSchemaTypeSchemaInfo schemaInfo = XmlSchemaIndex.getSchemaInfoByType( typeInstanceType );
      QName entryQName = new QName( model.getTargetNamespace(), "Entry" );
      XmlSchemaPropertySpec propertySpec = schemaInfo.getPropertyByElementName( entryQName );
      String entryPropertyName = propertySpec.getElementPropertyName();
      IPropertyInfo entriesProperty = typeInstanceType.getTypeInfo().getProperty( entryPropertyName );
      IType paramType = entriesProperty.getFeatureType().getTypeParameters()[0];
      List<XmlElement> entries = new ArrayList<XmlElement>();
      IdentityHashMap<Bean, Bean> alreadyAddedBeans = new IdentityHashMap<Bean, Bean>();
      // Added beans are emitted first, mapped in full with incremental off and marked action ADD.
      // They are recorded by identity so the main loop below skips them. They count as data
      // whatever their own mapping returns.
      if( incremental && copyFrom instanceof GXArrayChanges )
      {
        GXArrayChanges changes = (GXArrayChanges)copyFrom;
        KeyableBean parent = changes.getParent();
        Collection<Bean> addedArrayElements = parent.getAddedArrayElements( changes.getArrayPropertyInfo() );
        for( Bean bean : addedArrayElements )
        {
          alreadyAddedBeans.put( bean, bean );
          hasData = true;
          XmlElement childXMLNode = createEmptyXMLNode( paramType, additionalNamespaces );
          createXMLNode( model, childXMLNode, nsPrefixMap, nsPrefix, nsURI, additionalData, metadata, bean, verbose, false, arrayLevel - 1, suppressExceptions, additionalNamespaces );
          entries.add( childXMLNode );
          childXMLNode.setAttributeSimpleValue( "action", _addAction.get() );
        }
      }
      // Normalizes the source to an Iterable. GXArrayChanges and lists stay as they are. Gosu
      // arrays are unwrapped to Object[]. Object[] is wrapped as a list. Any other array, such as
      // a primitive array, is read element by element through java.lang.reflect.Array.
      if( !(copyFrom instanceof Iterable) )
      {
        if( copyFrom instanceof IGosuArrayClassInstance )
        {
          copyFrom = ((IGosuArrayClassInstance)copyFrom).getObjectArray();
        }
        if( copyFrom instanceof Object[] )
        {
          copyFrom = Arrays.asList( (Object[])copyFrom );
        }
        else
        {
          final Object fcopyFrom = copyFrom;
          copyFrom = new Iterable<Object>()
          {
            @Override
            public Iterator<Object> iterator()
            {
              return new Iterator<Object>()
              {
                private int _idx = 0;
                @Override
                public boolean hasNext()
                {
                  // The array length is read again on every hasNext call; the array itself is
                  // never copied.
                  return Array.getLength( fcopyFrom ) > _idx;
                }

                @Override
                public Object next()
                {
                  return Array.get( fcopyFrom, _idx++ );
                }

                @Override
                public void remove()
                {
                  throw new UnsupportedOperationException();
                }
              };
            }
          };
        }
      }

      Iterable<?> iterable = (Iterable<?>)copyFrom;
      // Each remaining element is mapped one array level down. Entries that report no data are
      // dropped, so in incremental mode an unchanged bean yields no entry. For example, with three
      // beans where one was added and one changed, the result is an ADD entry and one entry for
      // the changed bean.
      for( Object childObject : iterable )
      {
        if( childObject instanceof Bean && alreadyAddedBeans.containsKey( childObject ) )
        {
          // element was added, and we handled that above
          continue;
        }
        XmlElement childXMLNode = createEmptyXMLNode( paramType, additionalNamespaces );
        boolean entryHasData = createXMLNode( model, childXMLNode, nsPrefixMap, nsPrefix, nsURI, additionalData, metadata, childObject, verbose, incremental, arrayLevel - 1, suppressExceptions, additionalNamespaces );
        if( entryHasData )
        {
          hasData = true;
          entries.add( childXMLNode );
        }
      }

      // Removed beans are appended last, marked action REMOVE, and count as data. Unlike added
      // beans, they are mapped with the current incremental flag.
      if( incremental && copyFrom instanceof GXArrayChanges )
      {
        GXArrayChanges changes = (GXArrayChanges)copyFrom;
        KeyableBean parent = changes.getParent();
        Collection<Bean> removedArrayElements = parent.getRemovedArrayElements( changes.getArrayPropertyInfo() );
        for( Bean bean : removedArrayElements )
        {
          hasData = true;
          XmlElement childXMLNode = createEmptyXMLNode( paramType, additionalNamespaces );
          createXMLNode( model, childXMLNode, nsPrefixMap, nsPrefix, nsURI, additionalData, metadata, bean, verbose, incremental, arrayLevel - 1, suppressExceptions, additionalNamespaces );
          entries.add( childXMLNode );
          childXMLNode.setAttributeSimpleValue( "action", _removeAction.get() );
        }
      }

      // The entry list is set only when there is data, so an array with nothing to send leaves the
      // property untouched. Entry order is added, then current, then removed.
      if( hasData )
      {
        entriesProperty.getAccessor().setValue( xmlNode.getTypeInstance(), entries );
      }
    }
    else if( metadata.getMappedProperty() == null )
    {
      IType copyFromType = TypeSystem.getFromObject( copyFrom );
      for( Map.Entry<String, GXModellerNode> entry : metadata.entrySet() )
      {
        String nameOfPropertyToCopy = entry.getKey();
        GXModellerNode childMetadata = entry.getValue();

        try
        {
          int childArrayLevel = 0;
          while( nameOfPropertyToCopy.endsWith( "[]" ) )
          {
            nameOfPropertyToCopy = nameOfPropertyToCopy.substring( 0, nameOfPropertyToCopy.length() - 2 );
            childArrayLevel++;
          }

          boolean isSubtype = nameOfPropertyToCopy.startsWith( "(" ) && nameOfPropertyToCopy.endsWith( ")" );
          String elementName;
          if( isSubtype )
          {
            elementName = nameOfPropertyToCopy.substring( 1, nameOfPropertyToCopy.length() - 1 );
          }
          else
          {
            elementName = nameOfPropertyToCopy;
          }

          // The child element is qualified with the current model's namespace and prefix, then
          // resolved to the matching XML property through the schema info of the node's own type.
          QName childQName = new QName( nsURI, elementName, nsPrefix );

          IXmlType xmlType = (IXmlType)XmlElementInternals.instance().getType( xmlNode );
          IXmlSchemaElementTypeData elementTypeData = (IXmlSchemaElementTypeData)xmlType.getTypeData();
          String nameOfXMLNodePropertyToCopy = elementTypeData.getSchemaInfo().getPropertyByElementName( childQName ).getElementPropertyName();
          IPropertyInfo childXMLNodeProperty = XmlElementInternals.instance().getType( xmlNode ).getTypeInfo().getProperty( nameOfXMLNodePropertyToCopy );
          IType childXMLNodeType = childXMLNodeProperty.getFeatureType();
          XmlElement childXMLNode = createEmptyXMLNode( childXMLNodeType, additionalNamespaces );
          // A key field is a mapped leaf whose inclusion type does not cause structure. It is only
          // considered when incremental. It is mapped in full even when unchanged, but it never
          // marks the parent as having data on its own.
          boolean childIsKeyField = incremental && childMetadata.getMappedProperty() != null && !childMetadata.getMappedProperty().getPropertyInclusionType().causesStructure();
          boolean childHasData;
          if( isSubtype )
          {
            // A subtype branch maps the same source object again, through the child metadata, only
            // when its runtime type is that subtype. Otherwise the child element is left out.
            IType subtype = TypeSystem.getByFullName( elementName.replace( '-', '.' ) );
            if( subtype.isAssignableFrom( copyFromType ) )
            {
              childHasData = createXMLNode( model, childXMLNode, nsPrefixMap, nsPrefix, nsURI, additionalData, childMetadata, copyFrom, verbose, incremental, childArrayLevel, suppressExceptions, additionalNamespaces );
            }
            else
            {
              childHasData = false;
            }
          }
          else
          {
            IPropertyInfo childCopyFromProperty = copyFromType.getTypeInfo().getProperty( nameOfPropertyToCopy );
            // A missing, static or unreadable property throws here. The catch below then wraps it
            // with the child's path or records it.
            if( childCopyFromProperty == null || childCopyFromProperty.isStatic() )
            {
              throw new RuntimeException( "No property '" + nameOfPropertyToCopy + "' found on type " + copyFromType.getName() );
            }
            if( !childCopyFromProperty.isReadable() )
            {
              throw new RuntimeException( "Property '" + nameOfPropertyToCopy + "' of type " + copyFromType.getName() + " is not readable" );
            }
            Object childCopyFrom = childCopyFromProperty.getAccessor().getValue( copyFrom );
            boolean childIncremental = incremental && !childIsKeyField;
            boolean childVerbose = verbose;
            // If an entity field changed, shouldSend is set. A changed non-array field makes this
            // node carry data and is sent in full. A field changed to null is also switched to
            // verbose, so it arrives as nil instead of vanishing. A changed array field stays
            // incremental, so only its ADD and REMOVE entries go out.
            if( childCopyFromProperty instanceof IEntityPropertyInfo )
            {
              KeyableBean bean = (KeyableBean)copyFrom;
              if( bean.isFieldChanged( (IEntityPropertyInfo)childCopyFromProperty ))
              {
                additionalData.setShouldSend( true );
                if( !(childCopyFromProperty instanceof IArrayPropertyInfo) )
                {
                  hasData = true;
                  if( childIncremental )
                  {
                    childIncremental = false;
                    if( childCopyFrom == null )
                    {
                      childVerbose = true;
                    }
                  }
                }
              }
            }
            else
            {
              // Properties that are not entity properties cannot report changes, so they are
              // always mapped in full.
              if( childIncremental )
              {
                childIncremental = false;
              }
            }

            // Entity array values are wrapped together with their owner and property, so the array
            // case can ask the parent for added and removed elements. Iterating the wrapper still
            // yields the current array.
            if( childCopyFromProperty instanceof IArrayPropertyInfo )
            {
              childCopyFrom = new GXArrayChanges( (KeyableBean)copyFrom, (IArrayPropertyInfo)childCopyFromProperty, (KeyableBean[])childCopyFrom );
            }

            childHasData = createXMLNode( model, childXMLNode, nsPrefixMap, nsPrefix, nsURI, additionalData, childMetadata, childCopyFrom, childVerbose, childIncremental, childArrayLevel, suppressExceptions, additionalNamespaces );
          }

          // The child is attached only when it has data. An attached key field does not set
          // hasData, so in incremental mode a node holding nothing but key fields returns false
          // and its parent drops it.
          if( childHasData )
          {
            if( !childIsKeyField )
            {
              hasData = true;
            }
            childXMLNodeProperty.getAccessor().setValue( xmlNode, childXMLNode );
          }
        }
        catch( Throwable e )
        {
          // Errors are wrapped at the deepest failing level. A GXRuntimeException from below is
          // rethrown unchanged, keeping the innermost path, or is dropped when suppressing. Any
          // other Throwable is recorded under the child's full dot path when suppressing, or
          // wrapped otherwise. After a suppressed error, the loop goes on to the next child.
          if( e instanceof GXRuntimeException )
          {
            if( !suppressExceptions )
            {
              throw (GXRuntimeException)e;
            }
          }
          else if( suppressExceptions )
          {
            additionalData.addException( childMetadata.getFullDotPath(), e );
          }
          else
          {
            throw new GXRuntimeException( "Could not map property " + childMetadata.getFullDotPath(), e );
          }
        }
      }
    }
    else if( metadata.getMappedProperty().getReferencedModel() != null )
    {
      // A referenced model fills this same element from that model's tree, using its target
      // namespace and the prefix assigned by createNSPrefixMap. The array level is reset to 0.
      String referencedModel = metadata.getMappedProperty().getReferencedModel();
      XmlSchemaIndex<GXModellerXMLModel> refSchema = findSchemaForNamespace( getModule(), referencedModel );
      GXModellerXMLModel refModel = refSchema.getContext();
      String refNSPrefix = nsPrefixMap.get( referencedModel );
      hasData = createXMLNode( refModel, xmlNode, nsPrefixMap, refNSPrefix, refModel.getTargetNamespace(), additionalData, refModel.getTree(), copyFrom, verbose, incremental, 0, suppressExceptions, additionalNamespaces );

    }
    else if( !incremental )
    {
      // Simple values are written only when not incremental. An incremental leaf returns false, so
      // only changed fields and key fields, which arrive here with incremental off, produce
      // values.
      hasData = true;

      // Map a simple property
      boolean foundMatch = false;

      if( copyFrom instanceof String )
      {
        String copyFromString = (String)copyFrom;
        for( int idx = 0; idx < copyFromString.length(); idx++ )
        {
          if( isIllegalXmlChar( copyFromString.charAt( idx ) ) )
          {
            // It's not valid to have any of these characters in XML, not even if they're escaped.
            // As a workaround, just silently remove them.
            StringBuilder sb = new StringBuilder( copyFromString.length() );
            sb.append( copyFromString.substring( 0, idx ) );
            idx++;
            for( ; idx < copyFromString.length(); idx++ )
            {
              char ch = copyFromString.charAt( idx );
              if( !isIllegalXmlChar( ch ) )
              {
                sb.append( ch );
              }
            }
            copyFrom = sb.toString();
            break;
          }
        }
      }
      // Conversions are tried in this order: direct assignment; a boxed source to a primitive
      // target, such as Integer to int through its primitive type; then enum to enum by code. If
      // none applies, the RuntimeException below is raised.
      IType sourcePropertyIType = TypeSystem.getFromObject( copyFrom );
      IXmlType xmlType = (IXmlType)XmlElementInternals.instance().getType( xmlNode );
      IXmlSchemaElementTypeData<?> xmlNodeType = (IXmlSchemaElementTypeData<?>)xmlType.getTypeData();
      XmlSimpleValueFactory targetValueFactory = xmlNodeType.getSchemaInfo().getSimpleValueFactory();
      IType targetPropertyIType = targetValueFactory.getGosuValueType();
      if( targetPropertyIType.isAssignableFrom( sourcePropertyIType ) )
      {
        xmlNode.setSimpleValue( targetValueFactory.gosuValueToStorageValue( copyFrom ) );
        foundMatch = true;
      }
      else if( targetPropertyIType.isPrimitive() )
      {
        IType sourcePropertyPrimitiveIType = TypeSystem.getPrimitiveType( sourcePropertyIType );
        if( sourcePropertyPrimitiveIType != null && targetPropertyIType.isAssignableFrom( sourcePropertyPrimitiveIType ) )
        {
          // assuming assignable declaration: primitive, boxed
          xmlNode.setSimpleValue( targetValueFactory.gosuValueToStorageValue( copyFrom ) );
          foundMatch = true;
        }
      }
      else if( sourcePropertyIType.isEnum() && targetPropertyIType.isEnum() )
      {
        IEnumValue sourceValue = (IEnumValue)copyFrom;
        // The target enum value is looked up by the source value's code, not by its name or
        // ordinal.
        IEnumValue targetValue = ((IEnumType)targetPropertyIType).getEnumValue( sourceValue.getCode() );
        xmlNode.setSimpleValue( targetValueFactory.gosuValueToStorageValue( targetValue ) );
        foundMatch = true;
      }

      if( !foundMatch )
      {
        throw new RuntimeException( "Unable to map property " + xmlNode.getQName().getLocalPart() + ": " + sourcePropertyIType.getName() + " cannot be converted to " + targetPropertyIType.getName() );
      }
    }
    return hasData;
  }

  /**
   * True for the C0 control characters except tab, line feed and carriage return, and for U+FFFE
   * and U+FFFF. XML 1.0 does not allow these characters, even as character references.
   */
  private boolean isIllegalXmlChar( char ch )
  {
    switch( ch )
    {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 0xB:
      case 0xC:
      case 0xE:
      case 0xF:
      case 0x10:
      case 0x11:
      case 0x12:
      case 0x13:
      case 0x14:
      case 0x15:
      case 0x16:
      case 0x17:
      case 0x18:
      case 0x19:
      case 0x1A:
      case 0x1B:
      case 0x1C:
      case 0x1D:
      case 0x1E:
      case 0x1F:
      case 0xFFFE:
      case 0xFFFF:
        return true;
      default:
        return false;
    }
  }

  /**
   * Holds the type system lock while resolving the model for each namespace this loader knows. The
   * models are returned in the order of getAllSchemaNamespaces.
   */
  public List<GXModellerXMLModel> getAllGXModels()
  {
    TypeSystem.lock();
    try
    {
      List<GXModellerXMLModel> models = new ArrayList<GXModellerXMLModel>();
      for( String namespace : getAllSchemaNamespaces() )
      {
        XmlSchemaIndex<GXModellerXMLModel> schema = findSchemaForNamespace( getModule(), namespace );
        models.add( schema.getContext() );
      }
      return models;
    }
    finally
    {
      TypeSystem.unlock();
    }
  }

  @Override
  public XmlSchemaIndex.NormalizationMode getPropertyNameNormalizationMode() {
    return XmlSchemaIndex.NormalizationMode.PRESERVECASE;
  }

  @Override
  public boolean handlesNonPrefixLoads()
  {
    return true;
  }

  /**
   * The ArrayAction value factory is shared by all loader instances and created on first use.
   */
  private static final LockingLazyVar<GosuEnumSimpleValueFactory> _arrayActionSimpleValueFactory = new LockingLazyVar<GosuEnumSimpleValueFactory>()
  {
    @Override
    protected GosuEnumSimpleValueFactory init()
    {
      return new GosuEnumSimpleValueFactory( (IEnumType)TypeSystem.getByFullName( "gw.xml.xsd.ArrayAction" ) );
    }
  };

  /**
   * The ADD and REMOVE values are created lazily from the shared factory and are written as the
   * "action" attribute of incremental array entries.
   */
  private final LockingLazyVar<XmlSimpleValue> _addAction = new LockingLazyVar<XmlSimpleValue>()
  {
    @Override
    protected XmlSimpleValue init()
    {
      return _arrayActionSimpleValueFactory.get().deserialize( "ADD" );
    }
  };
  private final LockingLazyVar<XmlSimpleValue> _removeAction = new LockingLazyVar<XmlSimpleValue>()
  {
    @Override
    protected XmlSimpleValue init()
    {
      return _arrayActionSimpleValueFactory.get().deserialize( "REMOVE" );
    }
  };

  /**
   * Pairs an entity with one of its array properties and that array's current contents. The array
   * case uses it to fetch added and removed elements from the parent. Iterating it yields the
   * current elements.
   */
  private class GXArrayChanges implements Iterable<KeyableBean>
  {
    private final KeyableBean _parent;
    private final IArrayPropertyInfo _arrayPropertyInfo;
    private final KeyableBean[] _maybeModifiedBeans;

    public GXArrayChanges( KeyableBean parent, IArrayPropertyInfo arrayPropertyInfo, KeyableBean[] maybeModifiedBeans )
    {
      _parent = parent;
      _arrayPropertyInfo = arrayPropertyInfo;
      _maybeModifiedBeans = maybeModifiedBeans;
    }

    public KeyableBean getParent()
    {
      return _parent;
    }

    public IArrayPropertyInfo getArrayPropertyInfo()
    {
      return _arrayPropertyInfo;
    }

    @Override
    public Iterator<KeyableBean> iterator()
    {
      return Arrays.asList( _maybeModifiedBeans ).iterator();
    }
  }

  /**
   * Builds the model straight from the source file and checks every mapped property path against
   * the type system. It follows subtypes, properties and array or list element types, then checks
   * that each referenced model exists. Only when no new errors were added is the schema loaded and
   * validated.
   */
  protected void verifySchemaSourceFile(String packageName, IFile schemaSourceFile, List<String> errorMessages, String resourceName, URL url) throws Exception
  {
    int originalErrorMessageCount = errorMessages.size();
    
    GXModellerXMLModel model = new GXModellerXMLModel( XmlSchemaIndex.normalizeSchemaNamespace(XmlSchemaIndex.getGosuNamespaceWithoutNormalization(
      url, getModule() ), resourceName ), schemaSourceFile, getModule() );
    IType rootType = model.getRootType();
    
    Set<String> missingProperties = new HashSet<String>();
    for( GXModellerMappedProperty mappedProperty : model.getMappedProperties())
    {
      // Subtype segments use '-' in place of '.', so splitting on dots leaves them whole. For
      // "Contacts[].Name", "Contacts[]" steps to the element type of Contacts, and "Name" is then
      // looked up on that type. The builder gathers the path checked so far for messages.
      String[] fdp = mappedProperty.getFullDotPath().split("\\.");
      IType type = rootType;
      StringBuilder sb = new StringBuilder();
      for( String part : fdp )
      {
        if (sb.length() > 0)
        {
          sb.append('.');
        }
        sb.append(part);
        if( part.startsWith( "(" ) && part.endsWith( ")")) 
        {
          part = part.substring(1, part.length() - 1);
          part = part.replace('-', '.');
          IType subtype = TypeSystem.getByFullNameIfValid(part);
          // An unknown subtype ends the check of this path. A subtype that exists but does not fit
          // is reported, and the walk then continues from that subtype.
          if( subtype == null )
          {
            errorMessages.add( resourceName + ": Subtype '" + part + "' does not exist" );
            break;
          }
          if( !type.isAssignableFrom( subtype ) )
          {
            errorMessages.add( resourceName + ": Subtype '" + subtype.getName() + "' is not a subtype of " + type.getName() );
          }
          type = subtype;
        }
        else
        {
          int arrayCount = 0;
          while (part.endsWith( "[]")) {
            part = part.substring(0, part.length() - 2);
            arrayCount++;
          }
          IPropertyInfo property = type.getTypeInfo().getProperty(part);
          if( property == null )
          {
            // Mapped properties often share a path prefix, so each missing prefix is reported
            // once.
            if (missingProperties.add(sb.toString()))
            {
              errorMessages.add( resourceName + ": Mapped property '" + sb + "' does not exist" );
            }
            break;
          }
          type = property.getFeatureType();
          for (int i = 0; i < arrayCount; i++)
          {
            if (type.isArray()) 
            {
              type = type.getComponentType();
            } 
            else if (TypeSystem.get( List.class ).isAssignableFrom( type ))
            {
              type = type.getTypeParameters()[0];
            } 
            else
            {
              // The wording gives "expected to have array" for one level and "expected to have
              // 2-dimensional array" for two.
              String dimensions = arrayCount < 2 ? "" : arrayCount + "-dimensional ";
              errorMessages.add( resourceName + ": Mapped property '" + sb + "' expected to have " + dimensions + "array or list type" );
              break;
            }
          }
        }
      }
    }
    for (String refModel : model.getReferencedModels())
    {
      XmlSchemaIndex<GXModellerXMLModel> refSchema = getSchemaForNamespace( refModel );
      if (refSchema == null)
      {
        errorMessages.add( resourceName + ": Referenced model '" + refModel + "' does not exist" );
      }
    }
    // New errors are detected by comparing counts, so messages already in the list from earlier
    // files do not block this one. Validation runs on a fresh index with an empty schema cache.
    if (originalErrorMessageCount == errorMessages.size())
    {
      loadSchemaForNamespace( packageName, schemaSourceFile, new HashMap<Pair<URL, String>, XmlSchema>() ).validate( null );
    }
  }

}
