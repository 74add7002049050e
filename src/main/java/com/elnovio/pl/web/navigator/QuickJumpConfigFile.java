/*
 * Loads the quickjump XML file into a tree of command reference nodes and checks each command,
 * collecting problems as text in a caller-supplied list instead of throwing. loadAndValidate
 * parses the file with the four known node classes, then validate walks every QuickJumpCommandRef
 * and checks its name, that its class resolves and is a QuickjumpCommand, and that any target
 * names an existing PCF config.
 */
package com.elnovio.pl.web.navigator;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;
import com.elnovio.pl.web.navigator.commands.QuickjumpCommand;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.PLXMLParser;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Quickjump xml configuration file
 */
public class QuickJumpConfigFile extends PLXMLNode {

  public static final XMLChildListDeclaration<QuickJumpCommandRef> COMMANDS =
        new XMLNodeMetadataBuilder().childList("QuickJumpCommandRef", QuickJumpCommandRef.class).build();


  @Override
  public String getDefaultElementName() {
    return "QuickJumpConfigFile";
  }

  public List<QuickJumpCommandRef> getCommands() {
    return getChildList(COMMANDS);
  }

  /**
   * The class list tells the parser which node types it may build; the root is cast to
   * QuickJumpConfigFile, and the file is still returned when errors were added.
   */
  public static QuickJumpConfigFile loadAndValidate(File configFile, List<String> errors) {
    QuickJumpConfigFile quickjumpConfigFile =
          (QuickJumpConfigFile) PLXMLParser.parseFile(configFile, Arrays.asList(QuickJumpConfigFile.class, QuickJumpCommandRef.class,
              StaticNavigationCommandRef.class, ContextualNavigationCommandRef.class));
    quickjumpConfigFile.validate(errors);
    return quickjumpConfigFile;
  }


  /**
   * The checks are independent, so one command can add several messages to errors.
   */
  private void validate(List<String> errors) {
    for (QuickJumpCommandRef command : getCommands()) {
      if (StringUtils.isEmpty(command.getCommandName())) {
        errors.add("QuickJump command for class " + command.getCommandClass() + " does not have a command name.");
      }
      IType commandClass = null;
      try {
        commandClass = TypeSystem.getByFullName(command.getCommandClass());
      } catch (Exception e) {
        errors.add("QuickJump command class " + command.getCommandClass() + " not found.");
      }
      if (commandClass == null || commandClass == TypeSystem.getErrorType()) {
        errors.add("QuickJump command class " + command.getCommandClass() + " not found.");
      }
      if (!TypeSystem.get(QuickjumpCommand.class).isAssignableFrom(commandClass)) {
        errors.add("QuickJump command class " + command.getCommandClass() + " does not extend QuickjumpCommand.");
      }

      if (command.getCommandTarget() != null) {
        // The target is looked up under the PCF prefix, so target Foo is sought as
        // PCF_FQN_PREFIX.Foo.
        PCFElementConfig config = PLDependencies.getPCFService().getConfig(PCF2TypeLoader.PCF_FQN_PREFIX + "." + command.getCommandTarget());
        if (config == null) {
          errors.add("QuickJump command refers to a non-existent target " + command.getCommandTarget());
        }
      }
    }
  }

}
