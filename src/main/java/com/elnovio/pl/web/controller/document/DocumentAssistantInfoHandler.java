package com.elnovio.pl.web.controller.document;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.service.context.ServiceToken;
import com.elnovio.pl.web.controller.WebRequestHandler;
import com.elnovio.pl.web.controller.WebRequestInfo;

import gw.api.system.PLConfigParameters;
import gw.util.Base64Util;
import gw.util.StreamUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Returns JSON server info to the Document Assistant client. The URL match and the parameter names
 * come from static fields set by init, so init must run before any request is matched.
 */
public class DocumentAssistantInfoHandler implements WebRequestHandler
{
  private final static String _SERVER_INFO_PROPERTIES_RESOURCE = "serverinfo.properties";

  private static final String _DOC_ASSISTANT_INFO_HANDLER_PROPERTY = "DOC_ASSISTANT_INFO_HANDLER";
  private static final String _SESSION_TIMEOUT_MINS_PARAM_PROPERTY = "SESSION_TIMEOUT_MINS_PARAM";
  private static final String _COOKIES_PARAM_PROPERTY = "COOKIES_PARAM";
  private static final String _COOKIE_PROBE_SALT_PROPERTY = "COOKIE_PROBE_SALT";

  protected static Properties _serverInfoProperties = null;
  protected static boolean _checkProperties = false;

  private static String _docAssistantInfoHandler;
  private static String _cookiesParamName;
  private static String _cookieProbeSalt;
  private static String _sessionTimeoutMinsParamName;

  /**
   * Initializes the Document Assistant server info settings. If loadPropertiesFromResource is true,
   * the settings are read from the serverinfo.properties resource and any missing property is logged.
   * Settings that are not found fall back to their defaults.
   *
   * @param loadPropertiesFromResource
   *          Indicates whether to load server properties from the properties resource
   */
  public static void init(boolean loadPropertiesFromResource)
  {
    // Each call starts from an empty Properties object, so a call without the resource reverts
    // every setting to its default.
    _serverInfoProperties = new Properties();
    if (loadPropertiesFromResource)
    {
      try (InputStream in = PLDependencies.getDocumentResourcesMgr().getResourceAsStreamNoCache(_SERVER_INFO_PROPERTIES_RESOURCE))
      {
        // A missing resource is only logged, and the defaults below apply.
        if (in == null)
        {
          PLLoggerCategory.SERVER.warn("Unable to find Document Assistant server info properties: {}", _SERVER_INFO_PROPERTIES_RESOURCE);
        }
        else
        {
          _serverInfoProperties.load(in);
          _checkProperties = true;
        }
      }
      catch (Exception e)
      {
        PLLoggerCategory.DOCUMENT.warn("Unable to load Document Assistant server info properties: {}", _SERVER_INFO_PROPERTIES_RESOURCE, e);
      }
      // Missing keys are only warned about. Each one still gets its default below.
      if (_checkProperties)
      {
        // Validate all properties were found
        String[] properties =
        {
          _DOC_ASSISTANT_INFO_HANDLER_PROPERTY, _SESSION_TIMEOUT_MINS_PARAM_PROPERTY, _COOKIES_PARAM_PROPERTY, _COOKIE_PROBE_SALT_PROPERTY 
        };
        for (String property : properties)
        {
          if (_serverInfoProperties.getProperty(property) == null)
          {
            PLLoggerCategory.DOCUMENT.warn("Document Assistant server info property '" + property + "' not found in " + _SERVER_INFO_PROPERTIES_RESOURCE);
          }
        }
      }
    }
    _docAssistantInfoHandler = _serverInfoProperties.getProperty(_DOC_ASSISTANT_INFO_HANDLER_PROPERTY, "DocumentAssistantInfo.do");
    _cookiesParamName = _serverInfoProperties.getProperty(_COOKIES_PARAM_PROPERTY, "cookies");
    _cookieProbeSalt = _serverInfoProperties.getProperty(_COOKIE_PROBE_SALT_PROPERTY, "COOKIE_PROBE_SALT_PLACEHOLDER");
    _sessionTimeoutMinsParamName = _serverInfoProperties.getProperty(_SESSION_TIMEOUT_MINS_PARAM_PROPERTY, "sessionTimeoutMins");
  }

  @Override
  public boolean shouldHandleRequest(WebRequestInfo request)
  {
    return request.getRequestWrapper().getRequest().getRequestURL().indexOf(_docAssistantInfoHandler) != -1;
  }

  /**
   * Handles a DocumentAssistantInfo request from the Document Assistant client and
   * returns the server info it needs as JSON. If the cookies parameter is present,
   * its value is combined with the cookie probe salt to derive a DES key, which is
   * used to encrypt the names and values of the request's cookies. If the session
   * timeout parameter is present, the session timeout in minutes is returned.
   *
   * @see com.elnovio.pl.web.controller.WebRequestHandler#handleRequest(com.elnovio.pl.web.controller.WebRequestInfo)
   */
  @Override
  public void handleRequest(WebRequestInfo request) throws IOException
  {
    HttpServletRequest servletRequest = request.getRequestWrapper().getRequest();
    HttpSession session = servletRequest.getSession();
    ServiceToken serviceToken = (ServiceToken) session.getAttribute("SVC_TKN");
    // Same token check as BaseContentsHandler.checkAuthentication, but without the Office
    // existence exception, so failure is always a 401.
    if (serviceToken == null || !serviceToken.isAuthenticatedUser())
    {
      request.getResponse().sendError(HttpServletResponse.SC_UNAUTHORIZED);
      return;
    }
   
    request.getResponse().setContentType("application/json");
    JSONObject jso = new JSONObject();
    String cookiesParam;
    if ((cookiesParam = servletRequest.getParameter(_cookiesParamName)) != null)
    {
      try
      {
        // The key material is the cookies parameter followed by the salt. DESKeySpec uses only its
        // first 8 bytes, and fewer than 8 bytes throws. That throw is caught below, so the cookies
        // entry is left out.
        DESKeySpec keySpec = new DESKeySpec(StreamUtil.toBytes(cookiesParam + _cookieProbeSalt));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey key = keyFactory.generateSecret(keySpec);
        // With "DES" alone, the standard JCE provider uses ECB with PKCS5 padding. Each doFinal
        // encrypts one name or one value on its own, and the client needs the same parameter and
        // salt to decrypt them.
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        JSONArray cookiesJso = new JSONArray();
        for (Cookie cookie : servletRequest.getCookies())
        {
          String name = Base64Util.encode(cipher.doFinal(StreamUtil.toBytes(cookie.getName())));
          String value = Base64Util.encode(cipher.doFinal(StreamUtil.toBytes(cookie.getValue())));
          // Each cookie becomes a pair [Base64(encrypted name), Base64(encrypted value)].
          cookiesJso.put(new JSONArray().put(name).put(value));
        }
        jso.put(_cookiesParamName, cookiesJso);
      }
      catch (Throwable t)
      {
        PLLoggerCategory.DOCUMENT.warn("Unable to generate Document Assistant cookie info", t);
      }
    }
    if (servletRequest.getParameter(_sessionTimeoutMinsParamName) != null)
    {
      // Convert seconds to minutes
      jso.put(_sessionTimeoutMinsParamName, PLConfigParameters.SessionTimeoutSecs.getValue().intValue() / 60L);
    }
    
    WebRequestInfo.Util.setNoCacheHeader(request.getResponse());
    jso.write(request.getResponse().getWriter());
  }
}
