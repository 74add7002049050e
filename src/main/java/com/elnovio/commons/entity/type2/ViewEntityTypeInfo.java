/*
 * Builds the property infos of a view entity by mapping each metadata field node to a matching
 * view-specific property class. Any other kind of node goes to the inherited factory.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.schema.dm2.ComputedColumnNode;
import com.elnovio.commons.metadata.schema.dm2.ComputedTypekeyNode;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ViewEntityColumnNode;
import com.elnovio.commons.metadata.schema.dm2.ViewEntityLinkNode;
import com.elnovio.commons.metadata.schema.dm2.ViewEntityNameNode;
import com.elnovio.commons.metadata.schema.dm2.ViewEntityTypekeyNode;

import gw.entity.IEntityPropertyInfo;
import gw.lang.reflect.ITypeInfo;

class ViewEntityTypeInfo extends EntityTypeInfoBase implements ITypeInfo
{
  public ViewEntityTypeInfo( IEntityTypeInternal entityType )
  {
    super( entityType );
  }

  @Override
  protected IEntityPropertyInfo createFieldForType( FieldNodeBase field )
  {
    if( field instanceof ComputedTypekeyNode )
    {
      return new ViewEntityComputedTypekeyPropertyInfo(( ComputedTypekeyNode )field, this );
    }
    else if( field instanceof ComputedColumnNode )
    {
      return new ViewEntityComputedColumnPropertyInfo( ( ComputedColumnNode )field, this );
    }
    else if( field instanceof ViewEntityColumnNode )
    {
      return new ViewEntityColumnPropertyInfo( ( ViewEntityColumnNode )field, this );
    }
    else if( field instanceof ViewEntityTypekeyNode )
    {
      return new ViewEntityTypekeyPropertyInfo( ( ViewEntityTypekeyNode )field, this );
    }
    else if( field instanceof ViewEntityNameNode )
    {
      return new ViewEntityNamePropertyInfo( (ViewEntityNameNode)field, this );
    }
    else if( field instanceof ViewEntityLinkNode )
    {
      return new ViewEntityLinkPropertyInfo( (ViewEntityLinkNode)field, this );
    }
    else
    {
      return super.createFieldForType( field );
    }
  }
}
