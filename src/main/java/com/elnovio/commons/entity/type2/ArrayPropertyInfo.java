/*
 * Describes an entity array field, reading ownership, cascade, validation, event and
 * required-match settings from its array node metadata. Three values are computed on first use and
 * cached: the link on the component type that points back to the owner, and the addTo and
 * removeFrom methods on the owning type. Array properties report no data type and are never
 * queryable.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.schema.dm2.ContainerMatchType;
import com.elnovio.commons.metadata.schema.dm2.IArrayNode;
import com.elnovio.commons.metadata.schema.dm2.ILinkNode;
import com.elnovio.commons.metadata.schema.dm2.OneToOneNode;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.datatype.IDataType;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IOneToOnePropertyInfo;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Key;
import gw.util.concurrent.LockingLazyVar;

class ArrayPropertyInfo extends EntityPropertyInfo implements IArrayPropertyInfo, IArrayPropInfoInternal
{
  public ArrayPropertyInfo( IArrayNode arrayField, EntityTypeInfoBase typeInfo )
  {
    super( arrayField, typeInfo );
  }

  @Override
  public boolean isArray()
  {
    return true;
  }

  @Override
  public boolean isQueryable()
  {
    return false;
  }

  @Override
  protected IDataType calculateDataType()
  {
    return null;
  }
  
  public ILinkPropertyInfo getAssociatedProperty()
  {
    return _entityPropertyInfo.get();
  }
  
  public IMethodInfo getArrayAddMethod()
  {
    return _arrayAddMethod.get();
  }

  public IMethodInfo getArrayRemoveMethod()
  {
    return _arrayRemoveMethod.get();
  }

  @Override
  public boolean isOwned() {
    return getFieldNode().isOwner();
  }

  @Override
  public boolean isEdgeFKArray() {
    return getFieldNode().isEdgeFKArray();
  }

  @Override
  public boolean isOneToOneArray()
  {
    return getFieldNode().isOneToOneArray();
  }

  @Override
  public IOneToOnePropertyInfo asOneToOneLink()
  {
    OneToOneNode node = getFieldNode().asOneToOneLink();
    // Null when the node has no one-to-one link; otherwise it is the property of that name on the
    // owning type.
    return node == null ? null : (IOneToOnePropertyInfo) getContainer().getProperty( getOwnersType(), node.getName() );
  }

  @Override
  public boolean triggersValidation() {
    return getFieldNode().isTriggersValidation();
  }

  @Override
  public boolean isCascadeDelete() {
    // Owned arrays always cascade delete, whatever the node's own cascade flag says.
    return isOwned() || getFieldNode().isCascadeDelete();
  }

  @Override
  public ContainerMatchType getRequiredMatch()
  {
    return getFieldNode().getRequiredmatch();
  }

  @Override
  public boolean isEffDated()
  {
    boolean isEffDated = false;
    ILinkPropertyInfo associatedProperty = getAssociatedProperty();
    if( associatedProperty != null ) {
      // True only when there is a back link, the owner is eff-dated or an eff-dated branch, and
      // the back link's owning type is eff-dated; without a back link the result is false.
      isEffDated = (getOwnersType().isEffDated() || getOwnersType().isEffDatedBranch()) &&
        InternalMethods.asIEntityTypeInternal( associatedProperty.getOwnersType() ).isEffDated();
    }
    return isEffDated;
  }

  @Override
  public boolean hasEffDatedContainer()
  {
    // Narrower than isEffDated, because an owner that is only an eff-dated branch does not count
    // here.
    return isEffDated() && getOwnersType().isEffDated();
  }

  @Override
  public IEntityType getComponentEntityType()
  {
    // The feature type is an array type, and its component is the element entity type.
    return (IEntityType)getFeatureType().getComponentType();
  }

  private ILinkPropertyInfo initAssocLinkProperty()
  {
    // With no link in the metadata there is no back link, and getAssociatedProperty returns null.
    ILinkNode linkMetadata = getFieldNode().getLink();
    if( linkMetadata == null )
    {
      return null;
    }
    else
    {
      return (ILinkPropertyInfo)getComponentEntityType().getTypeInfo().getProperty(linkMetadata.getName());
    }
  }

  public IArrayNode getFieldNode()
  {
    return (IArrayNode)super.getFieldNode();
  }

  public boolean isAddDeprecatedModificationMethods() {
    return false;
  }

  public boolean isExposeExternallyAsArray() {
    return false;
  }


  @Override
  public boolean isIgnoreForEvents() {
    return getFieldNode().isIgnoreforevents();
  }

  /**
   * Each lazy value is computed under a lock on its first get and returned from cache afterwards.
   */
  private LockingLazyVar<IMethodInfo> _arrayAddMethod = new LockingLazyVar<IMethodInfo>(){
    protected IMethodInfo init() {
      // getName() is used unchanged, e.g. a property named Items looks up addToItems taking one
      // component-type argument.
      return getOwnersType().getTypeInfo().getMethod("addTo" + getName(), new IType[]{getComponentEntityType()});
    }
  };

  private LockingLazyVar<IMethodInfo> _arrayRemoveMethod = new LockingLazyVar<IMethodInfo>(){
    protected IMethodInfo init() {
      // The remove method is looked up with a Key parameter rather than the element entity type.
      return getOwnersType().getTypeInfo().getMethod("removeFrom" + getName(), new IType[]{TypeSystem.get( Key.class )});
    }
  };

  private LockingLazyVar<ILinkPropertyInfo> _entityPropertyInfo = new LockingLazyVar<ILinkPropertyInfo>() {
    protected ILinkPropertyInfo init() {
      return initAssocLinkProperty();
    }
  };
}
