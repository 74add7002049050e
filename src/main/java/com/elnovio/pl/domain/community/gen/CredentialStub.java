/*
 * Implements the Credential accessors over the field storage of
 * AbstractEditableRetireableBeanProxy. Every getter casts the value fetched with the property info
 * from a CredentialStubI constant, and every setter stores its value with the same property info.
 * The three String fields go through the ForCodegen variants of the field calls, while the others
 * use getFieldValue and setFieldValue.
 */
package com.elnovio.pl.domain.community.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

public abstract class CredentialStub extends AbstractEditableRetireableBeanProxy implements CredentialInternalStubI {
  @Override
  public java.lang.Long getLoadCommandID() {
    return (java.lang.Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  @Override
  public void setLoadCommandID(java.lang.Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  @Override
  public java.lang.Boolean isActive() {
    // Returns a boxed Boolean as stored, so code that unboxes it must handle null.
    return (java.lang.Boolean) getFieldValue(ACTIVE_PROP.get());
  }

  @Override
  public void setActive(java.lang.Boolean value) {
    setFieldValue(ACTIVE_PROP.get(), value);
  }

  @Override
  public java.lang.Integer getFailedAttempts() {
    return (java.lang.Integer) getFieldValue(FAILEDATTEMPTS_PROP.get());
  }

  @Override
  public void setFailedAttempts(java.lang.Integer value) {
    setFieldValue(FAILEDATTEMPTS_PROP.get(), value);
  }

  @Override
  public java.util.Date getFailedTime() {
    return (java.util.Date) getFieldValue(FAILEDTIME_PROP.get());
  }

  @Override
  public void setFailedTime(java.util.Date value) {
    setFieldValue(FAILEDTIME_PROP.get(), value);
  }

  @Override
  public java.util.Date getLockDate() {
    return (java.util.Date) getFieldValue(LOCKDATE_PROP.get());
  }

  @Override
  public void setLockDate(java.util.Date value) {
    setFieldValue(LOCKDATE_PROP.get(), value);
  }

  @Override
  public java.lang.String getUserName() {
    // UserName and UserNameDenorm are separate columns with separate property references; setting
    // one does nothing to the other in this class.
    return (java.lang.String) getFieldValueForCodegen(USERNAME_PROP.get());
  }

  @Override
  public void setUserName(java.lang.String value) {
    setFieldValueForCodegen(USERNAME_PROP.get(), value);
  }

  @Override
  public java.lang.String getUserNameDenorm() {
    // Declared only on the internal interface, so code typed as the public Credential contract
    // cannot call it.
    return (java.lang.String) getFieldValueForCodegen(USERNAMEDENORM_PROP.get());
  }

  @Override
  public void setUserNameDenorm(java.lang.String value) {
    setFieldValueForCodegen(USERNAMEDENORM_PROP.get(), value);
  }

  @Override
  public java.lang.String getPassword() {
    return (java.lang.String) getFieldValueForCodegen(PASSWORD_PROP.get());
  }

  @Override
  public void setPassword(java.lang.String value) {
    setFieldValueForCodegen(PASSWORD_PROP.get(), value);
  }
}
