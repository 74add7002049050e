/*
 * Adds one private property to a PCF type, with the name and accessor given at construction. Its
 * type is resolved lazily from a type-name string, which is "Object" when null.
 */
package com.elnovio.pl.web.config;

import com.elnovio.pl.system.expression.PebblesIntrinsicTypeReference;
import com.elnovio.pl.web.config.codegen.PCFClassCodeGeneratorDelegate;

import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IType;

public class SimpleVarCodeGenerator extends PCFClassCodeGeneratorDelegate {
  private PCFElementConfig _config;
  private String _name;
  private String _type;
  private IPropertyAccessor _accessor;

  public SimpleVarCodeGenerator(PCFElementConfig config, String name, String type, IPropertyAccessor accessor) {
    _config = config;
    _name = name;
    // A null type name falls back to "Object".
    _type = type == null ? "Object" : type;
    _accessor = accessor;
  }

  @Override
  public void populateType(PCFSymbolScope pcfType) {
    // The resolver defers the type lookup until getType is called instead of resolving it while
    // the type is populated.
    pcfType.addPrivateProperty(_config, _name, new ILazyTypeResolver() {
        @Override
        public IType getType()
        {
          return PebblesIntrinsicTypeReference.getType( _type );
        }
      }, true, _accessor);
  }
}
