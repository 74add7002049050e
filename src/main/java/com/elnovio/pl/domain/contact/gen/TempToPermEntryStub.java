/*
 * Implements TempToPermEntry field access on top of the versionable bean proxy, reading and
 * writing each value through the property references from TempToPermEntryStubI. The
 * ContactUpdateResult link can be reached two ways over the same property: as an entity or as a
 * Key.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.contact.entity.ContactUpdateResult;
import gw.pl.persistence.core.Key;

public abstract class TempToPermEntryStub extends AbstractVersionableBeanProxy implements TempToPermEntryInternalStubI {

  //==========================================================================
  //   Methods - tempId
  //==========================================================================

  public String getTempId() {
    // The cast throws ClassCastException if the stored value is not a String; a null value passes
    // through.
    return (String) getFieldValueForCodegen( TEMPID_PROP.get() );
  }

  public void setTempId( String value) {
    setFieldValueForCodegen( TEMPID_PROP.get(), value);
  }

  //==========================================================================
  //   Methods - permId
  //==========================================================================

  public String getPermId() {
    return (String) getFieldValueForCodegen( PERMID_PROP.get() );
  }

  public void setPermId( String value) {
    setFieldValueForCodegen( PERMID_PROP.get(), value);
  }

  //==========================================================================
  //   Methods - contactUpdateResult
  //==========================================================================

  public ContactUpdateResult getContactUpdateResult() {
    return (ContactUpdateResult) getFieldValue(CONTACTUPDATERESULT_PROP.get());
  }

  public void setContactUpdateResult(ContactUpdateResult value) {
    setFieldValue( CONTACTUPDATERESULT_PROP.get(), value);
  }

  //==========================================================================
  //   Methods - contactUpdateResultID
  //==========================================================================

  public Key getContactUpdateResultID() {
    // Uses getRawFieldValue on the same link property that getContactUpdateResult reads with
    // getFieldValue, and casts the stored value to Key.
    return (Key) getRawFieldValue(CONTACTUPDATERESULT_PROP.get());
  }

  public void setContactUpdateResultID(Key value) {
    // Writes a Key through the same link property and setFieldValue call that
    // setContactUpdateResult uses with an entity, so both setters target one field.
    setFieldValue( CONTACTUPDATERESULT_PROP.get(), value);
  }

}
