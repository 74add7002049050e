/*
 * Declares the public contract of the ContactUpdateResult entity: its type reference, cached
 * lookups for each of its properties, and the accessors that ContactUpdateResultStub backs with
 * field storage. Each property reference is built from TYPE and a property name. The stub calls
 * get() on these references to pass them to its field operations.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactUpdateResult;
import gw.pl.contact.entity.TempToPermEntry;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.validation.old.entity.ValidationResult;

public interface ContactUpdateResultStubI extends Versionable {
   /**
    * Every property reference below is constructed with TYPE, so it is declared first.
    */
   EntityTypeReference<ContactUpdateResult> TYPE = new EntityIntrinsicTypeReference("entity.ContactUpdateResult");
   /**
    * The two link references and the array reference each pair TYPE with the property name that
    * the stub's accessors read and write.
    */
   EntityPropertyInfoReference<ILinkPropertyInfo> CONTACTVALIDATIONRESULT_PROP = new LinkPropertyInfoCache(
           TYPE, "ContactValidationResult");
   EntityPropertyInfoReference<ILinkPropertyInfo> CONTACT_PROP = new LinkPropertyInfoCache(
           TYPE, "Contact");
   EntityPropertyInfoReference<IArrayPropertyInfo> TEMPTOPERMENTRYS_PROP = new ArrayPropertyInfoCache(
           TYPE, "TempToPermEntrys");
   /**
    * BeanVersion, ID and PublicID references sit beside the entity's own properties, although this
    * interface declares no accessors for them.
    */
   EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
   EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
   EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

   ValidationResult getContactValidationResult();

   void setContactValidationResult(ValidationResult arg);

   Contact getContact();

   void setContact(Contact arg);

   TempToPermEntry[] getTempToPermEntrys();

   void addToTempToPermEntrys(TempToPermEntry arg);

   void removeFromTempToPermEntrys(TempToPermEntry arg);
}
