package com.elnovio.pl.domain.extract;

/**
 * Adapter for RootInfo.
 */
public interface RootInfoAdapter {

  /**
   * Get the public ID of the root being extracted.
   *
   * @return PublicIDOfRoot
   */
  public String getPublicIDOfRoot ();

  /**
   *
   * Set the public ID of the root being extracted.
   *
   * @param publicIDOfRoot the public ID of the root
   */
  public void setPublicIDOfRoot (String publicIDOfRoot);

}
