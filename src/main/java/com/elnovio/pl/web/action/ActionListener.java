/*
 * Defines the contract for handling a widget action: running it, saying whether it is immediate or
 * permitted, giving an equivalent destination, and adding verification errors. Two shared
 * ScopedThreadLocal slots hold the current event source and event while an action runs.
 */
package com.elnovio.pl.web.action;

import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WidgetEvent;

import gw.pl.util.ScopedThreadLocal;

public interface ActionListener
{
  public static final ScopedThreadLocal<SymbolProviderElement> _eventSource =
    new ScopedThreadLocal<SymbolProviderElement>( ScopedThreadLocal.STATIC_SCOPE );

  public static final ScopedThreadLocal<WidgetEvent> _event =
    new ScopedThreadLocal<WidgetEvent>( ScopedThreadLocal.STATIC_SCOPE );

  void action( SymbolProviderElement eventSource, WidgetEvent event );

  boolean isImmediate();

  Destination getDestination( SymbolProviderElement eventSource );

  boolean isPermitted( SymbolProviderElement eventSource );

  void secondPassVerify( PCFVerificationContext context, SymbolProviderElement caller );
}
