/*
 * Describes the ProximitySearchParameters entity as a versioned bean. It holds a type reference,
 * one property reference for each stored field, and a getter/setter pair for each field that
 * callers read and write. Every property constant is built from the single TYPE reference, so it
 * has to be initialised after TYPE, and the textual order of these static interface fields
 * guarantees that. Two fields are typekeys and the rest are plain columns, which decides which
 * kind of property info each constant yields.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.api.database.spatial.SpatialPoint;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.contact.entity.ProximitySearchParameters;
import gw.pl.contact.typekey.GeocodeStatus;
import gw.pl.contact.typekey.UnitOfDistance;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProximitySearchParametersStubI extends Versionable {

  /**
   * Entity type reference looked up by the name string "entity.ProximitySearchParameters". Every
   * property reference below is built from this object, so renaming the entity means changing this
   * one string.
   */
  public static final EntityTypeReference<ProximitySearchParameters> TYPE = new EntityIntrinsicTypeReference<ProximitySearchParameters>("entity.ProximitySearchParameters");
  /**
   * Column reference for the flag behind isDistanceBasedSearch. The property name string must
   * match the entity's field name exactly, because that string is the only link between this
   * constant and the stored column.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DISTANCEBASEDSEARCH_PROP = new ColumnPropertyInfoCache(TYPE, "DistanceBasedSearch");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NUMBER_PROP = new ColumnPropertyInfoCache(TYPE, "Number");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RADIUSSEARCHMAXRESULTS_PROP = new ColumnPropertyInfoCache(TYPE, "RadiusSearchMaxResults");
  /**
   * The two typekey references yield ITypekeyPropertyInfo rather than IColumnPropertyInfo,
   * matching the UnitOfDistance and GeocodeStatus types that their accessors return.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> UNITOFDISTANCE_PROP = new TypekeyPropertyInfoCache(TYPE, "UnitOfDistance");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> GEOCODESTATUS_PROP = new TypekeyPropertyInfoCache(TYPE, "GeocodeStatus");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> SPATIALPOINT_PROP = new ColumnPropertyInfoCache(TYPE, "SpatialPoint");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> SAVEDSEARCHCENTER_PROP = new ColumnPropertyInfoCache(TYPE, "SavedSearchCenter");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CORRECTEDSEARCHCENTER_PROP = new ColumnPropertyInfoCache(TYPE, "CorrectedSearchCenter");
  /**
   * No accessor for the version, ID or public ID references is declared in this interface. They
   * let code address those columns through the same TYPE.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  //==========================================================================
  //   Methods - distanceBasedSearch
  //==========================================================================

  public Boolean isDistanceBasedSearch();

  /**
   * Takes and returns a boxed Boolean, so the field type admits null, and a caller that unboxes a
   * null result gets a NullPointerException.
   */
  public void setDistanceBasedSearch(Boolean value);

  //==========================================================================
  //   Methods - number
  //==========================================================================

  public Integer getNumber();

  public void setNumber(Integer value);

  //==========================================================================
  //   Methods - radiusSearchMaxResults
  //==========================================================================

  public Integer getRadiusSearchMaxResults();

  /**
   * Both numeric accessor pairs use boxed Integer, so either field may carry null, and unboxing a
   * null value throws NullPointerException.
   */
  public void setRadiusSearchMaxResults(Integer value);

  //==========================================================================
  //   Methods - unitOfDistance
  //==========================================================================

  public UnitOfDistance getUnitOfDistance();

  public void setUnitOfDistance(UnitOfDistance value);

  //==========================================================================
  //   Methods - geocodeStatus
  //==========================================================================

  public GeocodeStatus getGeocodeStatus();

  public void setGeocodeStatus(GeocodeStatus value);

  //==========================================================================
  //   Methods - spatialPoint
  //==========================================================================

  public SpatialPoint getSpatialPoint();

  /**
   * SpatialPoint is addressed as a column property, not a typekey, per SPATIALPOINT_PROP.
   */
  public void setSpatialPoint(SpatialPoint value);

  //==========================================================================
  //   Methods - savedSearchCenter
  //==========================================================================

  public String getSavedSearchCenter();

  /**
   * The saved and corrected search centres are plain strings held in separate columns, each with
   * its own property reference.
   */
  public void setSavedSearchCenter(String value);

  //==========================================================================
  //   Methods - correctedSearchCenter
  //==========================================================================

  public String getCorrectedSearchCenter();

  public void setCorrectedSearchCenter(String value);

}
