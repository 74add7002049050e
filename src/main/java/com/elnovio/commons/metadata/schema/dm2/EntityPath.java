package com.elnovio.commons.metadata.schema.dm2;

import com.google.common.collect.Lists;

import gw.xml.parser2.PLXMLNode;

import java.util.ArrayList;
import java.util.List;

public class EntityPath
{
  private final FieldNodeBase _leafField;

  /**
   * Get the leaf of the field path if any.
   * Return null if any of the link in the path does not exist.
   * Will return an associative array's leaf, but only if the the given path ends inside an associative array.
   * This contrasts to the behavior of #getLinkOnlyPathLeaf
   *
   * @param entity
   * @param path
   * @return null, if the provided path is not found
   */
  public static FieldNodeBase getPathLeafOrAssociativeArrayNode( EntityNodeBase entity, String path )
  {
    return new EntityPath( entity, path, true, NOOP_LINK_HANDLER ).getLeaf();
  }

  /**
   * Get the leaf of the field path if any.
   * Return null if any of the link in the path does not exist.
   * This method does not follow array links. This contrasts to the behavior of #getPathLeafOrAssociativeArrayNode
   *
   * If path is null return null.
   * 
   * @param entity
   * @param path can be null
   * @return null, if the provided path is not found
   */
  public static FieldNodeBase getLinkOnlyPathLeaf( EntityNodeBase entity, String path )
  {
    return path == null ? null : new EntityPath( entity, path, false, NOOP_LINK_HANDLER ).getLeaf();
  }

  /**
   * Return a list of all the links for this path. Might return an empty list.
   * Return null if the leaf of the path does not exist.
   *
   * @param entity
   * @param path
   * @return A list of entity links, or an empty list.
   */
  public static List<PLXMLNode> getPathLinks( EntityNodeBase entity, String path )
  {
    final ArrayList<PLXMLNode> links = Lists.newArrayList();
    // The handler sees each link or array node in path order; the list is only returned if the
    // leaf resolves.
    FieldNodeBase leaf = new EntityPath( entity, path, true, new LinkHandler()
    {
      @Override
      public void process( PLXMLNode node )
      {
        links.add( node );
      }
    } ).getLeaf();
    // A list filled by a path whose leaf is missing is discarded, so callers get null, not a
    // partial chain.
    return leaf == null ? null : links;
  }

  /**
   * @param entity
   * @param path Path separated by the "." character
   * @param followArrays If true, array fields along the path are followed as well as links
   * @param linkHandler handler to be called on all the "linky" field nodes along the path.
   */
  private EntityPath( EntityNodeBase entity, String path, boolean followArrays, LinkHandler linkHandler )
  {
    // Split on a literal dot; every element but the last must name a link, array or associative
    // array, and the last names the leaf. "a.b.c" walks a then b, then looks up c on the entity b
    // points to.
    String[] pathElements = path.split( "\\." );
    for( int i = 0; i < pathElements.length - 1; i++ )
    {
      // Once a step fails, entity stays null for the rest of the loop, so later elements are
      // skipped and the leaf ends up null.
      if( entity != null )
      {
        FieldNodeBase field = entity.getField( pathElements[i] );
        if( field == null )
        {
          // A name that is not a plain field is tried as an associative array, which is always
          // followed whatever followArrays says.
          AssociativeArrayFieldNode arrayFieldNode = entity.getAssociativeArrayField( pathElements[i] );
          if( arrayFieldNode != null )
          {
            linkHandler.process( arrayFieldNode );
            entity = arrayFieldNode.getTargetEntity();
          }
          else
          {
            entity = null;
          }
        }
        else
        {
          if( field instanceof LinkNodeBase )
          {
            linkHandler.process( field );
            entity = ((LinkNodeBase)field).getTargetEntity();
          }
          else if( followArrays && field instanceof IArrayNode )
          {
            linkHandler.process( field );
            entity = ((IArrayNode)field).getTargetEntity();
          }
          else
          {
            // A scalar field in the middle of the path cannot be stepped through, so the whole
            // path fails.
            entity = null;
          }
        }
      }
    }

    FieldNodeBase leafField = null;
    if( entity != null )
    {
      leafField = entity.getField( pathElements[pathElements.length - 1] );
      if( leafField == null )
      {
        // At the leaf, an associative array name yields its value field rather than the array node
        // itself.
        AssociativeArrayFieldNode associativeArrayField = entity.getAssociativeArrayField( pathElements[pathElements.length - 1] );
        if( associativeArrayField != null )
        {
          leafField = associativeArrayField.getValueField();
        }
      }
    }
    _leafField = leafField;
  }

  /**
   * @return The leaf of the path, which can be null
   */
  public FieldNodeBase getLeaf()
  {
    return _leafField;
  }

  private static final LinkHandler NOOP_LINK_HANDLER = new LinkHandler()
  {
    @Override
    public void process( PLXMLNode node )
    {
    }
  };

  /**
   * Called once per link or array node crossed, never for the leaf.
   */
  private static interface LinkHandler
  {
    public void process( PLXMLNode node );
  }
}
