/*
 * Describes a plain persisted column of an entity by reading its column metadata node: its
 * nullability, its default value, whether it can be queried, and its linguistic-search settings.
 * Its data type also comes from that node. For localized columns it finds the matching
 * per-language sibling property. It does this by building a property name and looking it up on the
 * owning type's type info. Lookups for the current locale or language get the locale from the
 * metadata provider and then go through getPropertyForLocale.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.commons.metadata.schema.dm2.ColumnNode;
import com.elnovio.commons.metadata.schema.dm2.IColumnNode;
import com.elnovio.commons.metadata.schema.dm2.LocalizedNode;

import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IQueryablePropertyInfo;
import gw.i18n.ILocale;

/**
 * A regular column property. Remembers its data type, default value, etc.
 */
class ColumnPropertyInfo extends EntityPropertyInfo implements IColumnPropInfoInternal
{
  public ColumnPropertyInfo( IColumnNode column, EntityTypeInfoBase typeInfo )
  {
    super( column, typeInfo );
  }

  public boolean isColumn()
  {
    return true;
  }

  public boolean isQueryable()
  {
    // LOB-backed columns (for example large text or binary JDBC types) are reported as not
    // queryable; every other persistent type is queryable.
    return !DataTypes.get( this ).asPersistentDataType().getJdbcType().isLob();
  }

  public boolean isSupportsLinguisticSearch()
  {
    return getFieldNode().isSupportsLinguisticSearch();
  }

  public IColumnPropertyInfo getLinguisticDenormColumn()
  {
    if(!isSupportsLinguisticSearch())
      throw new IllegalArgumentException("This is not a case insensitive column");

    // The companion column is found by name on the owning type's type info and cast to a column
    // property. The denorm field name therefore has to name an existing column property on the
    // same type.
    return (IColumnPropertyInfo)(getOwnersType().getTypeInfo().getProperty(getFieldNode().getDenormFieldName()));
  }

  public boolean allowNullValue()
  {
    return getFieldNode().isNullok();
  }

  public boolean allowNullSOAPValue()
  {
    return getFieldNode().isSoapNullok();
  }

  public Object getDefaultValue()
  {
    try
    {
      String strDefault = getFieldNode().getDefault();
      // A null metadata default yields a null default value; otherwise the string is parsed by
      // this column's data type.
      return strDefault == null ? null : getDataType().parseValue( getRef(), strDefault );
    }
    catch( Exception e )
    {
      // Any parse failure is rethrown as unchecked and tagged with "OwnerType.property" so the bad
      // metadata default can be traced.
      throw new RuntimeException( "On " + getOwnersType().getRelativeName() + "." + getName(), e );
    }
  }

  public boolean isIgnoreForEvents()
  {
    return getFieldNode().isIgnoreForEvents();
  }

  public boolean hasLocalization()
  {
    // Only a concrete ColumnNode can carry localization; other IColumnNode implementations always
    // report false here.
    return getFieldNode() instanceof ColumnNode && ((ColumnNode) getFieldNode()).getLocalization() != null;
  }

  public IArrayPropInfoInternal getLocalizationArray()
  {
    assert hasLocalization();
    // Guarded only by an assert, so with assertions off a non-localized column still performs the
    // lookup and casts whatever the name resolves to.
    return (IArrayPropInfoInternal) getOwnersType().getTypeInfo().getProperty( LocalizedNode.makeL10NArrayName( getName() ) );
  }

  public IQueryablePropertyInfo getPropertyForCurrentLocale()
  {
    GWLocale currentLocale = MetadataDependencies.getCurrentLocaleProvider().getCurrentLocale();
    // With no current locale set, the column itself is returned rather than any localized variant.
    return currentLocale == null
           ? getRef()
           : getPropertyForLocale( currentLocale );
  }

  public IQueryablePropertyInfo getPropertyForCurrentLanguage()
  {
    // The language from the provider is passed on as a locale; getPropertyForLocale only uses its
    // code.
    GWLanguage currentLocale = MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage();
    return currentLocale == null
           ? getRef()
           : getPropertyForLocale( currentLocale );
  }

  public IQueryablePropertyInfo getPropertyForLocale( ILocale locale )
  {
    if( !hasLocalization() )
    {
      return getRef();
    }
    else
    {
      ILocale defaultApplicationLanguage = MetadataDependencies.getLocaleFactory().getDefaultLanguage();
      // Codes are compared as strings, so a locale whose code equals the default language's code
      // maps back to the base column.
      if( locale.getCode().equals( defaultApplicationLanguage.getCode() ) )
      {
        return getRef();
      }
      else
      {
        // Localized values live in sibling properties named property + "_" + code; for a column
        // "Name" and code "fr" the lookup is "Name_fr".
        return (IQueryablePropertyInfo) getOwnersType().getTypeInfo().getProperty( getName() + "_" + locale.getCode() );
      }
    }
  }

  public boolean isScalable()
  {
    return getFieldNode().isScalable();
  }

  protected IDataType calculateDataType()
  {
    return getFieldNode().getDataType();
  }

  public IColumnNode getFieldNode()
  {
    return (IColumnNode) super.getFieldNode();
  }
}
