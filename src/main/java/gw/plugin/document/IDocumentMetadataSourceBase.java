/*
 * Plugin contract for an external document metadata store. Callers can check inbound and outbound
 * availability, then search, fetch by reference, save or remove Document entities. Every operation
 * except the two availability checks declares RemoteException, so remote failures reach the caller
 * as checked exceptions.
 */
package gw.plugin.document;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;
import gw.pl.document.entity.Document;
import gw.pl.document.entity.DocumentSearchCriteria;
import gw.pl.document.entity.DocumentSearchResult;
import gw.plugin.util.RemotableSearchResultSpec;

import java.rmi.RemoteException;

/**
 * The IDocumentMetadataSource provides integration with the
 * metadata system of an external system.
 *
 */
@PublishInGosu
public interface IDocumentMetadataSourceBase extends InternalPlugin
{
    public boolean isInboundAvailable();

    public boolean isOutboundAvailable();

    public DocumentSearchResult searchDocuments(DocumentSearchCriteria criteria, RemotableSearchResultSpec searchResultSpec)
        throws RemoteException;

    public Document retrieveDocument(java.lang.String ref)
        throws RemoteException;

    public void saveDocument(Document doc)
        throws RemoteException;

    public void removeDocument( Document document )
        throws RemoteException;
}
