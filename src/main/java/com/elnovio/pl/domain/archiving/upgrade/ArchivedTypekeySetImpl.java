/*
 * Treats every archived typekey row in a document with a matching typelist name as one set,
 * letting upgrade code count, iterate, rename, delete, look up by code and add typekeys. Only the
 * document data and the typelist name are stored, and the rows are read again on each call, so
 * results follow changes made elsewhere. Changing methods flag the active upgrade context dirty
 * before acting.
 */
package com.elnovio.pl.domain.archiving.upgrade;

import com.elnovio.pl.system.server.InitTab;

import gw.api.archiving.upgrade.IArchivedTypekey;
import gw.api.archiving.upgrade.IArchivedTypekeySet;
import gw.pl.util.ArgCheck;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class ArchivedTypekeySetImpl implements IArchivedTypekeySet {
  private final ArchivedDocumentData _documentData;

  /**
   * Not final because rename replaces it, and later lookups use the new name.
   */
  private String _typelistName;

  ArchivedTypekeySetImpl( ArchivedDocumentData documentData, String typelistName ) {
    ArgCheck.nonNull( documentData, "documentData" );
    ArgCheck.nonNull( typelistName, "typelistName" );

    _documentData = documentData;
    _typelistName = typelistName;
  }

  @Override
  public boolean isEmpty() {
    return getAllTypekeyRows().isEmpty();
  }

  @Override
  public int size() {
    return getAllTypekeyRows().size();
  }

  @Override
  public String getTypelistName() {
    return _typelistName;
  }

  @Override
  public IArchivedTypekeySet rename( String newTypelistName ) {
    markDirty();

    ArgCheck.nonNull( newTypelistName, "newTypelistName" );

    // There is no existence check: renaming an empty set changes only the stored name. Each row is
    // renamed before the cache is cleared, because cached lists may still be grouped under the old
    // name.
    for( ArchivedTypekeyImpl typekeyRow : getAllTypekeyRows() ) {
      typekeyRow.setTypelistName( newTypelistName );
    }

    _typelistName = newTypelistName;
    _documentData.clearTypekeyRowCache();

    return this;
  }

  @Override
  public Iterator<IArchivedTypekey> iterator() {
    List<ArchivedTypekeyImpl> list = getAllTypekeyRows();
    final Iterator<ArchivedTypekeyImpl> iterator = list.iterator();
    return new Iterator<IArchivedTypekey>() {
      public boolean hasNext() {
        return iterator.hasNext();
      }

      public IArchivedTypekey next() {
        return iterator.next();
      }

      public void remove() {
        iterator.remove();
      }
    };
  }

  @Override
  public IArchivedTypekeySet delete() {
    markDirty();

    // Each row removes itself from the document by id. Nothing is removed from any schema here.
    for( IArchivedTypekey typekeyRow : this ) {
      typekeyRow.delete();
    }

    return this;
  }

  @Override
  public ArchivedTypekeyImpl createTypekey( String typeCode ) {
    markDirty();
    ArgCheck.nonNull( typeCode, "typeCode" );

    // Codes are unique within the list, so a second typekey with the same code is refused.
    if( findTypekey( typeCode ) != null ) {
      throw new IllegalArgumentException( "Typekey cannot be created because it already exists: (" + _typelistName + ", " + typeCode + ")" );
    }

    // The display name starts out equal to the typecode.
    ArchivedTypekeyImpl newTypekeyRow = new ArchivedTypekeyImpl( _documentData, _typelistName, _documentData.generateNextID(), typeCode, typeCode );

    _documentData.addTypekeyRow( newTypekeyRow );

    return newTypekeyRow;
  }

  @Override
  public ArchivedTypekeyImpl findTypekey( String typeCode ) {
    // A linear scan that returns the first row with an equal code, or null if none matches.
    // Because equals is called on the stored code, a null argument returns null rather than
    // throwing.
    for( ArchivedTypekeyImpl archivedTypekey : getAllTypekeyRows() ) {
      if( archivedTypekey.getTypecode().equals( typeCode ) ) {
        return archivedTypekey;
      }
    }

    return null;
  }

  private ArrayList<ArchivedTypekeyImpl> getAllTypekeyRows() {
    return _documentData.findAllTypekeyRows( _typelistName );
  }
  /**
   * Same as the entity set: only an assertion when no context is active.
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
}
