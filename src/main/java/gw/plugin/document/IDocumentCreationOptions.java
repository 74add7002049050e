package gw.plugin.document;

/**
 * Options a document production plugin receives with a request to create a document.
 */
public interface IDocumentCreationOptions {
}
