package com.elnovio.pl.domain.note.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Declares the NoteTemplateSearchCriteria entity type and its property references, with no link
 * properties.
 */
public interface NoteTemplateSearchCriteriaStubI extends gw.pl.persistence.core.entity.Versionable 
{
  /** Type info for entity "NoteTemplateSearchCriteria" */
  EntityTypeReference<gw.pl.note.entity.NoteTemplateSearchCriteria> TYPE = new EntityIntrinsicTypeReference<gw.pl.note.entity.NoteTemplateSearchCriteria>("entity.NoteTemplateSearchCriteria");
  
  /** Property info for "Topic" on entity "NoteTemplateSearchCriteria" */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> TOPIC_PROP = new TypekeyPropertyInfoCache(NoteTemplateSearchCriteriaStubI.TYPE, "Topic");
  
  /** Property info for "Type" on entity "NoteTemplateSearchCriteria" */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> TYPE_PROP = new TypekeyPropertyInfoCache(NoteTemplateSearchCriteriaStubI.TYPE, "Type");
  
  /** Property info for "Language" on entity "NoteTemplateSearchCriteria" */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> LANGUAGE_PROP = new TypekeyPropertyInfoCache(NoteTemplateSearchCriteriaStubI.TYPE, "Language");
  
  /** Property info for "Keywords" on entity "NoteTemplateSearchCriteria" */
  EntityPropertyInfoReference<IColumnPropertyInfo> KEYWORDS_PROP = new ColumnPropertyInfoCache(NoteTemplateSearchCriteriaStubI.TYPE, "Keywords");
  
  /** Property info for "AvailableSymbols" on entity "NoteTemplateSearchCriteria" */
  EntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESYMBOLS_PROP = new ColumnPropertyInfoCache(NoteTemplateSearchCriteriaStubI.TYPE, "AvailableSymbols");
  
  /** Property info for "BeanVersion" on entity "NoteTemplateSearchCriteria" */
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(NoteTemplateSearchCriteriaStubI.TYPE, "BeanVersion");
  
  /** Property info for "ID" on entity "NoteTemplateSearchCriteria" */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(NoteTemplateSearchCriteriaStubI.TYPE, "ID");
  
  /** Property info for "PublicID" on entity "NoteTemplateSearchCriteria" */
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(NoteTemplateSearchCriteriaStubI.TYPE, "PublicID");
  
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
   * Gets the value of the Type property on an instance of this entity.
   * <p>
   */
  gw.pl.note.typekey.NoteType getType();
  
  /**
   * Sets the value of the Type property on an instance of this entity.
   * <p>
   */
  void setType(gw.pl.note.typekey.NoteType value);
  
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
   * Gets the value of the Keywords property on an instance of this entity.
   * <p>
   */
  java.lang.String getKeywords();
  
  /**
   * Sets the value of the Keywords property on an instance of this entity.
   * <p>
   */
  void setKeywords(java.lang.String value);
  
  /**
   * Gets the value of the AvailableSymbols property on an instance of this entity.
   * <p>
   */
  java.lang.String getAvailableSymbols();
  
  /**
   * Sets the value of the AvailableSymbols property on an instance of this entity.
   * <p>
   */
  void setAvailableSymbols(java.lang.String value);
}
