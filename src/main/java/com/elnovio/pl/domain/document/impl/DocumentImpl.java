package com.elnovio.pl.domain.document.impl;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.pl.domain.document.gen.DocumentStub;
import com.elnovio.pl.system.bundle.CommitCallback;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.integration.plugins.PluginConfig;
import com.elnovio.pl.system.integration.plugins.PluginException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.controller.WebController;
import com.elnovio.pl.web.controller.WebSession;
import com.elnovio.pl.web.document.DocumentWebFileInfo;

import gw.api.system.PLConfigParameters;
import gw.api.util.LocaleUtil;
import gw.api.web.WebFile;
import gw.document.DocumentExistsException;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.i18n.ILocale;
import gw.pl.community.entity.User;
import gw.pl.document.entity.Document;
import gw.pl.document.typekey.DocumentSecurityType;
import gw.pl.document.typekey.DocumentStatusType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.security.typekey.SystemPermissionType;

import java.io.IOException;
import java.io.InputStream;
import java.util.Comparator;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;

/**
 * Document entity that stores file content through a document source and can keep its metadata out
 * of the Elnovio bundle. The flag _doesNotRequirePersistence records that the document source or
 * metadata source, not the database, holds the latest state.
 */
public class DocumentImpl extends DocumentStub implements CommitCallback, DocumentInternal
{
  // DocUID used for documents that have no file content
  private static final String NO_FILE_CONTENT_UID = "none";

  private boolean _doesNotRequirePersistence;
  private DocumentWebFileInfo _documentWebFileInfo;
  private transient Boolean _cachedContentExists;

  @Override
  public void initNew()
  {
    super.initNew();
    checkPersistenceSetting();
  }

  @Override
  public void setFieldValue( IEntityPropertyInfo property, Object value, boolean setFKBean )
  {
    // Only explicit database properties mark the document as needing persistence, so changes to
    // derived or virtual fields leave a non-persisting document untouched.
    super.setFieldValue( property, value, setFKBean );

    if( EntityUtil.isExplicitDatabaseProperty( property ) )
    {
      setPersistenceRequired( true );
    }
  }

  @Override
  public void remove()
  {
    super.remove();
    setPersistenceRequired( true );
  }

  @Override
  public KeyableBean cloneBeanForBundleTransfer()
  {
    // The clone keeps the persistence flag so a document that was never changed stays
    // non-persisting after it moves to another bundle.
    Document document = ( Document )super.cloneBeanForBundleTransfer();

    // If DocumentImpl has never been set to persist, ( for example, because it was marked as non-persistent and
    // it has never had any changes), we want to preserve this state.
    document.setPersistenceRequired( !doesNotRequirePersistence() );

    return document;
  }

  @Override
  public void beforeInsert()
  {
    // isDMS() returns a Boolean and may be null, so it is null-checked before unboxing; null is
    // treated as false.
    if( (isDMS() != null) && isDMS() )
    {
      saveContentToContentSource( true );
    }
    else if( StringUtils.isEmpty( getDocUID() ) )
    {
      // A non-DMS document with no content still gets a non-empty DocUID, using the "none" marker.
      setDocUID( NO_FILE_CONTENT_UID );
    }
    // The persistence decision runs last so it sees any DocUID or persistence flag set by the
    // steps above.
    checkPersistenceSetting();
  }

  @Override
  public void beforeUpdate()
  {
    if( (isDMS() != null) && isDMS() )
    {
      saveContentToContentSource( false );
    }
    checkPersistenceSetting();
  }

  @Override
  public void beforeRemove()
  {
    if( (isDMS() != null) && isDMS() )
    {
      removeContentFromContentSource();
    }
    checkPersistenceSetting();
  }

  private void removeContentFromContentSource()
  {
    try
    {
      // A true result means the document source took over the removal, so the Elnovio copy no
      // longer has to be persisted.
      if( removeDocumentFromDocumentSource() )
      {
        setPersistenceRequired( false );
      }
    }
    catch( Exception e )
    {
      // Any plugin failure, checked or not, is rethrown as a user-facing error that carries the
      // plugin's message.
      throw new UserDisplayableException(
        PLDisplayKeys.Java_Document_Source_Plugin_Exception_Parameterized.localize( new String[]{ e.getMessage() } ) );
    }
  }

  /**
   * Stores an uploaded file in the document source. Without an uploaded file, on the initial save
   * existing external content is linked, or the no-content DocUID is set.
   */
  private void saveContentToContentSource( boolean initialSave )
  {
    DocumentWebFileInfo dwfi = getDocumentWebFileInfo();
    WebFile webFile = (dwfi == null) ? null : dwfi.getFile();

    if( PLLoggerCategory.DOCUMENT.isDebugEnabled() )
    {
      PLLoggerCategory.DOCUMENT.debug(
          "saveContentToContentSource(" + initialSave + ")" +
          " id=" + getID() +
          " publicID=" + getPublicID() +
          " docUID=" + getDocUID() +
          " status=" + getStatus() +
          " persist=" + _doesNotRequirePersistence +
          " cachedContents=" + _cachedContentExists +
          ((dwfi == null) ? "" :
            " dwfi" + ((webFile == null) ? " noFile" :
                " file=" + webFile.getName() +
                " dwfi.file.size=" + webFile.getSize() ) ) );
    }

    try
    {
      // An uploaded file always wins. The no-upload branch runs only on insert, and only when the
      // DocUID is empty or the rollback-recall parameter forces the content source to be asked
      // again.
      if( webFile != null )
      {
        if( saveUploadedFile( initialSave ) )
        {
          setPersistenceRequired( false );
        }
        // The download location for this public ID is cleared after a new upload, so later
        // downloads do not serve the old cached file.
        WebSession webSession = PLDependencies.getWebController().getSession();
        if( webSession != null )
        {
          webSession.clearDownloadedFileLocation( getPublicID() );
        }
      }
      else if( initialSave && (StringUtils.isEmpty( getDocUID() ) ||
                PLConfigParameters.ReCallDocumentContentSourceAfterRollback.getValue()) )
      { // No uploaded file for this document
        if( documentContentExistsForThis() )
        { // document is already associated in external store, this adds DMS metadata to Elnovio bundle
          addDocumentToDocumentSource( null );
        }
        else if( StringUtils.isEmpty( getDocUID() ) )
        { // no associated content in DocumentSource Plugin
          setDocUID( NO_FILE_CONTENT_UID );
        }
      }

      //DocumentWebFileInfo should only be used once since it might release the WebFile resources
      //This prevents accidentally re-using a released WebFile
      setDocumentWebFileInfo( null );
    }
    catch( RuntimeException dee )
    {
      if( PLLoggerCategory.DOCUMENT.isDebugEnabled() )
      {
        PLLoggerCategory.DOCUMENT.debug( "saveContentToContentSource id=" + getID() + " docUID=" + getDocUID(), dee );
      }
      // A DocumentExistsException is recognized only when it is the direct cause; deeper wrapping
      // falls through to the generic creation-failure message.
      if( dee.getCause() instanceof DocumentExistsException )
      {
        throw new UserDisplayableException( PLDisplayKeys.Java_Document_CreationFailure_DocumentExists, dee );
      }
      // Some runtime exceptions have no message, so the class name is used instead to keep the
      // user message from being empty.
      throw new UserDisplayableException( PLDisplayKeys.Java_Document_CreationFailure,
        dee.getMessage() == null ? dee.getClass().getSimpleName() : dee.getMessage() );
    }
    catch( Exception e )
    {
      if( PLLoggerCategory.DOCUMENT.isDebugEnabled() )
      {
        PLLoggerCategory.DOCUMENT.debug( "saveContentToContentSource id=" + getID() + " docUID=" + getDocUID(), e );
      }
      throw new UserDisplayableException( PLDisplayKeys.Java_Document_CreationFailure, new Object[]{ e.getMessage() }, e );
    }
  }

  /**
   * Returns true when the document source persisted the content, and false otherwise. Throws if no
   * file was uploaded.
   */
  protected boolean saveUploadedFile( boolean initialSave ) throws PluginException
  {
    WebFile file = getDocumentWebFileInfo().getFile();
    if( file == null )
    {
      // This would happen if there is no Document file content when storing in the DM
      throw new RuntimeException( "Document cannot save uploaded file, because no file has been uploaded" );
    }
    InputStream inputStream;
    try
    {
      inputStream = file.getInputStream();
    }
    catch( IOException ioe )
    {
      throw new RuntimeException( "Error saving uploaded Document file", ioe );
    }

    boolean rtn = initialSave
                  ? addDocumentToDocumentSource( inputStream )
                  : updateDocumentInDocumentSource( inputStream );
    // Resources are released only after the add or update succeeds; if the plugin throws, this
    // line does not run.
    file.releaseResources();
    return rtn;
  }

  /**
   * Default hooks do nothing and return false, so content stays persisted by Elnovio unless a
   * subclass overrides them.
   */
  protected boolean addDocumentToDocumentSource( InputStream inputStream ) throws PluginException
  {
    return false;
  }

  protected boolean documentContentExistsForThis() throws PluginException
  {
    return false;
  }

  protected boolean updateDocumentInDocumentSource( InputStream inputStream ) throws PluginException
  {
    return false;
  }

  protected boolean removeDocumentFromDocumentSource() throws PluginException
  {
    return false;
  }

  /** Decide whether this document will be persisted in Elnovio, or whether it will be persisted by the DMS.
   *
   */
  private void checkPersistenceSetting()
  {
    // With a metadata source plugin, documents without a pending DocUID are not persisted in the GW bundle.
    PluginConfig pluginConfig = PLDependencies.getPluginConfig();
    // The plugin config can be null, so the check treats a missing config as "no metadata source".
    boolean useIDMS = (pluginConfig != null) && pluginConfig.isPluginEnabled( "IDocumentMetadataSource" );

    // When a metadata source plugin is active, documents without a pending DocUID are never
    // written to the GW database.
    if( doesNotRequirePersistence() || (useIDMS && (getPendingDocUID() == null)) )
    {
      markAsNotPersisting();
    }

    //documents whose pending DocUID has been cleared get retired
    if (useIDMS && (getPendingDocUID() == null) && (getOriginalValue( Document.PENDINGDOCUID_PROP.get() ) != null)) {
      // Only a change from a non-null pending DocUID to null triggers retirement; a document that
      // never had a pending DocUID is left alone.
      setRetired();
    }
  }

  /**
   * If there is a DocumentMetadataSource plugin, then remove the per-Document metadata and use that to store
   * our metadata, else use the elnovio bundle.
   */
  @Override
  public void afterDatabaseWrite()
  {
    if (PLLoggerCategory.DOCUMENT.isDebugEnabled()) {
      PLLoggerCategory.DOCUMENT.debug("afterCommit" +
          " id=" + getID() +
          " publicID=" + getPublicID() +
          " docUID=" + getDocUID() +
          " status=" + getStatus() +
          " persist=" + _doesNotRequirePersistence +
          " cachedContents=" + _cachedContentExists +
          " bundle="+ getBundle().hashCode()
      );
    }

    // Once a document is final, any cached downloaded copy for its public ID is dropped from the
    // session.
    if (DocumentStatusType.TC_FINAL.get().equals(getStatus())) {
      WebController controller = PLDependencies.getWebController();
      if( controller != null && controller.getSession() != null )
      {
        controller.getSession().clearDownloadedFileLocation( getPublicID() );
      }
    }

    PluginConfig pluginConfig = PLDependencies.getPluginConfig();
    boolean useIDMS = (pluginConfig != null) && pluginConfig.isPluginEnabled( "IDocumentMetadataSource" );

    // This mirrors the condition in checkPersistenceSetting, so any document reaching here was
    // already marked as not persisting.
    if( useIDMS && (getPendingDocUID() == null) )
    {
      assert !canPersistToDatabase(): "If IDocumentMetadataSource is registered, then all Documents should be marked as non-persisting";
      // A document the metadata source already holds, and that has not changed, is skipped. After
      // a save or removal the flag is set, so the hook runs once per change.
      if( !doesNotRequirePersistence() )
      {
        if( isRetired() )
        {
          handleMetadataRemoval( pluginConfig );
        }
        else
        {
          handleMetadataSave( pluginConfig );
        }
        setPersistenceRequired( false );
      }
    }
  }

  /**
   * The bundle rollback would discard a DocUID already handed out by the document source, along
   * with the pending DocUID and the DocumentStore event. These are captured first and reapplied
   * afterwards so they stay consistent with the external store.
   */
  @Override
  public void rollbackVersion()
  {
    if( getBundle() != null )
    {
      String newDocUID = null;
      boolean pendingChanged = false;
      String newPendingDocUID = null;

      if( (isDMS() != null) && isDMS() && isFieldChanged( Document.DOCUID_PROP.get() ) && !StringUtils.isEmpty( getDocUID() ) )
      { // Remember the changed docUID to reapply it after rolling back
        newDocUID = getDocUID();
      }
      boolean hasEvent = false;
      for( BeanEvent test: getEvents() )
      {
        hasEvent |= test.getEventName().equals( "DocumentStore" );
      }

      if( isFieldChanged( Document.PENDINGDOCUID_PROP.get() ) )
      {
        pendingChanged = true;
        newPendingDocUID = getPendingDocUID();
      }
      // Rollback the beans
      super.rollbackVersion();

      if( newDocUID != null )
      { // Reapply the changed docUID after rolling back
        // DMS is set before the DocUID and pending DocUID are restored, because the rollback may
        // have reset it.
        setDMS( true );
        setDocUID( newDocUID );
      }
      // Reapply the changed pendingDocUID, after DMS has been set
      if( pendingChanged )
      {
        setPendingDocUID( newPendingDocUID );
      }
      if( hasEvent )
      {
        addEvent( "DocumentStore" );
      }
    }
    else
    {
      super.rollbackVersion();
    }

  }

  @Override
  public void setPersistedByDocumentSource( boolean persisted )
  {
    setPersistenceRequired( !persisted );
  }

  @Override
  public void setPersistenceRequired( boolean persistenceRequired )
  {
    _doesNotRequirePersistence = !persistenceRequired;
  }

  @Override
  public boolean doesNotRequirePersistence()
  {
    return _doesNotRequirePersistence;
  }

  public DocumentWebFileInfo getDocumentWebFileInfo() {
    return _documentWebFileInfo;
  }

  @Override
  public void setDocumentWebFileInfo( DocumentWebFileInfo documentWebFileInfo )
  {
    _documentWebFileInfo = documentWebFileInfo;
  }

  protected void handleMetadataSave( PluginConfig pluginConfig )
  {
    // Can be overridden by subclasses
  }

  protected void handleMetadataRemoval( PluginConfig pluginConfig )
  {
    // Can be overridden by subclasses
  }

  /**
   * Throws InsufficientPermissionException when the current user lacks the custom permission this
   * security type requires. A null required permission means no check.
   */
  @Override
  public void setSecurityType( DocumentSecurityType value )
  {
    User user = PLDependencies.getCommonDependencies().getCurrentUser();
    final SystemPermissionType permission = PLDependencies.getGWSecurityManager().
                                            getRequiredPermissionToCreateDocument( value );

    if( permission != null && !InternalMethods.asUserInternal( user ).hasCustomPermission( null, permission ) )
    {
      throw new InsufficientPermissionException( "Set document's security level to " + value );
    }

    super.setSecurityType( value );
  }

  /**
   *
   * @param bundle
   * @return String containing list of Document Beans in a bundle
   */
  public static String dumpDocBeansInBundle( Bundle bundle )
  {
    // Create a sorted set so that the output is easier to read & compare
    TreeSet<KeyableBean> sorted = new TreeSet<KeyableBean>( new Comparator<KeyableBean>()
    {
      @Override
      public int compare( KeyableBean o1, KeyableBean o2 )
      {
        // Beans are ordered by entity name, then by ID. The ID difference is reduced to its sign
        // instead of being cast to int, so large gaps cannot overflow.
        int rtn = o1.getIntrinsicType().getRelativeName().compareTo( o2.getIntrinsicType().getRelativeName() );
        if( rtn == 0 )
        {
          long diff = o1.getID().getValue() - o2.getID().getValue();
          rtn = (diff < 0) ? -1 : (diff == 0 ? 0 : 1);
        }
        return rtn;
      }
    } );

    // Iterate over bundle adding Document beans into the sorted set
    for( Object obj: InternalMethods.asBundleInternal( bundle ).getBeansInBundle() )
    {
      if( obj instanceof KeyableBean )
      {
        KeyableBean bean = (KeyableBean)obj;
        Key key = bean.getID();
        IEntityType type = key.getType();

        // Any entity whose name contains "Document" is included, for example
        // DocumentSearchCriteria as well as Document.
        if( type.getRelativeName().contains( "Document" ) )
        {
          sorted.add( bean );
        }
      }
    }

    // Loop over the entire list, and print the set with embellishments
    StringBuilder sbBeans = new StringBuilder();
    IEntityType prevType = null;
    for( KeyableBean bean : sorted )
    {
      Key key = bean.getID();
      IEntityType type = key.getType();

      if( !type.equals( prevType ) )
      {
        sbBeans.append( "\n\t" );
        sbBeans.append( type.getRelativeName() );
        sbBeans.append( " " );
        prevType = type;
      }

      // Delete bean is preceded by a dash
      // Insert bean is preceded by a plus
      // Other beans separated by vertical bar
      if( InternalMethods.asBundleInternal( bundle ).isForDelete( key ) )
      {
        sbBeans.append( "-" );
      }
      else if( InternalMethods.asBundleInternal( bundle ).isForInsert( key ) )
      {
        sbBeans.append( "+" );
      }
      else
      {
        sbBeans.append( "|" );
      }
      sbBeans.append( key.getValue() );
      sbBeans.append( "@" );
      // The identity hash tells apart separate bean instances that share the same ID.
      sbBeans.append( System.identityHashCode( bean ) );
      sbBeans.append( "," );
    } // end of loop over sorted beans
    return sbBeans.toString();
  }

  /**
   *
   * @param document
   * @return readable key information about the document (ID & DocUID)
   */
  public static String docDisplayName( Document document )
  {
    return document.getPublicID() + "[" + document.getID() + "]='" + document.getDocUID() + "'";
  }

  @Override
  public void setLocale( ILocale locale )
  {
    setLanguage( LocaleUtil.toLanguageType( locale ) );
  }

  @Override
  public ILocale getLocale()
  {
    return LocaleUtil.toLanguage( getLanguage() );
  }

  @Override
  public void setDocumentLanguage( ILocale language )
  {
    setLanguage( LocaleUtil.toLanguageType( language ) );
  }

  @Override
  public ILocale getDocumentLanguage()
  {
    return LocaleUtil.toLanguage( getLanguage() );
  }

  @Override
  public boolean isCachedContentExists() throws PluginException
  {
    // The cached answer, true or false, is returned without calling the plugin again.
    if( _cachedContentExists != null )
    {
      return _cachedContentExists;
    }
    else if( getPendingDocUID() != null ) // cannot query if still being created
    {
      return false;
    }
    else
    {
      _cachedContentExists = documentContentExistsForThis();
      return _cachedContentExists;
    }
  }

  @Override
  public String getIcon()
  {
    String iconString = PLDependencies.getMimeTypeManager().getIcon( getMimeType() );
    // Falls back to a generic icon when the MIME type has no icon registered.
    if( iconString == null )
    {
      iconString = "document.png";
    }
    return iconString;
  }
}
