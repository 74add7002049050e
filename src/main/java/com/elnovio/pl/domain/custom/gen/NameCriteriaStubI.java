/*
 * Declares the public accessors of the NameCriteria entity, six nullable string properties,
 * together with the static metadata handles used to reach them. TYPE names the entity, and each
 * property reference pairs TYPE with a property name. These strings are the lookup keys, so
 * renaming an accessor does not rename the property it reaches. The handles are interface
 * constants shared by every implementer.
 */
package com.elnovio.pl.domain.custom.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.custom.entity.NameCriteria;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface NameCriteriaStubI extends Versionable {

  /**
   * Declared before the property references, whose initializers read it by simple name; moving it
   * below them makes an illegal forward reference.
   */
  public static final EntityTypeReference<NameCriteria> TYPE =
      new EntityIntrinsicTypeReference<NameCriteria>("entity.NameCriteria");

  String getFirstName();

  /**
   * Interface methods here are implicitly public, and final on a parameter does not bind
   * implementations.
   */
  void setFirstName(final String val);

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> FIRSTNAME_PROP =
      new ColumnPropertyInfoCache(TYPE, "FirstName");

  String getLastName();

  void setLastName(final String val);

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LASTNAME_PROP =
      new ColumnPropertyInfoCache(TYPE, "LastName");

  String getTaxId();

  void setTaxId(final String val);

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TAXID_PROP =
      new ColumnPropertyInfoCache(TYPE, "TaxId");

  String getOfficialId();

  void setOfficialId(final String val);

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> OFFICIALID_PROP =
      new ColumnPropertyInfoCache(TYPE, "OfficialId");

  String getCompanyName();

  void setCompanyName(final String val);

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> COMPANYNAME_PROP =
      new ColumnPropertyInfoCache(TYPE, "CompanyName");

  String getName();

  void setName(final String val);

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP =
      new ColumnPropertyInfoCache(TYPE, "Name");

  /**
   * The version, ID and PublicID handles have no accessors declared in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP =
      new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
      new ColumnPropertyInfoCache(TYPE, "ID");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
      new ColumnPropertyInfoCache(TYPE, "PublicID");
}
