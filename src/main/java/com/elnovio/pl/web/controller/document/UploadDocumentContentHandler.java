/*
 * Accepts an uploaded file as new contents for an existing document reached through a DocumentLink
 * widget, on requests whose URL contains the configured handler name. It fills in
 * FileUploadHandler hooks: setWidget resolves and checks the widget, and possiblyCommitChanges
 * writes the file through the IDocumentContentSource plugin, then saves metadata either through
 * IDocumentMetadataSource or by committing a local bundle. init must run after the shared upload
 * properties are loaded, since it reads _serverUploadProperties and _checkProperties.
 */
package com.elnovio.pl.web.controller.document;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.plugins.PluginConfig;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.controller.WebRequestHandler;
import com.elnovio.pl.web.controller.WebRequestInfo;
import com.elnovio.pl.web.controller.WebSession;
import com.elnovio.pl.web.controller.fileupload.FileUploadHandler;
import com.elnovio.pl.web.document.DocumentLinkWidget;

import gw.api.util.CacheOutOfSyncException;
import gw.pl.document.entity.Document;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.util.ArgCheck;
import gw.plugin.document.IDocumentContentSourceBase;
import gw.plugin.document.IDocumentMetadataSourceBase;

import java.io.IOException;

import org.apache.commons.fileupload.FileItem;

public class UploadDocumentContentHandler extends FileUploadHandler implements WebRequestHandler {
  private static final String _UPLOAD_DOCUMENT_CONTENT_HANDLER_PROPERTY = "UPLOAD_DOCUMENT_CONTENT_HANDLER";
 
  public static String _UPLOAD_DOCUMENT_CONTENT_HANDLER;
  /**
   * Initializes the upload document content handler name from the already loaded server upload
   * properties. If loadPropertiesFromResource is true and the properties are to be checked, a missing
   * property is logged. If the property is not found, a default handler name is used.
   *
   * @param loadPropertiesFromResource
   *          Indicates whether the server properties were loaded from the properties resource
   */
  public static void init(boolean loadPropertiesFromResource) {
    // Fails fast if the shared upload properties have not been loaded yet.
    ArgCheck.nonNull(_serverUploadProperties, "_serverUploadProperties");
    if (loadPropertiesFromResource) {
      if (_checkProperties) {
        // Validate all properties were found
        String[] properties = { _UPLOAD_DOCUMENT_CONTENT_HANDLER_PROPERTY };
        for (String property : properties) {
          if (_serverUploadProperties.getProperty(property) == null) {
            PLLoggerCategory.DOCUMENT.warn("Document Assistant server upload document content property '" + property + "' not found in " + "serverupload.properties");
          }
        }
      }
    }
    // Falls back to UploadDocumentContents.do when the property is absent, including when nothing
    // was loaded from the resource.
    _UPLOAD_DOCUMENT_CONTENT_HANDLER = _serverUploadProperties.getProperty(_UPLOAD_DOCUMENT_CONTENT_HANDLER_PROPERTY, "UploadDocumentContents.do");

  }

  @Override
  public boolean shouldHandleRequest(WebRequestInfo request) {
    // Relies on init having set the handler name before any request is matched.
    return request.getRequestWrapper().getRequest().getRequestURL().indexOf(_UPLOAD_DOCUMENT_CONTENT_HANDLER) != -1;
  }

  @Override
  protected void setWidget(FileUploadHandler.Context context) {
    // A missing widget id yields a null widget, which then fails the DocumentLinkWidget check
    // below.
    context._widget = context._widgetId == null ? null : PLDependencies.getNavigator().findWidgetByRenderId(context._widgetId, null);
    if (! (context._widget instanceof DocumentLinkWidget)) {
      throw new IllegalStateException("UploadDocumentContents.do can only be accessed via a DocumentLink widget");
    }
  }


  @Override
  protected boolean possiblyCommitChanges(Context context) {
    try {
      Document document = ((DocumentLinkWidget)context._widget).getDocument();
      updateDocument(document,context._fileItem);
      WebSession webSession = PLDependencies.getWebController().getSession();
      // Runs only after updateDocument has returned without throwing.
      webSession.clearDownloadedFileLocation(document.getPublicID());
    } catch (Exception e) {
      PLLoggerCategory.DOCUMENT.error("Document upload failed",e);
      // Any exception, including a stale-version UserDisplayableException, becomes a false result
      // with its message stored in the context instead of propagating.
      context._errMsg = e.getLocalizedMessage();
      return false;
    }
    return true;
  }

  private void updateDocument(Document documentIn, FileItem fileItem) throws IOException {
    IDocumentContentSourceBase docSource = (IDocumentContentSourceBase) PLDependencies.getPluginConfig().getPlugin("IDocumentContentSource");
    // A null file item updates nothing, and possiblyCommitChanges still reports success.
    if (fileItem != null) {
      PluginConfig pluginConfig = PLDependencies.getPluginConfig();
      IDocumentMetadataSourceBase dms = null;
      // With the metadata plugin enabled, the global cache version check below is skipped.
      if (pluginConfig.isPluginEnabled("IDocumentMetadataSource")) {
        dms = (IDocumentMetadataSourceBase)pluginConfig.getPlugin("IDocumentMetadataSource");
      } else {
        Versionable bean;
        try {
          bean =  PLDependencies.getGlobalCache().getBeanIfInSync(documentIn.getID());

          // The cached bean must carry the same version as the document the widget holds; for
          // example, cached version 3 against widget version 2 throws.
          if (!bean.getBeanVersion().equals(documentIn.getBeanVersion())) {
            throw new CacheOutOfSyncException(bean, documentIn.getBeanVersion());
          }
        } catch (CacheOutOfSyncException e) {
          // Rewrapped so the localized message ends up in the context's error message.
          throw new UserDisplayableException(e.getLocalizedMessage(), e);
        }
      }
      Bundle eb = new EntityBundleImpl();
      // The document is added to a fresh bundle, and the returned bundle copy is what gets updated
      // and saved.
      Document document = eb.add(documentIn);
      // Metadata is saved only when updateDocument returns false; a true result skips both saving
      // and committing.
      if (! docSource.updateDocument(document, fileItem.getInputStream())) {
        if (dms != null) {
          dms.saveDocument(document);
          // Marked as not needing persistence after the external save, in the same way as
          // documents fetched by getDocumentFromAdapter.
          document.setPersistenceRequired(false);
        } else {
          eb.commit(); // no metadata source, so commit locally
        }
      }
    }
  }
}
