/*
 * Base for link properties built from an ILinkNode. The ignore-for-events and null flags are
 * copied from the node at construction, while most other answers read the node on each call. The
 * arrays on other entities that point back at this link are found once, on first use of
 * getAssociatedArrays, hasAssociatedArrays or isAnyAssociatedPropertyOwnedArray, and that first
 * call loads each owning entity type. getAssociatedPropertyForType then picks among those arrays
 * by owner type.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.internal.validator.IMetadataValidator;
import com.elnovio.commons.metadata.schema.dm2.EdgeForeignKeyNode;
import com.elnovio.commons.metadata.schema.dm2.IArrayNode;
import com.elnovio.commons.metadata.schema.dm2.ILinkNode;
import com.elnovio.pl.metadata.datatype.PLDataTypes;

import gw.datatype.IDataType;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.pl.util.Throw;
import gw.util.concurrent.LockingLazyVar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

abstract class LinkPropertyInfoBase extends EntityPropertyInfo implements ILinkPropInfoInternal
{
  /**
   * Holds the back-pointing arrays and the owned flag together, so both come from one computation
   * on the first get.
   */
  private LockingLazyVar<AssocArrayContainer> _assocArrayData = new LockingLazyVar<AssocArrayContainer>()
  {
    protected AssocArrayContainer init()
    {
      return new AssocArrayContainer().init();
    }
  };

  private boolean _ignoreForEvents;
  private boolean _nullok;

  LinkPropertyInfoBase( ILinkNode link, EntityTypeInfoBase typeInfo )
  {
    super( link, typeInfo );

    _ignoreForEvents = link.isIgnoreForEvents();
    _nullok = link.isNullok();
  }

  public boolean isVirtual()
  {
    return false;
  }

  public boolean isLink()
  {
    return true;
  }

  public boolean hasAssociatedArrays()
  {
    return !getAssociatedArrays().isEmpty();
  }

  public boolean isCreateBackingConstraint()
  {
    return getFieldNode().isCreateConstraint();
  }

  @SuppressWarnings({"unchecked"})
  public boolean isAnyAssociatedPropertyOwnedArray()
  {
    // Forces the lazy lookup; true when at least one back-pointing array is owned.
    return _assocArrayData.get().isOwned();
  }

  @Override
  public IArrayPropertyInfo getAssociatedPropertyForType( IType parentType )
  {
    // Arrays are tried in the node's order and the first whose owner type accepts parentType wins,
    // so a subtype parent matches an array declared on its supertype; null when none matches.
    for( IArrayPropertyInfo propertyInfo : getAssociatedArrays() )
    {
      // should return an assignment meaning compatibility rather than equality to allow superclass arrays to be located
      if( propertyInfo.getOwnersType().isAssignableFrom( parentType ) )
      {
        return propertyInfo;
      }
    }
    return null;
  }

  @SuppressWarnings({"unchecked"})
  public List<? extends IArrayPropInfoInternal> getAssociatedArrays()
  {
    return _assocArrayData.get().getAssociatedArrays();
  }

  public boolean allowNullValue()
  {
    return _nullok;
  }

  public boolean allowNullSOAPValue()
  {
    return getFieldNode().isSoapNullok();
  }

  public boolean isIgnoreForEvents()
  {
    return _ignoreForEvents;
  }

  public boolean isIncludeIdInIndex()
  {
    return false;
  }

  public boolean isEdgeLink()
  {
    return getFieldNode() instanceof EdgeForeignKeyNode;
  }

  public boolean isOneToOneLink()
  {
    return false;
  }

  public boolean isLazyLoad()
  {
    return false;
  }

  public IEntityType getFeatureType()
  {
    return ( IEntityType ) super.getFeatureType();
  }

  public boolean isEffDated()
  {
    return getFieldNode().isEffDated();
  }

  protected List<IArrayPropInfoInternal> getFieldThatPointsToLink()
  {
    List<IArrayPropInfoInternal> arrayValues = new ArrayList<IArrayPropInfoInternal>();
    Collection<? extends IArrayNode> metadataArrays = getFieldNode().getArrays();
    // Each array node names its owning entity, which is loaded by relative name so that its type
    // info can supply the live array property.
    for( IArrayNode metadataArray : metadataArrays )
    {
      String entityName = metadataArray.getOwner().getEntityName();
      IEntityType entity = loadEntityByRelativeName( entityName );
      IArrayPropInfoInternal property = ( IArrayPropInfoInternal ) entity.getTypeInfo().getProperty( metadataArray.getName() );
      // Missing properties are left out, so the returned list holds no nulls and may be shorter
      // than the node's array list.
      if( property != null )
      {
        arrayValues.add( property );
      }
      // Outside error-tolerant mode, a non-null message, built only when the property was not
      // found, is passed to Throw.illegalStateUnless.
      if( !IMetadataValidator.Util.isErrorTolerant() )
      {
        Throw.illegalStateUnless( property == null ? "Could not load array property " + metadataArray.getName() + " from entity " + entity.getName() + " while attempting to find references to foreign key: " + getEntityTypeInfo().getName() + ":" + getName() : null );
      }
    }
    return arrayValues;
  }

  public ILinkNode getFieldNode()
  {
    return ( ILinkNode ) super.getFieldNode();
  }

  public boolean isExportAsId()
  {
    return getFieldNode().isExportAsId();
  }

  public boolean triggersValidation()
  {
    return getFieldNode().isTriggersValidation();
  }

  @Override
  protected IDataType calculateDataType()
  {
    // Every link, whatever its target, reports the foreign key data type.
    return PLDataTypes.foreignkey();
  }

  /**
   * Result of the one-time back-reference scan; init fills both fields and returns this, so the
   * lazy var stores a ready container.
   */
  private class AssocArrayContainer
  {
    private List<IArrayPropInfoInternal> _associatedArrays;
    private boolean _owned;

    public List<IArrayPropInfoInternal> getAssociatedArrays()
    {
      return _associatedArrays;
    }

    private boolean isOwned()
    {
      return _owned;
    }

    private AssocArrayContainer init()
    {
        List<IArrayPropInfoInternal> thatPointsToLink = getFieldThatPointsToLink();
        boolean hasOwnedArray = false;
        List<IArrayPropInfoInternal> associatedArrays = new ArrayList<IArrayPropInfoInternal>();

        // Nulls are skipped, and the owned flag becomes true as soon as any kept array is owned;
        // with no arrays the list is empty and the flag false.
        for( IArrayPropInfoInternal pointerBack : thatPointsToLink )
        {
          if( pointerBack != null )
          {
            associatedArrays.add(pointerBack );
            if( pointerBack.isOwned() )
            {
              hasOwnedArray = true;
            }
          }
        }

        _owned = hasOwnedArray;
        _associatedArrays = associatedArrays;
        return this;
    }
  }
}
