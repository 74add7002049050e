/*
 * Reads and writes entity bean properties addressed by slash-separated paths, handing each path to
 * a JXPathBeanProperty. The batch setPathValues works on one bundle and applies removes first,
 * then inserts, then updates. While it runs, it tracks the beans it creates in a per-thread
 * XPathNewBeanRefHandler. That handler is installed at the start and cleared in a finally block,
 * so refIDs from one call never reach the next call on the same thread. String writes go through
 * setStringValue, which parses text to the property's type and resolves EntityType:PublicID
 * references. Reads turn typekeys into their codes and reject paths that end on a bean.
 */
package com.elnovio.pl.system.integration.xpath;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.webservices.XMLDataConversionException;

import gw.api.webservice.IInsertPathValue;
import gw.api.webservice.IPathValue;
import gw.entity.IEntityType;
import gw.entity.TypeKey;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ScopedThreadLocal;
import gw.plugin.security.UserValueNVP;

import java.util.List;

/**
 * Static helpers for reading and writing bean properties through XPath-like paths.
 */
public class XPathBeanHandler
{
  /**
   * Thread-scoped flag that holds null until it is set and again after clearUnsafeDataAPIMode;
   * isUnsafeDataAPIMode reads null as false.
   */
  private static ScopedThreadLocal<Boolean> UNSAFE_DATA_API_MODE = new ScopedThreadLocal<Boolean>( ScopedThreadLocal.STATIC_SCOPE );

  public static boolean isUnsafeDataAPIMode()
  {
    Boolean unsafe = UNSAFE_DATA_API_MODE.get();
    // The null check keeps unboxing from failing when the flag was never set on this thread.
    return unsafe != null && unsafe;
  }

  public static void setUnsafeDataAPIMode( boolean unsafe )
  {
    UNSAFE_DATA_API_MODE.set( unsafe );
  }

  public static void clearUnsafeDataAPIMode()
  {
    // Clearing stores null rather than false; both read back as false.
    UNSAFE_DATA_API_MODE.set( null );
  }

  private XPathBeanHandler()
  {
  }

  /**
   * Set an array of path values on root bean
   *
   * @param root
   *          the root bean (if any)
   * @param inserts
   *          the array of insert path values; entries without a path create a new bean of the given entity type
   * @param updates
   *          the array of update path values; a path may start with the refID of an inserted bean
   * @param removes
   *          the remove path array; an empty path deletes the root bean
   * @return
   *          the bundle together with the newly inserted beans by refID
   */
  public static XPathBeanChanges setPathValues( KeyableBean root, IInsertPathValue[] inserts, IPathValue[] updates, String[] removes )
    throws XMLDataConversionException
  {
    // The finally block clears the per-thread refID registry even when a conversion error aborts
    // the batch partway through.
    try
    {
      // This must run before any insert, because add and getBeansByRefId are called on instance(),
      // which returns null until init has run on this thread.
      XPathNewBeanRefHandler.init();
      // With a root, every change joins the root's own bundle; without one, a new bundle holds
      // only the standalone inserts.
      Bundle bundle = root != null ? root.getBundle() : new EntityBundleImpl();

      if( removes != null )
      {
        //noinspection ForLoopReplaceableByForEach
        for( int i = 0; i < removes.length; i++ )
        {
          String remove = removes[i];
          // The root check runs per entry, so an empty removes array is accepted even when there
          // is no root.
          if( root == null )
          {
            throw new XMLDataConversionException( "You must define a root bean" );
          }
          // An empty path deletes the root itself; any other path removes the bean it reaches from
          // the root.
          if( remove.length() == 0 )
          {
            bundle.delete( root );
          }
          else
          {
            JXPathBeanProperty beanProp = new JXPathBeanProperty( root, remove );
            beanProp.removeBean();
          }
        }
      }
      if( inserts != null )
      {
        for( IInsertPathValue insertPathValue : inserts )
        {
          String path = insertPathValue.getPath();
          String refId = insertPathValue.getRefId();
          String entityName = insertPathValue.getEntityName();
          // A null path creates a standalone bean that is not attached to the root and registers
          // it under its refID, so later updates can address it. If two inserts share a refID, the
          // later bean replaces the earlier one in the map.
          if( path == null )
          {
            IEntityType entityType = null;
            if( entityName != null )
              entityType = (IEntityTypeInternal)TypeSystem.getByFullNameIfValid( EntityUtil.getEntityTypeName( entityName ) );

            // A null entity name and an unrecognised one both end here, with an error that names
            // the refID.
            if( entityType == null )
            {
              throw new XMLDataConversionException( "Cannot create an entity with refID '" + refId + "', unrecognized entity type: " + entityName );
            }

            KeyableBean newBean = (KeyableBean)bundle.newBeanInstance(entityType);
            XPathNewBeanRefHandler.instance().add( refId, newBean );
          }
          else
          {
            if( root == null )
            {
              throw new XMLDataConversionException( "You must define a root bean" );
            }
            // A path insert creates the new bean at that path relative to the root, passing on the
            // entity name and refID.
            JXPathBeanProperty beanProp = new JXPathBeanProperty( root, path );
            beanProp.newBean( entityName, refId );
          }
        }
      }
      if( updates != null )
      {
        //noinspection ForLoopReplaceableByForEach
        for( int i = 0; i < updates.length; i++ )
        {
          IPathValue pathValue = updates[i];
          // The first step is first tried as the refID of an inserted bean. For example,
          // "c1/FirstName" with c1 inserted updates FirstName on that bean, while
          // "Contact/FirstName" with no bean called Contact is applied to the root unchanged.
          List steps = XPathParser.parseSteps( pathValue.getPath() );
          String refId = (String)steps.get( 0 );
          KeyableBean insertedBean = XPathNewBeanRefHandler.instance().getBeansByRefId().get( refId );

          KeyableBean updateBean;
          String path;
          if( insertedBean != null )
          {
            updateBean = insertedBean;
            steps.remove( 0 );
            // Dropping the refID step and rejoining the rest gives the path relative to the
            // inserted bean, e.g. ["c1","FirstName"] becomes "FirstName".
            path = XPathParser.buildPath( steps );
          }
          else
          {
            if( root == null )
            {
              throw new XMLDataConversionException( "You must define a root bean" );
            }
            updateBean = root;
            path = pathValue.getPath();
          }
          setStringValue( updateBean, path, pathValue.getValue() );
        }
      }

      // The map is taken before the finally block clears the thread's handler, so the caller still
      // gets every refID-to-bean entry registered in this batch.
      return new XPathBeanChanges( bundle, XPathNewBeanRefHandler.instance().getBeansByRefId() );
    }
    finally
    {
      XPathNewBeanRefHandler.clear();
    }
  }

  /**
   * Applies user name/value pairs, each path relative to the one bean, inside a fresh per-thread
   * new-bean registry that is cleared even on failure.
   */
  public static void setPathValues( KeyableBean bean, UserValueNVP[] uPathValues )
    throws XMLDataConversionException
  {
    try
    {
      XPathNewBeanRefHandler.init();

      //noinspection ForLoopReplaceableByForEach
      for( int i = 0; i < uPathValues.length; i++ )
      {
        UserValueNVP pathValue = uPathValues[i];
        setStringValue( bean, pathValue.getPath(), pathValue.getValue() );
      }
    }
    finally
    {
      XPathNewBeanRefHandler.clear();
    }
  }

  /**
   * Same as the user-value variant, for IPathValue entries.
   */
  public static void setPathValues( KeyableBean bean, IPathValue[] pathValues )
    throws XMLDataConversionException
  {
    try
    {
      XPathNewBeanRefHandler.init();

      //noinspection ForLoopReplaceableByForEach
      for( int i = 0; i < pathValues.length; i++ )
      {
        IPathValue pathValue = pathValues[i];
        setStringValue( bean, pathValue.getPath(), pathValue.getValue() );
      }
    }
    finally
    {
      XPathNewBeanRefHandler.clear();
    }
  }

  /**
   * Returns one row per requested path, in the same order; a row can hold several strings because
   * one path may match several values.
   */
  public static String[][] getPathValues( KeyableBean bean, String[] paths )
    throws XMLDataConversionException
  {
    String[][] values = new String[paths.length][];
    for( int i = 0; i < paths.length; i++ )
    {
      String path = paths[i];
      values[i] = getStringValues( bean, path );
    }
    return values;
  }

  public static final String REF_ID_PROP = "refID";
  public static final String PROPERTIES_PROP = "_properties";
  /**
   * Property name that XPathTypeKeyWrapper's handler answers with the codes of the typelist's
   * keys.
   */
  public static final String TYPEKEYS_PROP = "_typekeys";

  public static Object getValue( KeyableBean bean, String path )
    throws XMLDataConversionException
  {
    //noinspection deprecation
    JXPathBeanProperty beanProp = new JXPathBeanProperty( bean, path );
    return beanProp.getValue();
  }

  public static String getStringValue( KeyableBean bean, String path )
    throws XMLDataConversionException
  {
    //noinspection deprecation
    JXPathBeanProperty beanProp = new JXPathBeanProperty( bean, path );
    Object value = beanProp.getValue();
    // A bean result raises an error, a typekey gives its code, and null stays null.
    return convertValueToString( path, value );
  }

  public static List getValues( KeyableBean bean, String path )
    throws XMLDataConversionException
  {
    //noinspection deprecation
    JXPathBeanProperty beanProp = new JXPathBeanProperty( bean, path );
    // Raw values are returned, without the string conversion that getStringValues applies.
    return beanProp.getValues();
  }

  public static String[] getStringValues( KeyableBean bean, String path )
    throws XMLDataConversionException
  {
    //noinspection deprecation
    JXPathBeanProperty beanProp = new JXPathBeanProperty( bean, path );
    List values = beanProp.getValues();
    String[] strValues = new String[values.size()];
    for( int i = 0; i < values.size(); i++ )
    {
      Object value = values.get( i );
      // Each match is converted on its own, so a single bean among the matches fails the whole
      // call.
      strValues[i] = convertValueToString( path, value );
    }

    return strValues;
  }

  public static void setValue( KeyableBean bean, String path, Object value )
    throws XMLDataConversionException
  {
    //noinspection deprecation
    JXPathBeanProperty beanProp = new JXPathBeanProperty( bean, path );
    beanProp.setValue( value );
  }

  public static void setStringValue( KeyableBean bean, String path, String strVal )
    throws XMLDataConversionException
  {
    //noinspection deprecation
    JXPathBeanProperty beanProp = new JXPathBeanProperty( bean, path );
    // Both are set before setValue, so the text is parsed to the property's type and references in
    // EntityType:PublicID form are resolved to stored beans.
    beanProp.setConverter( XPathStringValueConverter.instance() );
    beanProp.setRefHandler( XPathPublicIDRefHandler.instance() );
    beanProp.setValue( strVal );
  }

  /**
   * Maps a value read from a path to its string form: a bean is an error, a typekey becomes its
   * code, any other non-null value uses toString, and null returns null.
   */
  private static String convertValueToString( String path, Object value )
    throws XMLDataConversionException
  {
    if( value instanceof Bean )
    {
      throw new XMLDataConversionException( "Path resolves to bean not property: " + path );
    }
    else if( value instanceof TypeKey )
    {
      return ((TypeKey)value).getCode();
    }
    else if( value != null )
    {
      return value.toString();
    }
    return null;
  }

}
