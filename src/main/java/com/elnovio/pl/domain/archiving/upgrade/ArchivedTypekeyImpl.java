/*
 * Holds one archived typekey row (its typelist name, typecode, display name and a
 * document-assigned id) and exposes it both through the typekey upgrade API and as a graph
 * Element. After construction only the typelist name can change, through setTypelistName, which
 * the typekey set's rename calls for each row. Deleting removes the row from the shared document
 * data by id. The Element methods that apply only to entity rows throw IllegalStateException.
 */
package com.elnovio.pl.domain.archiving.upgrade;

import com.elnovio.pl.system.server.InitTab;

import gw.api.archiving.upgrade.IArchivedTypekey;
import gw.api.importing.graph.Element;
import gw.pl.util.ArgCheck;

import java.util.Collection;

final class ArchivedTypekeyImpl implements IArchivedTypekey, Element {
  private final ArchivedDocumentData _documentData;
  /**
   * Not final because a typelist rename rewrites it on every row of the list.
   */
  private String _typelistName;
  private final String _id;
  private String _typeCode;
  private final String _displayName;

  ArchivedTypekeyImpl( ArchivedDocumentData documentData, String typelistName, String id, String typeCode, String displayName ) {

    ArgCheck.nonNull( documentData, "documentData" );
    ArgCheck.nonNull( typelistName, "typelistName" );
    ArgCheck.nonNull( id, "id" );
    ArgCheck.nonNull( typeCode, "typeCode" );
    ArgCheck.nonNull( displayName, "displayName" );

    _documentData = documentData;
    _id = id;
    _typelistName = typelistName;
    _typeCode = typeCode;
    _displayName = displayName;
  }

  public String getId() {
    return _id;
  }

  @Override
  public String getTypelistName() {
    return _typelistName;
  }

  void setTypelistName( String typelistName ) {
    ArgCheck.nonNull( typelistName, "typelistName" );
    _typelistName = typelistName;
  }

  @Override
  public String getTypecode() {
    return _typeCode;
  }

  @Override
  public String getDisplayName() {
    return _displayName;
  }

  @Override
  public ArchivedTypekeyImpl delete() {
    markDirty();
    // The row is removed from the document by id, while this object keeps its values and is
    // returned.
    _documentData.removeTypekeyRow( getId() );
    return this;
  }

  /**
   * Only "code" and "type" are answered, returning the typecode and typelist name. Any other name
   * throws, and a null name fails on the equals call.
   */
  public String getAttribute(String name) {
    if (name.equals("code")) {
      return _typeCode;
    } else if (name.equals("type")) {
      return _typelistName;
    } else {
      throw new IllegalArgumentException("Unknown attribute name: " + name);
    }
  }

  @Override
  public boolean isTypeKey() {
    // Always true, which marks this Element as a typekey rather than an entity row.
    return true;
  }

  @Override
  public Collection<String> getAttributeNames() {
    throw new IllegalStateException( "Method not relevant for typekeys" );
  }

  @Override
  public String getEntityTypeName() {
    throw new IllegalStateException( "Method not relevant for typekeys" );
  }

  @Override
  public String getPublicId() {
    throw new IllegalStateException( "Method not relevant for typekeys" );
  }

  @Override
  public boolean isReference() {
    throw new IllegalStateException( "Method not relevant for typekeys" );
  }

  /**
   * Without an active context this only asserts that tests are running.
   */
  private void markDirty() {
    ArchivedDocumentUpgradeContext activeContext = ArchivedDocumentUpgradeContext.getActiveContext();
    if( activeContext == null ) {
      assert InitTab.isRunningTests() : "Context must exist outside of tests";
    }
    else {
      activeContext.markDirty();
    }
  }

  @Override
  public void removeAttribute(String attName) {
    throw new IllegalStateException( "Method not relevant for typekeys" );
  }
}
