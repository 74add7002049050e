/*
 * Holds one typelist table row as an array of values indexed by each column's index in the shared
 * TypeListTableMetadata. A row is filled either from a database result, pairing result columns
 * with values by position, or from a TypeKey, deriving every column including a display name and
 * sort order per language. setValue checks each non-null value against its column's data type.
 * compare reports per-column differences between two rows.
 */
package com.elnovio.pl.system.database.metadata.typelist;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.pl.system.database.DatabaseDependencies;

import gw.entity.TypeKey;
import gw.lang.reflect.TypeSystem;
import gw.pl.community.typekey.LanguageType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;

/**
 * Represents a row from the typelist table. A row is essentially a map of TypelistColuimns to a value whose type is
 * Object
 */
public class TypeListTableRow {

  /**
   * Sized to the full column count; any column never set stays null.
   */
  private final Object[] _values ;

  public TypeListTableRow(List<TypeListColumnMetadata> resultColumns, Object[] dbRow) {
    // Needs the shared metadata to be available. dbRow must have at least as many entries as
    // resultColumns, matched by position, so the third result column takes dbRow[2].
    _values = new Object[TypeListTableMetadata.getInstance().getColumns().size()];

    int index = 0;
    for (TypeListColumnMetadata column : resultColumns)
    {
      setValue(column, dbRow[index++]);
    }
  }

  public TypeListTableRow(TypeKey typeKey) {
    TypeListTableMetadata tableMetadata = TypeListTableMetadata.getInstance();
    _values = new Object[tableMetadata.getColumns().size()];

    // The ID comes from the database's typekey ID resolver, not from the typekey itself.
    Object id = DatabaseDependencies.getDatabase().getTypeKeyIDResolver().getTypeKeyID(typeKey);
    setValue(tableMetadata.getIdColumn(), id);
    setValue(tableMetadata.getTypecodeColumn(), typeKey.getCode());
    setValue(tableMetadata.getNameColumn(), typeKey.getUnlocalizedName());
    setValue(tableMetadata.getDescriptionColumn(), typeKey.getUnlocalizedDescription());
    setValue(tableMetadata.getPriorityColumn(), typeKey.getPriority());
    setValue(tableMetadata.getRetiredColumn(), typeKey.isRetired());

    GWLanguage defaultLanguage = MetadataDependencies.getLocaleFactory().getDefaultLanguage();
    List<LanguageType> allLanguages = LanguageType.getAllTypeKeys();
    for (LanguageType languageType : allLanguages) {
      // Language typekeys that GWLanguage cannot parse are asserted to be retired. Their columns
      // are still filled, using the default language's display name and sort order.
      GWLanguage language = GWLanguage.parseLocaleCode(languageType.getCode());
      if (language == null) {
        assert languageType.isRetired();
        setValue(tableMetadata.getColumn(TypeListTableMetadata.constructLocalizedNameColumnName(languageType)), typeKey.getDisplayName(defaultLanguage));
        setValue(tableMetadata.getColumn(TypeListTableMetadata.constructLocalizedSortColumnName(languageType)), typeKey.getSortOrder(defaultLanguage));
        continue;
      }

      setValue(tableMetadata.getLocalizedNameColumn(language), typeKey.getDisplayName(language));
      setValue(tableMetadata.getLocalizedSortOrderColumn(language), typeKey.getSortOrder( language ) );
    }
  }

  /**
   * Unset columns give null.
   */
  public Object getValue(TypeListColumnMetadata column) {
    return _values[column.getIndex()];
  }

  public String getTypeCode() {
    // The typed getters cast the stored value, so a null column value returns null.
    return (String) getValue(TypeListTableMetadata.getInstance().getTypecodeColumn());
  }

  public String getName() {
    return (String) getValue(TypeListTableMetadata.getInstance().getNameColumn());
  }

  public Integer getId() {
    return (Integer) getValue(TypeListTableMetadata.getInstance().getIdColumn());
  }

  public Boolean getRetired() {
    return (Boolean) getValue(TypeListTableMetadata.getInstance().getRetiredColumn());
  }

  /**
   * Compares every column with ObjectUtils.equals, so two nulls are equal. Each Diff carries this
   * row's value first and the other row's value second. Example: descriptions null and "" count as
   * equal, but null against "x" is reported.
   */
  public Collection<Diff> compare(TypeListTableRow other) {
    ArrayList<Diff> differences = new ArrayList<Diff>();
    for (TypeListColumnMetadata column : TypeListTableMetadata.getInstance().getColumns()) {
      Object thisValue = getValue(column);
      Object thatValue = other.getValue(column);
      if (!ObjectUtils.equals(thisValue, thatValue)) {

        // if one description is null and the other is blank, don't consider that a change
        if (column.getName().equals(TypeListTableMetadata.DESCRIPTION_COLUMN_NAME)) {
          // Reached only when the values differ, so when one side is null the other is non-null
          // and calling equals on it is guarded.
          if (thisValue == null && thatValue.equals("")) {
            continue;
          }
          else if (thatValue == null && thisValue.equals("")) {
            continue;
          }
        }

        differences.add(new Diff(column.getName(), thisValue, thatValue));
      }
    }
    return differences;
  }

  /**
   *
   * @param value may be null
   */
  private void setValue(TypeListColumnMetadata column, Object value) {
    // Null skips the check. Otherwise the value's runtime type must be assignable to the column
    // data type's value type, so a String put into the integer PRIORITY column throws.
    if (value != null && !column.getDataType().getValueType().isAssignableFrom(TypeSystem.getFromObject(value)))
      throw new IllegalArgumentException("Cannot assign value \"" + value + "\" of type " + TypeSystem.getFromObject(value)
        + " to column \"" + column + "\". Mismatched types.");

    _values[column.getIndex()] = value;
  }

  /**
   * Immutable record of one differing column: value1 comes from the row compare was called on,
   * value2 from its argument.
   */
  public static class Diff {
    private final String _columnName;
    private final Object _value1;
    private final Object _value2;

    private Diff(String columnName, Object value1, Object value2) {
      _columnName = columnName;
      _value1 = value1;
      _value2 = value2;
    }

    public String getColumnName() {
      return _columnName;
    }

    public Object getValue1() {
      return _value1;
    }

    public Object getValue2() {
      return _value2;
    }
  }
}
