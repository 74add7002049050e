/*
 * Contract for the startable registry that holds quickjump commands, matches typed text against
 * them, runs the chosen one and reports configuration errors.
 */
package com.elnovio.pl.web.navigator;

import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.web.navigator.commands.ChainableQuickjumpCommand;
import com.elnovio.pl.web.navigator.commands.DefaultQuickjumpCommand;
import com.elnovio.pl.web.navigator.commands.QuickjumpCommand;

import gw.lang.reflect.IType;

import java.io.Writer;
import java.util.Collection;
import java.util.List;

public interface QuickjumpConfig extends Startable {
  public void addCommand(QuickjumpCommand action);

  public void setDefaultCommand(DefaultQuickjumpCommand action);

  public QuickjumpCommand[] parseAndFindMatchingCommands(String commandText);

  /**
   * Text up to the first space is the command and the rest are its arguments.
   */
  public void evaluateCommand(String commandText, Writer response);

  public Collection getAllCommands();

  /**
   * QuickjumpConfigImpl keys this by each chainable command's chaining input type.
   */
  public List<ChainableQuickjumpCommand> findChainingCommands(IType outputType);

  public List<String> getErrors();
}
