/*
 * Implements RootInfo's archive fields on top of an aspect owner: every accessor resolves the
 * dynamic property for the owner's intrinsic type and reads or writes it through AspectBase. Each
 * of the three reference fields has two getters, a bean getter that uses getFieldValue and a Key
 * getter that uses getRawFieldValue. Both setters of each pair write the same field through
 * setFieldValue. ExcludeReason alone goes through the ForCodegen variants of the field access
 * methods.
 */
package com.elnovio.pl.domain.extract.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.archiving.entity.ArchiveFailure;
import gw.pl.archiving.entity.ArchiveFailureDetails;
import gw.pl.archiving.entity.UpgradeDatamodelInfo;
import gw.pl.extract.entity.RootInfo;
import gw.pl.persistence.core.Key;
import gw.pl.purge.typekey.ArchiveState;

import java.util.Date;

public abstract class RootInfoStub extends AspectBase implements RootInfoInternalStubI {

  // -- Constructors

  protected RootInfoStub(RootInfo owner) {
    // The owner must also be a BeanProxy, or this cast throws ClassCastException.
    super((BeanProxy) owner);
  }

  @Override
  public RootInfo getOwner() {
    // Narrows the owner type returned by AspectBase to RootInfo, the type the constructor
    // received.
    return (RootInfo) super.getOwner();
  }

  @Override
  public ArchiveState getArchiveState() {
    // The property reference is resolved on each call against the owner's intrinsic type rather
    // than cached.
    return (ArchiveState) getFieldValue(ARCHIVESTATE_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  @Override
  public void setArchiveState(ArchiveState value) {
    setFieldValue(ARCHIVESTATE_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  @Override
  public Date getArchiveDate() {
    return (Date) getFieldValue(ARCHIVEDATE_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  @Override
  public void setArchiveDate(Date value) {
    setFieldValue(ARCHIVEDATE_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  @Override
  public Boolean isExcludedFromArchive() {
    // A null field value passes through the cast, so callers that unbox this result must check for
    // null first.
    return (Boolean) getFieldValue(EXCLUDEDFROMARCHIVE_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  @Override
  public void setExcludedFromArchive(Boolean value) {
    setFieldValue(EXCLUDEDFROMARCHIVE_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  @Override
  public String getExcludeReason() {
    return (String) getFieldValueForCodegen(EXCLUDEREASON_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  @Override
  public void setExcludeReason(String value) {
    setFieldValueForCodegen(EXCLUDEREASON_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  @Override
  public UpgradeDatamodelInfo getArchiveSchemaInfo() {
    return (UpgradeDatamodelInfo) getFieldValue(ARCHIVESCHEMAINFO_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  @Override
  public void setArchiveSchemaInfo(UpgradeDatamodelInfo value) {
    setFieldValue(ARCHIVESCHEMAINFO_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  @Override
  public Key getArchiveSchemaInfoID() {
    // Reads the stored key through getRawFieldValue, while getArchiveSchemaInfo reads the same
    // property as a bean.
    return (Key) getRawFieldValue(ARCHIVESCHEMAINFO_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  @Override
  public void setArchiveSchemaInfoID(Key value) {
    // Writes a Key into the same field the bean setter writes, through the same setFieldValue
    // call.
    setFieldValue(ARCHIVESCHEMAINFO_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  @Override
  public ArchiveFailure getArchiveFailure() {
    return (ArchiveFailure) getFieldValue(ARCHIVEFAILURE_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  @Override
  public void setArchiveFailure(ArchiveFailure value) {
    setFieldValue(ARCHIVEFAILURE_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  @Override
  public Key getArchiveFailureID() {
    // Same property as getArchiveFailure, read as the raw key.
    return (Key) getRawFieldValue(ARCHIVEFAILURE_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  @Override
  public void setArchiveFailureID(Key value) {
    setFieldValue(ARCHIVEFAILURE_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  @Override
  public ArchiveFailureDetails getArchiveFailureDetails() {
    return (ArchiveFailureDetails) getFieldValue(ARCHIVEFAILUREDETAILS_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  @Override
  public void setArchiveFailureDetails(ArchiveFailureDetails value) {
    setFieldValue(ARCHIVEFAILUREDETAILS_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  @Override
  public Key getArchiveFailureDetailsID() {
    // Same property as getArchiveFailureDetails, read as the raw key.
    return (Key) getRawFieldValue(ARCHIVEFAILUREDETAILS_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  @Override
  public void setArchiveFailureDetailsID(Key value) {
    // Shares its field with setArchiveFailureDetails, so the last call of either setter decides
    // the stored reference.
    setFieldValue(ARCHIVEFAILUREDETAILS_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

}
