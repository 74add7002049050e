package com.elnovio.pl.system.database.entitywriter;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.IColumnPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.entity.type2.ILinguisticDenormColumnPropertyInfo;
import com.elnovio.commons.entity.type2.ISearchDenormPropertyInfo;
import com.elnovio.commons.entity.type2.SearchDenormPropertyInfos;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.impl.TableObjectImpl;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.Index;
import com.elnovio.pl.system.database.metadata.IndexColumn;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.metadata.predicate.SequencePredicate;
import com.elnovio.pl.system.database.metadata.predicate.VersionFieldPredicate;
import com.elnovio.pl.system.entity.DoesNotValidateOnCommit;
import com.elnovio.pl.system.exception.DBDuplicateKeyException;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;

import gw.api.util.LocaleUtil;
import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.IQueryablePropertyInfo;
import gw.internal.ext.org.apache.commons.collections.Predicate;
import gw.internal.ext.org.apache.commons.collections.functors.FalsePredicate;
import gw.lang.reflect.ITypeInfo;
import gw.pl.community.typekey.LanguageType;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.util.GWRunnable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * For writing to the Database.
 */
public class TableWriterImpl implements TableWriter {
  public void insert(Collection beans) {
    // Beans are grouped by concrete type so that each table gets one batch.
    Map<IEntityType, Collection<Bean>> beansByType = createBeanTypeMap(beans);
    //for each type, we want to insert the beans.
    Iterator<Map.Entry<IEntityType, Collection<Bean>>> it = beansByType.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry<IEntityType, Collection<Bean>> entry = it.next();
      IEntityType type = entry.getKey();
      // Abstract types have no table of their own to insert into.
      if (type.isAbstract()) {
        throw new IllegalStateException("Trying to store an abstract entity type into the database!");
      }
      TableMetadata tm = TableMetadata.getTableMetadata(type);
      Collection<Bean> beanCollection = entry.getValue();
      try {
        InsertTableWriterPreparedStatementHandler twpsh = new InsertTableWriterPreparedStatementHandler(tm, beanCollection, type);
        ConnectionHandlerFactory.getActiveConnection().executeBatchUpdate(twpsh);
      } catch(DBException ex) {
          // This call always throws, either a DBDuplicateKeyException or ex itself.
          checkForDuplicateKeyException(tm, beanCollection, ex);
          throw ex;
      }
    }
  }

  public void insert(Map values, IEntityType type) {
    // An empty map issues no statement at all.
    if (!values.isEmpty()) {
      TableMetadata tm = TableMetadata.getTableMetadata(type);
      InsertTableWriterPreparedStatementHandler twpsh = new InsertTableWriterPreparedStatementHandler(tm, values, type);
      ConnectionHandlerFactory.getActiveConnection().executeBatchUpdate(twpsh);
    }
  }

  /**
   * Updates the bean's row by primary key. Unless version conflicts are ignored, the given
   * beanVersion is used as an additional discriminator, so a row changed by another client
   * in the meantime is not matched.
   *
   * @return the number of rows updated.
   */
  public int updateWithVersion(KeyableBean bean, Integer version, boolean ignoreVersionConflicts) {
    IEntityType type = bean.getIntrinsicType();
    TableMetadata tm = TableMetadata.getTableMetadata(type);
    Query q = buildPrimaryKeyQuery(tm, bean);
    if (!ignoreVersionConflicts) {
      // Adds "version = given version" to the primary key match. If another writer changed the row
      // first, it is not matched and the returned count is 0.
      q.getPrimaryTableObject().getRestriction().compareEquals(Versionable.BEANVERSION_DYNPROP.get(bean.getIntrinsicType()), version, true);
    }
    // With conflicts ignored, the version column is filtered out of the SET list. Otherwise
    // FalsePredicate filters nothing, so the version column stays in the statement alongside the
    // version restriction.
    Predicate versionFilter = ignoreVersionConflicts ? VersionFieldPredicate.INSTANCE : FalsePredicate.INSTANCE;
    return update(bean, versionFilter, tm, ignoreVersionConflicts, q, -1);
  }

  public int update(KeyableBean bean) {
    IEntityType type = bean.getIntrinsicType();
    TableMetadata tm = TableMetadata.getTableMetadata(type);
    Query q = buildPrimaryKeyQuery(tm, bean);
    return update(bean,VersionFieldPredicate.INSTANCE, tm, true, q,  -1);
  }
  
  /**
   * The flag is not read. Version conflicts are not ignored here, unlike the two-argument form.
   */
  public int update(Map values, Query q, boolean falseToNotUpdateBeanVersion) {
    TableMetadata tm = TableMetadata.getTableMetadata(q.getQueryType());
    return update(values, VersionFieldPredicate.INSTANCE, tm, false, q,  q,  -1);
  }

  /**
   *
   * @param values - the values to set, in a map of property to value
   * @param q - the query to execute when setting the given values
   * @return the number of rows affected.
   */
  public int update(Map values, Query q) {
    TableMetadata tm = TableMetadata.getTableMetadata(q.getQueryType());
    return update(values, VersionFieldPredicate.INSTANCE, tm, true, q, q, -1);
  }

  public int update(Map<IEntityPropertyInfo, Object> values, Query q, int chunkSize) {
    TableMetadata tm = TableMetadata.getTableMetadata(q.getQueryType());
    // chunkSize is passed on as the maximum number of rows. The other callers pass -1.
    return update(values, VersionFieldPredicate.INSTANCE, tm, true, q, q, chunkSize);
  }

  public void updateMultipleColumnsForBeans(Map beansToProcess) {
    if (beansToProcess.size() > 0) {
      // The entity type comes from the first key only, so every bean in the map is written as that
      // type.
      Bean firstBean = (Bean) beansToProcess.keySet().iterator().next();
      IEntityType type = firstBean.getIntrinsicType();

      MultipleColumnUpdatePreparedStatementHandler stmtHandler = new MultipleColumnUpdatePreparedStatementHandler(type, beansToProcess);
      ConnectionHandlerFactory.getActiveConnection().executeUpdate(stmtHandler);
    }
  }

  /**
   * Deletes all database rows matching the specified query
   *
   * @return The number of rows affected.
   */
  public int delete(Query restriction) {
    IEntityType type = restriction.getQueryType();
    TableMetadata tm = TableMetadata.getTableMetadata(type);
    ((TableObjectImpl) restriction.getPrimaryTableObject()).setTableAliasOverride(tm.getTableName());
    DeleteTableWriterPreparedStatementHandler twpsh = new DeleteTableWriterPreparedStatementHandler(tm, restriction);
    return ConnectionHandlerFactory.getActiveConnection().executeUpdate(twpsh);
  }

  public void deleteAll(IEntityType type) {
    // Removes every row of the type's table, with no restriction and no per-bean checks.
    ConnectionHandlerFactory.getActiveConnection().executeUpdate("DELETE FROM " + TableMetadata.getTableMetadata(type).getTableName());
  }

  private Map<IEntityType, Collection<Bean>> createBeanTypeMap(Collection<Bean> beans) {
    Map<IEntityType, Collection<Bean>> beansByType = new HashMap<IEntityType, Collection<Bean>>();
    for (Bean bean : beans) {
      // The check runs while grouping, so nothing is written if any bean in the collection is
      // abstract.
      if (bean.getIntrinsicType().isAbstract()) {
        // it would be misleading to be able to insert an abstract entity into the database,
        //   since those should not be instantiated to begin with.
        throw new IllegalStateException("Trying to store an abstract entity type into the database!");
      }
      Collection<Bean> beanByTypeList = beansByType.get(bean.getIntrinsicType());
      if (beanByTypeList == null) {
        beanByTypeList = new ArrayList<Bean>();
        beansByType.put(bean.getIntrinsicType(), beanByTypeList);
      }
      beanByTypeList.add(bean);
    }
    return beansByType;
  }

  /**
   * @return the number of rows that were affected by the update.
   */
  private int update(Bean bean, Predicate filter, TableMetadata table, boolean ignoreVersionConflicts, Query updateRestriction, int maxRows) {
    TableMetadata tm = TableMetadata.getTableMetadata(bean.getIntrinsicType());
    try {
      Map<IEntityPropertyInfo, Object> values = new HashMap<IEntityPropertyInfo, Object>();
      Set changedFields = InternalMethods.asBeanInternal(bean).getChangedFieldsForRow();
      final boolean doNotValidateOnCommit = bean instanceof DoesNotValidateOnCommit;
      //lets make sure our changed fields are valid
      for (Iterator iterator = changedFields.iterator(); iterator.hasNext();) {
        IEntityPropInfoInternal info = (IEntityPropInfoInternal) iterator.next();
        // Fields without a database column never enter the SET list.
        if (info.isColumnInDb()) {
          Object value = InternalMethods.asBeanInternal(bean).getRawFieldValue(info);
          //NOTE - the value is already valid, assuming that the typekeys are not dynamic. lets just double check that
          IDataType dataType = DataTypes.get(info);
          if (dataType != null) {
            if (!dataType.asConstrainedDataType().isValidateOnSet()) {
              // Types that set this marker skip commit-time validation of changed values. Types
              // that validate on set were checked earlier.
              if(!doNotValidateOnCommit){
                dataType.asConstrainedDataType().validateValue(bean, info, value);
              }
            }
          }
          values.put(info, value);
        }
      }
      
      // ensure updates to the search denorm columns take place when a linguistic or search source property has changed
      final Iterable<? extends IEntityPropertyInfo> entityProperties = EntityUtil.getEntityProperties(bean.getIntrinsicType());
      for (IEntityPropertyInfo entityPropertyInfo : entityProperties) {
        if (entityPropertyInfo instanceof ILinguisticDenormColumnPropertyInfo) {
          final ILinguisticDenormColumnPropertyInfo linguisticDenormColumnPropertyInfo = (ILinguisticDenormColumnPropertyInfo) entityPropertyInfo;
          final IEntityPropertyInfo sourceProperty = linguisticDenormColumnPropertyInfo.getSourceProperty();
          // A linguistic denorm column is refreshed from its source property whenever the source
          // has changed.
          if (bean.isFieldChanged(sourceProperty)) {
            values.put(linguisticDenormColumnPropertyInfo, bean.getFieldValue(sourceProperty));
          }
        } else if (entityPropertyInfo instanceof ISearchDenormPropertyInfo) {
          final ISearchDenormPropertyInfo searchDenormPropertyInfo = (ISearchDenormPropertyInfo) entityPropertyInfo;
          final IEntityPropertyInfo sourceObjectProperty = searchDenormPropertyInfo.getSourceObjectProperty();

          boolean addUpdateValue;
          // A new source object always refreshes the denormalized value, even if the new object's
          // field itself is unchanged.
          if (bean.isFieldChanged(sourceObjectProperty)) {
            // source object changed, so we need to update the value to point to the new source object. 
            addUpdateValue = true;
          } else {
            // if the source object didn't change, then check if the source value changed.
            final KeyableBean sourceObject = (KeyableBean) bean.getFieldValue(sourceObjectProperty);
            IEntityPropertyInfo sourceProperty = searchDenormPropertyInfo.getSourceProperty();
            // Change tracking for localized strings is held on the underlying source property, so
            // that property is the one checked.
            if (sourceProperty instanceof ILinguisticDenormColumnPropertyInfo) {
              // localized string properties use the source property for changed tracking
              sourceProperty = ((ILinguisticDenormColumnPropertyInfo)sourceProperty).getSourceProperty();
            }
            // the source property's owner type must be assignable from the source object's type,
            // i.e. the source property must actually exist on the source object.
            if (sourceObject != null && sourceProperty.getOwnersType().isAssignableFrom(sourceObject.getIntrinsicType())) {
              addUpdateValue = sourceObject.isFieldChanged(sourceProperty);
            } else {
              addUpdateValue = false;
            }
          }

          if (addUpdateValue) {
            final Object sourceValue = SearchDenormPropertyInfos.getSourceValue(bean, searchDenormPropertyInfo);
            values.put(searchDenormPropertyInfo, sourceValue);
          }
        }
      }

      // bypass the simple optimization when bean is Versionable
      if (!(bean instanceof Versionable)) {
        if (changedFields.isEmpty()) {
          return 0;
        }
      }
      return update(values, filter, table, ignoreVersionConflicts, updateRestriction, buildUniqueKeyQuery(tm, Collections.singleton(bean)), maxRows);
    } catch (DBException ex) {
      // This call always throws, either a DBDuplicateKeyException or ex itself.
      checkForDuplicateKeyException(tm, Collections.singletonList(bean), ex);
      throw ex;
    }
  }

  /**
   * A new handler is created for every call; handlers should not be shared.
   *
   * @return the number of rows affected, or 1 if no update statement was created
   */
  private int update(Map<IEntityPropertyInfo, Object> values, Predicate filter, TableMetadata table, boolean ignoreVersionConflicts, Query updateRestriction, Query uniqueKeyQuery, int maxRows) {
    // A TreeMap keeps the SET columns in the property ordering, so the same set of values always
    // yields the same column order. The keys must be comparable.
    Map<IEntityPropertyInfo, Object> setValues = new TreeMap<IEntityPropertyInfo, Object>();
    for (Map.Entry<IEntityPropertyInfo, Object> entry : values.entrySet()) {
      IEntityPropertyInfo info = entry.getKey();
      DBColumnMetadata column = DBColumnMetadata.getColumn(info);
      //Skip sequence columns, filtered columns and columns of other tables
      if (!SequencePredicate.INSTANCE.evaluate(column) && !filter.evaluate(column) && column.getTable() == table) {
        setValues.put(info, entry.getValue());
      }
    }
    UpdateTableWriterPreparedStatementHandler twpsh = UpdateTableWriterPreparedStatementHandler.create(table, setValues, updateRestriction, ignoreVersionConflicts, maxRows);
    // When create returns no handler there is nothing to write, and 1 is reported so callers
    // counting affected rows treat the call as a success rather than a lost row.
    return twpsh != null ? ConnectionHandlerFactory.getActiveConnection().executeUpdate(twpsh) : 1;
  }

  /**
   * Build a restriction
   *
   * @return a query that matches on the entity for the bean.
   */
  private Query buildPrimaryKeyQuery(TableMetadata type, KeyableBean bean) {
    Query q = new QueryImpl(type.getType().getRootType());
    ((TableObjectImpl) q.getPrimaryTableObject()).setTableAliasOverride(type.getTableName());
    // The row is matched by ID on the root type, using the concrete table name as the alias.
    q.getPrimaryTableObject().getRestriction().compareEquals(type.getType().getIDProperty(), bean.getID(), true);
    // Retired rows and temporary branches are included so the write still finds the row whatever
    // its state.
    q.getPrimaryTableObject().getRestriction().setFindRetiredBeans(true);
    q.getPrimaryTableObject().getRestriction().setFindTemporaryBranches(true);
    return q;
  }

  /**
   * Build a restriction
   *
   * @return a query that matches on the entity for bean that has the same keys as the specified bean.
   */
  private Query buildUniqueKeyQuery(TableMetadata type, Collection beans) {
    Query q = new QueryImpl(type.getType().getRootType());
    ((TableObjectImpl) q.getPrimaryTableObject()).setTableAliasOverride(type.getTableName());
    if (type.getType().isKeyable()) {
      // For keyable types all beans are matched at once by an IN list of their IDs, one slot per
      // bean.
      Key[] keys = new Key[beans.size()];
      int i = 0;
      for (Iterator iterator = beans.iterator(); iterator.hasNext();) {
        KeyableBean bean = (KeyableBean) iterator.next();
        keys[i++] = bean.getID();
      }
      q.getPrimaryTableObject().getRestriction().compareValueListWithInClause(type.getType().getIDProperty(), keys);
    } else {
      List uniqueColumns = type.getUniqueColumns();
      for (Iterator iterator = beans.iterator(); iterator.hasNext();) {
        Bean bean =  (Bean) iterator.next();
        // For non-keyable types each bean adds its own OR branch, comparing every unique column
        // with that bean's raw value.
        Restriction orRestriction = q.getPrimaryTableObject().getRestriction().createOrRestriction();
        for (Iterator uniqueColIt = uniqueColumns.iterator(); uniqueColIt.hasNext();) {
          DBColumnMetadata columnMetadata = (DBColumnMetadata) uniqueColIt.next();
          orRestriction.compareEquals(columnMetadata.getPropertyInfo(bean.getIntrinsicType()), InternalMethods.asBeanInternal(bean).getRawFieldValue(columnMetadata.getPropertyInfo(bean.getIntrinsicType())), true);
        }
      }
    }
    // Retired rows and temporary branches are included here as well.
    q.getPrimaryTableObject().getRestriction().setFindRetiredBeans(true);
    q.getPrimaryTableObject().getRestriction().setFindTemporaryBranches(true);
    return q;
  }


  /**
  * check for duplicate keys in all unique indexes; throws either a duplicate key exception
  * or the original exception
  *
  * @throws DBDuplicateKeyException
  */
  private void checkForDuplicateKeyException(TableMetadata tm, Collection<Bean> beans, DBException cause) {
      try{
          for(Bean beanToCheck: beans) {
              //check all unique indexes
              for (Object x: tm.getIndexes()) {
                  Index index = (Index)x;
                  if (index.isUnique()) {
                      checkForDuplicateKeyInDatabase(beanToCheck, index, cause);
                  }
              }
          }
      }
      catch (Throwable t) {
          // A duplicate found by the check is rethrown as is. Any other failure during the check
          // is logged and replaced by the original database exception, so the caller never sees an
          // error caused by the check itself.
          if(t instanceof DBDuplicateKeyException) {
              PLLoggerCategory.SERVER_DATABASE.debug("User duplicate key exception is logged for diagnostic purposes and can be ignored.", t);
              throw (DBDuplicateKeyException) t;
          }
          PLLoggerCategory.SERVER_DATABASE.error("Exception during check for duplicate keys, ignored", t);
          throw cause;
      }
      //pass up the cause
      throw cause;
  }

    /**
     * check to see if a duplicate key exception occurred by running a query and comparing the values to the
     * fields in <code>beanToCheck</code>. It's very important that there are no values set in the bean
     * that are not set in the database. Because if that isn't the case, then we will give you
     * the wrong exception or no exception, because we think that it is not a duplicate. We're making
     * a simple query to check for this.
     *
     * @throws DBDuplicateKeyException if found a duplicate key.
     */
    private void checkForDuplicateKeyInDatabase(Bean beanToCheck, Index index, Throwable cause) {
        boolean indexColumnOnSubtype = false;
        IEntityType beanEIT = beanToCheck.getIntrinsicType();
        for (Object x : index.getColumns()) {
            IndexColumn indexColumn = (IndexColumn)x;
            IEntityPropertyInfo column = indexColumn.getDBColumn().getPropertyInfo(beanEIT);
            // The index has a column this bean type does not carry, so it cannot be the cause for
            // this bean.
            if (column == null) {
                //This column doesn't apply to this type, ignoring the index.
                return;
            }
            if (column.getOwnersType() != null) {
                if (column.getOwnersType().isAssignableFrom(beanEIT.getRootType())) {
                    //found a column it is on the supertype
                } else {
                    //found a column on the subtype
                    indexColumnOnSubtype = true;
                }
            }
        }

        // If any index column lives only on the subtype, the query must run against the bean's own
        // type. Otherwise the root type covers every row sharing the index.
        IEntityType queryBeanType = (indexColumnOnSubtype) ? beanEIT : beanEIT.getRootType();
        Query q = new QueryImpl(queryBeanType);

        //Setup default case
        LanguageType languageOfDuplicate = LocaleUtil.getCurrentLanguageType();
        for (Object x : index.getColumns()) {
            IndexColumn indexColumn = (IndexColumn)x;
            IEntityPropertyInfo property = indexColumn.getDBColumn().getPropertyInfo(beanEIT);
            IQueryablePropertyInfo queryProperty = property;
              //If property is a localized column and we are not in default language, use the default *_locale version instead
            if(InternalMethods.asIQueryablePropertyInfoInternal(property).isColumn() && ((IColumnPropInfoInternal) property).hasLocalization() &&
                 !(LocaleUtil.getCurrentLanguage().equals(LocaleUtil.getDefaultLanguage()))) {
                // For a localized column when the current language is not the default, the check
                // queries the default-language column instead. For example, property "Name" with
                // default code "en" is queried as "Name_en".
                queryProperty = (IQueryablePropertyInfo) property.getOwnersType().getTypeInfo().getProperty(property.getName()
                                   + "_" + LocaleUtil.getDefaultLanguage().getCode());
               // The duplicate then concerns the default language, which changes the message
               // chosen below.
               languageOfDuplicate = LocaleUtil.getDefaultLanguageType();
            }

            Object fieldValue = InternalMethods.asBeanInternal(beanToCheck).getRawFieldValue(property);
            // A null value in a single-column unique index cannot collide, so this index is
            // skipped. With several columns, a null is still compared as part of the key.
            if (null == fieldValue && index.getColumns().size() == 1) {
                //single null key never triggers a dup key
                return;
            }
            q.getPrimaryTableObject().getRestriction().compareEquals(queryProperty, fieldValue, true);
        }
        //make sure you don't get the bean you are updating
        if (beanToCheck instanceof KeyableBean) {
            // The bean's own row must not count as its own duplicate, so rows with the same ID are
            // excluded.
            q.getPrimaryTableObject().getRestriction().compare(InternalMethods.asIEntityTypeInternal(beanEIT).getIDProperty(), Relop.NE_RELOP, ((KeyableBean) beanToCheck).getID(), true);
        }
        //if nothing matched that other than an update of itself, then there must have been some other cause
        if (q.getProcessor().isEmpty()) {
            return;
        }

        // The bean's raw key values, in index column order, are carried on the exception.
        List fieldValueList = new ArrayList();
        for (Object x : index.getColumns()) {
            IndexColumn indexColumn = (IndexColumn)x;
            IEntityPropertyInfo property = indexColumn.getDBColumn().getPropertyInfo(beanEIT);
            fieldValueList.add(InternalMethods.asBeanInternal(beanToCheck).getRawFieldValue(property));
        }

        IEntityType displayBeanEIT = beanEIT;
        Bean beanForDisplayName = beanToCheck;
            //For localization bean types, we want to return the owner bean
            //rather than the child bean, for display purposes.
        if(((IEntityTypeInternal) beanToCheck.getIntrinsicType()).isLocalizationTableType()) {
           ITypeInfo info = beanToCheck.getIntrinsicType().getTypeInfo();
           languageOfDuplicate = (LanguageType) beanToCheck.getFieldValue((IEntityPropertyInfo)info.getProperty("Language"));
           beanForDisplayName = (Bean) beanToCheck.getFieldValue((IEntityPropertyInfo)info.getProperty("Owner"));
           displayBeanEIT = beanForDisplayName.getIntrinsicType();
        }
        String beanEntityDisplayName = displayBeanEIT.getTypeInfo().getDisplayName();
        DisplayKey displayKey;
        Object[] displayKeyArgs;
        // The plain message is used when the duplicate is in the current language. Otherwise the
        // message also names the language, and the bean's display name is rendered in that
        // language.
        if(LocaleUtil.getCurrentLanguageType().equals(languageOfDuplicate)) {
            displayKey = PLDisplayKeys.Java_DBDuplicateKeyException_DuplicateKeys;
            displayKeyArgs = new Object[]{beanForDisplayName.getDisplayName(), beanEntityDisplayName};
        }
        else {
            displayKey = PLDisplayKeys.Java_DBDuplicateKeyException_DuplicateKeysInLanguage;
            displayKeyArgs = new Object[]{getDisplayNameInLanguage(beanForDisplayName, languageOfDuplicate),
                    beanEntityDisplayName, languageOfDuplicate.getDisplayName()};
        }
		throw new DBDuplicateKeyException(displayKey, displayKeyArgs, beanEIT, index, fieldValueList.toArray(), cause);
    }

    private String getDisplayNameInLanguage(final Bean beanForDisplayName, LanguageType languageOfDuplicate) {
        // A one-element array carries the name out of the anonymous runnable. If rendering fails,
        // the exception is dropped and null is returned.
        final String[] displayName = new String[1];
        try {
            LocaleUtil.runAsCurrentLanguage(LocaleUtil.toLanguage(languageOfDuplicate), new GWRunnable() {
                public void run() throws Exception{
                 displayName[0] = beanForDisplayName.getDisplayName();
                }
            });
        }
        catch(Exception ex) {
            // ignore
        }
        return displayName[0];
    }
}
