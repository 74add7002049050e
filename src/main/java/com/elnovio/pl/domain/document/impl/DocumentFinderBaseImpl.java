/*
 * Locates documents either through the IDocumentMetadataSource plugin or through the database,
 * choosing on each call by whether that plugin is enabled in the plugin config. When the plugin is
 * on, searches go to a DelegatingQueryProcessor over a DocumentBaseRemoteQueryExecutor; otherwise
 * they go to the subclass's performDBSearch. Lookups by doc link ID either ask the plugin to
 * retrieve the document or parse the ID as a numeric entity key and load it. init registers a
 * concrete finder as the shared document finder dependency.
 */
package com.elnovio.pl.domain.document.impl;

import com.elnovio.pl.domain.document.DocumentFinderBase;
import com.elnovio.pl.system.database.impl.DelegatingQueryProcessor;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.plugins.PluginConfig;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.query.Finder;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.IQueryBeanResult;
import gw.api.system.PLLoggerCategory;
import gw.pl.document.entity.Document;
import gw.pl.document.entity.DocumentSearchCriteria;
import gw.pl.persistence.core.Key;
import gw.plugin.document.IDocumentMetadataSourceBase;

public abstract class DocumentFinderBaseImpl extends Finder
  implements DocumentFinderBase
{
  /**
   * Registers the given finder with PLDependencies and returns it, so a caller can register and
   * assign in one step.
   */
  public static DocumentFinderBase init(DocumentFinderBase impl)
  {
    PLDependencies.setDocumentFinder(impl);
    return impl;
  }
  
  public IQueryBeanResult searchForDocuments(DocumentSearchCriteria criteria)
  {
    PluginConfig pluginConfig = PLDependencies.getPluginConfig();
    IQueryBeanResult res = null;
    // The plugin path binds the query to the criteria's bundle, so matching documents are added to
    // the same bundle as the criteria.
    if (pluginConfig.isPluginEnabled("IDocumentMetadataSource"))
    {
      DocumentMetadataSourceQuery pluginQuery = new DocumentMetadataSourceSearchQuery(criteria);
      DocumentBaseRemoteQueryExecutor remoteQueryExecutor = new DocumentBaseRemoteQueryExecutor(pluginQuery, criteria.getBundle());
      
      return new DelegatingQueryProcessor(remoteQueryExecutor, 
        Document.TYPE.get());
    }
    res = performDBSearch(criteria);
    return res;
  }
  
  /**
   * Subclasses supply the database search; it is reached only when the metadata source plugin is
   * disabled.
   */
  protected abstract IQueryBeanResult performDBSearch(Object criteria);
  
  public Document getDocumentFromDocLinkID(String docLinkID)
  {
    Document document = null;
    if (PLDependencies.getPluginConfig().isPluginEnabled("IDocumentMetadataSource")) {
      return getDocumentFromMetadataSource(docLinkID);
    }
    long documentIdValue;
    try
    {
      // Without the plugin, the link ID must parse as a decimal long: "42" loads the document with
      // ID 42, while "abc" raises IllegalArgumentException with a localized message that wraps the
      // parse error.
      documentIdValue = Long.parseLong(docLinkID);
    }
    catch (NumberFormatException e)
    {
      throw new IllegalArgumentException(
        PLDisplayKeys.Java_Object_InvalidValue.localize(docLinkID,
        "docLinkID", e.getMessage()), e);
    }
    document = loadDocument(documentIdValue);
    return document;
  }
  
  private Document getDocumentFromMetadataSource(String docLinkID)
  {
    IDocumentMetadataSourceBase idms = (IDocumentMetadataSourceBase)PLDependencies.getPluginConfig().getPlugin("IDocumentMetadataSource");
    try
    {
      // Any exception in this block is logged and rethrown as a UserDisplayableException naming
      // the link ID. That includes the NullPointerException raised on the next line if the plugin
      // returns null.
      Document document = idms.retrieveDocument(docLinkID);
      document.setPersistenceRequired(false);
      return document;
    }
    catch (Exception e)
    {
      PLLoggerCategory.DOCUMENT.error("Could not retrieve document " + docLinkID, e);
      throw new UserDisplayableException(
        PLDisplayKeys.Java_Document_NotFound.localize(docLinkID, e.getLocalizedMessage()), e);
    }
  }
  
  private Document loadDocument(long documentId)
  {
    Key id = new Key(Document.TYPE.get(), documentId);
    
    Document document = (Document)PLDependencies.getCommonDependencies().getEntitySource().loadBean(id);
    
    // A retired document is treated as absent, and the method returns null instead of the loaded
    // bean.
    return document.isRetired().booleanValue() ? null : document;
  }
}
