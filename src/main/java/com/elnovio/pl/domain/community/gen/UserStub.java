/*
 * Implements the User entity's properties over an editable, retireable bean proxy by sending every
 * read and write through the inherited field-access methods, each keyed by the property info that
 * the matching _PROP reference yields from get(). A plain or typekey property casts what
 * getFieldValue returns, and a link property has two reads: the linked entity through
 * getFieldValue and its Key through getRawFieldValue, while both of its setters write the same
 * property. Array properties are read whole and changed one element at a time through
 * addArrayElement and removeArrayElement. The validation methods do no work of their own; they
 * pass their arguments to the entity's Validatable delegate.
 */
package com.elnovio.pl.domain.community.gen;

import com.elnovio.pl.domain.validation.impl.ValidatableInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.pl.persistence.core.Key;
import gw.pl.validation.entity.Validatable;

@SuppressWarnings({"deprecation", "unchecked", "unused", "cast", "rawtypes", "serial", "EmptyMethod"})
public abstract class UserStub extends AbstractEditableRetireableBeanProxy
 implements UserInternalStubI {

    // A stored value that is not a Long makes the cast throw a ClassCastException; the same holds
    // for every cast getter in this class.
    @Override
  	public java.lang.Long getLoadCommandID() {
  		return (java.lang.Long) getFieldValue(LOADCOMMANDID_PROP.get());
  	}


    // LoadCommandID has a setter here, so code holding this class can change it, unlike code that
    // sees the UserSettings interface.
    @Override
    public void setLoadCommandID(java.lang.Long value) {
        setFieldValue(LOADCOMMANDID_PROP.get(), value);
    }

    // Typekey properties follow the same pattern as plain columns: read with getFieldValue and
    // cast to the typekey class, or written with setFieldValue.
    @Override
    public gw.pl.community.typekey.LanguageType getLanguage() {
        return (gw.pl.community.typekey.LanguageType) getFieldValue(LANGUAGE_PROP.get());
    }

    @Override
    public void setLanguage(gw.pl.community.typekey.LanguageType value) {
        setFieldValue(LANGUAGE_PROP.get(), value);
    }

    @Override
    public gw.pl.community.typekey.LocaleType getLocale() {
        return (gw.pl.community.typekey.LocaleType) getFieldValue(LOCALE_PROP.get());
    }

    @Override
    public void setLocale(gw.pl.community.typekey.LocaleType value) {
        setFieldValue(LOCALE_PROP.get(), value);
    }

    @Override
    public gw.pl.geodata.zone.typekey.Country getDefaultCountry() {
        return (gw.pl.geodata.zone.typekey.Country) getFieldValue(DEFAULTCOUNTRY_PROP.get());
    }

    @Override
    public void setDefaultCountry(gw.pl.geodata.zone.typekey.Country value) {
        setFieldValue(DEFAULTCOUNTRY_PROP.get(), value);
    }

    @Override
    public gw.pl.geodata.phone.typekey.PhoneCountryCode getDefaultPhoneCountry() {
        return (gw.pl.geodata.phone.typekey.PhoneCountryCode) getFieldValue(DEFAULTPHONECOUNTRY_PROP.get());
    }

    @Override
    public void setDefaultPhoneCountry(gw.pl.geodata.phone.typekey.PhoneCountryCode value) {
        setFieldValue(DEFAULTPHONECOUNTRY_PROP.get(), value);
    }

    @Override
    public gw.pl.community.typekey.TimeZoneType getTimeZone() {
        return (gw.pl.community.typekey.TimeZoneType) getFieldValue(TIMEZONE_PROP.get());
    }

    @Override
    public void setTimeZone(gw.pl.community.typekey.TimeZoneType value) {
        setFieldValue(TIMEZONE_PROP.get(), value);
    }

    @Override
    public gw.pl.community.typekey.UserExperienceType getExperienceLevel() {
        return (gw.pl.community.typekey.UserExperienceType) getFieldValue(EXPERIENCELEVEL_PROP.get());
    }

    @Override
    public void setExperienceLevel(gw.pl.community.typekey.UserExperienceType value) {
        setFieldValue(EXPERIENCELEVEL_PROP.get(), value);
    }

    @Override
    public gw.pl.community.typekey.SystemUserType getSystemUserType() {
        return (gw.pl.community.typekey.SystemUserType) getFieldValue(SYSTEMUSERTYPE_PROP.get());
    }

    @Override
    public void setSystemUserType(gw.pl.community.typekey.SystemUserType value) {
        setFieldValue(SYSTEMUSERTYPE_PROP.get(), value);
    }

    @Override
    public gw.pl.community.typekey.VacationStatusType getVacationStatus() {
        return (gw.pl.community.typekey.VacationStatusType) getFieldValue(VACATIONSTATUS_PROP.get());
    }

    @Override
    public void setVacationStatus(gw.pl.community.typekey.VacationStatusType value) {
        setFieldValue(VACATIONSTATUS_PROP.get(), value);
    }

    @Override
    public gw.pl.validation.typekey.ValidationLevel getValidationLevel() {
        return (gw.pl.validation.typekey.ValidationLevel) getFieldValue(VALIDATIONLEVEL_PROP.get());
    }

    @Override
    public void setValidationLevel(gw.pl.validation.typekey.ValidationLevel value) {
        setFieldValue(VALIDATIONLEVEL_PROP.get(), value);
    }

    // Reads the link as the entity it points to, unlike getContactID below, which reads the same
    // property as a raw Key.
    @Override
    public gw.pl.contact.entity.UserContact getContact() {
        return (gw.pl.contact.entity.UserContact) getFieldValue(CONTACT_PROP.get());
    }

    @Override
    public void setContact(gw.pl.contact.entity.UserContact value) {
        setFieldValue(CONTACT_PROP.get(), value);
    }

    // getRawFieldValue reads the same CONTACT property as getContact but returns its stored Key,
    // which is why the result is cast to Key rather than to UserContact.
    @Override
    public Key getContactID() {
        return (Key) getRawFieldValue(CONTACT_PROP.get());
    }

    // Writes a Key into the same property that setContact writes an entity into, so the two
    // setters overwrite each other and the last call wins.
    @Override
    public void setContactID(Key value) {
        setFieldValue(CONTACT_PROP.get(), value);
    }

    @Override
    public gw.pl.community.entity.Credential getCredential() {
        return (gw.pl.community.entity.Credential) getFieldValue(CREDENTIAL_PROP.get());
    }

    @Override
    public void setCredential(gw.pl.community.entity.Credential value) {
        setFieldValue(CREDENTIAL_PROP.get(), value);
    }

    @Override
    public Key getCredentialID() {
        return (Key) getRawFieldValue(CREDENTIAL_PROP.get());
    }

    @Override
    public void setCredentialID(Key value) {
        setFieldValue(CREDENTIAL_PROP.get(), value);
    }

    @Override
    public gw.pl.community.entity.UserSettings getUserSettings() {
        return (gw.pl.community.entity.UserSettings) getFieldValue(USERSETTINGS_PROP.get());
    }

    @Override
    public void setUserSettings(gw.pl.community.entity.UserSettings value) {
        setFieldValue(USERSETTINGS_PROP.get(), value);
    }

    @Override
    public Key getUserSettingsID() {
        return (Key) getRawFieldValue(USERSETTINGS_PROP.get());
    }

    @Override
    public void setUserSettingsID(Key value) {
        setFieldValue(USERSETTINGS_PROP.get(), value);
    }

    @Override
    public gw.pl.community.entity.Organization getOrganization() {
        return (gw.pl.community.entity.Organization) getFieldValue(ORGANIZATION_PROP.get());
    }

    @Override
    public void setOrganization(gw.pl.community.entity.Organization value) {
        setFieldValue(ORGANIZATION_PROP.get(), value);
    }

    @Override
    public Key getOrganizationID() {
        return (Key) getRawFieldValue(ORGANIZATION_PROP.get());
    }

    @Override
    public void setOrganizationID(Key value) {
        setFieldValue(ORGANIZATION_PROP.get(), value);
    }

    // Returns a boxed Boolean, so an unset value comes back as null, and unboxing it into a
    // boolean would throw a NullPointerException.
    @Override
    public Boolean isExternalUser() {
        return (Boolean) getFieldValue(EXTERNALUSER_PROP.get());
    }

    @Override
    public void setExternalUser(Boolean value) {
        setFieldValue(EXTERNALUSER_PROP.get(), value);
    }

    // Unlike the other properties, JobTitle and Department go through getFieldValueForCodegen and
    // setFieldValueForCodegen; the pair is used together, so a read and a write of one property go
    // through the same variant.
    @Override
      public String getJobTitle() {
        return (String) getFieldValueForCodegen(JOBTITLE_PROP.get());
    }

    @Override
  public void setJobTitle(String value) {
        setFieldValueForCodegen(JOBTITLE_PROP.get(), value);
    }

    @Override
      public String getDepartment() {
        return (String) getFieldValueForCodegen(DEPARTMENT_PROP.get());
    }

    @Override
  public void setDepartment(String value) {
        setFieldValueForCodegen(DEPARTMENT_PROP.get(), value);
    }

    // A null timeout stays null here; code that unboxes it, for example into an int comparison,
    // throws a NullPointerException.
    @Override
    public Integer getSessionTimeoutSecs() {
        return (Integer) getFieldValue(SESSIONTIMEOUTSECS_PROP.get());
    }

    @Override
    public void setSessionTimeoutSecs(Integer value) {
        setFieldValue(SESSIONTIMEOUTSECS_PROP.get(), value);
    }

    // Returns the whole array for the property, cast from what getFieldValue yields; to change its
    // contents, use the add and remove methods rather than writing to the returned array.
    @Override
      public gw.pl.community.entity.AttributeUser[] getAttributes() {
        return (gw.pl.community.entity.AttributeUser[]) getFieldValue(ATTRIBUTES_PROP.get());
    }

    // Adds one element to the ATTRIBUTES array property through the proxy instead of replacing the
    // array, and the other array properties follow the same pattern.
    @Override
  public void addToAttributes(gw.pl.community.entity.AttributeUser element) {
    addArrayElement(ATTRIBUTES_PROP.get(), element);
  }

    // Removes one element by handing it to removeArrayElement; its behaviour for an element that
    // is not in the array is decided there.
    @Override
  public void removeFromAttributes(gw.pl.community.entity.AttributeUser element) {
    removeArrayElement(ATTRIBUTES_PROP.get(), element);
  }

    @Override
      public gw.pl.security.entity.UserRole[] getRoles() {
        return (gw.pl.security.entity.UserRole[]) getFieldValue(ROLES_PROP.get());
    }

    @Override
  public void addToRoles(gw.pl.security.entity.UserRole element) {
    addArrayElement(ROLES_PROP.get(), element);
  }

    @Override
  public void removeFromRoles(gw.pl.security.entity.UserRole element) {
    removeArrayElement(ROLES_PROP.get(), element);
  }

    @Override
      public gw.pl.community.entity.UserBackup[] getBackupUsers() {
        return (gw.pl.community.entity.UserBackup[]) getFieldValue(BACKUPUSERS_PROP.get());
    }

    @Override
  public void addToBackupUsers(gw.pl.community.entity.UserBackup element) {
    addArrayElement(BACKUPUSERS_PROP.get(), element);
  }

    @Override
  public void removeFromBackupUsers(gw.pl.community.entity.UserBackup element) {
    removeArrayElement(BACKUPUSERS_PROP.get(), element);
  }

    @Override
      public gw.pl.assignment.entity.UserRegion[] getRegions() {
        return (gw.pl.assignment.entity.UserRegion[]) getFieldValue(REGIONS_PROP.get());
    }

    @Override
  public void addToRegions(gw.pl.assignment.entity.UserRegion element) {
    addArrayElement(REGIONS_PROP.get(), element);
  }

    @Override
  public void removeFromRegions(gw.pl.assignment.entity.UserRegion element) {
    removeArrayElement(REGIONS_PROP.get(), element);
  }

    @Override
      public gw.pl.community.entity.GroupUser[] getGroupUsers() {
        return (gw.pl.community.entity.GroupUser[]) getFieldValue(GROUPUSERS_PROP.get());
    }

    @Override
  public void addToGroupUsers(gw.pl.community.entity.GroupUser element) {
    addArrayElement(GROUPUSERS_PROP.get(), element);
  }

    @Override
  public void removeFromGroupUsers(gw.pl.community.entity.GroupUser element) {
    removeArrayElement(GROUPUSERS_PROP.get(), element);
  }

  // getEntityDelegate(Validatable.class) looks up the delegate on each call, and every validation
  // method below works on whatever that lookup returns.
  @Override
    public gw.api.validation.ValidationResult getValidationResult() {
      return getEntityDelegate(Validatable.class).getValidationResult();
    }

  // Passes all seven arguments to the delegate in the order received; this class does no checking
  // of its own, so nulls and other values reach the delegate unchanged.
  @Override
    public void rejectSubFieldWithFlowStep(gw.pl.persistence.core.entity.KeyableBean keyableBean, java.lang.String fieldName, gw.pl.validation.typekey.ValidationLevel reject, java.lang.String flowStep, gw.pl.validation.typekey.ValidationLevel flowLevel, java.lang.String validationContext, java.lang.String arrayFieldName) {
        getEntityDelegate(Validatable.class).rejectSubFieldWithFlowStep(keyableBean, fieldName, reject, flowStep, flowLevel, validationContext, arrayFieldName);
    }

  // reject, rejectField, rejectSubField and their flow-step forms differ only in the arguments
  // they take; each forwards them unchanged and in order to the same delegate method.
  @Override
    public void reject(gw.pl.validation.typekey.ValidationLevel reject, java.lang.String forced, gw.pl.validation.typekey.ValidationLevel customValidator, java.lang.String outOfBalance) {
        getEntityDelegate(Validatable.class).reject(reject, forced, customValidator, outOfBalance);
    }

  @Override
    public void rejectField(java.lang.String fieldName, gw.pl.validation.typekey.ValidationLevel reject, java.lang.String forced, gw.pl.validation.typekey.ValidationLevel customValidator, java.lang.String outOfBalance) {
        getEntityDelegate(Validatable.class).rejectField(fieldName, reject, forced, customValidator, outOfBalance);
    }

  @Override
    public void rejectSubField(gw.pl.persistence.core.entity.KeyableBean keyableBean, java.lang.String fieldName, gw.pl.validation.typekey.ValidationLevel reject, java.lang.String forced, gw.pl.validation.typekey.ValidationLevel customValidator, java.lang.String outOfBalance) {
        getEntityDelegate(Validatable.class).rejectSubField(keyableBean, fieldName, reject, forced, customValidator, outOfBalance);
    }

  @Override
    public void rejectWithFlowStep(gw.pl.validation.typekey.ValidationLevel reject, java.lang.String forced, gw.pl.validation.typekey.ValidationLevel customValidator, java.lang.String outOfBalance, java.lang.String flowStep) {
        getEntityDelegate(Validatable.class).rejectWithFlowStep(reject, forced, customValidator, outOfBalance, flowStep);
    }

  @Override
    public void rejectFieldWithFlowStep(java.lang.String fieldName, gw.pl.validation.typekey.ValidationLevel reject, java.lang.String forced, gw.pl.validation.typekey.ValidationLevel customValidator, java.lang.String outOfBalance, java.lang.String flowStep) {
        getEntityDelegate(Validatable.class).rejectFieldWithFlowStep(fieldName, reject, forced, customValidator, outOfBalance, flowStep);
    }

  // validate needs the wider ValidatableInternal type, so the delegate is cast; a delegate that
  // does not implement ValidatableInternal makes this call throw a ClassCastException.
  @Override
    public gw.api.validation.ValidationResult validate() {
        return ((ValidatableInternal) getEntityDelegate(Validatable.class)).validate();
    }

  // Uses the same cast as validate, so the result stored here is kept by that same delegate, the
  // one getValidationResult reads from.
  @Override
    public void setValidationResult(gw.api.validation.ValidationResult result) {
        ((ValidatableInternal) getEntityDelegate(Validatable.class)).setValidationResult(result);
    }

}
