package com.elnovio.pl.domain.note.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Declares the Note entity type and a reference for each of its properties; Note is Retireable,
 * unlike the search criteria types, which are only Versionable.
 */
public interface NoteStubI extends gw.pl.persistence.core.entity.Retireable 
{
  /** Type info for entity "Note" */
  EntityTypeReference<gw.pl.note.entity.Note> TYPE = new EntityIntrinsicTypeReference<gw.pl.note.entity.Note>("entity.Note");
  
  /** Property info for "LoadCommandID" on entity "Note" */
  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(NoteStubI.TYPE, "LoadCommandID");
  
  /** Property info for "Body" on entity "Note" */
  EntityPropertyInfoReference<IColumnPropertyInfo> BODY_PROP = new ColumnPropertyInfoCache(NoteStubI.TYPE, "Body");
  
  /** Property info for "Confidential" on entity "Note" */
  EntityPropertyInfoReference<IColumnPropertyInfo> CONFIDENTIAL_PROP = new ColumnPropertyInfoCache(NoteStubI.TYPE, "Confidential");
  
  /** Property info for "Subject" on entity "Note" */
  EntityPropertyInfoReference<IColumnPropertyInfo> SUBJECT_PROP = new ColumnPropertyInfoCache(NoteStubI.TYPE, "Subject");
  
  /** Property info for "AuthoringDate" on entity "Note" */
  EntityPropertyInfoReference<IColumnPropertyInfo> AUTHORINGDATE_PROP = new ColumnPropertyInfoCache(NoteStubI.TYPE, "AuthoringDate");
  
  /** Property info for "Activity" on entity "Note" */
  EntityPropertyInfoReference<ILinkPropertyInfo> ACTIVITY_PROP = new LinkPropertyInfoCache(NoteStubI.TYPE, "Activity");
  
  /** Property info for "Author" on entity "Note" */
  EntityPropertyInfoReference<ILinkPropertyInfo> AUTHOR_PROP = new LinkPropertyInfoCache(NoteStubI.TYPE, "Author");
  
  /** Property info for "Topic" on entity "Note" */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> TOPIC_PROP = new TypekeyPropertyInfoCache(NoteStubI.TYPE, "Topic");
  
  /** Property info for "SecurityType" on entity "Note" */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> SECURITYTYPE_PROP = new TypekeyPropertyInfoCache(NoteStubI.TYPE, "SecurityType");
  
  /** Property info for "Language" on entity "Note" */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> LANGUAGE_PROP = new TypekeyPropertyInfoCache(NoteStubI.TYPE, "Language");
  
  /** Property info for "RetiredValue" on entity "Note" */
  EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(NoteStubI.TYPE, "RetiredValue");
  
  /** Property info for "CreateTime" on entity "Note" */
  EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(NoteStubI.TYPE, "CreateTime");
  
  /** Property info for "UpdateTime" on entity "Note" */
  EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(NoteStubI.TYPE, "UpdateTime");
  
  /** Property info for "CreateUser" on entity "Note" */
  EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(NoteStubI.TYPE, "CreateUser");
  
  /** Property info for "UpdateUser" on entity "Note" */
  EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(NoteStubI.TYPE, "UpdateUser");
  
  /** Property info for "BeanVersion" on entity "Note" */
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(NoteStubI.TYPE, "BeanVersion");
  
  /** Property info for "ID" on entity "Note" */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(NoteStubI.TYPE, "ID");
  
  /** Property info for "PublicID" on entity "Note" */
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(NoteStubI.TYPE, "PublicID");
  
  /**
   * Gets the value of the LoadCommandID property on an instance of this entity.
   * <p>
   */
  java.lang.Long getLoadCommandID();
  
  /**
   * Gets the value of the Body property on an instance of this entity.
   * <p>
   */
  java.lang.String getBody();
  
  /**
   * Sets the value of the Body property on an instance of this entity.
   * <p>
   */
  void setBody(java.lang.String value);
  
  /**
   * Gets the value of the Confidential property on an instance of this entity.
   * <p>
   */
  java.lang.Boolean isConfidential();
  
  /**
   * Sets the value of the Confidential property on an instance of this entity.
   * <p>
   */
  void setConfidential(java.lang.Boolean value);
  
  /**
   * Gets the value of the Subject property on an instance of this entity.
   * <p>
   */
  java.lang.String getSubject();
  
  /**
   * Sets the value of the Subject property on an instance of this entity.
   * <p>
   */
  void setSubject(java.lang.String value);
  
  /**
   * Gets the value of the AuthoringDate property on an instance of this entity.
   * <p>
   */
  java.util.Date getAuthoringDate();
  
  /**
   * Sets the value of the AuthoringDate property on an instance of this entity.
   * <p>
   */
  void setAuthoringDate(java.util.Date value);
  
  /**
   * Gets the value of the Activity property on an instance of this entity.
   * <p>
   */
  gw.pl.activity.entity.Activity getActivity();
  
  /**
   * Sets the value of the Activity property on an instance of this entity.
   * <p>
   */
  void setActivity(gw.pl.activity.entity.Activity value);
  
  /**
   * Gets the value of the Author property on an instance of this entity.
   * <p>
   */
  gw.pl.community.entity.User getAuthor();
  
  /**
   * Sets the value of the Author property on an instance of this entity.
   * <p>
   */
  void setAuthor(gw.pl.community.entity.User value);
  
  /**
   * Gets the value of the Topic property on an instance of this entity.
   * <p>
   */
  gw.pl.note.typekey.NoteTopicType getTopic();
  
  /**
   * Sets the value of the Topic property on an instance of this entity.
   * <p>
   */
  void setTopic(gw.pl.note.typekey.NoteTopicType value);
  
  /**
   * Gets the value of the SecurityType property on an instance of this entity.
   * <p>
   */
  gw.pl.note.typekey.NoteSecurityType getSecurityType();
  
  /**
   * Sets the value of the SecurityType property on an instance of this entity.
   * <p>
   */
  void setSecurityType(gw.pl.note.typekey.NoteSecurityType value);
  
  /**
   * Gets the value of the Language property on an instance of this entity.
   * <p>
   */
  gw.pl.community.typekey.LanguageType getLanguage();
  
  /**
   * Sets the value of the Language property on an instance of this entity.
   * <p>
   */
  void setLanguage(gw.pl.community.typekey.LanguageType value);
}
