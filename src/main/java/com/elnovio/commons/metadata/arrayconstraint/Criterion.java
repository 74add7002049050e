/*
 * Holds one criterion of an array constraint: an entity name, a field and a value, all kept as
 * strings. The entity name is resolved again through EntityUtil and the type system on every call
 * to getEntity or entityTypeEquals.
 */
package com.elnovio.commons.metadata.arrayconstraint;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;

import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.BaseAbstractNode;

public class Criterion extends BaseAbstractNode
{
  private ArrayConstraint _arrayConstraint;
  private String _entity;
  private String _field;
  private String _value;

  public ArrayConstraint getArrayConstraint()
  {
    return _arrayConstraint;
  }

  void setArrayConstraint( ArrayConstraint arrayConstraint )
  {
    _arrayConstraint = arrayConstraint;
  }

  public void setEntity( String entity )
  {
    _entity = entity;
  }

  public IEntityType getEntity()
  {
    return (IEntityTypeInternal)TypeSystem.getByFullNameIfValid( EntityUtil.getEntityTypeName(_entity));
  }

  public String getField()
  {
    return _field;
  }

  public void setField( String field )
  {
    _field = field;
  }

  public String getValue()
  {
    return _value;
  }

  public void setValue( String value )
  {
    _value = value;
  }

  public boolean entityTypeEquals( IEntityType etype )
  {
    IEntityType type = (IEntityTypeInternal)TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName( _entity ));
    // The check runs only when assertions are enabled.
    assert type != null : "'" + _entity + "' in array constraint criterion is not a valid type";
    // Matches when etype is the named type or a subtype of it, so a criterion on a supertype
    // applies to its subtypes too.
    return type.isAssignableFrom(etype);
  }
}
