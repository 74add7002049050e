/*
 * Parses a location reference of the form "Id(args)" and derives the location's type name and two
 * call strings with the same argument text, one calling createDestination and one calling go. The
 * destination text is wrapped in an expression object whose offset translator maps positions in
 * the generated text back toward the text as written. The remaining getters look up the location's
 * type, config and XML node through the type system and the PCF service.
 */
package com.elnovio.pl.web.util;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.AnonymousMethod;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.PCFThisSymbolProvider;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;
import com.elnovio.pl.web.navigation.Destination;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.util.StringUtil;
import gw.xml.parser2.PLXMLNode;

import java.io.Serializable;

/**
 * Encapsulates a reference to a location.
 */
public class PCFLocationReference implements PCFTypeReference, Serializable
{
  protected static final String CREATE_DESTINATION_METHOD = ".createDestination";
  private String _expression;
  private String _locationId;
  @SuppressWarnings("ConstantConditions")
  protected NoArgExpression _destinationExpression;
  private String _goExpressionStr;
  private String _newDestinationExpression;

  public PCFLocationReference( PCFElementConfig env, String expression, String name )
  {
    _expression = expression;
    int parenIndex = _expression.indexOf( '(' );

    // Without a '(' an error is recorded and the id, both call strings and the destination
    // expression stay null.
    if( parenIndex == -1 )
    {
      PCFVerificationContextImpl.getCurrent().addError( env, name, PLDisplayKeys.Java_Web_PCFVerification_LocationRef_InvalidForm, name );
      return;
    }

    _locationId = StringUtil.intern( _expression.substring( 0, parenIndex == -1 ? _expression.length() : parenIndex ) );
    // For "Foo(a, b)" the id is "Foo" and this builds PCF_FQN_PREFIX + ".Foo.createDestination(a,
    // b)". It must be set before the next call, because this class's createDestinationExpression
    // reads the field rather than its parameter.
    _newDestinationExpression = PCF2TypeLoader.PCF_FQN_PREFIX + "." + _locationId + CREATE_DESTINATION_METHOD + _expression.substring( parenIndex);
    // Dispatches to any subclass override, which runs before the subclass constructor body.
    createDestinationExpression( env, name, Destination.class.getName(), _newDestinationExpression );
    _goExpressionStr = PCF2TypeLoader.PCF_FQN_PREFIX + "." + _locationId + ".go" + _expression.substring( parenIndex);
  }

  protected void createDestinationExpression( PCFElementConfig env, String name, String destinationType, String newDestinationExpression )
  {
    _destinationExpression = new NoArgExpression( env, name + "Destination", destinationType, name ) {
        public AnonymousMethod.IOffsetTranslator getOffsetTranslator() {
          return new AnonymousMethod.IOffsetTranslator() {
            public int getOffset( int expressionOffset ) {
              if( expressionOffset < (PCF2TypeLoader.PCF_FQN_PREFIX + "." + _locationId).length() ) {
                return expressionOffset;
              } else {
                // Offsets before the end of the location's full name pass through; later ones drop
                // the length of the prefix, a dot and ".createDestination".
                return expressionOffset - (PCF2TypeLoader.PCF_FQN_PREFIX + "." + CREATE_DESTINATION_METHOD).length();
              }

            }

            public int getLength( int expressionLength ) {
              return expressionLength - 4;
            }
          };
        }
      };

    _destinationExpression.set( _newDestinationExpression );
  }

  public String getGoExpression()  {
    return _goExpressionStr;
  }

  public String getNewDestinationExpression() {
    return _newDestinationExpression;
  }

  public BaseMethodCall getDestinationExpression() {
    return _destinationExpression == null ? null : _destinationExpression.get();
  }

  public Destination getDestination(PCFThisSymbolProvider owner)
  {
    BaseMethodCall exp = getDestinationExpression();
    // Evaluates the generated createDestination call against the given owner.
    return (Destination) exp.invoke(owner);
  }

  public String getLocationId()
  {
    return _locationId;
  }

  public IType getType()
  {
    return TypeSystem.getByFullName( PCF2TypeLoader.PCF_FQN_PREFIX + "." + getLocationId() );
  }

  public String getExpressionString()
  {
    return _expression;
  }
  
  public String getTypeName()
  {
    return PCF2TypeLoader.PCF_FQN_PREFIX + "." + getLocationId();  
  }

  public String getRefName()
  {
    return getLocationId();  
  }

  public PCFElementConfig getConfig()
  {
    // The config is keyed by the full type name, while getLocationNode looks up the node by the
    // bare id.
    return PLDependencies.getPCFService().getConfig( getTypeName() );
  }

  public PLXMLNode getLocationNode() {
    return PLDependencies.getPCFService().getPCFNodeMap().getSingleNodeById( getLocationId() );
  }


}
