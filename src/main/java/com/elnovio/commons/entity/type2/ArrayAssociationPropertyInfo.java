/*
 * Exposes one element of an entity's array as a single property, the element whose key field,
 * taken from the parent array's component type, equals a configured matching value. Visibility
 * comes from the association node's getter and setter flags. Queryability, the identity path and
 * the feature type are all delegated to the accessor chosen in the constructor. A custom accessor
 * class is built reflectively and receives this property info.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.schema.dm2.ArrayAssociationNodeBase;
import com.elnovio.commons.metadata.schema.dm2.AssociativeArrayFieldNode;
import com.elnovio.commons.metadata.schema.dm2.ScriptabilityType;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.datatype.DataTypes;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IAssociativeArrayCustomAccessor;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IQueryColumn;
import gw.entity.IQueryablePropertyInfo;
import gw.lang.parser.ScriptabilityModifiers;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IScriptabilityModifier;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.PropertyInfoBase;
import gw.lang.reflect.TypeSystem;

import java.util.Collections;
import java.util.List;

/**
 * Property backed by an associative array field; values are read and written through either a
 * default bean proxy accessor or a configured custom accessor class.
 */
public class ArrayAssociationPropertyInfo extends PropertyInfoBase implements IQueryColumn, IAssociativeArrayPropertyInfo, IQueryablePropertyInfoInternal {

  public ArrayAssociationPropertyInfo(IArrayPropertyInfo parent, AssociativeArrayFieldNode arrayFieldNode) {
    super((ITypeInfo)parent.getContainer());
    _parent = parent;
    _node = arrayFieldNode.getAssociationNodeBase();
    _name = arrayFieldNode.getName();
    _matchingValueString = arrayFieldNode.getMatchingValue();
    _keyField = arrayFieldNode.getMatchingField();

    if (arrayFieldNode.getCustomAccessor() == null) {
      _accessor = new IAssociativeArrayCustomAccessor() {

        @Override
        public Object getValue(Object ctx) {
          return ((BeanProxy)ctx).getAssociativeArrayValue(ArrayAssociationPropertyInfo.this);
        }

        @Override
        public void setValue(Object ctx, Object value) {
          ((BeanProxy)ctx).setAssociativeLinkValue(ArrayAssociationPropertyInfo.this, value);
        }

        @Override
        public IType getPropertyType() {
          // Subtype entries resolve the entity named by the matching value, e.g. matching value
          // Foo gives entity.Foo; otherwise the parent array's component entity type is used.
          return arrayFieldNode.isSubtype() ?
            TypeSystem.getByFullName("entity." + _matchingValueString) :
            InternalMethods.asIArrayPropInfoInternal(_parent).getComponentEntityType();
        }

        @Override
        public QueryColumnBeanPath getIdentityBeanPath() {
          // The identity path is the ID property of the array's component entity type.
          return new QueryColumnBeanPath(InternalMethods.asIEntityTypeInternal(InternalMethods.asIArrayPropInfoInternal(_parent).getComponentEntityType()).getIDProperty());
        }

        @Override
        public IQueryablePropertyInfo maybeGetDenormalizedColumn() {
          // Returning this makes isQueryable answer true without asking any other column.
          return ArrayAssociationPropertyInfo.this;
        }
      };
    } else {
      try {
        // The custom class needs a public constructor taking this ArrayAssociationPropertyInfo.
        // When it runs, name, parent, node, matching value and key field are already set, but
        // _accessor is still null. Any lookup, construction or cast failure is wrapped in a
        // RuntimeException.
        Class<?> type = Class.forName(arrayFieldNode.getCustomAccessor());
        _accessor =  (IAssociativeArrayCustomAccessor) type.getConstructor(ArrayAssociationPropertyInfo.class).newInstance(this);
      } catch (Exception e ) {
        throw new RuntimeException("Could not instantiate accessor for " + _name + ".  It must have a one arg " +
                "constructor that takes a ArrayAssociationPropertyInfo object and it must implement IAssociativeArrayCustomAccessor", e);
      }
    }
  }

  public boolean isReadable() {
    // Readable only when the association node declares a getter.
    return !ScriptabilityType.isHidden(getGetterScriptability());
  }

  /**
   * The caller type is ignored; writability depends only on the node's setter flag.
   */
  public boolean isWritable(IType whosAskin) {
    return getSetterScriptability().isVisible(ScriptabilityModifiers.SCRIPTABLE);
  }

  public boolean isVisible(IScriptabilityModifier constraint) {
    // Visible when either direction passes the constraint, whereas isHidden below needs both
    // directions hidden.
    return getSetterScriptability().isVisible(constraint) || getGetterScriptability().isVisible(constraint);
  }

  public boolean isHidden() {
    return getSetterScriptability().isHidden() && getGetterScriptability().isHidden();
  }

  private ScriptabilityType getGetterScriptability() {
    return _node.isHasGetter() ? ScriptabilityType.all : ScriptabilityType.hidden;
  }

  private ScriptabilityType getSetterScriptability() {
    return _node.isHasSetter() ? ScriptabilityType.all : ScriptabilityType.hidden;
  }

  @Override
  public IPropertyAccessor getAccessor() { return _accessor; }

  @Override
  public List<IAnnotationInfo> getDeclaredAnnotations() {
    return Collections.emptyList();
  }

  @Override
  public String getName() {
    return _name;
  }

  @Override
  public IType getFeatureType() {
    // For nodes marked as arrays, the feature type is the array type of the accessor's property
    // type.
    return isArray() ? _accessor.getPropertyType().getArrayType() : _accessor.getPropertyType();
  }

  @Override
  public IArrayPropertyInfo getParentArray() {
    return _parent;
  }

  @Override
  public boolean isArray() {
    return _node.isArray();
  }

  @Override
  public boolean isNonDenormColumnOrArrayOrLink() {
    return true;
  }

  @Override
  public boolean isColumnOrArrayOrLink() {
    return true;
  }

  @Override
  public boolean isQueryable() {
    IQueryablePropertyInfo iQueryablePropertyInfo = maybeGetDenormalizedColumn();
    // A custom accessor may return a different denormalized column, and then that column's
    // queryability decides.
    return iQueryablePropertyInfo == this || iQueryablePropertyInfo.isQueryable();
  }

  public Object getMatchingValue() {
    IEntityPropertyInfo field = getField();
    // The matching value is held as text and parsed with the data type of the key field, so its
    // text must suit that field.
    return DataTypes.get(field).parseValue(field, _matchingValueString);
  }

  @Override
  public IEntityPropertyInfo getField() {
    // The key field is looked up by name on the component entity type of the parent array.
    return (IEntityPropertyInfo) InternalMethods.asIEntityPropInfoInternal(_parent).asArray().getComponentEntityType().getTypeInfo().getProperty(_keyField);
  }

  @Override
  public String getGetterName() {
    return null;
  }

  @Override
  public String getSetterName() {
    return null;
  }

  @Override
  public IType getEntityIntrinsicType() {
    return null;
  }

  @Override
  public boolean isLink() {
    return false;
  }

  @Override
  public boolean isTypekey() {
    return false;
  }

  @Override
  public boolean isColumn() {
    return false;
  }

  @Override
  public boolean isAssociativeProperty() {
    return true;
  }

  public QueryColumnBeanPath getIdentityBeanPath() {
    return _accessor.getIdentityBeanPath();
  }

  private transient IArrayPropertyInfo _parent;
  private String _name;
  private String _matchingValueString;
  private String _keyField;
  private ArrayAssociationNodeBase _node;
  private IAssociativeArrayCustomAccessor _accessor;

  public IQueryablePropertyInfo maybeGetDenormalizedColumn() {
    return _accessor.maybeGetDenormalizedColumn();
  }
}
