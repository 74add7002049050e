/*
 * Holds a named constraint on one entity array, built from XML: a cardinality plus Criterion
 * children, each of which addChild points back to this constraint. getArrayName,
 * getConstraintsForArray and getArrayProperty all climb the parent links, from here to the Array
 * and then to the Entity. Those links must be set before any of the three is called.
 */
package com.elnovio.commons.metadata.arrayconstraint;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.xml.parser.ParentNode;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.BaseAbstractNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ArrayConstraint extends BaseAbstractNode implements ParentNode
{
  private Array _parent;
  private String _name;
  private Cardinality _cardinality;
  private java.util.List _criteria = new ArrayList();

  public Array getParent()
  {
    return _parent;
  }

  void setParent( Array parent )
  {
    _parent = parent;
  }

  public String getName()
  {
    return _name;
  }

  public void setName( String name )
  {
    _name = name;
  }

  public Cardinality getCardinality()
  {
    return _cardinality;
  }

  public String getArrayName()
  {
    return getParent().getName();
  }

  public void setCardinality( String cardinality )
  {
    // An unrecognised string finds no registered constant, so the cardinality becomes null and
    // isArray then reports false.
    _cardinality = Cardinality.getInstance( cardinality );
  }

  public void addChild( Object obj )
  {
    Criterion criterion = (Criterion) obj;
    _criteria.add( criterion );
    criterion.setArrayConstraint( this );
  }

  public List getConstraintsForArray()
  {
    List constraints = new ArrayList();
    // Walks every constraint registered on the owning entity and keeps only the others that sit on
    // this same Array. For example, two constraints on one array each return the other, while
    // constraints on sibling arrays are skipped.
    for( Iterator iterator = getParent().getParent().getArrayConstraints(); iterator.hasNext(); )
    {
      ArrayConstraint constraint = (ArrayConstraint) iterator.next();
      if( !constraint.equals( this ) )
      {
        if( constraint.getParent().equals( getParent() ) )
        {
          constraints.add( constraint );
        }
      }
    }
    return constraints;
  }

  public List getCriteria()
  {
    return _criteria;
  }

  /**
   * Keeps the criteria whose entity type is etype or a supertype of it, in the order they were
   * added.
   */
  public List getCriteria( IEntityType etype )
  {
    List criteria = new ArrayList();
    for( int i = 0; i < _criteria.size(); i++ )
    {
      Criterion criterion = (Criterion) _criteria.get( i );
      if( criterion.entityTypeEquals( etype ) )
      {
        criteria.add( criterion );
      }
    }

    return criteria;
  }

  public boolean isArray()
  {
    // True only for the two open-ended cardinalities. A null cardinality gives false, because the
    // constant's equals rejects null.
    return Cardinality.ZERO_OR_MORE.equals( _cardinality ) ||
             Cardinality.ONE_OR_MORE.equals( _cardinality );
  }

  public IArrayPropertyInfo getArrayProperty()
  {
    String arrayName = getArrayName();
    // Turns the owning entity's name into a type name through EntityUtil, resolves that type, and
    // reads from it the property named like the parent array.
    return (IArrayPropertyInfo) ( (IEntityTypeInternal) TypeSystem.getByFullNameIfValid(
        EntityUtil.getEntityTypeName( getParent().getParent().getName() ) ) ).getTypeInfo().
            getProperty( arrayName );
  }

}
