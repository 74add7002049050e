/*
 * Builds the fixed column layout of the typelist table once and answers lookups into it by name.
 * The constructor registers six core columns, then one localized name column and one sort column
 * per language typekey, giving each column an index equal to its registration order, and then
 * freezes the map. Lookups ignore case. The shared instance is obtained through the factory held
 * by DatabaseDependencies.
 */
package com.elnovio.pl.system.database.metadata.typelist;

import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DatabaseDependencies;

import gw.datatype.IDataType;
import gw.pl.community.typekey.LanguageType;
import gw.pl.util.ArgCheck;
import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Responsible for creating a description of the type list table;
 */
public class TypeListTableMetadata
{

  private static final String ID_COLUMN_NAME = "ID";
  private static final String TYPECODE_COLUMN_NAME = "TYPECODE";
  private static final String NAME_COLUMN_NAME = "NAME";
  public static final String DESCRIPTION_COLUMN_NAME = "DESCRIPTION";
  private static final String PRIORITY_COLUMN_NAME = "PRIORITY";
  private static final String RETIRED_COLUMN_NAME = "RETIRED";
  /**
   * Localized columns are named prefix plus language code, so a language with code X gets columns
   * L_X and S_X.
   */
  public static final String LOCALIZED_NAME_COLUMN_PREFIX = "L_";
  public static final String LOCALIZED_SORT_COLUMN_PREFIX = "S_";

  /**
   * Keys match case-insensitively because the wrapped map is a CiHashMap; the unmodifiable view
   * stops callers from adding columns.
   */
  private final Map<String, TypeListColumnMetadata> _columnByCaseInsensitiveName;

  /**
   * With TypeListTableMetadataFactoryImpl registered, this returns null before start and after
   * stop.
   */
  public static TypeListTableMetadata getInstance() {
    return DatabaseDependencies.getTypeListTableMetadataFactory().getTypeListTableMetadata();
  }

  /**
   * Package-private so the factory in this package creates the instance.
   */
  TypeListTableMetadata()
  {
    CiHashMap<String, TypeListColumnMetadata> columnsByName = new CiHashMap<String, TypeListColumnMetadata>();

    // the columns in our table
    addColumn(columnsByName, ID_COLUMN_NAME, PLDataTypes.typelistkey(), true, null);
    addColumn(columnsByName, TYPECODE_COLUMN_NAME, PLDataTypes.varchar( 50, null, null, null, false, false ), true, null);
    addColumn(columnsByName, NAME_COLUMN_NAME, PLDataTypes.varchar( 256, null, null, null, false, false ), true, null);
    addColumn(columnsByName, DESCRIPTION_COLUMN_NAME,  PLDataTypes.varchar( 512, null, null, null, false, false ), false, null);
    addColumn(columnsByName, PRIORITY_COLUMN_NAME, PLDataTypes.integer(), false, null);
    addColumn(columnsByName, RETIRED_COLUMN_NAME, PLDataTypes.bit(), true, null);

    // one localized name column and one localized sort column per language
    List<LanguageType> allLanguages = LanguageType.getAllTypeKeys();
    for (LanguageType language : allLanguages)
    {
      // Localized columns are required and carry defaults, "TEMP" for names and -1 for sort
      // orders.
      addColumn(columnsByName, constructLocalizedNameColumnName(language), PLDataTypes.varchar( 256, null, null, null, false, false ), true, "TEMP" );
      addColumn(columnsByName, constructLocalizedSortColumnName(language), PLDataTypes.integer(), true, -1);
    }

    // Further changes to the layout are impossible from here on.
    _columnByCaseInsensitiveName = Collections.unmodifiableMap(columnsByName);
  }

  public Collection<TypeListColumnMetadata> getColumns()
  {
    // The count of these values is the number of registered columns, which TypeListTableRow uses
    // to size its value array.
    return _columnByCaseInsensitiveName.values();
  }

  public TypeListColumnMetadata getIdColumn()
  {
    return getColumn(ID_COLUMN_NAME);
  }

  public TypeListColumnMetadata getTypecodeColumn()
  {
    return getColumn(TYPECODE_COLUMN_NAME);
  }

  public TypeListColumnMetadata getNameColumn()
  {
    return getColumn(NAME_COLUMN_NAME);
  }

  public TypeListColumnMetadata getDescriptionColumn()
  {
    return getColumn(DESCRIPTION_COLUMN_NAME);
  }

  public TypeListColumnMetadata getPriorityColumn()
  {
    return getColumn(PRIORITY_COLUMN_NAME);
  }

  public TypeListColumnMetadata getRetiredColumn()
  {
    return getColumn(RETIRED_COLUMN_NAME);
  }

  /**
   * A null language is rejected. The column is found through the language's LanguageType code, and
   * a language with no registered column yields null.
   */
  public TypeListColumnMetadata getLocalizedNameColumn(GWLanguage language)
  {
    ArgCheck.nonNull(language, "language");
    return getColumn(constructLocalizedNameColumnName(language.getLanguageType()));
  }

  public TypeListColumnMetadata getLocalizedSortOrderColumn(GWLanguage language)
  {
    ArgCheck.nonNull(language, "language");
    return getColumn(constructLocalizedSortColumnName(language.getLanguageType()));
  }

  /**
   * Case-insensitive: "typecode" finds TYPECODE. Unknown names give null rather than an exception.
   */
  public TypeListColumnMetadata getColumn(String name)
  {
    return _columnByCaseInsensitiveName.get(name);
  }

  /**
   * @param columnsByName A map of column names to the corresponding metadata instance. Note that the name here is not
   *                      necessarily the same name in the instance.
   */
  private void addColumn(
    CiHashMap<String, TypeListColumnMetadata> columnsByName, String name, IDataType dataType, boolean required,
    Object defaultValue)
  {
    // The index is the map size before insertion, so indexes run 0, 1, 2 and so on in registration
    // order. A duplicate, compared ignoring case, is detected only after put has replaced the
    // earlier entry. The exception then aborts construction.
    TypeListColumnMetadata column = new TypeListColumnMetadata(columnsByName.size(), name, dataType, required, defaultValue);
    TypeListColumnMetadata prev = columnsByName.put(name, column);
    if (prev != null)
    {
      throw new IllegalStateException("Found more than one column with name: " + name.toUpperCase());
    }
  }

  /**
   * TypeListTableRow also calls these builders directly, for languages that GWLanguage cannot
   * parse.
   */
  static String constructLocalizedNameColumnName(LanguageType locale) {
    return LOCALIZED_NAME_COLUMN_PREFIX + locale.getCode();
  }

  static String constructLocalizedSortColumnName(LanguageType locale) {
    return LOCALIZED_SORT_COLUMN_PREFIX + locale.getCode();
  }

}
