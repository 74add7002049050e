/*
 * Runs one SOAP operation per makeCall through an Axis Service built by a SOAPLoader, which also
 * supplies the endpoint and its authentication. Each call is set up in a fixed order: operation
 * name, SOAP action, target address, transport checks, style and use, authentication and logging,
 * then invocation. Calls over Axis's local transport run on a separate thread that the caller
 * joins; remote calls run inline. When a performance-timing type can be found by name, round-trip
 * time and failures are reported to it by reflection. Call handlers are kept in a list filled by
 * addHandler and addGWAuthentication.
 */
package gw.api.soap;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.webservices.typeloader.EndPointAuthentication;
import com.elnovio.pl.system.webservices.typeloader.HttpEndPointAuthentication;
import com.elnovio.pl.system.webservices.typeloader.SOAPLoader;
import com.elnovio.pl.system.webservices.typeloader.WSDLEndPoint;

import gw.lang.PublishInGosu;
import gw.lang.reflect.ReflectUtil;
import gw.lang.reflect.TypeSystem;
import gw.pl.util.ExceptionUtil;

import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.management.ServiceAdmin;
import org.apache.axis.transport.local.Handler;
import org.apache.axis.transport.local.LocalTransport;
import org.apache.commons.httpclient.URI;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

@PublishInGosu
public class SOAPServiceBase {

  private Service _service;
  /**
   * getHandlers returns this list itself, so changes a caller makes to it are seen here.
   */
  private List<CallHandler> _handlers = new ArrayList<CallHandler>();
  private EndPointAuthentication _authentication;
  private WSDLEndPoint _endPoint;
  private Logger _logger;
  /**
   * Logging stays off unless setLogging is called; the level is only applied to a call when a
   * logger is also set.
   */
  private Priority _logLevel = Level.OFF;
  private PrintStream _outputStream;
  /**
   * A URL given at construction wins over the endpoint's per-service override in getURL.
   */
  private String _localUrl = null;
  public static final String PERF_TIMING_REF = "com.elnovio.commons.performance.gmeter.PerfTiming";

  public SOAPServiceBase(SOAPLoader loader, String url, QName serviceQName) {
    // The loader receives this object along with the service name when it builds the Axis Service.
    _service = loader.createService(serviceQName, this);
    _endPoint = loader.getEndPoint();
    _authentication = loader.getEndPointAuthentication();
    _localUrl = url;
  }

  /**
   * Returns whatever the Axis call returns; a RemoteException whose detail is an Exception is
   * thrown as that detail instead.
   */
  public Object makeCall(QName portName, OperationDesc operation, String soapAction,
                         int opStyle, int useValue, boolean hasMime, Object[] params)
          throws Exception {
    final Service service = _service;
    String opName = operation.getName();
    try {

      // Taken before the Call is built, so the reported round trip includes setup, transport
      // checks and any local deployment.
      long timeBefore = System.currentTimeMillis();

      Call call = (Call) service.createCall(portName);
      call.setOperation(operation);

      // The operation's element QName is preferred; otherwise the port's namespace is paired with
      // the operation name, e.g. namespace "urn:x" and operation "getFoo" give {urn:x}getFoo.
      if (operation.getElementQName() != null) {
        call.setOperationName(operation.getElementQName());
      } else {
        call.setOperationName(new QName(portName.getNamespaceURI(), opName));
      }

      /** handle override URL */

      String serviceName = _service.getServiceName().getLocalPart();

      // A null action turns the SOAPAction header off instead of sending an empty one.
      call.setUseSOAPAction(soapAction != null);
      call.setSOAPActionURI(soapAction);


      String url = getURL();
      if (url != null) {
        // The caller has overridden the default endpoint address, so drop a local default
        // transport and let the URL decide which transport is used.
        if (call.getTransport() instanceof LocalTransport) {
          call.setTransport(null);
        }

        if (url.startsWith("local:")) {
          // java.net.URL has no handler for the "local:" scheme, so Axis's local Handler must be
          // passed or the constructor throws MalformedURLException.
          URL local = new URL(null, url, new Handler());
          call.setTargetEndpointAddress(local);
        } else {
          call.setTargetEndpointAddress(url);
        }
        // Fails fast if Axis did not keep the exact address given, rather than sending the request
        // elsewhere.
        if (!call.getTargetEndpointAddress().equals(url)) {
          throw new RuntimeException(
                  "Could not set override URL '" + url + "' for webservice '" + serviceName + "'");
        }
      }

      // Decided after the override, because the transport may have been cleared or changed by the
      // new address.
      if (call.getTransport() instanceof LocalTransport) {
        // The local transport needs the web services deployed on the server engine.
        PLDependencies.getWebServices().deploy(ServiceAdmin.getEngine());
      } else {
        // For a remote call, complain about a malformed URL right away.
        URI uri = new URI(call.getTargetEndpointAddress(), true);
        if (!uri.isServer()) {
          throw new MalformedURLException("Invalid hostname in URL: '" + url + "'");
        }
      }

      Style style = Style.getStyle(opStyle);
      call.setOperationStyle(style);
      Use use = Use.getUse(useValue);
      call.setOperationUse(use);
      // Literal use sends no SOAP encoding style and no xsi:type attributes.
      if (use == Use.LITERAL) {
        call.setEncodingStyle(null);
        call.setProperty("sendXsiTypes", Boolean.FALSE);
      }
      // MIME attachments and literal use both turn multi-ref serialization off.
      if (hasMime || use == Use.LITERAL) {
        // multi-refs do not work for Use.LITERAL
        call.setProperty("sendMultiRefs", Boolean.FALSE);
      }

      boolean local = false;
      if (call.getTransport() instanceof LocalTransport) {
        local = true;
        // Tell the local transport which engine to use for this call.
        LocalTransport ltransport = (LocalTransport) call.getTransport();
        // Points the local transport at the same server engine that the services were deployed to
        // above.
        ltransport.setServer(ServiceAdmin.getEngine());

      }

      // if we have an authenticator, set the authentication info on the call
      if (_authentication != null) {
        // Authentication comes from the loader, not from the handler list.
        _authentication.authenticateCall(service, call);
      }

      if (_logger != null) {
        call.setLocalLogger(_logger);
        call.setLocalLogLevel(_logLevel);
      }

      if (_outputStream != null) {
        call.setLoggerOutputStream(_outputStream);
      }

      try {
        if (local) {
          // Local calls are invoked on a separate thread
          final Object[] ret = new Object[] {null};
          final Exception[] exception = new Exception[] {null};
          Thread t = new Thread() {
            @Override
            public void run() {
              try {
                ret[0] = call.invoke(params);
              } catch (Exception ex) {
                exception[0] = ex;
              }
            }
          };

          t.start();
          // join blocks until the thread ends, so the call stays synchronous and a failure is
          // rethrown on the caller's thread.
          t.join();

          if (exception[0] != null) {
            throw exception[0];
          }

          return ret[0];
        } else {
          return call.invoke(params);
        }
      } finally {
        //log that call has been finish
        if (perfTimingExists()) {
          // Runs in finally, so a round trip is reported for failed calls as well as successful
          // ones; the elapsed milliseconds are cast to int.
          long timeAfter = System.currentTimeMillis();
          ReflectUtil.invokeStaticMethod(PERF_TIMING_REF, "roundTrip", new Object[]{
                  -1,
                  (int) (timeAfter - timeBefore),
                  -1,
                  serviceName,
                  opName,
                  Collections.emptyList(),
          });
        }
      }
    } catch (ServiceException e) {
      // ServiceException is reported as a failure and rethrown unchanged.
      logPerfTimingMessage(e, opName);
      throw e;
    } catch (RemoteException e) {
      logPerfTimingMessage(e, opName);
      // unwrap the exception that was thrown from the interface method
      java.lang.Throwable reason = e.detail;
      // Only an Exception detail is unwrapped; a null or Error detail leaves the RemoteException
      // itself to be thrown.
      if (reason != null && reason instanceof Exception) {
        throw (Exception) reason;
      } else {
        throw e;
      }
    }
  }

  /**
   * Returns the constructor URL if one was given, otherwise the endpoint's override for this
   * service's local name; null keeps the Call's default address.
   */
  public String getURL() {
    String url;
    if (_localUrl != null) {
      url = _localUrl;
    } else {
      url = _endPoint.getOverrideURLForService(_service.getServiceName().getLocalPart());
    }
    return url;
  }

  public void addHandler(CallHandler handler) {
    _handlers.add(handler);
  }

  public void setLogging(Logger logger, Priority level) {
    _logger = logger;
    _logLevel = level;
  }

  public void setLoggingOutputStream(PrintStream outputStream) {
    _outputStream = outputStream;
  }

  public List<CallHandler> getHandlers() {
    return (_handlers);
  }

  private void logPerfTimingMessage(Throwable t, String opName) {
    Throwable cause = ExceptionUtil.findExceptionCause(t);
    // Built as class name, colon, message, e.g. "java.net.ConnectException:Connection refused".
    String message = cause.getClass().getName() + ":" + cause.getMessage();
    Exception ex;
    if (cause instanceof Exception) {
      ex = (Exception) cause;
    } else {
      // The reported exception is the cause when it is an Exception, else the original throwable
      // if that is one, else a new Exception wrapping the cause.
      ex = t instanceof Exception ? (Exception) t : new Exception(cause);
    }
    // An endpoint named "billing" gives "soap.billing.api".
    String serviceNamespace = "soap." + _endPoint.getName() + ".api";

    if (perfTimingExists()) {
      ReflectUtil.invokeStaticMethod(PERF_TIMING_REF, "fail", new Object[]{
              _service.getServiceName().getLocalPart(), // serviceName
              opName,           // Call Name
              serviceNamespace, // serviceNamespace
              message,          // exception message
              ex,               //Exception
      });
    }
  }

  private static boolean perfTimingExists() {
    // Looked up by full name each time, so timing is simply skipped when the type cannot be
    // loaded.
    return TypeSystem.getByFullNameIfValid(PERF_TIMING_REF) != null;
  }

  public void addGWAuthentication() {
    EndPointAuthentication authentication = _endPoint.getAuthentication();
    // Only HTTP endpoint authentication yields a handler; any other kind adds nothing, and calling
    // this twice adds two handlers.
    if (authentication instanceof HttpEndPointAuthentication) {
      addHandler(new GWAuthenticationHandler(((HttpEndPointAuthentication) authentication).getUserName(),
              ((HttpEndPointAuthentication) authentication).getPassword()));
    }
  }

}
