/*
 * Pairs an entity node with one of its field nodes and, on every getProperty call, looks the field
 * up as a property on the entity's intrinsic type, with no caching.
 */
package com.elnovio.pl.system.database.metadata;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.IFieldNode;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.parser.CICS;

public class PropertyHolder
{

  private EntityNodeBase _entity;
  private IFieldNode _field;
  private CICS _fieldName;

  PropertyHolder( EntityNodeBase entity, IFieldNode field )
  {
    _entity = entity;
    _field = field;
    // The field name is wrapped as CICS once here, and that value is the key getProperty passes to
    // the type info.
    _fieldName = CICS.get(field.getName());
  }

  public IEntityPropertyInfo getProperty()
  {
    IEntityType type =
      MetadataDependencies.getIntrinsicTypeFactory()
        .getEntityIntrinsicType(_entity.getEntityName());
    return (IEntityPropertyInfo)type.getTypeInfo().getProperty(_fieldName);
  }

  public IEntityType getType()
  {
    return MetadataDependencies.getIntrinsicTypeFactory()
        .getEntityIntrinsicType(_entity.getEntityName());
  }

  public IFieldNode getField()
  {
    return _field;
  }

}
