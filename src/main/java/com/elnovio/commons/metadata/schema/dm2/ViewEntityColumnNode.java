/*
 * Describes a view entity column that borrows its data-type properties from the field its primary
 * path points to. Each such getter passes a per-property function and a fallback to
 * getColumnDataTypeSpecifierValue. That method applies the function when the field is a column and
 * returns the fallback when it is a link. getDataType combines the resolved type name and
 * parameters, and getFieldType reads its value type from that result.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.google.common.base.Function;

import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.lang.reflect.IType;

import java.util.HashMap;
import java.util.Map;

public class ViewEntityColumnNode extends ViewEntitySimpleFieldNodeBase implements IViewEntityColumnNode {
  public static String getClassDescription() {
    return "Represents a column in a viewEntity.";
  }

  public String getDefaultElementName() {
    return "viewEntityColumn";
  }

  @Override
  public IDataType getDataType() {
    // For a link-backed column, this resolves to the "key" type with an empty parameter map.
    return DataTypes.get(getType(), getDataTypeParameters());
  }

  public boolean requiresLinguisticTransform() {
    return false;
  }

  private Map<String, String> getDataTypeParameters() {
    // A column supplies its own parameters. A link gets a new empty HashMap, created on each call.
    return getColumnDataTypeSpecifierValue(new Function<ColumnNode, Map<String, String>>() {
      @Override
      public Map<String, String> apply(final ColumnNode input) {
        return input.getDataTypeParameters();
      }
    }, new HashMap<>());
  }

  // Reads the value from the associated column, or uses linkValue when the associated field is a link
  private <T> T getColumnDataTypeSpecifierValue(Function<? super ColumnNode, T> columnFunction, T linkValue) {
    T value;
    final FieldNodeBase field = getPrimaryAssociatedField();
    if (field instanceof ColumnNode) {
      final ColumnNode column = (ColumnNode) field;
      value = columnFunction.apply(column);
    } else if (field instanceof LinkNodeBase) {
      value = linkValue;
    } else {
      // Any other field kind throws. This includes null, which occurs when there is no primary
      // path. The message gives the field's class name, or null, and the path.
      throw new IllegalStateException(String.format("Associated field must either be a column or link. Got: %s for path \"%s\"", field == null ? null : field.getClass().getName(), getPrimaryPath()));
    }
    return value;
  }

  public String getAutoIncrement() {
    return null;
  }

  public String getDenormFieldName() {
    return null;
  }

  public boolean isSupportsLinguisticSearch() {
    return false;
  }

  public String getType() {
    // Link-backed view columns report the type "key", which getDataType then uses.
    return getColumnDataTypeSpecifierValue(new Function<ColumnNode, String>() {
      @Override
      public String apply(final ColumnNode input) {
        return input.getType();
      }
    }, "key");
  }

  public String getDefault() {
    // A link has no default, so null is returned for it.
    return getColumnDataTypeSpecifierValue(new Function<ColumnNode, String>() {
      @Override
      public String apply(final ColumnNode input) {
        return input.getDefault();
      }
    }, null);
  }

  public boolean isIgnoreForEvents() {
    // A link fallback of false means link-backed columns never ignore events.
    return getColumnDataTypeSpecifierValue(new Function<ColumnNode, Boolean>() {
      @Override
      public Boolean apply(final ColumnNode input) {
        return input.isIgnoreForEvents();
      }
    }, false);
  }

  public boolean isScalable() {
    // A link-backed column is never scalable.
    return getColumnDataTypeSpecifierValue(new Function<ColumnNode, Boolean>() {
      @Override
      public Boolean apply(final ColumnNode input) {
        return input.isScalable();
      }
    }, false);
  }

  /**
   * The link fallback is this node's own isNullok. It is passed as an argument, so it is evaluated
   * on every call, even when a column supplies the value.
   */
  public boolean isSoapNullok() {
    return getColumnDataTypeSpecifierValue(new Function<ColumnNode, Boolean>() {
      @Override
      public Boolean apply(final ColumnNode input) {
        return input.isSoapNullok();
      }
    }, isNullok());
  }

  public IType getFieldType() {
    // Derived from getDataType, which replaces the base behaviour of asking the associated field
    // for its type.
    return getDataType().getValueType();
  }
}
