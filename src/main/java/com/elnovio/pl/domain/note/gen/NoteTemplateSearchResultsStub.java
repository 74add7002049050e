/*
 * Implements the note-template search result entity as a proxy over AbstractVersionableBeanProxy.
 * It has six properties: name, subject, body, topic, type and language. Each getter casts the
 * result of getFieldValue for its property constant. Each setter passes its argument unchanged to
 * setFieldValue.
 */
package com.elnovio.pl.domain.note.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;
import gw.pl.community.typekey.LanguageType;
import gw.pl.note.entity.NoteTemplateSearchResults;
import gw.pl.note.typekey.NoteTopicType;
import gw.pl.note.typekey.NoteType;

/**
 * Proxy for the NoteTemplateSearchResults entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class NoteTemplateSearchResultsStub extends AbstractVersionableBeanProxy implements NoteTemplateSearchResultsInternalStubI {
  public String getName() {
    return (String) getFieldValue(NAME_PROP.get());
  }

  /**
   * Setter parameters are named after their properties and start with a capital letter. They are
   * ordinary parameters and hide no field, because this class declares none.
   */
  public void setName(String Name) {
    setFieldValue(NAME_PROP.get(), Name);
  }

  public String getSubject() {
    return (String) getFieldValue(SUBJECT_PROP.get());
  }

  public void setSubject(String Subject) {
    setFieldValue(SUBJECT_PROP.get(), Subject);
  }

  public String getBody() {
    return (String) getFieldValue(BODY_PROP.get());
  }

  public void setBody(String Body) {
    setFieldValue(BODY_PROP.get(), Body);
  }

  public NoteTopicType getTopic() {
    return (NoteTopicType) getFieldValue(TOPIC_PROP.get());
  }

  public void setTopic(NoteTopicType Topic) {
    setFieldValue(TOPIC_PROP.get(), Topic);
  }

  public NoteType getType() {
    return (NoteType) getFieldValue(TYPE_PROP.get());
  }

  public void setType(NoteType Type) {
    setFieldValue(TYPE_PROP.get(), Type);
  }

  /**
   * Language is stored as a LanguageType typekey. No code here ties it to the subject or body
   * text.
   */
  public LanguageType getLanguage() {
    return (LanguageType) getFieldValue(LANGUAGE_PROP.get());
  }

  public void setLanguage(LanguageType Language) {
    setFieldValue(LANGUAGE_PROP.get(), Language);
  }
}
