package gw.api.webservice;

import com.elnovio.commons.entity.Sourceable;
import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.plugin.script.internal.ScriptHost;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.impl.QueryProcessorImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.ConvertToSOAPException;
import com.elnovio.pl.system.integration.xpath.XPathBeanChanges;
import com.elnovio.pl.system.integration.xpath.XPathBeanHandler;
import com.elnovio.pl.system.locale.IdentifierUtil;
import com.elnovio.pl.system.webservices.SOAPAuthAndContextHandler;
import com.elnovio.pl.system.webservices.SOAPRuntimeException;

import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.api.webservice.exception.BadIdentifierException;
import gw.api.webservice.exception.SOAPException;
import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Iterator;
import java.util.Map;

@PublishInGosu
public class DataObjectAPIImpl
{
  public static final int DEFAULT_MAX_OBJECT_RETRIEVAL = 100;

  private DataObjectAPIImpl()
  {
  }

  /**
   * getPathValues
   * - entityType -> full name of entity type like "entity name"
   * - publicId -> if null, returns introspection data
   * - paths -> list of paths
   */
  public static String[][] getPathValues(String entityType, String publicId, String[] paths) throws SOAPException
  {
    try
    {
      KeyableBean bean = null;
      if (publicId == null)
      {
        boolean onlyIntrospection = true;
        for (String path : paths)
        {
          if (!path.startsWith("_properties") && !path.endsWith("_typekeys"))
          {
            onlyIntrospection = false;
            break;
          }
        }
        if (onlyIntrospection)
        {
          // introspection only needs a new, unsaved instance of the type
          IEntityType type = getType(entityType);
          Bundle bundle = new EntityBundleImpl();
          bean = (KeyableBean)bundle.newBeanInstance(type);
        }
      }

      if (bean == null)
      {
        bean = getBean(entityType, publicId);
      }

      return XPathBeanHandler.getPathValues(bean, paths);
    }
    catch (RuntimeException ex)
    {
      if (ex instanceof ConvertToSOAPException)
      {
        throw ((ConvertToSOAPException)ex).convertToSOAPException();
      }
      else
      {
        throw ex;
      }
    }
  }

  /**
   * setPathValues
   * - entityType -> full name of entity type
   * - publicId -> public ID of base entity
   * - pathValues -> list of [path, string value]*
   */
  public static void setPathValues(String entityType, String publicId, IPathValue[] pathValues) throws SOAPException
  {
    KeyableBean bean = getBean(entityType, publicId);
    try
    {
      setUnsafeMode();
      XPathBeanHandler.setPathValues(bean, pathValues);
    }
    catch (RuntimeException ex)
    {
      if (ex instanceof ConvertToSOAPException)
      {
        throw ((ConvertToSOAPException)ex).convertToSOAPException();
      }
      else
      {
        throw ex;
      }
    }
    finally
    {
      clearUnsafeMode();
    }
    bean.getBundle().commit();
  }


  /**
   * setPathValues
   * - entityType -> full name of entity type, or null if setting only paired beans
   * - publicId -> public ID of base entity, or null if setting only paired beans
   * - insertions -> list of [path, refID, entityType]*
   * - pathValues -> list of [path, string value]*
   * - deletions -> list of paths (e.g. [contact.contacts1[0], contact.contacts2[4]])
   * <p/>
   * Returns updated bean-ref map, which may map other refIDs to inserted elements
   */
  public static Map<String, KeyableBean> setPathValues(String entityType, String publicId, IInsertPathValue[] add,
                                                       IPathValue[] update, String[] remove) throws BadIdentifierException
  {
    // the only case for no root bean is when only inlined beans are being set
    KeyableBean root = null;
    if (entityType != null && publicId != null)
    {
      root = getBean(entityType, publicId);
    }

    XPathBeanChanges setResult = null;
    try
    {
      setUnsafeMode();
      setResult = XPathBeanHandler.setPathValues(root, add, update, remove);
    }
    finally
    {
      clearUnsafeMode();
    }
    setResult.getBundle().commit();
    Map<String, KeyableBean> beansByRefId = setResult.getInsertedBeansByRefId();

    return beansByRefId;
  }


  /**
   * findIdsAndReturnArray
   * - entityType -> entity type like "entity.entity name"
   * - whereClause -> "entity.Table.Field == param"
   */
  public static String[] findIdsAndReturnArray(String entityType, String alias, String whereClause)
      throws BadIdentifierException
  {
    IEntityType type = getType(entityType);
    QueryProcessorImpl q = getQueryProcessor(alias, type.getName(), whereClause);
    int numResults = q.getCount();
    int maxResult = getMaxObjectAllowed();
    if (numResults > maxResult)
    {
      numResults = maxResult;
    }


    IQueryResult<KeyableBean, QueryRow> processor = q.select(new QueryColumnBeanPath(Sourceable.PUBLICID_DYNPROP.get(type)));
    // now build the array of results
    String[] publicIDs = new String[numResults];
    Iterator it = processor.iterator();
    for (int i = 0; i < publicIDs.length; i++)
    {
      QueryRow row = (QueryRow) it.next();
      publicIDs[i] = (String)row.getColumn(0);
    }
    return publicIDs;
  }

  /**
   * find
   * - entityType -> entity type like "entity.entity name"
   * - whereClause -> "entity.Table.Field == param"
   */
  public static KeyableBean[] find(String entityType, String alias, String whereClause, IFieldFilter[] filter)
      throws BadIdentifierException
  {
    IEntityType type = getType(entityType);
    IQueryBeanResult qp = getQueryProcessor(alias, type.getName(), whereClause);
    int numResults = qp.getCount();
    int maxResult = getMaxObjectAllowed();
    if (numResults > maxResult)
    {
      numResults = maxResult;
    }

    // now build the array of results
    KeyableBean[] beans = (KeyableBean[]) type.makeArrayInstance(numResults);
    Iterator it = qp.iterator();
    for (int i = 0; i < beans.length; i++)
    {
      beans[i] = (KeyableBean) it.next();
    }

    // remember the field filter
    setObjectFilter(filter);
    return beans;
  }

  /**
   * getObjectById
   * - entityType -> entity type like "entity name"
   * - publicId -> the public id
   */
  public static KeyableBean getObjectById(String entityType, String publicId, IFieldFilter[] filter)
      throws BadIdentifierException
  {
    IEntityType type = getType(entityType);
    KeyableBean bean = PLDependencies.getCoreFinder().baseFindByPublicId(type, publicId);
    setObjectFilter(filter);
    return bean;
  }


  /**
   * Gets the next number of a sequence, given its string representation.
   */
  public static long getNextSequenceNumber(String sequenceKey, long minValue)
  {
    return PLDependencies.getSequenceGenerator().next(getMaxSequenceRetry(), minValue, sequenceKey);
  }

  private static void setUnsafeMode()
  {
    String unsafeStr = SOAPAuthAndContextHandler.getUnsafeDataAPIMode();
    boolean unsafeMode = (unsafeStr != null) && Boolean.valueOf(unsafeStr).booleanValue();
    XPathBeanHandler.setUnsafeDataAPIMode(unsafeMode);
  }

  private static void clearUnsafeMode()
  {
    XPathBeanHandler.clearUnsafeDataAPIMode();
  }

  private static IEntityType getType(String entityType)
      throws BadIdentifierException
  {
    // entity type must not be null else will get generic null bad identifier exception
    IEntityType type = null;
    if (entityType != null)
    {
      type = (IEntityTypeInternal) TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(entityType));
    }

    if (type == null)
    {
      throw BadIdentifierException.badEntityType(entityType);
    }
    return type;
  }

  private static QueryProcessorImpl getQueryProcessor(String alias, String entityType, String whereClause)
  {
    // only the where clause is script text: the alias must be a plain identifier, the type a resolved type name
    if (!IdentifierUtil.isValidIdentifier(alias, false, true))
    {
      throw new SOAPRuntimeException("Invalid alias: " + alias);
    }
    String script = "find( var " + alias + " in " + entityType + " where " +  whereClause + " )";
    ScriptHost scriptHost = new ScriptHost();
    try
    {
      return (QueryProcessorImpl) scriptHost.evaluate(script);
    }
    catch (Exception e)
    {
      throw new SOAPRuntimeException("Error executing script: " + script, e);
    }
  }

  private static KeyableBean getBean(String entityType, String publicId) throws BadIdentifierException
  {
    IEntityType type = getType(entityType);
    KeyableBean bean = PLDependencies.getCoreFinder().baseFindByPublicId(type, publicId);
    if (bean == null)
    {
      throw BadIdentifierException.badPublicId(entityType, publicId);
    }

    Bundle bundle = new EntityBundleImpl();
    bean = bundle.add(bean);
    return bean;
  }

  private static void setObjectFilter(IFieldFilter[] filter)
  {
    SOAPAuthAndContextHandler.putInCallContext("OBJECT_FILTER", filter);
  }

  private static int getMaxObjectAllowed()
  {
    String maxObjects = SOAPAuthAndContextHandler.getMaxObjectRetrieval();
    if (maxObjects == null)
    {
      return DEFAULT_MAX_OBJECT_RETRIEVAL;
    }
    else
    {
      return Integer.parseInt(maxObjects);
    }
  }

  private static int getMaxSequenceRetry()
  {
    return 10;
  }

}
