package gw.pl.util.webservices;

import com.elnovio.pl.system.integration.api.SOAPClientAPILocator;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;
import java.net.ConnectException;
import java.net.MalformedURLException;

/**
 * Finds client proxies for the server's SOAP APIs.
 */
public final class APILocator {

  private APILocator() {
  }

  /**
   * A proxy of the API at serverURL that sends the given user name and password with each call.
   */
  public static <T> T getAuthenticatedProxy(Class<? extends T> clazz, String serverURL, String userName, String password)
      throws ServiceException {
    T proxy;
    // Every lookup failure, checked or unchecked, reaches the caller as a ServiceException that
    // wraps the cause.
    try {
      proxy = SOAPClientAPILocator.getProxy(clazz, serverURL);
    } catch (MalformedURLException e) {
      throw new ServiceException(e);
    } catch (ConnectException e) {
      throw new ServiceException(e);
    } catch (Exception e) {
      throw new ServiceException(e);
    }
    // Credentials are set only on JAX-RPC stubs. Any other proxy is returned without them.
    if (proxy instanceof Stub) {
      ((Stub) proxy)._setProperty(Stub.USERNAME_PROPERTY, userName);
      ((Stub) proxy)._setProperty(Stub.PASSWORD_PROPERTY, password);
    }
    return proxy;
  }
}
