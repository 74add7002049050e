/*
 * Implements Region on an editable, retireable bean proxy. LoadCommandID, Name and the RegionZones
 * array are handled through property references from RegionStubI. Validatable and
 * DecentralizedEntity methods are forwarded to delegates fetched by getEntityDelegate, keyed by
 * the interface class. validate and setValidationResult cast that delegate to ValidatableInternal,
 * so the delegate registered for Validatable must implement that interface too.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.pl.domain.validation.impl.ValidatableInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.api.validation.ValidationResult;
import gw.pl.admin.entity.DecentralizedEntity;
import gw.pl.assignment.entity.RegionZone;
import gw.pl.community.entity.Organization;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.entity.Validatable;
import gw.pl.validation.typekey.ValidationLevel;

/**
 * @see Region
 */
@SuppressWarnings("serial")
public abstract class RegionStub extends AbstractEditableRetireableBeanProxy implements RegionInternalStubI {

  /**
   * @see RegionStubI#getLoadCommandID()
   */
  @Override
  public Long getLoadCommandID() {
    // LoadCommandID is read with plain getFieldValue and cast to Long, so the result may be null.
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  /**
   * @see RegionInternalStubI#setLoadCommandID(Long)
   */
  @Override
  public void setLoadCommandID(Long value) {
    // This setter exists only through RegionInternalStubI, not through the public RegionStubI
    // contract.
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  /**
   * @see RegionStubI#getName()
   */
  @Override
  public String getName() {
    // Name uses the ForCodegen accessors, as the other String columns in this package do.
    return (String) getFieldValueForCodegen(NAME_PROP.get());
  }

  /**
   * @see RegionStubI#setName(String)
   */
  @Override
  public void setName(String value) {
    setFieldValueForCodegen(NAME_PROP.get(), value);
  }

  /**
   * @see RegionStubI#getRegionZones()
   */
  @Override
  public RegionZone[] getRegionZones() {
    // Returns the whole RegionZones array as held for this property.
    return (RegionZone[]) getFieldValue(REGIONZONES_PROP.get());
  }

  /**
   * @see RegionStubI#addToRegionZones(RegionZone)
   */
  @Override
  public void addToRegionZones(RegionZone value) {
    // Adds a single element through addArrayElement instead of replacing the array.
    addArrayElement(REGIONZONES_PROP.get(), value);
  }

  /**
   * @see RegionStubI#removeFromRegionZones(RegionZone)
   */
  @Override
  public void removeFromRegionZones(RegionZone value) {
    // Removes a single element through removeArrayElement; the rest of the array is left in place.
    removeArrayElement(REGIONZONES_PROP.get(), value);
  }

  /**
   * @see Validatable#getValidationResult()
   */
  @Override
  public ValidationResult getValidationResult() {
    // The delegate is looked up on every call, and no reference to it is kept in this class.
    return getEntityDelegate(Validatable.class).getValidationResult();
  }

  /**
   * @see Validatable#rejectSubFieldWithFlowStep(KeyableBean,String,ValidationLevel,String,ValidationLevel,String,String)
   */
  @Override
  public void rejectSubFieldWithFlowStep(KeyableBean subField, String fieldName, ValidationLevel lowestAffectedValidationLevel,
      String errorCategory, ValidationLevel highestValidationLevelToClear, String reason, String flowStep) {
    // Arguments pass to the delegate unchanged and in the same order, so all rejection logic lives
    // in the delegate.
    getEntityDelegate(Validatable.class).rejectSubFieldWithFlowStep(subField, fieldName, lowestAffectedValidationLevel,
        errorCategory, highestValidationLevelToClear, reason, flowStep);
  }

  /**
   * @see Validatable#reject(ValidationLevel,String,ValidationLevel,String)
   */
  @Override
  public void reject(ValidationLevel lowestAffectedValidationLevel, String errorCategory,
      ValidationLevel highestValidationLevelToClear, String reason) {
    // Entity-level rejection with no field name, forwarded as is.
    getEntityDelegate(Validatable.class).reject(lowestAffectedValidationLevel, errorCategory, highestValidationLevelToClear,
        reason);
  }

  /**
   * @see Validatable#rejectField(String,ValidationLevel,String,ValidationLevel,String)
   */
  @Override
  public void rejectField(String fieldName, ValidationLevel lowestAffectedValidationLevel, String errorCategory,
      ValidationLevel highestValidationLevelToClear, String reason) {
    // Rejects a named field of this Region; the delegate decides how the levels are applied.
    getEntityDelegate(Validatable.class).rejectField(fieldName, lowestAffectedValidationLevel, errorCategory,
        highestValidationLevelToClear, reason);
  }

  /**
   * @see Validatable#rejectSubField(KeyableBean,String,ValidationLevel,String,ValidationLevel,String)
   */
  @Override
  public void rejectSubField(KeyableBean subField, String fieldName, ValidationLevel lowestAffectedValidationLevel,
      String errorCategory, ValidationLevel highestValidationLevelToClear, String reason) {
    // Rejects a field on another KeyableBean, passed as subField, rather than on this Region.
    getEntityDelegate(Validatable.class).rejectSubField(subField, fieldName, lowestAffectedValidationLevel, errorCategory,
        highestValidationLevelToClear, reason);
  }

  /**
   * @see Validatable#rejectWithFlowStep(ValidationLevel,String,ValidationLevel,String,String)
   */
  @Override
  public void rejectWithFlowStep(ValidationLevel lowestAffectedValidationLevel, String errorCategory,
      ValidationLevel highestValidationLevelToClear, String reason, String flowStep) {
    // Like reject, plus a flowStep string passed straight through.
    getEntityDelegate(Validatable.class).rejectWithFlowStep(lowestAffectedValidationLevel, errorCategory,
        highestValidationLevelToClear, reason, flowStep);
  }

  /**
   * @see Validatable#rejectFieldWithFlowStep(String,ValidationLevel,String,ValidationLevel,String,String)
   */
  @Override
  public void rejectFieldWithFlowStep(String fieldName, ValidationLevel lowestAffectedValidationLevel, String errorCategory,
      ValidationLevel highestValidationLevelToClear, String reason, String flowStep) {
    // Field rejection with a flowStep, forwarded unchanged.
    getEntityDelegate(Validatable.class).rejectFieldWithFlowStep(fieldName, lowestAffectedValidationLevel, errorCategory,
        highestValidationLevelToClear, reason, flowStep);
  }

  /**
   * @see Validatable#validate()
   */
  @Override
  public ValidationResult validate() {
    // validate is not on the Validatable delegate type, so the delegate is cast to
    // ValidatableInternal. A delegate without that interface throws ClassCastException here.
    return ((ValidatableInternal) getEntityDelegate(Validatable.class)).validate();
  }

  /**
   * @see Validatable#setValidationResult(ValidationResult)
   */
  @Override
  public void setValidationResult(ValidationResult validationResult) {
    ((ValidatableInternal) getEntityDelegate(Validatable.class)).setValidationResult(validationResult);
  }

  /**
   * @see DecentralizedEntity#getOrganizationID()
   */
  @Override
  public Key getOrganizationID() {
    // The organization Key comes from the DecentralizedEntity delegate, not from
    // ORGANIZATION_PROP, which this class never reads.
    return getEntityDelegate(DecentralizedEntity.class).getOrganizationID();
  }

  /**
   * @see DecentralizedEntity#setOrganizationID(Key)
   */
  @Override
  public void setOrganizationID(Key value) {
    // Sets the organization by Key on the delegate; setOrganization writes the same link in entity
    // form.
    getEntityDelegate(DecentralizedEntity.class).setOrganizationID(value);
  }

  /**
   * @see DecentralizedEntity#getOrganization()
   */
  @Override
  public Organization getOrganization() {
    // Returns the Organization entity from the delegate.
    return getEntityDelegate(DecentralizedEntity.class).getOrganization();
  }

  /**
   * @see DecentralizedEntity#setOrganization(Organization)
   */
  @Override
  public void setOrganization(Organization value) {
    // Sets the organization through the delegate, the same path that setOrganizationID uses.
    getEntityDelegate(DecentralizedEntity.class).setOrganization(value);
  }
}
