/*
 * Public contract for a person contact, extending both the Contact and GlobalPersonName entity
 * interfaces and declaring typed getter and setter pairs for cell phone, names, birth date,
 * licence, dependent counts, occupation and several typekey properties. A static property
 * reference for each property ties a name string to the "entity.Person" type, and PersonStub reads
 * and writes every value through these constants. The two denorm name references are declared
 * here, but their accessors are declared only in PersonInternalStubI.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface PersonStubI
      extends gw.pl.contact.entity.Contact, gw.pl.contact.entity.GlobalPersonName
{
  /**
   * Owning type for every property reference in this interface; PersonVendorStubI and PlaceStubI
   * each declare a TYPE of their own for their entities.
   */
  public final static EntityTypeReference<gw.pl.contact.entity.Person> TYPE = new EntityIntrinsicTypeReference<gw.pl.contact.entity.Person>("entity.Person");

  /**
   * The cache class follows the property's kind: CellPhoneCountry is a typekey and uses
   * TypekeyPropertyInfoCache, so get() yields ITypekeyPropertyInfo, while CellPhone uses
   * ColumnPropertyInfoCache and yields IColumnPropertyInfo.
   */
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> CELLPHONECOUNTRY_PROP = new TypekeyPropertyInfoCache( TYPE, "CellPhoneCountry" );
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> CELLPHONE_PROP = new ColumnPropertyInfoCache( TYPE, "CellPhone" );
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> CELLPHONEEXTENSION_PROP = new ColumnPropertyInfoCache( TYPE, "CellPhoneExtension" );
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> DATEOFBIRTH_PROP = new ColumnPropertyInfoCache( TYPE, "DateOfBirth" );
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> FIRSTNAME_PROP = new ColumnPropertyInfoCache( TYPE, "FirstName" );
  /**
   * FirstNameDenorm has a reference here so PersonStub can reach it, yet no accessor for it is
   * declared in this interface; LastNameDenorm below is handled the same way.
   */
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> FIRSTNAMEDENORM_PROP = new ColumnPropertyInfoCache( TYPE, "FirstNameDenorm" );
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> FORMERNAME_PROP = new ColumnPropertyInfoCache( TYPE, "FormerName" );
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> LASTNAME_PROP = new ColumnPropertyInfoCache( TYPE, "LastName" );
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> LASTNAMEDENORM_PROP = new ColumnPropertyInfoCache( TYPE, "LastNameDenorm" );
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> LICENSENUMBER_PROP = new ColumnPropertyInfoCache( TYPE, "LicenseNumber" );
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> MIDDLENAME_PROP = new ColumnPropertyInfoCache( TYPE, "MiddleName" );
  /**
   * The three dependent counts are independent integer columns, and no constraint in this code
   * ties NumDependentsU18 or NumDependentsU25 to NumDependents.
   */
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> NUMDEPENDENTS_PROP = new ColumnPropertyInfoCache( TYPE, "NumDependents" );
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> NUMDEPENDENTSU18_PROP = new ColumnPropertyInfoCache( TYPE, "NumDependentsU18" );
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> NUMDEPENDENTSU25_PROP = new ColumnPropertyInfoCache( TYPE, "NumDependentsU25" );
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> OCCUPATION_PROP = new ColumnPropertyInfoCache( TYPE, "Occupation" );
  /**
   * From here down every reference is a typekey; the cache receives only TYPE and this string, so
   * the string alone identifies the property.
   */
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> GENDER_PROP = new TypekeyPropertyInfoCache( TYPE, "Gender" );
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> LICENSESTATE_PROP = new TypekeyPropertyInfoCache( TYPE, "LicenseState" );
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> MARITALSTATUS_PROP = new TypekeyPropertyInfoCache( TYPE, "MaritalStatus" );
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> PREFIX_PROP = new TypekeyPropertyInfoCache( TYPE, "Prefix" );
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> SUFFIX_PROP = new TypekeyPropertyInfoCache( TYPE, "Suffix" );
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> TAXFILINGSTATUS_PROP = new TypekeyPropertyInfoCache( TYPE, "TaxFilingStatus" );


  /**
   * Accessors follow the order of the references above, and every parameter and return type is a
   * reference type, so null can be passed or returned at the type level.
   */
  public gw.pl.geodata.phone.typekey.PhoneCountryCode getCellPhoneCountry();

  public void setCellPhoneCountry(gw.pl.geodata.phone.typekey.PhoneCountryCode value);

  public java.lang.String getCellPhone();

  public void setCellPhone(java.lang.String value);

  public java.lang.String getCellPhoneExtension();

  public void setCellPhoneExtension(java.lang.String value);

  public java.util.Date getDateOfBirth();

  public void setDateOfBirth(java.util.Date value);

  public java.lang.String getFirstName();

  public void setFirstName(java.lang.String value);

  public java.lang.String getFormerName();

  public void setFormerName(java.lang.String value);

  public java.lang.String getLastName();

  public void setLastName(java.lang.String value);

  public java.lang.String getLicenseNumber();

  public void setLicenseNumber(java.lang.String value);

  public java.lang.String getMiddleName();

  public void setMiddleName(java.lang.String value);

  /**
   * Dependent counts are boxed Integers, so a caller has to handle null before unboxing to int.
   */
  public java.lang.Integer getNumDependents();

  public void setNumDependents(java.lang.Integer value);

  public java.lang.Integer getNumDependentsU18();

  public void setNumDependentsU18(java.lang.Integer value);

  public java.lang.Integer getNumDependentsU25();

  public void setNumDependentsU25(java.lang.Integer value);

  public java.lang.String getOccupation();

  public void setOccupation(java.lang.String value);

  public gw.pl.community.typekey.GenderType getGender();

  public void setGender(gw.pl.community.typekey.GenderType value);

  public gw.pl.geodata.zone.typekey.Jurisdiction getLicenseState();

  public void setLicenseState(gw.pl.geodata.zone.typekey.Jurisdiction value);

  public gw.pl.contact.typekey.MaritalStatus getMaritalStatus();

  public void setMaritalStatus(gw.pl.contact.typekey.MaritalStatus value);

  public gw.pl.contact.typekey.NamePrefix getPrefix();

  public void setPrefix(gw.pl.contact.typekey.NamePrefix value);

  public gw.pl.contact.typekey.NameSuffix getSuffix();

  public void setSuffix(gw.pl.contact.typekey.NameSuffix value);

  public gw.pl.contact.typekey.TaxFilingStatusType getTaxFilingStatus();

  public void setTaxFilingStatus(gw.pl.contact.typekey.TaxFilingStatusType value);

}
