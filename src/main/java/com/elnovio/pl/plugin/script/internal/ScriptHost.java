package com.elnovio.pl.plugin.script.internal;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.external.ExternalClassConverter;

import gw.lang.GosuShop;
import gw.lang.parser.ExternalSymbolMapSymbolTableWrapper;
import gw.lang.parser.GosuParserFactory;
import gw.lang.parser.IGosuParser;
import gw.lang.parser.IGosuProgramParser;
import gw.lang.parser.IParseResult;
import gw.lang.parser.ISymbol;
import gw.lang.parser.ISymbolTable;
import gw.lang.parser.ParserOptions;
import gw.lang.parser.ScriptabilityModifiers;
import gw.lang.parser.StandardSymbolTable;
import gw.lang.parser.ThreadSafeSymbolTable;
import gw.lang.parser.exceptions.ParseResultsException;
import gw.lang.parser.template.ITemplateGenerator;
import gw.lang.parser.template.StringEscaper;
import gw.lang.reflect.IType;
import gw.lang.reflect.ScriptabilityModifier;
import gw.lang.reflect.TypeSystem;
import gw.plugin.script.IScriptHost;

import java.io.Reader;
import java.io.Writer;

/**
 * A Gosu platform-aware executor that understands entity instrumented classes
 */
public class ScriptHost implements IScriptHost
{
  /**
   * Passed to every parser this host creates, limiting which members scripts may reach.
   */
  private ScriptabilityModifier _scriptabilityModifier;

  public ScriptHost()
  {
    this(ScriptabilityModifiers.SCRIPTABLE_UI);
  }

   public ScriptHost(ScriptabilityModifier scriptabilityModifier)
   {
      _scriptabilityModifier = scriptabilityModifier;
   }

   /**
    * Static, so all hosts share one symbol table per thread; symbols put by one host are visible
    * to every other host on the same thread.
    */
   private static ThreadLocal<ISymbolTable> SYM_TABLES = new ThreadLocal<ISymbolTable>();
   /**
    * Every call delegates to the calling thread's table, so scopes and symbols pushed on one
    * thread never show on another.
    */
   private ISymbolTable THREAD_SAFE_SYM_TABLE = new ThreadSafeSymbolTable(true)
   {
      protected ISymbolTable getThreadLocalSymbolTable()
      {
         ISymbolTable table = SYM_TABLES.get();
         // Created lazily on first use in each thread and kept for the thread's lifetime.
         if (table == null) {
           table = new StandardSymbolTable(true);
           SYM_TABLES.set(table);
         }
         return table;
      }
   };

  /**
   * Pushes and pops act on the calling thread's table only, so each pushScope must be matched by
   * popScope on the same thread.
   */
  @Override
  public void pushScope()
  {
    getThreadLocalSymbolTable().pushScope();
  }

  @Override
  public void popScope()
  {
    getThreadLocalSymbolTable().popScope();
  }

  /**
   * Evaluates a Gosu expression in the Gosu scope associated with this host.
   */
  @Override
  public Object evaluate( String strExpression )
    throws ParseResultsException
  {
    // A new parser is built per call over the thread's symbol table, so the expression sees every
    // symbol currently in scope.
    IGosuParser parser = getParser();
    IGosuProgramParser programParser = GosuParserFactory.createProgramParser();
    ParserOptions options = new ParserOptions().withParser( parser ).asThrowawayProgram();
    IParseResult parseResult = programParser.parseExpressionOrProgram(strExpression, parser.getSymbolTable(), options);
    // Parsed as a throwaway program and run at once against the same thread-local symbols.
    return parseResult.getProgram().evaluate( new ExternalSymbolMapSymbolTableWrapper(getThreadLocalSymbolTable()) );
  }

   /**
    * Evaluates a Gosu template in the Gosu scope associated with this host.
    */
   @Override
   public void executeTemplate(Reader readerTemplate, Writer writerOut)
   {
      // Any failure, checked or not, comes back wrapped in a RuntimeException.
      try {
         GosuShop.generateTemplate(readerTemplate, writerOut, getThreadLocalSymbolTable());
      } catch (Throwable e) {
         throw new RuntimeException(e);
      }
   }

   public void executeTemplate(ITemplateGenerator template, Writer out)
   {
      executeTemplate(template, out, null);
   }

   public void executeTemplate(ITemplateGenerator template, Writer out, StringEscaper escaper) {
      try {
         template.execute(out, escaper, getThreadLocalSymbolTable());
      } catch (RuntimeException e) {
         throw e;
      } catch (Throwable e) {
         throw new RuntimeException(e);
      }
   }


   /**
    * Puts a typed symbol into the Gosu scope associated with this host, keyed by the name specified.  The type name
    * must be the full Gosu type name.
    */
   @Override
   public void putSymbol( String strName, String typeName, Object value )
   {
      IType type = TypeSystem.getByFullName( typeName );
      putSymbol( strName, type, value );
   }

   /**
    * Puts a typed symbol into the Gosu scope associated with this host, keyed by the name specified.
    */
   public synchronized void putSymbol(String strName, IType type, Object value) {
      if (value != null) {
         // External values are converted to their internal form first, so the compatibility check
         // runs against the type actually stored.
         value = convertToInternal(value);
         IType typeValue = TypeSystem.getFromObject(value);
         // Accepted when either type is assignable to the other, so a subtype or a supertype of
         // the declared type both pass; a null value skips the check.
         if (!type.isAssignableFrom(typeValue) &&
             !typeValue.isAssignableFrom(type))
         {
             throw new IllegalArgumentException(type.getName() + " is not compatible with " +
               typeValue.getName());
         }
      }
      ISymbol root = GosuShop.createSymbol( strName, type, value );
      getThreadLocalSymbolTable().putSymbol( root );
    }

   private Object convertToInternal(Object value) {
      ExternalClassConverter conv = PLDependencies.getExternalClassConverter();
      // With no converter registered, the value is stored unchanged.
      return conv == null ? value : conv.convertToInternal(new Object[]{value})[0];
   }

  /**
   * Removes a symbol from the Gosu scope associated with this host, keyed by the name specified.
   */
  @Override
  public void removeSymbol( String strName )
  {
    getThreadLocalSymbolTable().removeSymbol( strName );
  }

   public void putSymbol(ISymbol iSymbol)
   {
      getThreadLocalSymbolTable().putSymbol( iSymbol );
   }

  /**
   * Returns the symbol table used by this host.
   */
   public ISymbolTable getSymbolTable()
   {
      return getThreadLocalSymbolTable();
   }

   private ISymbolTable getThreadLocalSymbolTable() {
      return THREAD_SAFE_SYM_TABLE;
   }

   private IGosuParser getParser()
  {
    return GosuParserFactory.createParser(getThreadLocalSymbolTable(), _scriptabilityModifier);
  }
}
