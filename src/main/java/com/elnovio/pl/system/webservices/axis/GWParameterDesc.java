package com.elnovio.pl.system.webservices.axis;

import gw.config.CommonServices;
import gw.lang.reflect.IErrorType;
import gw.lang.reflect.IParameterInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.IJavaBackedType;
import gw.lang.reflect.java.JavaTypes;

import java.util.Map;

import javax.wsdl.Definition;
import javax.wsdl.Message;
import javax.wsdl.Part;
import javax.wsdl.WSDLException;
import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.Constants;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.encoding.DeserializationContext;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.DeserializerImpl;
import org.apache.axis.utils.JavaUtils;
import org.apache.axis.utils.Messages;
import org.apache.axis.wsdl.fromJava.Emitter;
import org.apache.axis.wsdl.fromJava.Types;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Parameter descriptor backed by a Gosu IParameterInfo instead of a Java class.
 */
public class GWParameterDesc extends ParameterDesc
{

  /**
   * Only fill this in with a parameter info if this is a normal in/out parameter, not used in return/fault
   */
  private IParameterInfo _paramInfo;

  public GWParameterDesc( OperationDesc operation )
  {
    super( operation );
  }

  public GWParameterDesc( OperationDesc operation, QName name, byte mode, QName typeQName )
  {
    super( operation, name, mode, typeQName );
  }

  public IParameterInfo getParamInfo() {
    return _paramInfo;
  }

  public void setParamInfo( IParameterInfo paramInfo ) {
    _paramInfo = paramInfo;
  }

  /**
   * Throws NullPointerException if the param info has not been set. Return and fault descriptors
   * override this.
   */
  protected IType getType() {
    return _paramInfo.getFeatureType();
  }

  /**
   * Returns null without adding a part for a void type, or for a parameter in the wrong direction
   * for this message. Out parameters and doc/literal throw. An encoded or RPC part is added only
   * when a type QName can be written.
   */
  public String writePartToMessage( Emitter emitter, Types types, Map usedElementNames, Definition def, Message msg, boolean request )
          throws WSDLException, AxisFault
  {

    if( getType() == JavaTypes.pVOID() )
    {
      return null;
    }

    if( request && (getMode() == ParameterDesc.OUT) )
    {
      return null;
    }
    if( !request && (getMode() == ParameterDesc.IN) )
    {
      return null;
    }

    Part part = def.createPart();

    if( getDocumentation() != null )
    {
      part.setDocumentationElement(
              emitter.createDocumentationElement( getDocumentation() ) );
    }

    IType type = getType();

    // Only in parameters and return values are supported
    if( getMode() == ParameterDesc.IN || getIsReturn() )
    {
      if( emitter.getUse() == Use.ENCODED ||
          emitter.getStyle() == Style.RPC )
      {
        QName typeQName = null;
        if( type != null )
        {
          // Error types are never emitted, so such a parameter is silently left out of the
          // message.
          if( !(type instanceof IErrorType) )
          {
            typeQName = ((GWTypes)types).writeTypeAndSubTypeForPart( type, null, emitter );
          }
        }

        if( typeQName != null )
        {
          part.setName( getName() );
          part.setTypeName( typeQName );
          msg.addPart( part );
        }
      }
      else if( emitter.getUse() == Use.LITERAL )
      {
        throw new UnsupportedOperationException( "doc/literal not supported" );
      }
    }
    else
    {
      throw new UnsupportedOperationException( "Out params not supported" );
    }

    return getName();
  }

  /**
   * Always null, so that Axis's default type handling does not apply. Use getOriginalTypeQName for
   * the WSDD value.
   */
  public QName getTypeQName()
  {
    return null;
  }

  public Object convertValue( Object value )
  {
    return CommonServices.getCoercionManager().convertValue( value, getType() );
  }

  /**
   * Deserializer lookup modeled on the basic Axis mechanism; the XML type is checked for compatibility
   * against destClass.
   */
  public Deserializer getDeserializer( QName type, String namespace, DeserializationContext context, QName qname,
                                       Class destClass, String localName ) throws SAXException
  {
    // Without an xsi type but with a non-empty namespace, lookup goes by element QName. Otherwise
    // it goes by class and type, then tries further fallbacks. A typed value that finds nothing
    // throws. An untyped value falls back to a plain DeserializerImpl.
    Deserializer dser = null;

    // Axis reads an array into the destination class, which it sets only from the Java class of its own parameters:
    // it is set from this parameter's type here (and cleared for any other, so no earlier array's class is left)
    IType paramType = getType();
    context.setDestinationClass( paramType.isArray() && paramType instanceof IJavaBackedType ? ((IJavaBackedType) paramType).getBackingClass() : null );

    // Some special rules for doing deserialization:
    // 1.  If we have a type, then we lookup a deserializer based on the
    //     combination of class and type
    // 2.  If no type - use the new namespace and lookup
    // 3.  Finally, if we can't find one, use the type just like we
    //     normally do
    if ( type == null && namespace != null && !namespace.equals( "" ) ) {
      dser = context.getDeserializerForType( qname );
    }
    else {
      dser = context.getDeserializer( destClass, type );

      // If we haven't found a deserializer, see if we need to special
      // case a couple things...
      if ( ( dser == null ) && ( destClass != null ) && destClass.isArray() &&
              ( getOperation().getStyle() == Style.DOCUMENT ) ) {
        dser = context.getDeserializerForClass( destClass );
      }
    }

    if ( dser == null ) {
      if ( type != null ) {
        dser = getOperation().getParent().getTypeMapping().getNewStyleDeserializer( type );
        if ( dser == null ) {
          dser = context.getDeserializerForType( type );
          // DOM Element destinations fall back to the SOAPElement deserializer
          if ( null != destClass && dser == null && Element.class.isAssignableFrom( destClass ) )
            dser = context.getDeserializerForType( Constants.SOAP_ELEMENT );
          if ( dser == null ) {
            dser = context.getDeserializerForClass( destClass );
          }
          if ( dser == null )
            throw new SAXException( Messages.getMessage( "noDeser01", localName, "" + type ) );

          if ( getJavaType() != null ) {
            Class xsiClass = context.getTypeMapping().getClassForQName( type );
            // Verify that the XML type and the java type are compatible.
            if ( null != xsiClass && !JavaUtils.isConvertable( xsiClass, destClass ) )
              throw new SAXException( "Bad types (" + xsiClass + " -> " + destClass + ")" );
          }
        }
      }
      else {
        dser = context.getDeserializerForClass( destClass );
        if ( dser == null ) {
          dser = new DeserializerImpl();
        }
      }
    }

    return dser;
  }

  /**
   * True whenever the value's runtime type is not this exact type, including when it differs for
   * reasons other than subtyping.
   */
  public boolean isSubtype( Object value )
  {
    return getType() != TypeSystem.getFromObject( value );
  }

  public QName getOriginalTypeQName()
  {
    return super.getTypeQName();
  }
}
