/*
 * Wraps one album result object, readable by public field or getter.
 */
package app.model;

import com.obbedex.app.data.entity.AlbumRet;

public class AlbumHolder {

  public AlbumRet album;

  public AlbumHolder(AlbumRet album) {
    this.album = album;
  }

  public AlbumRet getAlbum() {
    return album;
  }
}
