/*
 * Describes a User entity for typed access. TYPE resolves the entity by the name "entity.User".
 * Each *_PROP constant pairs TYPE with one property name, and its cache class matches the
 * property's kind: column, typekey, link or array. Query code passes such handles, through get(),
 * to joins and restrictions instead of raw property names. Scalar properties get a getter and a
 * setter. Array properties get a getter plus addTo/removeFrom, and no setter.
 */
package com.elnovio.pl.domain.community.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.assignment.entity.UserRegion;
import gw.pl.community.entity.AttributeUser;
import gw.pl.community.entity.Credential;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.User;
import gw.pl.community.entity.UserBackup;
import gw.pl.community.entity.UserSettings;
import gw.pl.community.typekey.LanguageType;
import gw.pl.community.typekey.LocaleType;
import gw.pl.community.typekey.SystemUserType;
import gw.pl.community.typekey.TimeZoneType;
import gw.pl.community.typekey.UserExperienceType;
import gw.pl.community.typekey.VacationStatusType;
import gw.pl.contact.entity.UserContact;
import gw.pl.geodata.phone.typekey.PhoneCountryCode;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.security.entity.UserRole;
import gw.pl.validation.entity.Validatable;
import gw.pl.validation.typekey.ValidationLevel;

/**
 * Extends Retireable and Validatable, and declares handles for bookkeeping properties next to the
 * user's own ones.
 */
public interface UserStubI extends Retireable, Validatable
{
  /**
   * Every handle below is built from this reference. Interface fields are initialised in text
   * order, so it has to be declared before them; a forward reference by simple name would not
   * compile.
   */
  EntityTypeReference<User> TYPE = new EntityIntrinsicTypeReference<User>("entity.User");

  /**
   * Column handle for a value that this interface exposes read-only, through getLoadCommandID with
   * no setter.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache( TYPE, "LoadCommandID" );
  /**
   * Typekey handles come next; their getters return typed keys such as LanguageType or Country,
   * not plain strings.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> LANGUAGE_PROP = new TypekeyPropertyInfoCache( TYPE, "Language" );
  EntityPropertyInfoReference<ITypekeyPropertyInfo> LOCALE_PROP = new TypekeyPropertyInfoCache( TYPE, "Locale" );
  EntityPropertyInfoReference<ITypekeyPropertyInfo> DEFAULTCOUNTRY_PROP = new TypekeyPropertyInfoCache( TYPE, "DefaultCountry" );
  EntityPropertyInfoReference<ITypekeyPropertyInfo> DEFAULTPHONECOUNTRY_PROP = new TypekeyPropertyInfoCache( TYPE, "DefaultPhoneCountry" );
  EntityPropertyInfoReference<ITypekeyPropertyInfo> TIMEZONE_PROP = new TypekeyPropertyInfoCache( TYPE, "TimeZone" );
  EntityPropertyInfoReference<ITypekeyPropertyInfo> EXPERIENCELEVEL_PROP = new TypekeyPropertyInfoCache( TYPE, "ExperienceLevel" );
  EntityPropertyInfoReference<ITypekeyPropertyInfo> SYSTEMUSERTYPE_PROP = new TypekeyPropertyInfoCache( TYPE, "SystemUserType" );
  EntityPropertyInfoReference<ITypekeyPropertyInfo> VACATIONSTATUS_PROP = new TypekeyPropertyInfoCache( TYPE, "VacationStatus" );
  EntityPropertyInfoReference<ITypekeyPropertyInfo> VALIDATIONLEVEL_PROP = new TypekeyPropertyInfoCache( TYPE, "ValidationLevel" );
  /**
   * Link handles refer to another entity; a query join takes one of these, as the finder's
   * user.join(User.CONTACT_PROP.get()) shows.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> CONTACT_PROP = new LinkPropertyInfoCache( TYPE, "Contact" );
  EntityPropertyInfoReference<ILinkPropertyInfo> CREDENTIAL_PROP = new LinkPropertyInfoCache( TYPE, "Credential" );
  EntityPropertyInfoReference<ILinkPropertyInfo> USERSETTINGS_PROP = new LinkPropertyInfoCache( TYPE, "UserSettings" );
  EntityPropertyInfoReference<ILinkPropertyInfo> ORGANIZATION_PROP = new LinkPropertyInfoCache( TYPE, "Organization" );
  /**
   * Plain column handles for Boolean, String and Integer values.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> EXTERNALUSER_PROP = new ColumnPropertyInfoCache( TYPE, "ExternalUser" );
  EntityPropertyInfoReference<IColumnPropertyInfo> JOBTITLE_PROP = new ColumnPropertyInfoCache( TYPE, "JobTitle" );
  EntityPropertyInfoReference<IColumnPropertyInfo> DEPARTMENT_PROP = new ColumnPropertyInfoCache( TYPE, "Department" );
  EntityPropertyInfoReference<IColumnPropertyInfo> SESSIONTIMEOUTSECS_PROP = new ColumnPropertyInfoCache( TYPE, "SessionTimeoutSecs" );
  /**
   * Array handles cover one-to-many collections of rows such as AttributeUser or GroupUser.
   */
  EntityPropertyInfoReference<IArrayPropertyInfo> ATTRIBUTES_PROP = new ArrayPropertyInfoCache( TYPE, "Attributes" );
  EntityPropertyInfoReference<IArrayPropertyInfo> ROLES_PROP = new ArrayPropertyInfoCache( TYPE, "Roles" );
  EntityPropertyInfoReference<IArrayPropertyInfo> BACKUPUSERS_PROP = new ArrayPropertyInfoCache( TYPE, "BackupUsers" );
  EntityPropertyInfoReference<IArrayPropertyInfo> REGIONS_PROP = new ArrayPropertyInfoCache( TYPE, "Regions" );
  EntityPropertyInfoReference<IArrayPropertyInfo> GROUPUSERS_PROP = new ArrayPropertyInfoCache( TYPE, "GroupUsers" );
  /**
   * The handles for retirement, create and update time and user, version, ID and PublicID have no
   * accessors declared in this interface.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache( TYPE, "RetiredValue" );
  EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache( TYPE, "CreateTime" );
  EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache( TYPE, "UpdateTime" );
  EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache( TYPE, "CreateUser" );
  EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache( TYPE, "UpdateUser" );
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache( TYPE, "BeanVersion" );
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache( TYPE, "ID" );
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache( TYPE, "PublicID" );

  /**
   * The interface declares only this getter; it has no setLoadCommandID.
   */
  java.lang.Long getLoadCommandID();
  LanguageType getLanguage();
  void setLanguage( LanguageType value );
  LocaleType getLocale();
  void setLocale( LocaleType value );
  Country getDefaultCountry();
  void setDefaultCountry( Country value );
  PhoneCountryCode getDefaultPhoneCountry();
  void setDefaultPhoneCountry( PhoneCountryCode value );
  TimeZoneType getTimeZone();
  void setTimeZone( TimeZoneType value );
  UserExperienceType getExperienceLevel();
  void setExperienceLevel( UserExperienceType value );
  SystemUserType getSystemUserType();
  void setSystemUserType( SystemUserType value );
  VacationStatusType getVacationStatus();
  void setVacationStatus( VacationStatusType value );
  ValidationLevel getValidationLevel();
  void setValidationLevel( ValidationLevel value );
  UserContact getContact();
  void setContact( UserContact value );
  Credential getCredential();
  void setCredential( Credential value );
  UserSettings getUserSettings();
  void setUserSettings( UserSettings value );
  Organization getOrganization();
  void setOrganization( Organization value );
  /**
   * The getter uses the "is" prefix and returns a Boolean wrapper, so callers must handle null as
   * well as true and false.
   */
  java.lang.Boolean isExternalUser();
  void setExternalUser( java.lang.Boolean value );
  java.lang.String getJobTitle();
  void setJobTitle( java.lang.String value );
  java.lang.String getDepartment();
  void setDepartment( java.lang.String value );
  /**
   * This is an Integer wrapper, so an unset timeout comes back as null rather than 0.
   */
  java.lang.Integer getSessionTimeoutSecs();
  void setSessionTimeoutSecs( java.lang.Integer value );
  /**
   * Arrays are read as a whole but changed one element at a time through the paired addTo and
   * removeFrom methods; there is no setter that replaces the whole array.
   */
  AttributeUser[]  getAttributes();
  void addToAttributes( AttributeUser element );
  void removeFromAttributes( AttributeUser element );
  UserRole[]  getRoles();
  void addToRoles( UserRole element );
  void removeFromRoles( UserRole element );
  UserBackup[]  getBackupUsers();
  void addToBackupUsers( UserBackup element );
  void removeFromBackupUsers( UserBackup element );
  UserRegion[]  getRegions();
  void addToRegions( UserRegion element );
  void removeFromRegions( UserRegion element );
  GroupUser[]  getGroupUsers();
  void addToGroupUsers( GroupUser element );
  void removeFromGroupUsers( GroupUser element );
}
