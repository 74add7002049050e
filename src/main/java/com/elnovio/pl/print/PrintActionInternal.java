/*
 * Forwards content generation for a PrintGenerator to the FriendAccess registered for PrintAction.
 * Any IOException from generation reaches the caller unchanged.
 */
package com.elnovio.pl.print;

import com.elnovio.pl.system.internal.FriendAccessor;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.print.process.PrintGenerator;

import gw.api.print.PrintAction;

import java.io.IOException;

public class PrintActionInternal {
  /**
   * The accessor is keyed on PrintAction.class even though the forwarded call takes a
   * PrintGenerator.
   */
  public static final FriendAccessor<FriendAccess> FRIEND_ACCESSOR = new FriendAccessor<FriendAccess>(PrintAction.class);

  public static void generateContent(PrintGenerator pa, PrintContext context)
      throws IOException {
    FRIEND_ACCESSOR.access().generateContent(pa, context);
  }

  public interface FriendAccess {
    void generateContent(PrintGenerator pa, PrintContext context)
        throws IOException;
  }
}
