/*
 * Defines one key per Velocity print template, each holding the template path string as its key
 * data. Every key is built by key() or testkey(), which pass the shared allKeys map to the
 * TypeSafeKey constructor, and getAllKeys returns whatever values that map holds. Keys compare and
 * hash by their path string, so two keys with the same path are interchangeable whatever their
 * test flag.
 */
package com.elnovio.pl.web.print.util;

import com.elnovio.commons.util.TypeSafeKey;

import java.util.HashMap;
import java.util.Map;

/**
 * Keys for all of the print templates
 */
public class PrintTemplateKeys
{
  /**
   * Must stay declared before the key fields, because static fields initialize in textual order;
   * moving it below them would hand a null map to every key created earlier.
   */
  protected static final Map allKeys = new HashMap();

  public static final PrintTemplateKey PRINT_CHECKBOX_GROUP_END = key( "print/CheckBoxGroupEnd.vm" );
  public static final PrintTemplateKey PRINT_CHECKBOX_GROUP_ITEM = key( "print/CheckBoxGroupItem.vm" );
  public static final PrintTemplateKey PRINT_CHECKBOX_GROUP_START = key( "print/CheckBoxGroupStart.vm" );
  public static final PrintTemplateKey PRINT_CARD_TITLE = key( "print/CardTitle.vm" );
  public static final PrintTemplateKey PRINT_DV_ITEM_END = key( "print/DVItemEnd.vm" );
  public static final PrintTemplateKey PRINT_DV_ITEM_START = key( "print/DVItemStart.vm" );
  public static final PrintTemplateKey PRINT_DV_LV_ITEM_START = key( "print/DVLVItemStart.vm" );
  public static final PrintTemplateKey PRINT_DV_DIVIDER = key( "print/DVDivider.vm" );
  public static final PrintTemplateKey PRINT_LV_CELL_END = key( "print/LVCellEnd.vm" );
  public static final PrintTemplateKey PRINT_LV_CELL_START = key( "print/LVCellStart.vm" );
  public static final PrintTemplateKey PRINT_LV_END = key( "print/LVEnd.vm" );
  public static final PrintTemplateKey PRINT_LV_ROW_END = key( "print/LVRowEnd.vm" );
  public static final PrintTemplateKey PRINT_LV_ROW_START = key( "print/LVRowStart.vm" );
  public static final PrintTemplateKey PRINT_LV_START = key( "print/LVStart.vm" );
  public static final PrintTemplateKey PRINT_LV_TRUNCATED = key( "print/LVTruncated.vm" );
  public static final PrintTemplateKey PRINT_MESSAGE = key( "print/Message.vm" );
  public static final PrintTemplateKey PRINT_NOTE = key( "print/Note.vm" );
  public static final PrintTemplateKey PRINT_NOTES_END = key( "print/NotesEnd.vm" );
  public static final PrintTemplateKey PRINT_NOTES_START = key( "print/NotesStart.vm" );
  public static final PrintTemplateKey PRINT_NVV_END = key( "print/NVVEnd.vm" );
  public static final PrintTemplateKey PRINT_NVV_LABEL = key( "print/NVVLabel.vm" );
  public static final PrintTemplateKey PRINT_NVV_START = key( "print/NVVStart.vm" );
  public static final PrintTemplateKey PRINT_PAGE_FOOTER = key( "print/PageFooter.vm" );
  public static final PrintTemplateKey PRINT_PAGE_HEADER_END = key( "print/PageHeaderEnd.vm" );
  public static final PrintTemplateKey PRINT_PAGE_HEADER_CELL_END = key( "print/PageHeaderCellEnd.vm" );
  public static final PrintTemplateKey PRINT_PAGE_HEADER_CELL_START = key( "print/PageHeaderCellStart.vm" );
  public static final PrintTemplateKey PRINT_PAGE_HEADER_START = key( "print/PageHeaderStart.vm" );
  public static final PrintTemplateKey PRINT_PAGE_SEQUENCE_BODY_END = key( "print/PageSequenceBodyEnd.vm" );
  public static final PrintTemplateKey PRINT_PAGE_SEQUENCE_BODY_START = key( "print/PageSequenceBodyStart.vm" );
  public static final PrintTemplateKey PRINT_PAGE_SEQUENCE_END = key( "print/PageSequenceEnd.vm" );
  public static final PrintTemplateKey PRINT_PAGE_SEQUENCE_START = key( "print/PageSequenceStart.vm" );
  public static final PrintTemplateKey PRINT_ROOT_END = key( "print/RootEnd.vm" );
  public static final PrintTemplateKey PRINT_ROOT_START = key( "print/RootStart.vm" );
  public static final PrintTemplateKey PRINT_TITLE = key( "print/Title.vm" );
  public static final PrintTemplateKey PRINT_TOOLBAR_START = key( "print/ToolbarStart.vm" );
  public static final PrintTemplateKey PRINT_TOOLBAR_END = key( "print/ToolbarEnd.vm" );
  public static final PrintTemplateKey PRINT_TREE_NODE_GROUP_START = key( "print/TreeNodeGroupStart.vm" );
  public static final PrintTemplateKey PRINT_TREE_NODE_GROUP_END = key( "print/TreeNodeGroupEnd.vm" );
  public static final PrintTemplateKey PRINT_TREE_NODE_UNASSIGNED_GROUP = key( "print/TreeNodeUnassignedGroup.vm" );
  public static final PrintTemplateKey PRINT_TREE_NODE_USER = key( "print/TreeNodeUser.vm" );
  public static final PrintTemplateKey PRINT_TREE_NODE_ORG_END = key( "print/TreeNodeOrgEnd.vm" );
  public static final PrintTemplateKey PRINT_TREE_NODE_ORG_START = key( "print/TreeNodeOrgStart.vm" );

  /**
   * Because the constructors are private, keys can only be made inside the enclosing class,
   * through key() or testkey(), and both of those also fix the key data to be a String.
   */
  public static class PrintTemplateKey extends TypeSafeKey
  {
    /**
     * Marks keys made by testkey(); the flag plays no part in equals or hashCode.
     */
    private boolean _test = false;

    private PrintTemplateKey( final Map keyMap, final Object keyData )
    {
      super( keyMap, keyData );
    }

    private PrintTemplateKey( final Map keyMap, final Object keyData, final boolean test )
    {
      super( keyMap, keyData );
      _test = test;
    }

    String getTemplateFile()
    {
      // The cast cannot fail for keys created here, since both factory methods accept only a
      // String.
      return ( String ) getKeyData();
    }

    public boolean isTestKey()
    {
      return _test;
    }

    public int hashCode()
    {
      // Hashes the path string so that it agrees with equals; "print/Title.vm" gives the same hash
      // for any key built from it.
      return getKeyData().hashCode();
    }

    public boolean equals( final Object obj )
    {
      // Equality depends only on the key data, so key("print/Note.vm") and
      // testkey("print/Note.vm") are equal, while any argument that is not a PrintTemplateKey,
      // including null, gives false.
      return ( obj instanceof PrintTemplateKey ) && ( ( PrintTemplateKey ) obj ).getKeyData().equals( getKeyData() );
    }
  }

  /**
   * Protected so that subclasses can declare further keys through the same map.
   */
  protected static PrintTemplateKey key( final String keyData )
  {
    return new PrintTemplateKey( allKeys, keyData );
  }

  protected static PrintTemplateKey testkey( final String keyData )
  {
    return new PrintTemplateKey( allKeys, keyData, true );
  }

  public static PrintTemplateKey[] getAllKeys()
  {
    // The array order follows HashMap iteration rather than field declaration order, and a new
    // array is allocated on every call, so callers may modify it.
    return ( PrintTemplateKey[] ) allKeys.values().toArray( new PrintTemplateKey[allKeys.values().size()] );
  }

}
