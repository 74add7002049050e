package com.elnovio.commons.metadata.schema.typelists2;

import gw.xml.XMLNodeVisitor;
import gw.xml.parser2.PLXMLNode;

// Base class for objects that have an "internal" boolean value
public abstract class InternallyDefinedNodeBase extends PLXMLNode
{
  /**
   * An in-memory flag, not an XML attribute, so it is set only through setInternal or through
   * clone.
   */
  private boolean _internal;

  public boolean isInternal()
  {
    return _internal;
  }

  public void setInternal( final boolean internal )
  {
    // Instead of setting only this node, the flag goes to every node visited by each() that
    // extends this class. Visited nodes of any other type are left unchanged.
    each( new XMLNodeVisitor<PLXMLNode>()
    {
      @Override
      public void visit( PLXMLNode node )
      {
        if( node instanceof InternallyDefinedNodeBase )
        {
          ((InternallyDefinedNodeBase)node)._internal = internal;
        }
      }
    } );
  }

  @Override
  public InternallyDefinedNodeBase clone()
  {
    InternallyDefinedNodeBase copy = (InternallyDefinedNodeBase)super.clone();
    // The flag is not one of the XML attributes, so it is copied here explicitly to make the copy
    // match the source.
    copy._internal = _internal;
    return copy;
  }
}
