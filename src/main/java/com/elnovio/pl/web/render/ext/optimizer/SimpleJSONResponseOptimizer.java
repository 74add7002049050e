package com.elnovio.pl.web.render.ext.optimizer;

import gw.util.Stack;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A minimal base class for creating JSON optimizers.
 * <p/>
 * This class walks depth-first through a JSON object hierarchy and calls doProcessJSONObject for
 * each object it encounters, supplying it with the following:
 * <dl>
 * <dt>jsonObject</dt>
 * <dd>The current JSON object instance being processed - all modifications are instantaneous</dd>
 * <dt>parents</dt>
 * <dd>The stack of processing contexts, each holding a parent JSONObject and the property
 * under which the current value was found</dd>
 * </dl>
 * If doProcessJSONObject returns false, the children of that object are not visited.
 */
public abstract class SimpleJSONResponseOptimizer implements JSONResponseOptimizer
{

  @Override
  public JSONObject optimizePage( JSONObject responseJson )
  {
    // The top-level object starts with an empty stack, so findXType finds no parent default for
    // it.
    processJSONObject( responseJson, new Stack<ProcessingContext>() );
    return responseJson;
  }

  @Override
  public JSONArray optimizeCommands( JSONArray responseJson )
  {
    processJSONArray( responseJson, new Stack<ProcessingContext>() );
    return responseJson;
  }

  /**
   * Implementations of <code>SimpleJSONResponseOptimizer</code> should subclass to provide optimization behavior.
   *
   * @param jsonObject JSONObject currently being processed
   * @param parents    A Stack (i.e. first entry is the top object) of processing contexts
   * @return true to continue processing into subobjects, false otherwise
   */
  protected abstract boolean doProcessJSONObject( JSONObject jsonObject, Stack<ProcessingContext> parents );

  /**
   * Records which object, and under which key, the current value was reached.
   */
  public static class ProcessingContext
  {
    private JSONObject _parentObject;
    private String _parentProperty;

    protected ProcessingContext( JSONObject parentObject, String parentProperty )
    {
      _parentObject = parentObject;
      _parentProperty = parentProperty;
    }

    public JSONObject getParentObject()
    {
      return _parentObject;
    }

    public String getParentProperty()
    {
      return _parentProperty;
    }

  }

  protected final void processObject( Object obj, Stack<ProcessingContext> parents )
  {
    if( obj instanceof JSONArray )
    {
      processJSONArray( (JSONArray)obj, parents );
    }
    else if( obj instanceof JSONObject )
    {
      processJSONObject( (JSONObject)obj, parents );
    }
    // else, let the implementation handle this in doProcessJSONObject
  }

  protected final void processJSONArray( JSONArray jsonArray, Stack<ProcessingContext> parents )
  {
    // Length is re-read every pass, so items appended to the array during the walk are also
    // visited.
    for( int i = 0; i < jsonArray.length(); i++ )
    {
      // Arrays push no context, so array elements share the context of the key that holds the
      // array.
      processObject( jsonArray.get( i ), parents );
    }
  }

  protected final void processJSONObject( JSONObject jsonObject, Stack<ProcessingContext> parents )
  {
    // The parent is processed before its keys are read, so children reflect any items array it
    // replaced.
    boolean processChildren = doProcessJSONObject( jsonObject, parents );

    if( processChildren )
    {
      Iterator<String> keyIterator = jsonObject.keys();
      while( keyIterator.hasNext() )
      {
        String propertyKey = keyIterator.next();
        // Each push is matched by a pop, so the stack depth always equals the nesting depth.
        parents.push( new ProcessingContext( jsonObject, propertyKey ) );
        processObject( jsonObject.get( propertyKey ), parents );
        parents.pop();
      }
    }
  }

  protected JSONArray getIfArray( JSONObject obj, String key )
  {
    Object value = obj.opt( key );
    if( value instanceof JSONArray )
    {
      return (JSONArray)value;
    }
    return null;
  }

  protected JSONObject getIfObject( JSONArray item, int index )
  {
    Object result = item.get( index );
    if( result instanceof JSONObject )
    {
      return (JSONObject)result;
    }
    return null;
  }

  protected boolean isMatch( JSONObject obj, String key, String value )
  {
    return obj != null && value.equals( obj.opt( key ) );
  }

  /**
   * Falls back only to the nearest parent's defaultType, and returns null when neither that nor an
   * xtype is set.
   */
  protected Object findXType( JSONObject jso, Stack<ProcessingContext> parents )
  {
    Object xtype = jso.opt( JSONResponseOptimizer.XTYPE );
    if( xtype == null && !parents.isEmpty() )
    {
      ProcessingContext pc = parents.peek();
      xtype = pc.getParentObject().opt( JSONResponseOptimizer.DEFAULT_TYPE );
    }
    return xtype;
  }
}
