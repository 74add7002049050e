/*
 * Entity type for a delegate, which is treated as an interface that concrete entity types
 * implement. It supplies its own type info. Its property accessors route each call to the
 * implementing bean's real members. It also lists the types that implement it by scanning every
 * entity type the intrinsic type factory knows.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.schema.dm2.DelegateNode;

import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyAccessor;

import java.util.ArrayList;
import java.util.Collection;

class DelegateType extends EntityTypeBase implements IDelegateTypeInternal
{
  public DelegateType( DelegateNode delegateNode, CarbonEntityTypeLoader typeLoader )
  {
    super( delegateNode, typeLoader );
  }

  public boolean isInterface()
  {
    // Delegates are always interfaces, which is what getImplementingTypes relies on when testing
    // assignability.
    return true;
  }

  protected EntityTypeInfoBase createTypeInfo()
  {
    return new DelegateTypeInfo( (IEntityTypeInternal) getTypeReference() );
  }

  public IPropertyAccessor constructPropertyAccessor( IEntityPropInfoInternal property )
  {
    // Each property of a delegate gets an accessor that resolves the real getter, setter or
    // property from the runtime bean.
    return new DelegateEntityPropertyAccessor( property );
  }

  public boolean isAutoSplit()
  {
    return false;
  }

  public Collection<IEntityType> getImplementingTypes()
  {
    Collection<IEntityType> ret = new ArrayList<IEntityType>();
    for( IEntityType type : MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes() )
    {
      // Other delegate types that extend this one are excluded, so the result holds only
      // non-delegate entity types.
      if( !(type instanceof IDelegateTypeInternal) &&
          getTypeReference().isAssignableFrom( type ) )
      {
        ret.add( type );
      }
    }
    return ret;
  }

  public boolean isEffDatedOnly()
  {
    // Read from the delegate's metadata node on every call.
    return ((DelegateNode)getMetadataNode()).isEffdatedOnly();
  }
}
