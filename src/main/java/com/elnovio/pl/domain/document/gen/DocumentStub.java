/*
 * Implements the Document entity's typed accessors as thin wrappers over the generic field store
 * inherited from AbstractEditableRetireableBeanProxy. Each getter passes a property reference from
 * DocumentStubI, fetched with .get() on every call, to the proxy and casts the result. Each setter
 * writes the value back under the same reference. String fields use the getFieldValueForCodegen
 * and setFieldValueForCodegen pair, while Long, Boolean, Date and typekey fields use getFieldValue
 * and setFieldValue. Event methods forward to the delegate that the proxy returns for EventAware,
 * so event state lives in that delegate rather than in this class.
 */
package com.elnovio.pl.domain.document.gen;

import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.pl.community.typekey.LanguageType;
import gw.pl.document.typekey.DocumentSection;
import gw.pl.document.typekey.DocumentSecurityType;
import gw.pl.document.typekey.DocumentStatusType;
import gw.pl.document.typekey.DocumentType;
import gw.pl.messaging.entity.EventAware;

import java.util.Date;
import java.util.List;

/**
 * No constructor or abstract member appears here, so a concrete subclass is what gets
 * instantiated. The accessor bodies do no validation, so every setter hands its value, null
 * included, straight to the field store.
 */
public abstract class DocumentStub extends AbstractEditableRetireableBeanProxy implements DocumentInternalStubI
{
  @Override
  public Long getLoadCommandID()
  {
    // The cast assumes the stored value is a Long or null; a value of any other type throws
    // ClassCastException here.
    return (Long) getFieldValue( LOADCOMMANDID_PROP.get() );
  }

  /**
   * DocumentStubI declares only the getter for LoadCommandID, so code holding a Document through
   * that interface cannot reach this setter.
   */
  @Override
  public void setLoadCommandID( Long value )
  {
    setFieldValue( LOADCOMMANDID_PROP.get(), value );
  }

  @Override
  public String getDocUID()
  {
    // String-valued properties use the ForCodegen read path, and every other String accessor in
    // this class does the same. A new String property kept on this path stays consistent with
    // them.
    return (String) getFieldValueForCodegen( DOCUID_PROP.get() );
  }

  @Override
  public void setDocUID( String value )
  {
    setFieldValueForCodegen( DOCUID_PROP.get(), value );
  }

  /**
   * Returns a Boolean object, so a null stored value comes back as null, and unboxing it to
   * boolean throws NullPointerException.
   */
  @Override
  public Boolean isDMS()
  {
    return (Boolean) getFieldValue( DMS_PROP.get() );
  }

  @Override
  public void setDMS( Boolean value )
  {
    setFieldValue( DMS_PROP.get(), value );
  }

  @Override
  public String getName()
  {
    return (String) getFieldValueForCodegen( NAME_PROP.get() );
  }

  @Override
  public void setName( String value )
  {
    setFieldValueForCodegen( NAME_PROP.get(), value );
  }

  /**
   * setName writes only NAME_PROP and setNameDenorm writes only NAMEDENORM_PROP; this class never
   * copies one into the other. DocumentStubI declares none of the Denorm accessors.
   */
  @Override
  public String getNameDenorm()
  {
    return (String) getFieldValueForCodegen( NAMEDENORM_PROP.get() );
  }

  @Override
  public void setNameDenorm( String value )
  {
    setFieldValueForCodegen( NAMEDENORM_PROP.get(), value );
  }

  @Override
  public String getMimeType()
  {
    return (String) getFieldValueForCodegen( MIMETYPE_PROP.get() );
  }

  @Override
  public void setMimeType( String value )
  {
    setFieldValueForCodegen( MIMETYPE_PROP.get(), value );
  }

  @Override
  public Boolean isInbound()
  {
    return (Boolean) getFieldValue( INBOUND_PROP.get() );
  }

  @Override
  public void setInbound( Boolean value )
  {
    setFieldValue( INBOUND_PROP.get(), value );
  }

  @Override
  public String getDescription()
  {
    return (String) getFieldValueForCodegen( DESCRIPTION_PROP.get() );
  }

  @Override
  public void setDescription( String value )
  {
    setFieldValueForCodegen( DESCRIPTION_PROP.get(), value );
  }

  /**
   * Returns the Date held by the field store; this method makes no copy of it.
   */
  @Override
  public Date getDateModified()
  {
    return (Date) getFieldValue( DATEMODIFIED_PROP.get() );
  }

  @Override
  public void setDateModified( Date value )
  {
    setFieldValue( DATEMODIFIED_PROP.get(), value );
  }

  @Override
  public Date getDateCreated()
  {
    return (Date) getFieldValue( DATECREATED_PROP.get() );
  }

  @Override
  public void setDateCreated( Date value )
  {
    setFieldValue( DATECREATED_PROP.get(), value );
  }

  @Override
  public String getAuthor()
  {
    return (String) getFieldValueForCodegen( AUTHOR_PROP.get() );
  }

  @Override
  public void setAuthor( String value )
  {
    setFieldValueForCodegen( AUTHOR_PROP.get(), value );
  }

  @Override
  public String getAuthorDenorm()
  {
    return (String) getFieldValueForCodegen( AUTHORDENORM_PROP.get() );
  }

  @Override
  public void setAuthorDenorm( String value )
  {
    setFieldValueForCodegen( AUTHORDENORM_PROP.get(), value );
  }

  @Override
  public String getRecipient()
  {
    return (String) getFieldValueForCodegen( RECIPIENT_PROP.get() );
  }

  @Override
  public void setRecipient( String value )
  {
    setFieldValueForCodegen( RECIPIENT_PROP.get(), value );
  }

  @Override
  public String getDocumentIdentifier()
  {
    return (String) getFieldValueForCodegen( DOCUMENTIDENTIFIER_PROP.get() );
  }

  @Override
  public void setDocumentIdentifier( String value )
  {
    setFieldValueForCodegen( DOCUMENTIDENTIFIER_PROP.get(), value );
  }

  @Override
  public String getDocumentIdentifierDenorm()
  {
    return (String) getFieldValueForCodegen( DOCUMENTIDENTIFIERDENORM_PROP.get() );
  }

  @Override
  public void setDocumentIdentifierDenorm( String value )
  {
    setFieldValueForCodegen( DOCUMENTIDENTIFIERDENORM_PROP.get(), value );
  }

  @Override
  public Boolean isObsolete()
  {
    return (Boolean) getFieldValue( OBSOLETE_PROP.get() );
  }

  @Override
  public void setObsolete( Boolean value )
  {
    setFieldValue( OBSOLETE_PROP.get(), value );
  }

  /**
   * Typekey properties such as Status go through the same getFieldValue path as columns, keyed by
   * a TypekeyPropertyInfoCache reference instead of a column reference.
   */
  @Override
  public DocumentStatusType getStatus()
  {
    return (DocumentStatusType) getFieldValue( STATUS_PROP.get() );
  }

  @Override
  public void setStatus( DocumentStatusType value )
  {
    setFieldValue( STATUS_PROP.get(), value );
  }

  @Override
  public DocumentSection getSection()
  {
    return (DocumentSection) getFieldValue( SECTION_PROP.get() );
  }

  @Override
  public void setSection( DocumentSection value )
  {
    setFieldValue( SECTION_PROP.get(), value );
  }

  @Override
  public DocumentSecurityType getSecurityType()
  {
    return (DocumentSecurityType) getFieldValue( SECURITYTYPE_PROP.get() );
  }

  @Override
  public void setSecurityType( DocumentSecurityType value )
  {
    setFieldValue( SECURITYTYPE_PROP.get(), value );
  }

  @Override
  public DocumentType getType()
  {
    return (DocumentType) getFieldValue( TYPE_PROP.get() );
  }

  @Override
  public void setType( DocumentType value )
  {
    setFieldValue( TYPE_PROP.get(), value );
  }

  @Override
  public LanguageType getLanguage()
  {
    return (LanguageType) getFieldValue( LANGUAGE_PROP.get() );
  }

  @Override
  public void setLanguage( LanguageType value )
  {
    setFieldValue( LANGUAGE_PROP.get(), value );
  }

  @Override
  public String getPendingDocUID()
  {
    return (String) getFieldValueForCodegen( PENDINGDOCUID_PROP.get() );
  }

  @Override
  public void setPendingDocUID( String value )
  {
    setFieldValueForCodegen( PENDINGDOCUID_PROP.get(), value );
  }

  @Override
  public void addEvent( String eventName )
  {
    // This overload calls the EventAware delegate directly, whereas the overloads below first cast
    // it to EventAwareInternal.
    getEntityDelegate( EventAware.class ).addEvent( eventName );
  }

  /**
   * If the delegate returned for EventAware is not an EventAwareInternal, this cast and the casts
   * in the methods below throw ClassCastException.
   */
  @Override
  public void addEvent( BeanEvent event )
  {
    ((EventAwareInternal)getEntityDelegate( EventAware.class )).addEvent( event );
  }

  @Override
  public BeanEvent[] getEvents()
  {
    return ((EventAwareInternal)getEntityDelegate( EventAware.class )).getEvents();
  }

  /**
   * Returns a raw List built by the delegate; this signature does not fix the element type.
   */
  @Override
  public List generateInsertEvents()
  {
    return ((EventAwareInternal)getEntityDelegate( EventAware.class )).generateInsertEvents();
  }

  @Override
  public List generateUpdateEvents()
  {
    return ((EventAwareInternal)getEntityDelegate( EventAware.class )).generateUpdateEvents();
  }

  @Override
  public List generateRemoveEvents()
  {
    return ((EventAwareInternal)getEntityDelegate( EventAware.class )).generateRemoveEvents();
  }
}
