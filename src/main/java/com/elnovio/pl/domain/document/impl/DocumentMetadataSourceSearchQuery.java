/*
 * Runs a document search through the plugin registered as "IDocumentMetadataSource". The
 * constructor first puts the caller's criteria into a new EntityBundleImpl. If the criteria report
 * legal security types for the current user, it then adds security-type wrappers to the criteria.
 * execute passes the prepared criteria and the result spec to the plugin and turns any failure
 * into a PluginException. It then marks every returned summary as held by the metadata source.
 */
package com.elnovio.pl.domain.document.impl;

import com.elnovio.pl.system.bundle.BundleUtil;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.plugins.PluginException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.pl.document.entity.Document;
import gw.pl.document.entity.DocumentSearchCriteria;
import gw.pl.document.entity.DocumentSearchResult;
import gw.pl.document.entity.DocumentSecurityTypeSearchWrapper;
import gw.pl.document.typekey.DocumentSecurityType;
import gw.pl.logging.LoggerCategory;
import gw.pl.persistence.core.Bundle;
import gw.plugin.document.IDocumentMetadataSourceBase;
import gw.plugin.util.RemotableSearchResultSpec;

import java.util.List;

public class DocumentMetadataSourceSearchQuery implements DocumentMetadataSourceQuery
{
  private DocumentSearchCriteria _searchCriteria;

  public DocumentMetadataSourceSearchQuery( DocumentSearchCriteria searchCriteria)
  {
    Bundle bundle = new EntityBundleImpl();
    // From here on only the returned instance is used, so the wrappers added below are created in
    // the new bundle, not the caller's.
    _searchCriteria = (DocumentSearchCriteria)BundleUtil.copyBeanGraphToBundle( searchCriteria, bundle );

    if( PLLoggerCategory.DOCUMENT_ADAPTER_PLUGIN.isDebugEnabled() )
    {
      PLLoggerCategory.DOCUMENT_ADAPTER_PLUGIN.debug(
          "DocumentMetadataSourceSearchQuery()" +
          " bundle=" + bundle.getClass().getSimpleName() + "@" +bundle.hashCode() +
          "\ndocBeans=" + DocumentImpl.dumpDocBeansInBundle( bundle ) );

    }

    // A null list skips the wrappers. An empty list still adds the single null-type wrapper.
    List<DocumentSecurityType> searchTypes = InternalMethods.asDocumentSearchCriteriaInternal( _searchCriteria ).getLegalDocumentSecurityTypesForCurrentUser();
    if(searchTypes != null) {

      DocumentSecurityTypeSearchWrapper typeSearchWrapper = DocumentSecurityTypeSearchWrapper.TYPE.newInstance( _searchCriteria.getBundle() );
      typeSearchWrapper.setDocumentSecurityType( null );//Wildcard - matches null in order to search unsecured documents

      _searchCriteria.addToDocumentSecurityTypes( typeSearchWrapper );
      // Adds one wrapper per legal type after the null wildcard; for example, two legal types give
      // three wrappers in all.
      for( DocumentSecurityType type : searchTypes )
      {
        typeSearchWrapper = DocumentSecurityTypeSearchWrapper.TYPE.newInstance( _searchCriteria.getBundle() );
        typeSearchWrapper.setDocumentSecurityType( type );
        _searchCriteria.addToDocumentSecurityTypes( typeSearchWrapper );
      }
    }
  }

  @Override
  public DocumentSearchResult execute( final RemotableSearchResultSpec searchResultSpec )
  {
    // Looked up on every call rather than at construction, and cast to
    // IDocumentMetadataSourceBase.
    IDocumentMetadataSourceBase dms = (IDocumentMetadataSourceBase)PLDependencies.getPluginConfig().getPlugin( "IDocumentMetadataSource" );

    DocumentSearchResult documentSearchResult;
    try
    {
      documentSearchResult = dms.searchDocuments( _searchCriteria, searchResultSpec );

      if( PLLoggerCategory.DOCUMENT_ADAPTER_PLUGIN.isDebugEnabled() )
      {
        PLLoggerCategory.DOCUMENT_ADAPTER_PLUGIN.debug(
            "DocumentMetadataSourceSearchQuery()" +
            " \nsearchCriteria-bundle=" + _searchCriteria.getBundle().getClass().getSimpleName() + "@" + _searchCriteria.getBundle().hashCode() +
            "\nsearchCriteria-docBeans=" + DocumentImpl.dumpDocBeansInBundle( _searchCriteria.getBundle() ) +
            "\nresult-bundle=" + documentSearchResult.getBundle().getClass().getSimpleName() + "@" + documentSearchResult.getBundle().hashCode() +
            "\nsearch-docBeans=" + DocumentImpl.dumpDocBeansInBundle( documentSearchResult.getBundle() ) );
      }
    }
    catch( Throwable e )
    {
      // Catching Throwable means any failure, Errors included, is logged with both arguments and
      // rethrown as a PluginException. Callers therefore handle only one exception type.
      LoggerCategory.PLUGIN.error( "Exception on searchDocuments(searchCriteria, searchResultSpec)" +
                                   " where searchCriteria=\"" + _searchCriteria + "\"" +
                                   " and searchResultSpec=\"" + searchResultSpec + "\"", e );
      throw new PluginException( "searchDocuments failed: " + e.getMessage(), e );
    }

    // mark all Documents as persisted because they came from the DMS
    for( Document documentBase : documentSearchResult.getSummaries() )
    {
      // Clearing the flag sets DocumentImpl's doesNotRequirePersistence. Its commit hooks then
      // mark the bean as not persisting, and afterDatabaseWrite skips handleMetadataSave for these
      // plugin-supplied summaries.
      documentBase.setPersistenceRequired(false);
    }

    return documentSearchResult;
  }
}
