/*
 * Configures picker menu items by adding a one-argument setter statement whose parameter VALUE is
 * declared as Object and is narrowed to the pick type once its dependency, the onPick method, has
 * compiled.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.codegen.method.BaseMethod;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.OneArgStatement;
import com.elnovio.pl.web.navigation.PickerListenerConfig;

import gw.lang.reflect.IType;

public class PickerMenuItemWidgetConfig extends MenuItemWidgetConfig implements PickerListenerConfig {

  private OneArgStatement _setter = new OneArgStatement(this, "setter", "VALUE", "Object") {
    @Override
    public BaseMethod dependsOn() {
      // Declaring onPick as the dependency means dependencyDefnCompiled is the point where the
      // pick type is read.
      return PickerMenuItemWidgetConfig.this._onPick;
    }

    @Override
    public void dependencyDefnCompiled(PCFSymbolScope scope) {
      super.dependencyDefnCompiled(scope);
      IType pickType = PickerMenuItemWidgetConfig.this.getPickType();
      // If no pick type is known, the argument keeps the Object type given at construction.
      if (pickType != null) {setArgType(pickType.getName());}
    }
  };

  public BaseMethodCall getSetter() {
    return _setter.get();
  }

  @Override
  public IType getPickType() {
    return super.getPickType();
  }
}
