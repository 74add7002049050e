/*
 * Keeps an entity's array constraints from all of its Array children in one map keyed by
 * constraint name. ArrayConstraints calls into this node to look a constraint up by that name.
 */
package com.elnovio.commons.metadata.arrayconstraint;

import com.elnovio.commons.xml.parser.ParentNode;

import gw.util.CiHashMap;
import gw.xml.parser2.BaseAbstractNode;

import java.util.Iterator;
import java.util.Map;

public class Entity extends BaseAbstractNode implements ParentNode
{
  private String _name;
  private Map _arrayConstraintsByConstraintName = new CiHashMap();

  public String getName()
  {
    return _name;
  }

  public void setName( String name )
  {
    _name = name;
  }

  public void addChild( Object obj )
  {
    Array array = (Array) obj;
    java.util.List constraints = array.getArrayConstraints();
    for( int i = 0; i < constraints.size(); i++ )
    {
      ArrayConstraint constraint = (ArrayConstraint) constraints.get( i );
      // Constraint names must be unique across all arrays of the entity. A repeated name throws,
      // but put has already replaced the first entry by then.
      Object dupe = _arrayConstraintsByConstraintName.put( constraint.getName(), constraint );
      if( dupe != null )
      {
        throw new IllegalArgumentException( constraint.getName() +
                    " duplicated for entity " + getName() );
      }
    }
    // The array's constraints are copied when the array is added, so constraints attached to that
    // Array afterwards are not indexed here.
    array.setParent( this );
  }

  public ArrayConstraint getArrayConstraint( String constraintName )
  {
    return (ArrayConstraint) _arrayConstraintsByConstraintName.get( constraintName );
  }

  public Iterator getArrayConstraints()
  {
    return _arrayConstraintsByConstraintName.values().iterator();
  }

}
