/*
 * Gosu expression for location-reference attributes: its expected type is LocationRefType, and it
 * offers each top-level PCF ID as one or more callable function symbols. A single static provider
 * lazily builds a map from ID to symbols out of the PCF node map. It adds one function per
 * parsable entry-point signature (or one no-argument function when there are no entry points), one
 * function whose parameters are the require children, and one no-argument function for tab bars.
 * getSymbols flattens the map under the provider's monitor. pcfFileChanged takes the type-system
 * lock and then that monitor, and either builds the map or patches a single ID.
 */
package com.elnovio.pl.web.schema;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.loader.PCFNodeMap;
import com.elnovio.pl.web.schema.current.LocationEntryPointNode;
import com.elnovio.pl.web.schema.current.RequireNode;
import com.elnovio.pl.web.schema.current.TabBarNode;

import gw.fs.IFile;
import gw.lang.GosuShop;
import gw.lang.parser.ISymbol;
import gw.lang.parser.ISymbolTable;
import gw.lang.parser.StandardSymbolTable;
import gw.lang.reflect.FunctionType;
import gw.lang.reflect.IType;
import gw.lang.reflect.RefreshKind;
import gw.lang.reflect.TypeSystem;
import gw.xml.IXMLNode;
import gw.xml.parser2.DynamicReturnTypeProvider;
import gw.xml.parser2.InferredSymbolProvider;
import gw.xml.parser2.LocationRefType;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.StaticReturnTypeProvider;
import gw.xml.parser2.XMLGosuExpression;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class XMLLocationRefExpression extends XMLGosuExpression
{
  /**
   * Its cache covers every top-level ID at once.
   */
  public static class LocationRefInferredSymbolProvider extends InferredSymbolProvider
  {
    @Override
    public Collection<ISymbol> getSymbols( IXMLNode node, ISymbolTable context )
    {
      // The monitor serializes this with pcfFileChanged; the node and context arguments are not
      // used.
      synchronized( this )
      {
        if( _symbols == null )
        {
          buildSymbols();
        }
        // A fresh list is built on every call, so callers cannot alter the cache; its order
        // follows HashMap key order, which is unspecified.
        ArrayList<ISymbol> symbols = new ArrayList<ISymbol>();
        for( String key : _symbols.keySet() )
        {
          symbols.addAll(_symbols.get(key));
        }
        return symbols;
      }
    }

    /**
     * Replaces the whole cache with the symbols of every top-level ID the node map reports at this
     * moment.
     */
    private void buildSymbols()
    {
      _symbols = new HashMap<String, List<ISymbol>>();
      PCFNodeMap nodeMap = PLDependencies.getPCFService().getPCFNodeMap();
      for ( String id : nodeMap.getTopLevelIDs() )
      {
        List<ISymbol> symbols = getSymbols(id);
        _symbols.put(id, symbols);
      }
    }

    /**
     * Only the first node registered under the ID is examined; an unknown ID or an empty node list
     * yields an empty list.
     */
    private List<ISymbol> getSymbols(String id) {
      List<ISymbol> symbols = new ArrayList<ISymbol>();
      List<PLXMLNode> nodes = PLDependencies.getPCFService().getPCFNodeMap().getNodesByID( id );
      if( nodes != null && !nodes.isEmpty() )
      {
        PLXMLNode node = nodes.get(0);
        if ( node.getTypeInfo().getLegalChildren().contains(LocationEntryPointNode.class))
        {
          List<LocationEntryPointNode> constructors = node.getChildList(LocationEntryPointNode.class);
          // A node that allows entry points but declares none still gets a single no-argument
          // function returning LocationRefType.
          if (constructors.isEmpty())
          {
            symbols.add(GosuShop.createDynamicFunctionSymbol(new StandardSymbolTable(), id,
                    new FunctionType(id, LocationRefType.getInstance(), new IType[0]), Collections.<ISymbol>emptyList(),
                    null));
          }
          else
          {
            for (LocationEntryPointNode constructor : constructors)
            {
              try
              {
                String signature = constructor.getAttributeValue(LocationEntryPointNode.SIGNATURE);
                // Trace: "go(a : String, n : int)" becomes "a : String, n : int", which splits
                // into "a : String" and " n : int". With no parentheses, substring(0, -1) throws
                // and the catch below drops this entry point; a null signature is dropped the same
                // way.
                signature = signature.substring(signature.indexOf("(") + 1, signature.lastIndexOf(")"));
                // Commons-lang split merges adjacent commas and drops empty tokens, so "()" gives
                // an empty array and a zero-parameter function.
                String[] args = StringUtils.split(signature, ',');
                IType paramTypes[] = new IType[args.length];
                List<ISymbol> paramSymbols = new ArrayList<ISymbol>();
                for (int i = 0; i < args.length; i++)
                {
                  String parameter = args[i];
                  if (parameter.length() > 0)
                  {

                    try
                    {
                      // The type name is the text after the first colon, trimmed; a token with no
                      // colon uses the whole token, because indexOf returns -1 and adding 1 gives
                      // 0. An unknown name becomes the error type, whether the lookup returns null
                      // or throws.
                      IType paramTypeRef = TypeSystem.getByRelativeName(parameter.substring(parameter.indexOf(":") + 1).trim());
                      if (paramTypeRef != null)
                      {
                        paramTypes[i] = paramTypeRef;
                      }
                      else
                      {
                        paramTypes[i] = TypeSystem.getErrorType();
                      }
                    }
                    catch (ClassNotFoundException e)
                    {
                      paramTypes[i] = TypeSystem.getErrorType();
                    }
                  }
                  // The name is the text before the colon, trimmed (" n : int" gives "n"); a token
                  // with no colon makes substring(0, -1) throw, which drops the whole entry point.
                  paramSymbols.add(GosuShop.createSymbol(parameter.substring(0, parameter.indexOf(":")).trim(), paramTypes[i], null));
                }
                // Every entry point that parses adds a function under the same ID, so overloads
                // share one name.
                symbols.add(GosuShop.createDynamicFunctionSymbol(new StandardSymbolTable(), id,
                        new PCFConstructorFunctionType(id, LocationRefType.getInstance(), paramTypes),
                        paramSymbols, null));
              }
              catch (Exception e) {}
            }
          }
        }
        // This check is independent of the entry-point check above, so one node can yield both
        // kinds of function.
        if ( node.getTypeInfo().getLegalChildren().contains(RequireNode.class) )
        {
          List<RequireNode> requires = node.getChildList(RequireNode.class);
          IType[] paramTypes = new IType[requires.size()];
          List<ISymbol> paramSymbols = new ArrayList<ISymbol>();
          for ( int i = 0; i < requires.size(); i++)
          {
            try
            {
              RequireNode require = requires.get(i);
              try
              {
                String typeName = require.getAttributeValue(RequireNode.TYPE);
                // A missing TYPE attribute skips the lookup and becomes the error type.
                IType requireType = typeName == null ? null : TypeSystem.getByRelativeName(typeName);
                if (requireType != null)
                {
                  paramTypes[i] = requireType;
                }
                else
                {
                  paramTypes[i] = TypeSystem.getErrorType();
                }
              }
              catch (ClassNotFoundException e)
              {
                paramTypes[i] = TypeSystem.getErrorType();
              }
              paramSymbols.add(GosuShop.createSymbol(require.getAttributeValue(RequireNode.NAME), paramTypes[i],
                                                     null));
            }
            catch (Exception e) {}
          }
          // This is added even when there are no require children, which gives a zero-parameter
          // function.
          symbols.add(GosuShop.createDynamicFunctionSymbol(new StandardSymbolTable(), id,
                                                           new PCFConstructorFunctionType(id, LocationRefType.getInstance(),
                                                                                          paramTypes), paramSymbols,
                                                           null));
        }
        // Tab bars also get a no-argument function, in addition to any added above.
        if (node instanceof TabBarNode)
        {
          symbols.add(GosuShop.createDynamicFunctionSymbol(new StandardSymbolTable(), id,
                  new FunctionType(id, LocationRefType.getInstance(), new IType[0]),
                  Collections.<ISymbol>emptyList(),
                  null));
        }
      }
      return symbols;
    }

    /**
     * Null until the first build; it is read and written only while holding this provider's
     * monitor.
     */
    private Map<String, List<ISymbol>> _symbols;

    /**
     * Locks the type system before the monitor; if the cache has never been built, a full build
     * replaces the single-ID update.
     */
    public void pcfFileChanged( IFile file, RefreshKind kind )
    {
      TypeSystem.lock();
      try {
        synchronized( this )
        {
          if( _symbols == null )
          {
            buildSymbols();
          }
          else
          {
            updateSymbols(file, kind);
          }
        }
      } finally {
        TypeSystem.unlock();
      }
    }

    /**
     * Trace of the ID derivation: base name "Home.pcf" gives "Home". Because the check is i > 0, a
     * name starting with its only dot, such as ".pcf", is kept whole, and a name with no dot is
     * used as is.
     */
    private void updateSymbols(IFile file, RefreshKind kind)
    {
      String id = file.getBaseName();
      int i = id.lastIndexOf('.');
      if (i > 0)
      {
        id = id.substring(0, i);
      }
      // Deletion drops the ID; for other kinds, symbols are rebuilt only if the node map reports
      // the ID as valid, and otherwise the old entry is left in place.
      if (kind == RefreshKind.DELETION)
      {
        _symbols.remove(id);
      }
      else if (PLDependencies.getPCFService().getPCFNodeMap().isValidID(id))
      {
        List<ISymbol> symbols = getSymbols(id);
        _symbols.put(id, symbols);
      }
    }
  }

  private static final StaticReturnTypeProvider LOCATIONREF_TYPE_PROVIDER = new StaticReturnTypeProvider(LocationRefType.getInstance());
  /**
   * getSymbolProvider returns this same instance, the one whose cache pcfFileChanged updates.
   */
  private static final LocationRefInferredSymbolProvider LOCATION_REF_SYMBOL_PROVIDER = new LocationRefInferredSymbolProvider();
  private static final List<InferredSymbolProvider> LOCATION_REF_SYMBOL_PROVIDER_LIST = Collections.<InferredSymbolProvider>singletonList(LOCATION_REF_SYMBOL_PROVIDER);

  public XMLLocationRefExpression( String expr, String attribute, PLXMLNode xmlContext )
  {
    super( expr, attribute, xmlContext );
  }

  public DynamicReturnTypeProvider getExpectedType()
  {
    return LOCATIONREF_TYPE_PROVIDER;
  }

  /**
   * Returns the same immutable single-element list to every expression.
   */
  public List<InferredSymbolProvider> getSpecialSymbols()
  {
    return LOCATION_REF_SYMBOL_PROVIDER_LIST;
  }

  public static LocationRefInferredSymbolProvider getSymbolProvider()
  {
    return LOCATION_REF_SYMBOL_PROVIDER;
  }
}
