/*
 * Declares the Document entity's contract: its type reference, a property reference for each
 * listed field, event name constants, and the typed accessors that DocumentStub implements. Every
 * property reference is built from TYPE plus a property name string. DocumentStub passes the
 * object returned by each reference's get() into its field-store calls. The interface extends
 * EventAware and Retireable. The audit, version and identity references near the end have no
 * accessor here.
 */
package com.elnovio.pl.domain.document.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.community.typekey.LanguageType;
import gw.pl.document.entity.Document;
import gw.pl.document.typekey.DocumentSection;
import gw.pl.document.typekey.DocumentSecurityType;
import gw.pl.document.typekey.DocumentStatusType;
import gw.pl.document.typekey.DocumentType;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

public interface DocumentStubI extends EventAware, Retireable
{
  /**
   * Interface fields are implicitly public static final and are initialised in declaration order.
   * TYPE must therefore stay above every reference that passes it; moving it below them is an
   * illegal forward reference at compile time.
   */
  EntityTypeReference<Document> TYPE = new EntityIntrinsicTypeReference<Document>("entity.Document");
  /**
   * Each name string is the lookup key for the property under entity.Document. The compiler does
   * not catch a misspelt key, because the key is only a String argument.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE,"LoadCommandID");
  EntityPropertyInfoReference<IColumnPropertyInfo> DOCUID_PROP = new ColumnPropertyInfoCache(TYPE,"DocUID");
  EntityPropertyInfoReference<IColumnPropertyInfo> DMS_PROP = new ColumnPropertyInfoCache(TYPE,"DMS");
  EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP = new ColumnPropertyInfoCache(TYPE,"Name");
  EntityPropertyInfoReference<IColumnPropertyInfo> NAMEDENORM_PROP = new ColumnPropertyInfoCache(TYPE,"NameDenorm");
  EntityPropertyInfoReference<IColumnPropertyInfo> MIMETYPE_PROP = new ColumnPropertyInfoCache(TYPE,"MimeType");
  EntityPropertyInfoReference<IColumnPropertyInfo> INBOUND_PROP = new ColumnPropertyInfoCache(TYPE,"Inbound");
  EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = new ColumnPropertyInfoCache(TYPE,"Description");
  EntityPropertyInfoReference<IColumnPropertyInfo> DATEMODIFIED_PROP = new ColumnPropertyInfoCache(TYPE,"DateModified");
  EntityPropertyInfoReference<IColumnPropertyInfo> DATECREATED_PROP = new ColumnPropertyInfoCache(TYPE,"DateCreated");
  EntityPropertyInfoReference<IColumnPropertyInfo> AUTHOR_PROP = new ColumnPropertyInfoCache(TYPE,"Author");
  EntityPropertyInfoReference<IColumnPropertyInfo> AUTHORDENORM_PROP = new ColumnPropertyInfoCache(TYPE,"AuthorDenorm");
  EntityPropertyInfoReference<IColumnPropertyInfo> RECIPIENT_PROP = new ColumnPropertyInfoCache(TYPE,"Recipient");
  EntityPropertyInfoReference<IColumnPropertyInfo> DOCUMENTIDENTIFIER_PROP = new ColumnPropertyInfoCache(TYPE,"DocumentIdentifier");
  EntityPropertyInfoReference<IColumnPropertyInfo> DOCUMENTIDENTIFIERDENORM_PROP = new ColumnPropertyInfoCache(TYPE,"DocumentIdentifierDenorm");
  EntityPropertyInfoReference<IColumnPropertyInfo> OBSOLETE_PROP = new ColumnPropertyInfoCache(TYPE,"Obsolete");
  /**
   * Status, Section, SecurityType, Type and Language are typekey properties built with
   * TypekeyPropertyInfoCache. DocumentStub still reads and writes them with getFieldValue and
   * setFieldValue, casting to the matching typekey class.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = new TypekeyPropertyInfoCache(TYPE,"Status");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> SECTION_PROP = new TypekeyPropertyInfoCache(TYPE,"Section");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> SECURITYTYPE_PROP = new TypekeyPropertyInfoCache(TYPE,"SecurityType");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> TYPE_PROP = new TypekeyPropertyInfoCache(TYPE,"Type");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> LANGUAGE_PROP = new TypekeyPropertyInfoCache(TYPE,"Language");
  EntityPropertyInfoReference<IColumnPropertyInfo> PENDINGDOCUID_PROP = new ColumnPropertyInfoCache(TYPE,"PendingDocUID");
  /**
   * From here on, the references cover retire, timestamp, user link, version and identity
   * properties; this interface declares no getters or setters for them.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE,"RetiredValue");
  EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE,"CreateTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE,"UpdateTime");
  /**
   * CreateUser and UpdateUser are the only link properties, so only they use LinkPropertyInfoCache
   * and ILinkPropertyInfo.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE,"CreateUser");
  EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE,"UpdateUser");
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE,"BeanVersion");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE,"ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE,"PublicID");

  /**
   * DocumentStub's addEvent(String) accepts any string and does not check it against these
   * constants.
   */
  String DOCUMENTADDED_EVENT = "DocumentAdded";
  String DOCUMENTCHANGED_EVENT = "DocumentChanged";
  String DOCUMENTREMOVED_EVENT = "DocumentRemoved";
  String DOCUMENTSTORE_EVENT = "DocumentStore";

  /**
   * Only the getter for LoadCommandID is declared here, and NameDenorm, AuthorDenorm and
   * DocumentIdentifierDenorm have no accessors in this interface.
   */
  Long getLoadCommandID(  );
  String getDocUID(  );
  void setDocUID( String value );
  Boolean isDMS(  );
  void setDMS( Boolean value );
  String getName(  );
  void setName( String value );
  String getMimeType(  );
  void setMimeType( String value );
  Boolean isInbound(  );
  void setInbound( Boolean value );
  String getDescription(  );
  void setDescription( String value );
  Date getDateModified(  );
  void setDateModified( Date value );
  Date getDateCreated(  );
  void setDateCreated( Date value );
  String getAuthor(  );
  void setAuthor( String value );
  String getRecipient(  );
  void setRecipient( String value );
  String getDocumentIdentifier(  );
  void setDocumentIdentifier( String value );
  Boolean isObsolete(  );
  void setObsolete( Boolean value );
  DocumentStatusType getStatus(  );
  void setStatus( DocumentStatusType value );
  DocumentSection getSection(  );
  void setSection( DocumentSection value );
  DocumentSecurityType getSecurityType(  );
  void setSecurityType( DocumentSecurityType value );
  DocumentType getType(  );
  void setType( DocumentType value );
  LanguageType getLanguage(  );
  void setLanguage( LanguageType value );
  String getPendingDocUID(  );
  void setPendingDocUID( String value );
}
