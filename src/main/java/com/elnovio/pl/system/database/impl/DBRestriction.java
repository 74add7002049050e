/*
 * Builds the filter conditions for one table object of a query. Callers add comparisons, ranges,
 * LIKE searches, IN and NOT IN lists, subqueries and spatial searches. Each call checks the column
 * against the restriction's bean type and the value against the column type. The call then either
 * appends a Predicate to _predicates or forwards the condition to another table object's
 * restriction, reached through a reverse join or a subquery, when the property is an edge link, a
 * one-to-one link or an associative property. OR and AND child restrictions share this
 * restriction's table object and bean type. Every column reference becomes a DBColumnData through
 * makeColumnData, which registers it with the table object. deepClone copies the whole child tree
 * so it can be attached to a new parent table object.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.commons.entity.type2.ArrayAssociationPropertyInfo;
import com.elnovio.commons.entity.type2.IColumnPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.entity.type2.IMonetaryAmountPropertyInfoInternal;
import com.elnovio.commons.entity.type2.IOneToOnePropInfoInternal;
import com.elnovio.commons.system.database.AggregateFunction;
import com.elnovio.commons.system.database.ConstantFunction;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SQLFunction;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.commons.typelist.SubtypeKeyUtil;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.TableObjectColumn;
import com.elnovio.pl.system.database.impl.predicate.AbstractColumnPredicate;
import com.elnovio.pl.system.database.impl.predicate.BetweenPredicate;
import com.elnovio.pl.system.database.impl.predicate.ComparisonPredicate;
import com.elnovio.pl.system.database.impl.predicate.InListComparisonPredicate;
import com.elnovio.pl.system.database.impl.predicate.LikePredicate;
import com.elnovio.pl.system.database.impl.predicate.PolygonSearchPredicate;
import com.elnovio.pl.system.database.impl.predicate.Predicate;
import com.elnovio.pl.system.database.impl.predicate.ProximitySearchPredicate;
import com.elnovio.pl.system.database.impl.predicate.TableObjectExistsSubqueryPredicate;
import com.elnovio.pl.system.database.impl.predicate.TableObjectINSubqueryPredicate;
import com.elnovio.pl.system.database.query.impl.DBFunctionImpl;
import com.elnovio.pl.system.database.spatial.PolygonSearchData;
import com.elnovio.pl.system.database.spatial.ProximitySearchData;
import com.elnovio.pl.system.entity.Subtype;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.database.QueryHint;
import gw.api.database.Range;
import gw.api.database.ValueRange;
import gw.api.database.spatial.SpatialPoint;
import gw.api.database.spatial.SpatialPolygon;
import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IQueryColumn;
import gw.entity.IQueryablePropertyInfo;
import gw.entity.TypeKey;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.contact.typekey.UnitOfDistance;
import gw.pl.currency.MonetaryAmount;
import gw.pl.database.typekey.StringCriterionMode;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;
import gw.pl.util.Assert;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds the predicates, nested OR and AND child restrictions, flags and hints for one table
 * object. All of this state is mutated in place by the public compare and join methods.
 */
public class DBRestriction implements Restriction, Serializable {
  /**
   * Shared comparator that orders IN-list values by their long value from toLong.
   * removeDupsLookForNullsAndSortValues uses it, so sorted lists come out in ascending numeric,
   * key ID or type key ID order.
   */
  public final static InListValuesComparator IN_LIST_VALUES_COMPARATOR_INSTANCE = new InListValuesComparator();

  /**
   * Set only by restrictToSubtype. The same Predicate object is also in _predicates, and deepClone
   * matches it by identity so that the clone points at its own copy.
   */
  private Predicate _subtypePredicate = null;
  /**
   * Every compare, range, LIKE, IN, subquery and spatial method that resolves to this table
   * appends here. Child restrictions keep their predicates in their own lists.
   */
  public List<Predicate> _predicates = new ArrayList<Predicate>();
  IEntityType _beanType;
  /**
   * Defaults to false on a restriction built with the public constructor. createOrRestriction and
   * createAndRestriction set it to true on each child. isEmpty reads it to decide whether a
   * retired condition is still needed.
   */
  public boolean _findRetiredBeans = false;
  public boolean _findTemporaryBranches = false;
  /**
   * Starts as the shared immutable empty list. createOrRestriction swaps in an ArrayList on first
   * use, found by an identity check against Collections.EMPTY_LIST, because adding to the empty
   * list would throw UnsupportedOperationException.
   */
  public List<DBRestriction> _orRestrictions = Collections.emptyList();
  /**
   * Replaced by an ArrayList on first use, in the same way as _orRestrictions but by
   * createAndRestriction.
   */
  public List<DBRestriction> _andRestrictions = Collections.emptyList();
  /**
   * An IN list is split into BETWEEN chunks only when it has more than this many distinct values
   * and its first value can be sorted. For example, 600 numeric IDs qualify, while 500 do not.
   */
  private static final int IN_LIST_LIMIT = 500;

  /**
   * The table object this restriction filters. It supplies the query for comments, the start point
   * for reverse joins, the target for spatial search data and the registry for column data.
   */
  private TableObjectImpl _to;
  /**
   * Receives every DBColumnData created by makeColumnData. Duplicates are kept, because each call
   * creates a new object. addReferencedColumns collects these lists across the child tree.
   */
  private List<DBColumnData> _referencedColumns = new  ArrayList<DBColumnData>(5);

  // query hints that should be applied to SQL Queries
  private List<QueryHint> _hints = new ArrayList<QueryHint>();

  /**
   * Both arguments are stored as given and not checked. Child restrictions are created through
   * this constructor with this restriction's own table object and bean type.
   */
  public DBRestriction(TableObjectImpl to, IEntityType beanType) {
    _beanType = beanType;
    _to = to;
  }

  /**
   * Adds ourColumn relop parentColumn, comparing two columns rather than a column and a value. A
   * monetary amount column is split into its amount and currency parts and must be matched by
   * another monetary amount column, or an IllegalArgumentException is thrown.
   */
  @Override
  public void compareColumns(IEntityPropertyInfo ourColumn, Relop relop, IEntityPropertyInfo parentColumn, TableObject parentTable) {
    if (ourColumn instanceof IMonetaryAmountPropertyInfoInternal) {
      if (!(parentColumn instanceof IMonetaryAmountPropertyInfoInternal)) {
        throw new IllegalArgumentException("MonetaryAmountColumns can only be compared to other MonetaryAmountColumns");
      }

      compareMonetaryAmountColumns(
          (IMonetaryAmountPropertyInfoInternal) ourColumn,
          relop,
          (IMonetaryAmountPropertyInfoInternal) parentColumn,
          parentTable);
    } else {
      // The parent column's data is built through the parent table's restriction, so it is
      // registered with that table object and not with this one. The cast assumes the parent's
      // restriction is a DBRestriction.
      DBColumnData parentColumnData = ((DBRestriction) parentTable.getRestriction()).makeColumnData(parentColumn);
      _predicates.add(new ComparisonPredicate(makeColumnData(ourColumn), relop, parentColumnData, false, false));
    }
  }

  /**
   * Looks up the amount and currency properties on each side's owner type. It then adds two AND
   * children: the amounts are compared with the caller's relop, and the currencies are compared
   * with equality. For example, GT on two money columns gives amountA > amountB together with
   * currencyA = currencyB.
   */
  private void compareMonetaryAmountColumns(IMonetaryAmountPropertyInfoInternal ourColumn,
                                            Relop relop,
                                            IMonetaryAmountPropertyInfoInternal parentColumn,
                                            TableObject parentTable) {
    IEntityPropertyInfo lhsAmountProp = (IEntityPropertyInfo)((IEntityType)ourColumn.getOwnersType()).getTypeInfo().getProperty(ourColumn.getAmountPropertyName());
    IEntityPropertyInfo lhsCurProp = (IEntityPropertyInfo)((IEntityType)ourColumn.getOwnersType()).getTypeInfo().getProperty(ourColumn.getCurrencyPropertyName());
    IEntityPropertyInfo rhsAmountProp = (IEntityPropertyInfo)((IEntityType)parentColumn.getOwnersType()).getTypeInfo().getProperty(parentColumn.getAmountPropertyName());
    IEntityPropertyInfo rhsCurProp = (IEntityPropertyInfo)((IEntityType)parentColumn.getOwnersType()).getTypeInfo().getProperty(parentColumn.getCurrencyPropertyName());

    Restriction res = createAndRestriction();
    res.compareColumns(lhsAmountProp, relop, rhsAmountProp, parentTable);

    res = createAndRestriction();
    res.compareColumns(lhsCurProp, Relop.EQ_RELOP, rhsCurProp, parentTable);
  }

  /**
   * Works on an existing DBColumnData, which the cast requires. No bean type, value type or link
   * checks are made here, so the predicate is added directly.
   */
  public void compare(TableObjectColumn column, Relop relop, Object value, boolean isPreparedParameter) {
    DBColumnData dbColum = (DBColumnData)column;

    _predicates.add(new ComparisonPredicate(dbColum, relop, value, false, isPreparedParameter));
  }

  /**
   * Rejects a column whose persistent data type is not character based before it adds a
   * case-insensitive ComparisonPredicate. The value itself is not checked here.
   */
  public void compareIgnoreCase(TableObjectColumn column, Relop relop, Object value, boolean isPreparedParameter) {
    DBColumnData dbColum = (DBColumnData)column;
    if (!dbColum.getDataType().asPersistentDataType().isCharacterBased())
      throw new IllegalArgumentException("Illegal datatype for column = " + ((DBColumnData)column).getColumnName() + ".  Datatype must be character based.");

    _predicates.add(new ComparisonPredicate(dbColum, relop, value, true, isPreparedParameter));
  }

  /**
   * Only column properties are accepted. Functions and links fail here, before reaching the shared
   * compare, which then applies its own value and column checks for ignoreCase.
   */
  @Override
  public void compareIgnoreCase(IQueryColumn columnName, Relop relop, Object value, boolean isPreparedParameter) {
    if (!(columnName instanceof IColumnPropertyInfo))
      throw new IllegalArgumentException("First argument to compareIgnoreCase must be a column.  " + columnName.getName() + " is not.");

    compare(columnName, relop, value, true, isPreparedParameter);
  }

  @Override
  public void compareEquals(IQueryColumn columnName, Object value, boolean isPreparedParameter) {
    compare(columnName, Relop.EQ_RELOP, value, false, isPreparedParameter);
  }

  /**
   * Central dispatcher for value comparisons. Monetary properties are split into amount and
   * currency. Queryable properties are validated, replaced by their language-specific,
   * denormalized or linguistic column, and then routed by kind: edge link, one-to-one link,
   * associative property or plain column. Anything else is treated as an SQLFunction.
   */
  private void compare(IQueryColumn prop, Relop relop, Object value, boolean ignoreCase, boolean isPreparedParameter) {
    if (prop instanceof IMonetaryAmountPropertyInfoInternal) {
      compareMonetaryAmounts(prop, relop, value, ignoreCase, isPreparedParameter);
    } else {
      // A key whose ID is zero or negative is rejected only for equality. For example, NE against
      // such a key still passes, but EQ against it throws.
      if (value instanceof Key) {
        Key key = (Key) value;
        if (key.getValue() <= 0 && relop.equals(Relop.EQ_RELOP)) {
          throw new IllegalArgumentException("Illegal value for key, bean class = " + key.getType().getName() + ", id = " + key.getValue());
        }
      }

      if (prop instanceof IQueryablePropertyInfo) {
        IQueryablePropertyInfo property = (IQueryablePropertyInfo) prop;

        // The checks run against the property the caller passed, before it is swapped for a
        // language, denormalized or linguistic variant below.
        assertBeanType(property);
        assertValueType(property, value);
        assertIgnoreCaseAllowed(property, value, ignoreCase);

        // Column properties are resolved to the variant for the current language. An associative
        // property may be swapped for a denormalized column, and if it is, the later branches
        // treat it as a plain column.
        if (InternalMethods.asIQueryablePropertyInfoInternal(property).isColumn()) {
          property = ((IColumnPropInfoInternal)property).getPropertyForCurrentLanguage();
        }
        else if  (InternalMethods.asIQueryablePropertyInfoInternal(property).isAssociativeProperty()) {
          property = ((ArrayAssociationPropertyInfo)property).maybeGetDenormalizedColumn();
        }

        // For case-insensitive searches on columns that support linguistic search, the comparison
        // moves to the linguistic denormalized column.
        if (ignoreCase && InternalMethods.asIQueryablePropertyInfoInternal(property).isColumn() &&
            ((IColumnPropInfoInternal)property).isSupportsLinguisticSearch()) {
          property = ((IColumnPropInfoInternal)property).getLinguisticDenormColumn();
        }

        // A null value is allowed even on a column that cannot be queried, so IS NULL checks still
        // work there. Any non-null value on such a column throws.
        if (value != null && !property.isQueryable())
          throw new IllegalArgumentException("Cannot search on column " + property + ".  " +
                  "Is it a CLOB or a BLOB?");

        // The edge link column does not live on this table, so the condition moves to the owner
        // link table. A null value with EQ becomes a NOT EXISTS or NOT IN subquery, and with NE
        // becomes an IN subquery. A non-null value reverse-joins to the owner table and compares
        // its foreign entity link there.
        if (InternalMethods.asIQueryablePropertyInfoInternal(property).isLink() && InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo)property).isEdgeLink()) {
          if (value == null) {
            if (relop == Relop.EQ_RELOP) {
              antiReverseJoinThroughSubquery(
                  InternalMethods.asIEdgeLinkPropertyInfoInternal((IEdgeLinkPropertyInfo)property).getOwnerLinkProperty());
            } else if (relop == Relop.NE_RELOP) {
              reverseJoinThroughSubquery(
                  InternalMethods.asIEdgeLinkPropertyInfoInternal((IEdgeLinkPropertyInfo)property).getOwnerLinkProperty());
            } else {
              throw new IllegalArgumentException("Cannot compare an edge fk with null using the " + relop + " relop");
            }
          } else {
            TableObject to =
                _to.reverseJoin(InternalMethods.asIEdgeLinkPropertyInfoInternal((IEdgeLinkPropertyInfo)property).getOwnerLinkProperty());
            to.getRestriction().compare(
                InternalMethods.asIEdgeLinkPropertyInfoInternal((IEdgeLinkPropertyInfo)property).getForeignEntityLinkProperty(),
                relop,
                value,
                isPreparedParameter);
          }
        } else if (InternalMethods.asIQueryablePropertyInfoInternal(property).isLink() && InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo)property).isOneToOneLink()) {
          // A one-to-one link is resolved through the associated property of its backing array. A
          // null value is handled with subqueries, as for edge links. A non-null value
          // reverse-joins and compares the ID property of the link's feature type against the
          // value.
          if (value == null) {
            if (relop == Relop.EQ_RELOP) {
              antiReverseJoinThroughSubquery(
                  InternalMethods.asIArrayPropInfoInternal(((IOneToOnePropInfoInternal)property).getArrayProperty()).getAssociatedProperty());
            } else if (relop == Relop.NE_RELOP) {
              reverseJoinThroughSubquery(
                  InternalMethods.asIArrayPropInfoInternal(((IOneToOnePropInfoInternal)property).getArrayProperty()).getAssociatedProperty());
            } else {
              throw new IllegalArgumentException("Cannot compare a one-to-one fk with null using the " + relop + " relop");
            }
          } else {
            TableObject to =_to.reverseJoin(InternalMethods.asIArrayPropInfoInternal(((IOneToOnePropInfoInternal)property).getArrayProperty()).getAssociatedProperty());
            to.getRestriction().compare(Keyable.ID_DYNPROP.get(property.getFeatureType()), relop, value, isPreparedParameter);
          }
        }
        else if (InternalMethods.asIQueryablePropertyInfoInternal(property).isAssociativeProperty()) {
          ArrayAssociationPropertyInfo assProp = (ArrayAssociationPropertyInfo) property;

          TableObject localizationTO =
              joinToAssociativeArrayTable((ArrayAssociationPropertyInfo)property);

          QueryColumnBeanPath valueSortPath = assProp.getIdentityBeanPath();

          localizationTO.getRestriction().compare(
              valueSortPath.getQueryableProperty(),
              relop,
              value,
              isPreparedParameter);
        }
        else {
          // Plain column case: the predicate goes on this table.
          DBColumnData dbColumnData = makeColumnData(property);
          _predicates.add(new ComparisonPredicate(dbColumnData, relop, value, ignoreCase, isPreparedParameter));
          // An IS NULL test adds a query comment of the form ISNULL:table.column:, using the table
          // name from the table metadata of the column's owner type.
          if (value == null && relop.equals(Relop.EQ_RELOP)) {
            String tableName = DatabaseDependencies.getTableMetadataFactory().getTableMetadata(dbColumnData.getProperty().getOwnersType()).getTableName();
            _to.getQuery().addComment("ISNULL:" + tableName + "." + InternalMethods.asIEntityPropInfoInternal(dbColumnData.getProperty()).getColumnName() + ":");
          }
        }
      } else {
        // Any IQueryColumn that is not an IQueryablePropertyInfo is assumed to be an SQLFunction.
        // Only its main property is checked against the bean type, and no value type check is
        // done.
        IEntityPropertyInfo column = ((SQLFunction) prop).getMainProperty();

        assertBeanType(column);
        _predicates.add(new ComparisonPredicate(makeColumnData(prop), relop, value, ignoreCase, isPreparedParameter));
      }
    }
  }

  /**
   * Splits a money comparison into two AND children. For example, value 10 USD with GT gives
   * amount > 10 together with currency = USD. When the value is another monetary property, its
   * amount and currency properties are used as column references. A null value compares only the
   * amount with null.
   */
  private void compareMonetaryAmounts(IQueryColumn prop, Relop relop, Object value, boolean ignoreCase, boolean preparedParameter) {
    IMonetaryAmountPropertyInfoInternal maProp = (IMonetaryAmountPropertyInfoInternal)prop;
    assertBeanType(maProp);
    assertValueType(maProp, value);

    Object currencyValue;
    Object amountValue;
    if (value == null) {
      currencyValue = null;
      amountValue = null;
    } else if (value instanceof MonetaryAmount) {
      MonetaryAmount ma = (MonetaryAmount)value;
      amountValue = ma.getAmount();
      currencyValue = ma.getCurrency();
    } else if (value instanceof IMonetaryAmountPropertyInfoInternal) {
      IMonetaryAmountPropertyInfoInternal maValueProp = (IMonetaryAmountPropertyInfoInternal)value;
      IEntityTypeInternal entityType = maValueProp.getOwnersType();
      amountValue = entityType.getTypeInfo().getProperty(maValueProp.getAmountPropertyName());
      currencyValue = entityType.getTypeInfo().getProperty(maValueProp.getCurrencyPropertyName());
    } else {
      throw new IllegalArgumentException("MonetaryAmounts can only be compared to MonetaryAmount instances or properties");
    }

    // The amount and currency properties are looked up on this restriction's bean type, not on the
    // property's owner type.
    IPropertyInfo amountProp = _beanType.getTypeInfo().getProperty(maProp.getAmountPropertyName());
    Restriction amountRestriction = createAndRestriction();
    amountRestriction.compare((IQueryColumn)amountProp, relop, amountValue, preparedParameter);

    // The currency condition is skipped when there is no currency. This happens only when the
    // value is null, since the other branches always set a currency value or throw.
    if (currencyValue != null) {
      IPropertyInfo currencyProp = _beanType.getTypeInfo().getProperty(maProp.getCurrencyPropertyName());
      Restriction currencyRestriction = createAndRestriction();
      currencyRestriction.compare((IQueryColumn) currencyProp, Relop.EQ_RELOP, currencyValue, preparedParameter);
    }
  }

  /**
   * Case-sensitive entry point into the shared dispatcher.
   */
  public void compare(IQueryColumn prop, Relop relop, Object value, boolean isPreparedParameter) {
    compare(prop, relop, value, false, isPreparedParameter);
  }

  /**
   * Opens an IN subquery on the parent array's associated property and limits that table to rows
   * whose field equals the property's matching value, passed as a prepared parameter. The returned
   * table object is where the caller applies its actual condition.
   */
  private TableObject joinToAssociativeArrayTable(ArrayAssociationPropertyInfo assProp) {
    IArrayPropertyInfo localizationArray = assProp.getParentArray();
    TableObject localizationTO =
        reverseJoinThroughSubquery(InternalMethods.asIArrayPropInfoInternal(localizationArray).getAssociatedProperty());
    localizationTO.getRestriction().compareEquals(assProp.getField(), assProp.getMatchingValue(), true);
    return localizationTO;
  }

  /**
   * Checks if the column is from the type of the restriction.
   * @param column A column whose bean type to check
   */
  private void assertBeanType(IQueryColumn column) {
    // A null column or a column without an owner type passes. Otherwise the column's owner must be
    // the bean type or one of its supertypes. For example, a supertype column passes on a subtype
    // restriction, but a subtype column fails on a supertype restriction.
    if (column != null &&
        column.getOwnersType() != null &&
        !column.getOwnersType().isAssignableFrom(getBeanType()))
      throw new DBException("Column '" + column.getName() + "' is on bean type " +
          column.getOwnersType().getName() + ".  It should be on bean type " + getBeanType().getName() + ".  " +
          "If this is a view bean, the query columns must be of the primary entity type.");
  }

  /**
   * Throws with the value, its runtime type, the owner and name of the property, and the
   * property's feature type when isValueCompatible returns false.
   */
  private void assertValueType(IQueryColumn column, Object value) {
    if(!isValueCompatible(column, value)) {
      throw new IllegalArgumentException(
          "Value " + value + (value == null ? "" :  (" (type " + TypeSystem.getFromObject(value) + ") ")) +
              " is not compatible with property " + column.getOwnersType() + "." + column.getName() +
              " (" + column.getFeatureType() + ")");
    }
  }

  /**
   * Decides in order. Null and column references always pass. Constants are matched by data type
   * or by raw value class. Then the value type must fit the feature type. A Key must fit by its
   * entity type. A bean compared against its own ID property must be of the column's owner type.
   * Any other value fails.
   */
  private boolean isValueCompatible(IQueryColumn column, Object value) {
    boolean result;
    if(value == null) {
      result = true;
    }
    else if(value instanceof IEntityPropertyInfo) {
      // it is a column reference, not a value
      result = true;
    }
    else if(value instanceof DBColumnData) {
      // it is a column reference, not a value
      result = true;
    }
    else {
      IType valueType = TypeSystem.getFromObject(value);
      // When the constant has a data type, the value must be assignable to that type's value type.
      // Otherwise the value's class must equal the class of the constant's raw value exactly.
      if (column instanceof ConstantFunction) {
        result = ((ConstantFunction)column).getDataTypeForColumn() != null
        ? ((ConstantFunction)column).getDataTypeForColumn().getValueType().isAssignableFrom(valueType)
        : ((ConstantFunction)column).getRawValue().getClass().equals(value.getClass());
      }
      else if(column.getFeatureType().isAssignableFrom(valueType)) {
        result = true;
      }
      else if(value instanceof Key) {
        result = column.getFeatureType().isAssignableFrom(((Key) value).getType());
      }
      else if(column.equals(Keyable.ID_DYNPROP.get(valueType))) {
        result = column.getOwnersType().isAssignableFrom(valueType);
      }
      else {
        // todo: handle subtype/supertype relationships
        result = false;
      }
    }
    return result;
  }

  /**
   * Checks is ignoreCase is valid for the value and column defined on the restriction. Will
   * throw an exception if it is not valid.
   * @param column The column from which value will be selected
   * @param value The value to select on which the ignoreCase restriction is being applied
   * @param ignoreCase Indicates whether case should be ignored when searching
   */
  private void assertIgnoreCaseAllowed(IQueryColumn column, Object value, boolean ignoreCase) {
    if (!ignoreCase)
      return;

    // The value check runs before the column check, so a non-character value is reported even when
    // the column is also invalid.
    if (!isValueAllowedForIgnoreCase(value))
      throw new IllegalArgumentException("IgnoreCase was specified for non-null and non-character based value.");

    if (!isColumnAllowedForIgnoreCase(column))
      throw new IllegalArgumentException("IgnoreCase was specified for non-character based column.");
  }

  /**
   * Based on the type of the value returns if the value may be used with an ignoreCase query.
   * @param value The value which may or may not be used for an ignoreCase query
   * @return true if the value may be used for an ignoreCase query. Null values and character based
   *         values are allowed. Otherwise false.
   */
  private boolean isValueAllowedForIgnoreCase(Object value) {
    if (value == null)
      return true;

    // A column reference qualifies only when its data type is known and character based.
    if (value instanceof DBColumnData) {
      IDataType dataType = ((DBColumnData) value).getDataType();
      return dataType != null && dataType.asPersistentDataType().isCharacterBased();
    }
    if (value instanceof String)
      return true;

    // An entity property value qualifies only when it is a column whose data type, taken from
    // DataTypes, is character based. Links and other properties fail.
    if (value instanceof IEntityPropertyInfo && InternalMethods.asIQueryablePropertyInfoInternal((IEntityPropertyInfo)value).isColumn()) {
        IDataType iDataType = DataTypes.get(InternalMethods.asIEntityPropInfoInternal((IEntityPropertyInfo)value).asColumn());
        return iDataType != null && iDataType.asPersistentDataType().isCharacterBased();
      }

    return false;
  }

  /**
   * Based on the type of the column returns if the column may be used with an ignoreCase query.
   * @param column The column which may or may not be used for an ignoreCase query
   * @return true if the column may be used for an ignoreCase query. Character based columns,
   *              character based constants are allowed. Otherwise false.
   */
  private boolean isColumnAllowedForIgnoreCase(IQueryColumn column) {
    // A constant qualifies by its declared column data type. A constant without a data type is
    // rejected.
    if (column instanceof ConstantFunction) {
      ConstantFunction constantFunction = (ConstantFunction) column;
      IDataType dataTypeForColumn = constantFunction.getDataTypeForColumn();
      return dataTypeForColumn != null && dataTypeForColumn.asPersistentDataType().isCharacterBased();
    }

    if (column instanceof IColumnPropertyInfo) {
      IDataType iDataType = DataTypes.get((IColumnPropertyInfo) column);
      return iDataType != null && iDataType.asPersistentDataType().isCharacterBased();
    }

    return false;
  }

  /**
   * Treats a null bound as open. Equal bounds become EQ, two distinct bounds become BETWEEN, and
   * one bound becomes GE or LE. For example, (5, null) gives col >= 5 and (null, null) throws.
   * Both values are type checked before any branch.
   */
  public void compareBetween(IQueryColumn column, Object value1, Object value2, boolean isPreparedParameter) {
    assertBeanType(column);

    assertValueType(column, value1);
    assertValueType(column, value2);

    if (value1 != null && value2 != null) {
      if (value1.equals(value2)) {
        compare(column, Relop.EQ_RELOP, value1, isPreparedParameter);
      }
      else {
        // A monetary column cannot use a single BetweenPredicate, so it gets an AND child with GE
        // and LE, and each of those is split into amount and currency.
        if ( column instanceof IMonetaryAmountPropertyInfoInternal) {
          Restriction restriction = createAndRestriction();

          restriction.compare(column, Relop.GE_RELOP, value1, isPreparedParameter);
          restriction.compare(column, Relop.LE_RELOP, value2, isPreparedParameter);
        }
        else {
          _predicates.add(new BetweenPredicate(makeColumnData(column), value1, value2, isPreparedParameter));
        }
      }
    }
    else if (value1 != null) {
      compare(column, Relop.GE_RELOP, value1, isPreparedParameter);
    }
    else if (value2 != null) {
      compare(column, Relop.LE_RELOP, value2, isPreparedParameter);
    }
    else {
      throw new IllegalArgumentException("Range does not have any bounds");
    }
  }

  /**
   * Turns a Range into comparisons. The range's query comment, if any, is added to the query.
   * Both-bounded ranges are handled as equality, BETWEEN or two relops, and one-sided ranges
   * become one relop.
   */
  public void compareRange(IQueryColumn column, Range range, boolean isPreparedParameter) {
    assertBeanType(column);

    // The check message is given only when range.isAll() is true, that is, when the range has no
    // bounds at all.
    Assert.check(!range.isAll() ? null : "Must specify at least one value in range to search on");

    if (range.isRange()) {
      String comment = range.getCommentForQuery();

      if (comment.length() > 0) {
        _to.getQuery().addComment(comment);
      }

      // Identical bounds collapse to equality, with the value passed as a prepared parameter.
      if (range.getFirst().equals(range.getLast())) {
        compareEquals(column, range.getFirst(), true);
      }
      else if (range.isLowerBoundInclusive() && range.isUpperBoundInclusive()) {
        // Only a range inclusive on both ends maps to BETWEEN. A range such as (1, 10] becomes col
        // > 1 and col <= 10 below.
        compareBetween(column, range.getFirst(), range.getLast(), isPreparedParameter);
      }
      else {
        compare(column, range.isLowerBoundInclusive() ? Relop.GE_RELOP : Relop.GT_RELOP, range.getFirst(), isPreparedParameter);

        compare(column, range.isUpperBoundInclusive() ? Relop.LE_RELOP : Relop.LT_RELOP, range.getLast(), isPreparedParameter);
      }
    }
    else {
      // A range bounded on one side picks the lower-bound relop if it has a lower bound, otherwise
      // the upper-bound relop. For example, [3, unbounded) gives col >= 3.
      if (range.isLowerBounded()) {
        compare(column, range.isLowerBoundInclusive() ? Relop.GE_RELOP : Relop.GT_RELOP, range.getFirst(), isPreparedParameter);
      }
      else {
        compare(column, range.isUpperBoundInclusive() ? Relop.LE_RELOP : Relop.LT_RELOP, range.getLast(), isPreparedParameter);
      }
    }
  }

  /**
   * The four starts-with and contains overloads share one implementation. The last flag selects a
   * prefix match (false) or a substring match (true).
   */
  public void compareStartsWith(IQueryablePropertyInfo property, String value, boolean ignoreCase, boolean isPreparedParameter) {
    compareStartsWithOrContainsWithObject(property, value, ignoreCase, isPreparedParameter, false);
  }

  public void compareStartsWith(IQueryablePropertyInfo property, ConstantFunction value, boolean ignoreCase, boolean isPreparedParameter) {
    compareStartsWithOrContainsWithObject(property, value, ignoreCase, isPreparedParameter, false);
  }

  public void compareContains(IQueryablePropertyInfo property, String value, boolean ignoreCase, boolean isPreparedParameter) {
    compareStartsWithOrContainsWithObject(property, value, ignoreCase, isPreparedParameter, true);
  }

  public void compareContains(IQueryablePropertyInfo property, ConstantFunction value, boolean ignoreCase, boolean isPreparedParameter) {
    compareStartsWithOrContainsWithObject(property, value, ignoreCase, isPreparedParameter, true);
  }

  /**
   * Rejects null values and performs the same column substitution as compare. An associative
   * property is forwarded to the localization table, and the value's runtime type
   * (ConstantFunction or String) selects the overload there. Every other property gets a
   * LikePredicate on this table.
   */
  private void compareStartsWithOrContainsWithObject(IQueryablePropertyInfo property, Object value, boolean ignoreCase, boolean isPreparedParameter, boolean containsSearch) {
    assertBeanType(property);

    if (value == null)
      throw new IllegalArgumentException("Null not allowed as a value for a LIKE clause");

    if (InternalMethods.asIQueryablePropertyInfoInternal(property).isColumn()) {
      property = ((IColumnPropInfoInternal)property).getPropertyForCurrentLanguage();
    }
    else if (InternalMethods.asIQueryablePropertyInfoInternal(property).isAssociativeProperty()) {
      property = ((ArrayAssociationPropertyInfo)property).maybeGetDenormalizedColumn();
    }

    if (ignoreCase && InternalMethods.asIQueryablePropertyInfoInternal(property).isColumn() && ((IColumnPropInfoInternal)property).isSupportsLinguisticSearch()) {
      property = ((IColumnPropInfoInternal)property).getLinguisticDenormColumn();
    }

    // Reached only when the associative property was not replaced by a denormalized column above.
    if (InternalMethods.asIQueryablePropertyInfoInternal(property).isAssociativeProperty()) {
      ArrayAssociationPropertyInfo assProp = (ArrayAssociationPropertyInfo) property;

      TableObject localizationTO =
          joinToAssociativeArrayTable((ArrayAssociationPropertyInfo) property);

      QueryColumnBeanPath valueSortPath = assProp.getIdentityBeanPath();

      if (value instanceof ConstantFunction) {
        if (containsSearch) {
          localizationTO.getRestriction().compareContains(
              (IEntityPropertyInfo) valueSortPath.getLeafProperty(),
              (ConstantFunction)value,
              ignoreCase,
              isPreparedParameter);
        }
        else {
          localizationTO.getRestriction().compareStartsWith(
              (IEntityPropertyInfo) valueSortPath.getLeafProperty(),
              (ConstantFunction)value,
              ignoreCase,
              isPreparedParameter);
        }
      }
      else {
        if (containsSearch) {
          localizationTO.getRestriction().compareContains(
              (IEntityPropertyInfo) valueSortPath.getLeafProperty(),
              (String)value,
              ignoreCase,
              isPreparedParameter);
        }
        else {
          localizationTO.getRestriction().compareStartsWith(
              (IEntityPropertyInfo) valueSortPath.getLeafProperty(),
              (String)value,
              ignoreCase,
              isPreparedParameter);
        }
      }
    }
    else {
      _predicates.add(new LikePredicate(makeColumnData(property), value, ignoreCase, containsSearch, isPreparedParameter));
    }
  }

  /**
   * Maps a string criterion mode to a comparison. EQUALS gives plain or case-insensitive equality,
   * STARTSWITH gives a prefix LIKE, CONTAINS gives a substring LIKE, and any other mode throws.
   * The case-insensitive equality path casts the column to IEntityPropertyInfo.
   */
  public void compareStrings(IQueryablePropertyInfo columnName, String value,
                             StringCriterionMode mode, boolean ignoreCase, boolean isPreparedParameter) {
    if (StringCriterionMode.TC_EQUALS.get().equals(mode)) {
      if (ignoreCase) {
        compareEqualsIgnoreCase((IEntityPropertyInfo) columnName, value, isPreparedParameter);
      }
      else {
        compareEquals(columnName, value, isPreparedParameter);
      }
    }
    else if (StringCriterionMode.TC_STARTSWITH.get().equals(mode)) {
      compareStartsWith(columnName, value, ignoreCase, isPreparedParameter);
    }
    else if (StringCriterionMode.TC_CONTAINS.get().equals(mode)) {
      compareContains(columnName, value, ignoreCase, isPreparedParameter);
    }
    else {
      throw new IllegalArgumentException("StringCriterionMode " + mode + " not supported");
    }
  }

  /**
   * Checks the bean type here as well, before the shared compare repeats the check for queryable
   * properties.
   */
  public void compareEqualsIgnoreCase(IEntityPropertyInfo column, String value, boolean isPreparedParameter) {
    assertBeanType(column);
    compare(column, Relop.EQ_RELOP, value, true, isPreparedParameter);
  }

  /**
   * A single value becomes equality. Link and associative properties are forwarded to the joined
   * table with the same values. A plain column gets a deduplicated IN list, or OR'd BETWEEN ranges
   * for large runs of numbers and keys. A null array is rejected first. An empty array reaches the
   * IN predicate with no values.
   */
  public void compareValueListWithInClause(IQueryColumn queryColumn, Object[] values) {
    ArgCheck.nonNull(values, "values");

    if (values.length == 1) {
      compareEquals(queryColumn, values[0], true);
      return;
    }

    IQueryablePropertyInfo property = null;

    if (queryColumn instanceof IQueryablePropertyInfo) {
      property = (IQueryablePropertyInfo) queryColumn;

      if (InternalMethods.asIQueryablePropertyInfoInternal(property).isColumn()) {
        property = ((IColumnPropInfoInternal)property).getPropertyForCurrentLanguage();
      }
      else if  (InternalMethods.asIQueryablePropertyInfoInternal(property).isAssociativeProperty()) {
        property = ((ArrayAssociationPropertyInfo)property).maybeGetDenormalizedColumn();
      }
    }

    if (property != null && InternalMethods.asIQueryablePropertyInfoInternal(property).isLink() && InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo)property).isEdgeLink()) {
      TableObject to = _to.reverseJoin(InternalMethods.asIEdgeLinkPropertyInfoInternal((IEdgeLinkPropertyInfo)property).getOwnerLinkProperty());
      to.getRestriction().compareValueListWithInClause(
          InternalMethods.asIEdgeLinkPropertyInfoInternal((IEdgeLinkPropertyInfo)property).getForeignEntityLinkProperty(),
          values);

    } else if (property != null && InternalMethods.asIQueryablePropertyInfoInternal(property).isLink() && InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo)property).isOneToOneLink()) {
      TableObject to = _to.reverseJoin(InternalMethods.asIArrayPropInfoInternal(((IOneToOnePropInfoInternal)property).getArrayProperty()).getAssociatedProperty());
      to.getRestriction().compareValueListWithInClause(Keyable.ID_DYNPROP.get(property.getFeatureType()), values);

    } else if (property != null && InternalMethods.asIQueryablePropertyInfoInternal(property).isAssociativeProperty()) {
      ArrayAssociationPropertyInfo assProp = (ArrayAssociationPropertyInfo)property;
      TableObject localizationTO = joinToAssociativeArrayTable(assProp);

      QueryColumnBeanPath valueSortPath = assProp.getIdentityBeanPath();

      localizationTO.getRestriction().compareValueListWithInClause(
          (IEntityPropertyInfo)valueSortPath.getLeafProperty(),
          values);

    } else {

      // Nulls throw here. The result is sorted only when every value is numeric, a key, a bean or
      // a type key.
      ArrayList sortedValues = removeDupsLookForNullsAndSortValues(values);

      Collection<Range<?>> betweenChunks = null;

      // For example, 600 IDs from 1 to 600 make a single chunk [1,600], so the query gets one
      // BETWEEN instead of 600 IN entries. Lists of 500 or fewer always stay as IN lists.
      if (shouldAttemptToMakeChunks(sortedValues))
        betweenChunks = makeBetweenChunks(sortedValues);

      if (betweenChunks != null) {
        // Each chunk goes into its own OR child, and compareRange turns it into BETWEEN, or into
        // equality when the chunk holds a single value.
        for (Range<?> range : betweenChunks)
          createOrRestriction().compareRange(queryColumn, range, true);
      } else {
        // The last argument is false, which marks this as an IN and not a NOT IN. The deduplicated
        // values are used.
        _predicates.add(new InListComparisonPredicate(
            makeColumnData(queryColumn),
            sortedValues.toArray(new Object[sortedValues.size()]),
            false));
      }
    }
  }

  /**
   * Walks a sorted list and merges consecutive long values into ranges. For example, 1,2,3,7,8
   * gives [1,3] and [7,8]. The list must be non-empty, because the first next() call is not
   * guarded.
   */
  private static Collection<Range<?>> makeBetweenChunks(ArrayList<?> lValues) {
    // build up the between clauses
    Collection<Range<?>> betweenChunks = new ArrayList<Range<?>>();

    Iterator<?> iter = lValues.iterator();

    Object lowerValue = iter.next();
    Object currentValue = lowerValue;

    while (iter.hasNext()) {
      Object intValue = iter.next();

      if (intValue == null) {
        continue;
      }

      // A value breaks the run unless it is exactly one more than the last value. Duplicates were
      // removed earlier, so equal neighbours do not occur.
      if (toLong(intValue) != toLong(currentValue) + 1) {

        betweenChunks.add(new ValueRange<Object>(lowerValue, currentValue));

        lowerValue = intValue;
        currentValue = lowerValue;

      } else {

        currentValue = intValue;

      }
    }

    betweenChunks.add(new ValueRange<Object>(lowerValue, currentValue));

    // more than 100 between clauses: fall back to a plain IN list
    if (betweenChunks.size() > 100) {
      betweenChunks = null;
    }

    return betweenChunks;
  }

  /**
   * Deduplicates with a HashSet, so equality follows equals and hashCode. For example, [5,3,5,1]
   * becomes [1,3,5]. If any value cannot be sorted, all distinct values are returned unsorted, in
   * their first-seen order. Any null throws IllegalArgumentException.
   */
  private static ArrayList<?> removeDupsLookForNullsAndSortValues(Object[] values) {
    HashSet<Object> existingValues = new HashSet<Object>();
    ArrayList<Comparable> sortedValues = new ArrayList<Comparable>();
    ArrayList<Object> objectList = new ArrayList<Object>();
    boolean hasNonComparableValue = false;

    for (Object value : values) {
      if (value == null)
        throw new IllegalArgumentException("IN list cannot contain null");

      if (existingValues.add(value)) {
        objectList.add(value);

        if (shouldValueBeSorted(value))
          sortedValues.add((Comparable) value);
        else
          hasNonComparableValue = true;
      }
    }

    if (hasNonComparableValue)
      return objectList;
    else {
      Collections.sort(sortedValues, IN_LIST_VALUES_COMPARATOR_INSTANCE);

      return sortedValues;
    }
  }

  /**
   * Only the list size and its first element are checked.
   */
  private static boolean shouldAttemptToMakeChunks(ArrayList<?> values) {
    return values.size() > IN_LIST_LIMIT && shouldValueBeSorted(values.get(0));
  }

  /**
   * These are the same four kinds that toLong can turn into a long value.
   */
  public static boolean shouldValueBeSorted(Object value) {
    return value instanceof Number || value instanceof Key || value instanceof KeyableBean || value instanceof TypeKey;
  }

  /**
   * Limits rows to the given subtype and all of its descendants. A leaf subtype gives subtype =
   * key. Otherwise the subtype's key plus every descendant's key go into an IN list, deduplicated
   * and sorted by type key ID. A root type with no supertype throws.
   */
  void restrictToSubtype(IEntityType subtype) {
    if (subtype.getSupertype() == null) {
      throw new IllegalArgumentException("Should only be used for subtypes, not " + subtype);
    }

    DBColumnData subtypeColumn = makeColumnData(Subtype.SUBTYPE_DYNPROP.get(subtype));
    Predicate predicate;

    SubtypeKey subtypeTypeKey = SubtypeKeyUtil.getSubtypeKeyForSubType(subtype);

    List<IEntityType> allSubtypes = subtype.getAllSubtypes();
    if (allSubtypes.isEmpty()) {
      // we know there's only one subtype
      predicate = new ComparisonPredicate(
          subtypeColumn,
          Relop.EQ_RELOP,
          subtypeTypeKey,
          false,
          false);
    }
    else {
      // we know there are multiple subtypes, so do it with an in
      List<SubtypeKey> inList = new ArrayList<SubtypeKey>();
      inList.add(subtypeTypeKey);

      for (IEntityType type : allSubtypes) {
        inList.add(SubtypeKeyUtil.getSubtypeKeyForSubType(type));
      }

      ArrayList sortedInList = removeDupsLookForNullsAndSortValues(inList.toArray());

      predicate = new InListComparisonPredicate(
          subtypeColumn,
          sortedInList.toArray(),
          false);
    }

    // the subtype predicate is also tracked separately
    _subtypePredicate = predicate;

    // The predicate is kept both as _subtypePredicate and in the normal predicate list.
    _predicates.add(predicate);
  }

  public Predicate getSubtypePredicate() {
    return _subtypePredicate;
  }

  /**
   * Orders values by the sign of the difference of their long values. For example, 3 and 7 give a
   * difference of -4 and so return -1.
   */
  private final static class InListValuesComparator implements Comparator<Comparable> {
    public int compare(Comparable o1, Comparable o2) {
      long diff = toLong(o1) - toLong(o2);
      return diff < 0 ? -1 : (diff == 0 ? 0 : 1);
    }
  }

  /**
   * Gives the long value used for sorting and chunking. It is the number itself, a key's ID, a
   * bean's ID value, or the type key's ID from the type key ID resolver. Any other object,
   * including null, throws.
   */
  private static long toLong(Object o) { // only to be used internally
    long result;
    if (o instanceof Number)
      result = ((Number) o).longValue();
    else if (o instanceof Key)
      result = ((Key) o).getValue();
    else if (o instanceof KeyableBean)
      result = ((KeyableBean) o).getID().getValue();
    else if (o instanceof TypeKey)
      result = DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID((TypeKey) o).intValue();
    else
      throw new IllegalArgumentException("Object " + o + " must either be an integer, a Key, a KeyableBean or a TypeKey. Got " + (o == null ? null : o.getClass().getName()));
    return result;
  }

  /**
   * Like the IN version, but a single value becomes NE, and the values are neither deduplicated,
   * sorted nor chunked. Nulls are rejected only in the plain column branch, and the raw array goes
   * into a NOT IN predicate.
   */
  @Override
  public void compareValueListWithNotInClause(IQueryColumn queryColumn, Object[] values) {
    if (values.length == 1) {
      compare(queryColumn, Relop.NE_RELOP, values[0], true);
      return;
    }

    IQueryablePropertyInfo property = null;

    if (queryColumn instanceof IQueryablePropertyInfo) {
      property = (IQueryablePropertyInfo) queryColumn;

      if (InternalMethods.asIQueryablePropertyInfoInternal(property).isColumn()) {
        property = ((IColumnPropInfoInternal)property).getPropertyForCurrentLanguage();
      }
      else if  (InternalMethods.asIQueryablePropertyInfoInternal(property).isAssociativeProperty()) {
        property = ((ArrayAssociationPropertyInfo)property).maybeGetDenormalizedColumn();
      }
    }

    if (property != null && InternalMethods.asIQueryablePropertyInfoInternal(property).isLink() && InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo)property).isEdgeLink()) {
      TableObject to = _to.reverseJoin(InternalMethods.asIEdgeLinkPropertyInfoInternal((IEdgeLinkPropertyInfo)property).getOwnerLinkProperty());
      to.getRestriction().compareValueListWithNotInClause(
          InternalMethods.asIEdgeLinkPropertyInfoInternal((IEdgeLinkPropertyInfo)property).getForeignEntityLinkProperty(),
          values);

    } else if (property != null && InternalMethods.asIQueryablePropertyInfoInternal(property).isLink() && InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo)property).isOneToOneLink()) {
      TableObject to = _to.reverseJoin(InternalMethods.asIArrayPropInfoInternal(((IOneToOnePropInfoInternal)property).getArrayProperty()).getAssociatedProperty());
      to.getRestriction().compareValueListWithNotInClause(Keyable.ID_DYNPROP.get(property.getFeatureType()), values);

    } else if (property != null && InternalMethods.asIQueryablePropertyInfoInternal(property).isAssociativeProperty()) {
      ArrayAssociationPropertyInfo assProp = (ArrayAssociationPropertyInfo)property;
      TableObject localizationTO = joinToAssociativeArrayTable(assProp);

      QueryColumnBeanPath valueSortPath = assProp.getIdentityBeanPath();

      localizationTO.getRestriction().compareValueListWithNotInClause(
          (IEntityPropertyInfo)valueSortPath.getLeafProperty(),
          values);

    } else {
      for (Object value : values) {
        if (value == null)
          throw new IllegalArgumentException("IN list cannot contain null");
      }

      _predicates.add(new InListComparisonPredicate(
          makeColumnData(queryColumn),
          values,
          true));
    }
  }

  /**
   * The child shares this restriction's table object and bean type, is appended to _orRestrictions
   * and is returned for the caller to fill.
   */
  public Restriction createOrRestriction() {
    DBRestriction res = new DBRestriction(_to, _beanType);

    if (_orRestrictions == Collections.EMPTY_LIST) {
      _orRestrictions = new ArrayList<DBRestriction>();
    }
    _orRestrictions.add(res);

    // sub-restrictions find retired beans and temporary branches by default
    res.setFindRetiredBeans(true);
    res.setFindTemporaryBranches(true);
    return res;
  }

  /**
   * The child is appended to _andRestrictions. Compound checks such as the money splits and
   * monetary BETWEEN use AND children.
   */
  public Restriction createAndRestriction() {
    DBRestriction res = new DBRestriction(_to, _beanType);

    if (_andRestrictions == Collections.EMPTY_LIST) {
      _andRestrictions = new ArrayList<DBRestriction>();
    }
    _andRestrictions.add(res);

    // sub-restrictions find retired beans and temporary branches by default
    res.setFindRetiredBeans(true);
    res.setFindTemporaryBranches(true);

    return res;
  }

  /**
   * Walks from this restriction's table object up through each _parent. Subquery predicates are
   * refused if any table in the chain is an outer join.
   */
  private void checkForOuterJoinParent() {
    TableObjectImpl current = _to;

    while (current != null) {
      if (current.isOuterJoin()) {
        throw new IllegalStateException("Cannot add a subquery statement to a table that it or its parent is an outer join");
      }
      current = current._parent;
    }
  }

  /**
   * The reverse join column's data is made through the inner table's restriction, so it is
   * registered with that inner table object.
   */
  void addINSubqueryRestriction(IQueryColumn column,
                                IQueryColumn reverseJoinColumn,
                                TableObject to,
                                boolean in,
                                boolean convertToNotExists) {
    addINSubqueryRestriction(makeColumnData(column), ((DBRestriction) to.getRestriction()).makeColumnData(reverseJoinColumn), to, in, convertToNotExists);
  }

  /**
   * Checks the bean type of the outer column and the outer join chain, then adds a
   * TableObjectINSubqueryPredicate. The in flag chooses IN or NOT IN, and convertToNotExists marks
   * a NOT IN that may be rewritten as NOT EXISTS.
   */
  private void addINSubqueryRestriction(DBColumnData column,
                                DBColumnData reverseJoinColumn,
                                TableObject to,
                                boolean in,
                                boolean convertToNotExists) {
    assertBeanType(column.getProperty());

    checkForOuterJoinParent();

    TableObjectImpl innerTO = (TableObjectImpl) to;

    _predicates.add(new TableObjectINSubqueryPredicate(getTableObject(), column, reverseJoinColumn, innerTO, in, convertToNotExists));
  }

  /**
   * Uses this bean type's ID property as the outer column. For example, it can keep only rows
   * whose ID appears in the reverse join column of the new table.
   */
  public TableObject reverseJoinThroughSubquery(IEntityPropertyInfo reverseJoinColumn) {
    return reverseJoinThroughSubquery(
        InternalMethods.asIEntityTypeInternal(getBeanType()).getIDProperty(),
        reverseJoinColumn);
  }


  /**
   * Creates a fresh table object on the same query for the reverse join column's owner type. An IN
   * subquery links the two, and the inner table is returned so callers can add conditions there.
   */
  public TableObject reverseJoinThroughSubquery(IQueryColumn ourColumn, IQueryColumn reverseJoinColumn) {
    TableObjectImpl to = new TableObjectImpl(_to.getQuery(), null, (IEntityType) reverseJoinColumn.getOwnersType());

    addINSubqueryRestriction(makeColumnData(ourColumn), ((DBRestriction) to.getRestriction()).makeColumnData(reverseJoinColumn), to, true, false);

    return to;
  }

  public TableObject antiReverseJoinThroughSubquery(IEntityPropertyInfo reverseJoinColumn) {
    return antiReverseJoinThroughSubquery(InternalMethods.asIEntityTypeInternal(getBeanType()).getIDProperty(), reverseJoinColumn);
  }

  /**
   * Builds a fresh inner table on the same query, checks the outer join chain, then adds a
   * negative subquery. Aggregate columns give NOT IN. Other columns give a NOT EXISTS predicate,
   * plus a correlation condition on the inner table equating the reverse join column with our
   * column.
   */
  public TableObject antiReverseJoinThroughSubquery(IQueryColumn ourColumn, IQueryColumn reverseJoinColumn) {
    TableObjectImpl to = new TableObjectImpl(_to.getQuery(), null, (IEntityType) reverseJoinColumn.getOwnersType());

    checkForOuterJoinParent();

    // An aggregate subquery stays a NOT IN and is not converted to a NOT EXISTS
    if (isAggregateColumn(reverseJoinColumn)) {
      addINSubqueryRestriction(ourColumn, reverseJoinColumn, to, false, false);
    }
    else {
      _predicates.add(new TableObjectExistsSubqueryPredicate(ourColumn, to, reverseJoinColumn, true));
      to.getRestriction().compareEquals(reverseJoinColumn, makeColumnData(ourColumn), false);
    }

    return to;
  }

  /**
   * Wraps an entity property as DBColumnData and anything else as an SQLFunctionColumn, the latter
   * through a cast. It then registers the result with the table object and _referencedColumns.
   * Each call returns a new object, even for the same column.
   */
  public DBColumnData makeColumnData(IQueryColumn column) {
    DBColumnData data;

    if (column instanceof IEntityPropertyInfo) {
      data  = new DBColumnData((IEntityPropertyInfo)column, _to);
    }
    else {
      data  = new SQLFunctionColumn(((SQLFunction)column), _to);
    }

    _to.addDBColumn(data);
    _referencedColumns.add(data);

    return data;
  }

  public boolean getFindRetiredBeans() {
    return _findRetiredBeans;
  }

  public void setFindRetiredBeans(boolean findRetiredBeans) {
    _findRetiredBeans = findRetiredBeans;
  }

  public boolean getFindTemporaryBranches() {
    return _findTemporaryBranches;
  }

  public void setFindTemporaryBranches(boolean findTemporaryBranches) {
    _findTemporaryBranches = findTemporaryBranches;
  }

  /**
   * Adds joinColumn IN (the primary ID of q's primary table object).
   */
  public void joinQueryAsSubselect(IEntityPropertyInfo joinColumn, Query q) {
    addINSubqueryRestriction(joinColumn,
                          InternalMethods.asIEntityTypeInternal(q.getPrimaryTableObject().getPrimaryObjectType()).getIDProperty(),
                          q.getPrimaryTableObject(),
                          true,
                          false);
  }

  /**
   * Same as the previous method, but the caller chooses the column selected from q.
   */
  public void joinQueryAsSubselect(IQueryColumn joinColumn, IQueryColumn queryColumn, Query q) {
    addINSubqueryRestriction(joinColumn, queryColumn, q.getPrimaryTableObject(), true, false);
  }

  /**
   * Adds a NOT IN on q's primary ID and marks it for conversion to NOT EXISTS.
   */
  public void joinQueryAsNotExistsSubselect(IEntityPropertyInfo joinColumn, Query q) {
    addINSubqueryRestriction(joinColumn,
                             InternalMethods.asIEntityTypeInternal(q.getPrimaryTableObject().getPrimaryObjectType()).getIDProperty(),
                             q.getPrimaryTableObject(),
                             false,
                             true);
  }

  public void joinQueryAsNotExistsSubselect(IQueryColumn joinColumn, IQueryColumn queryColumn, Query q) {
    // An aggregate subquery stays a NOT IN and is not converted to a NOT EXISTS
    boolean isAggregate = isAggregateColumn(queryColumn);
    addINSubqueryRestriction(joinColumn, queryColumn, q.getPrimaryTableObject(), false, !isAggregate);
  }

  /**
   * A column counts as aggregate when it is an AggregateFunction itself, or a DBFunctionImpl that
   * wraps one.
   */
  private boolean isAggregateColumn(IQueryColumn queryColumn) {
    return queryColumn instanceof AggregateFunction    ||
        (queryColumn instanceof DBFunctionImpl         &&
        ((DBFunctionImpl)queryColumn).getSQLFunction() instanceof AggregateFunction);
  }

  /**
   * Gathers the table names exposed by this restriction's own predicates. OR and AND children are
   * not visited.
   */
  public Set<String> getExposedTableNames() {
    Set<String> exposedNameSet = new HashSet<String>();

    for (Predicate predicate : _predicates) {
      exposedNameSet.addAll(predicate.getExposedTableNamesFromThisQueryBlock());
    }

    return exposedNameSet;
  }

  /**
   * Compares the flags, bean type, child lists and predicates. The table object, hints, referenced
   * columns and _subtypePredicate are not compared, so restrictions on different table objects can
   * be equal.
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DBRestriction)) return false;

    final DBRestriction dbRestriction = (DBRestriction) o;

    if (_findRetiredBeans != dbRestriction._findRetiredBeans) return false;
    if (_findTemporaryBranches != dbRestriction._findTemporaryBranches) return false;
    if (!_beanType.equals(dbRestriction._beanType)) return false;
    if (!_orRestrictions.equals(dbRestriction._orRestrictions)) return false;
    if (!_andRestrictions.equals(dbRestriction._andRestrictions)) return false;
    if (!_predicates.equals(dbRestriction._predicates)) return false;

    return true;
  }

  /**
   * Uses the same fields as equals, combined with multiplier 29, so equal restrictions give equal
   * hashes.
   */
  public int hashCode() {
    int result;
    result = _predicates.hashCode();
    result = 29 * result + _beanType.hashCode();
    result = 29 * result + (_findRetiredBeans ? 1 : 0);
    result = 29 * result + (_findTemporaryBranches ? 1 : 0);
    result = 29 * result + _orRestrictions.hashCode();
    result = 29 * result + _andRestrictions.hashCode();
    return result;
  }

  public IEntityType getBeanType() {
    return _beanType;
  }

  // Should only be called by the deepClone code
  private DBRestriction() {
  }

  /**
   * Copies this restriction for another query or table object. The flags and bean type are copied.
   * The referenced column list is copied, but the same DBColumnData objects are reused. OR and AND
   * children are cloned recursively against the same parent table object. Each predicate is cloned
   * against parentQuery, and the hints list is copied.
   */
  public DBRestriction deepClone(QueryImpl parentQuery, TableObjectImpl parentTO) {
    DBRestriction retVal = new DBRestriction();

    retVal._beanType = _beanType;
    retVal._referencedColumns = new ArrayList<DBColumnData>(_referencedColumns);
    retVal._to = parentTO;
    retVal._findRetiredBeans = _findRetiredBeans;
    retVal._findTemporaryBranches = _findTemporaryBranches;

    // Empty child lists are not replaced, so the clone keeps the shared empty list until a child
    // is created.
    if (_orRestrictions.size() > 0) {
      retVal._orRestrictions = new ArrayList<DBRestriction>();
      for (int i = 0; i < _orRestrictions.size(); i++) {
        DBRestriction dbRestriction = _orRestrictions.get(i);
        retVal._orRestrictions.add(dbRestriction.deepClone(parentQuery, parentTO));
      }
    }

    if (_andRestrictions.size() > 0) {
      retVal._andRestrictions = new ArrayList<DBRestriction>();
      for (int i = 0; i < _andRestrictions.size(); i++) {
        DBRestriction dbRestriction = _andRestrictions.get(i);
        retVal._andRestrictions.add(dbRestriction.deepClone(parentQuery, parentTO));
      }
    }

    retVal._predicates = new ArrayList<Predicate>();
    for (int i = 0; i < _predicates.size(); i++) {

      Predicate predicate = _predicates.get(i);
      Predicate clonedPredicate = predicate.deepClone(parentQuery);

      retVal._predicates.add(clonedPredicate);

      // keep track of the subtype predicate
      if (predicate == _subtypePredicate) {
        // Identity match keeps the clone's subtype predicate pointing at its own cloned copy and
        // not at the original.
        retVal._subtypePredicate = clonedPredicate;
      }
    }

    retVal._hints = new ArrayList<QueryHint>(_hints);

    return retVal;
  }

  // Not empty when the bean type is retireable, no predicate restricts on the retired
  // field and retired beans are not to be found, since a retired restriction is then needed.
  boolean isEmpty() {
    // For example, on a retireable type with no retired predicate and _findRetiredBeans false,
    // this returns false even with no predicates. Children always have _findRetiredBeans set to
    // true, so a child counts as empty when it and all of its children hold no predicates.
    boolean retiredFound = !(getBeanType().isRetireable());
    if (!retiredFound) {
      for (Predicate predicate : _predicates) {
        retiredFound |= predicate.restrictsOnRetiredField();
      }
    }

    if (!retiredFound && !_findRetiredBeans) {
      return false;
    }

    return _predicates.isEmpty() && isAndsEmpty() && isOrsEmpty();
  }

  /**
   * True when there are no AND children or every AND child is empty by the recursive isEmpty.
   */
  boolean isAndsEmpty() {
    for (DBRestriction andRestriction : _andRestrictions) {
      if (!andRestriction.isEmpty()) {
        return false;
      }
    }

    return true;
  }

  /**
   * The same test as isAndsEmpty, applied to the OR children.
   */
  boolean isOrsEmpty() {
    for (DBRestriction orRestriction : _orRestrictions) {
      if (!orRestriction.isEmpty()) {
        return false;
      }
    }

    return true;
  }

  public TableObjectImpl getTableObject() {
    return _to;
  }

  /**
   * Returns this restriction's own column predicates whose column property equals field. Child
   * restrictions and non-column predicates such as subqueries are not searched.
   */
  public List<Predicate> getPredicatesForColumn(IEntityPropertyInfo field) {
    List<Predicate> results = new ArrayList<Predicate>();

    for (Predicate predicate : _predicates) {
      if (predicate instanceof AbstractColumnPredicate &&
          ((AbstractColumnPredicate)predicate).
              getColumn().getProperty().equals(field)) {
        results.add(predicate);
      }
    }

    return results;
  }

  /**
   * Appends to the caller's list: first this restriction's columns, then each OR child's, then
   * each AND child's, recursively and with duplicates kept.
   */
  public void addReferencedColumns(List<DBColumnData> columns) {
    columns.addAll(_referencedColumns);

    for (DBRestriction orRestriction : _orRestrictions) {
      orRestriction.addReferencedColumns(columns);
    }

    for (DBRestriction restriction : _andRestrictions) {
      restriction.addReferencedColumns(columns);
    }
  }

  @Override
  public void withinDistance(IQueryColumn column, SpatialPoint center, Number radius, UnitOfDistance unitOfDistance) {
    // The default bean path is the primary type's relative name, a dot, then the column name. For
    // example, a primary type named Address with a column named Location gives Address.Location.
    withinDistance(column, _to.getPrimaryObjectType().getRelativeName() + "." + column.getName(), center, radius, unitOfDistance);
  }

  @Override
  public void withinDistance(IQueryColumn column, String beansPathToSpatialColumn, SpatialPoint center, Number radius, UnitOfDistance unitOfDistance) {
   withinDistanceImpl(makeColumnData(column), beansPathToSpatialColumn, center, radius, unitOfDistance);
  }

  @Override
  public void withinDistance(TableObjectColumn column, String beanPathToSpatialColumn, SpatialPoint center, Number radius, UnitOfDistance unitOfDistance) {
    withinDistanceImpl((DBColumnData)column, beanPathToSpatialColumn, center, radius, unitOfDistance);
  }

  /**
   * The column's feature type must be exactly SpatialPoint, and the table object must not already
   * hold a spatial search. Setting the search data here makes any later spatial search on this
   * table object throw.
   */
  private void withinDistanceImpl(DBColumnData column, String beanPathToSpatialColumn, SpatialPoint center, Number radius, UnitOfDistance unitOfDistance) {
    verifySpatialSearchColumnAndQuery(column, TypeSystem.get(SpatialPoint.class), PLDisplayKeys.Java_Database_Spatial_MustBeSpatialPointColumn);
    ProximitySearchData proximitySearchData = new ProximitySearchData(column, beanPathToSpatialColumn, center, radius, unitOfDistance);
    _to.setSpatialSearchData(proximitySearchData);

    _predicates.add(new ProximitySearchPredicate(proximitySearchData));
  }

  @Override
  public void withinPolygon(IQueryColumn column, boolean findIn, SpatialPolygon polygon) {
    withinPolygon(column, _to.getPrimaryObjectType().getRelativeName() + "." + column.getName(), findIn, polygon);
  }

  @Override
  public void withinPolygon(IQueryColumn column, String beanPathToSpatialColumn, boolean findIn, SpatialPolygon polygon) {
    withinPolygonImpl(makeColumnData(column), beanPathToSpatialColumn, findIn, null, polygon);
  }

  @Override
  public void withinPolygon(TableObjectColumn column, String beanPathToSpatialColumn, boolean findIn, SpatialPolygon polygon) {
    withinPolygonImpl((DBColumnData)column, beanPathToSpatialColumn, findIn, null, polygon);
  }

  @Override
  public void withinPolygon(IQueryColumn column, boolean findIn, SpatialPoint point) {
    withinPolygon(column, _to.getPrimaryObjectType().getRelativeName() + "." + column.getName(), findIn, point);
  }

  @Override
  public void withinPolygon(IQueryColumn column, String beanPathToSpatialColumn, boolean findIn, SpatialPoint point) {
    withinPolygonImpl(makeColumnData(column), beanPathToSpatialColumn, findIn, point, null);
  }

  @Override
  public void withinPolygon(TableObjectColumn column, String beanPathToSpatialColumn, boolean findIn, SpatialPoint point) {
    withinPolygonImpl((DBColumnData)column, beanPathToSpatialColumn, findIn, point, null);
  }

  private void withinPolygonImpl(DBColumnData column, String beanPathToSpatialColumn, boolean findIn, SpatialPoint point, SpatialPolygon polygon) {
    // Exactly one of point and polygon must be given. This is checked only when Java assertions
    // are enabled.
    assert (point != null || polygon != null) && (point == null || polygon == null) : "Cannot provide both point and polygon";

    // A polygon searches a column of points. A point searches a column of polygons.
    if (polygon != null) {
      verifySpatialSearchColumnAndQuery(column, TypeSystem.get(SpatialPoint.class), PLDisplayKeys.Java_Database_Spatial_MustBeSpatialPointColumn);
    }
    else {
      verifySpatialSearchColumnAndQuery(column, TypeSystem.get(SpatialPolygon.class), PLDisplayKeys.Java_Database_Spatial_MustBeSpatialPolygonColumn);
    }

    PolygonSearchData polygonSearchData = new PolygonSearchData(column, beanPathToSpatialColumn, findIn, point, polygon);
    _to.setSpatialSearchData(polygonSearchData);

    _predicates.add(new PolygonSearchPredicate(polygonSearchData));
  }

  @Override
  public void withinPolygonBuffer(IQueryablePropertyInfo column, boolean findIn, SpatialPolygon polygon, Number distance, UnitOfDistance unitOfDistance) {
    withinPolygonBuffer(column, _to.getPrimaryObjectType().getRelativeName() + "." + column.getName(), findIn, polygon, distance, unitOfDistance);
  }

  @Override
  public void withinPolygonBuffer(IQueryablePropertyInfo column, String beanPathToSpatialColumn, boolean findIn, SpatialPolygon polygon, Number distance, UnitOfDistance unitOfDistance) {
    withinPolygonBufferImpl(makeColumnData(column), beanPathToSpatialColumn, findIn, polygon, distance, unitOfDistance);
  }

  @Override
  public void withinPolygonBuffer(TableObjectColumn column, String beanPathToSpatialColumn, boolean findIn, SpatialPolygon polygon, Number distance, UnitOfDistance unitOfDistance) {
    withinPolygonBufferImpl((DBColumnData)column, beanPathToSpatialColumn, findIn, polygon, distance, unitOfDistance);
  }

  /**
   * The buffer search always runs against a point column and passes no point to PolygonSearchData.
   */
  private void withinPolygonBufferImpl(DBColumnData column, String beanPathToSpatialColumn, boolean findIn, SpatialPolygon polygon, Number distance, UnitOfDistance unitOfDistance) {
    verifySpatialSearchColumnAndQuery(column, TypeSystem.get(SpatialPoint.class), PLDisplayKeys.Java_Database_Spatial_MustBeSpatialPointColumn);
    PolygonSearchData polygonSearchData = new PolygonSearchData(column, beanPathToSpatialColumn, findIn, null, polygon, distance, unitOfDistance);
    _to.setSpatialSearchData(polygonSearchData);

    _predicates.add(new PolygonSearchPredicate(polygonSearchData));
  }

  private void verifySpatialSearchColumnAndQuery(DBColumnData column, IType expectedType, DisplayKey errorMessageDisplayKey) {
    // The feature type must equal the expected type exactly, so a subtype of the expected type
    // does not pass.
    if (!column.getProperty().getFeatureType().equals(expectedType)) {
      throw new IllegalArgumentException(errorMessageDisplayKey.localize(column.getColumnName()));
    }

    if (_to.hasSpatialSearch()) {
      throw new IllegalStateException(PLDisplayKeys.Java_Database_Spatial_UpToOneSpatialSearchAllowedPerQuery.localize());
    }
  }

  /**
   * Add query hints for this restriction
   * @param hint The hint to add
   */
  public void addHint(QueryHint hint) {
    // Hints are only stored here and copied by deepClone.
    _hints.add(hint);
  }

  /**
   * @return Any query hints
   */
  public List<QueryHint> getHints() {
    // Returns the live list, so callers that change it change this restriction's hints.
    return _hints;
  }
}
