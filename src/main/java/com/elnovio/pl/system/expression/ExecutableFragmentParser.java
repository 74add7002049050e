package com.elnovio.pl.system.expression;

import com.elnovio.pl.system.locale.DisplayKeyNode;
import com.elnovio.pl.system.locale.DisplayKeyProperty;
import com.elnovio.pl.system.locale.DisplayKeyTypeLoader;
import com.elnovio.pl.system.locale.IDisplayKeyType;

import gw.config.CommonServices;
import gw.lang.parser.GosuParserFactory;
import gw.lang.parser.IGosuProgramParser;
import gw.lang.parser.IParseResult;
import gw.lang.parser.ISymbolTable;
import gw.lang.parser.ParserOptions;
import gw.lang.parser.exceptions.ParseResultsException;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuFragment;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Parser for creating IExecutableFragment instances.
 *
 * This is the main entry point for instantiating an instance of IExecutableFragment.  Empty sources, boolean
 * literals and display key expressions get lightweight implementations; everything else is parsed as a Gosu
 * expression or Gosu program.
 */
public class ExecutableFragmentParser {
  public static enum ParseMode {
    EXPRESSION, PROGRAM, BOTH;
  }

  private static final Map<String, IExecutableFragment> COMMON_EXPRESSIONS = new HashMap<String, IExecutableFragment>();

  static {
    // Keys are matched exactly after trimming, so "True" or "TRUE" still goes through the Gosu
    // parser.
    COMMON_EXPRESSIONS.put( "true", BooleanLiteralExecutableFragment.TRUE );
    COMMON_EXPRESSIONS.put( "false", BooleanLiteralExecutableFragment.FALSE );
  }

  /**
   * This method attempts to parse expression::source.
   *
   * @param parseMode whether expression::source is parsed as an expression, a program, or either
   * @param source expression or program source
   * @param symbolTable symbols particular to this expression
   * @param options parsing options
   * @return a reusable expression
   */
  public static IExecutableFragment parseFragment( ParseMode parseMode, String source, ISymbolTable symbolTable, ParserOptions options )
    throws ParseResultsException {
    if( source == null ) {
      return EmptyExecutableFragment.INSTANCE;
    }

    // All shortcuts are skipped without optimization.
    if( options.isShouldOptimize() ) {
      String trimmedSource = source.trim();
      // Both hold the same trimmed text; the shortcuts and the full parse all see the trimmed
      // source.
      source = source.trim();

      if( source.length() == 0 ) {
        return EmptyExecutableFragment.INSTANCE;
      }

      // Shortcut for the boolean literals
      IExecutableFragment fragment = COMMON_EXPRESSIONS.get( source );
      if( fragment != null ) {
        return fragment;
      }

      // The display key shortcut is only used outside the IDE
      if( !CommonServices.getPlatformHelper().isInIDE() ) {
        fragment = maybeParseDisplayKey( trimmedSource );
        if( fragment != null ) {
          return fragment;
        }
      }
    }

    /* Default: parse a Gosu program or expression */
    return parseProgramOrExpression( parseMode, source, symbolTable, options );
  }

  private static IExecutableFragment maybeParseDisplayKey( String source ) {
    DisplayKeyNode displayKey = getDisplayKeyExpression( source );
    if( displayKey != null ) {
      return new DisplayKeyExecutableFragment( displayKey );
    }
    return null;
  }

  private static DisplayKeyNode getDisplayKeyExpression( String source ) {
    // if begins with "displaykey.", see if we can get the display key string from our builtin types
    if( source != null && source.startsWith( "displaykey." ) && source.length() > "displaykey.".length() ) {
      String toks[] = StringUtils.split( source, '.' );
      if( toks.length > 1 ) {
        // The first token after "displaykey" names the top-level display key type, e.g.
        // "displaykey.Web.Title" looks up type "displaykey_Web".
        IDisplayKeyType type = (IDisplayKeyType)DisplayKeyTypeLoader.getInstance().getType( "displaykey_" + toks[1] );
        if( type != null ) {
          // handle possible subtypes
          for( int i = 2; i < ( toks.length - 1 ); ++i ) {
            DisplayKeyProperty prop = (DisplayKeyProperty)type.getTypeInfo().getProperty( toks[i] );
            if( prop == null ) {
              return null;
            } else {
              IType featureType = prop.getFeatureType();
              if( !( featureType instanceof IDisplayKeyType ) ) {
                return null;
              }
              type = (IDisplayKeyType)featureType;
            }
          }
          // now resolve last property of display key string
          if( toks.length > 2 ) {
            IPropertyInfo property = type.getTypeInfo().getProperty( toks[toks.length - 1] );
            if( property != null ) {
              DisplayKeyProperty dispKeyProp = (DisplayKeyProperty)property;
              DisplayKeyNode node = dispKeyProp.getNode();
              // A node without a value falls back to a normal Gosu parse rather than evaluating to
              // null.
              return node != null && node.getValue() != null ? node : null;
            }
          } else {
            DisplayKeyNode node = type.getNode();
            return node != null && node.getValue() != null ? node : null;
          }
        }
      }
    }
    return null;
  }

  private static IExecutableFragment parseProgramOrExpression( ParseMode parseMode, String source, ISymbolTable symbolTable, ParserOptions options ) throws ParseResultsException {
    // Sources containing a function or class declaration are parsed as full programs
    if( isLegalFragment( source ) ) {
      IGosuFragment gosuFragment;
      switch( parseMode ) {
        case EXPRESSION:
          gosuFragment = GosuParserFactory.createFragmentParser().parseExpressionOnly( source, symbolTable, options );
          break;
        case PROGRAM:
          //noinspection deprecation
          gosuFragment = GosuParserFactory.createFragmentParser().parseProgramOnly( source, symbolTable, options );
          break;
        case BOTH:
          gosuFragment = GosuParserFactory.createFragmentParser().parseExpressionOrProgram( source, symbolTable, options );
          break;
        default:
          // Reachable only if ParseMode gains a new constant without a case here.
          throw new IllegalStateException( "Unexpected parse mode " + parseMode );
      }

      return new GosuFragmentExecutableFragment( gosuFragment );
    } else {
      IGosuProgramParser gosuProgramParser = GosuParserFactory.createProgramParser();
      IParseResult result = gosuProgramParser.parseExpressionOrProgram( source, symbolTable, options );

      return new GosuProgramExecutableFragment( result.getProgram() );
    }
  }

  private static boolean isLegalFragment( String source ) {
    // The trailing space is needed to match; "function(" or a tab-separated keyword does not
    // count.
    return !source.contains( "function " ) && !source.contains( "class " );
  }
}
