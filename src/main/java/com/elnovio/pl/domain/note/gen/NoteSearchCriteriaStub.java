/*
 * Implements the note search criteria accessors by delegating each property to the versionable
 * bean proxy's field store, keyed by the property constants from NoteSearchCriteriaStubI. Text
 * goes through the ForCodegen get and set pair, while the typekey and link properties use
 * getFieldValue and setFieldValue. The ID getters read the stored link with getRawFieldValue. An
 * entity setter and a key setter for the same link both write the one property, so Author and
 * Activity each stay a single stored value.
 */
package com.elnovio.pl.domain.note.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

public abstract class NoteSearchCriteriaStub extends AbstractVersionableBeanProxy implements NoteSearchCriteriaInternalStubI    
{
  /**
   * {@inheritDoc}
   */
  @Override
  public java.lang.String getText()
  {
    // Only the String property here uses the ForCodegen accessor; the typekey and link getters
    // below call getFieldValue.
    return (java.lang.String) getFieldValueForCodegen(TEXT_PROP.get());
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setText(java.lang.String value)
  {
    setFieldValueForCodegen(TEXT_PROP.get(), value);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public gw.pl.note.typekey.NoteTopicType getTopic()
  {
    // The cast holds because TOPIC_PROP is a typekey property whose values are NoteTopicType.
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
  public gw.pl.note.typekey.SortByRange getSortBy()
  {
    return (gw.pl.note.typekey.SortByRange) getFieldValue(SORTBY_PROP.get());
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setSortBy(gw.pl.note.typekey.SortByRange value)
  {
    setFieldValue(SORTBY_PROP.get(), value);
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
  public gw.pl.community.entity.User getAuthor()
  {
    return (gw.pl.community.entity.User) getFieldValue(AUTHOR_PROP.get());
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setAuthor(gw.pl.community.entity.User value)
  {
    setFieldValue(AUTHOR_PROP.get(), value);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public gw.pl.persistence.core.Key getAuthorID()
  {
    // Reads the stored link with getRawFieldValue instead of getFieldValue, so the result is a Key
    // rather than a User.
    return (gw.pl.persistence.core.Key) getRawFieldValue(AUTHOR_PROP.get());
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setAuthorID(gw.pl.persistence.core.Key value)
  {
    // Writes to the same AUTHOR_PROP field as setAuthor, so a key set here replaces any User set
    // there, and the reverse.
    setFieldValue(AUTHOR_PROP.get(), value);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public gw.pl.activity.entity.Activity getActivity()
  {
    return (gw.pl.activity.entity.Activity) getFieldValue(ACTIVITY_PROP.get());
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setActivity(gw.pl.activity.entity.Activity value)
  {
    setFieldValue(ACTIVITY_PROP.get(), value);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public gw.pl.persistence.core.Key getActivityID()
  {
    // Same raw read as getAuthorID, applied to the Activity link.
    return (gw.pl.persistence.core.Key) getRawFieldValue(ACTIVITY_PROP.get());
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setActivityID(gw.pl.persistence.core.Key value)
  {
    // Shares ACTIVITY_PROP with setActivity; the last of the two calls decides the stored link.
    setFieldValue(ACTIVITY_PROP.get(), value);
  }
}
