package com.elnovio.pl.system.cluster;

import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.NoBatchServerException;
import com.elnovio.pl.system.exception.TimeoutException;

import gw.api.system.PLConfigParameters;
import gw.api.system.PLLoggerCategory;
import gw.lang.reflect.ClassUtil;
import gw.pl.logging.LoggerImpl;
import gw.pl.persistence.core.Key;

import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * Forwards method calls to another cluster member and, as the registered handler for
 * ServiceCallForwardMessage, runs calls forwarded from other members through the invoker.
 */
public class ClusterCallForwarderImpl extends LoggerImpl implements ClusterMessageHandler, ClusterCallForwarder {
  private ClusterMethodInvoker _invoker;
  private ClusterChannelGetter _channelGetter;

  /**
   * Instantiates an instance of this class using a real cluster channel and
   * places it in the ServerDependencies class.
   */
	public static void init() {
       ServerDependencies.setClusterCallForwarder(new ClusterCallForwarderImpl(new ClusterChannelGetterImpl(), new ClusterMethodInvokerImpl()));
    }

  /** If you want to use test doubles, you can construct this class directly. */
  ClusterCallForwarderImpl(ClusterChannelGetter channelGetter, ClusterMethodInvoker invoker) {
    // Logger name is the cluster category plus the interface's simple name, so all output sits
    // under the server cluster category.
    super(PLLoggerCategory.SERVER_CLUSTER.getName() + "." + ClassUtil.getNameNoPackage(ClusterCallForwarder.class));
    _channelGetter = channelGetter;
    _invoker = invoker;
   }

  /**
   * Registration only happens when clustering is on; with clustering off this member never handles
   * forwarded calls.
   */
  public void start() throws Exception {
     // Register this class with the cluster channel to process messages
     // of type ServiceCallForwardMessage
      if (isClusteringEnabled()) {
          _channelGetter.getClusterChannel().registerMessageHandler(ServiceCallForwardMessage.class, this);
      }
  }

  /**
   * Mirrors start: only unregisters when clustering is enabled, matching the condition used for
   * registration.
   */
  public void stop() throws Exception {
      if (isClusteringEnabled()) {
          _channelGetter.getClusterChannel().unregisterMessageHandler(this);
      }
  }

  /**
   * Forwards a method call to the specified cluster member over the cluster channel.
   *
   * @param destination ClusterMember where the method call will be forwarded
   * @param clazz Class on which to invoke the method
   * @param method Method to invoke
   * @param arguments Method parameters
   * @param userID Key of the user making the call
   *
   * @return Return value of the forwarded method call
   *
   * @throws IllegalArgumentException If any of the arguments are not Serializable, or
   *                                  if the method's return type is not Serializable.
   */
  Object forwardCall(ClusterMember destination, Class clazz, Method method, Object[] arguments, Key userID)
     throws IllegalArgumentException
  {
     // Both checks run before anything is sent, so a non-serializable argument or return type
     // fails locally with IllegalArgumentException instead of on the channel.
     checkArgumentsAreSerializable(arguments);
     checkReturnTypeIsSerializable(method);

     ServiceCallForwardMessage message =
        new ServiceCallForwardMessage(clazz, method, arguments, userID == null ? null : Long.valueOf(userID.getValue()));
     // Up to 10 attempts, 200 ms apart, when the channel is not connected; if every attempt fails
     // the result is null and null is returned to the caller.
     Object result = ClusterChannelUtil.runChannelOperation(new ForwardCallOperation(message, destination), 10, 200);
     // The remote side may return an exception as its result; runtime exceptions are rethrown as
     // they are, any other Throwable is wrapped in a RuntimeException.
     if (result instanceof RuntimeException) {
        throw (RuntimeException) result;
     } else if (result instanceof Throwable) {
        throw new RuntimeException((Throwable) result);
     }
     return result;
  }
  /**
   * Finds the batch sever and forwards a method call to it.
   *
   * @param clazz Class on which to invoke the method
   * @param method Method to invoke
   * @param arguments Method parameters
   * @param userID Key of the user making the call
   *
   * @return Return value of the forwarded method call
   *
   * @throws IllegalArgumentException If any of the arguments are not Serializable, or
   *                                  if the method's return type is not Serializable.
   * @throws NoBatchServerException   If no batch server was found.
   * @throws TimeoutException         If a timeout occurs while forwarding the method call.
   */
  public Object forwardCallToBatchServer(
     Class clazz, Method method, Object[] arguments, Key userID)
     throws NoBatchServerException, IllegalArgumentException, TimeoutException {
     // Forwarding to the batch server requires clustering; callers get an unchecked exception
     // rather than NoBatchServerException when it is off.
     if (!isClusteringEnabled()) {
       throw new UnsupportedOperationException("Cannot forward calls to the batch server when clustering is disabled");
     }
     BatchServerInfo batchServerInfo = ServerDependencies.getClusterBatchServerHelper().findMyBatchServer();
     ClusterMember batchServerMember = null;
     // The assignment inside the condition leaves batchServerMember null if either the info or its
     // member is missing, which falls through to NoBatchServerException.
     if (batchServerInfo != null &&
		 (batchServerMember = batchServerInfo.getClusterMember()) != null) {
		Object result = forwardCall(batchServerMember, clazz, method, arguments, userID);

		// The channel signals an unanswered call with a NoResponse value rather than an exception,
		// so it is turned into a TimeoutException here.
		if (result instanceof ClusterChannel.NoResponse) {
		   throw new TimeoutException(
			  "Attempt to forward call to method " + method.getName() + " to the batch server timed out");
        }

		return result;
	 }

     // If we got here, we didn't find the batch server
     warn("No batch server was found to forward " + ClassUtil.getNameNoPackage(clazz) + "." +
        (method != null ? method.getName() : null) + " call to.");
	 throw new NoBatchServerException();
  }


  /////////////////////////////////////////////////////////////////////////
  //    Cleanup
  /////////////////////////////////////////////////////////////////////////

  public void close() {
     // Unlike stop, this unregisters regardless of the clustering setting.
     _channelGetter.getClusterChannel().unregisterMessageHandler(this);
  }

  /////////////////////////////////////////////////////////////////////////
  //   Message Handler
  /////////////////////////////////////////////////////////////////////////

  public Object handle(Object object, ClusterMember source) {
    // The channel passes only ServiceCallForwardMessage objects here because that is the only
    // class this handler registers for; anything else fails the cast.
    return callMethod((ServiceCallForwardMessage) object);
  }

  private Object callMethod(ServiceCallForwardMessage message) {
    return _invoker.invokeMethod(message.getClassName(), message.getMethodName(),
               message.getMethodParameters(), message.getArguments(), message.getUserID());
  }

  /////////////////////////////////////////////////////////////////////////
  //    Validation
  /////////////////////////////////////////////////////////////////////////

  private void checkArgumentsAreSerializable(Object[] arguments) throws IllegalArgumentException {
     if (arguments != null) {
        for (int i=0; i<arguments.length; i++) {
           // Null arguments are allowed because null serializes; only non-null values that are not
           // Serializable are rejected.
           if (arguments[i] != null && !(arguments[i] instanceof Serializable)) {
              throw new IllegalArgumentException("Argument of type "+arguments[i].getClass()+" is not serializable");
           }
        }
     }
  }

  /**
   * Tests that the method's return type is serializabe. Throws IllegalArgumentException if the
   * return type is not serializable.
   */
  private void checkReturnTypeIsSerializable(Method method) throws IllegalArgumentException {
    if (!isClassSerializable(method.getReturnType())) {
       throw new IllegalArgumentException("The method "+method.getName()+" returns an argument of type "+method.getReturnType()+" that isn't serializable");
    }
  }

  /**
   * Primitives and void pass; arrays are judged by their component type, so int[][] passes and
   * Object[] fails because Object is not Serializable.
   */
  private boolean isClassSerializable(Class clazz) {
    if (clazz == null) {
      return true;
    }
    if (clazz.isPrimitive()) {
      return true;
    } else if (clazz.isArray()) {
      return isClassSerializable(clazz.getComponentType());
    } else {
      return Serializable.class.isAssignableFrom(clazz);
    }
  }

  /////////////////////////////////////////////////////////////////////////
  //    Utilities
  /////////////////////////////////////////////////////////////////////////


  /**
   * Returns true if Clustering is enabled.
   */
  private boolean isClusteringEnabled() {
    return PLConfigParameters.ClusteringEnabled.getValue().booleanValue();
  }
  /////////////////////////////////////////////////////////////////////////
  //    Message object
  /////////////////////////////////////////////////////////////////////////

  private static class ServiceCallForwardMessage implements Serializable {
    /**
     * Class and method travel as names plus parameter types so the receiver can look the method up
     * again on its own side.
     */
    private String _className;
    private String _methodName;
    private Class[] _methodParameters;
    private Object[] _arguments;
    private Long _userID;

    public ServiceCallForwardMessage(Class clazz, Method method, Object[] arguments, Long userID) {
      _arguments = arguments;
      _className = clazz.getName();
      _methodName = method.getName();
      _methodParameters = method.getParameterTypes();
      _userID = userID;
    }

    public String getClassName() {
      return _className;
    }

    public String getMethodName() {
      return _methodName;
    }

    public Class[] getMethodParameters() {
      return _methodParameters;
    }

    public Object[] getArguments() {
      return _arguments;
    }

    public Long getUserID () {
       return _userID;
    }
  }

  /////////////////////////////////////////////////////////////////////////
  //    Forward call operation
  /////////////////////////////////////////////////////////////////////////

   private static int CALL_TIMEOUT = 120000;
   
   /**
    * Each run asks the getter for the channel again, so a retry picks up whatever channel is
    * current, with a 120000 ms (two minute) call timeout.
    */
   private class ForwardCallOperation implements ChannelOperation {
      private ServiceCallForwardMessage _message;
      private ClusterMember _destination;

      public ForwardCallOperation(ServiceCallForwardMessage message, ClusterMember destination) {
         _message = message;
         _destination = destination;
      }

      public Object run() throws ChannelNotConnectedException {
         return _channelGetter.getClusterChannel().call(_message, _destination, CALL_TIMEOUT);
      }
   }
}
