/*
 * Represents a named variable of a PCF element config whose value lives on a runtime widget rather
 * than in the symbol itself. Its type is either given up front or supplied by a lazy resolver.
 * getType falls back to the resolver while no type is stored, and to the error type if neither
 * yields one; resolveType stores the resolved type. Reads, writes and invoke find the widget for
 * the owning config from PCFServiceImpl.peekWidget() and go through that widget's property
 * provider by symbol name. Subclasses must supply initExternalSymbols and may override compile,
 * which does nothing here.
 */
package com.elnovio.pl.web.config;

import com.elnovio.pl.web.config.metadata.PCFParseException;
import com.elnovio.pl.web.config.metadata.PCFParseWarning;
import com.elnovio.pl.web.config.service.PCFServiceImpl;

import gw.lang.parser.DefaultReducedSymbol;
import gw.lang.parser.ICapturedSymbol;
import gw.lang.parser.IDynamicSymbol;
import gw.lang.parser.IExpression;
import gw.lang.parser.IFunctionSymbol;
import gw.lang.parser.IParsedElement;
import gw.lang.parser.IScope;
import gw.lang.parser.IScriptPartId;
import gw.lang.parser.ISymbol;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IModifierInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

public abstract class PCFVariableSymbol extends DefaultReducedSymbol implements IFunctionSymbol {
  private PCFElementConfig _owningConfig;
  /**
   * Set only by the resolver constructor; with the other constructor it stays null and getType
   * relies on the stored type.
   */
  private ILazyTypeResolver _lazyType;
  private boolean _writeable;
  private boolean _public;
  /**
   * Indexing is on by default; only setShouldIndex turns it off.
   */
  private boolean _shouldIndex = true;

  protected PCFVariableSymbol(PCFElementConfig parentConfig, String name, IType type, boolean isPublic, boolean isWritable) {
    super(name, type);
    _public = isPublic;
    _writeable = isWritable;
    _owningConfig = parentConfig;
  }

  protected PCFVariableSymbol(PCFElementConfig parentConfig, String name, ILazyTypeResolver type, boolean isPublic, boolean isWritable) {
    // No type is stored yet, so getType and resolveType both defer to the resolver.
    super(name, null);
    _lazyType = type;
    _public = isPublic;
    _writeable = isWritable;
    _owningConfig = parentConfig;
  }

  /**
   * Calls super.setType directly because this class's own setType always throws. A type that is
   * already stored is kept and the resolver is not asked again.
   */
  public void resolveType() {
    if (super.getType() == null) {
      super.setType(_lazyType.getType());
    }
  }

  public abstract void initExternalSymbols(ISymbolTable symbolTable, Map<String, Set<IFunctionSymbol>> declSymbols);

  public boolean isPublic() {
    return _public;
  }

  public boolean isShouldIndex() {
    return _shouldIndex;
  }
  
  public void setShouldIndex( boolean shouldIndex ) {
    _shouldIndex = shouldIndex;
  }

  public void compile(PCFSymbolScope scope, ISymbolTable compilerState, ISymbolTable staticSymbolStable,
                      Map<String, Set<IFunctionSymbol>> declSymbols, Stack<IFeatureInfo> stack, IScriptPartId scriptInit,
                      ArrayList<PCFParseException> errors,
                      ArrayList<PCFParseWarning> warnings, ArrayList<IParsedElement> elements) {
  }

  @Override
  public String getDisplayName() {
    return getName();
  }

  public PCFElementConfig getConfig() {
    return _owningConfig;
  }

  @Override
  public IType getType() {
    // A stored type wins; otherwise the resolver is asked on every call with nothing cached, so
    // resolveType is what fixes the type in place.
    IType type = super.getType() == null ? _lazyType.getType() : super.getType();
    // Callers never receive null; an unresolvable type shows up as the type system's error type
    // instead.
    return type == null ? TypeSystem.getErrorType() : type;
  }

  @Override
  public void setType(IType type) {
    // Blocks outside callers so the type can change only through resolveType.
    throw new UnsupportedOperationException();
  }

  @Override
  public Object getValue() {
    PCFElement widget = PCFTypeUtil.getWidget(_owningConfig, PCFServiceImpl.peekWidget());
    return getValue(widget);
  }

  Object getValue(PCFElement widget) {
    // The widget must implement PCFNativePropertyProvider or the cast throws ClassCastException;
    // the property is looked up by this symbol's name.
    return ((PCFNativePropertyProvider) widget).getPropertyValue(getName());
  }

  @Override
  public void setValue(Object value) {
    PCFElement widget = PCFTypeUtil.getWidget(_owningConfig, PCFServiceImpl.peekWidget());
    setValue(widget, value);
  }

  void setValue(PCFElement widget, Object value) {
    ((PCFNativePropertyProvider) widget).setPropertyValue(getName(), value);
  }

  @Override
  public void setDynamicSymbolTable(ISymbolTable symTable) {
  }

  public IExpression getDefaultValueExpression() {
    return null;
  }

  public void setDefaultValueExpression(IExpression value) {

  }

  public boolean hasDynamicSymbolTable() {
    return false;
  }

  @Override
  public ISymbol getLightWeightReference() {
    return this;
  }

  public boolean isWritable() {
    return _writeable;
  }

  public void setValueIsBoxed(boolean b) {
    throw new UnsupportedOperationException();
  }

  public int getIndex() {
    return 0;
  }

  public boolean canBeCaptured() {
    return true;
  }

  @Override
  public ICapturedSymbol makeCapturedSymbol(String strName, ISymbolTable symbolTable, IScope scope) {
    // The captured symbol keeps a reference to this symbol and its owning config, so captured
    // access still reaches the same widget property.
    return new PCFCapturedSymbol(strName, this, getConfig(), symbolTable, scope);
  }

  @Override
  public Object invoke(Object[] args) {
    // The widget's property value for this name must itself be an IDynamicSymbol, to which the
    // call is delegated.
    IDynamicSymbol value = (IDynamicSymbol) getValue();
    return value.invoke(args);
  }

  public String getSignatureDescription() {
    return "";
  }

  public boolean isStackSymbol() {
    return false;
  }

  public int getModifiers() {
    // Maps the public flag to the reflection modifier: PUBLIC when set, PRIVATE otherwise.
    return isPublic() ? Modifier.PUBLIC : Modifier.PRIVATE;
  }

  public IFeatureInfo getOwningFeatureInfo() {
    return _owningConfig.getOwningTypeReference().get().getTypeInfo();
  }

  public String getAttributeName() {
    return "type";
  }

  public boolean isValueBoxed() {
    return false;
  }

  @Override
  public boolean isLocal() {
    return false;
  }

  public IModifierInfo getModifierInfo() {
    return null;
  }

  public boolean isFromJava() {
    return false;
  }
}
