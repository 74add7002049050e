/*
 * Parses a dotted path such as Person.address.city into a root entity type and a chain of Link
 * objects, one resolved property per step. Each path component is resolved against the type
 * produced by the link before it; the property constructor instead builds a short path straight
 * from one property. Evaluation walks the chain from a root bean, fans out across array values,
 * and returns either the leaf value or every value passed on the way. The protected hooks let
 * subclasses flatten edge and one-to-one links, filter values, and change how properties are found
 * and read.
 */
package com.elnovio.commons.metadata.beanpath;

import com.elnovio.commons.entity.type.EntityIntrinsicTypeHelper;
import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IOneToOnePropInfoInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.IQueryablePropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class BeanPath implements Serializable
{
  /**
   * This shared zero-length default means a path made by the protected no-argument constructor
   * reports no links instead of null.
   */
  private static final Link [] EMTPY_LINK_ARRAY = new Link[0];

  private IEntityType _rootType;
  /**
   * This is the same chain as _allLinks without its final link, and it is used to reach the bean
   * that owns the leaf field.
   */
  private Link [] _linksMinusLeafLink = BeanPath.EMTPY_LINK_ARRAY;
  private Link [] _allLinks = BeanPath.EMTPY_LINK_ARRAY;

  private String _fullPath;
  private String _pathFromRoot;

  /**
   * Leaves the root type and both paths null, for subclasses that call initialize(String)
   * themselves.
   */
  protected BeanPath ()
  {
  }

  public BeanPath(String fullPath)
  {
    initialize( fullPath );
  }

  public BeanPath( IEntityPropertyInfo property )
  {
    initialize( property );
  }

  public BeanPath( IEntityType rootType, String pathFromRoot )
  {
    initialize( rootType, pathFromRoot );
  }

  public IEntityType getRootType()
  {
    return _rootType;
  }

  public Link [] getLinks()
  {
    return _linksMinusLeafLink;
  }

  public IPropertyInfo getLeafProperty()
  {
    return getLeafPropertyRaw();
  }

  public IQueryablePropertyInfo getQueryableProperty()
  {
    // Throws ClassCastException when the leaf property is not queryable.
    return (IQueryablePropertyInfo) getLeafPropertyRaw();
  }

  public IPropertyInfo getLeafPropertyRaw()
  {
    // Only a path from the no-argument constructor has no links, because every initialize adds at
    // least one.
    if(_allLinks.length == 0)
    {
      return null;
    }
    return _allLinks[_allLinks.length - 1].getLinkProperty();
  }

  public Bean getLeafBean( Bean root )
  {
    ArgCheck.nonNull( root, "root" );

    // The bean must be of the root type or a subtype. A path rooted at a supertype accepts a
    // subtype bean, but not the reverse.
    if( !_rootType.isAssignableFrom( root.getIntrinsicType() ) )
    {
      throw new IllegalArgumentException( "Cannot evaluate a bean path with root type \"" +
                                          _rootType.getName() + "\" by passing in a bean of type \"" +
                                          root.getIntrinsicType().getName() + "\"" );
    }

    // Walks every link except the leaf and returns the bean that owns the leaf field. The result
    // is null when a link along the way returns null.
    return (Bean) evaluateLinks( root, _linksMinusLeafLink, true );
  }

  public Object getLeafFieldValue( Bean root )
  {
    ArgCheck.nonNull( root, "root" );

    if( !_rootType.isAssignableFrom( root.getIntrinsicType() ) )
    {
      throw new IllegalArgumentException( "Cannot evaluate a bean path with root type \"" +
                                          _rootType.getName() + "\" by passing in a bean of type \"" +
                                          root.getIntrinsicType().getName() + "\"" );
    }

    return evaluateLinks( root, _allLinks, true );
  }

  public String getFullPath()
  {
    return _fullPath;
  }

  public String getPathFromRoot()
  {
    return _pathFromRoot;
  }

  public KeyableBean [] getNonLeafBeansInPath( Bean root )
  {
    // Unlike the two getters above, this makes no root-type check. The list starts with root
    // itself, followed by each value reached, with array results flattened in.
    List<KeyableBean> listOfValues = (List) evaluateLinks( root, _linksMinusLeafLink, false );
    return listOfValues.toArray( new KeyableBean[ listOfValues.size() ] );
  }

  private Object evaluateLinks( Bean root, Link [] links, boolean bLeafValueOnly )
  {
    // The list exists only when every visited value is wanted; in leaf-only mode just context is
    // carried from step to step.
    List<Object> allLinkValues = bLeafValueOnly ? null : new ArrayList<Object>();

    Object context = root;
    if(!bLeafValueOnly)
    {
      allLinkValues.add( context );
    }

    // The loop stops once a link yields null. That null is still recorded in the list, and in
    // leaf-only mode it becomes the result.
    for( int i = 0; i < links.length && context != null; i++ )
    {
      Link link = links[i];
      // Once a link has returned an array, each later link applies to every element, and array
      // results are merged. For example, two parents with 2 and 3 children give one array of 5.
      if( context instanceof Object[] )
      {
        List<Object> values = new ArrayList<Object>();
        for( int j = 0; j < ((Object []) context).length; j++ )
        {
          Object obj = ((Object[])context)[j];
          Object linkValue = link.getValue( obj );
          if( linkValue instanceof Object[] )
          {
            values.addAll( Arrays.asList( (Object[]) linkValue ) );
          }
          else
          {
            values.add( linkValue ) ;
          }
        }
        // The merged values go into an array typed by the link's element type (Key for an ID
        // link), so later links and callers get a typed array rather than Object[].
        IType resultType = link.getLinkTypeForResultArray();
        if( resultType.isArray() )
        {
          resultType = resultType.getComponentType();
        }
        context = values.toArray( (Object[]) resultType.makeArrayInstance( 0 ) );
        if( !bLeafValueOnly )
        {
          allLinkValues.addAll( values );
        }
      }
      else
      {
        context = link.getValue( context );
        if(!bLeafValueOnly)
        {
          allLinkValues.add( context );
        }
      }
    }
    return bLeafValueOnly ? context : allLinkValues;
  }

  Link [] getAllLinks()
  {
    return _allLinks;
  }

  protected void initialize(String fullPath)
  {
    // The path is split at the first dot, so "Person.address.city" gives root "Person" and path
    // "address.city". A leading dot (index 0) or no dot at all (index -1) is rejected.
    int index = fullPath.indexOf( "." );
    if( index > 0 )
    {
      String entityName = fullPath.substring( 0, index );

      IEntityType rootType = MetadataDependencies.getIntrinsicTypeFactory().getEntityIntrinsicType( entityName );

      if( rootType == null )
      {
        throw new IllegalArgumentException( "\"" + entityName + "\" is not a valid entity name" );
      }

      String pathFromRoot = fullPath.substring( index + 1);
      initialize( rootType, pathFromRoot );
    }
    else
    {
      throw new IllegalArgumentException( "The path \"" + fullPath + "\" does not define a root entity and leaf field" );
    }
  }

  private void initialize( IEntityType rootType, String pathFromRoot )
  {
    _rootType = rootType;
    _fullPath = rootType.getRelativeName() + "." + pathFromRoot;
    _pathFromRoot = pathFromRoot;

    List<Link> links = new ArrayList<Link>();
    // StringUtils.split drops empty tokens, so "a..b" yields two components. A path made only of
    // dots yields none and is rejected.
    String [] components = StringUtils.split( pathFromRoot, "." );
    if( components.length == 0 )
    {
      throw new IllegalArgumentException( "The path \"" + _fullPath + "\" does not define a root entity and leaf field" );
    }
    // ownerType holds the type the next component is resolved against. After an unsubscripted
    // array link it is the array type itself, and Link resolves against the element type.
    IType ownerType = rootType;
    for( int i = 0; i < components.length; i++ )
    {
      Link link = new Link(ownerType, components[i]);
      // Only entity properties are examined for flattening; any other property takes the plain
      // branch.
      IEntityPropInfoInternal linkPropIfEntityProp = (IEntityPropInfoInternal) (link.getLinkProperty() instanceof IEntityPropInfoInternal ? link.getLinkProperty() : null);
      if( linkPropIfEntityProp != null && linkPropIfEntityProp.isLink() && linkPropIfEntityProp.asLink().isEdgeLink() && shouldFlattenEdgeLinks() )
      {
        //## Example( photoLink.photo.photoID )
        //## we add temp links to put the getQueryableProperty() on the bean represented by the current component
        //## - photo
        //## - and the foreign key column onto the bean represented by the current component
        //## -- photoID
        IEdgeLinkPropertyInfo edgeLink = ( (IEntityPropInfoInternal) link.getLinkProperty() ).asEdgeLink();
        Link arrayLink = new Link( ownerType, InternalMethods.asIEdgeLinkPropertyInfoInternal(edgeLink).getArrayProperty().getName());
        links.add( arrayLink );
        // When the written component was the ID form of the property, the same suffix goes onto
        // the foreign-key property name, so the leaf still yields an ID.
        Link fkLink = new Link( arrayLink.getLinkType(), InternalMethods.asIEdgeLinkPropertyInfoInternal(edgeLink).getForeignEntityLinkProperty().getName() + (link._isIDField ? "ID" : ""));
        links.add( fkLink );
        ownerType = fkLink.getLinkType();
      }
      else if( linkPropIfEntityProp != null && linkPropIfEntityProp.isLink() && linkPropIfEntityProp.asLink().isOneToOneLink() && shouldFlattenEdgeLinks() )
      {
        //## the one-to-one link is replaced by the link to its backing array
        Link arrayLink = new Link( ownerType, ((IOneToOnePropInfoInternal)link.getLinkProperty()).getArrayProperty().getName());
        links.add( arrayLink );
        // The array link has no subscript, so its link type is the array type, and the element
        // type has to be taken explicitly.
        ownerType = arrayLink.getLinkType().getComponentType();
        //## so in the case of getting the ID path we add on a link for the actual ID property
        if (link._isIDField) {
          Link lastLink = new Link( ownerType, "ID" );
          links.add( lastLink );
        }
      }
      else
      {
        links.add( link );
        ownerType = link.getLinkType();
      }
    }
    // The leaf-less copy drops only the last link. When flattening appended an extra link, such as
    // the ID link, that extra link is the one dropped.
    _allLinks = links.toArray( new Link[ links.size() ] );
    links.remove( links.size() - 1 );
    _linksMinusLeafLink = links.toArray( new Link[ links.size() ] );
  }

  private void initialize( IEntityPropertyInfo property )
  {
    // The path is rooted at the property's owning type and holds one link, or an array and
    // foreign-key pair when edge links are flattened.
    IEntityPropInfoInternal column = (IEntityPropInfoInternal) property;
    _rootType = column.getOwnersType();
    _fullPath = column.getFullyQualifiedName();
    _pathFromRoot = column.getName();
    if( column.isLink() && column.asLink().isEdgeLink() && shouldFlattenEdgeLinks() )
    {
      //## Example( photoLink.photoID ) we add temp links to put the getQueryableProperty() on the bean represented
      //## by the current component
      //## - photo
      //## - and the foreign key column onto the bean represented by the current component
      //## -- photoID
      IEdgeLinkPropertyInfo edgeLink = column.asEdgeLink();
      Link arrayLink = new Link( InternalMethods.asIEdgeLinkPropertyInfoInternal(edgeLink).getArrayProperty());
      Link fkLink = new Link( InternalMethods.asIEdgeLinkPropertyInfoInternal(edgeLink).getForeignEntityLinkProperty());
      _allLinks = new Link[] { arrayLink, fkLink };
      _linksMinusLeafLink = new Link[] { arrayLink };
    }
    else if( column.isLink() && column.asLink().isOneToOneLink() && shouldFlattenEdgeLinks() )
    {
      //## only the backing array link is added, as the leaf link
      IOneToOnePropInfoInternal edgeLink = (IOneToOnePropInfoInternal) column;
      Link arrayLink = new Link( edgeLink.getArrayProperty() );
      _allLinks = new Link[] { arrayLink };
      _linksMinusLeafLink = new Link[0];
    }
    else
    {
      _allLinks = new Link[] { new Link( column ) };
      _linksMinusLeafLink = new Link[0];
    }
  }

  /**
   * Returning false keeps edge and one-to-one links as plain links in both initialize methods; a
   * subclass returns true to expand them.
   */
  protected boolean shouldFlattenEdgeLinks()
  {
    return false;
  }

  /**
   * This runs during Link construction, while the BeanPath constructor is still executing, so an
   * override must not rely on fields of its own subclass.
   */
  protected IPropertyInfo getProperty(IType previousLink, String propertyName)
  {
    return EntityIntrinsicTypeHelper.getProperty(previousLink, propertyName);
  }

  /**
   * Returning true makes the link yield null for that value. Outside an array this ends the walk,
   * while inside an array the null is added to the merged values.
   */
  protected boolean ignoreNonAssignableField( IPropertyInfo property, Object value )
  {
    return false;
  }

  protected Object evaluateLink( IPropertyInfo linkProperty, Object rootValue )
  {
    // Every link reads its value through here, so an override changes how the whole path is
    // evaluated.
    return linkProperty.getAccessor().getValue( rootValue );
  }

  /**
   * Records one resolved step of the path: the property, the type the step leads to, an optional
   * subscript, and whether the written name was the ID form of the property.
   */
  public class Link implements Serializable
  {
    private IPropertyInfo _linkProperty;
    private IType _linkType;
    /**
     * -1 means no subscript; any other value picks that element out of an array result.
     */
    private int _arrayIndex = -1;
    private boolean _isIDField = false;

    /**
     * A link built from a property always leads to the element type for array properties, and has
     * no subscript or ID form.
     */
    protected Link( IEntityPropertyInfo property )
    {
      _linkProperty = property;
      _linkType = property.getFeatureType();
      if( _linkType.isArray() )
      {
        _linkType = _linkType.getComponentType();
      }
      _isIDField = false;
    }

    protected Link( IType previousLink, String name )
    {
      String propertyName = name;
      // A name like "children[2]" gives property "children" and index 2. Text after ']' is
      // ignored, and a non-numeric index throws NumberFormatException.
      if( name.indexOf( "[" ) != -1 )
      {
        int startIndex = name.indexOf( "[" );
        int endIndex = name.indexOf( "]" );
        if( endIndex == -1 )
        {
          throw new IllegalArgumentException( "Link " + name + " doesn't use valid array subscripting" );
        }
        propertyName = name.substring( 0, startIndex );
        _arrayIndex = Integer.parseInt( name.substring( startIndex + 1, endIndex ) );
      }

      IPropertyInfo property = getProperty( ( previousLink.isArray() ) ? previousLink.getComponentType() : previousLink, propertyName );
      _linkProperty = property;
      if( _linkProperty == null )
      {
        throw new IllegalArgumentException( "The field \"" + propertyName + "\", in the path \"" + _fullPath + "\" doesn't exist on \"" + previousLink.getRelativeName() + "\"" );
      }

      // A subscripted array link leads to the element type. An unsubscripted one keeps the array
      // type, which makes evaluation fan out over the elements.
      _linkType = _linkProperty.getFeatureType();
      if( _linkType.isArray() )
      {
        if( _arrayIndex != -1 )
        {
          _linkType = _linkType.getComponentType();
        }
      }
      else
      {
        if( _arrayIndex != -1 )
        {
          throw new IllegalArgumentException( "The field \"" + propertyName + "\", in the path \"" + _fullPath + "\" is not an array field and cannot use array subscripting" );
        }
      }

      // The ID form is inferred from length alone: the written name, without its subscript, is two
      // characters longer than the resolved property's name. For example, "fooID" (5) resolving to
      // "foo" (3) counts, since 5 == 3 + 2.
      _isIDField = propertyName.length() == _linkProperty.getName().length() + 2;

    }

    private Object getValue( Object rootValue )
    {
      // This is checked before reading, so a filtered value never reaches evaluateLink.
      if( ignoreNonAssignableField( _linkProperty, rootValue ) )
      {
        return null;
      }

      Object value =  evaluateLink( _linkProperty, rootValue );
      // The subscript is applied after the read; an index past the end throws
      // ArrayIndexOutOfBoundsException.
      if( ( value instanceof Object [] ) && _arrayIndex != -1 )
      {
        value = ((Object []) value)[ _arrayIndex ];
      }
      if( value instanceof KeyableBean && _isIDField )
      {
        // ID path: the bean's key is the value
        value = ((KeyableBean)value).getID();
      }

      return value;
    }

    public IType getLinkType()
    {
      return _linkType;
    }

    /**
     * Array results of ID links hold keys, so the merged array in evaluateLinks is typed as Key
     * rather than as the entity type.
     */
    public IType getLinkTypeForResultArray()
    {
      if (_isIDField) {
        return TypeSystem.get( Key.class );
      } else {
        return getLinkType();
      }
    }

    public IPropertyInfo getLinkProperty()
    {
      return _linkProperty;
    }

    public int getArrayIndex()
    {
      return _arrayIndex;
    }

    public boolean isArrayLink()
    {
      return _linkProperty instanceof IArrayPropInfoInternal;
    }

    public boolean isNonUniqueArrayLink() {
      if( _linkProperty instanceof IEntityPropInfoInternal ) {
        IEntityPropInfoInternal linkProp = (IEntityPropInfoInternal ) _linkProperty;
        // True for an entity array property that is neither an edge foreign-key array nor a
        // one-to-one backing array; a property that is not an entity property gives false.
        return  linkProp.isArray() && !linkProp.asArray().isEdgeFKArray() && !linkProp.asArray().isOneToOneArray();
      }
      return false;
    }
  }
}
