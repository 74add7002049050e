/*
 * Sits at the root of the parsed constraint tree and indexes each Entity child by its name.
 * Lookups work by entity name or by entity type; a type lookup climbs the supertypes until one of
 * them defines the named constraint.
 */
package com.elnovio.commons.metadata.arrayconstraint;

import com.elnovio.commons.xml.parser.ParentNode;

import gw.entity.IEntityType;
import gw.util.CiHashMap;
import gw.xml.parser2.BaseAbstractNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class ArrayConstraints extends BaseAbstractNode implements ParentNode
{
  private Map _entitiesByEntityName = new CiHashMap();

  public void addChild( Object obj )
  {
    Entity entity = (Entity) obj;
    // A later entity with the same name replaces the earlier one in the map.
    _entitiesByEntityName.put( entity.getName(), entity );
  }

  public Iterator getArrayConstraints( String entityName )
  {
    Entity val = (Entity) _entitiesByEntityName.get( entityName );
    if( val == null )
    {
      return new ArrayList().iterator();
    }
    else
    {
      return val.getArrayConstraints();
    }
  }

  public ArrayConstraint getArrayConstraint( IEntityType type,
                                                    String constraintName )
  {
    ArrayConstraint arrayConstraint = null;
    while( arrayConstraint == null && type != null )
    {
      // The loop stops at the first match, so the subtype wins. If both a type and its supertype
      // define the constraint, the subtype's constraint is returned; if none does, the result is
      // null.
      Entity val = (Entity) _entitiesByEntityName.get( type.getRelativeName() );
      if( val != null )
      {
        arrayConstraint = val.getArrayConstraint( constraintName );
      }
      type = (IEntityType) type.getSupertype();
    }
    return arrayConstraint;
  }
}
