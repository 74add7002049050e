/*
 * Keeps a location's createDestination call in a one-argument expression whose argument name and
 * type can be set after construction. The superclass constructor calls the overridden
 * createDestinationExpression before this constructor's body runs. So by the time setSymbolName
 * and setSymbolType run, the expression already exists, unless the reference text had no '('.
 */
package com.elnovio.pl.web.util;

import com.elnovio.pl.web.config.AnonymousMethod;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.OneArgExpression;
import com.elnovio.pl.web.config.codegen.method.OneArgStatement;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;

public class OneArgPCFLocationReference extends PCFLocationReference {

  @SuppressWarnings("ConstantConditions")
  private OneArgExpression _destinationExpression;
  private OneArgStatement _goExpression;

  public OneArgPCFLocationReference(PCFElementConfig                env,
                                    String                          expression,
                                    String                          name,
                                    String                          argName,
                                    String                          argType)
  {
    super( env, expression, name );

    setSymbolName( argName );
    setSymbolType( argType );
  }

  public void setSymbolType( String argType )
  {
    // no destination expression exists when the reference was malformed
    if( argType != null && _destinationExpression != null )
    {
      // A null argType, or a missing destination, leaves the "Object" placeholder given at
      // creation in place.
      _destinationExpression.setArgType( argType );
      if( _goExpression != null )
      {
        _goExpression.setArgType( argType );
      }
    }
  }
  public void setSymbolName( String argName )
  {
    if( argName != null && _destinationExpression != null )
    {
      // A null argName keeps the "argName" placeholder given when the expression was created.
      _destinationExpression.setArgName( argName );
      if( _goExpression != null )
      {
        _goExpression.setArgName( argName );
      }
    }
  }

  @Override
  protected void createDestinationExpression( PCFElementConfig env, String name, String destinationType, String newDestinationExpression )
  {
    _destinationExpression = new OneArgExpression( env, name, destinationType, "argName", "Object" ) {
        public AnonymousMethod.IOffsetTranslator getOffsetTranslator() {
          return new AnonymousMethod.IOffsetTranslator() {
            public int getOffset( int expressionOffset ) {
              // Offsets inside the location FQN map unchanged; later ones are shifted left by the
              // length of PCF_FQN_PREFIX + "." + ".createDestination".
              if( expressionOffset < (PCF2TypeLoader.PCF_FQN_PREFIX + "." + getLocationId()).length() ) {
                return expressionOffset;
              } else {
                // With a prefix of length P and expression "Foo(x)", the '(' sits at P + 22 in the
                // generated text; subtracting P + 19 gives 3, its index in "Foo(x)".
                return expressionOffset - (PCF2TypeLoader.PCF_FQN_PREFIX + "." + CREATE_DESTINATION_METHOD).length();
              }

            }

            public int getLength( int expressionLength ) {
              return expressionLength - 4;
            }
          };
        }
      };

    // Uses the parameter, which the superclass constructor passes as the createDestination text it
    // just built.
    _destinationExpression.set( newDestinationExpression );
  }

  public BaseMethodCall getOneArgDestinationExpression() {
    return _destinationExpression.get();
  }

}
