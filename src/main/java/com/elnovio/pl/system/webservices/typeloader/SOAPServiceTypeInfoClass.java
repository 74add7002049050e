/*
 * Builds the Gosu reflection view of a SOAP service type. Each WSDL operation of the binding
 * becomes a deprecated method whose handler passes an Axis OperationDesc, the port QName and the
 * operation's action, style, use and MIME flag to SOAPServiceBase.makeCall, then reshapes array
 * results. Two constructors, one taking a URL override, create SOAPService instances for the
 * owning type. The WSDLBinding supplies the operations, documentation and Axis binding entry, and
 * the SymbolTable decides whether document style is treated as wrapped. No properties are
 * declared, and the type reports itself as deprecated.
 */
package com.elnovio.pl.system.webservices.typeloader;

import gw.api.soap.SOAPServiceBase;
import gw.lang.parser.CICS;
import gw.lang.parser.Keyword;
import gw.lang.reflect.ConstructorInfoBuilder;
import gw.lang.reflect.ExceptionInfoBuilder;
import gw.lang.reflect.FeatureManagerTypeInfoBase;
import gw.lang.reflect.IConstructorHandler;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.MethodInfoBuilder;
import gw.lang.reflect.ParameterInfoBuilder;
import gw.lang.reflect.TypeSystem;
import gw.util.GosuClassUtil;
import gw.util.GosuExceptionUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.wsdl.BindingOperation;
import javax.wsdl.Input;
import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.OperationType;
import javax.wsdl.Part;
import javax.wsdl.extensions.UnknownExtensibilityElement;
import javax.wsdl.extensions.soap.SOAPOperation;
import javax.xml.namespace.QName;

import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.FaultDesc;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.wsdl.symbolTable.BindingEntry;
import org.apache.axis.wsdl.symbolTable.Parameter;
import org.apache.axis.wsdl.symbolTable.Parameters;
import org.apache.axis.wsdl.symbolTable.SymbolTable;
import org.apache.axis.wsdl.toJava.Utils;

public class SOAPServiceTypeInfoClass extends FeatureManagerTypeInfoBase<CICS> {
  public SOAPServiceTypeInfoClass(SOAPLoader soapLoader, SOAPServiceType ownersType, WSDLBinding binding, SymbolTable symbolTable) {
    super(ownersType);
    _binding = binding;
    _symbolTable = symbolTable;
    _soapLoader = soapLoader;
  }

  /**
   * The binding supplies operations, documentation, port and service names and the Axis binding
   * entry. The symbol table is read only to check wrapped mode, and the loader is handed to each
   * SOAPService that is created.
   */
  private final WSDLBinding _binding;
  private final SymbolTable _symbolTable;
  private final SOAPLoader _soapLoader;

  /**
   * A SOAP service exposes only operations and constructors, so the property list is always empty.
   */
  public List<? extends IPropertyInfo> getDeclaredProperties() {
    return Collections.emptyList();
  }

  @Override
  public String getDeprecatedReason() {
    return "RPCE services are deprecated and should be replaced by WSI";
  }

  @Override
  public String getDescription() {
    return _binding.getDocumentation();
  }

  @Override
  public boolean isDeprecated() {
    return true;
  }

  /**
   * Builds one method info for each operation, in the order produced by sorting the operation
   * list.
   */
  public List<? extends IMethodInfo> getDeclaredMethods() {
    List<WSDLBinding.WSDLOperation> operations = _binding.getOperations();
    // Sorts the list returned by getOperations in place, using the operations' natural ordering.
    Collections.sort(operations);
    IMethodInfo[] methods = new IMethodInfo[operations.size()];
    int idx = 0;
    for (final WSDLBinding.WSDLOperation operation : operations) {
      // A null return type name means the operation returns nothing. The method then gets no
      // return type, and the handler skips the array reshaping because returnType is null.
      final IType returnType = operation.getReturnType() == null ? null : TypeSystem.getByFullName(operation.getReturnType());
      final BindingOperation bindingOperation = operation.getBindingOperation();
      // The Axis description is built once per operation, when method infos are built, and every
      // call through this method's handler reuses it.
      final OperationDesc operationDesc = makeOperationDesc(operation);
      operationDesc.setName(bindingOperation.getName());
      // Parameter types are resolved by full name through the type system. Each parameter keeps
      // its WSDL name and documentation.
      ParameterInfoBuilder[] pib = new ParameterInfoBuilder[operation.getParameters().size()];
      int pidx = 0;
      for (WSDLBinding.WSDLOperationParameter param : operation.getParameters()) {
        pib[pidx++] = new ParameterInfoBuilder()
            .withName(param.getName())
            .withType(TypeSystem.getByFullName(param.getType()))
            .withDescription(param.getDocumentation());
      }
      // Each WSDL fault becomes a declared exception. Its name and type both come from the fault's
      // type name.
      ExceptionInfoBuilder[] eib = new ExceptionInfoBuilder[operation.getFaults().size()];
      int eidx = 0;
      for (WSDLBinding.WSDLOperationFault fault : operation.getFaults()) {
        eib[eidx++] = new ExceptionInfoBuilder()
            .withName(fault.getTypeName())
            .withType(TypeSystem.getByFullName(fault.getTypeName()))
            .withDescription(fault.getDocumentation());
      }
      // The method name goes through escapeGosuName, so an operation whose name is a Gosu keyword
      // gets a trailing underscore.
      final MethodInfoBuilder mib = new MethodInfoBuilder()
          .withName(escapeGosuName(operation.getMethodName()))
          .withParameters(pib)
          .withDescription(operation.getDocumentation())
          .withDeprecated("RPCE services are deprecated and should be replaced by WSI")
          .withExceptions(eib)
          .withDeprecated("RPCE services are deprecated and should be replaced by WSI")
          .withCallHandler(new IMethodCallHandler() {
            @Override
            public Object handleCall(Object ctx, Object ... args) {
              // ctx is the receiver. It is cast to SOAPServiceBase, which the SOAPService
              // instances built by the constructors below satisfy.
              SOAPServiceBase service = (SOAPServiceBase) ctx;
              Object ret;
              try {
                // The raw argument array is passed through together with the binding's port QName,
                // the shared OperationDesc and the operation's action, style value, use value and
                // MIME flag.
                ret = service.makeCall(
                    _binding.getPortQName(),
                    operationDesc,
                    operation.getAction(),
                    operation.getStyle().getValue(),
                    operation.getUse().getValue(),
                    operation.getHasMIME(),
                    args);
                // Array-returning operations have their result shaped to the declared array type.
                // A null becomes an empty array, a collection is copied element by element, and a
                // single value of the component type is wrapped. For example, a list of three
                // items becomes a three-element array.
                if (returnType != null && returnType.isArray()) {
                  if (ret == null) {
                    return returnType.getComponentType().makeArrayInstance(0);
                  }
                  if (ret instanceof Collection) {
                    Collection collection = (Collection) ret;
                    ret = returnType.getComponentType().makeArrayInstance(collection.size());
                    int idx = 0;
                    for (Object obj : collection) {
                      returnType.setArrayComponent(ret, idx++, obj);
                    }
                    return ret;
                  } else {
                    // A result that already has the array type is returned as it is. A result that
                    // matches neither the array type nor its component type falls through and is
                    // returned unchanged at the end.
                    IType retType = TypeSystem.getFromObject(ret);
                    if (returnType.isAssignableFrom(retType)) {
                      return ret;
                    } else if (returnType.getComponentType().isAssignableFrom(retType)) {
                      // If the returnType is an array, but the resulting type is not, wrap the result in an array
                      Object array = returnType.getComponentType().makeArrayInstance(1);
                      returnType.setArrayComponent(array, 0, ret);
                      return array;
                    }
                  }
                }
              } catch (Exception e) {
                // Any exception from the call or the conversion is passed to
                // GosuExceptionUtil.forceThrow, so handleCall declares no checked exceptions.
                throw GosuExceptionUtil.forceThrow(e);
              }
              return ret;
            }
          });
      // An operation without a return type keeps the builder's default and gets no return
      // description.
      if (returnType != null) {
        mib.withReturnType(returnType);
        mib.withReturnDescription(operation.getReturnDocumentation());
      }
      // The method info is built against this type info, so it is attached to the owning service
      // type.
      methods[idx++] = mib.build(this);
    }
    return Arrays.asList(methods);
  }

  /**
   * Builds the Axis OperationDesc for one operation from the binding entry. It sets the element
   * QName for wrapped style, each parameter's XSI type and item QName, the return type or void,
   * style and use, and the faults. Java classes are left null for the parameters and the return
   * value.
   */
  private OperationDesc makeOperationDesc(WSDLBinding.WSDLOperation wsdlOperation) {
    BindingOperation operation = wsdlOperation.getBindingOperation();
    BindingEntry bEntry = _binding.getBindingEntry();
            // The binding entry's parameters are looked up by the portType operation behind the
            // binding operation.
            Parameters parameters = bEntry.getParameters(operation.getOperation());
            String opStyle = null;
            // The operation-level style comes from its extensibility elements. A SOAP 1.1
            // operation element ends the search, while a SOAP 1.2 one sets opStyle and the loop
            // continues. If neither is present, opStyle stays null and the binding style applies
            // below.
            Iterator operationExtensibilityIterator = operation.getExtensibilityElements().iterator();
            while (operationExtensibilityIterator.hasNext()) {
                Object obj = operationExtensibilityIterator.next();

                if (obj instanceof SOAPOperation) {
                    opStyle = ((SOAPOperation) obj).getStyle();
                    break;
                } else if (obj instanceof UnknownExtensibilityElement) {
        UnknownExtensibilityElement unkElement =
                (UnknownExtensibilityElement) obj;
                    QName name = unkElement.getElementType();

                    // A SOAP 1.2 operation element arrives as an unknown element, so it is
                    // recognised by its namespace URI and local name "operation".
                    if (name.getNamespaceURI().equals(
        "http://schemas.xmlsoap.org/wsdl/soap12/") &&
                            name.getLocalPart().equals("operation")) {
                        opStyle = unkElement.getElement().getAttribute("style");
                    }
                }
            }

            Operation ptOperation = operation.getOperation();
    OperationType type = ptOperation.getStyle();

    if (OperationType.NOTIFICATION.equals(type)) {

    } else if (OperationType.SOLICIT_RESPONSE.equals(type)) {
    }

            // Get the name of the operation
            String operName = operation.getName();
            OperationDesc oper = new OperationDesc();
            oper.setName(operName);

            // Grab qname for input message
            // If Style is WRAPPED, then set it
    if (Style.WRAPPED.equals(wsdlOperation.getStyle())) {
                Input input = ptOperation.getInput();
                Message message =
                        (input == null)
                                ? null
                                : input.getMessage();
                Part params = (message == null)
                        ? null
                        : message.getPart("parameters");
                QName eltName = (params == null)
                        ? null
                        : params.getElementName();

                // Only set it if an element is associated with this part
                if (eltName != null) {
                    oper.setElementQName(eltName);
                }
            }

            // Each binding-entry parameter becomes a ParameterDesc that carries its mode and
            // header flags. The name keeps its namespace, but its local part is reduced by
            // Utils.getLastLocalPart.
            for (int j = 0; j < parameters.list.size(); j++) {
                Parameter p = (Parameter) parameters.list.get(j);
                QName paramType = Utils.getXSIType(p);
                Class javaType = null;
                QName paramNameText = new QName(p.getQName().getNamespaceURI(), Utils.getLastLocalPart(p.getQName().getLocalPart()));
                ParameterDesc param =
                        new ParameterDesc(paramNameText,
                                p.getMode(), paramType, javaType,
                                p.isInHeader(), p.isOutHeader());
                // The item QName is set only when Utils.getItemQName finds one for the parameter's
                // type.
                QName itemQName = Utils.getItemQName(p.getType());

                if (itemQName != null) {
                    param.setItemQName(itemQName);
                }

                oper.addParameter(param);
            }

            // When a return parameter exists, it supplies the XSI return type, a reduced return
            // QName, the header flag and an item QName on the return ParameterDesc. Otherwise the
            // return type is AXIS_VOID.
            Parameter returnParam = parameters.returnParam;

            if (returnParam != null) {
                QName returnType = Utils.getXSIType(returnParam);
                Class javaType = null;
                oper.setReturnType(returnType);
                oper.setReturnClass(javaType);
                QName returnQName = returnParam.getQName();

                if (returnQName != null) {
                    oper.setReturnQName(new QName(returnQName.getNamespaceURI(), Utils.getLastLocalPart(returnQName.getLocalPart())));
                }

                if (returnParam.isOutHeader()) {
                    oper.setReturnHeader(true);
                }

                QName itemQName = Utils.getItemQName(returnParam.getType());

                if (itemQName != null) {
                    ParameterDesc param = oper.getReturnParamDesc();
                    param.setItemQName(itemQName);
                }
            } else {
                // This operation does not have a return value
                oper.setReturnType(XMLType.AXIS_VOID);
            }

            // The MIME flag is computed here, but the handler passes the WSDLOperation's own MIME
            // flag to makeCall.
            boolean hasMIME = Utils.hasMIME(bEntry, operation);
            // The operation's style takes precedence, and the binding's style is the fallback when
            // opStyle is null. Document style is promoted to wrapped when the symbol table is in
            // wrapped mode.
            Style style = Style.getStyle(opStyle, bEntry.getBindingStyle());
            Use use = bEntry.getInputBodyType(operation.getOperation());
            if ((style == Style.DOCUMENT) && _symbolTable.isWrapped()) {
                style = Style.WRAPPED;
            }
            // Style and use are stored only for operations without MIME attachments; a MIME
            // operation keeps the OperationDesc defaults.
            if (!hasMIME) {
                oper.setStyle(style);
                oper.setUse(use);
            }

    // Each fault is added with its QName, type name, XML type and complex-type flag.
    for (WSDLBinding.WSDLOperationFault fault : wsdlOperation.getFaults()) {
      oper.addFault( new FaultDesc( fault.getQName(), fault.getTypeName(), fault.getXMLType(), fault.isComplexType()) );
            }
    return oper;
  }

  /**
   * Both constructors share one handler. With an argument, that string becomes the URL override;
   * without one, the override is null unless a soap.local. type is created while GMeter is
   * running.
   */
  public List<? extends IConstructorInfo> getDeclaredConstructors() {
    IConstructorHandler handler = new IConstructorHandler() {
      public Object newInstance(Object... args) {
        String urlOverride = null;
        // The value is cast to String; the one-parameter constructor declares it as a String named
        // urlOverride.
        if (args.length > 0) {
          urlOverride = (String) args[0];
        } else {
          // allows testing against a local url when running under GMeter
          if (getName().startsWith("soap.local.")) {
            boolean isRunningGMeter = false;
            Class clazz = null;
            try
            {
              String gMeterUtilRef = "com.elnovio.commons.performance.gmeter.GMeterUtil";
              clazz = Class.forName(gMeterUtilRef);
              Method isRunningGMeterMethod = clazz.getMethod("isRunningGMeter");
              isRunningGMeter = (Boolean) isRunningGMeterMethod.invoke(null);
            } catch (Throwable t) {
              // GMeter is not available; keep the default url
            }
            // While GMeter is running, the URL is the job's server target, then /soap/, then the
            // simple type name. For example, target T and type soap.local.Claims give
            // T/soap/Claims. Reflection failures at this stage are rethrown wrapped in a
            // RuntimeException.
            if (isRunningGMeter)
            {
              try {
                Method getJobConfiguration = clazz.getMethod("getJobConfiguration");
                Object jobConfiguration = getJobConfiguration.invoke(null);
                Method getServerTarget = jobConfiguration.getClass().getMethod( "getServerTarget" );
                String serverTarget = (String) getServerTarget.invoke( jobConfiguration );
                urlOverride = serverTarget + "/soap/" + GosuClassUtil.getNameNoPackage(getName());
              } catch (Throwable t) {
                throw new RuntimeException(t);
              }
            }
          }
        }
        // The owning type becomes the instance's intrinsic type, and the service QName comes from
        // the binding's service.
        return new SOAPService(_soapLoader, getOwnersType(), _binding.getService().getQName(), urlOverride);
      }
    };
    // The no-argument constructor is added first, then the one taking urlOverride; the shared
    // handler tells them apart by the length of args.
    List<IConstructorInfo> constructors = new ArrayList<IConstructorInfo>(2);
    constructors.add(new ConstructorInfoBuilder()
        .withDeprecated("RPCE services are deprecated and should be replaced by WSI")
        .withConstructorHandler(handler).build(this));
    constructors.add(new ConstructorInfoBuilder()
        .withDeprecated("RPCE services are deprecated and should be replaced by WSI")
        .withParameters(new ParameterInfoBuilder[]{new ParameterInfoBuilder().withName("urlOverride").withType(String.class)})
        .withConstructorHandler(handler).build(this));
    return constructors;
  }

/**
 * Appends an underscore when Keyword.isKeyword reports the name, so a keyword k becomes k_. Any
 * other name is returned unchanged.
 */
public static String escapeGosuName(String name) {
  if (Keyword.isKeyword(name)) {
    return name + "_";
  } else {
    return name;
  }

}
}
