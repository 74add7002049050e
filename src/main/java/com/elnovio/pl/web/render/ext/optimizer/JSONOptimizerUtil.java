/*
 * Static helpers that rewrite Ext component JSON objects in place for the optimizers. They cover
 * null-aware property writes, folding a single child into its parent, splitting a labeled glvinput
 * into a separate label and a gcontainer, and finding a lone simplegrid child.
 * convertLVToGContainer removes fieldLabel, labelStyle and labelCls. So createLabelFromLVInput has
 * to read the same input before that conversion, or the label gets blank html and no style or cls.
 */
package com.elnovio.pl.web.render.ext.optimizer;

import com.google.common.collect.Iterators;
import com.google.common.collect.Sets;
import com.elnovio.pl.web.render.ext.ExtXType;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class JSONOptimizerUtil
{

  /**
   * Label-related keys stripped by convertLVToGContainer, filled by the static block at the end of
   * the class.
   */
  private static Set<String> _LVFieldsToRemove;

  /**
   * A null value is written as the empty string, so the key is always present afterwards.
   */
  public static void blankIfNullExtPropertyWrite( JSONObject jso, String field, Object value )
  {
    if( value == null )
    {
      value = "";
    }
    jso.put( field, value );
  }

  /**
   * A null value leaves the object unchanged, including any value already stored under field.
   */
  public static void unsetIfNullExtPropertyWrite( JSONObject jso, String field, Object value )
  {
    if( value != null )
    {
      jso.put( field, value );
    }
  }
  
  /**
   * The parent ends up with every key of the child. Its other keys are removed, except id, tdAttrs
   * and xtype, which stay unless the child supplies them. Example: parent {id:'p', border:false,
   * items:[c]} with c {xtype:'dvcolumn', items:[a]} becomes {id:'p', xtype:'dvcolumn', items:[a]}.
   */
  public static void collapseChildIntoParent( JSONObject parent, JSONObject child )
  {
    Set<String> obsoleteParentKeys = new HashSet<String>();
    Iterators.addAll( obsoleteParentKeys, parent.keys() );
    // If we create a new extension, we should check it here...
    obsoleteParentKeys.remove( JSONResponseOptimizer.ID );
    obsoleteParentKeys.remove( JSONResponseOptimizer.TDATTRS );
    obsoleteParentKeys.remove( JSONResponseOptimizer.XTYPE );
    
    Iterator<String> keys = child.keys();
    while( keys.hasNext() )
    {
      String k = keys.next();
      Object v = child.get( k );
      if( v != null )
      {
        parent.put( k, v );
        // Keys the child sets are no longer candidates for removal.
        obsoleteParentKeys.remove( k );
      }
    }
    keys = obsoleteParentKeys.iterator();
    while( keys.hasNext() )
    {
      parent.remove( keys.next() );
    }
  }
  
  /**
   * Converts a glvinput to gcontainer.  If a labelWidth is found, sets its
   * value in a tdAttrs width attribute, and removes any associated fields from
   * the glvinput JSONObject.
   * 
   * @param lvInput JSONObject
   */
  public static void convertLVToGContainer( JSONObject lvInput )
  {
    lvInput.put( JSONResponseOptimizer.XTYPE, ExtXType.gcontainer.toString() );
    
    // Read before the removal loop below, which also deletes labelWidth; any existing tdAttrs is
    // replaced by one holding only this width.
    Object labelWidth = lvInput.opt( JSONResponseOptimizer.LABEL_WIDTH );
    if( labelWidth != null )
    {
      JSONObject tdAttrs = new JSONObject();
      tdAttrs.put( JSONResponseOptimizer.WIDTH, labelWidth );
      lvInput.put( JSONResponseOptimizer.TDATTRS, tdAttrs );
    }
    
    for( String f : _LVFieldsToRemove )
    {
      lvInput.remove( f );
    }
  }

  public static JSONObject createLabelFromLVInput( JSONObject lvInputJSO )
  {
    JSONObject label = new JSONObject();
    label.put( JSONResponseOptimizer.XTYPE, JSONResponseOptimizer.LABEL );
    blankIfNullExtPropertyWrite( label, JSONResponseOptimizer.HTML, lvInputJSO.opt( JSONResponseOptimizer.FIELD_LABEL ) );
    unsetIfNullExtPropertyWrite( label, JSONResponseOptimizer.STYLE, lvInputJSO.opt( JSONResponseOptimizer.LABEL_STYLE ) );
    unsetIfNullExtPropertyWrite( label, JSONResponseOptimizer.CLS, lvInputJSO.opt( JSONResponseOptimizer.LABEL_CLS ) );
    // The id moves from the input to the label: it is copied here, then removed from the input.
    unsetIfNullExtPropertyWrite( label, JSONResponseOptimizer.ID, lvInputJSO.opt( JSONResponseOptimizer.ID ) );
    lvInputJSO.remove( JSONResponseOptimizer.ID );
    return label;
  }

  /**
   * Returns the only item when it is an object with an explicit simplegrid xtype. Otherwise it
   * returns null, including for a grid typed only through defaultType and for more than one item.
   */
  public static JSONObject getSoloGridChild( JSONObject jso )
  {
    JSONObject soloGridChild = null;
    Object itemsObj = jso.opt( JSONResponseOptimizer.ITEMS );
    if( itemsObj instanceof JSONArray )
    {
      JSONArray items = (JSONArray)itemsObj;
      if( items.length() == 1 )
      {
        Object item = items.get( 0 );
        if( item instanceof JSONObject &&
            ExtXType.simplegrid.toString().equals( ((JSONObject)item).opt( JSONResponseOptimizer.XTYPE ) ) )
        {
          soloGridChild = (JSONObject)item;
        }
      }
    }
    return soloGridChild;
  }
  
  
  static
  {
    _LVFieldsToRemove = Sets.newHashSet( JSONResponseOptimizer.FIELD_LABEL, JSONResponseOptimizer.LABEL_ALIGN,
                                         JSONResponseOptimizer.LABEL_CLS, JSONResponseOptimizer.LABEL_STYLE,
                                         JSONResponseOptimizer.LABEL_WIDTH );
  }
}
