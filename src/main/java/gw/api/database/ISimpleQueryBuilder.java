/*
 * Declares the condition-building surface of a query on one entity type T, exposed to Gosu.
 * Methods that add conditions, such as comparisons, ranges, IN lists, prefix and substring
 * matches, spatial tests and and/or combinations, return a Restriction<T>. Methods that add
 * subselects, casts or the retired and temporary-branch flags return a Table<T>. Most conditions
 * come in overloads whose left-hand side is a queryable property, a DBFunction or a ColumnRef, and
 * getColumnRef turns a property or function into the ColumnRef the last kind needs. The interface
 * itself holds no state, so call order and meaning rest on its implementations.
 */
package gw.api.database;

import com.elnovio.pl.system.database.TableObject;

import gw.api.database.spatial.SpatialPoint;
import gw.api.database.spatial.SpatialPolygon;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.IQueryablePropertyInfo;
import gw.lang.PublishInGosu;
import gw.pl.contact.typekey.UnitOfDistance;
import gw.pl.persistence.core.Bean;

import java.util.Collection;

@PublishInGosu
public interface ISimpleQueryBuilder<T extends Bean> {
  IEntityType getEntityType();

  /**
   * Add a condition (WHERE restriction) to compare the value of the specified property.
   */
  Restriction<T> compare(IQueryablePropertyInfo propertyInfo, Relop relop, Object val);

  /**
   * Add a condition (WHERE restriction) to compare the value of the specified property.
   */
  Restriction<T> compare(DBFunction val0, Relop relop, Object val);

  /**
   * ColumnRef form of the comparison; a ColumnRef can be obtained from getColumnRef for either a
   * property or a DBFunction.
   */
  Restriction<T> compare(ColumnRef val0, Relop relop, Object val);

  /**
   * Case-insensitive counterparts of compare, offered only for a property or a ColumnRef; there is
   * no DBFunction form.
   */
  Restriction<T> compareIgnoreCase(IQueryablePropertyInfo propertyInfo, Relop relop, Object val);

  Restriction<T> compareIgnoreCase(ColumnRef val0, Relop relop, Object val);

  /**
   * Add a restriction based on whether the value of an entity reference is contained inside a range.
   */
  Restriction<T> compare(IQueryablePropertyInfo propertyInfo, Range range);

  /**
   * Range comparison with a DBFunction as the left-hand side.
   */
  Restriction<T> compare(DBFunction val0, Range range);

  /**
   * Add a restriction based on whether the value of an entity reference falls between two endpoints.
   */
  Restriction<T> between(IQueryablePropertyInfo property, Object first, Object last);

  /**
   * first and last are plain Objects, so the compiler does not check them against the type of the
   * compared value.
   */
  Restriction<T> between(DBFunction val0, Object first, Object last);

  /**
   * IN and NOT IN against an explicit value collection; the subselect overloads express the same
   * choice through an InOperation.
   */
  Restriction<T> compareIn(IQueryablePropertyInfo property, Collection<?> values);

  Restriction<T> compareNotIn(IQueryablePropertyInfo property, Collection<?> values);

  Restriction<T> compareIn(DBFunction val0, Collection<?> values);

  Restriction<T> compareNotIn(DBFunction val0, Collection<?> values);

  /**
   * ignoreCase picks case-insensitive matching; the second overload matches against a DBFunction
   * value instead of a literal string.
   */
  Restriction<T> startsWith(IQueryablePropertyInfo propertyInfo, String val, boolean ignoreCase);

  Restriction<T> startsWith(IQueryablePropertyInfo val0, DBFunction val1, boolean ignoreCase);

  /**
   * Same property-versus-string or property-versus-DBFunction split as startsWith, with the same
   * ignoreCase flag.
   */
  Restriction<T> contains(IQueryablePropertyInfo property, String val, boolean ignoreCase);

  Restriction<T> contains(IQueryablePropertyInfo property, DBFunction val0, boolean ignoreCase);

  /**
   * The eight subselect overloads vary each side between a property and a DBFunction, and inOp
   * picks CompareIn or CompareNotIn. The four that take an IQuery receive the subquery explicitly.
   * Unlike compareIn, these return a Table<T>.
   */
  Table<T> subselect(IEntityPropertyInfo propertyInfo, InOperation inOp, IEntityPropertyInfo otherProperty);

  Table<T> subselect(DBFunction val0, InOperation inOp, IEntityPropertyInfo otherProperty);

  Table<T> subselect(IEntityPropertyInfo propertyInfo, InOperation inOp, DBFunction otherProperty);

  Table<T> subselect(DBFunction val0, InOperation inOp, DBFunction otherProperty);

  Table<T> subselect(IEntityPropertyInfo propertyInfo, InOperation inOp, IQuery query, IEntityPropertyInfo otherProperty);

  Table<T> subselect(DBFunction val0, InOperation inOp, IQuery query, IEntityPropertyInfo otherProperty);

  Table<T> subselect(IEntityPropertyInfo propertyInfo, InOperation inOp, IQuery query, DBFunction otherProperty);

  Table<T> subselect(DBFunction select, InOperation op, IQuery query, DBFunction where);

  /**
   * Combines this builder with a BooleanExpression typed on the same entity T.
   */
  Restriction<T> and(BooleanExpression<T> expression);

  Restriction<T> or(BooleanExpression<T> expression);

  Table<T> withFindRetired(boolean value);

  Table<T> withFindTemporaryBranches(boolean value);

  Restriction<T> having();

  Table<T> cast(IEntityType entityType);

  /**
   * Produces the ColumnRef accepted by the ColumnRef overloads of compare, compareIgnoreCase,
   * withinDistance and withinPolygon.
   */
  ColumnRef getColumnRef(IEntityPropertyInfo propertyInfo);

  ColumnRef getColumnRef(DBFunction val0);

  /**
   * @deprecated This is for internal use only.  It exposes internal API.
   */
  @Deprecated
  TableObject getOldTableObjectObject();

  /**
   * Each spatial test comes in three forms: property only, property plus userTable, and ColumnRef
   * plus userTable. A distance is always a Number paired with a UnitOfDistance.
   */
  Restriction<T> withinDistance(IQueryablePropertyInfo lhsProp, SpatialPoint point, Number distance, UnitOfDistance unit);

  Restriction<T> withinDistance(IQueryablePropertyInfo lhsProp, String userTable, SpatialPoint point, Number distance, UnitOfDistance unit);

  Restriction<T> withinDistance(ColumnRef lhsColumn, String userTable, SpatialPoint point, Number distance, UnitOfDistance unit);

  /**
   * withinPolygon accepts either a SpatialPolygon or a SpatialPoint, and every form carries the
   * lhsFirst flag.
   */
  Restriction<T> withinPolygon(IQueryablePropertyInfo propertyInfo, boolean lhsFirst, SpatialPolygon polygon);

  Restriction<T> withinPolygon(IQueryablePropertyInfo propertyInfo, String userTable, boolean lhsFirst, SpatialPolygon polygon);

  Restriction<T> withinPolygon(ColumnRef columnRef, String userTable, boolean lhsFirst, SpatialPolygon polygon);

  Restriction<T> withinPolygon(IQueryablePropertyInfo propertyInfo, boolean lhsFirst, SpatialPoint point);

  Restriction<T> withinPolygon(IQueryablePropertyInfo propertyInfo, String userTable, boolean lhsFirst, SpatialPoint point);

  Restriction<T> withinPolygon(ColumnRef columnRef, String userTable, boolean lhsFirst, SpatialPoint point);

  /**
   * Polygon test that also takes a distance and unit, in the same three left-hand-side forms.
   */
  Restriction<T> withinPolygonBuffer(IQueryablePropertyInfo propertyInfo, boolean lhsFirst, SpatialPolygon polygon, Number distance, UnitOfDistance unit);

  Restriction<T> withinPolygonBuffer(IQueryablePropertyInfo propertyInfo, String userTable, boolean lhsFirst, SpatialPolygon polygon, Number distance, UnitOfDistance unit);

  Restriction<T> withinPolygonBuffer(ColumnRef columnRef, String userTable, boolean lhsFirst, SpatialPolygon polygon, Number distance, UnitOfDistance unit);

}
