/*
 * Implements the template search criteria accessors over AbstractVersionableBeanProxy's field
 * store. Each accessor is keyed by a property reference from DocumentTemplateSearchCriteriaStubI.
 */
package com.elnovio.pl.domain.document.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.community.typekey.LanguageType;
import gw.pl.document.typekey.DocumentType;

import java.util.Date;

public abstract class DocumentTemplateSearchCriteriaStub extends AbstractVersionableBeanProxy implements DocumentTemplateSearchCriteriaInternalStubI
{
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
  public String getKeywords()
  {
    // Keywords is the only String property and uses the ForCodegen read and write pair; the other
    // three use getFieldValue and setFieldValue.
    return (String) getFieldValueForCodegen( KEYWORDS_PROP.get() );
  }

  @Override
  public void setKeywords( String value )
  {
    setFieldValueForCodegen( KEYWORDS_PROP.get(), value );
  }

  @Override
  public Date getEffectivedate()
  {
    // Reads the property registered under the lowercase key effectivedate.
    return (Date) getFieldValue( EFFECTIVEDATE_PROP.get() );
  }

  @Override
  public void setEffectivedate( Date value )
  {
    setFieldValue( EFFECTIVEDATE_PROP.get(), value );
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
}
