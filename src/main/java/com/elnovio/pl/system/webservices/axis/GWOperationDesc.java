/*
 * Describes one SOAP operation to Axis and runs it against a service object. fillInMethodInfo
 * binds the operation to a Gosu IMethodInfo: it sets the return type, pairs each Axis parameter
 * with the method's parameter at the same position, and attaches exception metadata to the faults
 * defined in the WSDD. matches decides which method an operation describes. invokeMethod puts the
 * invocation bundle and commit options on the calling thread, checks run level and permissions,
 * and calls the method through its call handler. It wraps failures in InvocationTargetException so
 * Axis can map them to faults through getFaultByInstance, and clears the thread state again when
 * the call ends.
 */
package com.elnovio.pl.system.webservices.axis;

import com.elnovio.commons.entity.type.ThreadLocalBundleProvider;
import com.elnovio.commons.util.MutableReference;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.ConcurrentDataChangeException;
import com.elnovio.pl.system.exception.ConvertToSOAPException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.security.PermCheck;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.service.context.ServiceToken;
import com.elnovio.pl.system.transaction.CommitOptions;
import com.elnovio.pl.system.webservices.SOAPAuthAndContextHandler;

import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.system.PLConfigParameters;
import gw.api.system.server.Runlevel;
import gw.api.webservice.WSRunlevel;
import gw.api.webservice.WebServiceAnnotation;
import gw.api.webservice.WebServiceClassAnnotation;
import gw.api.webservice.exception.BadIdentifierException;
import gw.api.webservice.exception.PermissionException;
import gw.api.webservice.exception.SOAPException;
import gw.api.webservice.exception.ServerStateException;
import gw.lang.GosuShop;
import gw.lang.javadoc.IDocRef;
import gw.lang.javadoc.IExceptionNode;
import gw.lang.parser.GosuParserTypes;
import gw.lang.parser.exceptions.IEvaluationException;
import gw.lang.reflect.AnnotationReflectUtil;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IExceptionInfo;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IParameterInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClass;
import gw.lang.reflect.java.JavaExceptionInfo;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.community.entity.User;
import gw.pl.logging.LoggerCategory;
import gw.pl.security.typekey.SystemPermissionType;
import gw.pl.util.ExceptionUtil;
import gw.pl.util.Throw;
import gw.util.concurrent.LockingLazyVar;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.axis.MessageContext;
import org.apache.axis.description.FaultDesc;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;

/**
 * An axis OperationDesc to customize various things within Axis, such as the way
 * SOAP bodies are set up, and how operations are looked up on service objects.
 */
public class GWOperationDesc extends OperationDesc
{
  // Resolved lazily, on first use
  private static LockingLazyVar<IType> _WebServiceIgnoreBeanVersionConflictsType = new LockingLazyVar<IType>() {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.lang.WebServiceIgnoreBeanVersionConflicts" );
    }
  };


  /**
   * The Gosu IMethodInfo that backs up this SOAP operation
   */
  private IMethodInfo _methodInfo;

  public IMethodInfo getMethodInfo() {
    return _methodInfo;
  }

  public void setMethodInfo( IMethodInfo methodInfo ) {
    _methodInfo = methodInfo;
  }

  /**
   * Axis builds the operation's return, parameter and fault descriptions through these factories,
   * so they are GW subclasses; the cast in getReturnParamDesc relies on that.
   */
  public ParameterDesc createReturnDesc() {
    return new GWReturnDesc( this );
  }

  public ParameterDesc createParameterDesc() {
    return new GWParameterDesc( this );
  }

  public FaultDesc createFaultDesc() {
    return new GWFaultDesc( this );
  }

  /**
   * Does the given Gosu IMethodInfo positively match this operation, same method name and names and types of
   * parameters
   */
  public boolean matches( IMethodInfo method ) {
    // A match needs the display name to equal the operation name and the parameter counts to be
    // equal. At each position, the parameter names must be equal and the Gosu type's relative name
    // must equal the local part of the originally declared type QName; getTypeQName is overridden
    // to return null, so getOriginalTypeQName is used. For example, a parameter id whose QName
    // local part is x matches only a method parameter named id whose type's relative name is also
    // x.
    if (method.getDisplayName().equals( getName() )) {
      IParameterInfo[] iParameterInfos = method.getParameters();
      ArrayList< GWParameterDesc> opParamas = getParameters();
      if (iParameterInfos.length == opParamas.size()) {
        boolean matches = true;
        for (int i = 0; i < iParameterInfos.length; i++) {
          IParameterInfo iParameterInfo = iParameterInfos[i];
          GWParameterDesc parameterDesc = opParamas.get( i );
          if (!parameterDesc.getName().equals(iParameterInfo.getName()) ||
              !iParameterInfo.getFeatureType().getRelativeName().equals(parameterDesc.getOriginalTypeQName().getLocalPart())) {
            matches = false;
            break;
          }
        }

        if (matches) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Must run after Axis has created the parameter descriptions, because they are paired with the
   * method's parameters by index; the assert checks the counts only when assertions are enabled.
   */
  public void fillInMethodInfo( IMethodInfo method ) {
    _methodInfo = method;
    // An Iterator or a Collection is answered as a SOAP array of its elements
    IType returnType = JavaTypes.ITERATOR().isAssignableFrom( method.getReturnType() ) || JavaTypes.COLLECTION().isAssignableFrom( method.getReturnType() )
                       ? JavaTypes.OBJECT().getArrayType() : method.getReturnType();
    // The QName comes from the parent service's type mapping for the possibly replaced type, so a
    // method returning a List is described as an Object array.
    QName typeQName = GWTypes.getQNameForType( returnType, getParent().getTypeMapping() );

    getReturnParamDesc().setTypeQName(typeQName);
    getReturnParamDesc().setType( returnType );
    getReturnParamDesc().setDocumentation( AnnotationReflectUtil.evalReturnDescription( method ) );

    // Throws IllegalArgumentException if the WSDD has no fault for a declared non-java exception
    // or for any of the three default exceptions.
    fillInFaultMetadata();

    IParameterInfo[] parameterInfos = method.getParameters();
    ArrayList<GWParameterDesc> parameters = getParameters();

    assert parameterInfos.length == parameters.size();

    for (int i = 0; i < parameterInfos.length; i++) {
      IParameterInfo parameterInfo = parameterInfos[i];
      parameters.get( i ).setParamInfo( parameterInfo );
    }
  }

  /**
   * The cast holds because createReturnDesc creates a GWReturnDesc.
   */
  @Override
  public GWReturnDesc getReturnParamDesc() {
    return (GWReturnDesc) super.getReturnParamDesc();
  }

  /**
   * We use this method to map exceptions thrown by Java into exceptions specified by the WSDD.  We do this as Axis
   * has to map the exception type name into the type of exception defined in the WSDL, and we refuse to use java
   * naming and would like our own names.
   */
  public FaultDesc getFaultByInstance( Throwable fault ) {
    if (fault == null) {
      return null;
    }
    // All faults are first searched for an exact class-name match, so a fault declared for the
    // thrown class wins over one declared for a supertype that appears earlier in the list. Only
    // if none matches is the first fault whose exception type is assignable from the thrown type
    // returned.
    List<GWFaultDesc> faults = getFaults();
    if (faults != null) {
      for (GWFaultDesc faultDesc : faults) {
        if (faultDesc.getClassName().equals( TypeSystem.getFromObject( fault ).getName() )) {
          return faultDesc;
        }
      }
      for (GWFaultDesc faultDesc : faults) {
        if (faultDesc.getExceptionInfo().getExceptionType().isAssignableFrom( TypeSystem.getFromObject( fault ) )) {
          return faultDesc;
        }
      }
    }
    return null;
  }

  /**
   * Each handled failure reaches Axis as an InvocationTargetException whose target is the
   * exception Axis maps to a fault. A ConvertToSOAPException is first converted to its
   * SOAPException.
   */
  public Object invokeMethod( MessageContext msgContext, Object obj, Object[] argValues ) throws InvocationTargetException, IllegalAccessException
  {
    // The bundle prepared during deserialization becomes the thread's current bundle, and the
    // permission-check state is reset before anything else, so the checks and the service code see
    // this request's state.
    EntityBundleImpl invocationBundle = EntitySOAPDeserializer.getInvocationBundle();
    ThreadLocalBundleProvider.set( invocationBundle );
    PermCheck.reset();

    // An exception recorded in the call context stops the call before authentication or the method
    // runs. Only the bundle needs clearing here, because commit options are not yet set.
    Throwable toThrow = SOAPAuthAndContextHandler.getExceptionFromCallContext();
    if (toThrow != null) {
      LoggerCategory.API.error( "Exception occurred from call context: " + toThrow.getMessage() );
      if (toThrow instanceof ConvertToSOAPException) {
        toThrow = ((ConvertToSOAPException) toThrow).convertToSOAPException();
      }
      ThreadLocalBundleProvider.clear();
      throw new InvocationTargetException( toThrow );
    }

    try {
      // Run-level and permission checks come before commit options are installed and before the
      // handler call, so a rejected request never runs the method.
      authenticateWebService( obj );
      setupCommitOptions();

      IMethodCallHandler callHandler = _methodInfo.getCallHandler();
      MutableReference<Object> result = new MutableReference<Object>();
      // The profiler frame covers only the handler call and is popped even if the call throws.
      ProfilerFrame profilerFrame = Profiler.push( ProfilerTag.SOAP_BODY_TAG );
      try {
        result.set( callHandler.handleCall( obj, argValues ) );
      } finally {
        Profiler.pop( profilerFrame );
      }
      return result.get();
    } catch ( ServerStateException sse ) {
      LoggerCategory.API.error( "Exception thrown in SOAP execution", sse );
      // If the ServerStateException has a cause, that cause is wrapped instead, after conversion
      // when it is a ConvertToSOAPException; with no cause, the ServerStateException itself is
      // wrapped.
      Throwable throwable = sse.getCause();
      if (throwable instanceof ConvertToSOAPException) {
        throwable = ((ConvertToSOAPException) throwable).convertToSOAPException();
      }
      throw new InvocationTargetException( throwable == null ? sse : throwable );
    } catch ( IEvaluationException  ex ) {
      // Gosu evaluation failures are unwrapped to their underlying cause, so Axis maps the real
      // exception to a fault rather than the evaluation wrapper.
      Throwable cause = ExceptionUtil.findExceptionCause( ex );
      if (cause instanceof ConvertToSOAPException) {
        cause = ((ConvertToSOAPException) cause).convertToSOAPException();
      }
      throw new InvocationTargetException( cause, cause.getMessage() );
    } catch ( PermissionException pe ) {
      LoggerCategory.API.error("Permission Exception thrown in SOAP execution", pe );
      throw new InvocationTargetException( pe, pe.getMessage() );
    } catch ( SOAPException se ) {
      LoggerCategory.API.error( "SOAP Exception thrown in SOAP execution", se );
      throw new InvocationTargetException( se, se.getMessage() );
    } catch ( RuntimeException re ) {
      // Only ConvertToSOAPException runtime exceptions are converted and wrapped; any other
      // RuntimeException propagates to Axis unchanged.
      if (re instanceof ConvertToSOAPException) {
        LoggerCategory.API.error( "Runtime Exception thrown in SOAP execution", re );
        SOAPException convertedException = ((ConvertToSOAPException) re).convertToSOAPException();
        throw new InvocationTargetException( convertedException, re.getMessage() );
      }
      else {
        throw re;
      }
    } finally {
      // Runs on success and on every caught or rethrown exception, so the thread carries no bundle
      // or commit options into its next use.
      ThreadLocalBundleProvider.clear();
      CommitOptions.clearThreadCommitOptions();
    }
  }

  /**
   * Display name of this operation, since it might not match the public name of the SOAP operation because
   * it might implement something in an interface, which requires uniqueness.
   */
  public String getMethodSignature() {
    return _methodInfo.getDisplayName();
  }

  public boolean hasReturn() {
    // False only when the method's return type is GosuParserTypes.NULL_TYPE().
    return _methodInfo.getReturnType() != GosuParserTypes.NULL_TYPE();
  }

  private void authenticateWebService(Object obj) throws ServerStateException, PermissionException
  {

    // Checks the run level and the permissions required by the service
    IType type = TypeSystem.getFromObject( obj );
    // A Gosu service class must carry exactly one RpcWebService or WebService annotation. A
    // method-level RpcWebServiceMethod or WebServiceMethod annotation is used only when there is
    // exactly one, and any run level or permissions it leaves null fall back to the class
    // annotation's values.
    if (type instanceof IGosuClass) {
      WSRunlevel serviceRunlevel = null;
      SystemPermissionType[] requiredPermissions = null;
      List<? extends IAnnotationInfo> anns = type.getTypeInfo().getAnnotationsOfType( TypeSystem.getByFullName( "gw.lang.RpcWebService" ));
      List<? extends IAnnotationInfo> anns2 = type.getTypeInfo().getAnnotationsOfType( TypeSystem.getByFullName( "gw.lang.WebService" ));
      List<IAnnotationInfo> classAnnotations = new ArrayList<IAnnotationInfo>( anns );
      classAnnotations.addAll( anns2 );
      // A null argument means the check passed; zero annotations also fail here, with the same
      // message.
      Throw.illegalStateUnless( classAnnotations.size() == 1 ? null : "Too many 'gw.lang.WebService' or 'gw.lang.RpcWebService' annotations on soap web service." );

      IAnnotationInfo classAnnotationInfo = classAnnotations.get( 0 );
      WebServiceClassAnnotation wsClassAnnotation = (WebServiceClassAnnotation) classAnnotationInfo.getInstance();
      anns = _methodInfo.getAnnotationsOfType( TypeSystem.getByFullName( "gw.lang.RpcWebServiceMethod" ));
      anns2 = _methodInfo.getAnnotationsOfType( TypeSystem.getByFullName( "gw.lang.WebServiceMethod" ));
      List<IAnnotationInfo> methodAnnotations = new ArrayList<IAnnotationInfo>();
      if (anns != null) {
        methodAnnotations.addAll( anns );
      }
      if (anns2 != null) {
        methodAnnotations.addAll( anns2 );
      }

      if (methodAnnotations.size() == 1) {
        WebServiceAnnotation wsMethodAnnotation = (WebServiceAnnotation) methodAnnotations.get( 0 ).getInstance();
        serviceRunlevel = wsMethodAnnotation.getRunLevel();
        requiredPermissions = wsMethodAnnotation.getRequiredPermissions();
      }

      if (serviceRunlevel == null) {
        serviceRunlevel = wsClassAnnotation.getRunLevel();
      }
      if (requiredPermissions == null) {
        requiredPermissions = wsClassAnnotation.getRequiredPermissions();
      }

      // After the fallback, both values must be set by the method or the class annotation, or the
      // call fails before either check runs.
      Throw.illegalStateUnless( serviceRunlevel != null ? null : "The run level for this web service has not been set." );
      Throw.illegalStateUnless( requiredPermissions != null ? null : "The required permissions for this web service have not been specified." );

      checkRunLevel( serviceRunlevel );
      checkPermissions( requiredPermissions );
    }
    else {
      // Services that are not Gosu classes have no security checks in dev or test mode,
      // otherwise they require the rule admin permission
      if (!(PLDependencies.getServerMode().isDev() || PLDependencies.getServerMode().isTest())) {
        SystemPermissionType[] requiredPermissions = new SystemPermissionType[1];
        requiredPermissions[0] = SystemPermissionType.TC_RULEADMIN.get();
        checkPermissions( requiredPermissions );
      }
    }

  }

  private void checkPermissions( SystemPermissionType[] requiredPermissions ) throws PermissionException
  {
    // A null or empty array needs no permissions, even without an authenticated user. Otherwise
    // the service token must carry a user ID; that user is loaded, and each permission is checked
    // in order, with the first missing one throwing an error that names it.
    final boolean requiresPermissions = requiredPermissions != null && requiredPermissions.length > 0;
    if (requiresPermissions) {
      ServiceToken token = PLDependencies.getCommonDependencies().getServiceToken();
      if (token == null || token.getUserID() == null) {
        throw new PermissionException( "This SOAP call cannot be made without being authenticated" );
      }

      User user = (User) PLDependencies.getCommonDependencies().getEntitySource().loadBean( token.getUserID() );
      for( SystemPermissionType systemPermission : requiredPermissions ) {
        if( !InternalMethods.asUserInternal( user ).hasCustomPermission( null, systemPermission ) ) {
          throw new PermissionException( "This SOAP call cannot be made by a user that doesn't have " + systemPermission.getUnlocalizedName() + " privileges" );
        }
      }
    }
  }

  private void checkRunLevel( WSRunlevel serviceRunlevel ) throws ServerStateException {
    Runlevel serverRunLevel = InitTab.getInstance().getRunLevel();
    Runlevel serviceRunLevel = serviceRunlevel.getRunlevel();

    // Throws when the service's required run level is later than the server's current run level; a
    // service at or below the current level runs.
    if( serviceRunLevel.isLater( serverRunLevel ) ) {
      throw new ServerStateException( "Server is not at adequate runlevel to support this operation.  Require " + serviceRunLevel + " but the server is running at " + serverRunLevel );
    }
  }


  /**
   * Sets up the commit options for this invocation on the thread and the invocation bundle
   */
  private void setupCommitOptions()
  {
    // A fresh CommitOptions for each invocation, so no setting carries over from an earlier call
    // on the thread.
    CommitOptions commitOptions = new CommitOptions();
    if (PLConfigParameters.UseSafeBundleForWebServiceOperations.getValue()) {
      // Bean version conflicts may be ignored if the WebServiceIgnoreBeanVersionConflicts annotation is present on the operation.
      IAnnotationInfo annonation = getMethodInfo().getAnnotation( _WebServiceIgnoreBeanVersionConflictsType.get() );
      if (annonation != null) {
        commitOptions.setIgnoreVersionConflicts( true );
      }
    }
    else {
      // Without safe bundles, version conflicts are always ignored
      commitOptions.setIgnoreVersionConflicts( true );
    }
    // The SOAP context's transaction ID is attached, and the same options are set on the thread
    // and, when one exists, on the invocation bundle, so commits through either path use them.
    commitOptions.setTransactionId(SOAPAuthAndContextHandler.getCurrentTransactionId());
    CommitOptions.setThreadCommitOptions( commitOptions );
    EntityBundleImpl bundle = EntitySOAPDeserializer.getInvocationBundle();
    if ( bundle != null )
    {
      bundle.setCommitOptions( commitOptions );
    }
  }

  // Fills in fault metadata for the declared exceptions and for the default SOAP exceptions
  private void fillInFaultMetadata()
  {
    // Exceptions whose names start with java. or javax., or that are AxisFault, get no fault
    // metadata. Every other declared exception must match a WSDD fault by class name.
    List<IExceptionInfo> exceptions = AnnotationReflectUtil.evalThrowsInfos( _methodInfo );

    // These flags record whether a default exception was already declared, so it is not filled in
    // a second time below.
    boolean hasPermissionException = false;
    boolean hasServerStateException = false;
    boolean hasBadIdentiferException = false;
    boolean hasCDCException = false;
    for( IExceptionInfo exception : exceptions )
    {
      String exceptionClassName = exception.getName();
      if( !( exceptionClassName.startsWith( "java." ) ||
          exceptionClassName.startsWith( "javax." ) ||
          exceptionClassName.equals ("org.apache.axis.AxisFault") ) )
      {
        //track if we found one of the default exceptions
        if (exceptionClassName.equals(PermissionException.class.getName())) {
          hasPermissionException = true;
        }
        else if (exceptionClassName.equals(ServerStateException.class.getName())) {
          hasServerStateException = true;
        }
        else if (exceptionClassName.equals(BadIdentifierException.class.getName())) {
          hasBadIdentiferException = true;
        }
        else if (PLConfigParameters.UseSafeBundleForWebServiceOperations.getValue() && exceptionClassName.equals(ConcurrentDataChangeException.class.getName())) {
          hasCDCException = true;
        }

        fillInFaultData( exception );
      }
    }

    // Each default exception the method does not declare still gets fault metadata with a fixed
    // description. So the WSDD must define faults for PermissionException, ServerStateException
    // and BadIdentifierException on every operation bound through fillInMethodInfo.
    if (!hasPermissionException) {
      IExceptionInfo exceptionInfo = new JavaExceptionInfo( _methodInfo,
              TypeSystem.getJavaClassInfo( PermissionException.class, TypeSystem.getJreModule() ),
              new IDocRef<IExceptionNode>() {
                public IExceptionNode get() {
                  IExceptionNode data = GosuShop.getJavaDocFactory().createException();
                  data.setDescription( "Thrown when the authenticated SOAP user does not have permission to perform the requested operation" );
                  return data;
                }
              }
      );
      fillInFaultData( exceptionInfo );
    }
    if (!hasServerStateException) {
      IExceptionInfo exceptionInfo = new JavaExceptionInfo( _methodInfo,
              TypeSystem.getJavaClassInfo( ServerStateException.class, TypeSystem.getJreModule() ),
              new IDocRef<IExceptionNode>() {
                public IExceptionNode get() {
                  IExceptionNode data = GosuShop.getJavaDocFactory().createException();
                  data.setDescription( "Thrown when a request is made at a time the server is in a state that disallows the request." );
                  return data;
                }
              }
      );
      fillInFaultData( exceptionInfo );
    }
    if (!hasBadIdentiferException) {
      IExceptionInfo exceptionInfo = new JavaExceptionInfo( _methodInfo,
              TypeSystem.getJavaClassInfo( BadIdentifierException.class, TypeSystem.getJreModule() ),
              new IDocRef<IExceptionNode>() {
                public IExceptionNode get() {
                  IExceptionNode data = GosuShop.getJavaDocFactory().createException();
                  data.setDescription( "Thrown when an internal public ID doesn't map to a real bean (problem could be that type was incorrect)" );
                  return data;
                }
              }
      );
      fillInFaultData( exceptionInfo );
    }
  }

  /**
   * The fault is found by the exception's full class name and must already exist. Its exception
   * info is replaced on every call, but its single payload parameter is built only once, when the
   * fault has no parameters yet. That parameter is a GWReturnDesc named after the fault's QName,
   * or "fault" in the empty namespace when none is set, and is typed with the exception type.
   */
  private void fillInFaultData( IExceptionInfo exception ) {
    String className = exception.getName();
    GWFaultDesc gwFaultDesc = getFaultByClassName( className );
    if( gwFaultDesc == null )
    {
      throw new IllegalArgumentException( "Could not find exception " + className + " from WSDD description" );
    }

    gwFaultDesc.setExceptionInfo( exception );

    if( gwFaultDesc.getParameters() == null )
    {
      QName xmlType = gwFaultDesc.getXmlType();
      QName qname = gwFaultDesc.getQName();
      if( qname == null )
      {
        qname = new QName( "", "fault" );
      }

      GWReturnDesc param = new GWReturnDesc( this, qname, ParameterDesc.IN, xmlType );
      param.setType( exception.getExceptionType() );

      ArrayList<GWParameterDesc> exceptionParams = new ArrayList<GWParameterDesc>();
      exceptionParams.add( param );

      gwFaultDesc.setParameters( exceptionParams );

      param.setDocumentation( exception.getDescription() );
    }
  }


  /**
   * Returns the first fault with exactly this class name, or null when none matches or the
   * operation has no faults.
   */
  private GWFaultDesc getFaultByClassName( String className ) {
    List<GWFaultDesc> exceptions = getFaults();
    if (exceptions != null)
    {
      for ( GWFaultDesc exception : exceptions ) {
        if (exception.getClassName().equals(className)) {
          return exception;
        }
      }
    }
    return null;
  }
}
