/*
 * Merges the items of a container whose children are all id-less objects with an explicit dvcolumn
 * xtype into a single dvcolumn. It runs as a SimpleJSONResponseOptimizer visitor.
 * doProcessJSONObject tests the children, and mergeDVs folds each later column's properties and
 * items into the first. The container's items are then replaced by a one-element array holding
 * that first column. Containers whose own xtype, or whose parent's defaultType, is gcolumns are
 * left alone.
 */
package com.elnovio.pl.web.render.ext.optimizer;

import gw.util.GosuObjectUtil;
import gw.util.Stack;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Merges adjacent anonymous DVColumns into a single DVColumn
 */
public class DVColumnOptimizer extends SimpleJSONResponseOptimizer
{

  @Override
  protected boolean doProcessJSONObject( JSONObject jsonObject, Stack<ProcessingContext> parents )
  {
    // Always true, so the walker still descends into the items afterwards, whether or not they
    // were merged.
    boolean result = true;
    Object itemsObj = jsonObject.opt( ITEMS );
    if( itemsObj instanceof JSONArray )
    {
      JSONArray items = (JSONArray)itemsObj;
      int ln = items.length();
      if( ln > 1 )
      {
        boolean hasMergeableDVs = true;
        // findXType falls back to the nearest parent's defaultType when this object has no xtype
        // of its own.
        Object xtype = findXType( jsonObject, parents );
        if( GCOLUMNS.equals( xtype ) )
        {
          hasMergeableDVs = false;
        }
        // Stops at the first child that is not a JSONObject or not an anonymous dvcolumn. For
        // example, items [dv, dv, {id:'x', xtype:dvcolumn}] fail on the third entry, so nothing is
        // merged.
        for( int i = 0; i < ln && hasMergeableDVs; i++ )
        {
          Object itemObj = items.get( i );
          if( itemObj instanceof JSONObject )
          {
            JSONObject child = (JSONObject)itemObj;
            if( isAnonymousDVColumn( child ) )
            {
              continue;
            }
          }
          hasMergeableDVs = false;
        }
        if( hasMergeableDVs )
        {
          JSONObject firstDV = (JSONObject)items.get( 0 );
          // The first column may have no items of its own, and mergeDVs appends into this array,
          // so it must exist before the loop.
          if( firstDV.opt( ITEMS ) == null )
          {
            firstDV.put( ITEMS, new JSONArray() );
          }
          boolean mergeSuccessful = true;
          for( int i = 1; i < ln; i++ )
          {
            JSONObject nextDV = (JSONObject)items.get( i );
            if( !mergeDVs( firstDV, nextDV ) )
            {
              mergeSuccessful = false;
              break;
            }
          }
          // Items are replaced only when every merge reports success; the first column object, now
          // holding all the items, becomes the sole entry.
          if( mergeSuccessful )
          {
            items = new JSONArray();
            items.put( firstDV );
            jsonObject.put( ITEMS, items );
          }
        }
      }
    }
    return result;
  }

  /**
   * Folds otherDV into primaryDV in place: properties the primary lacks are copied, and otherDV's
   * items are appended in order.
   */
  private boolean mergeDVs( JSONObject primaryDV, JSONObject otherDV )
  {
    boolean isMerged = true;

    JSONArray primaryDVItems = (JSONArray)primaryDV.opt( ITEMS );
    Object primaryDefaultType = primaryDV.opt( DEFAULT_TYPE );
    JSONArray nextDVItems = (JSONArray)otherDV.opt( ITEMS );
    Object nextDefaultType = otherDV.opt( DEFAULT_TYPE );

    Iterator<String> keyIter = otherDV.keys();
    while( keyIter.hasNext() )
    {
      String key = keyIter.next();
      // defaultType, items and xtype are handled separately. For every other key the primary
      // column's value wins, and otherDV's value is copied only when the primary has none.
      if( !(DEFAULT_TYPE.equals( key ) || ITEMS.equals( key ) || XTYPE.equals( key )) )
      {
        Object pval = primaryDV.opt( key );
        Object oval = otherDV.opt( key );
        if( pval == null && oval != null )
        {
          primaryDV.put( key, oval );
        }
        else if( GosuObjectUtil.equals( pval, oval ) )
        {
          // if they are equal, no harm!
        }
      }
    }

    if( nextDVItems != null )
    {
      // Once moved under the primary column, untyped children would take the primary's
      // defaultType. So when the two defaultTypes differ, each untyped JSONObject child gets
      // otherDV's defaultType as an explicit xtype. For example, with primary 'a' and other 'b',
      // child {name:'n'} becomes {name:'n', xtype:'b'}.
      boolean requiresXType = !GosuObjectUtil.equals( primaryDefaultType, nextDefaultType );
      int nitems = nextDVItems.length();
      for( int j = 0; j < nitems; j++ )
      {
        Object nextItem = nextDVItems.get( j );
        if( requiresXType && nextItem instanceof JSONObject )
        {
          if( ((JSONObject)nextItem).opt( XTYPE ) == null )
          {
            ((JSONObject)nextItem).put( XTYPE, nextDefaultType );
          }
        }
        primaryDVItems.put( nextItem );
      }
    }

    return isMerged;
  }

  private boolean isAnonymousDVColumn( JSONObject jso )
  {
    // Only an explicit xtype counts; a column typed through a parent's defaultType does not match.
    return jso.opt( ID ) == null && DVCOLUMN.equals( jso.opt( XTYPE ) );
  }
}
