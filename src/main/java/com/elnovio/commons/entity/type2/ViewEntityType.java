/*
 * Entity type for a view entity, described by a view entity metadata node. Its primary entity and
 * supertype are resolved by relative name from that node through the lazy holders' init methods
 * when first requested. Its type info is a ViewEntityTypeInfo, which builds the view-specific
 * property infos.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.schema.dm2.ViewEntityNode;

import gw.entity.IEntityType;
import gw.util.concurrent.LockingLazyVar;

class ViewEntityType extends EntityTypeBase implements IViewEntityTypeInternal
{
  private LockingLazyVar<IEntityType> _primaryEntity = new LockingLazyVar<IEntityType>()
  {
    @Override
    protected IEntityType init()
    {
      // The column and computed property infos root their query paths at the type resolved here.
      return loadEntityByRelativeName( getMetadataNode().getPrimaryEntity() );
    }
  };

  private LockingLazyVar<IEntityType> _superType = new LockingLazyVar<IEntityType>()
  {
    @Override
    protected IEntityType init()
    {
      return loadEntityByRelativeName( getMetadataNode().getSuperEntityName() );
    }
  };

  @Override
  public IEntityTypeInternal getSupertype()
  {
    // The cast assumes the loaded supertype implements IEntityTypeInternal; any other type would
    // raise ClassCastException here.
    return ( IEntityTypeInternal )_superType.get();
  }

  @Override
  public boolean isAutoSplit()
  {
    return false;
  }


  public ViewEntityType( ViewEntityNode entityNode, CarbonEntityTypeLoader typeLoader )
  {
    super( entityNode, typeLoader );
  }

  @Override
  public boolean isViewEntity()
  {
    return true;
  }

  public IEntityType getViewPrimaryType()
  {
    return _primaryEntity.get();
  }

  @Override
  public boolean isShowRetiredBeansForView()
  {
    return getMetadataNode().isShowRetiredBeans();
  }

  public IEntityTypeInternal getViewPrimaryTypeBase()
  {
    return ( IEntityTypeInternal )getViewPrimaryType();
  }

  protected EntityTypeInfoBase createTypeInfo()
  {
    return new ViewEntityTypeInfo( ( IEntityTypeInternal )getTypeReference() );
  }

  public ViewEntityNode getMetadataNode()
  {
    return ( ViewEntityNode )super.getMetadataNode();
  }

}
