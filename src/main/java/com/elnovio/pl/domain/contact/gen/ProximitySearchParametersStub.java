/*
 * Abstract holder for proximity search parameters, built on AbstractVersionableBeanProxy, that
 * keeps no fields and reads and writes every value through the inherited field-value methods. Each
 * accessor calls get() on its property reference constant and passes the resulting info to the
 * lookup or store. The two string search-center properties use the ForCodegen pair, while the
 * boolean, integer, typekey and spatial-point properties use getFieldValue and setFieldValue.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

public abstract class ProximitySearchParametersStub
      extends AbstractVersionableBeanProxy
      implements ProximitySearchParametersInternalStubI
{

  /**
   * The getter is named isDistanceBasedSearch but returns a boxed Boolean, so a null from
   * getFieldValue reaches the caller and must not be unboxed directly in a condition.
   */
  public java.lang.Boolean isDistanceBasedSearch() {
    return (java.lang.Boolean)getFieldValue(DISTANCEBASEDSEARCH_PROP.get());
  }

  public void setDistanceBasedSearch(java.lang.Boolean value) {
    setFieldValue(DISTANCEBASEDSEARCH_PROP.get(), value);
  }

  public java.lang.Integer getNumber() {
    return (java.lang.Integer)getFieldValue(NUMBER_PROP.get());
  }

  public void setNumber(java.lang.Integer value) {
    setFieldValue(NUMBER_PROP.get(), value);
  }

  public java.lang.Integer getRadiusSearchMaxResults() {
    return (java.lang.Integer)getFieldValue(RADIUSSEARCHMAXRESULTS_PROP.get());
  }

  public void setRadiusSearchMaxResults(java.lang.Integer value) {
    setFieldValue(RADIUSSEARCHMAXRESULTS_PROP.get(), value);
  }

  public gw.pl.contact.typekey.UnitOfDistance getUnitOfDistance() {
    return (gw.pl.contact.typekey.UnitOfDistance)getFieldValue(UNITOFDISTANCE_PROP.get());
  }

  public void setUnitOfDistance(gw.pl.contact.typekey.UnitOfDistance value) {
    setFieldValue(UNITOFDISTANCE_PROP.get(), value);
  }

  public gw.pl.contact.typekey.GeocodeStatus getGeocodeStatus() {
    return (gw.pl.contact.typekey.GeocodeStatus)getFieldValue(GEOCODESTATUS_PROP.get());
  }

  public void setGeocodeStatus(gw.pl.contact.typekey.GeocodeStatus value) {
    setFieldValue(GEOCODESTATUS_PROP.get(), value);
  }

  /**
   * The whole SpatialPoint object is stored as one property through the plain field methods; its
   * coordinates are not kept as separate properties here.
   */
  public gw.api.database.spatial.SpatialPoint getSpatialPoint() {
    return (gw.api.database.spatial.SpatialPoint)getFieldValue(SPATIALPOINT_PROP.get());
  }

  public void setSpatialPoint(gw.api.database.spatial.SpatialPoint value) {
    setFieldValue(SPATIALPOINT_PROP.get(), value);
  }

  public java.lang.String getSavedSearchCenter() {
    return (java.lang.String)getFieldValueForCodegen(SAVEDSEARCHCENTER_PROP.get());
  }

  public void setSavedSearchCenter(java.lang.String value) {
    setFieldValueForCodegen(SAVEDSEARCHCENTER_PROP.get(), value);
  }

  public java.lang.String getCorrectedSearchCenter() {
    return (java.lang.String)getFieldValueForCodegen(CORRECTEDSEARCHCENTER_PROP.get());
  }

  public void setCorrectedSearchCenter(java.lang.String value) {
    setFieldValueForCodegen(CORRECTEDSEARCHCENTER_PROP.get(), value);
  }

}
