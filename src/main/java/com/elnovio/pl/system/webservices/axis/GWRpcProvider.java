/*
 * Connects services built on the Gosu type system to the Axis RPC provider. Axis asks this
 * provider for a service description, a service class name and a service object, and each answer
 * is looked up through TypeSystem rather than Java class loading. Service objects come from the
 * type's no-argument constructor in getServiceInstance. getServiceClassName hands Axis the
 * published interface name for types assignable to ISoapServiceHasInterface. initServiceDesc uses
 * that name, copies the allowed methods from the service options, and then has GWServiceDesc
 * introspect the type.
 */
package com.elnovio.pl.system.webservices.axis;

import com.elnovio.pl.system.exception.ServiceException;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.webservices.ISoapServiceHasInterface;

import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.apache.axis.AxisFault;
import org.apache.axis.Handler;
import org.apache.axis.MessageContext;
import org.apache.axis.description.ServiceDesc;
import org.apache.axis.handlers.soap.SOAPService;
import org.apache.axis.providers.java.RPCProvider;
import org.apache.axis.utils.Messages;

public class GWRpcProvider extends RPCProvider {

  /**
   * initServiceDesc casts the service's description to GWServiceDesc, so the description in use
   * has to be this type.
   */
  public ServiceDesc createServiceDesc() {
    return new GWServiceDesc();
  }

  protected Object makeNewServiceObject(MessageContext messageContext, String className)
          throws Exception {
    // Calls the superclass lookup directly, skipping the override below, so the object is built
    // from the configured type even when Axis is told an interface name; the className argument is
    // ignored.
    return getServiceInstance(super.getServiceClassName(messageContext.getService()));
  }

  @Override
  protected String getServiceClassName(Handler service) {
    String className = super.getServiceClassName(service);

    IType intrinsicType = TypeSystem.getByFullName(className);

    //If asking for a WS type that implements SoapServiceHasInterface, return the description for the interface as the
    //service class, not the WS Type itself. This is because the object returned is not of the type that implements the
    //interface and WSServiceDesc complains.
    if (TypeSystem.get(ISoapServiceHasInterface.class).isAssignableFrom(intrinsicType)) {
      // A fresh instance is built on every call just to ask it for its interface.
      Object instance = getServiceInstance(className);
      return ((ISoapServiceHasInterface) instance).getServiceInterface().getName();
    }

    return className;
  }

  public void initServiceDesc(SOAPService service, MessageContext msgContext)
          throws AxisFault {

    String clsName = getServiceClassName(service);
    if (clsName == null) {
      throw new AxisFault(Messages.getMessage("noServiceClass"));
    }

    IType intrinsicType = TypeSystem.getByFullName(clsName);

    // Throws ClassCastException if the service carries any other ServiceDesc.
    GWServiceDesc serviceDescription = (GWServiceDesc) service.getServiceDescription();

    // Allowed methods are filled in only once. A missing option or "*" leaves them null.
    if (serviceDescription.getAllowedMethods() == null) {
      String allowedMethods = getAllowedMethods(service);
      if ((allowedMethods != null) && (!"*".equals(allowedMethods))) {
        ArrayList<String> methodList = new ArrayList<String>();

        // Splits on spaces and commas, so "foo, bar baz" gives [foo, bar, baz]. Empty tokens are
        // never produced.
        StringTokenizer tokenizer = new StringTokenizer(allowedMethods, " ,");
        while (tokenizer.hasMoreTokens()) {
          methodList.add(tokenizer.nextToken());
        }
        serviceDescription.setAllowedMethods(methodList);
      }
    }

    // Does nothing if this description has already finished introspection.
    serviceDescription.loadServiceDescByIntrospection(intrinsicType);
  }


  /**
   * Falls back to the methodName option when allowedMethods is missing or empty. May return null.
   */
  private String getAllowedMethods(Handler service) {
    String val = (String) service.getOption("allowedMethods");
    if ((val == null) || (val.length() == 0)) {
      val = (String) service.getOption("methodName");
    }

    return val;
  }

  /**
   * Returns a new instance given the name.  Throws an exception if it can't
   * be instantiated.
   */
  private Object getServiceInstance(String className) {
    // Catching Throwable turns any failure into a logged ServiceException, whether lookup,
    // constructor resolution or construction fails.
    try {
      IType intrinsicType = TypeSystem.getByFullName(className);
      IConstructorInfo iConstructorInfo = intrinsicType.getTypeInfo().getConstructor();
      return iConstructorInfo.getConstructor().newInstance();
    } catch (Throwable t) {
      PLLoggerCategory.SERVER.error("Unable to create an instance of " + className, t);
      throw new ServiceException("Unable to create an instance of " + className + ": " + t.getMessage(), t);
    }
  }

}
