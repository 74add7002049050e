package com.elnovio.pl.system.webservices;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.service.context.ServiceToken;
import com.elnovio.pl.system.service.context.ServiceTokenManager;
import com.elnovio.pl.system.transaction.BootstrapTransaction;
import com.elnovio.pl.system.transaction.TransactionManager;

import gw.api.profiler.WebServiceProfiler;
import gw.api.system.server.Runlevel;
import gw.api.webservice.exception.LoginException;
import gw.api.webservice.exception.SOAPException;
import gw.api.webservice.exception.SOAPSenderException;
import gw.pl.util.ScopedThreadLocal;

import java.time.Instant;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.handlers.BasicHandler;
import org.apache.axis.message.MessageElement;
import org.apache.axis.message.RPCElement;
import org.apache.axis.message.SOAPHeader;
import org.apache.axis.message.SOAPHeaderElement;
import org.apache.ws.security.WSSecurityException;
import org.apache.ws.security.message.token.UsernameToken;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Handle SOAP Authentication and establish Context
 */

public class SOAPAuthAndContextHandler extends BasicHandler {

  /**
   * The context available through the life of a SOAP call.
   */
  public static ScopedThreadLocal<Map<Object, Object>> CALL_CONTEXT = new ScopedThreadLocal<Map<Object, Object>>(ScopedThreadLocal.STATIC_SCOPE);
  private static final String SOAP_PROFILER = "SOAP_PROFILER";
  private static final String LOGIN_REQUIRED = "LOGIN_REQUIRED";
  private static final String OLD_TOKEN = "OLD_TOKEN";
  public static final String EXCEPTION = "EXCEPTION";

  /**
   * The object filter to be used in conjunction with request where SOAP object is found in call
   */
  public static final String OBJECT_FILTER = "OBJECT_FILTER";

  /**
   * The name of the web method invoked
   */
  public static final String OPERATION_NAME = "OPERATION_NAME";

  /**
   * The name of the service invoked
   */
  public static final String SERVICE_NAME = "SERVICE_NAME";

  private static final String WSSE_NS_OASIS_1_0 = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";

  /**
   * How long a username token stays fresh after its created time (WSS4J's default time to live), and the
   * created time of each nonce accepted within it.
   */
  private static final long WSS_TIME_TO_LIVE_MILLIS = 300 * 1000L;
  private static final Map<String, Long> WSS_SEEN_NONCES = new HashMap<String, Long>();

  public static Throwable getExceptionFromCallContext() {
    return (Throwable) getFromCallContext(EXCEPTION);
  }

  /**
   * Get a value from the context
   *
   * @param key the key for the value
   *
   * @return The value
   */
  public static Object getFromCallContext(Object key) {
    return getOrCreateCallContext().get(key);
  }

  /**
   * Put a value in the context
   * @param key the key for the value
   * @param value the value to store
   * @return the value previously stored for the key, or null
   */
  public static Object putInCallContext(Object key, Object value) {
    return getOrCreateCallContext().put(key, value);
  }

  /**
   * Adds an exception onto the call context. If a SOAPException is already stored,
   * the message of the new exception is appended to its other messages.
   *
   * @param se the exception to be stored.
   */
  public static void putExceptionInCallContext(Throwable se) {
    final Object exception = getFromCallContext(EXCEPTION);
    if (exception == null) {
      putInCallContext(EXCEPTION, se);
    } else if (exception instanceof SOAPException) {
      final SOAPException soapExec = (SOAPException) exception;
      final String additionalExceptionMessage = se.getMessage();
      final String messages = soapExec.getOtherMessages();
      if (messages == null) {
        soapExec.setOtherMessages(additionalExceptionMessage);
      } else {
        soapExec.setOtherMessages(messages.concat(" " + additionalExceptionMessage));
      }
    }
  }

  public static WebServiceProfiler getProfilerFromCallContext() {
    WebServiceProfiler profiler =
        (WebServiceProfiler) getFromCallContext(SOAP_PROFILER);

    return profiler;
  }

  private static WebServiceProfiler createProfilerAndPutInCallContext(String serviceName, String operationName) {
    WebServiceProfiler profiler = new WebServiceProfiler(serviceName,
        operationName);
    putInCallContext(SOAP_PROFILER, profiler);
    return profiler;
  }

  public static void putSessionInCallContext(WebServiceProfiler profiler) {
    putInCallContext(SOAP_PROFILER, profiler);
  }

  private static Map<Object, Object> getOrCreateCallContext() {
    Map<Object, Object> retVal = CALL_CONTEXT.get();
    if (retVal == null) {

      retVal = new HashMap<Object, Object>();
      CALL_CONTEXT.set(retVal);
    }
    return retVal;
  }

  public static void flushCallContext() {
    CALL_CONTEXT.set(null);
  }

  public static void initializeCallContext() {
    CALL_CONTEXT.set(new HashMap<Object, Object>());
  }

  /**
   * Returns the transaction id from the gw_transaction_id header of the current request.
   * @return the transaction id, or null if not present
   */
  public static String getCurrentTransactionId() {
    return getValueFromCurrentSoapHeader("gw_transaction_id");
  }

  /**
   * Returns the value of the gw_max_object_retrieval_prop header of the current request.
   * @return the header value, or null if not present
   */
  public static String getMaxObjectRetrieval() {
    return getValueFromCurrentSoapHeader("gw_max_object_retrieval_prop");
  }

  /**
   * Returns the value of the gw_unsafe_mode header of the current request.
   * @return the header value, or null if not present
   */
  public static String getUnsafeDataAPIMode() {
    return getValueFromCurrentSoapHeader("gw_unsafe_mode");
  }

  private static QName WSSHeaderQName = new QName(WSSE_NS_OASIS_1_0, "Security");
  private static QName WSSUsernameTokenQName = new QName(WSSE_NS_OASIS_1_0, "UsernameToken");
  private static final String SOAP_HEADER = "SoapHeader";

  static SOAPHeader getActiveSOAPHeader() {
    return (SOAPHeader) getFromCallContext(SOAP_HEADER);
  }

  static void setActiveSOAPHeader(SOAPHeader header) {
    putInCallContext(SOAP_HEADER, header);
  }

  private static final String LOGIN_OPERATION_NAME = "login";
  private static final String WSS_LOGIN_OPERATION_NAME = "WSSLogin";

  public void invoke(MessageContext msgContext) throws AxisFault {
    if (msgContext.getPastPivot()) {
      // Handle this during the return path
      processReplyPath();
      return;
    }

    // Clear out any values left over from a previous call
    flushCallContext();
    putInCallContext(LOGIN_REQUIRED, Boolean.FALSE);

    Message msg = (Message) msgContext.getMessage();

    String operationName = null;
    try {
      final SOAPHeader soapHeader = (SOAPHeader) msg.getSOAPHeader();
      setActiveSOAPHeader(soapHeader);

      for(Iterator i = msg.getSOAPBody().getChildElements(); i.hasNext();) {
        Object o = i.next();
        if(o instanceof RPCElement) {
          RPCElement operation = (RPCElement) o;
          if(operation.getOperations() != null && operation.getOperations().length != 0) {
            operationName = operation.getOperations()[0].getName();
            putInCallContext(OPERATION_NAME, operationName);
          }
          break;
        }
      }
    } catch (javax.xml.soap.SOAPException e) {
      throw AxisFault.makeFault(e);
    }

    if (!InitTab.getInstance().getRunLevel().isEarlier(Runlevel.NODAEMONS)) {
      WebServiceProfiler profiler = createProfilerAndPutInCallContext(msgContext.getTargetService(), operationName);
      profiler.maybeEnterProfiling();
    }


    ServiceTokenManager serviceTokenManager = PLDependencies.getServiceTokenManager();
    ServiceToken token = null;
    if (PLDependencies.getCommonDependencies() != null) {
      try {
        putInCallContext(OLD_TOKEN, PLDependencies.getCommonDependencies().getServiceToken());
        if (LOGIN_OPERATION_NAME.equals(operationName) || WSS_LOGIN_OPERATION_NAME.equals(operationName)) {
          // Do nothing here - needed to prevent Login from being used as a nonconversational login.  will be handled via normal login mechanism.
        } else {
          token = maybeHandleWSSSecurity();

          if (token == null) {
            token = maybeHandleGWSecurity();
          }
        }

        if (token == null) {
          // Login Not Done: Create an Unauthenticated Service token
          token = serviceTokenManager.createUnauthenticatedToken();

          // Need To Login: Set flag in the call context
          putInCallContext(LOGIN_REQUIRED, Boolean.TRUE);
        }
        PLDependencies.getCommonDependencies().setServiceToken(token);
        serviceTokenManager.suspendTokenTimeout(token);

      } catch (Throwable t) {
        putExceptionInCallContext(SOAPExceptionConverter.handleException(t, null));
      }
    }
  }

  private void processReplyPath() {
    try {
      ServiceTokenManager tokenMgr = PLDependencies.getServiceTokenManager();
      ServiceToken token = PLDependencies.getCommonDependencies() == null ? null : PLDependencies.getCommonDependencies().getServiceToken();

      if (token != null) {
        if (Boolean.TRUE.equals(getFromCallContext(LOGIN_REQUIRED))) {
          // Token was only valid for this call; discard it
          tokenMgr.removeToken(token);
        }
        else {
          // Conversational session: Resume Timeout
          tokenMgr.resumeTokenTimeout(token);
        }

        PLDependencies.getCommonDependencies().setServiceToken((ServiceToken) getFromCallContext(OLD_TOKEN));
      }
    } finally {
      WebServiceProfiler soapProfiler = getProfilerFromCallContext();
      if (soapProfiler != null ) {
        soapProfiler.maybeExitProfiling();
      }
    }
  }

  private ServiceToken maybeHandleGWSecurity() throws SOAPException {
    ServiceToken retVal;
    SOAPHeader header = getActiveSOAPHeader();
    // If present, password, userName and session id should be in the gw header
    String sessionId = getSessionIdFromGWHeader(header);

    if (sessionId != null) {
      ServiceTokenManager stm = PLDependencies.getServiceTokenManager();
      retVal = stm.unlockToken(sessionId);
    } else {
      retVal = maybeProcessNonConversationalLogin(header);
    }

    return retVal;
  }

  private ServiceToken maybeProcessNonConversationalLogin(SOAPHeader soapMessage) throws SOAPException {
    ServiceToken retVal = null;
    String userName = getUserNameFromGWHeader(soapMessage);
    String password = getPasswordFromGWHeader(soapMessage);


    if (userName != null && password != null) {
      SOAPLoginOperation login = new SOAPLoginOperation(userName, password);
      BootstrapTransaction loginTx = new BootstrapTransaction(login);

      TransactionManager transactionManager =
          ServerDependencies.getTransactionManager();

      boolean wrapInTx = !transactionManager.isSessionOpen();
      try {
        if (wrapInTx) {
          transactionManager.execute(loginTx);
        } else {
          login.run();
        }
      } catch( Exception ex ) {
        if (InitTab.isRunningTests()) {
          ex.printStackTrace(); // this will make unit tests clearer
        }
        throw new SOAPException(ex.getMessage());
      }
      retVal = login.getServiceToken();

      // The token is only for this call; mark it for removal on the reply path
      if (retVal != null) {
        putInCallContext(LOGIN_REQUIRED, Boolean.TRUE);
      }
    }

    return retVal;
  }

  private ServiceToken maybeHandleWSSSecurity() throws SOAPException {

    ServiceToken retVal = null;

    SOAPHeader header = getActiveSOAPHeader();
    String sessionId = getSessionIdBasedOnWSSHeader(header);

    if (sessionId != null) {
      ServiceTokenManager stm = PLDependencies.getServiceTokenManager();
      retVal = stm.unlockToken(sessionId);
    }

    return retVal;
  }


  String getSessionIdFromGWHeader(SOAPHeader soapHeader) throws SOAPException {
    return getSingleValueFromNamedHeader(soapHeader, "gw_auth_prop");
  }

  String getPasswordFromGWHeader(SOAPHeader soapHeader) throws SOAPException {
    return getSingleValueFromNamedHeader(soapHeader, "gw_auth_password_prop");
  }

  String getUserNameFromGWHeader(SOAPHeader soapHeader) throws SOAPException {
    return getSingleValueFromNamedHeader(soapHeader, "gw_auth_user_prop");
  }

  /**
   * Username and password for WSS are stored in WSS headers.  If a username token is present,
   * its password digest is compared against the digest of the known password for the user,
   * and its created time must be fresh and its nonce not seen before, before returning the
   * user's sessionId.
   *
   * @param soapHeader the header to process
   * @return the session id for the user, or null if there is no WSS header
   * @throws SOAPException if the WSS header cannot be read or the credentials are incorrect
   */
  String getSessionIdBasedOnWSSHeader(SOAPHeader soapHeader) throws SOAPException {

    UsernameToken ut = null;
    String retVal = null;

    WSSHeaderQName = new QName(WSSE_NS_OASIS_1_0, "Security");

    SOAPHeaderElement wssHeader = (SOAPHeaderElement) soapHeader.getChildElement(WSSHeaderQName);
    if (wssHeader != null) {
      wssHeader.setProcessed(true);

      try {
        WSSUsernameTokenQName = new QName(WSSE_NS_OASIS_1_0, "UsernameToken");
        MessageElement usernameTokenElement = wssHeader.getChildElement(WSSUsernameTokenQName);
        if (usernameTokenElement != null) {
          Object o = null;
          if (usernameTokenElement instanceof Element) {
            o = usernameTokenElement;
          } else {
            try {
              o = usernameTokenElement.getAsDOM();
            } catch (Exception e) {
              e.printStackTrace();
            }
          }

          ut = new UsernameToken((Element) o);
        }
      } catch (WSSecurityException e) {
        throw new SOAPException(e.getMessage());
      }

      if (ut == null) {
        throw LoginException.FailedLoginException("Incorrect credentials provided in header");
      }

      // There is a username token
      String plainTextPassword = WSSSupport.getPlaintextPasswordForUser(ut.getName());
      if (plainTextPassword == null) {
        throw LoginException.FailedLoginException("Incorrect credentials provided in header");
      }
      String digestedPassword = UsernameToken.doPasswordDigest(ut.getNonce(), ut.getCreated(), plainTextPassword);
      if (!digestedPassword.equals(ut.getPassword()) || !isFreshAndUnused(ut.getNonce(), ut.getCreated())) {
        throw LoginException.FailedLoginException("Incorrect credentials provided in header");
      }

      retVal = WSSSupport.getSessionIdForUser(ut.getName());
    }

    return retVal;
  }

  /**
   * True if the token was created within the time to live of now and its nonce was not seen within it;
   * the nonce is then remembered until the token is stale, so the same token sent again is refused.
   */
  private static synchronized boolean isFreshAndUnused(String nonce, String created) {
    long now = System.currentTimeMillis();
    WSS_SEEN_NONCES.values().removeIf(seenCreated -> now - seenCreated > WSS_TIME_TO_LIVE_MILLIS);
    long createdMillis = created == null ? 0 : Instant.parse(created).toEpochMilli();
    return nonce != null && Math.abs(now - createdMillis) <= WSS_TIME_TO_LIVE_MILLIS && WSS_SEEN_NONCES.putIfAbsent(nonce, createdMillis) == null;
  }

  private static String getValueFromCurrentSoapHeader(String headerProp) {
    if (getActiveSOAPHeader() == null) {
      return null;
    }

    try {
      return getSingleValueFromNamedHeader(getActiveSOAPHeader(), headerProp);
    } catch (SOAPException e) {
      return null;
    }
  }

  private static String getSingleValueFromNamedHeader(SOAPHeader soapHeader, String name) throws SOAPException {
    String retVal = null;
    NodeList headers = soapHeader.getChildNodes();

    int ndx;
    boolean found = false;
    for (ndx = 0; ndx < headers.getLength(); ndx++) {
      Object o = headers.item(ndx);
      if (o instanceof SOAPHeaderElement) {
        SOAPHeaderElement she = (SOAPHeaderElement) headers.item(ndx);
        if (name.equals(she.getLocalName())) {
          if (found) {
            throw new SOAPSenderException("more than one " + name + " header found");
          } else {
            found = true;
            try {
              retVal = (String) she.getObjectValue(String.class);
            } catch (Exception e) {
              throw new SOAPException(e.getMessage());
            }
          }
        }
      }
    }
    return retVal;
  }
}
