package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.entity.GenericGroupColumnNameDataDist;
import gw.pl.database.entity.GenericGroupCountDataDist;
import gw.pl.database.entity.GenericGroupDataDist;
import gw.pl.database.entity.TableDataDist;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings({"RedundantIfStatement", "UnusedDeclaration"})
public interface GenericGroupDataDistStubI extends KeyableBean
{


  // All references below are built from this TYPE, so a change to its entity name string affects
  // every one of them.
  public static final EntityTypeReference<GenericGroupDataDist> TYPE = new EntityIntrinsicTypeReference<GenericGroupDataDist>("entity.GenericGroupDataDist");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = new ColumnPropertyInfoCache(TYPE, "Description");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> OPTIONALPREDICATE_PROP = new ColumnPropertyInfoCache(TYPE, "OptionalPredicate");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXTENDEDDESCRIPTION_PROP = new ColumnPropertyInfoCache(TYPE, "ExtendedDescription");

  public static final EntityPropertyInfoReference<ILinkPropertyInfo> TABLEDATADIST_PROP = new LinkPropertyInfoCache(TYPE, "TableDataDist");

  // Array properties use ArrayPropertyInfoCache; their reference type is IArrayPropertyInfo
  // instead of the column or link type.
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> GENERICGROUPCOUNTDATADISTS_PROP = new ArrayPropertyInfoCache(TYPE, "GenericGroupCountDataDists");

  // The name string has to match the array property name on the entity, including the plural form.
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> GENERICGROUPCOLUMNNAMEDATADISTS_PROP = new ArrayPropertyInfoCache(TYPE, "GenericGroupColumnNameDataDists");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
    * Get the value of 'Description'
    *
    * @return property of type 'String'.
    */
  public java.lang.String getDescription();

  /**
    * Set the value of 'Description'
    *
    * @param value property of type 'String'.
    */
  public void setDescription(java.lang.String value);


  /**
    * Get the value of 'OptionalPredicate'
    *
    * @return property of type 'String'.
    */
  public java.lang.String getOptionalPredicate();

  /**
    * Set the value of 'OptionalPredicate'
    *
    * @param value property of type 'String'.
    */
  public void setOptionalPredicate(java.lang.String value);


  /**
    * Get the value of 'ExtendedDescription'
    *
    * @return property of type 'String'.
    */
  public java.lang.String getExtendedDescription();

  /**
    * Set the value of 'ExtendedDescription'
    *
    * @param value property of type 'String'.
    */
  public void setExtendedDescription(java.lang.String value);


  /**
    * Get the value of 'TableDataDist'
    *
    * @return domain type property.
    */
  public TableDataDist getTableDataDist();

  /**
    * Set the value of 'TableDataDist'
    *
    * @param value domain type property.
    */
  public void setTableDataDist(TableDataDist value);


  /**
    * Get the value of 'GenericGroupCountDataDists'
    *
    * @return property of type 'GenericGroupCountDataDist[]'.
    */
  public GenericGroupCountDataDist[] getGenericGroupCountDataDists();

  /**
    * Add the value to the array property 'GenericGroupCountDataDists'
    *
    * @param value property of type 'GenericGroupCountDataDist[]'.
    */
  public void addToGenericGroupCountDataDists(GenericGroupCountDataDist value);

  /**
    * Remove the value from the array property 'GenericGroupCountDataDists'
    *
    * @param value property of type 'GenericGroupCountDataDist[]'.
    */
  public void removeFromGenericGroupCountDataDists(GenericGroupCountDataDist value);


  /**
    * Get the value of 'GenericGroupColumnNameDataDists'
    *
    * @return property of type 'GenericGroupColumnNameDataDist[]'.
    */
  public GenericGroupColumnNameDataDist[] getGenericGroupColumnNameDataDists();

  /**
    * Add the value to the array property 'GenericGroupColumnNameDataDists'
    *
    * @param value property of type 'GenericGroupColumnNameDataDist[]'.
    */
  public void addToGenericGroupColumnNameDataDists(GenericGroupColumnNameDataDist value);

  /**
    * Remove the value from the array property 'GenericGroupColumnNameDataDists'
    *
    * @param value property of type 'GenericGroupColumnNameDataDist[]'.
    */
  public void removeFromGenericGroupColumnNameDataDists(GenericGroupColumnNameDataDist value);


}
