/*
 * Base for document production plugins, with two kinds of shared work. The first is asynchronous
 * creation. Parameters are copied into a fresh bundle and a task is posted to the document queue.
 * The task runs the implementation's synchronous creation under a system service token, fills a
 * new Document from the template descriptor, attaches the contents and commits only that document.
 * The second is building a Gosu symbol table from the caller's symbol map, the template's context
 * object defaults and its form field expressions, in that order. Form field expressions are then
 * evaluated into the strings that subclasses merge into documents.
 */
package gw.plugin.document.impl;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.CommonDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.KeyUtil;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.security.PermCheck;
import com.elnovio.pl.system.service.context.ServiceToken;
import com.elnovio.pl.system.util.DateFormatUtil;
import com.elnovio.pl.system.util.TaskQueue;

import gw.document.ContextObject;
import gw.document.DocumentContentsInfo;
import gw.document.DocumentCreationInfo;
import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.i18n.DateTimeFormat;
import gw.lang.GosuShop;
import gw.lang.parser.ExternalSymbolMapSymbolTableWrapper;
import gw.lang.parser.GosuParserFactory;
import gw.lang.parser.IExpression;
import gw.lang.parser.IGosuParser;
import gw.lang.parser.ISymbolTable;
import gw.lang.parser.ScriptabilityModifiers;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuObject;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.community.entity.User;
import gw.pl.document.entity.Document;
import gw.pl.document.typekey.DocumentSection;
import gw.pl.document.typekey.DocumentSecurityType;
import gw.pl.document.typekey.DocumentStatusType;
import gw.pl.document.typekey.DocumentType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ExceptionUtil;
import gw.plugin.document.IDocumentProductionBase;
import gw.plugin.document.IDocumentTemplateDescriptor;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang.StringUtils;

/**
 * Both creation modes report themselves supported for every template; subclasses override these to
 * restrict them.
 */
public abstract class BaseDocumentProductionImpl implements IDocumentProductionBase
{
  /**
   * Name of the TaskQueue that receives every asynchronous creation task posted by this class.
   */
  protected static final String DOC_QUEUE_NAME = "DocumentCreationQueue";

  public boolean asynchronousCreationSupported(IDocumentTemplateDescriptor templateDescriptor)
  {
    return true;
  }

  public boolean synchronousCreationSupported(IDocumentTemplateDescriptor templateDescriptor)
  {
    return true;
  }

  /**
   * Prepares the Document and its parameters on the calling thread, then posts a task that does
   * the creation and commit. parameters must not be null, while fieldValues may be.
   */
  protected void createAynchronousDocumentCreationTask(final IDocumentProductionBase documentProductionImpl, final IDocumentTemplateDescriptor descriptor, final Map parameters, Map fieldValues)
  {
    final IDocumentProductionBase finalImpl = documentProductionImpl;
    final IDocumentTemplateDescriptor finalDescriptor = descriptor;
    // A new bundle holds the Document and the copied parameter beans, so the task commits apart
    // from the caller's bundle.
    final Bundle finalBundle = new EntityBundleImpl();
    final Document finalDocument = Document.TYPE.newInstance( finalBundle );

    // Each field value is applied on its own; a key the Document rejects is skipped silently and
    // the rest still apply.
    if (fieldValues != null) {
      for (Object o : fieldValues.keySet()) {
        String key = (String) o;
        try {
          finalDocument.setFieldValue(key, fieldValues.get(key));
        } catch (Exception e) {
          //Ignore
        }
      }
    }

    final Map<Object, Object> finalParameters = new HashMap<Object, Object>();
    for(Object key : parameters.keySet()) // we need to attach the passed in parameters to a document specific bundle
    {
      Object value = parameters.get(key);
      // Beans are moved into the new bundle so the task works with copies tied to finalBundle,
      // while other values are passed through unchanged.
      if (value instanceof KeyableBean) {
        finalParameters.put( key, addOrLoad(finalBundle, (KeyableBean) value) );
      }
      else {
        finalParameters.put( key, value );
      }
    }

    final TaskQueue docCreationQueue = TaskQueue.getInstance(DOC_QUEUE_NAME);
    // The Runnable can capture only final locals, which is why each value it uses was first copied
    // into a final variable.
    docCreationQueue.postTask( new Runnable()
    {
      public void run()
      {
        CommonDependencies commonDependencies = PLDependencies.getCommonDependencies();
        // The previous token is saved and restored in finally, so the thread's identity is put
        // back even when creation throws.
        ServiceToken oldToken = commonDependencies.getServiceToken();
        try
        {
          // PermCheck.set is paired with PermCheck.clear in the same finally block.
          PermCheck.set();
          commonDependencies.setServiceToken( new SystemUserServiceToken() );
          DocumentContentsInfo contentsInfo = finalImpl.createDocumentSynchronously( finalDescriptor, finalParameters );
          // Only inline contents can be stored; any other response type stops the task before the
          // bundle is committed.
          if( contentsInfo.getResponseType() != DocumentContentsInfo.DOCUMENT_CONTENTS )
          {
            throw new IllegalStateException( "Asynchronous document creations must return document contents!" );
          }

          // Metadata comes from the descriptor: typekeys are looked up from its template type, its
          // default security type and its "section" metadata value, and the document starts as a
          // draft.
          Document d = finalDocument;
          d.setDMS( Boolean.TRUE );
          d.setDateModified( PLDependencies.getSystemClock().getDateTime() );
          d.setName( finalDescriptor.getName() );
          d.setType( DocumentType.getTypeKey( finalDescriptor.getTemplateType() ) );
          d.setSecurityType(DocumentSecurityType.getTypeKey( finalDescriptor.getDefaultSecurityType() ) );
          d.setSection( DocumentSection.getTypeKey( (String)finalDescriptor.getMetadataPropertyValue( "section" ) ) );
          d.setMimeType( finalDescriptor.getMimeType() );
          d.setStatus( DocumentStatusType.TC_DRAFT.get() );

          DocumentCreationInfo dci = new DocumentCreationInfo( finalDocument );
          // The file is named after the document, which now carries the descriptor's name.
          dci.setFile( finalDocument.getName(), contentsInfo.getResponseMimeType(), contentsInfo.getInputStream() );

          // Other modified beans are evicted before the commit, so the commit writes only the new
          // document.
          removeUnwantedModifiedBeansFromBundle(finalBundle, finalDocument);
          finalBundle.commit();
        }
        finally
        {
          commonDependencies.setServiceToken( oldToken );
          PermCheck.clear();
        }
      }
    } );

  }

  /**
   * Temporary beans, not yet stored, are added to the bundle as they are; stored ones are reloaded
   * into it by their ID.
   */
  private KeyableBean addOrLoad(Bundle eb, KeyableBean bean)
  {
    if (bean.getID().isTemporary())
    {
      return eb.add(bean);
    }
    else
    {
      return eb.loadBean(bean.getID());
    }
  }

  /**
   * Evicts every modified bean in the bundle except the one equal to wantedBean.
   */
  protected void removeUnwantedModifiedBeansFromBundle(Bundle eb, KeyableBean wantedBean)
  {
    for( Object o: InternalMethods.asBundleInternal(eb).getModifiedBeans() )
    {
      KeyableBean bean = (KeyableBean)o;
      if(!wantedBean.equals(bean))
      {
        InternalMethods.asBundleInternal(eb).evict(bean.getID());
      }
    }
  }

  /**
   * Service token carrying a fixed user key, installed while a queued creation task runs.
   */
  private static class SystemUserServiceToken extends ServiceToken {
    public SystemUserServiceToken() {
      setUserID( new Key( User.TYPE.get(), 2L ));
    }
  }


  /**
   * The order matters. Map values go in first, then context object defaults, whose expressions may
   * refer to them. Form fields go in last, and may refer to both.
   */
  protected void addSymbolsToSymbolTable( ISymbolTable symbolTable, IDocumentTemplateDescriptor template, Map symbols )
  {
    addSymbolMapValuesToSymbolTable( symbolTable, template, symbols );
    addContextObjectsToSymbolTable( symbolTable, template, symbols );
    addFormFieldsToSymbolTable( symbolTable, template );
 }

  protected void addSymbolMapValuesToSymbolTable( ISymbolTable symbolTable, IDocumentTemplateDescriptor template, Map symbols )
  {
    for(Object nextKey : symbols.keySet())
    {
      String keyName = nextKey.toString();
      Object entry = symbols.get( nextKey );

      // Keys that are not context objects of the template, or every key when template is null, are
      // typed from their value.
      if ( template == null || (template.getContextObjectDisplayName(keyName) == null) )
      {
        // not a context object of the template: type the symbol from its value
        if (entry == null)
        {
          // A null value has no runtime type, so the template's declared context object type is
          // tried before falling back to Object.
          IType intrinsicType = null;
          if (template != null)
            intrinsicType = ContextObject.getIntrinsicType(template.getContextObjectType(keyName));
          if (intrinsicType == null)
            intrinsicType = TypeSystem.get(Object.class);
          putSymbolInSymbolTable(symbolTable, keyName, intrinsicType, null);
        }
        else if (entry instanceof IGosuObject)
        {
          putSymbolInSymbolTable(symbolTable, keyName, ((IGosuObject) entry).getIntrinsicType(), entry);
        }
        else
        {
          // Plain Java values are typed by their class; for example, an Integer 5 gets the Integer
          // type.
          putSymbolInSymbolTable(symbolTable, keyName, TypeSystem.get(entry.getClass()), entry);
        }
      }
      else
      {
        String typeName = template.getContextObjectType(keyName);
        KeyableBean bean = null;

        // A bean-typed or untyped context object may arrive as the bean itself or as a
        // string-encoded key, which is decoded and loaded. Any other non-null value must be a
        // String.
        if (typeName == null || ContextObject.isBeanType(typeName))
        {
          if (entry instanceof KeyableBean)
          {
            bean = (KeyableBean)entry;
          }
          else if (!StringUtils.isEmpty( (String)entry))
          {
            bean = PLDependencies.getCommonDependencies().getEntitySource().loadBean( KeyUtil.decodeFromString((String)entry) );
          }

          if (bean != null)
          {
            putSymbolInSymbolTable(symbolTable, keyName, bean.getIntrinsicType(), bean);
          }
          
          else
          {
            // With no bean, the symbol still gets the template's declared type, with a null value.
            putSymbolInSymbolTable(symbolTable, keyName, ContextObject.getIntrinsicType(template.getContextObjectType(keyName)), bean);
          }
        }
        else if (ContextObject.isTypeKeyType(typeName))
        {
          // A typekey value may be a TypeKey or a typecode string looked up in the declared type
          // list; null or an empty string gives a null typekey.
          ITypeList typeList = (ITypeList)ContextObject.getIntrinsicType(typeName);
          TypeKey typeKey = null;
          if (entry instanceof TypeKey)
          {
            typeKey = (TypeKey)entry;
          }
          else
          {
            String typeCode = (String)entry;
            typeKey = StringUtils.isEmpty(typeCode) ? null : typeList.getTypeKey(typeCode);
          }
          putSymbolInSymbolTable(symbolTable, keyName, typeList, typeKey);
        }
        else
        {
          // Every other declared type is exposed as String, holding the raw value.
          putSymbolInSymbolTable(symbolTable, keyName, JavaTypes.STRING(), entry);
        }
      }
    }
  }

  /**
   * Adds the context objects missing from the map. Each gets its template default expression,
   * evaluated against the symbols already in the table. template must be non-null here, unlike in
   * addSymbolMapValuesToSymbolTable.
   */
  protected void addContextObjectsToSymbolTable( ISymbolTable symbolTable, IDocumentTemplateDescriptor template, Map symbols )
  {
    String[] contextObjNames = template.getContextObjectNames();
    for (String objName : contextObjNames) {
      if (!symbols.containsKey(objName)) {
        Object value = getContextObjectDefaultValue(symbolTable, template, objName);
        putSymbolInSymbolTable(symbolTable, objName, ContextObject.getIntrinsicType(template.getContextObjectType(objName)), value);
      }
    }
  }

  /**
   * Wraps any failure in a message naming the symbol and its type; a null type gets its own
   * message.
   */
  protected void putSymbolInSymbolTable(ISymbolTable symbolTable, String symbol, IType type, Object value)
  {
    try
    {
      symbolTable.putSymbol(GosuShop.createSymbol(symbol, type, value));
    }
    catch (Exception e)
    {
      if(type != null)
        throw new RuntimeException("Unable to add symbol \""+symbol+"\" of type \""+type.getName()+"\" to symbol table.", e);
      else
        throw new RuntimeException("Symbol \""+symbol+"\" has null type");
    }
  }

  protected Object getContextObjectDefaultValue(ISymbolTable symbolTable, IDocumentTemplateDescriptor template, String objName) {
    String gosu = template.getContextObjectDefaultValueExpression(objName);
    return evaluateExpression(symbolTable, gosu);
  }

  /**
   * Parses gosu as a single expression against the table's types, then evaluates it using the
   * table's symbols as values. A parse or evaluation failure becomes a RuntimeException naming the
   * expression.
   */
  private Object evaluateExpression( ISymbolTable symbolTable, String gosu )
  {
    try {
      IGosuParser parser = GosuParserFactory.createParser(symbolTable, ScriptabilityModifiers.SCRIPTABLE);
      parser.setScript(gosu);
      IExpression expression = parser.parseExp(null);
      return expression.evaluate( new ExternalSymbolMapSymbolTableWrapper( symbolTable ) );
    } catch (Exception e) {
      throw new RuntimeException("Could not evaluate expression: " + gosu, e);
    }
  }

  /**
   * Fields are added in getFormFieldNames order, so a later field's expression can use an earlier
   * field's value. Each symbol is typed from its evaluated value, or as Object when that value is
   * null.
   */
  protected void addFormFieldsToSymbolTable(ISymbolTable symbolTable, IDocumentTemplateDescriptor template) {
    String[] formFieldNames = template.getFormFieldNames();

    for (String fieldName : formFieldNames) {
      Object result = getFormFieldValue(symbolTable, template, fieldName);
      if(result != null) {
        // putSymbol is called directly here, so a failure surfaces as thrown, without
        // putSymbolInSymbolTable's wrapping message.
        symbolTable.putSymbol(GosuShop.createSymbol(fieldName, TypeSystem.getFromObject(result), result));
      } else {
        symbolTable.putSymbol(GosuShop.createSymbol(fieldName, JavaTypes.OBJECT(), result));
      }
    }
  }

  /**
   * The raw result passes through the template's display mapping before it is returned.
   */
  protected Object getFormFieldValue(ISymbolTable symbolTable, IDocumentTemplateDescriptor template, String fieldName) {
    String gosu = template.getFormFieldValueExpression(fieldName);
    Object result = evaluateExpression(symbolTable, gosu);
    return template.getFormFieldDisplayValue(fieldName, result);
  }

  /**
   * Renders null as "", a Date in the medium output date format, and anything else through
   * toString; for example, 42 becomes "42".
   */
  protected String makeStringFrom(Object obj)
  {
    String str;
    if(obj == null)
      str = "";
    else if(obj instanceof Date)
      str = DateFormatUtil.getOutputDateFormat( DateTimeFormat.MEDIUM, null).format(obj);
    else
      str = obj.toString();
    return str;
  }


  /**
   * String counterpart of getFormFieldValue, used for merging; a missing display value becomes "".
   */
  protected String getFieldValue(ISymbolTable symbolTable, IDocumentTemplateDescriptor templateDescriptor, String fieldName) {

    String fieldValue = templateDescriptor.getFormFieldValueExpression(fieldName);

    Object value;
    try {
      IGosuParser parser = GosuParserFactory.createParser(symbolTable, ScriptabilityModifiers.SCRIPTABLE);
      parser.setScript(fieldValue);
      IExpression expression = parser.parseExp(null);
      value = expression.evaluate(new ExternalSymbolMapSymbolTableWrapper(symbolTable));
    } catch (Exception e) {

      Throwable cause = ExceptionUtil.findExceptionCause( e );
      // The test uses the cause that ExceptionUtil.findExceptionCause returns; an array index out
      // of range there gives a null value instead of failing the whole document.
      if (cause instanceof ArrayIndexOutOfBoundsException) {
        // an out-of-bounds index evaluates to an empty value
        value = null;
      } else {
        // The message names the field and its expression, and uses the cause's message, or the
        // cause's class name when that message is empty.
        throw new RuntimeException("Error encountered evaluating field " + fieldName + " (" + fieldValue + "): " + (StringUtils.isEmpty(cause.getMessage()) ? cause.getClass().getName() : cause.getMessage()));
      }

    }

    value = templateDescriptor.getFormFieldDisplayValue(fieldName, value);

    if (value == null) {
      value = "";
    }

    return makeStringFrom(value);
  }

  /**
   * The values come back in the same order as names, matching the parallel names and values arrays
   * that doPDFMerge takes.
   */
  protected String[] getFormFieldValues(ISymbolTable symbolTable, IDocumentTemplateDescriptor templateDescriptor, String[] names) {
    String[] values = new String[names.length];
    for (int i = 0; i < names.length; i++) {
      String fieldName = names[i];
      values[i] = getFieldValue(symbolTable, templateDescriptor, fieldName);
    }
    return values;
  }


  /**
   * Static counter starting at zero, shared by every instance; AtomicInteger lets concurrent
   * callers update it without locking.
   */
  static AtomicInteger INDEX = new AtomicInteger(0);

}
