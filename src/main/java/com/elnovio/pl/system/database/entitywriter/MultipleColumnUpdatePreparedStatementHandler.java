/*
 * Builds one UPDATE statement that sets several columns on several rows of an entity table at
 * once. The constructor first builds a query whose restriction matches each bean by its
 * unique-column values and renders it into a WHERE clause with bind values. It then builds the SET
 * list, giving each column a searched CASE expression that picks the new value by row ID. SET
 * values are inlined as SQL literals; only the WHERE clause carries parameters, which prepare
 * binds in order. Retired beans and temporary branches are included in the match.
 */
package com.elnovio.pl.system.database.entitywriter;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.ILinguisticDenormColumnPropertyInfo;
import com.elnovio.commons.entity.type2.ISearchDenormPropertyInfo;
import com.elnovio.commons.entity.type2.SearchDenormPropertyInfos;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.SQLDebugWrapper;
import com.elnovio.pl.system.database.impl.DBRestriction;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.impl.RestrictionBuilder;
import com.elnovio.pl.system.database.impl.TableObjectImpl;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;
import com.elnovio.pl.system.database.sqlhandler.AbstractPreparedSelectStatementHandler;
import com.elnovio.pl.system.database.sqlhandler.PreparedUpdateStatementHandler;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** A statement handler to update multiple columns at once using a CASE statement.
 */
public class MultipleColumnUpdatePreparedStatementHandler extends AbstractPreparedSelectStatementHandler implements PreparedUpdateStatementHandler {

  /**
   * Bind values for the WHERE clause only, in placeholder order; the SET part has no placeholders.
   */
  private List<ADTValuePair> _preparedValues;
  /**
   * Complete statement text; it is also passed to setSql and used for preparing and debug output.
   */
  private String _sql;


  public MultipleColumnUpdatePreparedStatementHandler(IEntityType type,
      Map<Bean, Collection<IEntityPropInfoInternal>> beans) {
    super("", 1);
    TableMetadata tableMetadata = TableMetadata.getTableMetadata(type);
    Query query = buildUniqueKeyQuery(tableMetadata, beans.keySet());
    ((TableObjectImpl) query.getPrimaryTableObject()).setTableAliasOverride(tableMetadata.getTableName());
    SQLDataHolder updateRestriction = RestrictionBuilder.getSQLClauses(DatabaseDependencies.getDatabase().getDBSupport().getQuerySupport(), (DBRestriction) query.getPrimaryTableObject().getRestriction());
    _sql = buildUpdateSQL(type, beans, updateRestriction);
    setSql(_sql);
    _preparedValues = updateRestriction.getValues();
  }

  public String getParametersDebugString() {
    return _preparedValues.toString();
  }

  public SQLDebugWrapper getSQLDebugWrapper() {
    return new SQLDebugWrapper(_sql, getParametersDebugString());
  }

  public PreparedStatement prepare(Connection conn) {
    PreparedStatement stmt = null;
    try {
      stmt = conn.prepareStatement(_sql);
      // Only the WHERE parameters are bound, and no addBatch is called, so the statement runs as a
      // single update.
      int paramIndex = 1;
      for (ADTValuePair adtValuePair : _preparedValues) {
        setValue(stmt, paramIndex, adtValuePair.getType(), adtValuePair.getValue());
        paramIndex++;
      }
     
      return stmt;
    } catch (SQLException sqle) {
      if (stmt != null) {
        try {
          stmt.close();
        } catch (Throwable t) {
          // Consume secondary throwable
        }
      }
      throw new DBException("Error preparing statement " + _sql, sqle);
    }
  }

  private String buildUpdateSQL(IEntityType type, Map<Bean, Collection<IEntityPropInfoInternal>> beans, SQLDataHolder updateRestriction) {
    StringBuffer sb = new StringBuffer();
    TableMetadata tm = TableMetadata.getTableMetadata(type);
    // A TreeMap sorts properties by their natural ordering, so the SET clause order does not
    // depend on the iteration order of the bean map.
    Map<IEntityPropInfoInternal, Collection<Bean>> propertyToBeanMap = new TreeMap<IEntityPropInfoInternal, Collection<Bean>>();

    //First, build a property->Collection<Bean> map
    for(Map.Entry<Bean, Collection<IEntityPropInfoInternal>> entry : beans.entrySet()) {
      Bean bean = entry.getKey();
      Collection<IEntityPropInfoInternal> propertiesForBean = entry.getValue();
      for(IEntityPropInfoInternal info: propertiesForBean) {
        Collection<Bean> beansFromFinalMap = propertyToBeanMap.get(info);
        if (beansFromFinalMap == null) {
          beansFromFinalMap = new ArrayList<Bean>();
          propertyToBeanMap.put(info, beansFromFinalMap);
        }
        beansFromFinalMap.add(bean);
      }
    }

    sb.append("UPDATE ").append(tm.getTableName());
    sb.append(" SET ");
    for (Iterator<Map.Entry<IEntityPropInfoInternal, Collection<Bean>>> iterator = propertyToBeanMap.entrySet().iterator(); iterator.hasNext();) {
      Map.Entry<IEntityPropInfoInternal, Collection<Bean>> entry = iterator.next();
      IEntityPropertyInfo propertyInfo = entry.getKey();
      Collection<Bean> beanForProperty = entry.getValue();
      // A column that supports linguistic search also gets its linguistic denorm column set from
      // the same beans, written just before it and separated by a comma.
      if (InternalMethods.asIQueryablePropertyInfoInternal(propertyInfo).isColumn() && InternalMethods.asIColumnPropInfoInternal(InternalMethods.asIEntityPropInfoInternal(propertyInfo).asColumn()).isSupportsLinguisticSearch()) {
        appendColumnText(sb, InternalMethods.asIColumnPropInfoInternal(InternalMethods.asIEntityPropInfoInternal(propertyInfo).asColumn()).getLinguisticDenormColumn(), beanForProperty);
        sb.append(", ");
      }
      appendColumnText(sb, propertyInfo, beanForProperty);
      if (iterator.hasNext()) {
        sb.append(", ");
      }
    }

    sb.append(" WHERE ").append(updateRestriction.getSqlText());
    return sb.toString();
  }
  
  /**
   * Writes "column = " followed by a searched CASE expression that has one branch per bean,
   * pairing the condition "ID = <id>" with that bean's new value as a literal.
   */
  private void appendColumnText(StringBuffer sb, IEntityPropertyInfo propertyInfo, Collection<Bean> beanForProperty) {
    Object value;
    DBColumnMetadata column = DBColumnMetadata.getColumn(propertyInfo);
    sb.append(column.getColumnName()).append(" = ");
    //Now loop over the beans and add "WHEN ID = b.ID THEN VALUEi"
    List<Pair> searchThenPairs = new ArrayList<Pair>();
    for (Bean aBeanForProperty : beanForProperty) {
      KeyableBean bean = (KeyableBean) aBeanForProperty;
      String sqlValue;
      if (propertyInfo instanceof ILinguisticDenormColumnPropertyInfo) {
        value = bean.getFieldValue(((ILinguisticDenormColumnPropertyInfo)propertyInfo).getSourceProperty());
      } else if (propertyInfo instanceof ISearchDenormPropertyInfo) {
        ISearchDenormPropertyInfo searchDenormProperty = (ISearchDenormPropertyInfo) propertyInfo;
        value = SearchDenormPropertyInfos.getSourceValue(bean, searchDenormProperty);
      } else {
        value = InternalMethods.asKeyableBeanInternal(bean).getRawFieldValue(propertyInfo);
      }

      // The value is inlined with toSqlLiteral rather than bound, and any linguistic wrapping is
      // applied around that literal.
      sqlValue = column.getDataType().asPersistentDataType().toSqlLiteral(value);
      if ( column.isScalar() && column.asScalar().requiresLinguisticTransform()) {
        sqlValue = getDBSupport().wrapWithSearchDenormFunction(sqlValue);
      }
      searchThenPairs.add(new Pair("ID = "+ bean.getID().getValue(), sqlValue));
    }

    String caseString = DatabaseDependencies.getDatabase().getDBSupport().buildSearchedCaseExpression(searchThenPairs, column.getColumnName());
    sb.append(caseString);
  }

  /**
   * For each bean, adds one OR restriction holding an equality on each unique column, compared
   * against the bean's raw field value.
   */
  private Query buildUniqueKeyQuery(TableMetadata type, Collection<Bean> values) {
    Query q = new QueryImpl(type.getType().getRootType());
    List<DBColumnMetadata> uniqueColumns = type.getUniqueColumns();
    for(Bean bean : values) {
      Restriction or = q.getPrimaryTableObject().getRestriction().createOrRestriction();
      for(DBColumnMetadata columnMetadata : uniqueColumns) {
        or.compareEquals(columnMetadata.getPropertyInfo(bean.getIntrinsicType()), InternalMethods.asBeanInternal(bean).getRawFieldValue(columnMetadata.getPropertyInfo(bean.getIntrinsicType())), true);
      }
    }
    // Retired rows and temporary branches are included so that these rows are still found and
    // updated.
    q.getPrimaryTableObject().getRestriction().setFindRetiredBeans(true);
    q.getPrimaryTableObject().getRestriction().setFindTemporaryBranches(true);
    return q;
  }

  public void postExecuteUpdate(int numRows) {
  }
}
