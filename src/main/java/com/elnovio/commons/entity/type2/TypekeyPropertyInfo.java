/*
 * Describes one typekey-valued entity property and works out which typekeys it may hold. The
 * constructor keeps the node's type filter, key filter names and null flag. The default typekey is
 * built lazily, and so are the dependee keys: one per key filter name, each a bean path from the
 * owning entity type. With at least one dependee key the property is dynamic. Its valid keys are
 * then the type-filtered or full typelist, narrowed to the categories held by those dependee
 * fields on a bean, or to the category given by a bean's subtype.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.entity.type.ITypeListTypeInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.beanpath.BeanPath;
import com.elnovio.commons.metadata.schema.dm2.ITypekeyNode;
import com.elnovio.commons.metadata.schema.dm2.KeyfilterNode;
import com.elnovio.commons.typelist.TypeKeyComparator;
import com.elnovio.pl.metadata.datatype.PLDataTypes;

import gw.datatype.IDataType;
import gw.entity.IEntityType;
import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.pl.persistence.core.Bean;
import gw.util.concurrent.LockingLazyVar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * An implementation of ITypekeyPropertyInfo for typekey-valued properties.
 */
class TypekeyPropertyInfo
    extends EntityPropertyInfo
    implements ITypekeyPropInfoInternal
  {
  /**
   * Construct an TypekeyPropertyInfo object
   */
  public TypekeyPropertyInfo( ITypekeyNode typekeyNode, EntityTypeInfoBase ownersType )
    {
    super( typekeyNode, ownersType );
    _typeFilter = typekeyNode.getTypefilter();
    _keyfilterValues = new ArrayList<String>();
    // Names are kept in node order, and that order fixes the order of the dependee keys and of the
    // paths from getPathsToFilteringTypeKeys.
    for( KeyfilterNode keyfilterNode: typekeyNode.getKeyfilters() )
      {
      _keyfilterValues.add( keyfilterNode.getName() );
      }
    _nullok = typekeyNode.isNullok();
    }

  /**
   * Computed on the first get() and cached. Building it is what sets _subtypeFiltered, so that
   * flag only means something after this has been read.
   */
  private LockingLazyVar<DependeeTypeKey []> _dependeeKeys = new LockingLazyVar<DependeeTypeKey []>()
  {
    protected DependeeTypeKey [] init()
    {
      List<String> keyFilters = getKeyfilters();
      DependeeTypeKey [] dependeeTypeKeys = new DependeeTypeKey[keyFilters.size()];
      for( int i = 0; i < keyFilters.size(); i++ )
      {
        DependeeTypeKey dependeeTypeKey = new DependeeTypeKey( new BeanPath( getOwnersType(), keyFilters.get( i ) ) );
        // Each key filter name is a path from the owning entity type and must end at a typekey
        // property for this cast to succeed. Any subtype field among them marks the property as
        // subtype-filtered.
        if( ((ITypekeyPropInfoInternal)dependeeTypeKey.getTypekey()).isSubtypeField() )
        {
          _subtypeFiltered = true;
        }
        dependeeTypeKeys[i] = dependeeTypeKey;
      }
      return dependeeTypeKeys;
    }
  };
  private boolean _subtypeFiltered = false;

  public List<String> getKeyfilters()
    {
    return _keyfilterValues;
    }

  /**
   * @return always true
   */
  public boolean isTypekey()
    {
    return true;
    }

  public String getTypeListName()
    {
    return getTypeList().getRelativeName();
    }

  public ITypeListTypeInternal<?> getTypeList()
    {
    return (ITypeListTypeInternal<?>)getFeatureType();
    }

  public ITypeList<?> getFeatureType()
    {
    return (ITypeList<?>)super.getFeatureType();
    }

  public TypeKey getDefaultValue()
    {
    return _defaultValue.get();
    }

  /**
   * Resolved once: null when the field node declares no default, otherwise the typekey with that
   * code in this property's typelist.
   */
  private LockingLazyVar<TypeKey> _defaultValue = new LockingLazyVar<TypeKey>()
  {
    @Override
    protected TypeKey init()
    {
      TypeKey defValue = null;
      String defVal = getFieldNode().getDefault();
      if(defVal != null)
      {
        defValue = getTypeList().getTypeKey( defVal );
      }
      return defValue;
    }
  };

  public List<? extends TypeKey> getValidTypeKeys( IEntityType beanType )
    {
    // The bean type must be the owning type or a subtype of it, because the dependee paths are
    // rooted at the owning type.
    if( !getOwnersType().isAssignableFrom( beanType ) )
      throw new IllegalArgumentException( "Cannot get typekeys for type " + beanType.getRelativeName() +
                                          " off of a property on type " + getOwnersType().getRelativeName() );

    List<? extends TypeKey> validTypeKeys = null;
    // The order of the && terms matters: isDynamic() forces the dependee keys to be built, and
    // that is what sets _subtypeFiltered. For a bean type with a supertype, the bean type's own
    // subtype typekey becomes the single category to narrow by.
    if( isDynamic() && _subtypeFiltered && isSubType( beanType ) )
      {
      TypeKey chainedCat = getSubtypeKey( beanType );
      validTypeKeys = getDynamicTypeKeys( new TypeKey[] { chainedCat } );
      }
    // Root entity types, non-dynamic properties and those not filtered by subtype fall back to the
    // type-filtered or full list, with no comparator applied.
    if ( validTypeKeys == null)
    {
    validTypeKeys = getTypeKeys( null );
    }
    return validTypeKeys;
    }

  private boolean isSubType(IEntityType beanType)
    {
    return (beanType.getSupertype() != null);
    }

  private TypeKey getSubtypeKey( IEntityType beanType )
    {
    // The subtype typelist is named after the root entity type, and the key inside it is named
    // after the bean type itself.
    ITypeList subtypeTypelist = MetadataDependencies.getTypelistTypeFactory().getTypeListIntrinsicType( beanType.getRootType().getRelativeName() );
    return subtypeTypelist.getTypeKey( beanType.getRelativeName() );
    }

  public BeanPath [] getPathsToFilteringTypeKeys()
    {
    if( !isDynamic() )
      {
      return new BeanPath[0];
      }

    BeanPath [] paths = new BeanPath[_dependeeKeys.get().length];
    for( int i = 0; i < _dependeeKeys.get().length; i++ )
      {
      paths[i] = _dependeeKeys.get()[i].getBeanPath();
      }

    return paths;
    }

  public List<? extends TypeKey> getDynamicTypeKeys( Bean target )
    {
    if( !isDynamic() )
      {
      return getTypeKeys( TypeKeyInternal.TYPE_KEY_COMPARATOR );
      }

    // A set, so that two dependee fields holding the same typekey contribute one category. Null
    // field values are skipped rather than passed on.
    Set<TypeKey> filterKeyValues = new HashSet<TypeKey>();
    for( DependeeTypeKey _dependeeKey : _dependeeKeys.get() )
      {
      final TypeKey filterValue = _dependeeKey.getFieldValue( target );
      if( filterValue != null )
        {
        filterKeyValues.add( filterValue );
        }
      }

    //noinspection SuspiciousToArrayCall
    TypeKey[] filterValuesArray = filterKeyValues.toArray( new TypeKey[filterKeyValues.size()] );

    List<? extends TypeKey> result = getDynamicTypeKeys( filterValuesArray );
    // The dynamic result is sorted by the typekeys' natural order, whereas the non-dynamic branch
    // above uses TYPE_KEY_COMPARATOR.
    Collections.sort( result );

    return result;
    }

  public List<? extends TypeKey> getDynamicTypeKeys( TypeKey[] categories )
    {
    Set<TypeKey> keySet = new HashSet<TypeKey>();
    if( isFiltered() )
      {
      // Start from the type-filtered keys when a filter is set, otherwise from every key in the
      // typelist. Either way, only keys that are also in the given categories survive.
      keySet.addAll( (Collection<? extends TypeKey>)getTypeList().getTypeKeysByFilterName( _typeFilter ) );
      }
    else
      {
      keySet.addAll( (Collection<? extends TypeKey>)getTypeList().getTypeKeys() );
      }
    filterCategoryCodes( categories, keySet );

    return new ArrayList<TypeKey>( keySet );
    }

  private void filterCategoryCodes( TypeKey[] categories, Set typeKeySet )
    {
    typeKeySet.retainAll( getTypeList().getTypeKeysByCategories( categories ) );
    }

  /**
   * @return true if this property is nullable.
   */
  public boolean allowNullValue()
    {
    return _nullok;
    }

  /**
   * @return true if the values returned by this property might be null when used with SOAP API.
   */
  public boolean allowNullSOAPValue()
    {
    return getFieldNode().isSoapNullok();
    }

  public List<? extends TypeKey> getTypeKeys( TypeKeyComparator comparator )
    {
    if( isFiltered() )
      {
      // The filtered list is copied before sorting, so the typelist's own list is not reordered.
      List<? extends TypeKey> values = (List<? extends TypeKey>)getTypeList().getTypeKeysByFilterName( _typeFilter );
      List<TypeKey> copy = new ArrayList<TypeKey>( values );
      if( comparator != null )
        {
        Collections.sort( copy, comparator );
        }
      return copy;
      }
    else
      {
      if( comparator != null )
        {
        // With a comparator and no filter the typelist does the sorting. With neither,
        // getTypeKeys(true) is copied as is, retired keys included.
        return (List<? extends TypeKey>)getTypeList().getTypeKeys( comparator );
        }
      else
        {
        return new ArrayList<TypeKey>( getTypeList().getTypeKeys( true ) );
        }
      }
    }

  public boolean isFiltered()
    {
    return _typeFilter != null;
    }

  public boolean isDynamic()
    {
    return _dependeeKeys.get().length > 0;
    }

  public boolean isSubtypeField()
    {
    // Matched by property name with case ignored, so a field named Subtype or SUBTYPE counts too.
    return getName().equalsIgnoreCase( "subtype" );
    }

  protected IDataType calculateDataType()
    {
    return PLDataTypes.typekey();
    }

  public ITypekeyNode getFieldNode()
    {
    return (ITypekeyNode)super.getFieldNode();
    }

  private String _typeFilter;
  private List<String> _keyfilterValues;
  private boolean _nullok;
  }
