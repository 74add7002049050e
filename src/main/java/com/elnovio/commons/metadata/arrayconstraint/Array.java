/*
 * Holds one named array of an entity as read from XML. The parser hands it ArrayConstraint
 * children through addChild, which stores each one and points it back here; Entity.addChild later
 * sets this node's owning entity.
 */
package com.elnovio.commons.metadata.arrayconstraint;

import com.elnovio.commons.xml.parser.ParentNode;

import gw.xml.parser2.BaseAbstractNode;

import java.util.ArrayList;

public class Array extends BaseAbstractNode implements ParentNode
{
  private Entity _parent;
  private String _name;
  private java.util.List _arrayConstraints = new ArrayList();

  public Entity getParent()
  {
    return _parent;
  }

  void setParent( Entity parent )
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

  public java.util.List getArrayConstraints()
  {
    return _arrayConstraints;
  }

  public void addChild( Object obj )
  {
    ArrayConstraint constraint = (ArrayConstraint) obj;
    _arrayConstraints.add( constraint );
    constraint.setParent( this );
  }
}
