package gw.api.note;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.security.GWSecurityManager;
import com.elnovio.pl.system.security.PermCheck;

import gw.lang.PublishInGosu;
import gw.pl.community.entity.User;
import gw.pl.note.entity.Note;
import gw.pl.note.typekey.NoteSecurityType;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.ArrayList;
import java.util.List;

@PublishInGosu
public class NotesUtilBase {
  /**
   * This method will be used to delete a Note
   *
   * @param note - The Note to be deleted
   */
  public static void deleteNote(Note note) {
    // The note is deleted in a fresh bundle of its own, so the commit persists only this deletion
    // and not pending changes in the caller's bundle.
    EntityBundleImpl bundle = new EntityBundleImpl();
    bundle.delete(note);
    bundle.commit();
  }

  /**
   * Returns all the NoteSecurityType typecodes that the user is able to see through ACL
   *
   * @return an array of NoteSecurityType typecodes that the user is able to see.
   */
  public static NoteSecurityType[] getViewableTypes() {
    User user = PLDependencies.getCommonDependencies().getCurrentUser();
    List<NoteSecurityType> allowedTypeKeys;
    if (user.isUnrestrictedUser()) {
      // Unrestricted users skip the per-type permission check and see every typecode the first
      // branch fetches.
      allowedTypeKeys = NoteSecurityType.TYPE.get().getTypeKeys(false);
    } else {
      allowedTypeKeys = new ArrayList<NoteSecurityType>();
      // Permission lookups run with the permission-check flag set, and the finally block always
      // clears it, even when a lookup throws.
      PermCheck.set();
      try {
        GWSecurityManager securityMgr = PLDependencies.getGWSecurityManager();
        for (NoteSecurityType typeKey : NoteSecurityType.TYPE.get().getTypeKeys(false)) {
          SystemPermissionType permission = securityMgr.getRequiredPermissionToViewNote(typeKey);
          //no permission is required at all or user has the permission
          if (permission == null || PLDependencies.getPermissionCache().hasPermission(user.getID(), permission)) {
            allowedTypeKeys.add(typeKey);
          }
        }
      } finally {
        PermCheck.clear();
      }
    }
    return allowedTypeKeys.toArray(new NoteSecurityType[allowedTypeKeys.size()]);
  }
}
