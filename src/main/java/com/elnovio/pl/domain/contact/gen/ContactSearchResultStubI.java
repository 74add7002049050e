/*
 * Declares the public contract of the contact search result entity. It holds a type reference
 * resolved by entity name and property references for the total count, the contact link, two
 * result-type typekeys, and the versioning and identity columns. It adds getter and setter pairs
 * for the four search fields.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactSearchResult;
import gw.pl.contact.typekey.ContactMatchResultType;
import gw.pl.contact.typekey.ContactSearchResultType;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ContactSearchResultStubI extends Versionable {
   /**
    * TYPE must stay above the property constants, because each of their initializers uses it.
    */
   EntityTypeReference<ContactSearchResult> TYPE = new EntityIntrinsicTypeReference("entity.ContactSearchResult");
   EntityPropertyInfoReference<IColumnPropertyInfo> TOTALRESULTS_PROP = new ColumnPropertyInfoCache(TYPE, "TotalResults");
   /**
    * CONTACT_PROP is the only link cache in this interface; the Key view of this link is declared
    * in the internal extension.
    */
   EntityPropertyInfoReference<ILinkPropertyInfo> CONTACT_PROP = new LinkPropertyInfoCache(TYPE, "Contact");
   /**
    * ResultType holds a ContactMatchResultType, the same typekey class as MatchType on the search
    * criteria, while SearchResultType has its own class.
    */
   EntityPropertyInfoReference<ITypekeyPropertyInfo> SEARCHRESULTTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "SearchResultType");
   EntityPropertyInfoReference<ITypekeyPropertyInfo> RESULTTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "ResultType");
   EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
   EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
   EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

   Integer getTotalResults();

   void setTotalResults(Integer totalResults);

   Contact getContact();

   void setContact(Contact contact);

   ContactSearchResultType getSearchResultType();

   void setSearchResultType(ContactSearchResultType searchResultType);

   ContactMatchResultType getResultType();

   void setResultType(ContactMatchResultType resultType);
}
