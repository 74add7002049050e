/*
 * Implements the note template search criteria accessors on the versionable bean proxy, mapping
 * each getter and setter to one field through the property constants of
 * NoteTemplateSearchCriteriaStubI. The typekey properties Topic, Type and Language use
 * getFieldValue and setFieldValue, while the String properties Keywords and AvailableSymbols use
 * the ForCodegen pair.
 */
package com.elnovio.pl.domain.note.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

public abstract class NoteTemplateSearchCriteriaStub extends AbstractVersionableBeanProxy implements NoteTemplateSearchCriteriaInternalStubI    
{
  /**
   * {@inheritDoc}
   */
  @Override
  public gw.pl.note.typekey.NoteTopicType getTopic()
  {
    return (gw.pl.note.typekey.NoteTopicType) getFieldValue(TOPIC_PROP.get());
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setTopic(gw.pl.note.typekey.NoteTopicType value)
  {
    setFieldValue(TOPIC_PROP.get(), value);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public gw.pl.note.typekey.NoteType getType()
  {
    // TYPE_PROP names the Type property; it differs from the interface's TYPE constant, which is
    // the entity type reference.
    return (gw.pl.note.typekey.NoteType) getFieldValue(TYPE_PROP.get());
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setType(gw.pl.note.typekey.NoteType value)
  {
    setFieldValue(TYPE_PROP.get(), value);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public gw.pl.community.typekey.LanguageType getLanguage()
  {
    return (gw.pl.community.typekey.LanguageType) getFieldValue(LANGUAGE_PROP.get());
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setLanguage(gw.pl.community.typekey.LanguageType value)
  {
    setFieldValue(LANGUAGE_PROP.get(), value);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public java.lang.String getKeywords()
  {
    // Same ForCodegen pair as AvailableSymbols, unlike the typekey accessors above.
    return (java.lang.String) getFieldValueForCodegen(KEYWORDS_PROP.get());
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setKeywords(java.lang.String value)
  {
    setFieldValueForCodegen(KEYWORDS_PROP.get(), value);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public java.lang.String getAvailableSymbols()
  {
    return (java.lang.String) getFieldValueForCodegen(AVAILABLESYMBOLS_PROP.get());
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setAvailableSymbols(java.lang.String value)
  {
    setFieldValueForCodegen(AVAILABLESYMBOLS_PROP.get(), value);
  }
}
