/*
 * Base for command-line upgrade tools: it parses arguments against a help option plus the
 * subclass's options, then either runs executeTool or prints usage.
 */
package com.elnovio.commons.upgrade;

import org.apache.commons.cli.BasicParser;
import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.OptionBuilder;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.lang.ClassUtils;

/**
 * Main program for bulk data upgrade tools.
 */
public abstract class UpgradeToolMain {

  /**
   * Hook for subclasses to register their options before parsing; the default adds none.
   */
  protected void addOptions(Options options) {
  }

  protected abstract void executeTool(CommandLine cmd) throws Throwable;

  public void execute(String[] args) throws Throwable {

    Options options = new Options();
    options.addOption(HELP_OPT);
    addOptions(options);

    boolean badArgs = false;
    CommandLineParser parser = new BasicParser();
    try {
      // parse the command line arguments
      CommandLine cmd = parser.parse(options, args);
      // With no recognized options, or with -help, usage is printed instead of running the tool.
      if (cmd.getOptions().length == 0) {
        badArgs = true;
      }
      if (cmd.hasOption(HELP_OPT.getOpt())) {
        badArgs = true;
      }
      if (!badArgs) {
        executeTool(cmd);
      }
    }
    catch (ParseException exp) {
      // Any ParseException, including one thrown by executeTool inside this try, ends here and is
      // followed by usage; other throwables propagate.
      System.err.println("Command line parsing failed: " + exp.getMessage());
      badArgs = true;
    }

    if (badArgs) {
      HelpFormatter formatter = new HelpFormatter();
      formatter.printHelp(ClassUtils.getShortClassName(getClass()), options);
    }
  }

  private static final Option HELP_OPT;

  static {
    // create the Option for -help
    OptionBuilder.withDescription("print this message");
    // OptionBuilder holds pending settings statically, so the description must be set before
    // create, which applies them.
    HELP_OPT = OptionBuilder.create("help");
  }
}
