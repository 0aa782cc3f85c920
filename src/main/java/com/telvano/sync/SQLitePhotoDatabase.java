/*
 * Inserts a photo id through the content resolver and reports true only when the provider returns
 * a Uri, meaning the id was new.
 */
package com.telvano.sync;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

class SQLitePhotoDatabase {
  private final ContentResolver contentResolver;

  SQLitePhotoDatabase(ContentResolver contentResolver) {
    this.contentResolver = contentResolver;
  }

  boolean insert(String photoId) {
    ContentValues values = new ContentValues();
    values.put("_id", photoId);
    return contentResolver.insert(Uri.parse("content://com.telvano.photos/photos"), values) != null;
  }
}
