/*
 * Accepts an album name if any wrapped name matcher accepts it, checking them in order; with no
 * matchers it accepts nothing.
 */
package com.telvano.sync;

class OrAlbumMatcher {
  private final AlbumNameMatcher[] matchers;

  OrAlbumMatcher(AlbumNameMatcher... matchers) {
    this.matchers = matchers;
  }

  boolean matches(String albumName) {
    for (AlbumNameMatcher matcher : matchers) {
      if (matcher.matches(albumName)) {
        return true;
      }
    }
    return false;
  }
}
