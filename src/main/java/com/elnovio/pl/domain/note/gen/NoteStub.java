/*
 * Implements the note entity accessors on the editable, retireable bean proxy, each reading or
 * writing one field keyed by a property constant from NoteStubI. The String fields Body and
 * Subject use the ForCodegen get and set pair; the Long, Boolean, Date, typekey and link fields
 * use getFieldValue and setFieldValue. Activity and Author each have an entity pair and a key pair
 * on the same property, and the key getters read the stored link with getRawFieldValue.
 */
package com.elnovio.pl.domain.note.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

public abstract class NoteStub extends AbstractEditableRetireableBeanProxy implements NoteInternalStubI    
{
  /**
   * {@inheritDoc}
   */
  @Override
  public java.lang.Long getLoadCommandID()
  {
    return (java.lang.Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setLoadCommandID(java.lang.Long value)
  {
    // NoteStubI declares only the getter for LoadCommandID; this setter comes from
    // NoteInternalStubI.
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public java.lang.String getBody()
  {
    // Body and Subject are the only properties here that go through the ForCodegen accessors.
    return (java.lang.String) getFieldValueForCodegen(BODY_PROP.get());
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setBody(java.lang.String value)
  {
    setFieldValueForCodegen(BODY_PROP.get(), value);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public java.lang.Boolean isConfidential()
  {
    // Returns a boxed Boolean cast from the field store; unboxing it directly throws if the field
    // holds null.
    return (java.lang.Boolean) getFieldValue(CONFIDENTIAL_PROP.get());
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setConfidential(java.lang.Boolean value)
  {
    setFieldValue(CONFIDENTIAL_PROP.get(), value);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public java.lang.String getSubject()
  {
    return (java.lang.String) getFieldValueForCodegen(SUBJECT_PROP.get());
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setSubject(java.lang.String value)
  {
    setFieldValueForCodegen(SUBJECT_PROP.get(), value);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public java.util.Date getAuthoringDate()
  {
    return (java.util.Date) getFieldValue(AUTHORINGDATE_PROP.get());
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setAuthoringDate(java.util.Date value)
  {
    setFieldValue(AUTHORINGDATE_PROP.get(), value);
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
    // getRawFieldValue returns the stored link as a Key, where getActivity returns the Activity
    // entity.
    return (gw.pl.persistence.core.Key) getRawFieldValue(ACTIVITY_PROP.get());
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setActivityID(gw.pl.persistence.core.Key value)
  {
    // Writes the same ACTIVITY_PROP field as setActivity, so the two setters replace each other's
    // value.
    setFieldValue(ACTIVITY_PROP.get(), value);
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
    // Raw read of the Author link as a Key, the counterpart of getAuthor for the same field.
    return (gw.pl.persistence.core.Key) getRawFieldValue(AUTHOR_PROP.get());
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setAuthorID(gw.pl.persistence.core.Key value)
  {
    // Shares AUTHOR_PROP with setAuthor; whichever runs last decides the stored author.
    setFieldValue(AUTHOR_PROP.get(), value);
  }
  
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
  public gw.pl.note.typekey.NoteSecurityType getSecurityType()
  {
    // The cast holds because SECURITYTYPE_PROP is a typekey property whose values are
    // NoteSecurityType.
    return (gw.pl.note.typekey.NoteSecurityType) getFieldValue(SECURITYTYPE_PROP.get());
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setSecurityType(gw.pl.note.typekey.NoteSecurityType value)
  {
    setFieldValue(SECURITYTYPE_PROP.get(), value);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public gw.pl.community.typekey.LanguageType getLanguage()
  {
    // Language uses the same typekey path as Topic and SecurityType.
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
}
