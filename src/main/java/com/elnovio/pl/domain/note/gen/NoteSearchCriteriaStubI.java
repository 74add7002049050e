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
 * Declares the NoteSearchCriteria entity type and its property references; the string names must
 * match the entity's property names.
 */
public interface NoteSearchCriteriaStubI extends gw.pl.persistence.core.entity.Versionable 
{
  /** Type info for entity "NoteSearchCriteria" */
  EntityTypeReference<gw.pl.note.entity.NoteSearchCriteria> TYPE = new EntityIntrinsicTypeReference<gw.pl.note.entity.NoteSearchCriteria>("entity.NoteSearchCriteria");
  
  /** Property info for "Text" on entity "NoteSearchCriteria" */
  EntityPropertyInfoReference<IColumnPropertyInfo> TEXT_PROP = new ColumnPropertyInfoCache(NoteSearchCriteriaStubI.TYPE, "Text");
  
  /** Property info for "Topic" on entity "NoteSearchCriteria" */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> TOPIC_PROP = new TypekeyPropertyInfoCache(NoteSearchCriteriaStubI.TYPE, "Topic");
  
  /** Property info for "SortBy" on entity "NoteSearchCriteria" */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> SORTBY_PROP = new TypekeyPropertyInfoCache(NoteSearchCriteriaStubI.TYPE, "SortBy");
  
  /** Property info for "Language" on entity "NoteSearchCriteria" */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> LANGUAGE_PROP = new TypekeyPropertyInfoCache(NoteSearchCriteriaStubI.TYPE, "Language");
  
  /** Property info for "Author" on entity "NoteSearchCriteria" */
  EntityPropertyInfoReference<ILinkPropertyInfo> AUTHOR_PROP = new LinkPropertyInfoCache(NoteSearchCriteriaStubI.TYPE, "Author");
  
  /** Property info for "Activity" on entity "NoteSearchCriteria" */
  EntityPropertyInfoReference<ILinkPropertyInfo> ACTIVITY_PROP = new LinkPropertyInfoCache(NoteSearchCriteriaStubI.TYPE, "Activity");
  
  /** Property info for "BeanVersion" on entity "NoteSearchCriteria" */
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(NoteSearchCriteriaStubI.TYPE, "BeanVersion");
  
  /** Property info for "ID" on entity "NoteSearchCriteria" */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(NoteSearchCriteriaStubI.TYPE, "ID");
  
  /** Property info for "PublicID" on entity "NoteSearchCriteria" */
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(NoteSearchCriteriaStubI.TYPE, "PublicID");
  
  /**
   * Gets the value of the Text property on an instance of this entity.
   * <p>
   */
  java.lang.String getText();
  
  /**
   * Sets the value of the Text property on an instance of this entity.
   * <p>
   */
  void setText(java.lang.String value);
  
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
   * Gets the value of the SortBy property on an instance of this entity.
   * <p>
   */
  gw.pl.note.typekey.SortByRange getSortBy();
  
  /**
   * Sets the value of the SortBy property on an instance of this entity.
   * <p>
   */
  void setSortBy(gw.pl.note.typekey.SortByRange value);
  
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
   * Gets the value of the Activity property on an instance of this entity.
   * <p>
   */
  gw.pl.activity.entity.Activity getActivity();
  
  /**
   * Sets the value of the Activity property on an instance of this entity.
   * <p>
   */
  void setActivity(gw.pl.activity.entity.Activity value);
}
