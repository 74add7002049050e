package com.elnovio.pl.web.controller.fileupload;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.service.context.ServiceToken;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.controller.WebController;
import com.elnovio.pl.web.controller.WebRequestHandler;
import com.elnovio.pl.web.controller.WebRequestInfo;
import com.elnovio.pl.web.controller.request.DocumentUploadWebFile;
import com.elnovio.pl.web.navigation.FrameId;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.value.FileValueWidget;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A web request handler that takes care of uploading files to the server side,
 * typically used in conjunction with a file upload widget.
 */
public class FileUploadHandler implements WebRequestHandler {

  /* Values read from the serverupload.properties file, with the key each comes from */
  public static String _FILE_UPLOAD_HANDLER;       // "FILE_UPLOAD_HANDLER"
  public static String _UPLOAD_MIME_TYPE;          // "UPLOAD_MIME_TYPE_PARAM"
  private static String _successResponseParam;         // "SUCCESS_RESPONSE_PARAM"
  private static String _errorsResponseParam;          // "ERRORS_RESPONSE_PARAM"
  private static String _unauthorizedResponseParam;    // "UNAUTHORIZED_RESPONSE_PARAM"
  private static String _widgetIdRequestParam;         // "WIDGET_ID_REQUEST_PARAM"
  private static String _fileContentRequestParam;      // "FILE_CONTENT_REQUEST_PARAM"
  private static String _filePathRequestParam;         // "FILE_PATH_REQUEST_PARAM"
  private static String _commitCurrentLocationRequestParam; // "COMMIT_CURRENT_LOCATION_REQUEST_PARAM"
  private static String _refreshResponseParam;         // "REFRESH_RESPONSE_PARAM"
  private static String _committedPathResponseParam;   // "COMMITTED_PATH_RESPONSE_PARAM"

  /** The name of the file that holds server upload properties */
  protected static final String _SERVER_UPLOAD_PROPERTIES_RESOURCE = "serverupload.properties";

  /*
   * The names of the value keys within the server upload properties
   */
  private static final String _FILE_UPLOAD_HANDLER_PROPERTY = "FILE_UPLOAD_HANDLER";
  private static final String _UPLOAD_MIME_TYPE_PROPERTY = "UPLOAD_MIME_TYPE_PARAM";
  private static final String _SUCCESS_PARAM_PROPERTY = "SUCCESS_RESPONSE_PARAM";
  private static final String _ERRORS_PARAM_PROPERTY = "ERRORS_RESPONSE_PARAM";
  private static final String _UNAUTHORIZED_PARAM_PROPERTY = "UNAUTHORIZED_RESPONSE_PARAM";
  private static final String _REFRESH_RESPONSE_PARAM_PROPERTY = "REFRESH_RESPONSE_PARAM";
  private static final String _COMMITTED_PATH_RESPONSE_PARAM_PROPERTY = "COMMITTED_PATH_RESPONSE_PARAM";
  private static final String _WIDGET_ID_REQUEST_PARAM_PROPERTY = "WIDGET_ID_REQUEST_PARAM";
  private static final String _FILE_CONTENT_REQUEST_PARAM_PROPERTY = "FILE_CONTENT_REQUEST_PARAM";
  private static final String _FILE_PATH_REQUEST_PARAM_PROPERTY = "FILE_PATH_REQUEST_PARAM";
  private static final String _COMMIT_CURRENT_LOCATION_REQUEST_PARAM_PROPERTY = "COMMIT_CURRENT_LOCATION_REQUEST_PARAM";

  /**
   * A simple class to hold on to context throughout the processing of a file
   * upload.
   */
  protected class Context {
    public String _widgetId = null;
    public FileItem _fileItem = null;
    public String _filePath = null;
    public boolean _commitCurrentLocation = false;
    public Widget _widget = null;
    public String _errMsg = null;
  }

  /**
   * A java.util.Properties object that holds the keys and values from the server
   * upload properties file.
   */
  protected static Properties _serverUploadProperties = null;

  /**
   * Should the loaded properties be checked for completeness?
   */
  protected static boolean _checkProperties = false;

  /**
   * Initialize the handler based on values from the properties file or using default values.
   */
  public static void init(boolean loadPropertiesFromResource) {
    // initialize
    _serverUploadProperties = new Properties();

    // When false, the file is never read and every value below falls back to its built-in default.
    if (loadPropertiesFromResource) {
      // attempt to load the properties from the server upload properties file
      try (InputStream in = PLDependencies.getDocumentResourcesMgr().getResourceAsStreamNoCache(_SERVER_UPLOAD_PROPERTIES_RESOURCE)) {
        if (in == null) {
          PLLoggerCategory.SERVER.warn("Unable to find Document Assistant file upload properties: {}", _SERVER_UPLOAD_PROPERTIES_RESOURCE);
        } else {
          _serverUploadProperties.load(in);
          // Only a successfully loaded file turns on the completeness check; a missing file was
          // already logged above and is not reported key by key.
          _checkProperties = true;
        }
      } catch (Exception e) {
        PLLoggerCategory.DOCUMENT.warn("Unable to load Document Assistant file upload properties: {}", _SERVER_UPLOAD_PROPERTIES_RESOURCE, e);
      }

      // check if properties were loaded
      if (_checkProperties) {
        final String[] properties = new String[] {_FILE_UPLOAD_HANDLER_PROPERTY, _UPLOAD_MIME_TYPE_PROPERTY, _SUCCESS_PARAM_PROPERTY,
            _ERRORS_PARAM_PROPERTY, _UNAUTHORIZED_PARAM_PROPERTY, _REFRESH_RESPONSE_PARAM_PROPERTY, _COMMITTED_PATH_RESPONSE_PARAM_PROPERTY,
            _WIDGET_ID_REQUEST_PARAM_PROPERTY, _FILE_CONTENT_REQUEST_PARAM_PROPERTY, _FILE_PATH_REQUEST_PARAM_PROPERTY, _COMMIT_CURRENT_LOCATION_REQUEST_PARAM_PROPERTY};
        for (String property : properties) {
          // A missing key is only logged; init still completes and the default further down is
          // used for that key.
          if (_serverUploadProperties.getProperty(property) == null) {
            PLLoggerCategory.DOCUMENT.warn("Document Assistant server upload property '" + property + "' not found in " + _SERVER_UPLOAD_PROPERTIES_RESOURCE);
          }
        }
      }
    }

    // get values
    _FILE_UPLOAD_HANDLER = _serverUploadProperties.getProperty(_FILE_UPLOAD_HANDLER_PROPERTY, "FileUpload.do");
    // Each getProperty default applies both when no file was loaded and when one key is absent
    // from it, so a partial file mixes file values with defaults.
    _UPLOAD_MIME_TYPE = _serverUploadProperties.getProperty(_UPLOAD_MIME_TYPE_PROPERTY, "application/x-elnovio-upload");
    _successResponseParam = _serverUploadProperties.getProperty(_SUCCESS_PARAM_PROPERTY, "success");
    _errorsResponseParam = _serverUploadProperties.getProperty(_ERRORS_PARAM_PROPERTY, "errors");
    _unauthorizedResponseParam = _serverUploadProperties.getProperty(_UNAUTHORIZED_PARAM_PROPERTY, "unauthorized");
    _refreshResponseParam = _serverUploadProperties.getProperty(_REFRESH_RESPONSE_PARAM_PROPERTY, "refresh");
    _committedPathResponseParam = _serverUploadProperties.getProperty(_COMMITTED_PATH_RESPONSE_PARAM_PROPERTY, "committedPath");
    _widgetIdRequestParam = _serverUploadProperties.getProperty(_WIDGET_ID_REQUEST_PARAM_PROPERTY, "widgetId");
    _fileContentRequestParam = _serverUploadProperties.getProperty(_FILE_CONTENT_REQUEST_PARAM_PROPERTY, "fileContent");
    _filePathRequestParam = _serverUploadProperties.getProperty(_FILE_PATH_REQUEST_PARAM_PROPERTY, "filePath");
    _commitCurrentLocationRequestParam = _serverUploadProperties.getProperty(_COMMIT_CURRENT_LOCATION_REQUEST_PARAM_PROPERTY, "commitCurrentLocation");
  }

  public boolean shouldHandleRequest(WebRequestInfo request) {
    // This is a substring match on the whole request URL, so with the default "FileUpload.do" any
    // URL containing that text anywhere is claimed. It relies on init having run, since a null
    // _FILE_UPLOAD_HANDLER would make indexOf throw.
    return request.getRequestWrapper().getRequest().getRequestURL().indexOf(_FILE_UPLOAD_HANDLER) != -1;
  }

  /**
   * Handle a request for a document upload.
   *
   * @param request The information about this request
   * @throws java.io.IOException If an IOException occurs
   */
  public final void handleRequest(WebRequestInfo request) throws IOException {
    // create an initial JSONObject to store the response
    JSONObject jso = new JSONObject();
    // These defaults describe a request that needs no refresh and no error; the branches below
    // overwrite success and refresh, and the client reads the keys under whatever names init
    // loaded.
    jso.put(_successResponseParam, true);
    jso.put(_refreshResponseParam, false);
    JSONArray jsoErrors = new JSONArray();
    jso.put(_errorsResponseParam, jsoErrors);

    HttpSession session = request.getRequestWrapper().getRequest().getSession();
    // A missing token or one that is not for an authenticated user takes the unauthorized branch,
    // which still writes a JSON body rather than an HTTP error status.
    ServiceToken serviceToken = (ServiceToken) session.getAttribute("SVC_TKN");

    HttpServletResponse response = request.getResponse();
    if (serviceToken != null && serviceToken.isAuthenticatedUser()) {
      Context context = new Context();
      // obtain parameters from the request, store them in a context object
      context._widgetId = request.getRequestWrapper().getParameterValue(_widgetIdRequestParam);
      context._fileItem = request.getRequestWrapper().getFileItem(_fileContentRequestParam);
      context._filePath = request.getRequestWrapper().getParameterValue(_filePathRequestParam);
      // Only the exact lowercase string "true" enables a commit; a missing parameter, "TRUE" or
      // "1" all leave it false.
      context._commitCurrentLocation = "true".equals(
              request.getRequestWrapper().getParameterValue(_commitCurrentLocationRequestParam));
      // If we have a file item and no file path has been set
      // then use the name of the file from the file item as the file path
      if (context._fileItem != null && StringUtils.isEmpty(context._filePath)) {
        // An explicit filePath parameter wins over the uploaded item's own name; the name is used
        // only when the parameter is null or empty.
        context._filePath = context._fileItem.getName();
      }
      // now set the widget in the context object
      setWidget(context);
      // set the correct window based on the location of the widget
      if (context._widget == null) {
        // An unknown widget id still selects the main window, so later calls run against a defined
        // window even though nothing is stored.
        request.setCurrentWindow(FrameId.MAIN);
      } else {
        request.setCurrentWindow(context._widget.getLocation().getWindow());
      }

      WebRequestInfo.Util.setNoCacheHeader(response);

      // make sure we have a valid widget
      if (context._widget != null) {

        // check whether a file has been selected
        if (context._fileItem != null) {
          long maxSize = DocumentUploadWebFile.maxFileUploadSizeBytes();
          // check if the filesize is greater than the max file upload size
          if (context._fileItem.getSize() > maxSize) {
            jso.put(_successResponseParam, false);
            jsoErrors.put(PLDisplayKeys.Java_Document_UploadFailure.localize());
          } else {
            // a file has been selected, record its content in the file upload widget
            boolean commitToLocation = possiblyCommitChanges(context);
            // possiblyCommitChanges() may set an error message
            if (commitToLocation) {
              // committedPath is added whenever the commit succeeded, even if an error message is
              // also reported in the same response.
              jso.put(_committedPathResponseParam, context._filePath);
            }
            if (context._errMsg != null) {
              jso.put(_successResponseParam, false);
              jsoErrors.put(context._errMsg);
            } else {
              // refresh indicates that the display must be refreshed
              // because our selected file has changed
              jso.put(_refreshResponseParam, true);
            }
          }
        } else {
          // commit location changes if necessary
          boolean commitToLocation = possiblyCommitChanges(context);
          if (commitToLocation) {
            jso.put(_committedPathResponseParam, context._filePath);
          }
          // possiblyCommitChanges() may set an error message
          if (context._errMsg != null) {
            jso.put(_successResponseParam, false);
            jsoErrors.put(context._errMsg);
          } else {
            // refresh indicates that the display must be refreshed
            jso.put(_refreshResponseParam, true);
          }
        }
      }
    } else { // user not properly authenticated
      // refresh is set to true together with unauthorized, so the client also reloads the display
      // after a rejected session.
      jso.put(_successResponseParam, false);
      jso.put(_unauthorizedResponseParam, true);
      jso.put(_refreshResponseParam, true);
      jsoErrors.put(PLDisplayKeys.Java_Error_FatalServerException_InvalidSession.localize());
    }
    // set the appropriate content type and write out the contents of the JSONObject
    response.setContentType("text/html");
    jso.write(request.getResponse().getWriter());
  }

  /**
   * Root method used set the widget in the context object.
   *
   * @param context An object that contains state associated with this request.
   */
  protected void setWidget(final Context context) {
    WebController webController = PLDependencies.getWebController();
    Navigator navigator = webController.getNavigator();
    // widget id
    final String widgetId = context._widgetId;
    PCFElementFindCriteria findCriteria = new PCFElementFindCriteria() {
      public boolean isMatch(PCFElement pcfElement) {
        if (pcfElement instanceof FileValueWidget) {
          // getRenderId(null) is compared against the id the client sent. widgetId is captured
          // from the context, and the null check below keeps this criteria from ever running with
          // a null id.
          return widgetId.equals(((Widget) pcfElement).getRenderId(null));
        } else {
          return false;
        }
      }
    };
    FileValueWidget fileWidget = null;
    if (context._widgetId != null) { // try to find the widget within the main frame
      // We may have a file widget in a dialog, so search the top location.
      fileWidget = (FileValueWidget)
              PCFElementFindUtil.findDescendent(navigator.getFrame(FrameId.MAIN).getTopLocation(), findCriteria);
      // The main frame's top location is searched first, so a matching widget there wins over one
      // with the same id in the active worksheet.
      if (fileWidget == null) {
        // file widget may be in the active worksheet
        fileWidget = (FileValueWidget)
                PCFElementFindUtil.findDescendent(navigator.getWorkspace().getActiveWorksheet(), findCriteria);
      }
    }
    if (fileWidget != null) {
      // we found our file widget, make sure it knows the file's path
      context._widget = fileWidget;
      // The path is pushed to the widget during lookup, before any size check, so an oversized
      // upload still updates the widget's path.
      fileWidget.setFilePathFromRequest(context._filePath);
    }
  }

  /**
   * Possibly commit changes to the model, in this context, this would be
   * based on the result of "commitCurrentLocation"
   *
   * @param context An object that contains state associated with this request.
   * @return Whether the location changes were committed or not
   */
  protected boolean possiblyCommitChanges(Context context) {
    // The cast assumes setWidget stored a FileValueWidget; handleRequest only calls this when the
    // widget is non-null.
    FileValueWidget fileWidget = (FileValueWidget) context._widget;
    // set the file in the file widget if one is present
    if (context._fileItem != null) {
      // we have a file item which means the user has submitted a file
      fileWidget.setFileFromRequest(context._filePath, context._fileItem);
    }

    // commit the location if asked to (nothing is cancelled)
    if (context._commitCurrentLocation) {
      // commit any pending location changes
      return fileWidget.commitLocationChanges();
    } else {
      // Without the commit flag nothing is committed, even when a file was just set on the widget.
      return false;
    }
  }
}
