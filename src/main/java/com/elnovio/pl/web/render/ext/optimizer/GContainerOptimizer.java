/*
 * Removes redundant gcontainer layers from a rendered component tree during the
 * SimpleJSONResponseOptimizer walk. First, doProcessJSONObject splices the items of removable
 * child gcontainers directly into the parent's items. Then, if a mostly trivial gcontainer is left
 * with a single child, it collapses that child into itself: another gcontainer, a dvcolumn (with
 * divider turned off) or a simplegrid. Types are resolved either against a direct parent object
 * (isComponentType) or by walking the stack of processing contexts (matchesXType). Both fall back
 * from an explicit xtype to defaultType, command targets and named properties of the root.
 */
package com.elnovio.pl.web.render.ext.optimizer;

import com.google.common.collect.Sets;

import gw.util.Stack;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class GContainerOptimizer extends SimpleJSONResponseOptimizer
{

  /**
   * Maps a command's target to the xtype assumed for its untyped items; consulted whenever a
   * parent passes isCmd.
   */
  private Map<String, String> _targetDefaultXTypeMap;
  /**
   * Maps a property name of the root object to the xtype of the untyped value stored there, so an
   * untyped value under 'center' counts as a gcontainer.
   */
  private Map<String, String> _panelDefaultXTypeMap;

  public GContainerOptimizer()
  {
    _targetDefaultXTypeMap = new HashMap<String, String>();
    _panelDefaultXTypeMap = new HashMap<String, String>();
    _targetDefaultXTypeMap.put( "centerPanel", GCONTAINER );
    _panelDefaultXTypeMap.put( "center", GCONTAINER );
  }

  private static final Set<String> _validChildXTypes = Sets.newHashSet( GCONTAINER, GCOLUMNS, SIMPLEGRID );
  private static final Set<String> _verticalFlowXTypes = Sets.newHashSet( GCONTAINER, DVCOLUMN );
  private static final Set<String> _gcontainerXType = Sets.newHashSet( GCONTAINER );
  /**
   * Keys a gcontainer may carry and still be flattened away entirely; an id, tdAttrs or
   * defaultType blocks flattening.
   */
  private static final Set<String> _trivialKeySet = Sets.newHashSet( BORDER, FRAME, ITEMS, XTYPE );
  /**
   * Adds id and tdAttrs to the trivial keys; collapseChildIntoParent keeps both, so a container
   * holding them can still absorb a single child.
   */
  private static final Set<String> _mostlyTrivialKeySet = Sets.newHashSet( BORDER, FRAME, ID, ITEMS, TDATTRS, XTYPE );

  @Override
  protected boolean doProcessJSONObject( JSONObject jso, Stack<ProcessingContext> parents )
  {
    boolean result = true;

    Object itemsObj = jso.opt( ITEMS );
    if( itemsObj instanceof JSONArray )
    {
      JSONArray items = (JSONArray)itemsObj;
      JSONArray newItems = null;
      int ln = items.length();
      // newItems stays null until the first removable child. At that point the earlier items are
      // copied and every later child is appended, so an unchanged array is never rebuilt.
      for( int i = 0; i < ln; i++ )
      {
        Object child = items.get( i );
        if( child instanceof JSONObject &&
            (isUnecessaryNesting( (JSONObject)child, jso, parents ) || isNestedLabeledGrid( (JSONObject)child, jso, parents )) )
        {
          if( newItems == null )
          {
            newItems = new JSONArray();
            for( int j = 0; j < i; j++ )
            {
              newItems.put( items.get( j ) );
            }
          }
          // The removed child's own items take its place in order; a removable child with no items
          // array simply disappears.
          Object childItemsObj = ((JSONObject)child).opt( ITEMS );
          if( childItemsObj instanceof JSONArray )
          {
            JSONArray childItems = (JSONArray)childItemsObj;
            int chln = childItems.length();
            for( int j = 0; j < chln; j++ )
            {
              newItems.put( childItems.get( j ) );
            }
          }
        }
        else if( newItems != null )
        {
          newItems.put( child );
        }
      }
      if( newItems != null )
      {
        jso.put( ITEMS, newItems );
        items = newItems;
      }

      // Uses the item count from after flattening.
      if( items.length() == 1 && isGContainer( jso, parents ) && isMostlyTrivial( jso ) )
      {
        Object child = items.get( 0 );
        if( child instanceof JSONObject && isCollapsibleGContainers( (JSONObject)child, jso ) )
        {
          // Example: {xtype:gcontainer, items:[{xtype:gcontainer, id:'a', items:[x,y]}]} becomes
          // {xtype:gcontainer, id:'a', items:[x,y]}.
          JSONOptimizerUtil.collapseChildIntoParent( jso, (JSONObject)child );
        }
      }
    }

    // Read again because the collapse above may have replaced this object's items with the
    // absorbed child's items.
    itemsObj = jso.opt( ITEMS );
    if( itemsObj instanceof JSONArray )
    {
      JSONArray items = (JSONArray)itemsObj;
      int ln = items.length();
      if( ln == 1 && isGContainer( jso, parents ) && isMostlyTrivial( jso ) )
      {
        Object child = items.get( 0 );
        if( child instanceof JSONObject )
        {
          JSONObject childJSO = (JSONObject)child;
          // If both have ids, we have to keep one of them...
          if( childJSO.opt( ID ) == null || jso.opt( ID ) == null )
          {
            // isMostlyTrivial rules out a defaultType on this object, so only a child with an
            // explicit dvcolumn or simplegrid xtype matches. The collapse then carries that xtype
            // up to this object.
            if( isComponentType( childJSO, jso, DVCOLUMN ) )
            {
              JSONOptimizerUtil.collapseChildIntoParent( jso, childJSO );
              jso.put( "divider", Boolean.FALSE );
            }
            else if( isComponentType( childJSO, jso, SIMPLEGRID ) )
            {
              JSONOptimizerUtil.collapseChildIntoParent( jso, childJSO );
            }
          }
        }
      }
    }

    // Always true, so the walker next visits the spliced or collapsed items, where further nesting
    // can be removed.
    return result;
  }

  /**
   * Resolves the child's type against the parent object only, so an untyped child counts when the
   * parent's defaultType is gcontainer. It also counts when the parent has no defaultType but is
   * itself an explicit gcontainer.
   */
  private boolean isCollapsibleGContainers( JSONObject childJSO, JSONObject parentJSO )
  {
    boolean isCollapsible = false;
    if( isGContainer( childJSO, parentJSO ) &&
        // If both have ids, we have to keep one of them...
        (childJSO.opt( ID ) == null || parentJSO.opt( ID ) == null) )
    {
      isCollapsible = true;
    }
    return isCollapsible;
  }

  private boolean isNestedLabeledGrid( JSONObject childJSO, JSONObject parentJSO, Stack<ProcessingContext> grandparents )
  {
    boolean isRemovable = false;

    // A child with an id stays in place. Only an untyped-or-gcontainer child with 1 or 2 items and
    // no keys beyond the mostly trivial set is spliced up.
    if( childJSO.opt( ID ) == null )
    {
      Object itemsObj = childJSO.opt( ITEMS );
      if( itemsObj instanceof JSONArray )
      {
        JSONArray items = (JSONArray)itemsObj;
        int ln = items.length();
        // Only flattened when the parent lays out its children vertically
        if( ((ln == 1) || (ln == 2)) && isGContainer( childJSO, parentJSO ) && isMostlyTrivial( childJSO ) &&
            matchesXType( parentJSO, grandparents, _verticalFlowXTypes ) )
        {
          isRemovable = true;
        }
      }
    }

    return isRemovable;
  }

  /**
   * Removable when the child is a trivial gcontainer inside a gcontainer and all its items are
   * gcontainers, gcolumns or simplegrids. A child with no items at all is also removable, so it is
   * dropped.
   */
  private boolean isUnecessaryNesting( JSONObject childJSO, JSONObject parentJSO, Stack<ProcessingContext> grandparents )
  {
    boolean isRemovable = false;

    if( !isGContainer( childJSO, parentJSO ) )
    {
      return isRemovable;
    }
    if( !isTrivial( childJSO ) )
    {
      return isRemovable;
    }
    if( !isGContainer( parentJSO, grandparents ) )
    {
      return isRemovable;
    }
    Object itemsObj = childJSO.opt( ITEMS );
    if( itemsObj != null )
    {
      if( !(itemsObj instanceof JSONArray) )
      {
        return isRemovable;
      }
      // isTrivial excludes defaultType, so childrenOfType sees none and accepts every untyped
      // item; only explicit xtypes are checked here.
      isRemovable = childrenOfType( childJSO, (JSONArray)itemsObj, _validChildXTypes );
    }

    return isRemovable;
  }

  private boolean isGContainer( JSONObject jso, JSONObject parentJSO )
  {
    return isComponentType( jso, parentJSO, GCONTAINER );
  }

  private boolean isComponentType( JSONObject jso, JSONObject parentJSO, String componentType )
  {
    Object xtype = jso.opt( XTYPE );
    boolean matchesType = componentType.equals( xtype );
    if( !matchesType && xtype == null && parentJSO != null )
    {
      if( isCmd( parentJSO ) )
      {
        matchesType = componentType.equals( _targetDefaultXTypeMap.get( parentJSO.opt( TARGET ) ) );
      }
      else
      {
        Object defaultType = parentJSO.opt( DEFAULT_TYPE );
        // Compared by reference, so this branch is taken only when the caller passes the
        // GCONTAINER constant itself, as isGContainer does. An untyped child then inherits a
        // gcontainer parent's xtype.
        if( defaultType == null && componentType == GCONTAINER )
        {
          matchesType = GCONTAINER.equals( parentJSO.opt( XTYPE ) );
        }
        else
        {
          matchesType = componentType.equals( defaultType );
        }
      }
    }
    return matchesType;
  }

  private boolean isGContainer( JSONObject jso, Stack<ProcessingContext> parents )
  {
    return matchesXType( jso, parents, _gcontainerXType );
  }

  /**
   * Walks the contexts from the nearest (last index) toward the root (index 0) and stops at the
   * first check that decides. The checks are, in order: a command's target, a non-items property
   * of the root, the parent's defaultType, then the parent's xtype. If no context decides, the
   * result stays false.
   */
  private boolean matchesXType( JSONObject jso, Stack<ProcessingContext> parents, Set<String> validXTypes )
  {
    Object xtype = jso.opt( XTYPE );
    boolean matchesType = validXTypes.contains( xtype );
    if( !matchesType && xtype == null )
    {
      for( int i = parents.size() - 1; i >= 0; i-- )
      {
        ProcessingContext context = parents.get( i );
        JSONObject parentJSO = context.getParentObject();
        if( isCmd( parentJSO ) )
        {
          matchesType = validXTypes.contains( _targetDefaultXTypeMap.get( parentJSO.opt( TARGET ) ) );
          break;
        }
        else if( i == 0 && !ITEMS.equals( context.getParentProperty() ) )
        {
          // We need to double-check element of array vs element directly child...
          matchesType = validXTypes.contains( _panelDefaultXTypeMap.get( context.getParentProperty() ) );
          break;
        }
        Object defaultType = parentJSO.opt( DEFAULT_TYPE );
        if( defaultType != null )
        {
          matchesType = validXTypes.contains( defaultType );
          break;
        }
        // An untyped object counts as having its parent's xtype, so untyped items under a
        // gcontainer without defaultType are treated as gcontainers.
        Object parentXType = parentJSO.opt( XTYPE );
        if( parentXType != null )
        {
          matchesType = validXTypes.contains( parentXType );
          break;
        }
      }
    }
    return matchesType;
  }

  private boolean isCmd( JSONObject jso )
  {
    // A command object needs all three keys; without items it is walked past like any other
    // parent.
    return jso.opt( CMD ) != null && jso.opt( TARGET ) != null && jso.opt( ITEMS ) != null;
  }

  /**
   * Any non-object item fails the check. An untyped item passes only when the parent has no
   * defaultType or one in the set; with defaultType 'label', for example, an untyped item fails.
   */
  private boolean childrenOfType( JSONObject parentJSO, JSONArray children, Set<String> componentTypes )
  {
    boolean matchesTypes = true;
    Object parentDefaultType = parentJSO.opt( DEFAULT_TYPE );
    boolean defaultTypeMatches = (parentDefaultType == null) || componentTypes.contains( parentDefaultType );

    int ln = children.length();
    for( int i = 0; i < ln; i++ )
    {
      Object o = children.get( i );
      if( !(o instanceof JSONObject) )
      {
        matchesTypes = false;
        break;
      }
      JSONObject childJSO = (JSONObject)o;
      Object childXType = childJSO.opt( XTYPE );
      if( childXType != null )
      {
        if( !componentTypes.contains( childXType ) )
        {
          matchesTypes = false;
          break;
        }
      }
      else if( !defaultTypeMatches )
      {
        matchesTypes = false;
        break;
      }
    }

    return matchesTypes;
  }

  private boolean isTrivial( JSONObject gcontainer )
  {
    return containsOnly( gcontainer, _trivialKeySet );
  }

  private boolean isMostlyTrivial( JSONObject gcontainer )
  {
    return containsOnly( gcontainer, _mostlyTrivialKeySet );
  }

  /**
   * True when every key is in masterKeys; an object with no keys also matches.
   */
  private boolean containsOnly( JSONObject jso, Set<String> masterKeys )
  {
    boolean matches = true;
    Iterator<String> keys = jso.keys();
    while( keys.hasNext() )
    {
      if( !masterKeys.contains( keys.next() ) )
      {
        matches = false;
        break;
      }
    }
    return matches;
  }
}
