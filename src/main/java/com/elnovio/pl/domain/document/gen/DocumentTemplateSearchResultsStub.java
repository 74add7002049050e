/*
 * Implements the template search result accessors over AbstractVersionableBeanProxy's field store,
 * keyed by property references inherited through DocumentTemplateSearchResultsInternalStubI.
 * TemplateID and Name, the String fields, use the ForCodegen read and write pair. Type, the three
 * dates and Language use getFieldValue and setFieldValue.
 */
package com.elnovio.pl.domain.document.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.community.typekey.LanguageType;
import gw.pl.document.typekey.DocumentType;

import java.util.Date;

public abstract class DocumentTemplateSearchResultsStub extends AbstractVersionableBeanProxy implements DocumentTemplateSearchResultsInternalStubI
{
  @Override
  public String getTemplateID()
  {
    // The cast passes null through, and a stored value that is not a String throws
    // ClassCastException.
    return (String) getFieldValueForCodegen( TEMPLATEID_PROP.get() );
  }

  @Override
  public void setTemplateID( String value )
  {
    setFieldValueForCodegen( TEMPLATEID_PROP.get(), value );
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
  public Date getDateEffective()
  {
    return (Date) getFieldValue( DATEEFFECTIVE_PROP.get() );
  }

  @Override
  public void setDateEffective( Date value )
  {
    setFieldValue( DATEEFFECTIVE_PROP.get(), value );
  }

  /**
   * DateEffective and DateExpires are separate fields that these setters never compare, so nothing
   * here stops an expiry date earlier than the effective date.
   */
  @Override
  public Date getDateExpires()
  {
    return (Date) getFieldValue( DATEEXPIRES_PROP.get() );
  }

  @Override
  public void setDateExpires( Date value )
  {
    setFieldValue( DATEEXPIRES_PROP.get(), value );
  }

  @Override
  public LanguageType getLanguage()
  {
    return (LanguageType) getFieldValue( LANGUAGE_PROP.get() );
  }

  /**
   * Implements the setLanguage declared in DocumentTemplateSearchResultsInternalStubI.
   */
  @Override
  public void setLanguage( LanguageType value )
  {
    setFieldValue( LANGUAGE_PROP.get(), value );
  }
}
