package gw.document;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.pl.document.DocumentContentsInfoAccessor;
import com.elnovio.pl.document.DocumentCreationInfoAccessor;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.integration.plugins.PluginException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.security.PermCheck;
import com.elnovio.pl.system.webservices.SOAPAuthAndContextHandler;
import com.elnovio.pl.system.webservices.axis.SOAPTypeResolver;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.controller.WebSession;
import com.elnovio.pl.web.controller.document.UploadDocumentContentHandler;
import com.elnovio.pl.web.controller.fileupload.FileUploadHandler;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.util.WebFileUtil;

import gw.api.importing.ImportingUtil;
import gw.api.importing.XmlExporter;
import gw.api.importing.XmlExporterXmlWriter;
import gw.api.importing.graph.MapBackedGraph;
import gw.api.system.PLConfigParameters;
import gw.entity.IEntityType;
import gw.i18n.ILocale;
import gw.lang.PublishInGosu;
import gw.lang.reflect.TypeSystem;
import gw.pl.document.entity.Document;
import gw.pl.document.typekey.DocumentStatusType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ExceptionUtil;
import gw.pl.util.FileUtil;
import gw.plugin.document.IDocumentTemplateDescriptor;
import gw.plugin.document.IDocumentTemplateSource;
import gw.util.StreamUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.QName;

import org.apache.axis.MessageContext;
import org.apache.axis.encoding.DeserializationContext;
import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.message.MessageElement;
import org.apache.axis.message.RPCElement;
import org.apache.axis.message.SOAPBodyElement;
import org.apache.axis.message.SOAPEnvelope;
import org.apache.axis.server.AxisServer;
import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

@PublishInGosu
public abstract class DocumentsUtilBase {
  /**
   * Computed once per JVM on first call and then cached; later changes to the three config
   * parameters are not seen. No synchronization, so concurrent first calls may each compute it,
   * with the same result.
   */
  private static Boolean _showEditingButtons;

  public static boolean showEditButtons() {
    if(_showEditingButtons==null)
      _showEditingButtons = isDocumentAssistantEnabled() &&
          PLConfigParameters.DisplayDocumentEditUploadButtons.getValue() &&
          PLConfigParameters.UseDocumentAssistantToDisplayDocuments.getValue();
    return _showEditingButtons;
  }

  /**
   * Edit buttons appear only when the global switch allows them, the document is held in the DMS,
   * and its status is not final.
   */
  public static boolean showEditButtons(Document document) {
    return showEditButtons() && document.isDMS() && !DocumentStatusType.TC_FINAL.get().equals(document.getStatus());
  }

  public static String FileUploadURL(String baseURL) {
    return baseURL + "/" + FileUploadHandler._FILE_UPLOAD_HANDLER;
  }

  public static String UploadDocumentContentURL(String baseURL) {
    return baseURL + "/" + UploadDocumentContentHandler._UPLOAD_DOCUMENT_CONTENT_HANDLER;
  }

  /**
   * Returns the documentAssistantJNLP
   * 
   * @return the documentAssistantJNLP
   */
  public static String getDocumentAssistantJnlpURL() {
    URI jnlpURI;
    try {
      jnlpURI = new URI(PLConfigParameters.DocumentAssistantJNLP.getValue());
      if (jnlpURI.isAbsolute()) {
        return jnlpURI.toString();
      } else {
        // Only reached for a relative URI, so this branch needs an active web request.
        HttpServletRequest servletRequest = PLDependencies.getWebController().getRequest().getRequest();
        URL jnlpURL = new URL(servletRequest.getScheme(), servletRequest.getServerName(), servletRequest.getServerPort(),
                servletRequest.getContextPath() + jnlpURI.toString());
        return jnlpURL.toString();
      }

    } catch (URISyntaxException e) {
      PLLoggerCategory.SERVER.error("Malformed Document Assistant JNLP URI", e);
    } catch (MalformedURLException e) {
      PLLoggerCategory.SERVER.error("Malformed Document Assistant JNLP URL", e);
    }
    // On a malformed URI or URL the error is logged and an empty string is returned, not an
    // exception.
    return "";
  }

  /**
   * True if the document assistant is allowed.
   */
  public static boolean isDocumentAssistantEnabled() {
    return PLConfigParameters.AllowDocumentAssistant.getValue();
  }
  
  /**
   * Copies every symbol into parameterMap except names that begin with an underscore. A later
   * symbol with the same name overwrites an earlier one.
   */
  protected static void putAllSymbols(Collection<Pair<String,Object>> symbols, Map<String,Object> parameterMap) {
    for(Pair<String,Object> symbol: symbols) {
      String name = symbol.getFirst();
      if(name.startsWith("_"))  //Do not export symbols that start with _.
        continue;
      Object value = symbol.getSecond();
      parameterMap.put(name, value);
    }
  }
  
	/**
	 * Add the symbols specified by the template's required symbols to the document creation info.
	 * @param symbolProvider the provider of the symbol values
     * @param descriptor the document template descriptor
     * @param documentCreationInfo the document creation info on which to set the symbols to be passed
     *  to the document composer
	 */
	protected static void addBaseRequiredSymbolsToCreationInfo(
	        SymbolProviderElement symbolProvider,
	        IDocumentTemplateDescriptor descriptor,
	        DocumentCreationInfo documentCreationInfo)
	{
    // The "requiredsymbols" metadata is a comma-separated list of names. If it is null or empty,
    // nothing is added.
    String requiredSymbols = (String) descriptor.getMetadataPropertyValue("requiredsymbols");
		if (!StringUtils.isEmpty(requiredSymbols)) {
			// StringUtils.split drops empty tokens, so "a,,b" gives two names. Whitespace around
			// names is kept.
			String[] symbolNames = StringUtils.split(requiredSymbols, ',');
			for (String symbolName : symbolNames) {
          Object symbolValue = symbolProvider.getVariableValue(symbolName);
          documentCreationInfo.ContextObjectValueMap.put(symbolName, symbolValue);
			}
		}
	}

	/**
	 * Render the document contents to the client or to the document famulus
	 * depending on whether the document assistant is on.
	 */
	public static void renderDocumentContents(DocumentCreationInfo documentCreationInfo, DocumentContentsInfo docInfo) {
    // A null docInfo is a no-op.
    if (docInfo != null) {
      try {
        // With the assistant on, results go into documentCreationInfo for the client assistant to
        // act on. Otherwise they stream straight to the HTTP response.
        if (isDocumentAssistantEnabled()) {
          InputStream mergeResults = docInfo.getInputStream();
          DocumentCreationInfoAccessor.FRIEND_ACCESSOR.access().setDocumentCreationScriptRun(documentCreationInfo, false);
          DocumentCreationInfoAccessor.FRIEND_ACCESSOR.access().setDocumentCreationFileExt(documentCreationInfo, PLDependencies.getMimeTypeManager().getFileExtension(docInfo.getResponseMimeType()));
          // The response type chooses the destination: document contents go to a file, script
          // content to the creation script, and anything else to the creation contents as text.
          if (DocumentContentsInfo.DOCUMENT_CONTENTS.equals(docInfo.getResponseType())) {
         	  // Copy the merge results and flush to a the document creation temp location (where the eventual document file will be located)
            documentCreationInfo.setFile(documentCreationInfo.getDocumentFilePath(), docInfo.getResponseMimeType(), mergeResults);
          } else if (DocumentContentsInfoAccessor.FRIEND_ACCESSOR.access().getScriptContentResponseType().equals(docInfo.getResponseType())) {
        	  // Copy the merge results to a string
            StringWriter sw = new StringWriter();
            StreamUtil.copy(mergeResults, sw);
 		        documentCreationInfo.setDocumentCreationScript(sw.toString());
          } else {
        	  // Copy the merge results to a string
            StringWriter sw = new StringWriter();
            StreamUtil.copy(mergeResults, sw);
            DocumentCreationInfoAccessor.FRIEND_ACCESSOR.access().setDocumentCreationContents(documentCreationInfo, sw.toString());
          }
        } else {
          // The document's name is used only as the suggested file name. The extension is added
          // when the file is rendered.
          renderDocumentContentsDirectly(documentCreationInfo.getDocument().getName(), docInfo);
        }
      } catch (IOException ioe) {
        throw new RuntimeException("Could not copy the document merge results to be rendered", ioe);
      }
    }
	}

  /**
   * Render the document contents directly to the client without going
   * through the document famulus.
   * @param fileName  the (suggested) name of the merge file to produce (used if the content dest is a new file)
   * @param docInfo the document contents to render
   */
	public static void renderDocumentContentsDirectly(String fileName, DocumentContentsInfo docInfo) {
	  // Script responses always use a fixed .js file name. Document contents get the MIME type's
	  // extension appended, and "NewDocument" is used when no name is given. Any other response
	  // type throws.
	  String fileNameToUse = fileName;
    if (docInfo != null) {
      String contentType;
      if (DocumentContentsInfoAccessor.FRIEND_ACCESSOR.access().getScriptContentResponseType().equals(docInfo.getResponseType())) {
        contentType = "application/x-javascript";
        fileNameToUse = "OpenElnovioDocument.js";
      } else if (DocumentContentsInfo.DOCUMENT_CONTENTS.equals(docInfo.getResponseType())) {
        contentType = docInfo.getResponseMimeType();
        String fileExtension = PLDependencies.getMimeTypeManager().getFileExtension(docInfo.getResponseMimeType());
        if (StringUtils.isEmpty(fileNameToUse)) {
          fileNameToUse = "NewDocument";
        }
        fileNameToUse += fileExtension;
      } else {
        throw new IllegalStateException("DocumentContentsType detected which is not supported without the Document Assistant");
      }
      try {
        // A length of -1 is passed because the content length is not known ahead of time.
        WebFileUtil.copyStreamToClient(contentType, fileNameToUse, docInfo.getInputStream(), -1);
      } catch (IOException ioe) {
        throw new RuntimeException("Could not copy the document merge results to be rendered", ioe);
      }
    }
  }

	/**
	 * Editable means this web session has a recorded downloaded-file location for the document's
	 * public ID.
	 */
	public static boolean isDocumentEditable(Document document) {
    WebSession webSession = PLDependencies.getWebController().getSession();
    String fileLocation = webSession.getDownloadedFileLocation(document.getPublicID());
    return !StringUtils.isEmpty(fileLocation);
  }
	
  //---------------------------------------------------------------------------
  // Start mime type manager support
  public static List getMimeTypes() {
    return PLDependencies.getMimeTypeManager().getAllMimeTypes();
  }

  public static String getMimeTypeDescription(String mimeType) {
    return PLDependencies.getMimeTypeManager().getDescription(mimeType);
  }
  // End mime type manager support
  //---------------------------------------------------------------------------  

	
	/**
	 * Deserialize the given document
	 * @param xml an input stream to convert to a document
	 */
	public static Object deserializeXml(InputStream xml, IEntityType type) throws Exception {
	  // Uses a fresh bundle, so the imported beans are kept apart from any caller bundle.
	  Bundle bundle = new EntityBundleImpl();

    // Permission checks are bypassed for the whole import. The finally block always clears this
    // again, even on exception.
    PermCheck.set(); // bypass security
    try {
      MapBackedGraph g = new MapBackedGraph("deserialize", xml);
      
      // Every imported bean is marked non-persisting before the type test. Beans after the first
      // match are left unmarked, because the method returns on the first bean assignable to type.
      Map<String, KeyableBean> beans = ImportingUtil.processImport( g, false, bundle);
      // Imported beans are not to be persisted, so mark them accordingly.
      
      for (KeyableBean bean : beans.values())
      {
      	if (bean instanceof BeanProxy) {
      		((BeanProxy) bean).markAsNotPersisting();
      	}
        
        if (bean instanceof Document) {
          ((Document) bean).setPersistenceRequired(false);
	      }
        if (type.isAssignableFrom(TypeSystem.getTypeFromObject(bean))) {
        	return bean;
        }
      }
    } finally {
      PermCheck.clear();
    }
    // Returns null when no imported bean matches type.
    return null;
  }

  /**
	 * Create a new bean of the given type in the given bundle for import
	 * @param bundle the bundle to create the bean in
	 * @param type the type of the bean to create
	 */
	public static Object createNewDocument(Bundle bundle, IEntityType type) throws Exception {
    // Permission bypass is limited to bean creation and cleared in finally.
    PermCheck.set(); // bypass security
    try {
      return BeanProxy.newBeanInstanceForImport(type, bundle);
    } finally {
      PermCheck.clear();
    }
  }

    /**
	 * Deserialize a SOAP-serialized bean of the given type
	 * @param xml an input stream to convert to a document
	 */
	public static Object deserializeXmlTo(InputStream xml, IEntityType type) throws Exception {
    // RPCElement handles deserializing like it is handled RPC style not document style
    PermCheck.set(); // bypass security
    try {
      // Each child of the input body is rewrapped into a new envelope and reparsed through Axis,
      // so it deserializes RPC style with the Elnovio type mappings.
      SOAPEnvelope env = new SOAPEnvelope();
      SOAPBodyElement tmpBody = new SOAPBodyElement(xml);

      Iterator i = tmpBody.getChildElements();
      while(i.hasNext()) {
        Object obj = i.next();
        SOAPBodyElement body;
        if(obj instanceof Element)
          body = new SOAPBodyElement((Element)obj);
        else
          body = new SOAPBodyElement(((MessageElement)obj).getAsDOM());
        env.addBodyElement(body);  //add the root object to the body
      }
      // A fresh AxisServer context is used per call, with SOAPTypeResolver registered so entity
      // types resolve.
      MessageContext axisContext = new MessageContext(new AxisServer());
      axisContext.getTypeMappingRegistry().register(new SOAPTypeResolver());
      InputSource is = new InputSource(new StringReader(env.toString()));
      DeserializationContext context = new DeserializationContext(is, axisContext, "response");
      context.parse();
      env = context.getEnvelope();
      SOAPBodyElement body = env.getFirstBody();
      RPCElement r = (RPCElement) body;
      // Expects the first body element to be an RPCElement; any other element causes a
      // ClassCastException.
      Object obj = r.getValueAsType(axisContext.getTypeMapping().getTypeQNameForType(type),null);

      // Deserialization errors are reported through the SOAP call context rather than thrown, so
      // they are checked and rethrown here.
      Throwable exception = SOAPAuthAndContextHandler.getExceptionFromCallContext();
      if (exception != null) {
        ExceptionUtil.throwUnchecked(exception);
      }

      // A deserialized Document is marked as not needing persistence.
      if(obj instanceof Document) {
        Document doc = (Document) obj;
        doc.setPersistenceRequired(false);
        if (PLLoggerCategory.SERVER.isDebugEnabled()) {
          PLLoggerCategory.SERVER.debug("deserialized publicId=" + doc.getPublicID() + " id=" + doc.getID() + " docUID=" + doc.getDocUID());
        }
      }
      return obj;
    } finally {
      PermCheck.clear();
	}
  }

  /**
   * Serialize the given document but return an InputStream 
   * @param document the document entity to serialize
   */
  public static InputStream serializeDocumentAsXML(final Document document) throws IOException {
    // The export is finished eagerly; the returned stream only reads the buffered result.
    XmlExporter out = new XmlExporterXmlWriter(Collections.singleton(document));
    out.finishExport(document.getBundle());

    final InputStream is = out.getInputStream();
    
    // The wrapper exists so that close(), or finalization as a fallback, also releases the
    // exporter's resources. Callers should close the stream.
    return new InputStream() {

      public int read() throws IOException {
        return is.read();
      }

      public int read(byte[] b) throws IOException {
        return is.read(b);
      }

      public int read(byte[] b, int off, int len) throws IOException {
        return is.read(b, off, len);
      }

      public long skip(long n) throws IOException {
        return is.skip(n);
      }

      public int available() throws IOException {
        return is.available();
      }

      public void close() throws IOException {
        is.close();
        out.releaseResources();
      }

      public void mark(int limit) {
        is.mark(limit);
      }

      public void reset() throws IOException {
        is.reset();
      }

      public boolean markSupported() {
        return is.markSupported();
      }

      protected void finalize() throws Throwable {
        super.finalize();
        out.releaseResources();
      }
    };
  }
  
  /**
	 * Serialize the given document using soap semantics
	 * @param document the document entity to serialize
	 */
	public static String serializeDocumentToXMLString(Document document) throws IOException {
  	// Mirrors deserializeXmlTo: a fresh Axis context with the same type resolver, so the output
  	// can be read back by it.
  	MessageContext mc = new MessageContext(new AxisServer());
    mc.getTypeMappingRegistry().register(new SOAPTypeResolver());

	  StringWriter writer = new StringWriter();
  	SerializationContext sc = new SerializationContext( writer, mc );
  	sc.setPretty(true);
    sc.setSendDecl(false);  // do not send back the xml declaration <?xml version="1.0" encoding="UTF-8"?> 
    // Multi-refs are off, so referenced objects are serialized inline.
    sc.setDoMultiRefs(false);
  	// The element local name "whatever" is arbitrary. Only the entity namespace matters for type
  	// mapping.
  	sc.serialize(new QName("http://www.elnovio.com/soap/package/entity/", "whatever"), null, document);
    sc.outputMultiRefs();

    String serialized = writer.toString();

	  // Wrapped in a <Body> element so the result can be parsed as a SOAPBodyElement, whose
	  // children become body entries.
	  StringBuilder retVal = new StringBuilder();
	  retVal.append("<Body>");
	  retVal.append(serialized);
	  retVal.append("</Body>");
	  return retVal.toString();
  }  
 
  
    /** Turns the specified string into a portable file name.
     *
     * @param uniqueStr the string to turn into a file name.
     * @return A portable file name.
     */
    public static String makePortableFileName(String uniqueStr) {
      return FileUtil.makeValidPortableFileName(uniqueStr);
    }

    /**
     * Load up a UI occurrence of a document template, given the template ID. Any
     * issues with the plugin will be translated into user-displayable errors.
     * @param templateId template ID.
     * @param locale The desired locale of the template.
     * @return Document template descriptor.
     */
    public static IDocumentTemplateDescriptor loadTemplateDescriptorForUI(String templateId, ILocale locale) {
      try {
        IDocumentTemplateDescriptor documentTemplate = null;
        // An empty or null templateId returns null without calling the plugin.
        if(!StringUtils.isEmpty(templateId)) {
          documentTemplate = loadTemplateDescriptor(templateId, locale);
        }
        return documentTemplate;
      } catch(PluginException ignore) {
        throw new UserDisplayableException(PLDisplayKeys.Java_Document_Template_Plugin_Exception);
      }
    }

    /**
     * Load a document template, given the template ID. Plugin exceptions will not be
     * handled here.
     * @param templateId template ID.
     * @param locale The desired locale of the template.
     * @return Document template descriptor.
     */
    public static IDocumentTemplateDescriptor loadTemplateDescriptor(String templateId, ILocale locale) {
      // Each call asks the plugin config for the current IDocumentTemplateSource.
      IDocumentTemplateSource docTemplateSource = PLDependencies.getPluginConfig().getPlugin(IDocumentTemplateSource.class);
      return docTemplateSource.getDocumentTemplate(templateId, locale);
    }
}
