/*
 * Location reference whose destination expression is built like the base class's, but from the
 * generated text passed in and with the id read through getLocationId.
 */
package com.elnovio.pl.web.util;

import com.elnovio.pl.web.config.AnonymousMethod;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;

public class PCFLocationTargetReference extends PCFLocationReference {

  public PCFLocationTargetReference( PCFElementConfig env, String expression, String name )
  {
    super( env, expression, name );
  }

  @Override
  protected void createDestinationExpression( PCFElementConfig env, String name, String destinationType, String newDestinationExpression )
  {
    _destinationExpression = new NoArgExpression( env, name + "Destination", destinationType, name ) {
        public AnonymousMethod.IOffsetTranslator getOffsetTranslator() {
          return new AnonymousMethod.IOffsetTranslator() {
            public int getOffset( int expressionOffset ) {
              if( expressionOffset < (PCF2TypeLoader.PCF_FQN_PREFIX + "." + getLocationId()).length() ) {
                return expressionOffset;
              } else {
                // Offsets within PCF_FQN_PREFIX + "." + id are kept; later ones shift left by the
                // length of the prefix, a dot and ".createDestination", so argument positions line
                // up with the reference as written.
                return expressionOffset - (PCF2TypeLoader.PCF_FQN_PREFIX + "." + CREATE_DESTINATION_METHOD).length();
              }

            }

            public int getLength( int expressionLength ) {
              return expressionLength - 4;
            }
          };
        }
      };

    _destinationExpression.set( newDestinationExpression );
  }

}
