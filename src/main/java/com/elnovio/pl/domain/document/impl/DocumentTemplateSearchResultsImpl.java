/*
 * Fills a DocumentTemplateSearchResults entity from a template descriptor returned by the document
 * template plugin, and can fetch that descriptor again. populateFromDescriptor copies the
 * descriptor's locale as a language and copies each metadata property whose name matches an entity
 * property of this type. getLocale rebuilds a locale from the stored language, and loadDescriptor
 * passes it with the template ID to the plugin to retrieve the full descriptor.
 */
package com.elnovio.pl.domain.document.impl;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.pl.domain.document.gen.DocumentTemplateSearchResultsStub;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.InboundFieldValueConverter;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.i18n.ILocale;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.community.typekey.LanguageType;
import gw.pl.document.entity.DocumentTemplateSearchResults;
import gw.plugin.document.IDocumentTemplateDescriptor;
import gw.plugin.document.IDocumentTemplateSource;

public class DocumentTemplateSearchResultsImpl extends DocumentTemplateSearchResultsStub implements DocumentTemplateSearchResultsInternal {
  /**
   * This method will set field values using the data from the descriptor.
   *
   * @param template the template descriptor to read from
   */
  public void populateFromDescriptor( IDocumentTemplateDescriptor template )
  {
    IEntityType entityType = DocumentTemplateSearchResults.TYPE.get();
    ILocale locale = template.getLocale();
    // The language is set only when the descriptor has a locale, looked up by that locale's type
    // code.
    if( locale != null ) {
      setLanguage( LanguageType.getTypeKey(locale.getTypeCode()) );
    }
    String[] propNames = template.getMetadataPropertyNames();
    if( propNames != null ) {
      for ( String propName : propNames ) {
        // Metadata names that match no property, or match a property that is not an entity
        // property, are skipped.
        IPropertyInfo propInfo = entityType.getTypeInfo().getProperty(propName);
        // If not an entity property, don't do anything
        if( propInfo instanceof IEntityPropInfoInternal ) {
          Object value = template.getMetadataPropertyValue(propName);
          // String values are converted to the property's type. For non-string "name" and
          // "description" values, the descriptor's getters supply the value. Any other non-string
          // value, null included, is stored unchanged.
          if( value instanceof String ) {
            value = InboundFieldValueConverter.convertStringValueToObjectValue(propInfo, (String)value);
          } else if( propName.equals("name") ) {
            value = template.getName();
          } else if( propName.equals("description") ) {
            value = template.getDescription();
          }
          setFieldValue((IEntityPropertyInfo) propInfo, value);
        }
      }
    }
  }

  public GWLocale getLocale() {
    // Stays null when no language is set, and loadDescriptor then passes that null locale to the
    // plugin.
    GWLocale locale = null;
    if ( getLanguage() != null ) {
      locale = GWLocale.parseLocaleCode( getLanguage().getCode() );
    }
    return locale;
  }

  public IDocumentTemplateDescriptor loadDescriptor() {
    final IDocumentTemplateSource templateSource =
      PLDependencies.getPluginConfig().getPlugin(IDocumentTemplateSource.class);
      return templateSource.getDocumentTemplate(getTemplateID(), getLocale());
  }
}
