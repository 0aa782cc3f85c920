/*
 * Content provider backed by a one-column SQLite table of photo ids, created on first start if
 * absent. Inserts ignore duplicate ids, and the null Uri returned for a duplicate is what lets
 * callers tell new photos from known ones; update and delete change nothing.
 */
package com.telvano.sync;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class PhotoProvider extends ContentProvider {
  private SQLiteDatabase database;

  @Override
  public boolean onCreate() {
    database = getContext().openOrCreateDatabase("photos.db", 0, null);
    database.execSQL("CREATE TABLE IF NOT EXISTS photos (_id TEXT PRIMARY KEY)");
    return true;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    // CONFLICT_IGNORE makes a duplicate _id return -1 instead of throwing, which becomes the null
    // result.
    long id = database.insertWithOnConflict("photos", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    return id == -1 ? null : Uri.withAppendedPath(uri, values.getAsString("_id"));
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    // The uri argument is not used; every query reads the photos table.
    return database.query("photos", projection, selection, selectionArgs, null, null, sortOrder);
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }
}
