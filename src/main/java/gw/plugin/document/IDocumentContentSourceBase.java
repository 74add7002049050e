package gw.plugin.document;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.document.DocumentContentsInfo;
import gw.lang.PublishInGosu;
import gw.pl.document.entity.Document;

import java.io.InputStream;

/**
 * The IDocumentContentSource interface provides integration with the
 * document storage capabilities of an external system.
 */
@PublishInGosu
public interface IDocumentContentSourceBase extends InternalPlugin
{
  /**
   * Detect whether inbound access to the external document system is enabled.
   */
  public boolean isInboundAvailable();

  /**
   * Detect whether outbound access to the external document system is enabled.
   */
  public boolean isOutboundAvailable();

  /**
   * This method allows the public id and mime type properties to be set.  This method
   * should get called whenever the external system has more up to date information than Elnovio does.
   * For instance if the external document system used UUIDs for ids (content management systems),
   * and these were mapped into Elnovio id form and the contents added to an external content manager.
   * This would happen in InboundSourceAction integrations since the contents are already added to the content manager.
   * This would also happen with the contents were shared between the two and metadata was not tracked
   * close to the contents.  Set fields on document to match what the external system tracks.
   *
   * @param in       The contents of the document
   * @param document An orphan GW document.  Fills out all values known at the time of storage.  Allows
   *                 for custom SRC plugins to be written against the data already in Elnovio.
   * @return true if the document is automatically added to the external document system
   */
  public boolean addDocument(InputStream in, Document document);

  /**
   * Determines whether the provided <code>Document</code> has content within this external document system.
   * This method should be used to ensure that there are contents available if true is returned from addDocument.
   *
   * @param document the document being searched for.
   * @return true if this document has associated contents within this document system
   */
  public boolean isDocument(Document document);

  /**
   * Parses this <code>Document</code> in order to retrieve the <code>DocumentContentsInfo</code>.
   *
   * @param document The document that maps to a document in this document system.
   * @return a <code>DocumentContentsInfo</code> with the contents.  The guid in the structure overwrites the guid in the <code>Document</code>
   *         and the mime type is used if the mime type in the document structure is null or empty.
   */
  public DocumentContentsInfo getDocumentContentsInfo(Document document, boolean readContents);

  /**
   * Utility method for retrieving the <code>DocumentContentsInfo</code> for external use (e.g. snapshotting).  This should contain
   * all contents necessary to reconstruct the document without any information from Elnovio except the metadata.  By default this should
   * simply pass on the command to <code>getDocumentContentsInfo(Document document)</code>
   *
   * @param document The document that maps to a document in this document system.
   * @return a <code>DocumentContentsInfo</code> with the contents.  The guid in the structure overwrites the guid in the <code>Document</code>
   *         and the mime type is used if the mime type in the document structure is null or empty.
   */
  public DocumentContentsInfo getDocumentContentsInfoForExternalUse(Document document);

  /**
   * Allows to updated the contents of an existing document.  This can be used to store the new contents and update all information tracked
   * by Elnovio.  The Document object has the same contents as the document before the call to allow for cleaning up old documents.
   * This method compliments the method <code>retrieve</code> since the flow is retrieve, modify, store which allows for changing a
   * document's contents without having to go retrieve the contents, and then delete the old document, and then put in the new document.
   * The document metadata need not be changed.
   *
   * @param newDocument The contents to replace the existing contents of the document. This should be
   *                    stored in the same document system where the original document existed.
   * @param document    The original document that must be updated.  Should contain all Elnovio side data.
   * @return true if the document was updated
   * @throws gw.api.upgrade.UnsupportedOperationException if this method is not
   * supported by this document content source.
   */
  public boolean updateDocument(Document document, InputStream newDocument);

  /**
   * Removes the specified document from the external document system. A remove call is made once the <code>Document</code> reference
   * is modified from a non-null state to be null.  At this point Elnovio has already set all the information in the document to be null
   * so operations like getting the public id will not return a value.
   *
   * @param document original document before it was set to null.  Has all the original metadata set on the document at the time of removal
   * @return true on success
   */
  public boolean removeDocument(Document document);
}
