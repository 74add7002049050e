package com.elnovio.pl.domain.note.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.community.typekey.LanguageType;
import gw.pl.note.entity.NoteTemplateSearchResults;
import gw.pl.note.typekey.NoteTopicType;
import gw.pl.note.typekey.NoteType;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Property references and accessors for NoteTemplateSearchResults fields.
 */
public interface NoteTemplateSearchResultsStubI extends Versionable {

  /**
   * Property references resolve against this type by name, so each string must match a field of
   * entity.NoteTemplateSearchResults exactly; a misspelling only shows up when the reference is
   * used.
   */
  EntityTypeReference<NoteTemplateSearchResults> TYPE = new EntityIntrinsicTypeReference<NoteTemplateSearchResults>("entity.NoteTemplateSearchResults");
  EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP = new ColumnPropertyInfoCache(TYPE, "Name");
  EntityPropertyInfoReference<IColumnPropertyInfo> SUBJECT_PROP = new ColumnPropertyInfoCache(TYPE, "Subject");
  EntityPropertyInfoReference<IColumnPropertyInfo> BODY_PROP = new ColumnPropertyInfoCache(TYPE, "Body");
  /**
   * Topic, Type and Language are typekey fields, so they use the typekey cache rather than the
   * column cache.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> TOPIC_PROP = new TypekeyPropertyInfoCache(TYPE, "Topic");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> TYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "Type");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> LANGUAGE_PROP = new TypekeyPropertyInfoCache(TYPE, "Language");
  /**
   * BeanVersion, ID and PublicID come from the Versionable side of the entity rather than from the
   * accessors declared below.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");


  
	  /*
	   * [Public Accessor] String Name
	   */
	  String getName();
	  
	  
  
	  /*
	   * [Public Accessor] set String Name
	   */
	  void setName(String Name);
	  
	  
  
	  /*
	   * [Public Accessor] String Subject
	   */
	  String getSubject();
	  
	  
  
	  /*
	   * [Public Accessor] set String Subject
	   */
	  void setSubject(String Subject);
	  
	  
  
	  /*
	   * [Public Accessor] String Body
	   */
	  String getBody();
	  
	  
  
	  /*
	   * [Public Accessor] set String Body
	   */
	  void setBody(String Body);
	  
	  
  
	  /*
	   * [Public Accessor] NoteTopicType Topic
	   */
	  NoteTopicType getTopic();
	  
	  
  
	  /*
	   * [Public Accessor] set NoteTopicType Topic
	   */
	  void setTopic(NoteTopicType Topic);
	  
	  
  
	  /*
	   * [Public Accessor] NoteType Type
	   */
	  NoteType getType();
	  
	  
  
	  /*
	   * [Public Accessor] set NoteType Type
	   */
	  void setType(NoteType Type);
	  
	  
  
	  /*
	   * [Public Accessor] LanguageType Language
	   */
	  LanguageType getLanguage();
	  
	  
  
	  /*
	   * [Public Accessor] set LanguageType Language
	   */
	  void setLanguage(LanguageType Language);
	  
	  

  
}
