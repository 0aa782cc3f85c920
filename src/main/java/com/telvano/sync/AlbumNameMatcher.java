/*
 * Tests an album name for exact, case-sensitive equality with one stored name.
 */
package com.telvano.sync;

class AlbumNameMatcher {
  private final String name;

  AlbumNameMatcher(String name) {
    this.name = name;
  }

  boolean matches(String albumName) {
    return name.equals(albumName);
  }
}
