/*
 * Declares the public contract of a contact category score, combining the address-book conversion
 * and versioning contracts with accessors for its contact link, review category and score. The
 * constants name the entity type and one property reference per column, which
 * ContactCategoryScoreStub resolves with get() to read and write fields.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.contact.entity.AddressBookConvertable;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactCategoryScore;
import gw.pl.contact.typekey.ReviewCategory;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ContactCategoryScoreStubI extends AddressBookConvertable, Versionable {
  /**
   * The {@link EntityTypeReference} for this type.
   */
  EntityTypeReference<ContactCategoryScore> TYPE = new EntityIntrinsicTypeReference<ContactCategoryScore>("entity.ContactCategoryScore");

  /**
   * Each reference is built from TYPE, which must stay declared above them. The kind of cache
   * follows the column: a link cache for Contact, a typekey cache for ReviewCategory, and a column
   * cache for the rest.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP  = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  EntityPropertyInfoReference<ILinkPropertyInfo> CONTACT_PROP  = new LinkPropertyInfoCache(TYPE, "Contact");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> REVIEWCATEGORY_PROP  = new TypekeyPropertyInfoCache(TYPE, "ReviewCategory");
  EntityPropertyInfoReference<IColumnPropertyInfo> SCORE_PROP  = new ColumnPropertyInfoCache(TYPE, "Score");
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP  = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP  = new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP  = new ColumnPropertyInfoCache(TYPE, "PublicID");
  EntityPropertyInfoReference<IColumnPropertyInfo> ADDRESSBOOKUID_PROP  = new ColumnPropertyInfoCache(TYPE, "AddressBookUID");

  /**
   * Only the getter is public; setLoadCommandID is declared on ContactCategoryScoreInternalStubI.
   */
  Long getLoadCommandID();

  /**
   * Returns the linked Contact object; the Key form of the same link is declared on the internal
   * interface.
   */
  Contact getContact();

  void setContact(Contact Contact);

  ReviewCategory getReviewCategory();

  void setReviewCategory(ReviewCategory ReviewCategory);

  Integer getScore();

  void setScore(Integer Score);
}
