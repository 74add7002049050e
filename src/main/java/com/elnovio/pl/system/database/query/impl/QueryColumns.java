/*
 * Maps a query's result columns onto entity rows. The constructor walks the return type's
 * properties and decides, for each one, which query column paths supply its value. It gives every
 * distinct path a position in _beanPathMap and records each pairing as a ReturnPath.
 * getBeanPathList exposes those paths in position order. generateRow takes an array of values laid
 * out in that same order, chooses the concrete entity type, and fills a new EntityRow through
 * setValue; the map and list are filled only during construction.
 */
package com.elnovio.pl.system.database.query.impl;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.entity.type2.IViewEntityLinkPropInfoInternal;
import com.elnovio.commons.metadata.beanpath.BeanPath;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryRowImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.Subtype;
import com.elnovio.pl.system.entity.displayName.Entity;
import com.elnovio.pl.system.entity.proxy.EntityRow;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.ObjectUtils;

/**
 * This class manages mapping Beans Paths to value in an SQLQuery
 */
public class QueryColumns {
  /**
   * Each distinct value path maps to its insertion index, so the value equals the key's position
   * in keySet order; generateRow and setValue read the value array by this index.
   */
  private LinkedHashMap<QueryColumnBeanPath, Integer> _beanPathMap = new LinkedHashMap<QueryColumnBeanPath, Integer>();
  /**
   * One entry per returned property, in the order the constructor visited them; several entries
   * may share the same value paths.
   */
  private List<ReturnPath> _returnBeanPathList = new ArrayList<ReturnPath>();

  private IEntityTypeInternal _returnType;
  private boolean _superOrSubType;

  /**
   * Index of the Subtype column in the value array; it stays -1 unless a plain column equal to the
   * return type's Subtype property is met while _superOrSubType is set.
   */
  private int _superTypePropertyPos = -1;

  public QueryColumns(Query query) {

    _returnType = (IEntityTypeInternal) query.getReturnType();

    // View entities are never treated as polymorphic here, so their rows are always built with
    // _returnType itself.
    _superOrSubType = !_returnType.isViewEntity() && (!_returnType.getAllSubtypes().isEmpty() || _returnType.getSupertype() != null);

    Iterator properties;

    List subtypes = _returnType.getAllSubtypes();
    if (!subtypes.isEmpty() && !_returnType.isViewEntity()) {

      // Add returned table columns then add each subtype propertire. In cases where the subtype propertire has the same
      // name as the Supertype property ignore it.  This could cause problems if the subtypes only have persisted/denomalized
      // column properties that don't exist in the supertype data extract. Not sure if this will ever be the case.

      Set propertySet = new TreeSet(new PropertyComparator());

      // Properties of all subtypes go into a set ordered by owner type name and then property
      // name; two properties equal on both names are kept once.
      for (Object subtypeObject : subtypes) {
        IEntityTypeInternal subtype = (IEntityTypeInternal) subtypeObject;
        for (Iterator it = subtype.getEntityProperties(); it.hasNext();) {
          propertySet.add(it.next());
        }
      }

      properties = propertySet.iterator();
    } else {
      properties = _returnType.getEntityProperties();
    }

    // The map is empty at this point, so the view's ID gets value index 0 and is read from the ID
    // column of the queried type.
    if (_returnType.isViewEntity()) {
      // to test whether whether or not to create a new ID in setValue(), compare the table extract's ID property with the largest
      // entity being queried (for which it is reasonable to assume that we need to fetch all columns, or at least the ID)
      addReturnPath(
          new QueryColumnBeanPath(_returnType.getIDProperty()),
          new QueryColumnBeanPath(InternalMethods.asIEntityTypeInternal(query.getQueryType()).getIDProperty()));
    }

    while (properties.hasNext()) {
      IEntityPropInfoInternal entityProperty = (IEntityPropInfoInternal) properties.next();

      if (entityProperty.isViewEntityColumn()) {
        final QueryColumnBeanPath returnBeanPath = new QueryColumnBeanPath(entityProperty);
        final QueryColumnBeanPath path = entityProperty.asViewEntityColumn().getQueryColumnBeanPath();
        // Display-name columns read every column the display-name definition lists for the path; a
        // type with no definition fails construction with IllegalArgumentException.
        if (entityProperty.asViewEntityColumn().isViewEntityName()) {
          // special case when the name should be generated according to the EntityName file
          Entity entity = PLDependencies.getDisplayNamesLoader().getEntity(path.getLeafProperty().getFeatureType());
          if (entity == null) {
            throw new IllegalArgumentException("Display name not defined for type " + path.getLeafProperty().getFeatureType());
          }
          List queryColumns = entity.getQueryColumns(path.getFullPath());
          addReturnPath(returnBeanPath, (QueryColumnBeanPath[]) queryColumns.toArray(new QueryColumnBeanPath[queryColumns.size()]));
        } else {
          addReturnPath(returnBeanPath, path);
        }
      } else if (entityProperty.isViewEntityTypekey()) {
        addReturnPath(new QueryColumnBeanPath(entityProperty), entityProperty.asViewEntityTypekey().createQueryColumnBeanPath(_returnType));
      } else if (entityProperty.isViewEntityLink()) {
        final String path = entityProperty.asViewEntityLink().getPath();
        final QueryColumnBeanPath returnBeanPath = new QueryColumnBeanPath(entityProperty);
        ArrayList<QueryColumnBeanPath> beanPaths = new ArrayList<QueryColumnBeanPath>();
        QueryColumnBeanPath beanPath = new QueryColumnBeanPath(query.getQueryType(), path);
        beanPaths.add(beanPath);

        // For a link to a type with subtypes, a second value path for the Subtype column is added
        // after the key path; setValue reads them as index 0 and 1 to build a Key of the concrete
        // type.
        if (isLinkToSupertypeEntity(entityProperty.asViewEntityLink())) {
          String pathString;
          // Worked example: the column leaf path "owner.policy.ID" loses its last two characters,
          // giving "owner.policy." followed by the Subtype property name.
          if (InternalMethods.asIQueryablePropertyInfoInternal(beanPath.getQueryableProperty()).isColumn()) { //leaf property is column
            // if path is something like owner.policy.id, transforms to owner.policy.Subtype
            pathString = path.substring(0, path.length() - 2) + Subtype.SUBTYPE_DYNPROP.getPropertyName();
          } else {
            // if path is something like owner.policy, transforms to owner.policy.Subype
            pathString = getBasePathWithoutID(path, beanPath.getLeafProperty()) + "." + Subtype.SUBTYPE_DYNPROP.getPropertyName();
          }
          QueryColumnBeanPath subtypeBeanPath = new QueryColumnBeanPath(query.getQueryType(), pathString);
          beanPaths.add(subtypeBeanPath);
        }

        addReturnPath(returnBeanPath, beanPaths.toArray(new QueryColumnBeanPath[beanPaths.size()]));
      } else if (!_returnType.isViewEntity() && entityProperty.isColumnInDb() && !entityProperty.isDenorm()) {
        final QueryColumnBeanPath returnBeanPath = new QueryColumnBeanPath(entityProperty);
        QueryColumnBeanPath beanPath = new QueryColumnBeanPath(entityProperty);
        
        addReturnPath(returnBeanPath, beanPath);
         
         // If and only iff we have a query on a supertype and a subtype, we need to get the subtype from the result set.
         if ( _superOrSubType && ObjectUtils.equals(Subtype.SUBTYPE_DYNPROP.get(_returnType), entityProperty)) {
              // beanPath was registered just above, so this lookup cannot miss.
              _superTypePropertyPos = getValueIndex(beanPath);
         }

      }
    }
  }

  private void addReturnPath(QueryColumnBeanPath returnBeanPath, QueryColumnBeanPath ... beanPaths) {
    for (QueryColumnBeanPath beanPath : beanPaths) {
      // A path already registered keeps its first index, so a shared column is selected once,
      // while the ReturnPath still holds the full array.
      if (!_beanPathMap.containsKey(beanPath)) {
        _beanPathMap.put(beanPath, _beanPathMap.size());
      }
    }
    _returnBeanPathList.add(new ReturnPath(returnBeanPath, beanPaths));
  }

  /**
   * Valid only for paths registered through addReturnPath; an unknown path unboxes null and throws
   * NullPointerException.
   */
  private int getValueIndex(QueryColumnBeanPath beanPath) {
    return _beanPathMap.get(beanPath);
  }

  /**
   * Worked example: for "owner.policy" with leaf "policy", the last segment has 6 characters,
   * matching the name, so the path is returned unchanged. For "owner.policyID" it has 8, two more,
   * so the last two characters are cut, giving "owner.policy". Any other length throws
   * IllegalStateException.
   */
  private String getBasePathWithoutID(String path, IPropertyInfo leafProperty) {
    int leafPropertyLength = path.length() - (path.lastIndexOf(".") + 1);
    if (leafPropertyLength == leafProperty.getName().length()) { //queryColumn doesn't have a trailing ".ID" on the path
      return path;
    } else if (leafPropertyLength == (leafProperty.getName().length() + 2)) { //proper length for a trailing ".ID"
      return path.substring(0, path.length() - 2);
    }
    throw new IllegalStateException("QueryColumnBeanPath " + path + " has a leaf property " + leafProperty.getName()
        + " whose name doesn't match the path");
  }

  /**
   * True when the linked entity type has at least one immediate subtype.
   */
  private boolean isLinkToSupertypeEntity(IViewEntityLinkPropInfoInternal property) {
    // The property links to an entity type that has subtypes
    return !((IEntityType) property.getFeatureType()).getImmediateSubtypes().isEmpty();
  }

  /**
   * beanValues must follow getBeanPathList order. For a polymorphic type, the concrete type comes
   * from the SubtypeKey at _superTypePropertyPos, and a type not assignable to the return type is
   * rejected before any row is built.
   */
  public EntityRow generateRow(Object[] beanValues) {
    IEntityType instanceType = _returnType;

    if (_superOrSubType) {
      SubtypeKey subtypeKey = (SubtypeKey) beanValues[_superTypePropertyPos];
      instanceType = subtypeKey.getEntityIntrinsicType();
    }

    if (!_returnType.isAssignableFrom(instanceType)) {
      throw new IllegalArgumentException("Bean loaded from database is of incompatable type.  " +
          "Bean type is " + instanceType + " super most acceptable type is " + _returnType);
    }

    // Every return path is applied, but setValue skips those whose root type the instance type
    // does not extend.
    EntityRow row = EntityRow.newInstanceForRead(instanceType);
    for (ReturnPath returnPath : _returnBeanPathList) {
      setValue(instanceType, row, beanValues, returnPath);
    }

    return row;
  }

  /**
   * Because each index equals the insertion position, the array order matches the indices that
   * getValueIndex returns.
   */
  public QueryColumnBeanPath[] getBeanPathList() {
    return _beanPathMap.keySet().toArray(new QueryColumnBeanPath[_beanPathMap.size()]);
  }

  private void setValue(IEntityType instanceType, EntityRow row, Object[] values, ReturnPath returnPath) {
    Object value;
    IEntityPropInfoInternal leafProperty = (IEntityPropInfoInternal) returnPath.getPath().getLeafProperty();

    // Properties rooted in a type the instance does not extend, such as another subtype's, are
    // left unset.
    if (returnPath.getPath().getRootType().isAssignableFrom(instanceType)) {
      if (leafProperty.isViewEntityColumn() && leafProperty.asViewEntityColumn().isViewEntityName()) {
        QueryRowImpl qrow = new QueryRowImpl();
        QueryColumnBeanPath queryColumnBeanPath = leafProperty.asViewEntityColumn().getQueryColumnBeanPath();
        Entity entity = PLDependencies.getDisplayNamesLoader().getEntity(queryColumnBeanPath.getLeafProperty().getFeatureType());
        String rootExpression = queryColumnBeanPath.getFullPath();
        for (int i = 0; i < returnPath.getValuePaths().length; i++) {
          QueryColumnBeanPath queryColumn = returnPath.getValuePaths()[i];
          qrow.addColumn(queryColumn.getFullPath(), values[getValueIndex(queryColumn)]);
        }
        final String displayName = entity.getDisplayNameFromQueryRow(rootExpression, qrow);
        // An empty display name is stored as null.
        value = "".equals(displayName) ? null : displayName;
      } else if (leafProperty.isViewEntityLink() && isLinkToSupertypeEntity(leafProperty.asViewEntityLink())) {
        Key key = (Key) values[getValueIndex(returnPath.getValuePaths()[0])];
        SubtypeKey subtype = (SubtypeKey) values[getValueIndex(returnPath.getValuePaths()[1])];
        // A null key yields null without using the subtype value.
        if (key != null) {
          value = new Key(subtype.getEntityIntrinsicType(), key.getValue());
        }
        else {
          value = null;
        }
      } else {
        value = values[getValueIndex(returnPath.getValuePaths()[0])];

        // Keys from the database are retyped. The ID of a keyable instance and an effective-dated
        // "Fixed" property take the instance type, a view link whose key type differs takes the
        // link's feature type, and other keys pass unchanged.
        if ( value instanceof Key ) {
          if (((IEntityTypeInternal)instanceType).isKeyable() && leafProperty.equals(InternalMethods.asIEntityTypeInternal(instanceType).getIDProperty())) {
            value = new Key(instanceType, ((Key)value).getValue());
          } else if (leafProperty.isViewEntityLink()) {
            if (((Key)value).getType() != (IEntityType)leafProperty.getFeatureType()) {
              //need to make sure that the keys we get from the database respect inheritance...
              value = new Key( (IEntityType) leafProperty.getFeatureType(), ((Key)value).getValue());
            }
          } else if (InternalMethods.asIEntityTypeInternal(instanceType).isEffDated() && leafProperty.getName().equals("Fixed")) {
              value = new Key(instanceType, ((Key)value).getValue());
          }
        }

      }

      // Follows each link from the row into the nested EntityRow returned by getColumnValue, so
      // the leaf is set on the innermost row.
      EntityRow tempRow = row;
      for (BeanPath.Link link : returnPath.getPath().getLinks()) {
        tempRow = (EntityRow) tempRow.getColumnValue((IEntityPropertyInfo) link.getLinkProperty());
      }
      tempRow.setColumnValueIgnoringImmutability(leafProperty, value);
    }
  }

  /**
   * Orders nulls first, then by owner type name, then by property name; properties equal on both
   * names compare as 0.
   */
  private static class PropertyComparator implements Comparator {
    public int compare(Object o1, Object o2) {
      if (o1 == null && o2 == null) {
      	return 0;
      }
      if (o1 == null) {
      	return -1;
      }
      if (o2 == null) {
      	return 1;
      }

      IPropertyInfo prop1 = (IPropertyInfo) o1;
      IPropertyInfo prop2 = (IPropertyInfo) o2;

      int retVal = prop1.getOwnersType().getName().compareTo(prop2.getOwnersType().getName());

      if (retVal == 0) {
        retVal = prop1.getName().compareTo(prop2.getName());
      }

      return retVal;
    }
  }

  /**
   * Pairs the property path set on the returned row with the query column paths its value is read
   * from, in the order setValue indexes them.
   */
  private static class ReturnPath {
    private final QueryColumnBeanPath _path;
    private final QueryColumnBeanPath[] _valuePaths;

    private ReturnPath(QueryColumnBeanPath path, QueryColumnBeanPath[] valuePaths) {
      _path = path;
      _valuePaths = valuePaths;
    }

    public QueryColumnBeanPath getPath() {
      return _path;
    }

    public QueryColumnBeanPath[] getValuePaths() {
      return _valuePaths;
    }
  }
}
