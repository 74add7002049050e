/*
 * Builds a model of one WSDL binding from an Axis BindingEntry. It names the binding under an
 * "api" package and creates one WSDLOperation per binding operation, in name order. Each
 * WSDLOperation resolves its return type, parameters, faults, SOAP action, use and style, and it
 * reads descriptions before nulling the documentation elements on the WSDL objects. Parameters and
 * faults become WSDLOperationParameter and WSDLOperationFault objects, which resolve type names
 * through the same compile-time resolver. The service is attached later through addService, and
 * getDocumentation and getPortQName depend on it being set.
 */
package com.elnovio.pl.system.webservices.typeloader;

import com.elnovio.pl.system.webservices.axis.GosuWebServiceUtils;
import com.ibm.wsdl.PartImpl;

import gw.lang.parser.Keyword;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import javax.wsdl.BindingFault;
import javax.wsdl.BindingOperation;
import javax.wsdl.extensions.soap.SOAPOperation;
import javax.xml.namespace.QName;

import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.wsdl.symbolTable.BindingEntry;
import org.apache.axis.wsdl.symbolTable.Element;
import org.apache.axis.wsdl.symbolTable.FaultInfo;
import org.apache.axis.wsdl.symbolTable.Parameter;
import org.apache.axis.wsdl.symbolTable.Parameters;
import org.apache.axis.wsdl.symbolTable.SymbolTable;
import org.apache.axis.wsdl.symbolTable.TypeEntry;
import org.apache.axis.wsdl.toJava.Utils;

public class WSDLBinding extends BaseWSDLEntity implements Comparable<WSDLBinding>
{
  /**
   * String.compareTo is case-sensitive, so an operation "Zeta" sorts before "alpha" because
   * uppercase letters order first; the binding's own declaration order is ignored.
   */
  private static final Comparator<BindingOperation> OPERATIONS_COMPARATOR = new Comparator<BindingOperation>()
  {
    @Override
    public int compare( BindingOperation o1, BindingOperation o2 )
    {
      return o1.getName().compareTo( o2.getName() );
    }
  };
  private QName _qName;
  private String _name;
  private List<WSDLOperation> _operations;
  /**
   * Null until addService is called; nothing in the constructor sets it.
   */
  private WSDLService _service;
  private BindingEntry _bindingEntry;

  public WSDLBinding( String packageNameBase, BindingEntry bindingEntry, WSDLParseInfo.WSDLCompileTimeTypeResolver typeResolver, SymbolTable symbolTable )
  {
    _bindingEntry = bindingEntry;

    // The name comes from the port type's local part, not the binding's, so base "a.b" with port
    // type "Quote" gives "a.b.api.Quote".
    String relativeName = bindingEntry.getBinding().getPortType().getQName().getLocalPart();
    _name = packageNameBase + "." + "api" + "." + relativeName;

    /*
     * eliminate comments from interface
     */
    bindingEntry.getBinding().setDocumentationElement( null );
    bindingEntry.getBinding().getPortType().setDocumentationElement( null );

    _qName = bindingEntry.getQName();
    _operations = new ArrayList<WSDLOperation>();

    // Sorting a copy leaves the binding's own operation list in its original order.
    List<BindingOperation> sortedOperations = new ArrayList<BindingOperation>( bindingEntry.getBinding().getBindingOperations() );
    Collections.sort( sortedOperations, OPERATIONS_COMPARATOR );
    for( BindingOperation operation: sortedOperations )
    {
      // Axis keys parameters by the abstract Operation, so the BindingOperation is unwrapped for
      // the lookup.
      WSDLOperation op = new WSDLOperation( operation, bindingEntry, bindingEntry.getParameters( operation.getOperation() ), typeResolver, symbolTable );
      _operations.add( op );
    }
  }

  public QName getQName()
  {
    return _qName;
  }

  public String getName()
  {
    return _name;
  }

  public String getDocumentation()
  {
    // Requires addService to have run first, because _service is dereferenced directly.
    return _service.getDocumentation();
  }

  public QName getPortQName()
  {
    // Takes the first port in the service's iteration order; an empty port collection makes next()
    // throw NoSuchElementException.
    return getService().getPorts().iterator().next();
  }

  public void addService( WSDLService service )
  {
    _service = service;
  }

  public WSDLService getService()
  {
    return _service;
  }

  public List<WSDLOperation> getOperations()
  {
    // Returns the internal list itself, so changes made by callers change this binding.
    return _operations;
  }

  /**
   * A non-static inner class, because its constructor reads the enclosing binding's _bindingEntry
   * to find faults.
   */
  public class WSDLOperation implements Comparable<WSDLOperation>
  {
    private String _methodName;
    private String _returnType;
    private String _documentation;
    private List<WSDLOperationParameter> _parameters;
    private List<WSDLOperationFault> _faults;
    private String _action;
    private boolean _hasMIME;
    private Use _use;
    private Style _style;
    private BindingOperation _bindingOperation;
    private String _returnDocumentation;


    public WSDLOperation( BindingOperation operation, BindingEntry bindingEntry,
                          Parameters parameters, WSDLParseInfo.WSDLCompileTimeTypeResolver typeResolver, SymbolTable symbolTable )
    {
      assert parameters != null;

      _bindingOperation = operation;
      // Keyword-named operations get a trailing underscore so that they can serve as Gosu method
      // names.
      _methodName = escapeGosuName( operation.getName() );
      if( parameters.returnParam == null )
      {
        _returnType = null;
      }
      else
      {
        TypeEntry returnType = parameters.returnParam.getType();
        // For an element, the referenced type replaces it, so the resolver gets a type QName
        // rather than an element QName.
        if( returnType instanceof Element )
        {
          returnType = returnType.getRefType();
        }
        _returnType = typeResolver.getTypeName( returnType.getQName() );
      }
      // The description must be read here, before the next two lines null the documentation
      // element; swapping that order would leave it empty.
      _documentation = getDescriptionPart( operation.getOperation().getDocumentationElement() );

      // eliminate xml documentation elements from interface
      operation.getOperation().setDocumentationElement( null );
      operation.setDocumentationElement( null );

      if( _returnType != null )
      {
        // Expects the output message to have at least one part, and takes the first value in the
        // parts map's iteration order as the return part.
        PartImpl returnPart = (PartImpl)operation.getOperation().getOutput().getMessage().getParts().values().iterator().next();
        _returnDocumentation = getDescriptionPart( returnPart.getDocumentationElement() );
      }
      else
      {
        // Void operations get an empty string rather than null.
        _returnDocumentation = "";
      }

      _parameters = new ArrayList<WSDLOperationParameter>();
      _faults = new ArrayList<WSDLOperationFault>();
      Vector<Parameter> parameterList = parameters.list;
      for( Parameter parameter: parameterList )
      {
        WSDLOperationParameter param = new WSDLOperationParameter( parameter, typeResolver );
        _parameters.add( param );
      }

      @SuppressWarnings( "unchecked" )
      ArrayList<FaultInfo> faults = (ArrayList<FaultInfo>)_bindingEntry.getFaults().get( operation );
      for( FaultInfo fault: faults )
      {
        // Each Axis FaultInfo is paired with the binding fault of the same name.
        BindingFault bindingFault = _bindingOperation.getBindingFault( fault.getName() );
        WSDLOperationFault wsdlFault = new WSDLOperationFault( bindingFault, fault, typeResolver, symbolTable );
        _faults.add( wsdlFault );
      }

      _action = null;

      String opStyle = null;
      List list = operation.getExtensibilityElements();
      // Only the first SOAPOperation extension is used; if there is none, both the action and
      // opStyle stay null.
      for( int i = 0; list != null && i < list.size(); ++i )
      {
        Object obj = list.get( i );
        if( obj instanceof SOAPOperation )
        {
          SOAPOperation sop = (SOAPOperation)obj;
          opStyle = sop.getStyle();
          _action = sop.getSoapActionURI();
          break;
        }
      }
      _hasMIME = Utils.hasMIME( bindingEntry, operation );
      _use = bindingEntry.getInputBodyType( operation.getOperation() );
      // A null opStyle falls back to the binding's style, and a DOCUMENT style in a wrapped symbol
      // table becomes WRAPPED.
      _style = Style.getStyle( opStyle, bindingEntry.getBindingStyle() );
      if( _style == Style.DOCUMENT && symbolTable.isWrapped() )
      {
        _style = Style.WRAPPED;
      }
    }

    public String getMethodName()
    {
      return _methodName;
    }

    public String getReturnType()
    {
      return _returnType;
    }

    public String getReturnDocumentation()
    {
      return _returnDocumentation;
    }

    public String getDocumentation()
    {
      return _documentation;
    }

    public List<WSDLOperationParameter> getParameters()
    {
      return _parameters;
    }

    public List<WSDLOperationFault> getFaults()
    {
      return _faults;
    }

    private String escapeGosuName( String name )
    {
      if( Keyword.isKeyword( name ) )
      {
        return name + "_";
      }
      return name;
    }

    public int compareTo( WSDLOperation o )
    {
      return getMethodName().compareTo( o.getMethodName() );
    }

    public String getAction()
    {
      return _action;
    }

    public boolean getHasMIME()
    {
      return _hasMIME;
    }

    public Use getUse()
    {
      return _use;
    }

    public Style getStyle()
    {
      return _style;
    }

    public BindingOperation getBindingOperation()
    {
      return _bindingOperation;
    }

  }

  public class WSDLOperationParameter
  {
    private String _name;
    private String _type;
    private QName _XSIType;
    private QName _QName;
    private boolean _inHeader;
    private boolean _outHeader;
    private int _mode;
    private String _documentation;


    public WSDLOperationParameter( Parameter parameter, WSDLParseInfo.WSDLCompileTimeTypeResolver typeResolver )
    {
      // XML names such as "first-name" are converted into Java identifiers by xmlNameToJava.
      _name = GosuWebServiceUtils.xmlNameToJava( parameter.getName() );
      _type = typeResolver.getTypeName( parameter.getType().getQName() );
      // When the resolver has no entry for the type's own QName, it retries with the referenced
      // type's QName.
      if( _type == null && parameter.getType().getRefType() != null )
      {
        _type = typeResolver.getTypeName( parameter.getType().getRefType().getQName() );
      }
      assert _type != null;
      _XSIType = Utils.getXSIType( parameter );
      _QName = parameter.getQName();
      _inHeader = parameter.isInHeader();
      _outHeader = parameter.isOutHeader();
      _mode = parameter.getMode();
      // The parameter's documentation string is kept as is; unlike operations and faults, it is
      // not run through getDescriptionPart.
      _documentation = parameter.getDocumentationElement();
    }

    public String getName()
    {
      return _name;
    }

    public String getType()
    {
      return _type;
    }

    public QName getXSIType()
    {
      return _XSIType;
    }

    public QName getQName()
    {
      return _QName;
    }

    public String getDocumentation()
    {
      return _documentation;
    }

    public boolean isInHeader()
    {
      return _inHeader;
    }

    public boolean isOutHeader()
    {
      return _outHeader;
    }

    public int getMode()
    {
      return _mode;
    }
  }

  public class WSDLOperationFault
  {
    private String _documentation;
    private QName _qName;
    private String _name;
    private QName _XMLType;
    private boolean _complexType;

    public WSDLOperationFault( BindingFault fault, FaultInfo info, WSDLParseInfo.WSDLCompileTimeTypeResolver typeResolver, SymbolTable table )
    {
      _qName = info.getQName();
      // The Gosu type name comes from the fault's XML type, not from its QName.
      _name = typeResolver.getTypeName( info.getXMLType() );
      _XMLType = info.getXMLType();
      _complexType = Utils.isFaultComplex( info.getMessage(), table );

      // Reads the description before clearing the element, the same order the operation
      // constructor uses.
      _documentation = getDescriptionPart( fault.getDocumentationElement() );
      fault.setDocumentationElement( null );
    }

    public String getDocumentation()
    {
      return _documentation;
    }

    public QName getQName()
    {
      return _qName;
    }

    public String getTypeName()
    {
      return _name;
    }

    public QName getXMLType()
    {
      return _XMLType;
    }

    public boolean isComplexType()
    {
      return _complexType;
    }
  }

  /**
   * Bindings are ordered by their full generated name, e.g. "a.b.api.Alpha" before "a.b.api.Beta".
   */
  public int compareTo( WSDLBinding o )
  {
    return getName().compareTo( o.getName() );
  }


  public BindingEntry getBindingEntry()
  {
    return _bindingEntry;
  }
}
