/*
 * Fetches the page's albums, keeps those the matcher accepts, and stores each of their photo ids,
 * counting only ids not stored before. Any exception ends the run and is returned as an error
 * string rather than thrown.
 */
package com.telvano.sync;

import com.facebook.AccessToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class AlbumsSynchronizer {
  private final SynchronizationSharedPreferences preferences;
  private final DefaultFacebookRequestProvider requestProvider;
  private final SQLitePhotoDatabase photoDatabase;
  private final AccessToken accessToken;
  private final String pageId;
  private final OrAlbumMatcher albumMatcher;

  AlbumsSynchronizer(SynchronizationSharedPreferences preferences, DefaultFacebookRequestProvider requestProvider,
      SQLitePhotoDatabase photoDatabase, AccessToken accessToken, String pageId, OrAlbumMatcher albumMatcher) {
    this.preferences = preferences;
    this.requestProvider = requestProvider;
    this.photoDatabase = photoDatabase;
    this.accessToken = accessToken;
    this.pageId = pageId;
    this.albumMatcher = albumMatcher;
  }

  SynchronizationResult synchronize() {
    int newPhotosCount = 0;
    List<String> errors = new ArrayList<>();
    try {
      JSONArray albums = requestProvider.get(accessToken, pageId + "/albums");
      for (int i = 0; i < albums.length(); i++) {
        JSONObject album = albums.getJSONObject(i);
        if (albumMatcher.matches(album.getString("name"))) {
          JSONArray photos = requestProvider.get(accessToken, album.getString("id") + "/photos");
          for (int j = 0; j < photos.length(); j++) {
            // insert is true only for an id not stored yet, so re-running over the same photos
            // adds nothing to the count.
            if (photoDatabase.insert(photos.getJSONObject(j).getString("id"))) {
              newPhotosCount++;
            }
          }
        }
      }
      // Runs only if every request and insert succeeded, so a failed run keeps the previous time.
      preferences.setLastSynchronizationTime(System.currentTimeMillis());
    } catch (Exception e) {
      // Earlier inserts still count: three new photos, then a failure, return count 3 and one
      // error.
      errors.add(e.toString());
    }
    return new SynchronizationResult(newPhotosCount, errors);
  }
}
